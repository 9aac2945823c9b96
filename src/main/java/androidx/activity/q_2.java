/*
 * Lock a guards flag b, which l_2.onDraw reads to decide when to unregister.
 */
package androidx.activity;

import java.util.ArrayList;

public final class q_2 {

    public final Object a = new Object();

    public final ArrayList c = new ArrayList();

    public boolean b;


    public q_2(l_2 executor, C2.e_2 callback) {
    }
}
