/*
 * Binds an activation button to an ESimConfirmationViewModel's confirm command. The view model
 * arrives as variable 42 through setVariable or setOrderViewModel. That stores it in the inherited
 * model field, marks a dirty bit and requests a rebind. executeBindings then reads the command and
 * binds it to the button; no LiveData is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommandBinder;

import action.model.ObservableTrigger;

import quadalia.myo2.esim.orderactivation.ESimConfirmationViewModel;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class OrderActivationBinding3 extends OrderActivationBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ExtButton activationButton;

    public final ExtLinearLayout activationLayout;

    /**
     * Bits: 1 means the view model was replaced, 2 a full invalidation; the only mask used, 3,
     * covers both.
     */
    public long dirtyFlags;

    public OrderActivationBinding3(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, sIncludes, sViewsWithIds));
    }

    public OrderActivationBinding3(DataBindingComponent bindings, View root, Object[] bindings1) {
        // There are zero observed local fields, which is why onFieldChange always returns false.
        super(bindings, root, 0);
        dirtyFlags = -1L;
        activationLayout = (ExtLinearLayout) bindings1[0];
        activationLayout.setTag(null);
        activationButton = (ExtButton) bindings1[1];
        activationButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the first pass bind the command even before any view model is set, in
            // which case null is bound.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean b = true;
        // Any id other than 42 is refused with false.
        if (42 == variableId) {
            setOrderViewModel((ESimConfirmationViewModel) value);
        } else {
            b = false;
        }
        return b;
    }

    public void setOrderViewModel(ESimConfirmationViewModel orderViewModel) {
        model = orderViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long l;
        ObservableTrigger confirmCommand = null;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        ESimConfirmationViewModel viewModel = model;
        // With a null view model confirmCommand stays null and is still passed to CommandBinder.
        if ((3L & l) != 0L) {
            if(viewModel != null) {
                confirmCommand = viewModel.getConfirmCommand();
            }
        }
        if ((3L & l) != 0L) {
            CommandBinder.bindLinkCommand(activationButton, confirmCommand, null, null, null);
        }
    }
}
