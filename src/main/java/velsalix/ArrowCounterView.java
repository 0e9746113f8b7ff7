/*
 * Draws an arrow glyph centred in the padded area of the view and sized from its shorter side. The
 * direction, the mode and the colour are read once from XML attributes. setLocation and setMode
 * change them later, and they, like setEnabled, invalidate the view so that onDraw rebuilds the
 * shared Path and reconfigures the shared Paint. The enabled state only changes how opaque the
 * arrow is drawn.
 */
package velsalix;

import app.resources.OfferGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Arrow button of a counter (e.g. minus on the left, plus on the right). It draws an arrow
 * pointing to its location: 1 left, 2 right, 3 up, 4 down. Mode 2 draws an open chevron, any
 * other mode a filled triangle. A disabled arrow is drawn faded.
 */
public class ArrowCounterView extends View {
    public static final int LOCATION_LEFT = 1;
    public static final int LOCATION_RIGHT = 2;
    public static final int LOCATION_UP = 3;
    public static final int LOCATION_DOWN = 4;
    public static final int MODE_CHEVRON = 2;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public int mode;
    public int location = LOCATION_RIGHT;

    public ArrowCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colour used when the paintColor attribute is not set.
        int color = 0xFF0019A5;
        final TypedArray attributes = context.obtainStyledAttributes(attrs, OfferGroup.ArrowCounterView);
        try {
            location = attributes.getInt(OfferGroup.ArrowCounterView_arrowDirection, LOCATION_RIGHT);
            mode = attributes.getInt(OfferGroup.ArrowCounterView_arrowMode, 0);
            color = attributes.getColor(OfferGroup.ArrowCounterView_paintColor, color);
        } finally {
            // Recycled in finally so the TypedArray goes back to the pool even if a read throws.
            attributes.recycle();
        }
        paint.setColor(color);
        // The round cap and join only show on the stroked chevron; a filled triangle ignores them.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Makes the arrow take touches, report clicks and show a pressed state like a button, even
        // before any listener is set.
        setClickable(true);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLocation(int location) {
        this.location = location;
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Alpha depends on isEnabled, so a change of the enabled state needs a redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float width = getWidth() - getPaddingLeft() - getPaddingRight();
        final float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or when the padding eats the whole view, nothing is drawn.
        if (width <= 0 || height <= 0) {
            return;
        }
        // Example: a 40 by 60 content area gives size 20 and half 10. A right arrow then runs from
        // (cx-5, cy-10) to (cx+5, cy) to (cx-5, cy+10), so it is 10 wide and 20 tall.
        final float size = Math.min(width, height) / 2f;
        final float cx = getPaddingLeft() + width / 2f;
        final float cy = getPaddingTop() + height / 2f;
        final float half = size / 2f;

        // The Path is reused across draws, so the previous arrow must be cleared first.
        path.reset();
        switch (location) {
            case LOCATION_LEFT:
                path.moveTo(cx + half / 2f, cy - half);
                path.lineTo(cx - half / 2f, cy);
                path.lineTo(cx + half / 2f, cy + half);
                break;
            case LOCATION_UP:
                path.moveTo(cx - half, cy + half / 2f);
                path.lineTo(cx, cy - half / 2f);
                path.lineTo(cx + half, cy + half / 2f);
                break;
            case LOCATION_DOWN:
                path.moveTo(cx - half, cy - half / 2f);
                path.lineTo(cx, cy + half / 2f);
                path.lineTo(cx + half, cy - half / 2f);
                break;
            case LOCATION_RIGHT:
            // Any location value outside 1 to 4 is drawn as a right arrow.
            default:
                path.moveTo(cx - half / 2f, cy - half);
                path.lineTo(cx + half / 2f, cy);
                path.lineTo(cx - half / 2f, cy + half);
                break;
        }
        if (mode == MODE_CHEVRON) {
            paint.setStyle(Paint.Style.STROKE);
            // The stroke grows with the arrow but never drops below 2 px. Example: size 20 gives
            // 3.33, and size 9 gives 2.
            paint.setStrokeWidth(Math.max(2f, size / 6f));
        } else {
            // Closing adds the third side, which turns the open chevron points into a triangle for
            // filling.
            path.close();
            paint.setStyle(Paint.Style.FILL);
        }
        // 77 of 255 is about 30 percent opacity for a disabled arrow.
        paint.setAlpha(isEnabled() ? 255 : 77);
        canvas.drawPath(path, paint);
    }
}
