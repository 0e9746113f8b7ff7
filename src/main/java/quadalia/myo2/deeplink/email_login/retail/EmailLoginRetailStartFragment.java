/*
 * Shows the retail number-entry step of the email login flow. onCreateView wires the number field
 * and continue button, and onActivityCreated takes the host activity as the
 * VerificationCommunicator and reads the EmailVerificationModel from the arguments. Continue sends
 * the typed number through VerifyAndWriteNumberRequest. On success the number is stored on the
 * model and the host is asked to start the next fragment. On failure the field is marked as an
 * error, a hint alert tagged with its own message text is shown, and isInErrorState is set until
 * the next edit or a tap on the delete icon runs clearErrorState.
 */
package quadalia.myo2.deeplink.email_login.retail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import dialogs.AlertLevel;
import quadalia.myo2.alerts.AppAlert;
import quadalia.myo2.app_datamodels.verification.EmailVerificationModel;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.deeplink.VerifyAndWriteNumberRequest;
import quadalia.myo2.deeplink.email_login.commen.VerificationCommunicator;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.SimpleTextWatcher;

import org.hitogo.button.core.Button;

import subclasses.ExtButton;
import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class EmailLoginRetailStartFragment extends BaseNavFragment {

    public static final String TAG = EmailLoginRetailStartFragment.class.getSimpleName();

    private FloatLabelInput input;
    private ExtButton button;
    private EmailVerificationModel emailVerificationModel;
    private VerificationCommunicator listener;

    /**
     * True from a failed request until clearErrorState runs, so closing the alert and resetting
     * the field happen once per failure.
     */
    private boolean isInErrorState;

    public EmailLoginRetailStartFragment() {
        // Required empty public constructor.
    }

    private void clearErrorState() {
        if (isInErrorState) {
            // Closes the failure alert by the same string it was tagged with when shown; a
            // different tag would leave the alert open.
            getController().closeByTag(getString(R.string.Deep_Link_Email_Retail_Start_Crouton_Message));
            isInErrorState = false;
            // The button stays disabled here; the text watcher calls this first and then
            // re-enables the button for non-empty text, so typing one character after a failure
            // ends with the button enabled.
            button.setEnabled(false);
            input.setValidationResult(ValidationState.EMPTY);
            input.setValidationMessage(null);

        }
    }

    public static EmailLoginRetailStartFragment newInstance(EmailVerificationModel emailVerificationModel) {
        EmailLoginRetailStartFragment fragment = new EmailLoginRetailStartFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in onActivityCreated, or the model is never restored.
        bundle.putSerializable("verification_object", emailVerificationModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void validateNumberInput() {
        // Disabled before the request starts so repeated taps cannot send the number again; after
        // a failure it stays disabled until the text changes.
        button.setEnabled(false);
        hideKeyboard();
        new VerifyAndWriteNumberRequest(getContext(), true) {

            @Override
            public void onSuccess(RequestResult requestResult) {
                emailVerificationModel.setNumber(input.getText().toString());
                listener.onStartFragment(1, true);
            }

            @Override
            public void onFailure(int errorCode, int subErrorCode, String msg) {
                isInErrorState = true;
                button.setEnabled(false);
                input.setValidationResult(ValidationState.ERROR);
                input.setValidationMessage(R.string.Deep_Link_Email_Retail_Start_Number_Existing_Error);

                // This local named button shadows the fragment's button field for the rest of this
                // method; its click listener only logs.
                Button button = AppAlert.with(EmailLoginRetailStartFragment.this).asViewButton()
                        .setView(R.id.button_link)
                        .setButtonListener((alert, clickedObject) -> L.d("Crouton button clicked."))
                        .addText(R.string.Deep_Link_Email_Retail_Start_Crouton_Button)
                        .build();

                // Tagged with the message string itself so clearErrorState can find and close this
                // alert later.
                AppAlert.with(EmailLoginRetailStartFragment.this).asViewAlert()
                        .setTitle(R.string.Deep_Link_Email_Retail_Start_Crouton_Title)
                        .addText(R.string.Deep_Link_Email_Retail_Start_Crouton_Message)
                        .addButton(button)
                        .asLayoutChild().withAnimations().setState(AlertLevel.HINT)
                        .setTag(EmailLoginRetailStartFragment.this.getString(R.string.Deep_Link_Email_Retail_Start_Crouton_Message))
                        .show();
            }
        }.Execute(input.getText().toString());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the host activity does not implement
        // VerificationCommunicator.
        listener = (VerificationCommunicator) getActivity();

        Bundle args = getArguments();
        // Without this argument emailVerificationModel stays null.
        if (args != null && args.containsKey("verification_object")) {
            emailVerificationModel = (EmailVerificationModel) args.getSerializable("verification_object");
        }

        //success crouton
        AppAlert.with(this).asViewAlert()
                .setTitle(getString(R.string.Deep_Link_Email_Retail_Start_Crouton_Email_Title))
                .addText(getString(R.string.Deep_Link_Email_Retail_Start_Crouton_Email_Message))
                .asLayoutChild().withAnimations().setState(AlertLevel.SUCCESS)
                .showDelayed(1000);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout parameters are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.o2theme_login_retail_start, null);

        input = view.findViewById(R.id.number_field);

        input.setValidator(FloatLabelInput.nullValidator);

        input.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // reset an error state and hide its message
                clearErrorState();

                // Empty text always disables the button; non-empty text enables it only when it is
                // currently disabled.
                if (s.toString().isEmpty()) {
                    button.setEnabled(false);
                } else if (!button.isEnabled()) {
                    button.setEnabled(true);
                }
            }
        });

        //clear error state if x icon is clicked
        input.setDeleteOnClickListener(v -> {
            clearErrorState();
        });

        // The button is looked up after the watcher is added, which works because the watcher only
        // uses it once the user edits text after the view is returned.
        button = view.findViewById(R.id.button_continue);
        button.setOnClickListener(v -> {
            validateNumberInput();
        });


        return view;
    }
}
