/*
 * Static helpers that run Drawable operations by calling the platform Drawable methods directly.
 * Most public methods forward either straight to the Drawable or to one of three nested holders
 * grouped under API levels 19, 21 and 23, with no runtime version check in between. unwrap and
 * wrap deal with appcompat's DrawableWrapper: wrap hands back the same instance, and unwrap peels
 * off one wrapper level.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.appcompat.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DrawableCompat {
    /**
     * Groups calls under an API-19 label; each one is a one-line pass-through to the framework
     * method.
     */
    public abstract static class DrawableApi19Impl {
        public static boolean isAutoMirrored(Drawable drawable) {
            return drawable.isAutoMirrored();
        }

        public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
            drawable.setAutoMirrored(mirrored);
        }

        public static int getAlpha(Drawable drawable) {
            return drawable.getAlpha();
        }

        public static Drawable getChild(DrawableContainer.DrawableContainerState drawableContainerState, int index) {
            return drawableContainerState.getChild(index);
        }

        /**
         * Returns the inner drawable that the inset drawable surrounds.
         */
        public static Drawable getDrawable(InsetDrawable insetDrawable) {
            return insetDrawable.getDrawable();
        }
    }

    /**
     * Pass-throughs for the hotspot, tint, theme, color filter and XML inflation calls, each
     * delegating directly to the Drawable.
     */
    public abstract static class DrawableApi21Impl {
        public static void setHotspot(Drawable drawable, float x, float y) {
            drawable.setHotspot(x, y);
        }

        public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
            drawable.setHotspotBounds(left, top, right, bottom);
        }

        public static void setTint(Drawable drawable, int tint) {
            drawable.setTint(tint);
        }

        /**
         * Per the platform Drawable contract, a null list clears the tint.
         */
        public static void setTintList(Drawable drawable, ColorStateList colorStateList) {
            drawable.setTintList(colorStateList);
        }

        public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
            drawable.setTintMode(mode);
        }

        public static boolean canApplyTheme(Drawable drawable) {
            return drawable.canApplyTheme();
        }

        public static ColorFilter getColorFilter(Drawable drawable) {
            return drawable.getColorFilter();
        }

        public static void applyTheme(Drawable drawable, Resources.Theme theme) {
            drawable.applyTheme(theme);
        }

        /**
         * Parser and I/O errors reach the caller unchanged. The platform accepts a null theme to
         * inflate without one.
         */
        public static void inflate(Drawable drawable, Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
            drawable.inflate(resources, xmlPullParser, attributeSet, theme);
        }
    }

    public abstract static class DrawableApi23Impl {
        /**
         * Returns whether the change altered the drawable's appearance, so callers can decide
         * whether to invalidate.
         */
        public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
            return drawable.setLayoutDirection(layoutDirection);
        }

        public static int getLayoutDirection(Drawable drawable) {
            return drawable.getLayoutDirection();
        }
    }

    /**
     * Skips any running state-change animation and shows the drawable's current state at once.
     */
    public static void jumpToCurrentState(Drawable drawable) {
        drawable.jumpToCurrentState();
    }

    /**
     * The entry points below only forward to the holder classes, so behaviour is exactly that of
     * the platform method.
     */
    public static void setHotspot(Drawable drawable, float x, float y) {
        DrawableApi21Impl.setHotspot(drawable, x, y);
    }

    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return DrawableApi23Impl.setLayoutDirection(drawable, layoutDirection);
    }

    public static void applyTheme(Drawable drawable, Resources.Theme theme) {
        DrawableApi21Impl.applyTheme(drawable, theme);
    }

    public static boolean canApplyTheme(Drawable drawable) {
        return DrawableApi21Impl.canApplyTheme(drawable);
    }

    public static int getAlpha(Drawable drawable) {
        return DrawableApi19Impl.getAlpha(drawable);
    }

    public static ColorFilter getColorFilter(Drawable drawable) {
        return DrawableApi21Impl.getColorFilter(drawable);
    }

    public static int getLayoutDirection(Drawable drawable) {
        return DrawableApi23Impl.getLayoutDirection(drawable);
    }

    public static boolean isAutoMirrored(Drawable drawable) {
        return DrawableApi19Impl.isAutoMirrored(drawable);
    }

    public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
        DrawableApi21Impl.setHotspotBounds(drawable, left, top, right, bottom);
    }

    public static void setTint(Drawable drawable, int tint) {
        DrawableApi21Impl.setTint(drawable, tint);
    }

    public static void setTintList(Drawable drawable, ColorStateList colorStateList) {
        DrawableApi21Impl.setTintList(drawable, colorStateList);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        DrawableApi21Impl.setTintMode(drawable, mode);
    }

    public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
        DrawableApi19Impl.setAutoMirrored(drawable, mirrored);
    }

    public static void inflate(Drawable drawable, Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
        DrawableApi21Impl.inflate(drawable, resources, xmlPullParser, attributeSet, theme);
    }

    /**
     * Removes any filter set through setColorFilter.
     */
    public static void clearColorFilter(Drawable drawable) {
        drawable.clearColorFilter();
    }

    /**
     * Only appcompat's DrawableWrapper is unwrapped, and only one level deep. Any other drawable,
     * including the framework's own wrapper class, comes back unchanged.
     */
    public static Drawable unwrap(Drawable drawable) {
        return drawable instanceof DrawableWrapper ? ((DrawableWrapper) drawable).getWrappedDrawable() : drawable;
    }

    /**
     * Returns the argument itself, so tint calls on the result act on the original drawable, and
     * unwrap of a plain drawable gives back that same object.
     */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }
}
