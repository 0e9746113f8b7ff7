/*
 * Adds shadow drawing, pre-21 background tinting and delayed clicks to a host view that forwards
 * its constructor, draw, layout, enable and click calls here. Attribute values come from an
 * ExtAttributes built once in the constructor. A ShadowRenderer sized from the elevation draws the
 * shadow unless the view uses a generated background, in which case that background is handed to
 * ShadowRenderer once instead. The renderer is rebuilt after a size change or on becoming enabled,
 * releasing the old one first. compatSaveTintColorStateList must run before
 * compatSetTintColorStateList for the tint to apply.
 */
package subclasses.extensions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.StyleableRes;
import androidx.core.view.ViewCompat;

import quadalia.myo2.utils.cast.CastEqual;

import rendering.RenderUtils;
import rendering.RenderedBG;
import rendering.ShadowRenderer;

public class ExtMethods {
    private AttributeSet attrs;
    private ColorStateList tintColorStateList;
    private ExtAttributes extAttributes;
    private ShadowRenderer shadowRenderer;
    private View view;

    public ExtMethods(View view, AttributeSet attrs) {
        this.view = view;
        this.attrs = attrs;
        extAttributes = new ExtAttributes(view, attrs);
        // The renderer is created even when shadows will not be drawn, so the later release and
        // rebuild paths find an existing object.
        shadowRenderer = new ShadowRenderer(view, getElevation());

        if (hasGeneratedBG() && RenderUtils.shouldRenderShadows(this.view)) {
            ShadowRenderer.setRenderedBG(this.view, getRenderedBG());
        }
    }

    /**
     * True when either the resting elevation or the pressed lift is non-zero. With both at zero,
     * layout and enable changes skip rebuilding the renderer.
     */
    private boolean hasElevationValues() {
        return CastEqual.isNotZero(getElevation()) || CastEqual.isNotZero(getPressedTranslationZ());
    }

    private boolean shouldRender() {
        return RenderUtils.shouldRenderShadows(view);
    }

    //--------------------------------------------------------------------------------------------//

    public void applyClick(View.OnClickListener listener) {
        if (listener != null) {
            // On API 23 and below, the listener runs 50 ms later through the view's message queue
            // instead of synchronously.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                view.postDelayed(() -> listener.onClick(view), 50);
            } else {
                listener.onClick(view);
            }
        }
    }

    public void compatSaveTintColorStateList(@StyleableRes int [] styleable, @StyleableRes int index) {
        // The tint list is kept only below API 21. On newer platforms nothing is read here, and
        // compatSetTintColorStateList does nothing.
        if (Build.VERSION.SDK_INT < 21) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, styleable, 0, 0);
            try {
                if (typedArray.hasValue(index)) {
                    tintColorStateList = typedArray.getColorStateList(index);
                }
            } finally {
                typedArray.recycle();
            }
        }
    }

    public void compatSetTintColorStateList() {
        if (Build.VERSION.SDK_INT < 21 && tintColorStateList != null) {
            ViewCompat.setBackgroundTintList(view, tintColorStateList);
        }
    }

    public Context getContext() {
        return view.getContext();
    }

    //--------------------------------------------------------------------------------------------//

    public float getElevation() {
        return extAttributes.getElevation();
    }

    public String getExtraId() {
        return extAttributes.getExtraId();
    }

    public float getPressedTranslationZ() {
        return extAttributes.getPressedTranslationZ();
    }

    public RenderedBG getRenderedBG() {
        return extAttributes.getRenderedBG();
    }

    public boolean getTrackIt() {
        return extAttributes.getTrackIt();
    }

    public boolean hasExtraId() {
        return getExtraId() != null;
    }

    public boolean hasGeneratedBG() {
        return getRenderedBG() != RenderedBG.NONE;
    }

    public boolean isEnabled() {
        return view.isEnabled();
    }

    public boolean isPressed() {
        return view.isPressed();
    }

    public void onDraw(Canvas canvas) {
        if (shouldRender() && !hasGeneratedBG() && isEnabled()) {
            // A pressed view draws with elevation plus pressedTranslationZ, so 4 px plus 2 px
            // gives a 6 px shadow. Otherwise it uses the resting elevation.
            shadowRenderer.drawShadow(view, canvas, isPressed() ? getElevation() + getPressedTranslationZ() : getElevation());
        }
    }

    /**
     * The rebuild uses the view parameter rather than the field, and only a size change triggers
     * it.
     */
    public void onLayout(View view, boolean sizeChanged) {
        if (shouldRender() && !hasGeneratedBG() && hasElevationValues()) {
            if (sizeChanged) {
                if (shadowRenderer != null) {
                    shadowRenderer.releaseShadow();
                }

                shadowRenderer = new ShadowRenderer(view, getElevation());
            }
        }
    }

    public void setEnabled(boolean enabled, boolean changed) {
        if (shouldRender() && !hasGeneratedBG()) {
            if (hasElevationValues()) {
                // Rebuilds only when the state changed and the view is now enabled, then
                // invalidates so onDraw paints with the new renderer. Disabling changes nothing
                // here, since onDraw already skips disabled views.
                if (changed && isEnabled()) {
                    if (shadowRenderer != null) {
                        shadowRenderer.releaseShadow();
                    }

                    shadowRenderer = new ShadowRenderer(view, getElevation());
                    view.invalidate();
                }
            }
        }
    }

    public void setExtraId(String extraId) {
        extAttributes.setExtraId(extraId);
    }
}
