/*
 * Binds a four-view layout to an EsimDeviceSelectionViewModel: the model's continue label goes
 * into titleText, and its two listener commands go onto the other-device and same-device buttons.
 * setViewModel marks bit 0x1 and invalidateAll marks bit 0x2, and executeBindings turns either bit
 * into the same three writes. Nothing on the model is registered, so values that change inside it
 * reach the views only after setViewModel or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import quadalia.myo2.esim.orderactivation.EsimDeviceSelectionViewModel;

import subclasses.ExtButton;

public class OrderActivationBinding4 extends BaseOrderActivationBinding {

    // fields

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null means all four views are found by their binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    // initialization

    public long dirtyFlags = -1;
    public final LinearLayout container;
    public final TextView titleText;
    public final ExtButton otherDeviceButton;
    public final ExtButton sameDeviceButton;

    public OrderActivationBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four entries, indices 0 to 3: container, titleText and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public OrderActivationBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.otherDeviceButton = (ExtButton) bindings[2];
        this.otherDeviceButton.setTag(null);
        this.sameDeviceButton = (ExtButton) bindings[3];
        this.sameDeviceButton.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Bit 0x2 passes the 0x3 mask, so the first pass writes the title and both commands even
        // before a model is set.
        invalidateAll();
    }

    // private impl

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change report is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted; other ids return false.
        if (42 == variableId) {
            setViewModel((EsimDeviceSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // public impl

    public void setViewModel(EsimDeviceSelectionViewModel viewModel) {
        this.orderActivationModel = viewModel;
        synchronized(this) {
            // Either bit leads to the same writes, so setting a model does the same work as a full
            // invalidate.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Works the same as a plain copy, because when the field is 0 the local keeps its own
            // 0.
            dirtyFlags = (this.dirtyFlags != 0L) ? this.dirtyFlags : dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderActivationModelContinueLabel = null;
        ObservableTrigger orderActivationModelSameDeviceListener = null;
        EsimDeviceSelectionViewModel orderActivationModel = this.orderActivationModel;
        ObservableTrigger orderActivationModelOtherDeviceListener = null;
        // With a null model all three values stay null, so the title is set to null and both
        // buttons receive null commands.
        if ((dirtyFlags & 0x3L) != 0) {
            if (orderActivationModel != null) {
                // read orderActivationModel.getSameDeviceListener()
                orderActivationModelSameDeviceListener = orderActivationModel.getSameDeviceListener();
                // read orderActivationModel.getContinueLabel()
                orderActivationModelContinueLabel = orderActivationModel.getContinueLabel();
                // read orderActivationModel.getOtherDeviceListener()
                orderActivationModelOtherDeviceListener = orderActivationModel.getOtherDeviceListener();
            }

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, orderActivationModelContinueLabel);
            CommandBinder.bindLinkCommand(this.otherDeviceButton, orderActivationModelOtherDeviceListener, null, null, null);
            CommandBinder.bindLinkCommand(this.sameDeviceButton, orderActivationModelSameDeviceListener, null, null, null);
        }
    }
}
