/*
 * Binds the shopping cart layout: a scroll view root holding one list container whose rows are the
 * ShoppingCartSection items in the ShoppingCartViewModel's sectionItems ObservableList.
 * setViewModel sets a dirty bit and requests a rebind. The list sits in observable slot 0, so
 * changes to it arrive through onFieldChange as another dirty bit. executeBindings then re-reads
 * and re-registers the list and passes the old and new list, row layout and parent to
 * ExtListContainer.bindItems, keeping the new values for the next pass.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;

public class O2themeAddDeviceShoppingCartBindingImpl extends O2themeAddDeviceShoppingCartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final subclasses.ExtScrollView mboundView0;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView1;
    // item.sectionItems value
    private androidx.databinding.ObservableList<quadalia.myo2.udp.adddevice.list.ShoppingCartSection> mOldViewModelSectionItems;
    // parent item
    private quadalia.myo2.udp.adddevice.ShoppingCartViewModel mOldViewModel;
    // recycler item layout id
    private int mOldAndroidLayoutO2themeAddDeviceShoppingCardSection;

    public O2themeAddDeviceShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the scroll view at index 0 and the list container at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeAddDeviceShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the sectionItems list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidation runs the whole list
                // binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id reaches setViewModel; any other returns false and changes nothing.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.udp.adddevice.ShoppingCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.udp.adddevice.ShoppingCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch sectionItems from the new model and move the
            // listener to that list; a null model unregisters the old list and binds a null list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSectionItems((androidx.databinding.ObservableList<quadalia.myo2.udp.adddevice.list.ShoppingCartSection>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSectionItems(androidx.databinding.ObservableList<quadalia.myo2.udp.adddevice.list.ShoppingCartSection> ViewModelSectionItems, int fieldId) {
        // Only a change reported with field id 0 marks the list dirty; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.udp.adddevice.ShoppingCartViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<quadalia.myo2.udp.adddevice.list.ShoppingCartSection> viewModelSectionItems = null;

        // Every dirty bit in use falls in 0x7, so any list change, model change or full
        // invalidation re-reads the list.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sectionItems
                    viewModelSectionItems = viewModel.getSectionItems();
                }
                // Registering on each pass moves the listener from a replaced list to the current
                // one, so edits to an old list no longer trigger rebinds.
                updateRegistration(0, viewModelSectionItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each section row uses the o2theme_add_device_shopping_card_section layout, whose
            // binding holds a ShoppingCartSection and a ShoppingCartViewModel. The current model
            // is passed as parent, next to the previous list, layout and model.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView1, mOldViewModelSectionItems, mOldAndroidLayoutO2themeAddDeviceShoppingCardSection, null, mOldViewModel, false, viewModelSectionItems, R.layout.o2theme_add_device_shopping_card_section, null, viewModel, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Saved only after bindItems, so the next call's old arguments match what was actually
            // bound.
            this.mOldViewModelSectionItems = viewModelSectionItems;
            this.mOldAndroidLayoutO2themeAddDeviceShoppingCardSection = R.layout.o2theme_add_device_shopping_card_section;
            this.mOldViewModel = viewModel;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sectionItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
