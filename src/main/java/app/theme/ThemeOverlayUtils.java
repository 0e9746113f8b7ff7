/*
 * Wraps a Context in a ThemeContextWrapper carrying a material theme overlay read from view
 * attributes, then reapplies any explicit theme attribute on top. wrapWithThemeOverlay drives the
 * flow: getMaterialThemeOverlayId finds the overlay, and getThemeResId supplies the theme applied
 * afterwards.
 */
package app.theme;

import material.ThemeIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import contexts.ThemeContextWrapper;

public abstract class ThemeOverlayUtils {

    /**
     * getThemeResId reads by index, so android:theme must stay at 0 and the app theme at 1.
     */
    public static final int[] themeAttrs = new int[] {
            android.R.attr.theme,
            ThemeIds.theme
    };
    public static final int[] materialOverlayAttrs = new int[] {
            ThemeIds.materialThemeOverlay
    };

    public static int getThemeResId(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeId = 0;
        // First try the 'theme' framework attribute
        int frameworkTheme = ta.getResourceId(0, 0);
        if (frameworkTheme != 0) {
            themeId = frameworkTheme;
        } else {
            // Fallback to app:theme
            int appTheme = ta.getResourceId(1, 0);
            if (appTheme != 0) {
                themeId = appTheme;
            }
        }
        // Recycled before returning, so the array must not be read after this point.
        ta.recycle();
        return themeId;
    }

    public static int getMaterialThemeOverlayId(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        TypedArray ta =
                context.obtainStyledAttributes(
                        attrs, materialOverlayAttrs, defStyleAttr, defStyleRes);
        int overlayId = ta.getResourceId(0, 0);
        ta.recycle();
        return overlayId;
    }

    public static Context wrapWithThemeOverlay(
            Context originalContext,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        int overlayId = getMaterialThemeOverlayId(originalContext, attrs, defStyleAttr, defStyleRes);
        // An existing wrapper with the same overlay id is returned as is rather than nested, and
        // an overlay id of 0 returns the original context untouched.
        boolean originalContextAlreadyThemed =
                originalContext instanceof ThemeContextWrapper
                        && ((ThemeContextWrapper) originalContext).getOverlayId() == overlayId;
        boolean shouldWrapContextWithOverlay = overlayId != 0 && !originalContextAlreadyThemed;

        Context newContext = originalContext;
        if (shouldWrapContextWithOverlay) {
            newContext = new ThemeContextWrapper(originalContext, overlayId);
            int themeId = getThemeResId(originalContext, attrs);

            if (themeId != 0) {
                // force=true lets the explicit theme's values override those the overlay already
                // set, so a theme given on the view wins over the overlay.
                newContext.getTheme().applyStyle(themeId, /* force= */ true);
            }
        }
        return newContext;
    }
}
