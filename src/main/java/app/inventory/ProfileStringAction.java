/*
 * Click-style action that sends a profile's number, as text, to a name-change callback. All three
 * variants run the same code, so the variant value does not change the result.
 */
package app.inventory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.welrotro.streamhub.domain.models.AccountProfile;

public final class ProfileStringAction implements Function0 {

    public final int variant;
    /**
     * Receives one String per invoke call.
     */
    public final Function1 $onProfileNameChange;
    public final AccountProfile $profile;

    public ProfileStringAction(Function1 function1, AccountProfile accountProfile, int variant) {
        this.variant = variant;
        this.$onProfileNameChange = function1;
        this.$profile = accountProfile;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // String.valueOf turns the profile value into its text form before the callback
                // gets it.
                String string = String.valueOf(this.$profile.getProfile());
                this.$onProfileNameChange.invoke(string);
                break;
            }
            case 1: {
                String string = String.valueOf(this.$profile.getProfile());
                this.$onProfileNameChange.invoke(string);
                break;
            }
            default: {
                String string = String.valueOf(this.$profile.getProfile());
                this.$onProfileNameChange.invoke(string);
                break;
            }
        }
        // Returns Unit after the callback, the value a Kotlin Function0 of Unit must give back.
        return Unit.INSTANCE;
    }
}
