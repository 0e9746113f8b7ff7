/*
 * A custom view that draws a speedometer-style arc: a background arc of arcAngle degrees and, on
 * top of it, a progress arc whose sweep is progress/max of that angle. Max defaults to 1000 and
 * progress is kept within 0..max. Every invalidate rebuilds the Paint from the current colours and
 * stroke width. Max and progress are kept across state saving in a Bundle.
 */
package quadalia.myo2.netspeed;

import app.resources.ColorResources;
import app.resources.OfferGroup;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

public class SpeedometerProgressBar extends View {


    public Paint paint;
    public RectF arcRect;

    public int max;
    public int progress;
    /**
     * Fallback colours, used when the matching attributes are absent; the initializers run after
     * the View constructor, so getContext() is available.
     */
    public int progressColor = ContextCompat.getColor(getContext(), ColorResources.color_brand_2);
    public int backgroundColor = ContextCompat.getColor(getContext(), ColorResources.light_grey);
    public float strokeWidth;
    /**
     * Degrees swept by the full gauge, 260 unless the arc_gauge_angle attribute says otherwise.
     */
    public float arcAngle;


    public SpeedometerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedometerProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        arcRect = new RectF();
        progress = 0;
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, OfferGroup.SpeedometerProgressBar, defStyle, 0);
        this.readAttributes(attributes);
        attributes.recycle();
        // Runs after readAttributes so the Paint gets the stroke width and colours just read; the
        // invalidate calls inside readAttributes built a Paint while the stroke width was still 0.
        this.initPaint();
    }

    public final float dpToPx(Resources r, float dp) {
        DisplayMetrics metrics = r.getDisplayMetrics();
        // For example, 8 dp at density 2 gives 16 + 0.5 = 16.5 px.
        return dp * metrics.density + 0.5f;
    }

    public void readAttributes(TypedArray attributes) {
        setMax(1000);
        setProgress(0);
        arcAngle = attributes.getFloat(OfferGroup.SpeedometerProgressBar_arc_gauge_angle, 260);
        progressColor = attributes.getColor(OfferGroup.SpeedometerProgressBar_arc_color_progress, progressColor);
        backgroundColor = attributes.getColor(OfferGroup.SpeedometerProgressBar_arc_color_background, backgroundColor);
        strokeWidth = this.dpToPx(getResources(), 8);

        // In the layout editor preview the gauge is grey with a lighter progress colour, and its
        // max is 100 instead of 1000.
        if (this.isInEditMode()) {
            backgroundColor = Color.GRAY;
            progressColor = ContextCompat.getColor(getContext(), ColorResources.color_brand_2_30b);
            setMax(100);
        }
    }

    public void initPaint() {
        paint = new Paint();
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
    }

    public int getMax() {
        return max;
    }

    @Keep
    public int getProgress() {
        return progress;
    }

    @Override
    public void invalidate() {
        // Rebuilding the Paint here means any change to the colours or stroke width takes effect
        // on the next draw.
        this.initPaint();
        super.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Angles count clockwise from the right, so 270 is the top and the arc is centred there.
        // With 260 degrees the arc starts at 140 and sweeps to 40 degrees, leaving a 100-degree
        // gap at the bottom. A progress of 500 of 1000 sweeps 130 degrees.
        float startAngle = 270 - (arcAngle / 2f);
        float arcProgressBar = ((float) progress / this.getMax()) * arcAngle;

        paint.setStrokeCap(Paint.Cap.SQUARE);  // Butt, Round, Square

        paint.setColor(backgroundColor);
        canvas.drawArc(arcRect, startAngle, arcAngle, false, paint);

        paint.setColor(progressColor);
        canvas.drawArc(arcRect, startAngle, arcProgressBar, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        int min = MeasureSpec.getSize(widthMeasureSpec);
        // The drawing rectangle is inset by half the stroke width on each side, so the stroke,
        // which is centred on the arc path, stays inside the view.
        arcRect.set(strokeWidth / 2f, strokeWidth / 2f, min - strokeWidth / 2f, MeasureSpec.getSize(min) - strokeWidth / 2f);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Max is restored before progress, so the clamp in setProgress uses the restored max
            // rather than the default 1000.
            this.setMax(bundle.getInt("max"));
            this.setProgress(bundle.getInt("progress"));
            this.initPaint();
            super.onRestoreInstanceState(bundle.getParcelable("saved_instance"));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The parent's own state is nested under saved_instance, and onRestoreInstanceState
        // unwraps it from there.
        bundle.putParcelable("saved_instance", super.onSaveInstanceState());
        bundle.putInt("progress", this.getProgress());
        bundle.putInt("max", this.getMax());
        bundle.putFloat("arc_angle", arcAngle);
        return bundle;
    }

    public void setMax(int max) {
        // Values of zero or less are ignored, which keeps the divisor in onDraw positive.
        if (max > 0) {
            this.max = max;
            this.invalidate();
        }
    }

    @Keep
    public void setProgress(int progress) {
        this.progress = progress;

        // Values outside the range are clamped: with max 1000, setProgress(1500) stores 1000 and
        // setProgress(-20) stores 0.
        if (progress > this.getMax()) {
            this.progress = Math.min(Math.max(progress, 0), max);
        }

        if (this.progress < 0) {
            this.progress = 0;
        }
        this.invalidate();
    }

}
