/*
 * Forwards touches that fall outside a dialog's content area to the Dialog. onTouch rebuilds the
 * content bounds from the android.R.id.content view inside v, shifted by the frame's left and top
 * captured at construction. It returns false for touches inside those bounds; any other touch is
 * copied, ACTION_UP becomes ACTION_OUTSIDE, and the copy goes to dialog.onTouchEvent.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int top;
    public final int left;

    public DialogTouchListener(Dialog dialog, Rect frame) {
        this.dialog = dialog;
        left = frame.left;
        top = frame.top;
        // The touch slop is read but not kept.
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View decorView = v.findViewById(android.R.id.content);
        // Bounds are in v's coordinates plus the frame offset. For example, frame.left 40, content
        // left 0 and width 600 give x from 40 up to, but not including, 640, because
        // RectF.contains excludes the right and bottom edges.
        float left = decorView.getLeft() + this.left;
        float right = left + decorView.getWidth();
        float top = decorView.getTop() + this.top;
        float bottom = top + decorView.getHeight();
        RectF frame = new RectF(left, top, right, bottom);

        if (frame.contains(event.getX(), event.getY())) {
            return false;
        }

        MotionEvent dialogEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dialogEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        v.performClick();
        return dialog.onTouchEvent(dialogEvent);
    }
}
