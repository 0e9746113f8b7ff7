package app.util.resources;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import app.resources.ColorRes;

import quadalia.myo2.O2Application;

import compat.ContextResources;

public abstract class ResourceUtils {
    /**
     * Id 0 resolves to the transparent colour instead of being looked up.
     */
    public static int getColor(int i) {
        return ContextResources.getColor(O2Application.getAppContext(), i == 0 ? ColorRes.color_transparent : i);
    }

    /**
     * Id 0 gives a transparent ColorDrawable, and getString below returns an empty string for 0.
     */
    public static Drawable getDrawable(int i) {
        return i != 0 ? ContextResources.getDrawable(O2Application.getAppContext(), i) : new ColorDrawable(getColor(ColorRes.color_transparent));
    }

    public static String getString(int i) {
        return i != 0 ? O2Application.getAppContext().getString(i) : "";
    }

}
