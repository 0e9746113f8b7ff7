/*
 * Abstract data-binding base that keeps the RecyclerView passed in by a subclass constructor and a
 * BannerMo2ViewModel field, and forwards component, root view and slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import banner.BannerMo2ViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public BannerMo2ViewModel viewModel;
    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
