/*
 * Collects a contact e-mail for a number porting request and sends it. onCreateView builds a
 * hidden form and asks CustomerEmailGetter for the customer's address; when it arrives, the
 * address is filled in and the form is shown. Clicking send checks the address with EmailValidator
 * and stores it in the static portingData. It then turns portingData into a PortingRequest,
 * serializes that to JSON with Gson and posts it with PostPhonePrideLinRequest. The outcome opens
 * either a success dialog, whose OK closes the activity, or an error dialog that only dismisses
 * itself. portingData must be set through newInstance or the arguments read in onCreate before
 * send is clicked.
 */
package allera;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.json.GsonFactory;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import porting.model.ChangeType;
import porting.model.PortingDetails;
import porting.model.PortingRequest;

import app.subscription.model.PhoneNumber2;

import app.support.EmailValidator;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerEmailGetter;
import quadalia.myo2.app_requests.porting.PostPhonePrideLinRequest;
import quadalia.myo2.contract.ContractActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import app.bank.form.InputBox;

import analytics2.AnalyticsTracker;

import subclasses.ExtButton;
import subclasses.ExtTextInputLayout;

public class EmailCheckFragment extends BaseNavFragment {

    public static final String TAG = "M2.g";
    /**
     * Static, so the data set by newInstance is shared by all instances. It is also kept in the
     * fragment's arguments, from which onCreate sets it again when the fragment is restored.
     */
    public static PortingDetails portingData;
    public InputBox emailField;
    public View view;
    public Gson gson;
    /**
     * Last address seen: set by the fetched customer e-mail, then by every edit of the field.
     * submitEmail sends this value rather than reading the field again.
     */
    public String email;

    /**
     * The form stays hidden until onDone delivers the address and showEmailForm makes it visible.
     */
    private void fetchCustomerEmail() {
        new CustomerEmailGetter(this.getHostActivity(), true) {
            @Override
            public void onDone(String email) {
                EmailCheckFragment.this.email = email;
                EmailCheckFragment.this.showEmailForm();
            }
        }.get();
    }

    private void showEmailForm() {
        emailField.setText(this.email);
        // 0 is View.VISIBLE, undoing the 8 (View.GONE) set in initEmailForm.
        this.view.setVisibility(0);
    }

    private void initEmailForm() {
        final ExtButton sendButton = (ExtButton) this.view.findViewById(ResourceIds.use_photo);
        sendButton.setOnClickListener(v -> onSendClicked(v));
        sendButton.setText(getString(StringResourceIds.number_portability_email_btn));
        this.emailField = new InputBox(this.view.findViewById(ResourceIds.edit_inputbox_email), true) {

            @Override
            public String getLabel() {
                return EmailCheckFragment.this.getString(StringResourceIds.CDEdit_EmailMsgEmailWrong);
            }

            @Override
            public boolean checkValid(String text) {
                return false;
            }

            @Override
            public boolean checkAcceptable(String text) {
                // Same EmailValidator check that onSendClicked applies before submitting.
                return EmailValidator.isValid(text);
            }

            @Override
            public void onTextChanged2(Editable s) {
                // Any non-empty text enables the button, even an invalid address; validity is
                // checked only on click, in onSendClicked.
                if (s.length() > 0) {
                    sendButton.setEnabled(true);
                } else {
                    sendButton.setEnabled(false);
                }
                EmailCheckFragment.this.email = s.toString();
            }

            @Override
            public void onFocusStateChanged(EditText view,boolean hasFocus) {
            }

            @Override
            public void setupViews(View innerViev, ExtTextInputLayout textInputLayout, TextInputEditText text) {
                textInputLayout.setHint(EmailCheckFragment.this.getString(StringResourceIds.Proof_Check_Email_Hint));
                // text class (1) with the e-mail address variation (32)
                text.setInputType(33);
                text.setSingleLine(true);
                // Caps the input at 100 characters.
                InputFilter[] filterArray = {new InputFilter.LengthFilter(100)};
                text.setFilters(filterArray);
            }
        };
        ((TextView) this.view.findViewById(ResourceIds.check_email_description)).setText(
                getString(StringResourceIds.number_portability_email_desc));
        // 8 is View.GONE; the form stays hidden until showEmailForm fills in the fetched address.
        this.view.setVisibility(8);
    }

