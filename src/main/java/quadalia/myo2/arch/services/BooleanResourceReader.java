/*
 * Reads boolean resources through the stored context's Resources; an unknown ID makes
 * Resources.getBoolean throw NotFoundException.
 */
package quadalia.myo2.arch.services;

import android.content.Context;
import android.content.res.Resources;

public class BooleanResourceReader {
    public final Context context;

    public BooleanResourceReader(Context context) {
        this.context = context;
    }

    public boolean getBoolean(int resId) {
        Resources resources = this.context.getResources();
        return resources.getBoolean(resId);
    }
}
