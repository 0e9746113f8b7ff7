/*
 * Keeps the porting form views in step with a PrideLinFormViewModel and writes typed text back
 * into it. Three LiveData sources of the model (state, provider data and entered value) are
 * observed as local fields 0, 1 and 2. A change to one of them marks its dirty bit through
 * onFieldChange, while setViewModel and invalidateAll mark the view-model and full bits.
 * executeBindings then takes and clears those bits under the lock, reads only the sources the bits
 * call for, and updates only the views that depend on them. The inputField text watcher works in
 * the other direction, feeding edits into the value LiveData, whose change comes back as bit 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import velsalix.StatusColor;
import porting.Provider;
import app.portability.PrideLinFormViewModel;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import button.model.ValidationState;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.utils.StringUtils;

import velsalix.StatusText;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.FloatLabelInput;

/**
 * Binds the number porting form to a PrideLinFormViewModel. In dirtyFlags, 0x1 marks the
 * state data, 0x2 the provider data, 0x4 the entered value, 0x8 a new view model and 0x10 a full
 * invalidation. Bits 0x20 to 0x100 are set only on the local copy, to record which branch a
 * boolean took.
 */
public class PortingFormBinding extends SubscriptionButtonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ExtLinearLayout statusRow;
    @NonNull
    public final StatusText statusText;
    @NonNull
    public final FloatLabelInput inputField;
    @NonNull
    public final ExtLinearLayout itemsContainer;
    // values last passed to the item list, handed back on the next rebind
    public int itemLayoutId;
    public List items;
    public PrideLinFormViewModel listViewModel;
    // variables
    public InverseBindingListener textWatcher;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the start; the
     * constructor narrows it to 0x10 at once through invalidateAll.
     */
    public long dirtyFlags = -1;

    public PortingFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped from the layout into bindings[0] to bindings[5], which the other
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PortingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 dispatched in
        // onFieldChange; bindings[5] is the button handed to the superclass.
        super(bindingComponent, root, 3
            , (ExtButton) bindings[5]
            );
        this.textWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the entered text back into viewModel.valueLiveData
                String inputFieldGetText = inputField.getText();
                // The field is read at the moment of the edit. Text typed before any view model is
                // set is not stored anywhere, and after setViewModel it goes to the new model.
                PrideLinFormViewModel viewModel = PortingFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData viewModelValueLiveData = viewModel.getValueLiveData();
                    if (viewModelValueLiveData != null) {
                        // If local field 2 is observing this LiveData, the change marks 0x4, and
                        // the next executeBindings writes the same text back into inputField.
                        viewModelValueLiveData.setValue(inputFieldGetText);
                    }
                }
            }
        };
        // Each bound view's layout tag is cleared once the view is held in a field, and setRootTag
        // then ties the root view to this binding.
        this.button.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.statusRow = (ExtLinearLayout) bindings[1];
        this.statusRow.setTag(null);
        this.statusText = (StatusText) bindings[2];
        this.statusText.setTag(null);
        this.inputField = (FloatLabelInput) bindings[3];
        this.inputField.setTag(null);
        this.itemsContainer = (ExtLinearLayout) bindings[4];
        this.itemsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x10 alone is enough, because every mask tested in
                // executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c, 0x10) includes it.
                dirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the only variable id this binding accepts. The same id is raised by
        // notifyPropertyChanged in setViewModel, and any other id is reported as not set.
        if (42 == variableId) {
            setViewModel((PrideLinFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PrideLinFormViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in the masks 0x18, 0x19, 0x1a and 0x1c. A new model therefore re-reads
            // every source and re-registers all three LiveData fields from it.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 (state data) marks 0x1, field 1 (provider data) marks 0x2 and field 2 (entered
        // value) marks 0x4. A true result lets the base class request a rebind; unknown ids return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStateData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelTitleLiveData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelValueLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelValueLiveData(MutableLiveData ViewModelValueLiveData, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTitleLiveData(MutableLiveData ViewModelTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelStateData(MutableLiveData ViewModelStateData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // views are being set marks fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrideLinFormViewModel viewModel = this.viewModel;
        FloatLabelInput.Validator viewModelNumberValidator;
        ObservableTrigger viewModelContinueCommand;
        ObservableTrigger viewModelProviderCommand;
        String providerName;
        String viewModelValueLiveDataGetValue;
        StatusColor statusColor;
        boolean providerNameEmpty;
        List viewModelCustomerTypes;

        // 0x1f covers every input bit. When none is set, all locals take the defaults in the else
        // branch and no view below is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Validator, commands and customer types are read only for a new model or a full pass
            // (0x18), because no observed source signals a change in them. After a provider change
            // alone (0x2) they stay null, but commandFlags is then 0, so those nulls are never
            // bound.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelNumberValidator = viewModel.getNumberValidator();
                viewModelContinueCommand = viewModel.getContinueCommand();
                viewModelProviderCommand = viewModel.getProviderCommand();
                viewModelCustomerTypes = viewModel.getCustomerTypes();
            } else {
                viewModelNumberValidator = null;
                viewModelContinueCommand = null;
                viewModelProviderCommand = null;
                viewModelCustomerTypes = null;
            }
            // Mask 0x19 covers the state bit, a new model or a full pass.
            long stateFlags = dirtyFlags & 0x19L;
            if (stateFlags != 0) {
                LiveData viewModelStateData;
                if (viewModel != null) {
                    viewModelStateData = viewModel.getStateData();
                } else {
                    viewModelStateData = null;
                }
                // Points local field 0 at the current model's state LiveData. With a null model,
                // null is passed and no state source stays observed.
                updateLiveDataRegistration(0, viewModelStateData);
                ValidationState viewModelStateDataValue = viewModelStateData != null ? (ValidationState) viewModelStateData.getValue() : null;
                // Any state other than ERROR, including a null state or a null model, yields
                // HINT_BLUE.
                boolean isError = ValidationState.ERROR.equals(viewModelStateDataValue);
                if (stateFlags != 0) {
                    dirtyFlags |= isError ? 0x100L : 0x80L;
                }
                if (isError) {
                    statusColor = StatusColor.RED;
                } else {
                    statusColor = StatusColor.HINT_BLUE;
                }
            } else {
                statusColor = null;
            }
            // Mask 0x1a covers the provider bit, a new model or a full pass, and also decides
            // below whether the status text is rewritten.
            long providerDataFlags = dirtyFlags & 0x1aL;
            if (providerDataFlags != 0) {
                LiveData viewModelProviderData;
                if (viewModel != null) {
                    viewModelProviderData = viewModel.getProviderData();
                } else {
                    viewModelProviderData = null;
                }
                updateLiveDataRegistration(1, viewModelProviderData);
                Provider provider;
                if (viewModelProviderData != null) {
                    provider = (Provider) viewModelProviderData.getValue();
                } else {
                    provider = null;
                }
                if (provider != null) {
                    providerName = provider.getName();
                } else {
                    providerName = null;
                }
                // A null model or a null provider leaves providerName null before this check; an
                // empty result selects the prompt string instead of the name.
                providerNameEmpty = StringUtils.isEmpty(providerName);
                if (providerDataFlags != 0) {
                    dirtyFlags |= providerNameEmpty ? 0x40L : 0x20L;
                }
            } else {
                providerName = null;
                providerNameEmpty = false;
            }
            // Mask 0x1c covers the entered-value bit, a new model or a full pass. The value read
            // here is what inputField.setText receives.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelValueLiveData;
                if (viewModel != null) {
                    viewModelValueLiveData = viewModel.getValueLiveData();
                } else {
                    viewModelValueLiveData = null;
                }
                updateLiveDataRegistration(2, viewModelValueLiveData);
                if (viewModelValueLiveData != null) {
                    viewModelValueLiveDataGetValue = (String) viewModelValueLiveData.getValue();
                } else {
                    viewModelValueLiveDataGetValue = null;
                }
            } else {
                viewModelValueLiveDataGetValue = null;
            }
        } else {
            viewModelValueLiveDataGetValue = null;
            statusColor = null;
            viewModelNumberValidator = null;
            providerName = null;
            providerNameEmpty = false;
            viewModelContinueCommand = null;
            viewModelProviderCommand = null;
            viewModelCustomerTypes = null;
        }

        // Without a provider name the status text shows the select prompt
        long providerFlags = dirtyFlags & 0x1aL;
        String statusTextValue;
        if (providerFlags != 0) {
            statusTextValue = providerNameEmpty ? statusText.getResources().getString(StringResourceIds.TariffPacks_TariffSelectButtonTitle) : providerName;
        } else {
            statusTextValue = null;
        }

        // commandFlags (0x18) gates every binding that uses the model-level values fetched only
        // under that same mask at the top.
        long commandFlags = dirtyFlags & 0x18L;
        if (commandFlags != 0) {
            CommandBinder.bindLinkCommand(this.button, viewModelContinueCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.statusText, viewModelProviderCommand, null, null, null);
            this.inputField.setValidator(viewModelNumberValidator);
            // bindItems is given the items, layout id and model stored on the pass before,
            // alongside the new ones, because the stored fields are overwritten only at the end of
            // this method.
            ExtListContainer.bindItems(this.itemsContainer, this.items, this.itemLayoutId, null, this.listViewModel, false,
                    viewModelCustomerTypes, LayoutIds.o2theme_mobile_number_porting_provider_data_customer_item, null, viewModel, false);
        }
        // Applies the colour chosen above whenever the state, the model or a full pass is dirty.
        if ((dirtyFlags & 0x19L) != 0) {
            this.statusText.setStatus(statusColor);
        }
        if (providerFlags != 0) {
            this.statusText.setText(statusTextValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Also runs after the text watcher writes to the value LiveData and 0x4 is marked,
            // putting back the text just typed.
            this.inputField.setText(viewModelValueLiveDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidation and
            // not again when a new model is set.
            FloatLabelInput.setTextWatcher(this.inputField, null, textWatcher);
        }
        if (commandFlags != 0) {
                // Updated only after bindItems has run, so that call received the values from the
                // pass before. With a null model, the list and the model are stored as null.
                this.itemLayoutId = LayoutIds.o2theme_mobile_number_porting_provider_data_customer_item;
                this.items = viewModelCustomerTypes;
                this.listViewModel = viewModel;
        }
    }
}
