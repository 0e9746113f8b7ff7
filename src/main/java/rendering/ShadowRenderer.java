package rendering;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Draws a soft shadow below a view's shape, for platforms that draw no elevation shadows, or
 * gives the view a generated background instead.
 */
public class ShadowRenderer {
    private static final int SHADOW_COLOR = 0x40000000;

    private Bitmap shape;

    /**
     * The view's current size and background make the shape; a renderer is made anew when
     * either changes.
     */
    public ShadowRenderer(View view, float elevation) {
        final int width = view.getWidth();
        final int height = view.getHeight();
        final Drawable background = view.getBackground();
        if (width > 0 && height > 0 && background != null && elevation > 0) {
            shape = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            background.draw(new Canvas(shape));
        }
    }

    /**
     * Draws the shadow of the view's shape, as deep as the elevation.
     */
    public void drawShadow(View view, Canvas canvas, float elevation) {
        if (shape != null) {
            drawShadow(view, shape, canvas, elevation, (int) Math.ceil(elevation));
        }
    }

    public void releaseShadow() {
        if (shape != null) {
            shape.recycle();
            shape = null;
        }
    }

    /**
     * Draws the blurred outline of the shape (its opaque pixels) moved down by half the
     * elevation. The blur stays within offset pixels, the room left around the shape.
     */
    public static void drawShadow(View view, Bitmap shape, Canvas canvas, float elevation, int offset) {
        if (shape == null || shape.isRecycled() || elevation <= 0) {
            return;
        }
        final float radius = Math.max(1f, Math.min(elevation, Math.max(1, offset)));
        final Paint blur = new Paint();
        blur.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        final int[] position = new int[2];
        final Bitmap alpha = shape.extractAlpha(blur, position);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(SHADOW_COLOR);
        canvas.drawBitmap(alpha, position[0], position[1] + elevation / 2f, paint);
        alpha.recycle();
    }

    /**
     * Gives the view a white background of the given form; NONE keeps its background.
     */
    public static void setRenderedBG(View view, RenderedBG renderedBG) {
        if (renderedBG == null || renderedBG == RenderedBG.NONE) {
            return;
        }
        final GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        switch (renderedBG) {
            case OVAL:
                background.setShape(GradientDrawable.OVAL);
                break;
            case ROUNDED_RECTANGLE:
                background.setShape(GradientDrawable.RECTANGLE);
                background.setCornerRadius(RenderUtils.dpToPixel(view.getContext(), 4));
                break;
            default:
                background.setShape(GradientDrawable.RECTANGLE);
                break;
        }
        view.setBackground(background);
    }
}
