/*
 * A value describing one tab's horizontal placement in Dp units, with equality, hashing and a
 * readable text form.
 */
package app.ui.compose;

import app.animation.StringFormatter;
import app.unit.DpUtils;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) obj;
        // Each of the three values is compared through DpUtils.equal.
        return DpUtils.equal(this.left, tabPosition.left) && DpUtils.equal(this.width, tabPosition.width) && DpUtils.equal(this.contentWidth, tabPosition.contentWidth);
    }

    @Override
    public final int hashCode() {
        // The hash mixes all three fields, the same set that equals compares.
        return Float.hashCode(this.contentWidth) + androidx.work.impl.a_2.c(this.width, Float.hashCode(this.left) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TabPosition(left=");
        float f = this.left;
        StringFormatter.appendFloat(f, sb, ", right=");
        float f2 = this.width;
        sb.append((Object) DpUtils.format(f + f2));
        sb.append(", width=");
        sb.append((Object) DpUtils.format(f2));
        sb.append(", contentWidth=");
        sb.append((Object) DpUtils.format(this.contentWidth));
        sb.append(')');
        return sb.toString();
    }
}
