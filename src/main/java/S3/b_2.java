/*
 * Defines four shared d_2 constants, created once at class load, each pairing a name string with a
 * long value of 1 or 2.
 */
package S3;

import H3.d_2;

public abstract class b_2 {
    public static final d_2 d;
    public static final d_2 c;
    public static final d_2 a;
    public static final d_2 b;

    static {
        a = new d_2("is_user_verifying_platform_authenticator_available_for_credential", 1L);
        b = new d_2("is_user_verifying_platform_authenticator_available", 1L);
        c = new d_2("privileged_api_list_credentials", 2L);
        d = new d_2("get_browser_hybrid_client_sign_pending_intent", 1L);
    }
}
