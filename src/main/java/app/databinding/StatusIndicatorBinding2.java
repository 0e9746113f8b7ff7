/*
 * Binds an ActionModel onto a single StatusIndicator view that is also the layout root.
 * setStatusModel stores the model in the inherited stateModel field, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it reads status and text from the model and writes both
 * to the indicator.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import velsalix.StatusColor;
import velsalix.StatusIndicator;
import trackVoucherSuccess.ActionModel;

public class StatusIndicatorBinding2 extends ViewModelBindingBase  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final StatusIndicator statusIndicator;

	public long mDirtyFlags = -1L;

    public StatusIndicatorBinding2(DataBindingComponent bindingComponent, View view) {
        // One slot: the StatusIndicator itself at index 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    public StatusIndicatorBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, view, 0
				);
        this.statusIndicator = (StatusIndicator) bindings[0];
        this.statusIndicator.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is handled; it is the same id sent through notifyPropertyChanged in
        // setStatusModel.
        if (10 == variableId) {
            setStatusModel((ActionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStatusModel(ActionModel StatusModel) {
        this.stateModel = StatusModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a concurrent setStatusModel
        // raises bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ActionModel statusModel = this.stateModel;

        StatusColor statusModelStatus = null;
        java.lang.String statusModelText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, both status and text are set to null on the indicator.
                if (statusModel != null) {
                    // read statusModel.status
                    statusModelStatus = statusModel.getStatus();
                    // read statusModel.text
                    statusModelText = statusModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Status is applied before text, and both are written on every pass whichever bit
            // caused it.
            this.statusIndicator.setStatus(statusModelStatus);
            this.statusIndicator.setText(statusModelText);
        }
    }

}
