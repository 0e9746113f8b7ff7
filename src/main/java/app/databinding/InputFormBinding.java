/*
 * Binds a registration form layout (header, message text, floating-label input, two ExtButtons and
 * their container) to a RegistrationViewModel. Five observable fields of the model are registered
 * in slots 0 to 4: login name, token label, another-account flag, error text and loading. Each
 * change handler ORs its own bit into pendingFlags, and the model setter adds 0x20.
 * executeBindings takes and clears those bits and rewrites only the views whose masks match. Typed
 * text flows back through textAttrChanged into the login-name field, and that listener is attached
 * on a full rebind (bit 0x40).
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.utils.StringUtils;
import registration.RegistrationViewModel;
import app.resources.StringResourceIds;
import subclasses.ExtButton;
import subclasses.FloatLabelInput;
import subclasses.HeaderLayout;

public class InputFormBinding extends ItemBinding {
	
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIds = null;
		/**
		 * Inverse binding listener: on an input change it copies the text into the model's
		 * login-name ObservableField; with no model or no field the edit is not stored. Because
		 * that field is registered in slot 0, setting a changed value notifies it and comes back
		 * through onFieldChange index 0, marking bit 0x1.
		 */
		public InverseBindingListener textAttrChanged= new InverseBindingListener(){
			// writes the text of the input field back to the login name
			@Override
			public void onChange() {
				String javaLangStringInputFieldGetTextAction = 
					getInputField(InputFormBinding.this).getText();
				RegistrationViewModel pv = InputFormBinding.this.viewModel;

				if (pv != null) {
					ObservableField<String> loginName = pv.getLoginNameField();
					if (loginName != null) {
						loginName.set(javaLangStringInputFieldGetTextAction);
					}
				}
			}
	};

	/**
	 * Initially all bits are set; the constructor's invalidateAll replaces this with 64 (0x40).
	 * Bits 0x1 to 0x10 follow observed slots 0 to 4, 0x20 marks a new view model, and 0x40 a full
	 * rebind.
	 */
	public long pendingFlags = -1L;

	public final HeaderLayout headerLayout;
	public final TextView errorText;
	public final FloatLabelInput inputField;
	public final ExtButton primaryButton;
	public final LinearLayout buttonContainer;
	public final ExtButton forgottenButton;

	public InputFormBinding(DataBindingComponent bindingComponent, View view) {
		// Maps the six views of the layout, delivered in the order the constructor casts them from
		// bindings.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIds));
	}
	public InputFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Five observed slots, indexes 0 to 4, matching the cases in onFieldChange and the
		// updateRegistration calls in executeBindings.
		super(bindingComponent, view, 5);
		this.headerLayout = ((HeaderLayout) bindings[0]);
		this.headerLayout.setTag(null);
		this.errorText = ((TextView) bindings[1]);
		this.errorText.setTag(null);
		this.inputField = ((FloatLabelInput) bindings[2]);
		this.inputField.setTag(null);
		this.primaryButton = ((ExtButton) bindings[3]);
		this.primaryButton.setTag(null);
		this.buttonContainer = ((LinearLayout) bindings[4]);
		this.buttonContainer.setTag(null);
		this.forgottenButton = ((ExtButton) bindings[5]);
		this.forgottenButton.setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	/**
	 * Static accessor through which textAttrChanged reaches the input view of the enclosing
	 * binding.
	 */
	public static FloatLabelInput getInputField(InputFormBinding binding) {
		return binding.inputField;
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (pendingFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x40 is part of every mask tested in executeBindings, so replacing the flags with it
			// rebinds every view.
			pendingFlags = 64;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int index, Object object, int fieldId) {
		// Slots map to fields as follows: 0 login name, 1 token label, 2 another-account flag, 3
		// error text, 4 loading, each setting bit 1 << index.
		switch (index) {
			case 0 : {
				return onChangeHintData((ObservableField) object, fieldId);
			}
			case 1 : {
				return onChangeSecondaryTextData((ObservableField) object, fieldId);
			}
			case 2 : {
				return onChangeAllowedData((ObservableBoolean) object, fieldId);
			}
			case 3 : {
				return onChangeInputTextData((ObservableField) object, fieldId);
			}
			case 4 : {
				return onChangeEnabledData((ObservableField) object, fieldId);
			}
		}
		return false;
	}
	public final boolean onChangeHintData(ObservableField HintData, int fieldId) {
		// Only the whole-object notification (field id 0) counts; true makes the framework
		// schedule a rebind.
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			pendingFlags |= 0x1L;
		}
		return true;
	}
	public final boolean onChangeSecondaryTextData(ObservableField SecondaryTextData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			pendingFlags |= 0x2L;
		}
		return true;
	}
	public final boolean onChangeAllowedData(ObservableBoolean AllowedData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			pendingFlags |= 0x4L;
		}
		return true;
	}
	public final boolean onChangeInputTextData(ObservableField InputTextData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			pendingFlags |= 0x8L;
		}
		return true;
	}
	private boolean onChangeEnabledData(ObservableField EnabledData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			pendingFlags |= 0x10L;
		}
		return true;
	}

	
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (42 == variableId) {
			setFormViewModel((RegistrationViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setFormViewModel(
			RegistrationViewModel FormViewModel) {

		// Bit 0x20 is part of every mask that reads from the model, so a new model refreshes every
		// model-derived view.
		this.viewModel = FormViewModel;
		synchronized(this) {
			pendingFlags |= 0x20L;
		}
		notifyPropertyChanged(42);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.pendingFlags;
			// Clearing inside the lock keeps changes made during this pass as new pending bits for
			// the next pass.
			this.pendingFlags = 0;
		}
		RegistrationViewModel formViewModel = this.viewModel;
		long fullRebindFlags = dirtyFlags & 0x40L;
		if (fullRebindFlags != 0 && fullRebindFlags != 0) {
			dirtyFlags |= 0x400L;
		}
		ObservableField<String> formViewModelLoginName = null;
		String formViewModelLoginNameGet = null;
		ObservableField<String> formViewModelTokenLabel = null;
		String formViewModelTokenLabelGet = null;
		int formViewModelTokenLabelStringUtilsIsBlankFormViewModelTokenLabelGetVISIBLEGONE = 0;
		ObservableTrigger formViewModelForgotPasswordHandler = null;
		ObservableTrigger formViewModelActionHandler = null;
		FloatLabelInput.ExternalValidator formViewModelValidator = null;
		ObservableBoolean formViewModelHasAnotherLoginAccount = null;
		String booleanTextRes2ForwardAnyway = null;
		ObservableField<String> formViewModelErrorText = null;
		String formViewModelErrorTextGet = null;
		int FormViewModelErrorTextStringUtilsIsBlankFormViewModelErrorTextGetGONEVISIBLE = 0;
		ObservableField<Boolean> formViewModelLoading = null;
		boolean FormViewModelLoadingGetValueSafeUnboxFormViewModelLoadingGetValue = false;

		if ((dirtyFlags & 0x7fL) != 0) {
			// Mask 0x61 covers a login-name change, a new model or a full rebind.
			if ((dirtyFlags & 0x61L) != 0) {

				if (formViewModel != null) {
					// read formViewModel.loginName
					formViewModelLoginName = formViewModel.getLoginNameField();
				}
				// Re-registers slot 0 on the current login-name field so later changes reach
				// onFieldChange; a null field clears the slot.
				updateRegistration(0, formViewModelLoginName);
				if (formViewModelLoginName != null) {
					// read formViewModel.loginName.get()
					formViewModelLoginNameGet = formViewModelLoginName.get();
				}
			}
			long tokenLabelFlags = dirtyFlags & 0x62L;
			// hidden unless the error text branch below shows it
			FormViewModelErrorTextStringUtilsIsBlankFormViewModelErrorTextGetGONEVISIBLE = View.GONE;
			if (tokenLabelFlags != 0) {

				if (formViewModel != null) {
					// read formViewModel.tokenLabel
					formViewModelTokenLabel = formViewModel.getTokenLabel();
				}
				updateRegistration(1, formViewModelTokenLabel);
				if (formViewModelTokenLabel != null) {
					// read formViewModel.tokenLabel.get()
					formViewModelTokenLabelGet = formViewModelTokenLabel.get();
				}
				// A blank token label hides the errorText view and any other value shows it; the
				// same text is also written into that view below.
				boolean tokenLabelBlank = StringUtils.isBlank(formViewModelTokenLabelGet);
				if (tokenLabelFlags != 0) {
					dirtyFlags |= tokenLabelBlank ? 0x1000L : 0x800L;
				}
				formViewModelTokenLabelStringUtilsIsBlankFormViewModelTokenLabelGetVISIBLEGONE = ((tokenLabelBlank) ? (View.GONE) : (View.VISIBLE));
			}
			// The two handlers and the validator are read together and only under 0x60; with a
			// null model they stay null and are bound as null.
			if ((dirtyFlags & 0x60L) != 0 && formViewModel != null) {
				// read formViewModel.forgotPasswordHandler
				formViewModelForgotPasswordHandler = formViewModel.getForgotPasswordHandler();
				// read formViewModel.actionHandler
				formViewModelActionHandler = formViewModel.getActionHandler();
				// read formViewModel.validator
				formViewModelValidator = RegistrationViewModel.getValidator(formViewModel);
			}
			long anotherAccountFlags = dirtyFlags & 0x64L;
			if (anotherAccountFlags != 0) {

				if (formViewModel != null) {
					// read formViewModel.hasAnotherLoginAccount
					formViewModelHasAnotherLoginAccount = formViewModel.getHasAnotherLoginAccountField();
				}
				updateRegistration(2, formViewModelHasAnotherLoginAccount);
				// A null field is passed on as false before unboxing, so a missing flag selects
				// the common forward text.
				boolean FormViewModelHasAnotherLoginAccountGetValueSafeUnboxFormViewModelHasAnotherLoginAccountGetValue = ViewBindings.unboxBoolean(formViewModelHasAnotherLoginAccount != null ? formViewModelHasAnotherLoginAccount.get() : false);
				if (anotherAccountFlags != 0) {
					dirtyFlags |= FormViewModelHasAnotherLoginAccountGetValueSafeUnboxFormViewModelHasAnotherLoginAccountGetValue ? 0x4000L : 0x2000L;
				}
				Resources resources;
				int textResId;
				// true selects the forward-anyway button text and false the common forward text;
				// both are resolved through the primary button's resources.
				if (FormViewModelHasAnotherLoginAccountGetValueSafeUnboxFormViewModelHasAnotherLoginAccountGetValue) {
					resources = this.primaryButton.getResources();
					textResId = StringResourceIds.Email_Login_Registration_Forward_Anyway_Button_Text;
				}
				else {
					resources = this.primaryButton.getResources();
					textResId = StringResourceIds.Common_Forward;
				}
				booleanTextRes2ForwardAnyway = resources.getString(textResId);
			}
			long errorTextFlags = dirtyFlags & 0x68L;
			if (errorTextFlags != 0) {

				if (formViewModel != null) {
					// read formViewModel.errorText
					formViewModelErrorText = formViewModel.getErrorTextField();
				}
				// Re-registers slot 3 on the current error-text field so later changes reach
				// onFieldChange.
				updateRegistration(3, formViewModelErrorText);
				if (formViewModelErrorText != null) {
					// read formViewModel.errorText.get()
					formViewModelErrorTextGet = formViewModelErrorText.get();
				}
				boolean errorTextBlank = StringUtils.isBlank(formViewModelErrorTextGet);
				if (errorTextFlags != 0) {
					dirtyFlags |= errorTextBlank ? 0x100L : 0x80L;
				}
				if (!errorTextBlank) {
					FormViewModelErrorTextStringUtilsIsBlankFormViewModelErrorTextGetGONEVISIBLE = View.VISIBLE;
				}
			}
			else {
				FormViewModelErrorTextStringUtilsIsBlankFormViewModelErrorTextGetGONEVISIBLE = View.VISIBLE;
			}
			if ((dirtyFlags & 0x70L) != 0) {

				if (formViewModel != null) {
					// read formViewModel.loading
					formViewModelLoading = formViewModel.getLoading();
				}
				// Re-registers slot 4 on the loading field before its value is read.
				updateRegistration(4, formViewModelLoading);
				FormViewModelLoadingGetValueSafeUnboxFormViewModelLoadingGetValue = ViewBindings.unboxBoolean(formViewModelLoading != null ? formViewModelLoading.get() : null);
			}
		}

		if ((dirtyFlags & 0x62L) != 0) {
			// The token label is what the errorText view displays.
			TextViewBindingAdapter.setText(this.errorText, formViewModelTokenLabelGet);
			this.errorText.setVisibility(formViewModelTokenLabelStringUtilsIsBlankFormViewModelTokenLabelGetVISIBLEGONE);
		}
		if ((dirtyFlags & 0x61L) != 0) {
			this.inputField.setText(formViewModelLoginNameGet);
		}
		if ((dirtyFlags & 0x60L) != 0) {
			this.inputField.setValidator(formViewModelValidator);
			// Both buttons are rebound to the current model's handlers on a model change or full
			// rebind; the three trailing arguments are null.
			CommandBinder.bindLinkCommand(this.primaryButton, formViewModelActionHandler, null, null, null);
			CommandBinder.bindLinkCommand(this.forgottenButton, formViewModelForgotPasswordHandler, null, null, null);
		}
		if ((dirtyFlags & 0x40L) != 0) {
			// Attached only on a full rebind, so the text watcher and container visibility are set
			// once per invalidateAll, not on every model change.
			FloatLabelInput.setTextWatcher(this.inputField, null, textAttrChanged);
			this.buttonContainer.setVisibility(View.VISIBLE);
		}
		if ((dirtyFlags & 0x70L) != 0) {
			// The primary button's enabled state follows the unboxed loading value read under mask
			// 0x70.
			this.primaryButton.setEnabled(FormViewModelLoadingGetValueSafeUnboxFormViewModelLoadingGetValue);
		}
		if ((dirtyFlags & 0x64L) != 0) {
			TextViewBindingAdapter.setText(this.primaryButton, booleanTextRes2ForwardAnyway);
		}
		if ((dirtyFlags & 0x68L) != 0) {
			// The error text is shown on the forgotten button, which is visible only while that
			// text is not blank.
			TextViewBindingAdapter.setText(this.forgottenButton, formViewModelErrorTextGet);
			this.forgottenButton.setVisibility(FormViewModelErrorTextStringUtilsIsBlankFormViewModelErrorTextGetGONEVISIBLE);
		}
	}
}
