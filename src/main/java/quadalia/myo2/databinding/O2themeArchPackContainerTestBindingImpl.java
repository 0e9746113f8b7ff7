/*
 * Binds a LinearLayout root and an ExtListContainer to a PackContainerTestViewModel, feeding the
 * model's observable list of PresentationType items into the container with a fixed entry layout.
 * Any change to the model or to the list sets a dirty bit. executeBindings then hands both the
 * previous and the current list, layout and model to ExtListContainer.bindItems. After that it
 * records the current values as the previous ones for the next pass.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.test.PackContainerTestViewModel;
import quadalia.myo2.arch.view.list.ExtListContainer;

import velsalix.PresentationType;

public class O2themeArchPackContainerTestBindingImpl extends O2themeArchPackContainerTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ExtListContainer mboundView1;

    // values of the previous binding pass, handed to bindItemsSource
    private int mOldAndroidLayoutO2themeArchPackContainerTestEntry;
    /**
     * Together with the two fields around it, this starts as null or 0, so the first bindItems
     * call sees no previous values.
     */
    private PackContainerTestViewModel mOldDataContext;
    private ObservableList<PresentationType> mOldDataContextPresentationTypes;

    // flag 0 (0x1L): DataContext.presentationTypes
    // flag 1 (0x2L): DataContext
    // flag 2 (0x4L): initial binding
    private long mDirtyFlags = -1L;

    public O2themeArchPackContainerTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, the root at position 0 and the container at position 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeArchPackContainerTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, id 0, is reserved for the presentationTypes list registration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtListContainer) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which passes the 0x7 mask, so the first pass binds the list.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled; any other id returns false.
        if (10 == variableId) {
            setDataContext((PackContainerTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable PackContainerTestViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, the presentation types list, is the only observable watched.
                return onChangeDataContextPresentationTypes((ObservableList<PresentationType>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextPresentationTypes(ObservableList<PresentationType> DataContextPresentationTypes, int fieldId) {
        // The list registration reports its changes with field id 0, so a change to the list marks
        // bit 0x1 and asks for a rebind.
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
            // Zeroing the bits inside the lock lets a change made during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<PresentationType> dataContextPresentationTypes = null;
        PackContainerTestViewModel dataContext = mDataContext;

        // All three bits share the mask 0x7, so any of them (model set, list changed or initial
        // pass) repeats the whole read, register and bind sequence.
        if ((dirtyFlags & 0x7L) != 0) {

                if (dataContext != null) {
                    // read DataContext.presentationTypes
                    dataContextPresentationTypes = dataContext.getPresentationTypes();
                }
                // A null list, for example when there is no data context, removes the listener
                // from the previous list.
                updateRegistration(0, dataContextPresentationTypes);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Old values come first and new values follow, with the same argument order, so
            // bindItems can compare the list, the entry layout and the model between passes.
            ExtListContainer.bindItems(this.mboundView1, mOldDataContextPresentationTypes, mOldAndroidLayoutO2themeArchPackContainerTestEntry, null, mOldDataContext, false, dataContextPresentationTypes, R.layout.o2theme_arch_pack_container_test_entry, null, dataContext, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // This must run after bindItems, so the next call receives this pass's values as
                // its previous ones.
                mOldDataContextPresentationTypes = dataContextPresentationTypes;
                mOldAndroidLayoutO2themeArchPackContainerTestEntry = R.layout.o2theme_arch_pack_container_test_entry;
                mOldDataContext = dataContext;
        }
    }
}
