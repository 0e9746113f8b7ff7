/*
 * Collects a contact email and then submits a termination order for the payment model supplied by
 * the hosting activity. onAttach stores that activity as mListener, so it must run before
 * onCreateView; fetchCustomerEmail then reads the stored email and initLayout builds the input box
 * and wires the send button. On send, validateEmail posts the order directly when the entered text
 * matches the stored email. Otherwise it first updates the customer with a JSON email body and
 * posts the order only after that succeeds. The result is shown in a dialog, and the success
 * dialog and some error dialogs close the activity.
 */
package quadalia.myo2.billingplan;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.billing.PostTerminationOrderRequest;
import quadalia.myo2.app_requests.customer.PutCustomerRequest;
import quadalia.myo2.common.GsonFactory;
import quadalia.myo2.utils.InputBoxes.EmailInputBox;
import quadalia.myo2.utils.InputBoxes.InputBoxModel;
import quadalia.myo2.utils.InputBoxes.InputBoxValidationListener;

import org.json.JSONObject;

import subclasses.ExtButton;

/**
 * Second screen -> Hardware Only Payment flow
 */

public class JalveNixPaymentEmailFragment extends BaseNavFragment implements InputBoxValidationListener {

    public static final String TAG = JalveNixPaymentEmailFragment.class.getSimpleName();

    // email
    private EmailInputBox mEmailInput;
    /**
     * Initial text for the email input box; it is an empty string when the model or its email is
     * null.
     */
    private String mEmail;

    private View mMainLayout;

    /**
     * Set in onAttach; every read of the payment model and customer id goes through it.
     */
    private JalveNixPaymentCommunicator mListener;

    private ExtButton mSendButton;

    // creates write data for email
    private JSONObject createWriteData() {
        JSONObject data = new JSONObject();
        try {
            data.put("email", mEmailInput.getText());
        } catch (Exception e) {
            throw new RuntimeException("Cannot create Write Data", e);
        }

        return data;
    }

    // reads customer email from payment model
    private void fetchCustomerEmail() {
        // Both the model and its email are checked so that mEmail is never null when it is handed
        // to InputBoxModel.
        if (null != mListener.getPaymentModel() && null != mListener.getPaymentModel().getEmail()) {
            mEmail = mListener.getPaymentModel().getEmail();
        } else {
            mEmail = "";
        }
        // Called only after mEmail is set, because initLayout passes mEmail to the input box as
        // its starting text.
        initLayout();
    }

    // initializes email input
    private void initLayout() {

        mSendButton = mMainLayout.findViewById(R.id.send_button);
        View paymentErrorHolder = mMainLayout.findViewById(R.id.payment_messageholder_email);

        String errorMessage = getResources().getString(R.string.Generic_Contact_Data_Confirmation_Mail_Error);

        // The click listener is attached only when the layout contains the button.
        if (null != mSendButton) {
            mSendButton.setOnClickListener(view -> validateEmail());
        }

        // Email settings
        InputBoxModel model = new InputBoxModel(
                getResources().getString(R.string.Callback_Engine_Contact_Data_Confirmation_Mail_Hint), mEmail,
                getActivityContext(), paymentErrorHolder, errorMessage);
        // The fragment passes itself as the validation listener, so onEmailChanged and
        // onValidationFailed drive the send button's enabled state.
        mEmailInput = new EmailInputBox(mMainLayout.findViewById(R.id.edit_inputbox_email),
                true, model, this);
    }

    // payment error handler according to received error message
    // created mservice error code is currently returned as 400 thus the basic id needs to be parsed
    private void mceErrorHandling(ErrorModel error) {

        // These defaults are shown for any first error message that no case matches.
        String errorTitle = getString(R.string.Cont_JalveNix_Payment_Error_Title_Default);
        String errorMessage = getString(R.string.Cont_JalveNix_Payment_Error_Message_Technical_Error);
        // Decides whether pressing OK in the alert also finishes the activity.
        boolean finish = true;

        switch (error.getFirstErrorMessage()) {
            // An existing order keeps finish true, so the dialog closes the whole flow.
            case MCE_TERMINATION_ORDER_ALREADY_EXISTS:
                errorTitle = getString(R.string.Cont_JalveNix_Payment_Error_Title_In_Progress);
                errorMessage = getString(R.string.Cont_JalveNix_Payment_Error_Message_Already_Exists);
                break;
            case MCE_TERMINATION_ORDER_MISSING_CONTACT_EMAIL:
                errorTitle = getString(R.string.Cont_JalveNix_Payment_Error_Title_Email_Required);
                errorMessage = getString(R.string.Cont_JalveNix_Payment_Error_Message_Missing_Email);
                // A missing contact email leaves the screen open so the email can be entered and
                // sent again.
                finish = false;
                break;
            // Any other code shows the technical error text but keeps the screen open.
            default:
                finish = false;
                break;
        }

        showAlert(errorTitle, errorMessage, finish);
    }


