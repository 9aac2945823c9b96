/*
 * Draws a FirebaseUser header by forwarding the user and composer to one of two composables chosen
 * by variant: UserHeader for 0, UserSection for any other value.
 */
package app.shop.navigation;

import com.google.firebase.auth.FirebaseUser;

/** Renders the signed-in user's header in one of two layouts. */
public final class UserSectionContent implements O6.e_2 {

    public final int variant;

    public final FirebaseUser user;

    public UserSectionContent(FirebaseUser user, int flags, int variant) {
        this.variant = variant;
        this.user = user;
    }

    @Override
    public final Object invoke(Object n, Object n2) {
        int variant = this.variant;
        U.m_2 composer = (U.m_2) n;
        switch (variant) {
            case 0: {
                // Both branches pass U.y_2.D(1) as the final argument, and the user stored at
                // construction is passed as is, with no check here.
                int changed = U.y_2.D(1);
                ui.ScreensKt.UserHeader(this.user, composer, changed);
                break;
            }
            default: {
                int changed = U.y_2.D(1);
                app.ui.MessageScreens.UserSection(this.user, composer, changed);
                break;
            }
        }
        return z6.p_2.a;
    }
}
