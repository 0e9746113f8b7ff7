package app.ui.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

/**
 * A naive implementation of drawing "fake" shadows, using gradients.
 */
public class ShadowPainter {
    /**
     * Shared by every instance and rewritten on each draw call. Each gradient is built right after
     * its stops are filled in.
     */
    public static final int[] radialColors = new int[4];
    /**
     * Entries 1 and 2 are overwritten on every arc call, based on the shadow width.
     */
    public static final float[] radialPositions = {0, 0, 0.5f, 1};

    public static final int[] linearColors = new int[3];
    public static final float[] linearPositions = {0, 0.5f, 1};

    public final Path arcPath = new Path();

    public final Paint erasePaint = new Paint();
    public final Paint colorPaint = new Paint();
    public final Paint radialPaint;
    public final Paint linearPaint;

    public int darkColor;
    public int midColor;
    public int clearColor;

    public ShadowPainter() {
        this(Color.BLACK);
    }

    public ShadowPainter(int baseColor) {
        setBaseColor(baseColor);

        erasePaint.setColor(Color.TRANSPARENT);

        radialPaint = new Paint(Paint.DITHER_FLAG);
        radialPaint.setStyle(Paint.Style.FILL);

        linearPaint = new Paint(radialPaint);
    }

    public void setBaseColor(int baseColor) {
        // Alpha values 68, 20 and 0 out of 255 give dark, mid and clear tones of the same base
        // color.
        darkColor = ColorUtils.setAlphaComponent(baseColor, 68);
        midColor = ColorUtils.setAlphaComponent(baseColor, 20);
        clearColor = ColorUtils.setAlphaComponent(baseColor, 0);

        colorPaint.setColor(darkColor);
    }

    /**
     * Draws an arc or a pie shadow.
     *
     * @param canvas The canvas
     * @param transform A transform matrix
     * @param box A bounding box for the arc
     * @param shadowWidth Shadow width.
     * @param start Same as {@link Canvas#drawArc(RectF,float,float,boolean,Paint)}.
     * @param sweep Same as {@link Canvas#drawArc(RectF,float,float,boolean,Paint)}. A negative sweep
     *     draws an inner shadow.
     */
    public void drawArcShadow(
        Canvas canvas, Matrix transform, RectF box, int shadowWidth, float start, float sweep) {
        // For an inner shadow, the colors run from clear at the center to dark at the rim. For an
        // outer shadow, they run from dark at the arc edge to clear outward.
        boolean inner = sweep < 0;
        Path pie = arcPath;

        if (inner) {
            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = clearColor;
            radialColors[2] = midColor;
            radialColors[3] = darkColor;
        } else {
            pie.rewind();
            pie.moveTo(box.centerX(), box.centerY());
            pie.arcTo(box, start, sweep);
            pie.close();

            // Grows the caller's RectF in place by shadowWidth on every side, so the gradient
            // reaches past the arc.
            box.inset(-shadowWidth, -shadowWidth);

            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = darkColor;
            radialColors[2] = midColor;
            radialColors[3] = clearColor;
        }

        float r = box.width() / 2;
        if (r <= 0) {
            // This shadow would be invisible.
            return;
        }

        // Puts the dark stop shadowWidth inside the rim. For example, r = 60 and shadowWidth = 20
        // give pos ≈ 0.667 and a mid stop at ≈ 0.833. A width larger than r makes pos negative.
        float pos = 1f - (shadowWidth / r);
        radialPositions[1] = pos;
        radialPositions[2] = pos + (1 - pos) / 2;

        RadialGradient rg =
            new RadialGradient(
                box.centerX(), box.centerY(), r, radialColors, radialPositions, Shader.TileMode.CLAMP);
        radialPaint.setShader(rg);

        canvas.save();
        canvas.concat(transform);
        // Scales y by height/width. A 200×100 box gives 0.5, which turns the circular gradient
        // into the box's ellipse.
        canvas.scale(1f, box.height() / box.width());

        if (!inner) {
            // Leaves the pie area itself unpainted, so only the ring outside the arc gets the
            // shadow.
            canvas.clipPath(pie, Region.Op.DIFFERENCE);
            canvas.drawPath(pie, erasePaint);
        }

        canvas.drawArc(box, start, sweep, true, radialPaint);
        canvas.restore();
    }

    /**
     * Draws a rectangle shadow with a vertical gradient, clear at the top and dark at the bottom.
     *
     * @param canvas The canvas
     * @param transform A transform matrix
     * @param box A bounding box for the shadow. Its top is moved up by "shadowWidth".
     * @param shadowWidth Shadow width
     */
    public void drawRectShadow(Canvas canvas, Matrix transform, RectF box, int shadowWidth) {
        // Together with the offset, this moves only the top up by shadowWidth. For example, top
        // 100 and bottom 150 with width 10 become top 90 and bottom 150. The caller's RectF is
        // changed.
        box.bottom += shadowWidth;
        box.offset(0, -shadowWidth);

        linearColors[0] = clearColor;
        linearColors[1] = midColor;
        linearColors[2] = darkColor;

        LinearGradient lg =
            new LinearGradient(
                box.left, box.top, box.left, box.bottom, linearColors, linearPositions, Shader.TileMode.CLAMP);
        linearPaint.setShader(lg);

        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(box, linearPaint);
        canvas.restore();
    }

    /**
     * Returns the paint set to the dark shadow color.
     *
     * @return A paint object you can use to draw shapes.
     */
    public Paint getPaint() {
        // The same Paint is always returned, and setBaseColor changes its color afterwards.
        return colorPaint;
    }
}
