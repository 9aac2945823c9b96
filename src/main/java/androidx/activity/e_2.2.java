/*
 * A Runnable carrying one of four deferred actions, chosen by a: delivering a result through
 * registry f_2, reporting an IntentSender failure as a result, setting a BottomSheetBehavior state
 * on a view, or applying a typeface and style to a TextView. The int b and objects c and d are
 * read differently in each mode, so each constructor fixes what they hold.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;

public final class e_2 implements Runnable {

    public final int b;

    public final Object c;

    public final Object d;

    /**
     * The first constructor takes 0 or 1 from its caller; the other two fix 2 and 3.
     */
    public final int a;


    public e_2(f_2 registry, int requestCode, Object value, int mode) {
        this.a = mode;
        this.c = registry;
        this.b = requestCode;
        this.d = value;
    }

    public e_2(BottomSheetBehavior bottomSheetBehavior, View view, int state) {
        this.a = 2;
        this.c = bottomSheetBehavior;
        this.d = view;
        this.b = state;
    }

    public e_2(TextView textView, Typeface typeface, int style) {
        this.a = 3;
        this.d = textView;
        this.c = typeface;
        this.b = style;
    }

    @Override
    public final void run() {
        int mode = this.a;
        int code = this.b;
        Object target = this.c;
        switch (mode) {
            case 0:
                e.h registry = (f_2) target;
                Serializable serializable = (Serializable) ((Y0.g_2) this.d).b;
                // A code with no key in a is ignored, and its value is dropped.
                String str = (String) registry.a.get(code);
                if (str != null) {
                    e.f_2 entry = (e.f_2) registry.e.get(str);
                    if (entry != null) {
                        e.b_2 callback = entry.a;
                        if (callback != null) {
                            // remove returns false if the key is already gone from d; the value is
                            // then discarded without calling back.
                            if (registry.d.remove(str)) {
                                callback.b(serializable);
                            }
                            return;
                        }
                    }
                    // With no callback registered, the key is removed from g and the value is
                    // stored in f under that key.
                    registry.g.remove(str);
                    registry.f.put(str, serializable);
                }
                return;
            case 1:
                e.h resultRegistry = (f_2) target;
                Intent putExtra = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.d);
                // Result code 0, equal to Activity.RESULT_CANCELED, with the exception carried as
                // an intent extra.
                resultRegistry.a(code, 0, putExtra);
                return;
            case 2:
                ((BottomSheetBehavior) target).E((View) this.d, code, false);
                return;
            default:
                ((TextView) this.d).setTypeface((Typeface) target, code);
                return;
        }
    }
}
