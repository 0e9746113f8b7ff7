package quadalia.myo2.banner.utils;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.BannerAdapter;

public abstract class RecyclerBindings {

    /**
     * Sets the adapter only when it is non-null, so a null adapter leaves any current adapter in
     * place.
     */
    public static void bindAdapter(RecyclerView recyclerView,BannerAdapter adapter) {
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

}
