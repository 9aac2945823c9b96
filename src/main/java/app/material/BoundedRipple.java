/*
 * A RippleDrawable whose ripple color is black. When bounded it uses a white ColorDrawable as its
 * mask, while an unbounded one has no mask.
 */
package app.material;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import app.graphics.ColorDefaults;

public final class BoundedRipple extends RippleDrawable {
    public final boolean bounded;
    public Integer colorOverride;
    public ColorDefaults rippleConfig;
    public boolean projected;

    public BoundedRipple(boolean bounded) {
        super(ColorStateList.valueOf(Color.BLACK), null, bounded ? new ColorDrawable(Color.WHITE) : null);
        this.bounded = bounded;
    }

    @Override
    public Rect getDirtyBounds() {
        // isProjected reports true only while super.getDirtyBounds runs for an unbounded ripple,
        // and the flag is reset to false before this method returns.
        if (!this.bounded) {
            this.projected = true;
        }

        Rect dirtyBounds = super.getDirtyBounds();
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public boolean isProjected() {
        return this.projected;
    }
}
