/*
 * Binds a Folder to a one-argument callback so it can be passed where a no-argument Function0 is
 * expected.
 */
package ui.actions;

import com.welrotro.streamhub.domain.models.Folder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final /* synthetic */ class FolderAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 onAction;
    public final /* synthetic */ Folder folder;

    public /* synthetic */ FolderAction(Function1 function1, Folder folder, int i) {
        this.kind = i;
        this.onAction = function1;
        this.folder = folder;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Every branch makes the same call, so kind does not change the outcome. The callback's
        // return value is dropped and Unit is returned.
        switch (i) {
            case 0:
                this.onAction.invoke(this.folder);
                break;
            case 1:
                this.onAction.invoke(this.folder);
                break;
            default:
                this.onAction.invoke(this.folder);
                break;
        }
        return unit;
    }
}
