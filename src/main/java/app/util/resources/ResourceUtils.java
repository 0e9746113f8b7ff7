/*
 * Resolves resources through the application context and treats id 0 as absent. For id 0, getColor
 * uses the transparent color, getDrawable returns a transparent ColorDrawable, and getString
 * returns the empty string.
 */
package app.util.resources;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import app.resources.ColorResources;

import quadalia.myo2.O2Application;

import androidx.core.content.ContextCompat;

public abstract class ResourceUtils {
    public static int getColor(int i) {
        return ContextCompat.getColor(O2Application.getAppContext(), i == 0 ? ColorResources.color_transparent : i);
    }

    public static Drawable getDrawable(int i) {
        return i != 0 ? ContextCompat.getDrawable(O2Application.getAppContext(), i) : new ColorDrawable(getColor(ColorResources.color_transparent));
    }

    public static String getString(int i) {
        return i != 0 ? O2Application.getAppContext().getString(i) : "";
    }

}
