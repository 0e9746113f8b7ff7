/*
 * Binds a contact info view model to a tappable row whose click runs the model's click trigger,
 * and fills a status area from a fixed item layout. Setting the shop model sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x4. executeBindings rebinds the click on either bit
 * but rebuilds the status area only on a full invalidate, as nothing else feeds it. No observables
 * are registered, so field changes never cause a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.ui.binding.CommandBinder;

import quadalia.myo2.arch.view.list.ExtListContainer;
import app.elvovik.ContactInfoViewModel;
import app.hotline.viewmodel.ContactReasonViewModel;

public class ShopStatusBinding extends TwoImageBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.shop_dead_end_icon, 2);
        // The two images are found by resource id in slots 2 and 3; mapBindings fills the layouts
        // at slots 0 and 1 from the layout.
        sViewsWithIds.put(ResourceIds.shop_dead_end_chevron, 3);
    }
    // views
    public final RelativeLayout rootLayout;
    public final LinearLayout statusLayout;
    // values
    public int cachedLayoutId;

    public ShopStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ShopStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; the image in slot 3 is passed before the one in slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLayout = (LinearLayout) bindings[1];
        this.statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 and is replaced with 0x4 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 sets the shop model and 29 the event listener; any other id returns false.
        if (10 == variableId) {
            setShopViewModel((ContactInfoViewModel) variable);
        }
        else if (29 == variableId) {
            setEventListener((ContactReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShopViewModel(ContactInfoViewModel ShopViewModel) {
        this.callbacks = ShopViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Stores the listener into viewModel without a dirty bit or a rebind; executeBindings does not
     * read it.
     */
    public void setEventListener(ContactReasonViewModel EventListener) {
        this.viewModel = EventListener;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableTrigger shopViewModelClickActionTrigger = null;
        ContactInfoViewModel shopViewModel = this.callbacks;

        // 0x5 means a shop model change or a full invalidate; a null model binds a null trigger to
        // the row.
        if ((dirtyFlags & 0x5L) != 0) {



                if (shopViewModel != null) {
                    // read shopViewModel.clickAction
                    shopViewModelClickActionTrigger = shopViewModel.getClickAction();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            CommandBinder.bindLinkCommand(this.rootLayout, shopViewModelClickActionTrigger, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Binds the status area with no items and no model; on the first pass the previous
            // layout id is the int default 0.
            ExtListContainer.bindItems(this.statusLayout, 
                null, 
                this.cachedLayoutId, 
                null, null, false, 
                null, LayoutIds.o2theme_udp_usage_device_list_status,null, null, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cachedLayoutId = LayoutIds.o2theme_udp_usage_device_list_status;
        }
    }
}
