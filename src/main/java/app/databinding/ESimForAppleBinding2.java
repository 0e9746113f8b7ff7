/*
 * Binds an eSIM activation view model to a nine-view layout that shows two step texts, an
 * activation code and a secondary code. Each code has a copy button, and there is also a refresh
 * button. setModel() stores the model on the base class and sets bit 0, and invalidateAll() sets
 * bit 1. executeBindings() takes and clears those bits; if either was set, it calls every getter
 * again and rebinds all seven bound views in one block. rootLayout and eSimContainer are only
 * mapped and never receive values.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.esim.orderactivation.ESimForAppleViewModel;

import velsalix.DynamicButton;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ESimForAppleBinding2 extends ESimForAppleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // bit 0: view model, bit 1: rebind everything
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final ExtLinearLayout eSimContainer;
    public final TextView headerText;
    public final TextView subtitleText;
    public final DynamicButton primaryButton;
    public final TextView primaryText;
    public final TextView footerText;
    public final DynamicButton secondaryButton;
    public final ExtButton tertiaryButton;

    public ESimForAppleBinding2(DataBindingComponent bindingComponent, View root) {
        // The root is mapped into nine slots, which the second constructor casts in order from 0
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ESimForAppleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable slots, so onFieldChange() below is never reached.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.eSimContainer = (ExtLinearLayout) bindings[1];
        this.eSimContainer.setTag(null);
        this.headerText = (TextView) bindings[2];
        this.headerText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.primaryButton = (DynamicButton) bindings[4];
        this.primaryButton.setTag(null);
        this.primaryText = (TextView) bindings[5];
        this.primaryText.setTag(null);
        this.footerText = (TextView) bindings[6];
        this.footerText.setTag(null);
        this.secondaryButton = (DynamicButton) bindings[7];
        this.secondaryButton.setTag(null);
        this.tertiaryButton = (ExtButton) bindings[8];
        this.tertiaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags. Bit 1 alone is enough, because the single gate
            // in executeBindings() tests 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Model values are not observed; they refresh only through setModel() or invalidateAll().
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted. Any other id returns false, and a wrong object type
        // throws ClassCastException.
        if (42 == variableId) {
            setModel((ESimForAppleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ESimForAppleViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setModel() call during the pass
        // marks the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ESimForAppleViewModel viewModel = this.viewModel;
        // Mask 0x3 is true for either bit. A null model gives null for every value, which clears
        // the texts and binds the three buttons to null commands.
        final ObservableTrigger viewModelRefreshCommand = ((dirtyFlags & 0x3L) != 0) ? ((viewModel) != null ? viewModel.getRefreshCommand() : null)
            : null;
        final ObservableTrigger viewModelCopyCodeCommand = ((dirtyFlags & 0x3L) != 0) ? ((viewModel) != null ? viewModel.getCopyCodeCommand() : null)
            : null;
        final String viewModelActivationCode = ((dirtyFlags & 0x3L) != 0) ? ((viewModel) != null ? viewModel.getActivationCode() : null)
            : null;
        final Spanned viewModelFirstStep = ((dirtyFlags & 0x3L) != 0) ? ((viewModel) != null ? viewModel.getFirstStep() : null)
            : null;
        final Spanned viewModelSecondStep = ((dirtyFlags & 0x3L) != 0) ? ((viewModel) != null ? viewModel.getSecondStep() : null)
            : null;
        final String viewModelSecondaryCode = ((dirtyFlags & 0x3L) != 0) ? ((viewModel) != null ? viewModel.getSecondaryCode() : null)
            : null;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, viewModelFirstStep);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelActivationCode);
            // Both copy buttons share one trigger and differ only in their parameter. The primary
            // button passes the activation code and the secondary button passes the secondary
            // code, so each copies the code shown above it.
            CommandBinder.bindLinkCommand(this.primaryButton, viewModelCopyCodeCommand, viewModelActivationCode, /*Null*/null, /*Null*/null);
            TextViewBindingAdapter.setText(this.primaryText, viewModelSecondStep);
            TextViewBindingAdapter.setText(this.footerText, viewModelSecondaryCode);
            CommandBinder.bindLinkCommand(this.secondaryButton, viewModelCopyCodeCommand, viewModelSecondaryCode, /*Null*/null, /*Null*/null);
            // The refresh button is given no parameter.
            CommandBinder.bindLinkCommand(this.tertiaryButton, viewModelRefreshCommand, /*Null*/null, /*Null*/null, /*Null*/null);
        }
    }
}
