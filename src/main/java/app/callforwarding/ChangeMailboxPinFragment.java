/*
 * Collects a new four-digit mailbox PIN and passes it to the host activity, which must implement
 * CallSettingsCommunicator. onCreateView inflates the layout, and setupViews wires a numeric PIN
 * field to the change button, which is enabled only while exactly four characters are entered. A
 * click with a complete PIN records an analytics click and hands the PIN to the host.
 */
package app.callforwarding;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import analytics2.AnalyticsTracker;
import app.bank.form.InputBox;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import quadalia.myo2.app_navigation.BaseNavFragment;

import com.google.android.material.textfield.TextInputEditText;

import subclasses.ExtButton;
import subclasses.ExtTextInputLayout;

public class ChangeMailboxPinFragment extends BaseNavFragment {
    public static final String TAG = "E2.b";
    public CallSettingsCommunicator communicator;
    public InputBox pinInput;
    public View rootView;


    private void setupViews() {
        // Starts disabled; the text callback below enables it only at exactly four characters.
        ExtButton changeButton = (ExtButton) this.rootView.findViewById(ResourceIds.change_pin_button);
        changeButton.setEnabled(false);
        this.pinInput = new InputBox(this.rootView.findViewById(ResourceIds.edit_pin), true) {
            @Override
            public String getLabel() {
                return null;
            }

            // Validation and acceptability always pass, so the only check on the PIN is its length
            // in onTextChanged2 and onChangeClicked.
            @Override
            public boolean checkValid(String pin) {
                return true;
            }

            @Override
            public boolean checkAcceptable(String s) {
                return true;
            }

            @Override
            public void onFocusStateChanged(EditText et, boolean hasFocus) {
            }

            @Override
            public void onTextChanged2(Editable s) {
                // The button is only usable once a complete 4-digit PIN is entered
                if (s.length() == 4) {
                    changeButton.setEnabled(true);
                } else {
                    changeButton.setEnabled(false);
                }
            }

            @Override
            public void setupViews(View v, ExtTextInputLayout textInputLayout, TextInputEditText editText) {
                textInputLayout.setHint(ChangeMailboxPinFragment.this.getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Pin_Hint));
                // Numeric input, single line, capped at 4 characters, so the length can reach 4
                // but never exceed it.
                editText.setInputType(2);
                editText.setSingleLine(true);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            }
        };
        changeButton.setOnClickListener(v -> onChangeClicked(v));
    }

    private void onChangeClicked(View v) {
        // Length is checked again here, so a click with fewer than four characters does nothing. A
        // complete PIN goes to the host through setTitle3.
        if (this.pinInput.getText().length() == 4) {
            AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "update_clicked");
            this.communicator.setTitle3(this.pinInput.getText());
        }
    }

    public static ChangeMailboxPinFragment newInstance() {
        return new ChangeMailboxPinFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement CallSettingsCommunicator makes attaching fail with a
        // RuntimeException.
        if ((context instanceof CallSettingsCommunicator)) {
            this.communicator = (CallSettingsCommunicator) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement ContractCallSettingsFragmentCommunicator");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("change_mailbox_pin");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(LayoutIds.o2theme_call_settings_change_pin, null);
        setupViews();
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the mailbox title and records a screen view each time the fragment returns to the
        // foreground.
        getActivity().setTitle(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Mailbox_Name));
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
