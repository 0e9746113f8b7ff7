/*
 * Looks up drawables by resource id through ContextCompat, using the Context given at
 * construction, so theme and density follow that Context.
 */
package quadalia.myo2.arch.services;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableResolver {
    public final Context context;

    public DrawableResolver(Context context) {
        this.context = context;
    }

    public Drawable getDrawable(int i) {
        return ContextCompat.getDrawable(this.context, i);
    }
}
