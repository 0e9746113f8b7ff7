/*
 * Abstract binding that holds a HotlineViewModel. Each concrete subclass must implement
 * setHotlineItem, the setter through which the item is supplied.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.hotline.HotlineViewModel;

public abstract class HotlineBinding extends ViewDataBinding {
    public HotlineViewModel hotlineItem;

    public HotlineBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHotlineItem(final HotlineViewModel hotlineItem);
}
