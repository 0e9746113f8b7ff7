// Stand-in for the unserved androidx data-binding runtime (androidx.databinding:databinding-adapters).
package androidx.databinding.adapters;

import android.view.View;

/** Keeps one listener per view under a resource id, so a rebind can replace the previous one. */
public class ListenerUtil {
    private ListenerUtil() {
    }

    /** Stores listener on view under listenerResourceId and returns the one stored before (or null). */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        T previous = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return previous;
    }
}