    public static JalveNixPaymentEmailFragment newInstance() {
        return new JalveNixPaymentEmailFragment();
    }

    // sends payment request with updated email
    private void sendPayment(String requestData) {
        new PostTerminationOrderRequest(getActivityContext(), true) {
            @Override
            protected void onSuccess(final RequestResult requestResult) {
                showSuccess();
            }

            @Override
            protected void onCancel() {
            }

            @Override
            protected void onFailure(final int httpStatus, final int errCode, final String response) {

                // The failure body is parsed as an ErrorModel, and the null check covers a body
                // that yields no object.
                final ErrorModel error = GsonFactory.getGson().fromJson(response, ErrorModel.class);

                // Error code 400 goes to the specific termination-order messages; everything else,
                // including a null parse, goes to the generic handler with the raw status.
                if (error != null && error.getErrorCode() == 400) { // mobile care engine
                    mceErrorHandling(error);
                } else { // generic error
                    genericRequestFailedHandling(httpStatus, errCode, response);
                }
            }
        }.Execute(requestData);
    }

    // shows error dialog
    private void showAlert(String title, String message, boolean finish) {
        AlertDialog.Builder aBuilder = new AlertDialog.Builder(getActivityContext());
        aBuilder.setMessage(message)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton(
                        getActivityContext().getResources().getString(R.string.Generic_MsgButtonOK),
                        (dialog, id) -> {
                            dialog.dismiss();
                            // Only alerts built with finish set to true end the activity.
                            if (finish) {
                                getActivity().finish();
                            }
                        });
        aBuilder.create().show();
    }

    // shows success dialog
    private void showSuccess() {
        AlertDialog.Builder aBuilder = new AlertDialog.Builder(getActivityContext());
        aBuilder.setMessage(getString(R.string.Cont_JalveNix_Payment_Success_Message))
                .setTitle(getString(R.string.Cont_Order_SIM_Success_Header))
                .setCancelable(false)
                .setPositiveButton(
                        getActivityContext().getResources().getString(R.string.Generic_MsgButtonOK),
                        (dialog, id) -> {
                            dialog.dismiss();
                            // A successful order always finishes the activity once OK is pressed.
                            getActivity().finish();
                        });
        aBuilder.create().show();
    }

    // updates customer email
    private void updateCustomerEmail(String cId, String reqData) {
        new PutCustomerRequest(getActivityContext(), true) {
            @Override
            protected void onSuccess(final RequestResult requestResult) {
                // The order is posted only after the customer update succeeds, so a failed update
                // never reaches sendPayment.
                sendPayment("");
            }

            @Override
            protected void onCancel() {
            }

            @Override
            protected void onFailure(final int httpStatus, final int errCode, final String response) {
                genericRequestFailedHandling(httpStatus, errCode, response);
            }
        }.Execute(cId, reqData);
    }

    // validates user's email
    private void validateEmail() {
        // When the input is invalid, pressing send does nothing here.
        if (mEmailInput.isValid()) {
            // Compares the entered text with the model's stored email. For example, if both are
            // the same address, the customer update is skipped.
            if (mEmailInput.getText().equals(mListener.getPaymentModel().getEmail())) {
                sendPayment("");
            } else {
                updateCustomerEmail(mListener.getPaymentModel().getCustomerId(),
                        createWriteData().toString());
            }
        }
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // Fails fast when the host activity cannot supply the payment model.
        if (!(ctx instanceof JalveNixPaymentCommunicator)) {
            throw new RuntimeException(ctx.toString() + " must implement JalveNixPaymentCommunicator");
        }
        mListener = (JalveNixPaymentCommunicator) ctx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, and the email is fetched right away because initLayout needs
        // mMainLayout.
        mMainLayout = inflater.inflate(R.layout.o2theme_myhandy_payment_email, null);
        fetchCustomerEmail();

        return mMainLayout;
    }

    @Override
    public void onEmailChanged(String text) {
        // Typing any character enables send; clearing the field disables it.
        mSendButton.setEnabled(text.length() > 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.Cont_JalveNix_Payment_Email_Title);
    }

    @Override
    public void onValidationFailed(int inputbox, boolean hasError) {
        // Send stays disabled while the input box reports an error.
        mSendButton.setEnabled(!hasError);
    }
}
