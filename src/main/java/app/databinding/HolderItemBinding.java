/*
 * Abstract binding base that keeps a nested LinkBinding3 as holder and exposes a public item-model
 * field, passing the other constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import mibevo.detail.UsageDetailViewModel;

public abstract class HolderItemBinding extends ViewDataBinding {
    public final LinkBinding3 holder;

    public UsageDetailViewModel mItemModel;

    public HolderItemBinding(Object bindingComponent, View root, int localFieldCount, LinkBinding3 linkBinding3) {
        super(bindingComponent, root, localFieldCount);
        this.holder = linkBinding3;
    }
}
