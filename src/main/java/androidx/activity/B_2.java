/*
 * An r_2 whose b method acts on target e in one of three ways, chosen by mode d.
 */
package androidx.activity;

import androidx.fragment.app.K_2;

public final class B_2 extends r_2 {

    public final Object e;

    /**
     * 0 invokes e as an f1.b_2 with this instance, 1 treats e as a K_2 fragment, and any other
     * value calls c on a g2.y_2.
     */
    public final int d;


    public B_2(f1.b_2 onBackPressed) {
        super(true);
        this.d = 0;
        this.e = onBackPressed;
    }

    public B_2(Object target, int mode) {
        super(false);
        this.d = mode;
        this.e = target;
    }

    @Override
    public final void b() {
        int i = this.d;
        Object obj = this.e;
        switch (i) {
            case 0:
                ((f1.b_2) obj).invoke(this);
                return;
            case 1:
                K_2 fragment = (K_2) obj;
                fragment.y(true);
                // After y(true), N runs if h_2.a is set; otherwise g.b is called.
                if (fragment.h_2.a) {
                    fragment.N();
                    return;
                } else {
                    fragment.g.b();
                    return;
                }
            default:
                ((g2.y_2) obj).c();
                return;
        }
    }
}
