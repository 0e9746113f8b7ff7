/*
 * Holds the data binding of one banner card and feeds it a view model and a listener. Binding
 * happens in the constructor; the setters have no effect when binding failed, so callers rely on
 * the card layout being a data-binding layout.
 */
package quadalia.myo2.banner.utils;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.BannerItem;
import app.banner.SmartBannerViewModel;

import app.databinding.BannerCardBindingBase;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public BannerCardBindingBase binding;
    public BannerItem listener;
    public SmartBannerViewModel viewModel;

    public BannerViewHolder(View itemView) {
        super(itemView);
        bindBinding();
    }

    /**
     * The first call binds itemView; later calls only reapply the stored view model and listener
     * to the existing binding.
     */
    public void bindBinding() {
        if(binding==null) {
            binding = DataBindingUtil.bind(itemView);
        } else {
            if(viewModel!=null)binding.setChoiceItem(viewModel);
            if(listener!=null)binding.setChoiceModel(listener);
        }
    }

    public void setListener(BannerItem listener) {
        if(binding!=null) {
            this.listener = listener;
            binding.setChoiceModel(this.listener);
            // load() runs every time a listener is set, after it has been attached to the binding.
            this.listener.load();
        }
    }

    public void setViewModel(SmartBannerViewModel viewModel) {
        if(binding!=null) {
            this.viewModel = viewModel;
            binding.setChoiceItem(this.viewModel);
        }
    }

    public void executePendingBindings() {
        // Forces pending binding changes to be applied immediately instead of on the next frame.
        if (binding != null)
            binding.executePendingBindings();
    }
}
