/*
 * Resolves color, drawable and string resource ids through the application context for use in
 * binding expressions. Id 0 is treated as no resource and yields a transparent color, a
 * transparent ColorDrawable or an empty string, so a missing resource does not throw.
 */
package quadalia.myo2.arch.view.binding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import quadalia.myo2.O2Application;
import quadalia.myo2.R;

public class BindingUtil {

    private BindingUtil() {
    }

    @ColorInt
    public static int color(@ColorRes int id) {
        return ContextCompat.getColor(O2Application.getAppContext(), id == 0 ? R.color.color_transparent : id);
    }

    public static Drawable drawable(@DrawableRes int id) {
        // For id 0, each call creates a new ColorDrawable rather than sharing one instance.
        return id == 0 ? new ColorDrawable(color(R.color.color_transparent)) : ContextCompat.getDrawable(O2Application.getAppContext(), id);
    }

    public static String string(@StringRes int id) {
        return id == 0 ? "" : O2Application.getAppContext().getString(id);
    }
}
