/*
 * Retail password step of the email-login flow. The user types a new password twice, and the
 * button, enabled only when both entries match, sends it. On success the password becomes the
 * current one, is saved or removed according to the save switch, and the host activity is told to
 * start the main screen. The host must implement VerificationCommunicator. listener and mLoginData
 * are set only in onActivityCreated, after onCreateView has wired the views.
 */
package quadalia.myo2.deeplink.email_login.retail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.deeplink.SetPasswordRequest;
import quadalia.myo2.deeplink.email_login.commen.VerificationCommunicator;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.SimpleTextWatcher;

import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;

public class EmailLoginRetailPasswordFragment extends BaseNavFragment {

    public static final String TAG = EmailLoginRetailPasswordFragment.class.getSimpleName();

    private LoginData mLoginData;
    private FloatLabelInput passwordBase;
    private FloatLabelInput passwordRepeat;
    private ExtButton button;
    private VerificationCommunicator listener;
    /**
     * Shared by both fields, and also called directly with dummy arguments after a failed request,
     * since it reads only the field texts. It enables the button only when both texts are
     * non-empty and equal: "abc"/"abc" enables it, while "abc"/"abd" or ""/"" disables it.
     */
    private SimpleTextWatcher mTextWatcherAdapter = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            if (!passwordBase.getText().toString().isEmpty() && !passwordRepeat.getText().toString().isEmpty() && passwordBase.getText().toString().equals(passwordRepeat.getText().toString())) {
                button.setEnabled(true);
            } else if (button.isEnabled()) {
                button.setEnabled(false);
            }

        }

    };

    public static EmailLoginRetailPasswordFragment newInstance() {
        return new EmailLoginRetailPasswordFragment();
    }

    /**
     * Sends the first field's text. The repeat field matters only through the watcher that gates
     * the button.
     */
    private void setPassword() {
        // Disabled first so a second tap cannot send another request while this one runs; it is
        // re-enabled only when the request fails.
        button.setEnabled(false);
        hideKeyboard();
        SetPasswordRequest request = new SetPasswordRequest(getContext(), true) {
            @Override
            public void onFailure(int code, int subcode, String message) {
                if (getContext() != null)
                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                // Re-runs the match check, so the button comes back on only if the two fields
                // still hold the same non-empty text.
                mTextWatcherAdapter.onTextChanged(null, 0, 0, 0);
            }

            @Override
            public void onSuccess(RequestResult result) {
                // Reads the field again at success time, so it stores what the field holds then,
                // not a value captured when the request was sent.
                mLoginData.setCurrentPassword(passwordBase.getText().toString());
                // The save flag is written by the switch listener. With the switch on, the
                // password is persisted; with it off, any stored copy is removed.
                if (mLoginData.hasSaveLoginPassword())
                    mLoginData.putPersistentPassword(passwordBase.getText().toString());
                else
                    mLoginData.removePersistentPassword();

                listener.onStartMainActivity();
            }
        };

        request.setPassword(passwordBase.getText().toString());

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Throws ClassCastException if the host activity does not implement
        // VerificationCommunicator.
        listener = (VerificationCommunicator)getActivity();
        mLoginData = LoginData.getInstance(getContext());

        ExtSwitch toggleSave = (ExtSwitch) getView().findViewById(R.id.switch_save_password);
        // Runs after mLoginData is assigned, so when the switch reports the change, the listener
        // set in onCreateView can record the save flag.
        toggleSave.setChecked(true);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.o2theme_login_retail_password, null);

        passwordBase = (FloatLabelInput) view.findViewById(R.id.password_base_field);
        passwordBase.setValidator(FloatLabelInput.nullValidator);

        passwordRepeat = (FloatLabelInput) view.findViewById(R.id.password_repeat_field);
        passwordRepeat.setValidator(FloatLabelInput.nullValidator);

        passwordBase.addTextWatcher(mTextWatcherAdapter);
        passwordRepeat.addTextWatcher(mTextWatcherAdapter);

        ExtSwitch toggleSave = (ExtSwitch) view.findViewById(R.id.switch_save_password);
        // The lambda dereferences mLoginData, which stays null until onActivityCreated, so the
        // switch must not report a change before then.
        toggleSave.setOnCheckedChangeListener((buttonView, isChecked) -> mLoginData.setSaveLoginPassword(isChecked));

        button = (ExtButton) view.findViewById(R.id.button_login);
        button.setOnClickListener(v -> setPassword());


        return view;
    }
}
