/*
 * Binds one shopping cart section layout: a root LinearLayout with a title text, a price text, a
 * list container of item rows and two included divider layouts. setDataContext and
 * setParentDataContext store the value, set a dirty bit and request a rebind. executeBindings
 * reads title, price, hasListItems and listItems from the ShoppingCartSection. It hands the list
 * and the parent ShoppingCartViewModel to ExtListContainer.bindItems, along with the values from
 * the previous pass. No observables are registered, so the views change only when a variable is
 * set again or invalidateAll runs; the two divider bindings are invalidated, checked, given the
 * lifecycle owner and executed together with this one.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;

public class O2themeAddDeviceShoppingCardSectionBindingImpl extends O2themeAddDeviceShoppingCardSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; setIncludes on index 0 declares that the root contains two divider
        // layouts placed in slots 4 and 5, which the constructor reads as the two nested divider
        // bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"o2theme_add_device_divider", "o2theme_add_device_divider"},
            new int[] {4, 5},
            new int[] {R.layout.o2theme_add_device_divider,
                R.layout.o2theme_add_device_divider});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final quadalia.myo2.databinding.O2themeAddDeviceDividerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final quadalia.myo2.databinding.O2themeAddDeviceDividerBinding mboundView02;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView3;
    // item.listItems value
    private java.util.List<java.lang.String> mOldDataContextListItems;
    // parent item
    private quadalia.myo2.udp.adddevice.ShoppingCartViewModel mOldParentDataContext;
    // recycler item layout id
    private int mOldAndroidLayoutO2themeAddDeviceShoppingCartItem;

    public O2themeAddDeviceShoppingCardSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeAddDeviceShoppingCardSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since the section's values come from plain getters; bindings[1]
        // is the price text passed to the base class as priceInfo.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (quadalia.myo2.databinding.O2themeAddDeviceDividerBinding) bindings[4];
        // Makes this binding the parent of the included divider binding so the two rebind
        // together.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (quadalia.myo2.databinding.O2themeAddDeviceDividerBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[3];
        this.mboundView3.setTag(null);
        this.priceInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches the 0x5 and 0x7 masks and the 0x4 divider check, so a full
                // invalidation rebinds every view; the dividers are invalidated too so they
                // refresh in the same pass.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either divider counts, because executeBindings runs both as part of this
        // binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 29 route to the two setters, matching the ids they notify; any other id
        // returns false and changes nothing.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.udp.adddevice.list.ShoppingCartSection) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.udp.adddevice.ShoppingCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.udp.adddevice.list.ShoppingCartSection DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Bit 0x1 selects the title, price, visibility and list updates, so a new section
        // refreshes every view tied to it.
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.udp.adddevice.ShoppingCartViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        // Bit 0x2 falls only inside the 0x7 mask, so a new parent re-runs the list binding but
        // leaves title, price and visibility untouched.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so a field change can never mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the bits under the lock, so a setter running during binding
            // schedules a further pass rather than being wiped.
            mDirtyFlags = 0;
        }
        boolean dataContextHasListItems = false;
        quadalia.myo2.udp.adddevice.list.ShoppingCartSection dataContext = mDataContext;
        java.lang.String dataContextPrice = null;
        java.util.List<java.lang.String> dataContextListItems = null;
        java.lang.String dataContextTitle = null;
        int dataContextHasListItemsVisibilityVisibleVisibilityGone = 0;
        int dataContextHasListItemsVisibilityVisibleVisibilityGoneInt8 = 0;
        quadalia.myo2.udp.adddevice.ShoppingCartViewModel parentDataContext = mParentDataContext;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null section, hasListItems stays false and title and price stay null, so
                // both texts are cleared, the list is hidden and the second divider is not shown.
                if (dataContext != null) {
                    // read dataContext.hasListItems()
                    dataContextHasListItems = dataContext.hasListItems();
                    // read dataContext.price
                    dataContextPrice = dataContext.getPrice();
                    // read dataContext.title
                    dataContextTitle = dataContext.getTitle();
                }
                if(dataContextHasListItems) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read dataContext.hasListItems() ? View.VISIBLE : View.GONE
                dataContextHasListItemsVisibilityVisibleVisibilityGone = ((dataContextHasListItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                dataContextHasListItemsVisibilityVisibleVisibilityGoneInt8 = dataContextHasListItemsVisibilityVisibleVisibilityGone;
            }

                // The list is read under any of the three bits, so a parent-only change still
                // passes the current list rather than null to bindItems.
                if (dataContext != null) {
                    // read dataContext.listItems
                    dataContextListItems = dataContext.getListItems();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The first divider is always shown and is set only on full invalidation, since
            // nothing else changes it.
            this.mboundView0.setShow(true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The second divider follows hasListItems, so it appears only when the list below it
            // is visible.
            this.mboundView02.setShow(dataContextHasListItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextTitle);
            this.mboundView3.setVisibility(dataContextHasListItemsVisibilityVisibleVisibilityGoneInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInfo, dataContextPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // bindItems receives the previous list, row layout and parent next to the current
            // ones; each row uses the o2theme_add_device_shopping_cart_item layout.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView3, mOldDataContextListItems, mOldAndroidLayoutO2themeAddDeviceShoppingCartItem, null, mOldParentDataContext, false, dataContextListItems, R.layout.o2theme_add_device_shopping_cart_item, null, parentDataContext, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Storing the current values only after bindItems keeps the next call's old arguments
            // equal to what this call bound.
            this.mOldDataContextListItems = dataContextListItems;
            this.mOldAndroidLayoutO2themeAddDeviceShoppingCartItem = R.layout.o2theme_add_device_shopping_cart_item;
            this.mOldParentDataContext = parentDataContext;
        }
        // Runs the dividers' pending bindings now, so their show state is applied in the same pass
        // as the section.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): parentDataContext
        flag 2 (0x4L): null
        flag 3 (0x8L): dataContext.hasListItems() is false
        flag 4 (0x10L): dataContext.hasListItems() is true
    flag mapping end*/
}
