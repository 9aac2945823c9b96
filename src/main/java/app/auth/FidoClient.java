/*
 * Holds a static API descriptor named "Fido.FIDO2_API", built once when the class loads from a new
 * h instance and a zzo instance. The constructor passes its activity, API, options and settings
 * straight to the superclass.
 */
package app.auth;

import android.app.Activity;

import androidx.lifecycle.d0_2;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.m_2;
import com.google.android.gms.internal.fido.zzo;

public final class FidoClient extends m_2 {
    public static final i_2 API;

    static {
        h clientKey = new h();
        API = new i_2("Fido.FIDO2_API", new zzo(), clientKey);
    }

    public FidoClient(Activity activity, i_2 api, e_2 options, d0_2 settings) {
        super(activity, api, options, settings);
    }
}
