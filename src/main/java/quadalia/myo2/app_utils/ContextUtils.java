package quadalia.myo2.app_utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public abstract class ContextUtils {

    /**
     * The activity behind a context, unwrapping ContextWrappers (e.g. a view's themed context);
     * null when there is none, e.g. for the application context.
     */
    public static Activity getActivityFromContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
