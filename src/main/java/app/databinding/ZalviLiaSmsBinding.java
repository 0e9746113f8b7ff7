/*
 * Binds a three-view layout to an SmsActivationViewModel: descriptionText gets a fixed CMS text,
 * and actionButton gets the model's next-click command. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2. The description is written only for 0x2, while the button command is
 * rebound for either bit. Nothing on the model is registered, so changes inside it appear only
 * after another setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import zalnorix.activation.SmsActivationViewModel;

import subclasses.ExtButton;

public class ZalviLiaSmsBinding extends BaseTariffBinding {

    // fields

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    // listener & invalidator

    public long dirtyFlags = -1;
    public final LinearLayout container;
    public final TextView descriptionText;
    public final ExtButton actionButton;

    // initialization

    public ZalviLiaSmsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three entries, indices 0 to 2: container, descriptionText and actionButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public ZalviLiaSmsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        this.actionButton = (ExtButton) bindings[2];
        this.actionButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted; other ids return false.
        if (42 == variableId) {
            setViewModel((SmsActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // public impl

    public void setViewModel(SmsActivationViewModel viewModel) {
        this.tariffModel = viewModel;
        synchronized(this) {
            // Bit 0x1 alone rebinds only the button command and leaves the CMS description as it
            // was.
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
        ObservableTrigger viewModelClickNextActionCommand = null;
        SmsActivationViewModel viewModel = this.tariffModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the button is bound to a null command.
            if (viewModel != null) {
                // read viewModel.getNextClickCommand()
                viewModelClickNextActionCommand = viewModel.getNextClickCommand();
            }

        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only for bit 0x2, that is, on the first pass and after each invalidateAll.
            ViewBindings.setCmsText(this.descriptionText, "simCardActivationSmsDescription");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommandBinder.bindLinkCommand(this.actionButton, viewModelClickNextActionCommand, null, null, null);

        }
    }
}
