/*
 * Binds one StatusIndicator view to an ActionModel held in mModel, copying the model's status and
 * text into it. setViewModel or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits and, if either bit was set, pushes both
 * values. Nothing is observed, so later changes inside the model reach the view only through
 * another setViewModel or invalidateAll call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import velsalix.StatusColor;
import trackVoucherSuccess.ActionModel;

public class StatusIndicatorBinding3 extends ActionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; the constructor replaces the initial
     * -1 with 0x2.
     */
    public long dirtyFlags = -1L;
    // views
    public final velsalix.StatusIndicator statusIndicator;

    public StatusIndicatorBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public StatusIndicatorBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.statusIndicator = (velsalix.StatusIndicator) bindings[0];
        this.statusIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionModel model = this.mModel;
        StatusColor modelCardDetailGetValue = null;
        java.lang.String modelText = null;


        // 0x3 is either bit, so a new model and a full invalidation refresh the same two values.
        // With a null model both stay null, and the indicator receives null status and null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.status
                    modelCardDetailGetValue = model.getStatus();
                    // read model.text
                    modelText = model.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusIndicator.setStatus(modelCardDetailGetValue);
            this.statusIndicator.setText(modelText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; passing any other type under that id fails at the cast.
        if (10 == variableId) {
            setViewModel((ActionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ActionModel ViewModel) {
        this.mModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the bits, which still triggers the 0x3 branch on the next
            // pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
