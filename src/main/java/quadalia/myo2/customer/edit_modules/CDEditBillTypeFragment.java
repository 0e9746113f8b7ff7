/*
 * Lets the user switch to an online bill, which is media type INTERNET, and set the email address
 * it is sent to. The email input only becomes editable while the switch is on. Each switch toggle
 * and each edit of the input runs doButtonLogic, which decides whether the confirm button is
 * enabled. Confirming strips spaces from the input, checks it locally and then asks the server to
 * validate the domain. If the domain is accepted, a customer payload and an account payload are
 * written together, and onGetUpdatedData merges both into the cached customer data. A successful
 * write is tracked, shows a message and starts push notification setup.
 */
package quadalia.myo2.customer.edit_modules;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.customer.AccountsEntry;
import quadalia.myo2.app_datamodels.customer.BillMediaType;
import quadalia.myo2.app_datamodels.customer.CustomerData;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_requests.validation.DomainValidationRequest;
import app.support.EmailValidator;
import quadalia.myo2.common.GsonFactory;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.utils.StringUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.json.JSONObject;

import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.ExtTextInputLayout;

public class CDEditBillTypeFragment extends CDAbstractEditFragment {


    /**
     * Set by CDEditBillTypeFragment_MembersInjector; used only by enableFCM, after a successful
     * write.
     */
    @Inject
    protected FcmSetupService fcmSetupService;

    /**
     * Injected tracker, used only to report failed push registration; the other tracking calls go
     * through GATracker.getInstance.
     */
    @Inject
    protected GATracker gaTracker;


    /**
     * Root of the inflated layout; every findViewById in this class goes through it, so initLayout
     * can run only after inflation.
     */
    private View mMainLayout;
    private ExtButton mButtonConfirm;

