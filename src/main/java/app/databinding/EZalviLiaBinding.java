/*
 * Binds an EarlyActivationFragment (variable 42) to a layout with a header text, a markup
 * description and an activate button. setViewModel sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings reads the fragment's activation callback and SIM swap flag, shows the
 * description only for a SIM swap, and attaches the callback to the button through CommandBinder.
 * The header text does not depend on the fragment and is set only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.esim.orderactivation.EarlyActivationFragment;

import velsalix.MarkupView;

import subclasses.ExtButton;

public class EZalviLiaBinding extends OrderActivationBinding5 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    // bit 0: view model changed, bit 1: full rebind
    public long dirtyFlags = -1;

    // views
    public final LinearLayout root;

    public final TextView headerView;

    public final MarkupView descriptionView;

    public final ExtButton activateButton;

    public EZalviLiaBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four views, indices 0 to 3, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public EZalviLiaBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);

        this.root = (LinearLayout) bindings[0]; // LinearLayout
        this.root.setTag(null);

        this.headerView = (TextView) bindings[1]; // TextView
        this.headerView.setTag(null);

        this.descriptionView = (MarkupView) bindings[2]; // MarkupView
        this.descriptionView.setTag(null);

        this.activateButton = (ExtButton) bindings[3]; // ExtButton
        this.activateButton.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks a full rebind and replaces the initial -1 when the constructor
            // calls this.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is registered, so changes inside the fragment do not trigger a rebind
        // on their own.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            // Id 42 is the fragment; any other id returns false.
            case 42:
                this.setViewModel((EarlyActivationFragment) variable);
                return true;
        }

        return false;
    }

    public void setViewModel(final EarlyActivationFragment viewModel) {
        // viewModel is kept in the superclass; executeBindings reads it from there.
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 1;
        }

        notifyPropertyChanged(42);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so a setViewModel during the bind
            // sets new bits for a later pass.
            dirtyFlags = this.dirtyFlags; // field
            this.dirtyFlags = 0; // field
        }

        final EarlyActivationFragment viewModel = this.viewModel; // field
        ObservableTrigger viewModelActivationCallback = null;
        int descriptionViewVisibility = 0;
        boolean viewModelIsSimSwap = false;

        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                // With a null fragment the callback stays null and isSimSwap false, so the
                // description is gone and the button is bound with a null callback.
                if (viewModel != null) {
                    viewModelActivationCallback = viewModel.getActivationCallback();
                    viewModelIsSimSwap = viewModel.isSimSwap();
                }
            }

            if ((dirtyFlags & 3) != 0) {
                if (viewModelIsSimSwap) {
                    dirtyFlags |= 8;
                }
                else {
                    dirtyFlags |= 4;
                }
            }

            if ((dirtyFlags & 3) != 0) {
                // the description is only shown for a SIM swap
                descriptionViewVisibility = viewModelIsSimSwap ? 0 : 8;
            }
        }

        if ((dirtyFlags & 2) != 0) {
            // The header text is looked up by a fixed key, so it only needs setting on a full
            // rebind (bit 2), not on a fragment change.
            ViewBindings.setCmsText(this.headerView, "eZalviLiaHeader");
        }
        if ((dirtyFlags & 3) != 0) {
            this.descriptionView.setVisibility(descriptionViewVisibility);
            // The button follows every fragment change, so replacing the fragment replaces the
            // command it triggers.
            CommandBinder.bindLinkCommand(this.activateButton, viewModelActivationCallback, null, null, null);
        }
    }
}
