package quadalia.myo2.alerts.popups;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import quadalia.myo2.R;

import java9.util.Optional;

import rendering.ShadowRenderer;

/**
 * Layout for tooltip, it builds a shadow.
 */
class TooltipLayout extends RelativeLayout
{
	/**
	 * Read once at construction as whole pixels; later resource changes are not picked up by this
	 * instance.
	 */
	private final float elevation;

	private Bitmap shape;

	/**
	 * Creates a new instance of this class.
	 *
	 * @param context
	 */
	public TooltipLayout(Context context)
	{
		this(context, null);
	}

	/**
	 * Creates a new instance of this class. It is called by the system.
	 *
	 * @param context
	 * @param attrs
	 */
	public TooltipLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		elevation = context.getResources().getDimensionPixelSize(R.dimen.sg_tooltip_elevation);
		// ViewGroups skip onDraw by default; clearing this flag makes onDraw run so the shadow
		// gets painted.
		setWillNotDraw(false);
	}

	/**
	 * Sets the bitmap null.
	 */
	private synchronized void clearSavedBitmap()
	{
		shape = null;
	}

	/**
	 * Gets the bitmap synchronized.
	 *
	 * @return
	 */
	private synchronized Bitmap getBitMapSynchronized()
	{
		return shape;
	}

	/**
	 * Draws the shadow of the bitmap on the canvas.
	 *
	 * @param canvas
	 * @param offset
	 * @param bitmap
	 */
	private void shadowForDraw(Canvas canvas, int offset, Bitmap bitmap)
	{
		ShadowRenderer.drawShadow(this, bitmap, canvas, elevation, offset);
	}

	/**
	 * Creates a new bitmap.
	 *
	 * @return the new canvas based on the new bitmap.
	 */
	private synchronized Canvas recreateBitmapAndGetCanvas()
	{
		// ARGB_8888 keeps an alpha channel, so the captured shape keeps the outline of the drawn
		// content.
		shape = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		return new Canvas(shape);
	}

	/**
	 * Updates the shape.
	 */
	private synchronized void updateShape()
	{
		Bitmap bitmap = getBitMapSynchronized();
		if (bitmap != null)
		{
			// The old bitmap is recycled before it is replaced to free its pixels at once; it must
			// not be drawn after this point.
			bitmap.recycle();
			clearSavedBitmap();
		}

		// Bitmap.createBitmap throws on zero width or height, so a shape is captured only once the
		// layout has a size; until then no shadow is drawn.
		if (getWidth() > 0 && getHeight() > 0)
			draw(recreateBitmapAndGetCanvas());
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		int shadowWidth = getResources().getDimensionPixelSize(R.dimen.sg_shadow_space);
		// A shadow is drawn only when a shape exists, that is after a layout pass with a non-zero
		// size.
		Optional.ofNullable(getBitMapSynchronized()).ifPresent(bitmap -> shadowForDraw(canvas, shadowWidth, bitmap));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);

		// The shape is rebuilt only when the bounds change, so content redrawn without a resize
		// keeps the earlier snapshot.
		if (changed)
			updateShape();
	}
}
