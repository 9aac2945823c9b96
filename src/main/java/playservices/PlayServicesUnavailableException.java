/*
 * Checked exception carrying an error code and an Intent, with a fixed message that Google Play
 * Services is unavailable.
 */
package playservices;

import android.content.Intent;

public final class PlayServicesUnavailableException extends Exception {
    public final Intent intent;
    public final int errorCode;

    public PlayServicesUnavailableException(Intent intent, int errorCode) {
        super("Google Play Services not available");
        this.intent = intent;
        this.errorCode = errorCode;
    }
}
