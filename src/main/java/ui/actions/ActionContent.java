/*
 * Supplies five fixed bodies for Compose content slots from one Function2 class: the static block
 * builds one shared instance for each kind from 0 to 4, and invoke switches on kind to pick the
 * body. Each body takes the Composer and the changed-flags number from its two arguments, draws
 * one icon or one text, and returns Unit. ListComposables, SheetComposables and ToolbarComposables
 * wrap these instances in ComposableLambdaImpl, so the kind set here decides what each of those
 * slots shows.
 */
package ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.network.Closeables;
import app.ui.compose.Scaffold;
import app.ui.compose.Scaffold2;
import folder.FolderScreen;
import contact.ContactScreen;
import resources.StringResources;
import size.SizeUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final /* synthetic */ class ActionContent implements Function2 {
    public static final ActionContent assignLabelsContent;
    public static final ActionContent deleteContent;
    public static final ActionContent moveToFolderContent;
    public static final ActionContent subtitleContent;
    public static final ActionContent titleContent;
    /**
     * Set once at construction. Values 0 to 3 select their own case, and 4 or any other value
     * falls to the default text case.
     */
    public final /* synthetic */ int kind;

    static {
        int i = 0;
        titleContent = new ActionContent(i);
        final int i2 = 1;
        subtitleContent = new ActionContent(i2);
        final int i3 = 2;
        moveToFolderContent = new ActionContent(i3);
        final int i4 = 3;
        assignLabelsContent = new ActionContent(i4);
        final int i5 = 4;
        deleteContent = new ActionContent(i5);
    }

    public /* synthetic */ ActionContent(int i) {
        this.kind = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Draws only when the low two bits of the flags are not 2 or the composer is not
                // skipping. When the bits equal 2 while the composer is skipping, skipToGroupEnd
                // keeps the earlier output instead of drawing again.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Scaffold2.Icon(FolderScreen.folderIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // Unlike case 0, the second argument here is a string resource looked up
                    // through the composer, and the argument before the last is 0 rather than 48.
                    Scaffold2.Icon(ContactScreen.contactIcon(), StringResources.stringResource(composer2, 2131886367), null, 0L, composer2, 0, 12);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    Scaffold2.Icon(SizeUtils.moveIcon(), "Mover a carpeta", null, 0L, composer3, 48, 12);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    Scaffold2.Icon(Closeables.labelIcon(), "Asignar Etiquetas", null, 0L, composer4, 48, 12);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                break;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer5).getSkipping()) {
                    // Draws text from a string resource instead of an icon, and passes null, zero
                    // or false for every style argument.
                    Scaffold.Text(StringResources.stringResource(composer5, 2131886803), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
