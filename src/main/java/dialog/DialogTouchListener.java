/*
 * Forwards touches that land outside a dialog's content area to the dialog itself, and leaves
 * touches inside it to normal view dispatch. The content bounds are rebuilt on every touch from
 * the content view's current layout, shifted by the padding insets captured at construction.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Used to handle window dialog touches
 */
public class DialogTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int leftInset;
    public final int topInset;
    public final int touchSlop;

    public DialogTouchListener(Dialog dialog, Rect padding) {
        this.dialog = dialog;
        this.leftInset = padding.left;
        this.topInset = padding.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View contentView = v.findViewById(android.R.id.content);
        // The content view's left and top are offset by the captured insets, and its width and
        // height then give the far edges; for example, an inset of 16 with content left 0 and
        // width 300 gives a horizontal span of 16 to 316.
        int left = leftInset + contentView.getLeft();
        int right = left + contentView.getWidth();
        int top = topInset + contentView.getTop();
        int bottom = top + contentView.getHeight();

        RectF cRect = new RectF(left, top, right, bottom);

        boolean contains = cRect.contains(event.getX(), event.getY());

        // Returning false lets a touch inside the content reach the views within it.
        if (contains) return false;

        // Only the copy is altered, so the event passed in keeps its action.
        MotionEvent e = MotionEvent.obtain(event);

        // a release outside the content is passed on as an outside touch
        if (event.getAction() == MotionEvent.ACTION_UP) {
            e.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        v.performClick();
        return dialog.onTouchEvent(e);
    }
}
