/*
 * Sets a RecyclerView adapter only when one is given.
 */
package quadalia.myo2.banner.more_o2.utils;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewUtils {

    public static void setAdapterSafely(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // A null adapter leaves the current adapter in place rather than clearing it.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

}
