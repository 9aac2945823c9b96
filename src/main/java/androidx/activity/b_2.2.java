/*
 * Copies an android.window.BackEvent into four final fields, each read once through the a_2.a
 * helper, so later reads never go back to the platform object.
 */
package androidx.activity;

import android.window.BackEvent;

public final class b_2 {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public b_2(BackEvent backEvent) {
        a_2 a = a_2.a;
        float touchX = a.d(backEvent);
        float touchY = a.e(backEvent);
        float progress = a.b(backEvent);
        this.swipeEdge = a.c(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        // The swipe edge and closing brace go to l2.a_2.q, and its string is returned as the
        // result.
        return l2.a_2.q(sb, this.swipeEdge, '}');
    }
}
