/*
 * Drag callback for a SwipeDismissBehavior. It lets one pointer capture a child, moves the child
 * only horizontally within a range set by the behavior's d field and the layout direction, fades
 * it with distance and, on release, chooses whether it slides off or goes back. onViewCaptured
 * records the pointer and the starting left edge that the later methods measure from, so it must
 * run first.
 */
package ui.swipe;

import drag.IconProvider;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import dismiss.DismissRunnable;
import app.ui2.ViewTags;

public final class SwipeDismissCallback extends IconProvider {
    public final SwipeDismissBehavior swipeBehavior;
    public int activePointerId;
    public int originalLeft;

    {
        // -1 means no pointer holds the view. onViewReleased sets it back to this value.
        this.activePointerId = -1;
    }

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeBehavior = swipeDismissBehavior;
    }

    @Override // drag.IconProvider
    public final int clampViewPositionHorizontal(View child, int left) {
        int width;
        int iMax;
        int[] ids = ViewTags.keys;
        // Layout direction 1 is right-to-left, which mirrors the allowed side.
        boolean z = child.getLayoutDirection() == 1;
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        int i = swipeDismissBehavior.d;
        // Example with originalLeft 100 and width 300 in left-to-right: d 0 allows 100 to 400, d 1
        // allows -200 to 100, and any other d allows -200 to 400. A left of 500 with d 0 is
        // clamped to 400.
        if (i == 0) {
            iMax = z ? this.originalLeft - child.getWidth() : this.originalLeft;
            width = z ? this.originalLeft : this.originalLeft + child.getWidth();
        } else if (i != 1) {
            iMax = this.originalLeft - child.getWidth();
            width = child.getWidth() + this.originalLeft;
        } else {
            iMax = z ? this.originalLeft : this.originalLeft - child.getWidth();
            width = z ? child.getWidth() + this.originalLeft : this.originalLeft;
        }
        return Math.min(Math.max(iMax, left), width);
    }

    @Override // drag.IconProvider
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override // drag.IconProvider
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override // drag.IconProvider
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.originalLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
            // The flag c is true only while the parent is asked to stop intercepting touches, and
            // is reset right after.
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override // drag.IconProvider
    public final void onViewDragStateChanged(int state) {
    }

    @Override // drag.IconProvider
    public final void onViewPositionChanged(View child, int left, int top) {
        float width = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        float f = swipeDismissBehavior.e * width;
        float width2 = child.getWidth() * swipeDismissBehavior.f;
        float fAbs = Math.abs(left - this.originalLeft);
        // Alpha falls linearly between e and f times the width. For example, width 200, e 0.1 and
        // f 0.6 give thresholds of 20 and 120, so a 70-pixel drag sets alpha to 1 - 50/100 = 0.5.
        if (fAbs <= f) {
            child.setAlpha(1.0f);
        } else if (fAbs >= width2) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((fAbs - f) / (width2 - f))), 1.0f));
        }
    }

    @Override // drag.IconProvider
    public final void onViewReleased(View child, float xvel, float yvel) {
        boolean z = false;
        int i;
        this.activePointerId = -1;
        int width = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        settle: {
            if (xvel != 0.0f) {
                int[] ids = ViewTags.keys;
                boolean z2 = child.getLayoutDirection() == 1;
                // A fling with d 2 always dismisses. With d 0 or 1 it must point to the allowed
                // side for the layout direction, and with any other d the view settles back.
                int i2 = swipeDismissBehavior.d;
                // A fling dismisses only when it goes in an allowed swipe direction
                if (i2 != 2 && (i2 == 0 ? (z2 ? !(xvel < 0.0f) : !(xvel > 0.0f))
                        : (i2 != 1 || (z2 ? !(xvel > 0.0f) : !(xvel < 0.0f))))) {
                    i = this.originalLeft;
                    break settle;
                }
            } else {
                int left2 = child.getLeft() - this.originalLeft;
                // Without a fling, the view has to be dragged at least half its width
                if (Math.abs(left2) < Math.round(child.getWidth() * 0.5f)) {
                    i = this.originalLeft;
                    break settle;
                }
            }
            // The target is one width past the start on the side of the fling, or on the side of
            // the drag when there is no fling. z records that the view is leaving.
            if (!(xvel < 0.0f)) {
                int left = child.getLeft();
                int i3 = this.originalLeft;
                if (left >= i3) {
                    i = i3 + width;
                } else {
                    i = this.originalLeft - width;
                }
            } else {
                i = this.originalLeft - width;
            }
            z = true;
        }
        // The runnable, which carries z, is posted for the next animation frame only when a.o
        // accepts the target left and the current top.
        if (swipeDismissBehavior.a.o(i, child.getTop())) {
            DismissRunnable dismissRunnable = new DismissRunnable(swipeDismissBehavior, child, z);
            int[] ids2 = ViewTags.keys;
            child.postOnAnimation(dismissRunnable);
        }
    }

    @Override // drag.IconProvider
    public final boolean tryCaptureView(View child, int pointerId) {
        // Capture is refused while another pointer holds the view, and also when the behavior's r
        // check fails.
        int i = this.activePointerId;
        return (i == -1 || i == pointerId) && this.swipeBehavior.r(child);
    }
}
