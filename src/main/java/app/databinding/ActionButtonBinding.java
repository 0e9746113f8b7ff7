/*
 * Binds a two-view layout, a container and a button, to an eSIM activation confirmation presenter,
 * so the button fires the presenter's finish trigger. setPresenter stores the presenter in the
 * inherited item field, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings then takes and clears the bits under the lock and, if either one is set,
 * hands the trigger to CommandBinder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import esim.activation.EsimActivationConfirmationPresenter;

import action.model.ObservableTrigger;

import app.ui.binding.CommandBinder;

import subclasses.ExtButton;

public class ActionButtonBinding extends ItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Invalidate flag for dependencies
    public long dirtyFlags = -1L;
    public final LinearLayout actionButtonContainer;
    public final ExtButton mboundView1;

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the two views into an array. Index 0 is the container and index 1
        // the button, and with no include or id tables both are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.actionButtonContainer = (LinearLayout) bindings[0];
        this.actionButtonContainer.setTag(null);
        this.mboundView1 = (ExtButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // rebind dependencies
        invalidateAll();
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
            // Bit 0x2 marks a full refresh and, together with setPresenter's 0x1, forms the 0x3
            // mask tested in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId,
        java.lang.Object mLocalFieldObject, int mLocalFieldId2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock, so a setPresenter call made
            // during this pass sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EsimActivationConfirmationPresenter embeddedPresenter = item;
        ObservableTrigger actionTrigger = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null presenter leaves actionTrigger null, and that null is what the button
                // gets bound to.
                if (embeddedPresenter != null) {
                    // read embeddedPresenter.finishListener
                    actionTrigger = embeddedPresenter.getFinishListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            CommandBinder.bindLinkCommand(this.mboundView1, actionTrigger, null, null, null);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valueSet = true;
        // 42 is the only variable id accepted here; any other id returns false so the caller knows
        // the value was not taken.
        if (42 == variableId) {
            setPresenter((EsimActivationConfirmationPresenter) variable);
        }
        else
        {
            valueSet = false;
        }
        return valueSet;
    }

    public void setPresenter(EsimActivationConfirmationPresenter Presenter) {
        this.item = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

}
