/*
 * Holds four spacing values for start, top, end and bottom, with value equality over all four and
 * a hash built from all four.
 */
package app.ui.compose;

import unit.DpMath;

public final class Insets {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Insets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Null and objects of any other type are never equal.
        if (obj == null || !(obj instanceof Insets)) return false;
        Insets insets = (Insets) obj;
        // Each side is compared with DpMath.equal rather than ==, in the order start, top, end,
        // bottom.
        return DpMath.equal(this.start, insets.start) &&
                DpMath.equal(this.top, insets.top) &&
                DpMath.equal(this.end, insets.end) &&
                DpMath.equal(this.bottom, insets.bottom);
    }

    public final int hashCode() {
        int result = Float.hashCode(this.start) * 31;
        result = androidx.work.impl.a_2.c(this.top, result, 31);
        result = androidx.work.impl.a_2.c(this.end, result, 31);
        return result + Float.hashCode(this.bottom);
    }
}
