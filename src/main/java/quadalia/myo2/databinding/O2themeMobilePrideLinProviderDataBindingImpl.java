/*
 * Keeps a provider-data form layout in step with a PrideLinFormViewModel. The layout shows a
 * status text with the chosen provider's name, a number input bound both ways, a list of customer
 * types and an entry button wired to a command. The view-model setter and the three LiveData
 * callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads just the values whose bits are set,
 * re-registers the LiveData observers and pushes the results into the views. The inverse listener
 * writes typed text back into the view model's number LiveData.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.utils.StringUtils;

import velsalix.StatusColor;

import button.model.ValidationState;

public class O2themeMobilePrideLinProviderDataBindingImpl extends O2themeMobilePrideLinProviderDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views that are mapped
        // only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final subclasses.ExtLinearLayout mboundView1;
    @NonNull
    private final velsalix.StatusText mboundView2;
    @NonNull
    private final subclasses.FloatLabelInput mboundView3;
    @NonNull
    private final subclasses.ExtLinearLayout mboundView4;
    // last bound arguments of the customer type list
    private int mOldAndroidLayoutO2themeMobilePrideLinProviderDataCustomerItem;
    private app.portability.PrideLinFormViewModel mOldViewModel;
    private java.util.List<porting.model.CustomerType> mOldViewModelCustomerTypes;

    public O2themeMobilePrideLinProviderDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 6 views into an array whose indices match the casts in the private constructor;
        // index 5 is the entry button held by the base class as entryBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeMobilePrideLinProviderDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, matching the three cases
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (subclasses.ExtButton) bindings[5]
            );
        this.entryBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (subclasses.ExtLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (velsalix.StatusText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (subclasses.FloatLabelInput) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (subclasses.ExtLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with a full rebind request, so the first executeBindings pass sets every view and
        // also attaches the text watcher, which only bit 0x10 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed: 0x10 lies inside every mask that
                // executeBindings tests, so any bits already pending are covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42: viewModel
        if (42 == variableId) {
            setViewModel((app.portability.PrideLinFormViewModel) variable);
        }
        else {
            // Any other id returns false, so callers can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.portability.PrideLinFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x18, 0x19, 0x1a and 0x1c, so a new view model re-reads
            // commands, validator, list, color, provider text and number.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        // A rebind is requested even when the same view model is set again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the validation result, 1 the selected provider and 2 the selected number. Any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidationResult((androidx.lifecycle.MutableLiveData<button.model.ValidationState>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedProvider((androidx.lifecycle.MutableLiveData<porting.model.Provider2>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidationResult(androidx.lifecycle.MutableLiveData<button.model.ValidationState> ViewModelValidationResult, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which reports the change as relevant so
        // that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedProvider(androidx.lifecycle.MutableLiveData<porting.model.Provider2> ViewModelSelectedProvider, int fieldId) {
        // Bit 0x2 feeds only mask 0x1a, so a provider change redoes the status text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedNumber, int fieldId) {
        // Bit 0x4 feeds only mask 0x1c, so a number change rewrites only the input text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        velsalix.StatusColor viewModelValidationResultGetColor = null;
        // Reading mViewModel once keeps every value in this pass from the same view model.
        app.portability.PrideLinFormViewModel viewModel = mViewModel;
        porting.model.Provider2 viewModelSelectedProviderValue = null;
        java.lang.String viewModelSelectedProviderGetNameViewModelSelectedProviderValueGetName = null;
        java.lang.String viewModelSelectedProviderBoundView2AndroidStringTariffPacksTariffSelectButtonTitle = null;
        boolean viewModelSelectedProviderValueGetNameIsEmpty0 = false;
        subclasses.FloatLabelInput.ExternalValidator viewModelNumberValidator = null;
        java.lang.String viewModelSelectedNumberValue = null;
        button.model.ValidationState viewModelValidationResultValue = null;
        action.model.ObservableTrigger viewModelToNextPage = null;
        java.util.List<porting.model.CustomerType> viewModelCustomerTypes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedNumber = null;
        androidx.lifecycle.LiveData<porting.model.Provider2> viewModelSelectedProvider = null;
        action.model.ObservableTrigger viewModelToProviderPage = null;
        androidx.lifecycle.LiveData<button.model.ValidationState> viewModelValidationResult = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Commands, validator and customer list depend only on the view model, so they are
            // re-read just on bit 0x8 or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.numberValidator
                    viewModelNumberValidator = viewModel.getNumberValidator();
                    // read viewModel.toNextPage
                    viewModelToNextPage = viewModel.getContinueCommand();
                    // read viewModel.toProviderPage
                    viewModelToProviderPage = viewModel.getProviderCommand();
                    // read viewModel.customerTypes
                    viewModelCustomerTypes = viewModel.getCustomerTypes();
                }
            }
            // With a null viewModel the LiveData stays null and slot 0 is unregistered. The value
            // is then null, ERROR.equals(null) is false, and the status color falls back to
            // HINT_BLUE.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validationResult
                    viewModelValidationResult = viewModel.getFormStateData();
                }
                // Registering before reading the value makes later changes to this LiveData arrive
                // at onFieldChange slot 0.
                updateLiveDataRegistration(0, viewModelValidationResult);


                if (viewModelValidationResult != null) {
                    // read viewModel.validationResult.value
                    viewModelValidationResultValue = viewModelValidationResult.getValue();
                }


                // read ValidationState.ERROR.equals(viewModel.validationResult.value)
                boolean viewModelValidationResultValueEqualsERROR = ValidationState.ERROR.equals(viewModelValidationResultValue);
                // Example: a value of ERROR gives StatusColor.RED, and any other value gives
                // HINT_BLUE.
                if(viewModelValidationResultValueEqualsERROR) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                // read ValidationState.ERROR.equals(viewModel.validationResult.value) ? StatusColor.RED : StatusColor.HINT_BLUE
                viewModelValidationResultGetColor = ((viewModelValidationResultValueEqualsERROR) ? (StatusColor.RED) : (StatusColor.HINT_BLUE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedProvider
                    viewModelSelectedProvider = viewModel.providerData;
                }
                // Slot 1 is re-registered on each pass, so switching view models moves the
                // observer to the new provider LiveData.
                updateLiveDataRegistration(1, viewModelSelectedProvider);


                if (viewModelSelectedProvider != null) {
                    // read viewModel.selectedProvider.value
                    viewModelSelectedProviderValue = viewModelSelectedProvider.getValue();
                }


                // A null provider leaves the name null before the blank check.
                if (viewModelSelectedProviderValue != null) {
                    // read viewModel.selectedProvider.value.name
                    viewModelSelectedProviderGetNameViewModelSelectedProviderValueGetName = viewModelSelectedProviderValue.getName();
                }


                // read StringUtils.isBlank(viewModel.selectedProvider.value.name)
                viewModelSelectedProviderValueGetNameIsEmpty0 = StringUtils.isBlank(viewModelSelectedProviderGetNameViewModelSelectedProviderValueGetName);
                if(viewModelSelectedProviderValueGetNameIsEmpty0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedNumber
                    viewModelSelectedNumber = viewModel.getNumberData();
                }
                // Slot 2 is the LiveData that the inverse listener writes typed text into.
                updateLiveDataRegistration(2, viewModelSelectedNumber);


                if (viewModelSelectedNumber != null) {
                    // read viewModel.selectedNumber.value
                    viewModelSelectedNumberValue = viewModelSelectedNumber.getValue();
                }
            }
        }

        // Example: a non-blank provider name is shown as it is, while a name that
        // StringUtils.isBlank accepts is replaced by the TariffPacks_TariffSelectButtonTitle
        // string from mboundView2's resources.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read StringUtils.isBlank(viewModel.selectedProvider.value.name) ? @string/TariffPacks_TariffSelectButtonTitle : viewModel.selectedProvider.value.name
                viewModelSelectedProviderBoundView2AndroidStringTariffPacksTariffSelectButtonTitle = ((viewModelSelectedProviderValueGetNameIsEmpty0) ? (mboundView2.getResources().getString(R.string.TariffPacks_TariffSelectButtonTitle)) : (viewModelSelectedProviderGetNameViewModelSelectedProviderValueGetName));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The continue command is attached to the entry button and the provider command to the
            // status text.
            app.ui.binding.CommandBinder.bindLinkCommand(this.entryBtn, viewModelToNextPage, null, null, null);
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView2, viewModelToProviderPage, null, null, null);

            this.mboundView3.setValidator(viewModelNumberValidator);
            // bindItems receives the previous list, item layout and view model as well as the new
            // ones, so it can compare them. The item layout is the one the customer item binding
            // inflates.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView4, mOldViewModelCustomerTypes, mOldAndroidLayoutO2themeMobilePrideLinProviderDataCustomerItem, null, mOldViewModel, false, viewModelCustomerTypes, R.layout.o2theme_mobile_number_porting_provider_data_customer_item, null, viewModel, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setStatus(viewModelValidationResultGetColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setText(viewModelSelectedProviderBoundView2AndroidStringTariffPacksTariffSelectButtonTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setText(viewModelSelectedNumberValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is attached only on full invalidation, that is after construction and on
            // later invalidateAll calls. The listener reads mViewModel each time the text changes,
            // so it follows new view models without being reattached.
            subclasses.FloatLabelInput.setTextWatcher(this.mboundView3, null, mboundView3textAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // These are stored only after bindItems, so that call still saw the previous
                // pass's values; the next pass compares against these.
                mOldViewModelCustomerTypes = viewModelCustomerTypes;
                mOldAndroidLayoutO2themeMobilePrideLinProviderDataCustomerItem = R.layout.o2theme_mobile_number_porting_provider_data_customer_item;
                mOldViewModel = viewModel;
        }
    }
    // writes the text typed into mboundView3 back to viewModel.selectedNumber
    private androidx.databinding.InverseBindingListener mboundView3textAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView3's text changes and pushes the entered text into the current view
        // model's number LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedNumber.getValue()
            //         is viewModel.selectedNumber.setValue((java.lang.String) enteredText)
            java.lang.String enteredText = mboundView3.getText();
            // viewModel
            app.portability.PrideLinFormViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedNumber != null
            boolean viewModelSelectedNumberJavaLangObjectNull = false;
            // viewModel.selectedNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedNumber = null;



            // With no view model, or a null number LiveData, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedNumber = viewModel.getNumberData();

                viewModelSelectedNumberJavaLangObjectNull = (viewModelSelectedNumber) != (null);
                if (viewModelSelectedNumberJavaLangObjectNull) {




                    viewModelSelectedNumber.setValue(((java.lang.String) enteredText));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.validationResult
        flag 1 (0x2L): viewModel.selectedProvider
        flag 2 (0x4L): viewModel.selectedNumber
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): StringUtils.isBlank(viewModel.selectedProvider.value.name) ? @string/TariffPacks_TariffSelectButtonTitle : viewModel.selectedProvider.value.name
        flag 6 (0x40L): StringUtils.isBlank(viewModel.selectedProvider.value.name) ? @string/TariffPacks_TariffSelectButtonTitle : viewModel.selectedProvider.value.name
        flag 7 (0x80L): ValidationState.ERROR.equals(viewModel.validationResult.value) ? StatusColor.RED : StatusColor.HINT_BLUE
        flag 8 (0x100L): ValidationState.ERROR.equals(viewModel.validationResult.value) ? StatusColor.RED : StatusColor.HINT_BLUE
    flag mapping end*/
}
