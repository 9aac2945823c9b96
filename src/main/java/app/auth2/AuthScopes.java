/*
 * Exposes one shared b_2 built with 1, and constructs "profile" and "email" Scope objects when the
 * class loads.
 */
package app.auth2;

import com.google.android.gms.common.api.Scope;

import J3.b_2;

public abstract class AuthScopes {
    public static final b_2 DEFAULT_SIGN_IN = new b_2(1);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
