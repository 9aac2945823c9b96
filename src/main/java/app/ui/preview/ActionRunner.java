/*
 * Works as a composable body. invoke casts its first argument to Composer and calls one of five
 * composables with the stored tag and callback. Index 0 draws LabeledField, 1, 2 and 3 draw
 * InboxItem, InboxHeader and InboxFooter, and any other index draws SearchField.
 */
package app.ui.preview;

import app.compose.Composer;
import app.compose.Updater;

import app.ui.InboxScreen;
import app.ui.LabeledFieldKt;
import app.ui.SearchFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of several screen parts, selected by index, with the given text and callback.
 */
public final class ActionRunner implements Function2 {
    public final int index;
    public final String tag;
    public final Function1 value;

    public ActionRunner(String str, Function1 function1, int changed, int index) {
        this.index = index;
        this.tag = str;
        this.value = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.index) {
            case 0:
                // Each branch ignores the second invoke argument and passes
                // Updater.updateChangedFlags(1), so the callee gets the same flags whatever the
                // caller supplied.
                LabeledFieldKt.LabeledField(this.tag, this.value, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                InboxScreen.InboxItem(this.tag, this.value, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                InboxScreen.InboxHeader(this.tag, this.value, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                InboxScreen.InboxFooter(this.tag, this.value, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SearchFieldKt.SearchField(this.tag, this.value, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
