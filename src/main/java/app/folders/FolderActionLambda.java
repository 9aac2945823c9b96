/*
 * Bundles the arguments of one of three composable calls so they can run later as a two-argument
 * function of a composer and an int. The variant chosen at construction decides how invoke casts
 * the subject and the four slots. It also decides whether invoke calls SizeUtils.apply,
 * SlotLayout.render or InboxScreen.inbox, each with a fixed value run through updateChangedFlags.
 * The int argument is unboxed but its value is not used, and every call returns Unit.
 */
package app.folders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.lambdas.KeyedLambda;
import app.layout.SizeUtils;
import app.navigation.Navigator;
import app.ui.InboxScreen;
import app.ui.compose.SlotLayout;

import com.welrotro.streamhub.domain.models.Folder;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FolderActionLambda implements Function2 {

    /**
     * 0 and 1 come from the first constructor's last argument and the second constructor always
     * sets 2. Any value other than 0 or 1 takes the Navigator branch, so a Folder subject built
     * with variant 2 fails there.
     */
    public final int variant;

    public final Object subject;

    public final Function first;

    public final Function second;

    public final Function third;

    /**
     * Declared as Object rather than Function because variant 2 stores its List here.
     */
    public final Object fourth;

    /**
     * The stored values must match the variant. Variant 0 expects a Folder and four Function0
     * values. Variant 1 expects Function2 values in every slot except a KeyedLambda in the second.
     * A mismatch shows up only as a ClassCastException when invoke runs, not here.
     */
    public FolderActionLambda(Object obj, Function first, Function second, Function third, Function fourth, int i, int i10) {
        this.variant = i10;
        this.subject = obj;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Folder folder = (Folder) this.subject;
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                Function0 function03 = (Function0) this.third;
                Function0 function04 = (Function0) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SizeUtils.apply(folder, function0, function02, function03, function04, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Function2 function2 = (Function2) this.subject;
                Function2 function22 = (Function2) this.first;
                KeyedLambda keyedLambda = (KeyedLambda) this.second;
                Function2 function23 = (Function2) this.third;
                Function2 function24 = (Function2) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SlotLayout.render(function2, function22, keyedLambda, function23, function24, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            default:
                Navigator navigator = (Navigator) this.subject;
                List list = (List) this.fourth;
                Function0 function05 = (Function0) this.first;
                Function0 function06 = (Function0) this.second;
                Function0 function07 = (Function0) this.third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                InboxScreen.inbox(navigator, list, function05, function06, function07, composer3, RecomposeScopeImplKt.updateChangedFlags(3457));
                break;
        }
        return Unit.INSTANCE;
    }

    public FolderActionLambda(Navigator navigator, List list, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.variant = 2;
        // The list is placed in the fourth slot, which the default branch of invoke reads back as
        // the List, so both sides must change together.
        this.subject = navigator;
        this.fourth = list;
        this.first = function0;
        this.second = function02;
        this.third = function03;
    }
}
