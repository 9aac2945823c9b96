/*
 * Recomposition body for one credential card: when Compose invokes it with a composer, it passes
 * the captured credential, content slot, click handler and leading int to
 * ScreensKt.CredentialCard. The changed argument it receives is read and discarded. Instead, the
 * captured changed bits with the lowest bit set are passed through updateChangedFlags.
 */
package app.inventory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.ScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.welrotro.streamhub.domain.models.Credential;

public final class CredentialRowContent implements Function2 {
    
    /**
     * Passed through unchanged as CredentialCard's first argument.
     */
    public final int changedFlags;
    public final Credential credential;
    public final Function2 content;
    public final Function0 onClick;
    public final int changed;
    
    
    public CredentialRowContent(int changedFlags, Credential credential, Function2 content, Function0 onClick, int changed) {
        this.changedFlags = changedFlags;
        this.credential = credential;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer0 = (Composer)composer;
        ((Integer)changed).intValue();
        // Sets bit 1 on the captured change bits before conversion; e.g. a captured 6 becomes 7.
        ScreensKt.CredentialCard(changedFlags, credential, content, onClick, composer0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
