/*
 * Stores an index; when invoked with a composer, it calls Closeables.IndexedActionButton with that
 * index and a changed value of updateChangedFlags(1).
 */
package app.assets.form;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.network.Closeables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedActionContent
implements Function2 {
    public final int $index;

    /**
     * The flags argument is accepted but not kept, and the changed argument of invoke is only
     * type-checked.
     */
    public IndexedActionContent(int index, int flags) {
        this.$index = index;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer)composerValue;
        ((Integer)changedValue).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Closeables.IndexedActionButton(this.$index, changed, composer);
        return Unit.INSTANCE;
    }
}