    private void onSendClicked(View view) {
        // The click is tracked before validation, so rejected clicks are counted too; an invalid
        // address returns with no message and no request.
        AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "send_now_clicked");
        if (!EmailValidator.isValid(this.email)) {
            return;
        }
        submitEmail();
    }

    /**
     * Static so showErrorDialog can pass it by method reference as the OK button's listener.
     */
    public static void dismissDialog(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    /**
     * Because portingData is static, creating a second instance replaces the data seen by the
     * first.
     */
    public static EmailCheckFragment newInstance(PortingDetails portingData) {
        setPortingData(portingData);
        EmailCheckFragment fragment = new EmailCheckFragment();
        Bundle args = new Bundle();
        args.putSerializable("option_picked", portingData);
        fragment.setArguments(args);
        return fragment;
    }

    public static void setPortingData(PortingDetails data) {
        portingData = data;
    }

    private void showSuccessDialog() {
        AnalyticsTracker.getInstance(getHostActivity()).trackCustomEvent(getTrackingScreenName(), "call_pickup_send_success");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getHostActivity());
        // Not cancelable, so the only way out is OK, which runs onSuccessDialogOk and leaves the
        // screen.
        alertDialogBuilder.setMessage(getString(StringResourceIds.number_portability_success_text)).setTitle(getString(StringResourceIds.number_portability_success_header)).setCancelable(false).setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialog, which) -> EmailCheckFragment.this.onSuccessDialogOk(dialog, which));
        alertDialogBuilder.create().show();
    }

    public final void onSuccessDialogOk(DialogInterface dialog, int i) {
        dialog.dismiss();
        // The host activity is finished first, so it leaves the back stack before ContractActivity
        // is launched from this fragment.
        this.getActivity().finish();
        // Unless the current subscription is pre-active, ContractActivity is started with
        // restart set so the user lands back there.
        if (!this.getNavData().isCurrentPreActive()) {
          Intent intent = new Intent(this.getHostActivity(), ContractActivity.class);
          // FLAG_ACTIVITY_CLEAR_TOP
          intent.addFlags(67108864);
          intent.putExtra("restart", true);
          this.startActivity(intent);
        }
    }

    public void submitEmail() {
        // Copies the latest address into the shared portingData before building the JSON, because
        // buildPortingJson reads the contact mail from there.
        portingData.setContactMail(this.email);
        sendPortingRequest(buildPortingJson());
    }

    /**
     * Fills derived fields on portingData first and then copies them into a new PortingRequest, so
     * portingData is changed as a side effect.
     */
    public final String buildPortingJson() {
        this.gson = GsonFactory.createGson();
        // With no old NDC the prefix is the empty string and only the old number is kept.
        portingData.setPhoneNumberForPorting(
                new PhoneNumber2(
                        portingData.getOldNDC() != null ? portingData.getOldNDC().getPrefix() : "",
                        portingData.getOldNumber()));
        portingData.setPortingMoment(ChangeType.getType(portingData.getChange()));
        portingData.setCustomerType(portingData.getCustomerType());
        PortingRequest request = new PortingRequest();
        request.setFirstName(portingData.getFirstName());
        request.setLastName(portingData.getLastName());
        request.setFrontendOrderId(portingData.getFrontendOrderId());
        request.setCompany(portingData.getCompany());
        request.setCustomerNumber(portingData.getCustomerNumber());
        // The provider id must be a decimal string such as "12", which becomes 12L; otherwise
        // Long.parseLong throws NumberFormatException.
        request.setOldProviderId(Long.parseLong(portingData.getProvider().getId()));
        request.setContactMail(portingData.getContactMail());
        request.setCurrentO2PhoneNumber(portingData.getCurrentO2PhoneNumber());
        request.setPhoneNumberForPorting(portingData.getPhoneNumberForPorting());
        request.setCustomerType(portingData.getCustomerType());
        request.setPortingMoment(portingData.getPortingMoment());
        request.setBirthdayDate(portingData.getBirthdayDate());
        request.setComment("");
        return gson.toJson(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            setPortingData((PortingDetails) getArguments().getSerializable("option_picked"));
        }
        // The title is set here and again in onResume, so it is put back when the fragment returns
        // to the foreground.
        getActivity().setTitle(getString(StringResourceIds.number_portability_email_title));
        setPendingTitle("check_email");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(LayoutIds.o2theme_proof_check_email, null);
        // initEmailForm must run first: it creates emailField and hides the view, which
        // showEmailForm later fills and reveals.
        initEmailForm();
        fetchCustomerEmail();
        return this.view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getString(StringResourceIds.number_portability_email_title));
        AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
    }

    @Override
    public void onStart() {
        super.onStart();
        ensureViewState();
    }

    public final void showErrorDialog() {
        AnalyticsTracker.getInstance(getHostActivity()).trackCustomEvent(getTrackingScreenName(), "call_pickup_send_failed");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getHostActivity());
        // Also not cancelable; OK only dismisses, leaving the form open so the user can send
        // again.
        alertDialogBuilder.setMessage(getString(StringResourceIds.number_portability_error_text)).setTitle(getString(StringResourceIds.number_portability_error_header)).setCancelable(false).setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), EmailCheckFragment::dismissDialog);
        alertDialogBuilder.create().show();
    }

    public void sendPortingRequest(String portingJson) {
        // onCancel does nothing, so a cancelled request shows no dialog; only onFailure and
        // onSuccess give feedback.
        new PostPhonePrideLinRequest(this.getContext(), true) {
            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure(int responseCode, int errorCode, String message) {
                EmailCheckFragment.this.showErrorDialog();
            }

            @Override
            public void onSuccess(RequestResult result) {
                EmailCheckFragment.this.showSuccessDialog();
            }
        }.Execute(portingJson);
    }
}
