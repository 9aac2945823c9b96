/*
 * Executor that also accepts a decor view through C.
 */
package androidx.activity;

import android.view.View;

import java.util.concurrent.Executor;

public interface k_2 extends Executor {
    void C(View decorView);
}
