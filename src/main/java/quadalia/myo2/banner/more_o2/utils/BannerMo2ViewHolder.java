/*
 * Row holder for the banner list that works with two binding types. A BaseRelativeImageBinding,
 * taken from DataBindingUtil.bind, receives the list and item view models. An
 * O2themeBannerMo2ItemBinding, looked up from the row view, receives the parent and item data
 * contexts. The constructor tries to bind at once, the setters keep their value only when that
 * binding exists, and bindData can later apply what was kept.
 */
package quadalia.myo2.banner.more_o2.utils;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import banner.BannerItem;
import banner.BannerMo2ViewModel;
import app.databinding.BaseRelativeImageBinding;
import quadalia.myo2.banner.more_o2.BannerMo2Item;
import quadalia.myo2.databinding.O2themeBannerMo2ItemBinding;

public class BannerMo2ViewHolder extends RecyclerView.ViewHolder {

    public BaseRelativeImageBinding binding;
    public BannerItem listener;
    public BannerMo2ViewModel viewModel;

    public BannerMo2ViewHolder(View itemView) {
        super(itemView);
        // At construction binding is still null, so this takes the first branch.
        bindData();
    }

    public void bindData() {
        if (binding == null) {
            ViewDataBinding bound = DataBindingUtil.bind(itemView);
            // If the row's binding is another type, binding stays null, and setListener and
            // setViewModel ignore every call.
            if (bound instanceof BaseRelativeImageBinding) {
                binding = (BaseRelativeImageBinding) bound;
            }
        } else {
            // Later calls push the stored values again, skipping any that is still null.
            if (viewModel != null) {
                binding.setListModel(viewModel);
            }
            if (listener != null) {
                binding.setViewModel(listener);
            }
        }
    }

    public void setListener(BannerItem listener) {
        if (binding != null) {
            this.listener = listener;
            binding.setViewModel(listener);
            // load runs only after the listener is set on the binding.
            this.listener.load();
        }
    }

    /**
     * This BannerMo2ViewModel comes from the banner package and is a different class from the
     * same-named one setParentDataContext takes.
     */
    public void setViewModel(BannerMo2ViewModel viewModel) {
        if (binding != null) {
            this.viewModel = viewModel;
            binding.setListModel(viewModel);
        }
    }

    public BannerMo2Item bannerItem;

    /**
     * For rows inflated from o2theme_banner_mo2_item by BannerMo2Adapter: the item binding of the
     * row view gets the list's view model.
     */
    public void setParentDataContext(quadalia.myo2.banner.more_o2.BannerMo2ViewModel parentDataContext) {
        ((O2themeBannerMo2ItemBinding) DataBindingUtil.getBinding(itemView)).setParentDataContext(parentDataContext);
    }

    public void setDataContext(BannerMo2Item dataContext) {
        bannerItem = dataContext;
        ((O2themeBannerMo2ItemBinding) DataBindingUtil.getBinding(itemView)).setDataContext(dataContext);
    }

    /**
     * Re-applies the stored item, so a row that unbind detached observes its item again.
     */
    public void bind() {
        if (bannerItem != null) {
            setDataContext(bannerItem);
        }
    }

    public BannerMo2Item getBannerItem() {
        return bannerItem;
    }

    public void unbind() {
        // Does nothing when no BaseRelativeImageBinding was found at construction.
        if (binding != null) {
            binding.unbind();
        }
    }

}
