/*
 * Lets layout XML attach a BannerMo2Adapter to a RecyclerView through the "bannerMo2Adapter"
 * binding attribute.
 */
package quadalia.myo2.banner.more_o2.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.banner.more_o2.BannerMo2Adapter;

/**
 * xml adapter for data binding (viewmodel)
 */
public class BannerMo2BindingAdapter {

    @BindingAdapter("bannerMo2Adapter")
    public static void setBannerMo2Adapter(@NonNull RecyclerView recyclerView,
                                                  @Nullable BannerMo2Adapter adapter) {

        // A null adapter, for example before the view model supplies one, leaves any adapter
        // already set in place instead of clearing it.
        if (adapter != null)
            recyclerView.setAdapter(adapter);
    }
}