    private ExtSwitch mSwitch;
    private CDInputBoxHelper mEmailInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every tracking event and the push-failure event below are reported under this screen
        // name.
        super.setTrackScreenname("customerdata_change_billtype");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMainLayout = inflater.inflate(R.layout.o2theme_cdedit_billtype, container, false);
        initLayout();
        return mMainLayout;
    }



    @Override
    public void onResume() {
        super.onResume();
        trackScreenView();
    }


    @Override
    protected String onGetUpdatedData(String url, String... writeData) {
        try {

            Gson gson = GsonFactory.getGson();

            CustomerData customerDataNew = gson.fromJson(writeData[0], CustomerData.class);
            CustomerData customerDataOld = getEditData();

            customerDataOld.updateWith(customerDataNew);

            AccountsEntry accountNew = gson.fromJson(writeData[1], AccountsEntry.class);
            customerDataOld.getAccount().updateWith(accountNew);
            return gson.toJson(customerDataOld);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    protected void onWriteSuccess(String url, String... writeData) {
        super.onWriteSuccess(url, writeData);
        trackWriteSuccess();
        msgWriteSuccess(getString(R.string.CDEdit_BillTypeMsgWriteSuccess));
        enableFCM();
    }

    @Override
    protected void onWriteFailed(int reason, int statusCode, String statusMsg) {
        trackWriteFailure();
        // Status 510 goes to the shared failure handler; any other code shows only the generic
        // write-failed message.
        if (statusCode == 510) {
            // do 510 Handling.
            this.genericRequestFailedHandling(reason, statusCode, statusMsg, 0L);
        } else {
            // provide a generic error message.
            msgWriteFailure(getString(R.string.CDEdit_MsgWriteWriteFailed));
        }
    }


    @Override
    protected void onWriteCanceled() {
    }

    /**
     * The account payload always sets the bill media type to INTERNET and takes the billing email
     * from the input. A JSON error is rethrown unchecked.
     */
    private JSONObject createWriteDataAccount() {

        JSONObject jo = new JSONObject();

        try {

            jo.put("billMediaType", BillMediaType.INTERNET);
            jo.put("billingEmail", mEmailInput.getText());

        } catch (Exception ex) {
            throw new RuntimeException("Cannot create Write Data", ex);
        }

        return jo;
    }

    /**
     * The customer's contact email is set to the same input value, so one confirm changes both the
     * contact email and the billing email.
     */
    private JSONObject createWriteDataCustomer() {

        JSONObject jo = new JSONObject();

        try {

            jo.put("email", mEmailInput.getText());

        } catch (Exception ex) {
            throw new RuntimeException("Cannot create Write Data", ex);
        }

        return jo;
    }


    private void doValidation() {

        validateEMail();

    }

    private void enableFCM() {
        // Only an error response is acted on: it is tracked with its status code as extra info. A
        // successful registration needs no follow-up here.
        fcmSetupService.setup(true, true, (response, registered) -> {
            if(response.isError()) {
                gaTracker.trackEventExtraInfo(
                        getTrackScreenname(),
                        "push_notification_registration_failed",
                        String.valueOf(response.getStatusCode()));
            }
        });
    }

    private void writeData(JSONObject writeDataCustomer, JSONObject writeDataAccount) {

        // Customer id and payload come first, then account id and payload; onGetUpdatedData relies
        // on this order for indexes 0 and 1.
        putCustomerAndAccount(getSafeCustomerId(),
                writeDataCustomer.toString(),
                getSafeAccountId(),
                writeDataAccount.toString());

    }

    private void enableEmailEdit(boolean enabled) {

        // Disabled title and info text are drawn at half opacity.
        float enableAlpha = enabled ? 1.0f : 0.5f;

        TextView tt = mMainLayout.findViewById(R.id.edit_boxtitle);
        tt.setAlpha(enableAlpha);

        TextView tinfo = mMainLayout.findViewById(R.id.edit_info);
        tinfo.setText(getCMSString("billTypeUpdateInfo"));
        tinfo.setAlpha(enableAlpha);

        mEmailInput.setEnabled(enabled);
        // The switch state has changed, so the confirm button must be re-evaluated.
        doButtonLogic();

    }

    private void initLayout() {

        // custom input boxHelper
        mEmailInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_email), true) {

            @Override
            public String getErrorMsg() {
                return getString(R.string.CDEdit_BillTypeMsgEmailWrong);
            }

            @Override
            public void onInit(View v, ExtTextInputLayout textInputLayout, TextInputEditText editText) {

                textInputLayout.setHint(getString(R.string.CDEdit_BillTypeEmailHint));

                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                editText.setSingleLine(true);
                // LengthFilter cuts typed or pasted text at 100 characters.
                int maxLength = 100;
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

                // Prefilled with the stored billing email.
                editText.setText(getSafeBillingEmail());

            }

            @Override
            public boolean isValid(String candidate) {
                // Empty input is rejected before EmailValidator.isValid runs.
                return !candidate.isEmpty() && EmailValidator.isValid(candidate);
            }

            @Override
            public boolean isChanged(String data) {
                // Always reports a change, so every confirm click runs the space-stripping step
                // below.
                return true;
            }

            @Override
            public void onEditTextChanged(Editable editable) {
                doButtonLogic();
            }
        };

        mSwitch = mMainLayout.findViewById(R.id.edit_switch);
        // Toggling the switch enables or disables email editing, and through enableEmailEdit also
        // recomputes the button state.
        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            enableEmailEdit(isChecked);
        });

        mButtonConfirm = mMainLayout.findViewById(R.id.edit_button_confirm);
        mButtonConfirm.setOnClickListener((v) -> {
            GATracker.getInstance(getContext()).trackButtonClick(getTrackScreenname(), "customerdata_change_now_clicked");
            if (mEmailInput.isChanged()) {
                // triggers field also when no change in data has been done
                mEmailInput.setText(StringUtils.removeSpaces(mEmailInput.getText()));
            }
            if (preCheckInput()) {
                doValidation();
            }
        });
        // The switch's initial value is set below, after its listener is attached, so turning it
        // on routes through enableEmailEdit.
        mButtonConfirm.setEnabled(false);

        // init operational status
        enableEmailEdit(false);

        // The activity's default-active flag forces the switch on. Otherwise the switch shows
        // whether the stored media type is already INTERNET.
        if (getEditActivity().shouldCheckDefaultActive()) {
            mSwitch.setChecked(true);
        } else {
            mSwitch.setChecked(getSafeBillMediaType() == BillMediaType.INTERNET);
        }
    }

    private void resetMarker() {
        mEmailInput.setMarked(false);
    }

    /**
     * Clears any earlier error mark first, so a mark left from a previous bad attempt disappears
     * once the input is valid.
     */
    private boolean preCheckInput() {
        resetMarker();
        if (!mEmailInput.isValid()) {
            msgValidationResponseInfo(mEmailInput.getErrorMsg());
            mEmailInput.setMarked(true);
            return false;
        }
        return true;
    }

    private void doButtonLogic() {
        // Example: stored type INTERNET with the switch on gives switchChanged false, so the
        // button stays off. Stored type not INTERNET, switch on and a valid email gives true, and
        // the button is enabled. Stored type INTERNET with the switch off marks the data as
        // changed, but confirm stays off because the switch is unchecked.
        boolean switchChanged = (mSwitch.isChecked() != (getSafeBillMediaType() == BillMediaType.INTERNET));
        boolean enableButton = switchChanged && mEmailInput.isValid();
        getEditActivity().setDataChanged(enableButton);
        mButtonConfirm.setEnabled(enableButton && mSwitch.isChecked());
    }

    // <editor-fold desc="validationHelper">

    private void validateEMail() {

        // Domain accepted leads to both payloads being written. Domain rejected shows the same
        // error and mark as the local check. Request failure goes to the generic handler with
        // status 0.
        DomainValidationRequest request = new DomainValidationRequest(getActivityContext(), true) {
            @Override
            protected void onDomainOK(int statusCode) {
                writeData(createWriteDataCustomer(), createWriteDataAccount());
            }

            @Override
            protected void onDomainBad(int statusCode) {
                msgValidationResponseInfo(mEmailInput.getErrorMsg());
                mEmailInput.setMarked(true);
            }

            @Override
            protected void onFailure(int reason) {
                genericRequestFailedHandling(reason, 0, null, 0L);
            }
        };

        // Validates the input text after the click handler has already stripped its spaces.
        request.Execute(mEmailInput.getText());
    }

    // </editor-fold>


    private void trackScreenView() {
        // Screen view, success and failure events all use the application-context tracker
        // instance.
        GATracker.getInstance(getActivityContext().getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    private void trackWriteSuccess() {
        GATracker.getInstance(getActivityContext().getApplicationContext()).trackEvent(getTrackScreenname(), "customerdata_change_billtype_success");
    }

    private void trackWriteFailure() {
        GATracker.getInstance(getActivityContext().getApplicationContext()).trackEvent(getTrackScreenname(), "customerdata_change_billtype_failed");
    }

}
