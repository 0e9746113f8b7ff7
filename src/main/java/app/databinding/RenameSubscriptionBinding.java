/*
 * Binds a FloatLabelInput, an ExtButton, a header and a subheader to a ContractEditViewModel. The
 * input shows and edits the model's contract label, the button's enabled state follows the model's
 * valid-state source, and the header texts come from fixed text keys. Two LiveData sources are
 * observed in local slots 0 and 1, whose handlers set dirty bits 1 and 2. setViewModel sets bit 4
 * and invalidateAll sets bit 8, and executeBindings writes only the views whose masks are hit.
 * Typed text flows back through inputTextAttrChanged, and saveTrigger is built with this binding
 * as its callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.contract.editContract.edit.ContractEditViewModel;
import listeners.IndexedItemAdapter;
import app.resources.ResourceIds;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.FloatLabelInput;
import subclasses.HeaderLayout;

public class RenameSubscriptionBinding extends EditContractBinding implements IndexedItemAdapter.IndexedCallback {
    /**
     * No includes; only the content view is found through the resource-id table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final HeaderLayout headerLayout;
    public final TextView subheaderView;
    /**
     * Created once in the constructor with this binding as callback and id 1; being final, every
     * full rebind reuses it.
     */
    public final ObservableTrigger saveTrigger;

    public InverseBindingListener inputTextAttrChanged;

    // Dirty bits: 1 label source, 2 valid state, 4 view model, 8 full rebind.
    public long dirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.content, 5);
    }

    public RenameSubscriptionBinding(DataBindingComponent component, View view) {
        // Six slots: 0 the NestedScrollView, 1 header, 2 subheader, 3 input, 4 button, 5 content.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Marks bit 2 for slot 1, the valid-state source that enables the button; only field id 0
     * counts.
     */
    public final boolean onEditedLabelChanged(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 1 for slot 0, the contract label source whose value is written into the input.
     */
    public final boolean onNameChanged(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // listeners.IndexedItemAdapter.IndexedCallback
    public final void accept(int callbackId, Object obj) {
        ContractEditViewModel contractEditViewModel = this.viewModel;
        if (contractEditViewModel != null) {
            contractEditViewModel.emitSuccess();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask, so the next pass also redoes the setup of trigger, text
            // watcher and header texts.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 goes to the label handler and slot 1 to the valid-state handler; any other slot
        // is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onEditedLabelChanged((LiveData) obj, fieldId);
        }
        return onNameChanged((MutableLiveData) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        if (10 == variableId) {
            setViewModel((ContractEditViewModel) obj);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        boolean enabled = false;
        String label;
        FloatLabelInput.Validator validator;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContractEditViewModel contractEditViewModel = this.viewModel;
        if ((15 & dirty) != 0) {
            // 12 is model plus full rebind, so a new validator is created only when the model
            // changes or on a full rebind, never on label or valid-state changes.
            if ((dirty & 12) != 0 && contractEditViewModel != null) {
                validator = contractEditViewModel.createInputValidator();
            } else {
                validator = null;
            }
            // 13 adds the label bit to the model and full-rebind bits.
            if ((dirty & 13) != 0) {
                LiveData<String> contractLabelSource = contractEditViewModel != null ? contractEditViewModel.getContractLabel() : null;
                updateLiveDataRegistration(0, contractLabelSource);
                if (contractLabelSource != null) {
                    label = contractLabelSource.getValue();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
            // 14 adds the valid-state bit; a null model, source or value leaves enabled false, so
            // the button is disabled.
            if ((14 & dirty) != 0) {
                LiveData<Boolean> validState = contractEditViewModel != null ? contractEditViewModel.getValidStateData() : null;
                updateLiveDataRegistration(1, validState);
                enabled = ViewDataBinding.safeUnbox(validState != null ? validState.getValue() : null);
            }
        } else {
            validator = null;
            label = null;
        }
        if ((14 & dirty) != 0) {
            this.button.setEnabled(enabled);
        }
        // Runs only on a full rebind; setViewModel alone sets bit 4 and does not redo this setup.
        if ((dirty & 8) != 0) {
            CommandBinder.bindLinkCommand(this.button, this.saveTrigger, null, null, null);
            FloatLabelInput.setTextWatcher(this.input, null, this.inputTextAttrChanged);
            ViewBindings.setCmsHeaderText(this.headerLayout, "fmcRenameSubscriptionHeadline");
            ViewBindings.setCmsText(this.subheaderView, "fmcRenameSubscriptionSubheader");
        }
        if ((dirty & 12) != 0) {
            this.input.setValidator(validator);
        }
        if ((dirty & 13) != 0) {
            this.input.setText(label);
        }
    }

    public RenameSubscriptionBinding(DataBindingComponent component, View view, Object[] views) {
        // Passes slot 4 button, 5 content, 3 input and 0 scroll view to EditContractBinding; this
        // binding owns two observed slots.
        super(component, view, 2, (ExtButton) views[4], (ExtLinearLayout) views[5], (FloatLabelInput) views[3], (NestedScrollView) views[0]);
        // Writes text typed into the input back into the view model's label source.
        this.inputTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = RenameSubscriptionBinding.this.input.getText();
                ContractEditViewModel contractEditViewModel = ((EditContractBinding) RenameSubscriptionBinding.this).viewModel;
                if (contractEditViewModel != null) {
                    MutableLiveData<String> contractLabelSource = contractEditViewModel.getContractLabel();
                    if (contractLabelSource != null) {
                        contractLabelSource.setValue(text);
                    }
                }
            }
        };
        // -1 marks everything dirty until invalidateAll replaces it with bit 8.
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.input.setTag(null);
        HeaderLayout headerLayout = (HeaderLayout) views[1];
        this.headerLayout = headerLayout;
        headerLayout.setTag(null);
        TextView textView = (TextView) views[2];
        this.subheaderView = textView;
        textView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll requests the first pass, which binds it to the button
        // under bit 8.
        this.saveTrigger = new IndexedItemAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(ContractEditViewModel contractEditViewModel) {
        this.viewModel = contractEditViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
