package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.banner.SmartBannerViewModel;

/**
 * Base for a layout with one RecyclerView; the banner view model is kept for subclasses to bind.
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    public SmartBannerViewModel mViewModel;

    public RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
