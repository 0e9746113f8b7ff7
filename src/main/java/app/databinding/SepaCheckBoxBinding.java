/*
 * Binds a SEPA confirmation view model to a five-view layout with a checkbox, a CMS text, an info
 * link and a cancel button. Unlike setter-only bindings, it observes one LiveData.
 * executeBindings() registers the model's account-checked LiveData in listener slot 0, and a
 * change to it sets bit 0, so the next pass refreshes only the checkbox state. A new model (bit 1)
 * rebinds the checkbox state and the three commands. A full rebind (bit 2) does that and also sets
 * the fixed CMS and string texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import app.resources.StringResourceIds;
import zalnorix.sepa.SepaConfirmViewModel;

import velsalix.ExtStackableTextLink;

import subclasses.ExtButton;
import subclasses.ExtCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class SepaCheckBoxBinding extends ContractBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // bit 0: account checked live data, bit 1: model, bit 2: rebind everything
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final ExtCheckBox checkBox;
    public final TextView sepaText;
    public final ExtStackableTextLink infoLink;
    public final ExtButton cancelButton;

    public SepaCheckBoxBinding(DataBindingComponent bindingComponent, View root) {
        // The root is mapped into five slots, from rootLayout at 0 to cancelButton at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SepaCheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 gives the base class one listener slot. That is slot 0, which
        // executeBindings() registers and onFieldChange() handles.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (ExtCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.sepaText = (TextView) bindings[2];
        this.sepaText.setTag(null);
        this.infoLink = (ExtStackableTextLink) bindings[3];
        this.infoLink.setTag(null);
        this.cancelButton = (ExtButton) bindings[4];
        this.cancelButton.setTag(null);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // Only slot 0 exists. Returning true asks the base class to rebind, and false means
        // nothing changed.
        switch(localFieldId) {
            case 0 :
                return onLiveDataChanged((MutableLiveData) data, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged(MutableLiveData modelAccountChecked, int fieldId) {
        // Only fieldId 0 marks bit 0. Any other id returns false and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((SepaConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SepaConfirmViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so a LiveData change that arrives mid-pass
        // sets bit 0 for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SepaConfirmViewModel model = this.viewModel;
        final LiveData modelAccountChecked = ((dirtyFlags & 0x7L) != 0) ? ((model) != null ? model.getAccountCheckedData() : null)
            : null;
        if ((dirtyFlags & 0x7L) != 0) {
            // Slot 0 is the one onFieldChange() forwards to onLiveDataChanged(). It is given the current
            // model's LiveData, or null when there is no model.
            updateLiveDataRegistration(0, modelAccountChecked);
        }

        // safeUnbox() turns null into false. A missing model, a missing LiveData or an unset value
        // therefore all leave the checkbox unchecked.
        final boolean androidxModelAccountCheckedBooleanTRUE = ((dirtyFlags & 0x7L) != 0) ? ViewDataBinding.safeUnbox(modelAccountChecked != null ? (Boolean) modelAccountChecked.getValue() : null ) : false;

        // Mask 0x6 means bit 1 or bit 2, so a LiveData change alone does not rebind the commands.
        final ObservableTrigger modelNextCommand = ((dirtyFlags & 0x6L) != 0) ? ((model) != null ? model.getNextCommand() : null)
            : null;
        final ObservableTrigger modelSubmitCommand = ((dirtyFlags & 0x6L) != 0) ? ((model) != null ? model.getSubmitCommand() : null)
            : null;
        final ObservableTrigger modelCheckboxCommand = ((dirtyFlags & 0x6L) != 0) ? ((model) != null ? model.getCheckboxCommand() : null)
            : null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Gated on 0x7 so that a LiveData change, a new model or a full rebind all push the
            // current value to the checkbox.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxModelAccountCheckedBooleanTRUE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The checkbox gets both its checked state and a command. A tap runs the command,
            // while the state still comes from the LiveData.
            CommandBinder.bindLinkCommand(this.checkBox, modelCheckboxCommand, /*Null*/null, /*Null*/null, /*Null*/null);
            CommandBinder.bindLinkCommand(this.infoLink, modelNextCommand, /*Null*/null, /*Null*/null, /*Null*/null);
            CommandBinder.bindLinkCommand(this.cancelButton, modelSubmitCommand, /*Null*/null, /*Null*/null, /*Null*/null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These texts do not depend on the model, so they are set only on a full rebind, which
            // always happens once from the constructor.
            ViewBindings.setCmsText(this.sepaText, "esc_sepa_check_box_text");
            this.infoLink.setText(this.infoLink.getResources().getString(StringResourceIds.zalnoRix_sepa_info_entry_text));
        }
    }
}
