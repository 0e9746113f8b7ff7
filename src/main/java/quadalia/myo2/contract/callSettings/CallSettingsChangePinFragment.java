/*
 * Shows a single four-digit numeric PIN field for the call-settings mailbox and passes the entered
 * PIN to the hosting activity. onAttach checks that the host implements
 * ContractCallSettingsFragmentCommunicator. The save button starts disabled, the input's change
 * callback enables it only at exactly four characters, and the click handler checks the length
 * again before tracking the click and calling onPINChange. onResume sets the toolbar title and
 * reports a screen view under the name set in onCreate.
 */
package quadalia.myo2.contract.callSettings;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.customer.edit_modules.CDInputBoxHelper;

import com.google.android.material.textfield.TextInputEditText;

import subclasses.ExtButton;
import subclasses.ExtTextInputLayout;

public class CallSettingsChangePinFragment extends BaseNavFragment {
	
	public final static String TAG = CallSettingsChangePinFragment.class.getSimpleName();

	private View mainLayout;
	private ContractCallSettingsFragmentCommunicator listener;

	private CDInputBoxHelper pinInput;

	// ===============================================================================================
	// Public methods
	// ===============================================================================================
	public static CallSettingsChangePinFragment newInstance() {

		CallSettingsChangePinFragment fragment = new CallSettingsChangePinFragment();

		return fragment;
	}

	// ===============================================================================================
	// Fragment life cycle methods
	// ===============================================================================================
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		if (context instanceof ContractCallSettingsFragmentCommunicator) {
			listener = (ContractCallSettingsFragmentCommunicator) context;
		} else {
			// Failing at attach time guarantees listener is set before the save button can ever be
			// clicked.
			throw new RuntimeException(context.toString() + " must implement ContractCallSettingsFragmentCommunicator");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTrackScreenname("change_mailbox_pin");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so the root layout parameters from the XML are not resolved
		// against container.
		mainLayout = inflater.inflate(R.layout.o2theme_call_settings_change_pin, null);

		initLayout();

		return mainLayout;
	}

	private void initLayout() {
		ExtButton save_button = (ExtButton) mainLayout.findViewById(R.id.change_pin_button);
		save_button.setEnabled(false);

		// The helper's validation hooks always accept and never report an error. The four-digit
		// rule is therefore enforced only by onEditTextChanged and the click handler.
		pinInput = new CDInputBoxHelper(mainLayout.findViewById(R.id.edit_pin), true) {

			@Override
			public boolean isValid(String value) {
				return true;
			}

			@Override
			public String getErrorMsg() {
				return null;
			}

			@Override
			public boolean isChanged(String value) {
				return true;
			}

			@Override
			public void onEditTextChanged(final Editable s) {
				// the PIN has exactly four digits
				if (s.length() == 4) {
					save_button.setEnabled(true);
				} else {
					save_button.setEnabled(false);
				}
			}

			@Override
			public void onFocusChanged(EditText editText, boolean hasFocus) {

			}

			@Override
			public void onInit(View view, ExtTextInputLayout textInputLayout, TextInputEditText editText) {
				textInputLayout.setHint(CallSettingsChangePinFragment.this.getResources().getString(R.string.Cont_SIM_Call_Settings_Pin_Hint));

				editText.setInputType(InputType.TYPE_CLASS_NUMBER);
				editText.setSingleLine(true);
				// The filter caps input at four characters, so typing a fifth digit is rejected
				// instead of disabling the button. Three digits leave the button disabled until a
				// fourth is entered.
				editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
			}
		};

		save_button.setOnClickListener(v -> {
			// The length is checked again at click time rather than relying only on the button's
			// enabled state.
			if (pinInput.getText().length() == 4) {
				GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "update_clicked");
				listener.onPINChange(pinInput.getText());
			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();

		// setup Toolbar
		getActivity().setTitle(getResources().getString(R.string.Cont_SIM_Call_Settings_Mailbox_Name));

		// Runs on every resume, including returns from other screens, so one visit can record
		// several screen views under the same name.
		GATracker.getInstance(getActivityContext().getApplicationContext()).trackScreenView(getTrackScreenname());
	}
}
