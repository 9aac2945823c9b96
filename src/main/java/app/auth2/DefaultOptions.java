/*
 * Options value with one shared INSTANCE whose equality and hashing use only constant inputs,
 * never instance fields, so results never vary between instances.
 */
package app.auth2;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.internal.t_2;

import java.util.Arrays;

public final class DefaultOptions implements e_2 {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultOptions)) {
            return false;
        }
        // Reached only when obj is another DefaultOptions, so the result depends on t_2.j calls
        // with null pairs.
        return t_2.j(null, null) && t_2.j(null, null) && t_2.j(null, null) && t_2.j(null, null) && t_2.j(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is constant, so every call on every instance returns the same hash.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
