/*
 * Shows one status entry by copying a StatusColorAndText's color and text into a single status
 * view. setDataContext and invalidateAll set dirty bits and request a rebind. executeBindings then
 * reads both fields and writes them to the view in one step.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class O2themeMibevoDetailsNgocsDataOptionStatusEntryBindingImpl extends O2themeMibevoDetailsNgocsDataOptionStatusEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final velsalix.StatusIndicator mboundView0;

    public O2themeMibevoDetailsNgocsDataOptionStatusEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeMibevoDetailsNgocsDataOptionStatusEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so changes inside the model object show up only after
        // setDataContext is called again.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (velsalix.StatusIndicator) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and overwrites the all-ones starting value.
                mDirtyFlags = 0x2L;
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
        // Variable id 10 is cast to StatusColorAndText; any other id is refused with false.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.arch.test.devices.StatusColorAndText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.arch.test.devices.StatusColorAndText DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Always false, because no observables are registered that could call this.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContextText = null;
        velsalix.StatusColor dataContextStatusColor = null;
        quadalia.myo2.arch.test.devices.StatusColorAndText dataContext = mDataContext;

        // Both fields are read under the same mask 0x3, a new value or a full refresh. With a null
        // value, color and text both stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataContext != null) {
                    // read dataContext.statusColor
                    dataContextStatusColor = dataContext.getStatusColor();
                    // read dataContext.text
                    dataContextText = dataContext.getText();
                }
        }
        // Status color and text are always written together, so the view never mixes values from
        // two different entries.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setStatus(dataContextStatusColor);
            this.mboundView0.setText(dataContextText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
