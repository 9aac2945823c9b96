/*
 * Turns one input into a B_2 through o_2, with the constructor's kind fixing the input type: kind
 * 0 takes a Uri and the default takes a String, both via o_2.i; kind 1 takes a File path and kind
 * 2 a y_2 value, both via o_2.a; kind 3 turns an Android resource id into an android.resource URI.
 */
package S2;

import K2.B_2;
import K2.o_2;

import Y2.n_2;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

import l7.y_2;

public final class a_2 {
    // Selects the kind of input that is mapped.
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    /**
     * The input must have the type its kind expects, or the cast throws ClassCastException.
     */
    public final B_2 a(Object input, n_2 options) {
        switch (this.a) {
            case 0:
                Uri inputUri = (Uri) input;
                return o_2.i(inputUri.toString());
            case 1:
                File inputFile = (File) input;
                return o_2.a(inputFile.getPath());
            case 2:
                y_2 inputContent = (y_2) input;
                return o_2.a(inputContent.a.q());
            case 3:
                int resourceId = ((Number) input).intValue();
                Context context = options.a;
                // Ids without a resource entry map to null.
                try {
                    String resourceName = context.getResources().getResourceEntryName(resourceId);
                    if (resourceName == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException e) {
                    return null;
                }
                String uri = "android.resource://" + context.getPackageName() + '/' + resourceId;
                return o_2.i(uri);
            default:
                String inputString = (String) input;
                return o_2.i(inputString);
        }
    }
}
