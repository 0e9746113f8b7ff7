/*
 * Reads a view's custom XML attributes once, at construction, into fields that the extension
 * helper reads through package-private getters. Only the extra id can change afterwards. The
 * styled array is read by fixed indexes and recycled before the constructor returns.
 */
package subclasses.extensions;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import quadalia.myo2.R;

import rendering.RenderedBG;

public class ExtAttributes {
    private String extraId;
    private boolean trackIt;
    private float elevation;
    private float pressedTranslationZ;
    private RenderedBG renderedBG = RenderedBG.NONE;

    ExtAttributes(View view, AttributeSet attrs) {
        // Init
        Context context = view.getContext();
        Resources.Theme theme = context.getTheme();
        // The indexes below are positions within R.styleable.subclasses. The tracking flag is
        // stored inverted, so an absent attribute leaves trackIt true.
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.subclasses, 0, 0);
        // Load Custom Attributes
        try {
            // 0 - extraId
            extraId = typedArray.getString(0);

            // 1 - disables tracking
            trackIt = !typedArray.getBoolean(1, false);

            // 4 - elevation
            elevation = typedArray.getDimension(4, 0);

            // 2 - pressedTranslationZ
            pressedTranslationZ = typedArray.getDimension(2, 0);

            // 3 - renderedBG
            if (attrs != null) {
                TypedArray bgTypedArray = typedArray;
                if (bgTypedArray.hasValue(3)){
                    // The stored integer is used directly as a RenderedBG ordinal, so the XML
                    // values must follow the enum's declaration order; for example, value 0 yields
                    // the first constant.
                    int typeValue = bgTypedArray.getInt(3, 0);
                    RenderedBG bgFormType = RenderedBG.values()[typeValue];
                    renderedBG = bgFormType;
                }
            }
        } finally {
            // Recycling in finally releases the array even if a read throws, so it must not be
            // touched after this point.
            typedArray.recycle();
        }
    }

    //--------------------------------------------------------------------------------------------//

    float getElevation() {
        return elevation;
    }

    public String getExtraId() {
        return extraId;
    }

    float getPressedTranslationZ() {
        return pressedTranslationZ;
    }

    RenderedBG getRenderedBG() {
        // Falls back to NONE so callers can compare against it without a null check.
        return renderedBG != null ? renderedBG : RenderedBG.NONE;
    }

    boolean getTrackIt() {
        return trackIt;
    }

    public boolean hasExtraId() {
        return extraId != null;
    }

    //--------------------------------------------------------------------------------------------//

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }
}
