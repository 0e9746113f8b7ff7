/*
 * Concrete binding for the contract rename screen, wiring EditContractViewModel to the views in
 * both directions. Model data flows from the contractLabel and buttonIsEnabled LiveData, which it
 * observes, into the input text and the button's enabled state. The input's text flows back
 * through floatLabelEmailtextAttrChanged into contractLabel, and a button click reaches
 * onSaveClick through mCallback1. mDirtyFlags is shared between the change callbacks,
 * setDataContext and executeBindings. Each change sets a bit, and the next pass recomputes only
 * the views whose mask contains one of the set bits.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.contract.editContract.edit.EditContractViewModel;
import quadalia.myo2.generated.callback.Command;

public class EditContractFragmentBindingImpl extends EditContractFragmentBinding implements Command.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the content layout is found by id (slot 5); slots 0 to 4 hold the scroll view root, the
    // header, the subheader text, the email input and the button.
    sViewsWithIds.put(R.id.content, 5);
  }

  @NonNull
  private final subclasses.HeaderLayout mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Created once in the constructor with source id 1 and attached to the button on the first full
   * pass.
   */
  @Nullable
  private final quadalia.myo2.arch.view.command.Command mCallback1;

  /**
   * Inverse side of the two-way text binding: reads the current text from floatLabelEmail and
   * writes it into the model.
   */
  private InverseBindingListener floatLabelEmailtextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.contractLabel.getValue()
      //         is viewModel.contractLabel.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = floatLabelEmail.getText();
      // localize variables for thread safety
      boolean viewModelJavaLangObjectNull = false;
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContractLabel = null;
      quadalia.myo2.contract.editContract.edit.EditContractViewModel viewModel = mDataContext;

      // If there is no model, or the model has no contractLabel LiveData, the typed text is
      // dropped rather than stored.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelContractLabel = viewModel.getContractLabel();

        boolean viewModelContractLabelJavaLangObjectNull = false;
        viewModelContractLabelJavaLangObjectNull = (viewModelContractLabel) != (null);
        if (viewModelContractLabelJavaLangObjectNull) {
          viewModelContractLabel.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Bits: 0x1 contractLabel emitted, 0x2 buttonIsEnabled emitted, 0x4 data context replaced, 0x8
   * full invalidation. It starts with all bits set, and the constructor's invalidateAll then sets
   * it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public EditContractFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EditContractFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 observes contractLabel and slot 1 observes buttonIsEnabled,
    // matching the ids used by updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (subclasses.ExtButton) bindings[4]
        , (subclasses.ExtLinearLayout) bindings[5]
        , (subclasses.FloatLabelInput) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        );
    this.button.setTag(null);
    this.floatLabelEmail.setTag(null);
    this.mboundView1 = (subclasses.HeaderLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(root);
    // Built before invalidateAll, so the callback exists whenever the first full pass hands it to
    // the button.
    mCallback1 = new quadalia.myo2.generated.callback.Command(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setDataContext((EditContractViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataContext(@Nullable EditContractViewModel DataContext) {
    this.mDataContext = DataContext;
    // Setting 0x4 makes the next pass re-read the validator, the label and the button state from
    // the new model; notifyPropertyChanged(10) then informs anyone observing this binding.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the registration slots; returning true reports that a bit was set and
    // a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeDataContextContractLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeDataContextButtonIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataContextContractLabel(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextContractLabel, int fieldId) {
    // Only fieldId 0 marks the label dirty; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataContextButtonIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextButtonIsEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataContextContractLabelLiveDataValue = null;
    subclasses.FloatLabelInput.Validator viewModelTextValidator = null;
    androidx.lifecycle.LiveData<java.lang.String> dataContextContractLabelLiveData = null;
    quadalia.myo2.contract.editContract.edit.EditContractViewModel dataContext = mDataContext;
    java.lang.Boolean dataContextButtonIsEnabledLiveDataValueJavaLangObjectNullableBoolean = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> dataContextButtonIsEnabledLiveData = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxDataContextButtonIsEnabledLiveDataValueJavaLangObjectNullableBoolean = false;

    // 0xf is the union of all four bits, so no model getter is called when nothing is dirty.
    if ((dirtyFlags & 0xfL) != 0) {

      // 0xc is context replaced or full pass, so the validator is re-read only then and not when
      // either LiveData emits.
      if ((dirtyFlags & 0xcL) != 0) {

        // read dataContext.textValidator()
        viewModelTextValidator = ((dataContext) != null) ? dataContext.textValidator() : null;

      }
      // 0xd adds the label bit. For example, when contractLabel emits, the flags are 0x1: 0x1 &
      // 0xd is nonzero while 0x1 & 0xc and 0x1 & 0xe are zero, so only the label is re-read and
      // written to the input.
      if ((dirtyFlags & 0xdL) != 0) {

        // read dataContext.contractLabel
        dataContextContractLabelLiveData = (dataContext != null) ? dataContext.getContractLabel() : null;
        // Re-registering switches observation to the LiveData of the current model, or stops
        // observing slot 0 when it is null.
        updateLiveDataRegistration(0, dataContextContractLabelLiveData);

        // read dataContext.contractLabel.getValue()
        dataContextContractLabelLiveDataValue = (dataContextContractLabelLiveData != null) ? dataContextContractLabelLiveData.getValue() : null;
      }
      // safeUnbox turns a null Boolean into false, so the button is disabled while there is no
      // model, no LiveData or no value yet.
      if ((dirtyFlags & 0xeL) != 0) {
        // read dataContext.buttonIsEnabled
        dataContextButtonIsEnabledLiveData = (dataContext != null) ? dataContext.getButtonIsEnabled() : null;
        updateLiveDataRegistration(1, dataContextButtonIsEnabledLiveData);

        // read dataContext.buttonIsEnabled.getValue()
        dataContextButtonIsEnabledLiveDataValueJavaLangObjectNullableBoolean = (dataContextButtonIsEnabledLiveData != null) ? dataContextButtonIsEnabledLiveData.getValue() : null;

        // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.buttonIsEnabled.getValue())
        androidxDatabindingViewDataBindingSafeUnboxDataContextButtonIsEnabledLiveDataValueJavaLangObjectNullableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataContextButtonIsEnabledLiveDataValueJavaLangObjectNullableBoolean);
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.button.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDataContextButtonIsEnabledLiveDataValueJavaLangObjectNullableBoolean);
    }
    // Only on a full pass: attaches the save callback, the inverse text listener and the two CMS
    // text keys, none of which read the model.
    if ((dirtyFlags & 0x8L) != 0) {

      quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.button, mCallback1, null, null, null);
      subclasses.FloatLabelInput.setTextWatcher(this.floatLabelEmail, null, floatLabelEmailtextAttrChanged);
      quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsText(this.mboundView1, "fmcRenameSubscriptionHeadline");
      quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsText(this.mboundView2, "fmcRenameSubscriptionSubheader");
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.floatLabelEmail.setValidator(viewModelTextValidator);
    }
    // Runs for 0x1, 0x4 or 0x8; a null value is passed to setText when there is no model or no
    // LiveData.
    if ((dirtyFlags & 0xdL) != 0) {

      this.floatLabelEmail.setText(dataContextContractLabelLiveDataValue);
    }
  }

  /**
   * mCallback1 is the only callback created, so sourceId and callbackArg_0 are not read; the click
   * is ignored while no data context is set.
   */
  @Override
  public final void _internalCallbackExecute(int sourceId , Object callbackArg_0) {
    // localize variables for thread safety
    boolean viewModelJavaLangObjectNull = false;
    quadalia.myo2.contract.editContract.edit.EditContractViewModel viewModel = mDataContext;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.onSaveClick();
    }
  }
}
