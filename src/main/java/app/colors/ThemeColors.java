/*
 * Static helpers that turn theme color attributes into ARGB ints or ColorStateLists and blend
 * colors. Every attribute reader that returns an int ends in resolveTypedColor, which prefers a
 * resource reference over inline data, and overlayWithAlpha builds on overlay.
 */
package app.colors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import q7.b_2;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import com.google.android.material.resources.MaterialAttributes;

public abstract class ThemeColors {

    public static int blendViewColors(View view, int alphaAttrId, int colorId, float alpha) {
        return overlayWithAlpha(getViewAttrColor(view, alphaAttrId), getViewAttrColor(view, colorId), alpha);
    }

    public static ColorStateList getAttrColorStateList(Context context, int attrId) {
        TypedValue value = MaterialAttributes.resolve(context, attrId);

        if (value == null) {
            return null;
        }

        // A resource reference wins over inline data, and inline data of 0 (fully transparent
        // black) counts as unset, so it returns null just like an unresolved attribute.
        if (value.resourceId != 0) {
            return ContextCompat.getColorStateList(context, value.resourceId);
        } else if (value.data != 0) {
            return ColorStateList.valueOf(value.data);
        } else {
            return null;
        }
    }

    /**
     * The default applies only when the attribute does not resolve; a resolved value of 0 is still
     * returned.
     */
    public static int getAttrColor(Context context, int attr, int defaultValue) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        return typedValue != null ? resolveTypedColor(context, typedValue) : defaultValue;
    }

    public static int getAttrColorNamed(Context context, int attrId, String attrName) {
        return resolveTypedColor(context, b_2.e(context, attrId, attrName));
    }

    public static int getViewAttrColor(View view, int attrId) {
        return resolveTypedColor(view.getContext(), b_2.f(view, attrId));
    }

    public static int getViewAttrColorOr(View view, int attrId, int defaultValue) {
        return getAttrColor(view.getContext(), attrId, defaultValue);
    }

    /**
     * Luminance ignores alpha: white 0xFFFFFFFF scores 1.0, but mid grey 0xFF808080 scores about
     * 0.22 after sRGB linearization, so it is not light.
     */
    public static boolean isLight(int color) {
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;
    }

    public static int overlay(int baseColor, int overlayColor) {
        return ColorUtils.compositeColors(overlayColor, baseColor);
    }

    /**
     * Scales the overlay's own alpha and rounds it: alpha 204 with a factor of 0.5 becomes 102.
     * Keep the factor within 0 to 1 so the product stays within 0 to 255.
     */
    public static int overlayWithAlpha(int baseColor, int overlayColor, float alpha) {
        return overlay(baseColor, ColorUtils.setAlphaComponent(overlayColor, Math.round(((float)Color.alpha(overlayColor)) * alpha)));
    }

    public static int resolveTypedColor(Context context, TypedValue typedValue) {
        if (typedValue.resourceId != 0)
            return ContextCompat.getColor(context, typedValue.resourceId);
        else
            return typedValue.data;
    }

    /**
     * Integer division scales the existing alpha by alpha/255: an opaque color with alpha 128
     * gives 128, while a color at alpha 128 with alpha 128 gives 16384/255 = 64.
     */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, ((alpha * Color.alpha(color)) / 255));
    }
}
