/*
 * Draws a triangular tooltip pointer filled with the given color and outlined in a neutral stroke.
 * With assignTop true, the apex sits at the bottom center, so the pointer points down. Otherwise
 * the apex sits at the top center, pointing up.
 */
package quadalia.myo2.alerts.popups;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import quadalia.myo2.R;

/**
 * The tooltip pointer.
 */
class TooltipPointer extends View
{
	/**
	 * Creates a new tooltip pointer.
	 * @param context
	 * @param color
	 * @param assignTop
	 */
	public TooltipPointer(Context context, int color, boolean assignTop)
	{
		super(context);

		this.assignTop = assignTop;

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);

		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setAntiAlias(true);
		strokePaint.setColor(context.getResources().getColor(R.color.color_neutral_1));
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.sg_tooltip_strokeWidth));
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		// Both paths are fields reused across draws, so they are cleared first; otherwise each
		// draw would append another triangle.
		path.reset();
		strokePath.reset();

		if (assignTop)
		{
			path.moveTo(0, 0);
			path.lineTo(getWidth() / 2f, getHeight());
			path.lineTo(getWidth(), 0);
			path.lineTo(0, 0);

			// The stroke path is left open along the base, so only the two slanted sides get
			// outlined and the base edge carries no line.
			strokePath.moveTo(0, 0);
			strokePath.lineTo(getWidth() / 2f, getHeight());
			strokePath.lineTo(getWidth(), 0);
		}
		else
		{
			path.moveTo(0, getHeight());
			path.lineTo(getWidth() / 2f, 0);
			path.lineTo(getWidth(), getHeight());
			path.lineTo(0, getHeight());

			strokePath.moveTo(0, getHeight());
			strokePath.lineTo(getWidth() / 2f, 0);
			strokePath.lineTo(getWidth(), getHeight());
		}

		// The fill is drawn before the outline, so the stroke stays visible on top of the filled
		// triangle.
		canvas.drawPath(path, paint);
		canvas.drawPath(strokePath, strokePaint);
	}

	private Paint paint;

	private Paint strokePaint;

	private Path path = new Path();

	private Path strokePath = new Path();

	private boolean assignTop;
}
