/*
 * Lets the user change where bill notifications go: a billing e-mail address, an optional SMS
 * number split into ndc and subscriber number, and push notifications. onCreateView builds three
 * CDInputBoxHelper instances and two switches. Every edit or toggle reruns
 * enableOrDisableConfirmButton, which compares the screen with the stored edit data and with
 * fcmSetupService. On confirm, a push change is applied through fcmSetupService first. Only after
 * that succeeds are e-mail and SMS changes validated, a changed e-mail domain checked remotely,
 * and a JSON patch sent with putAccount. onGetUpdatedData turns that patch back into full customer
 * data, and the injected fields must be set before onCreateView because initLayout reads
 * fcmSetupService.
 */
package quadalia.myo2.customer.edit_modules;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.customer.AccountsEntry;
import quadalia.myo2.app_datamodels.customer.CustomerData;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_requests.validation.DomainValidationRequest;
import app.support.EmailValidator;
import quadalia.myo2.common.GsonFactory;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.json.JSONObject;

import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.ExtTextInputLayout;

/**
 * Edit the bill notification settings (e-mail, SMS and push notification).
 */
public class CDEditBillNotificationFragment extends CDAbstractEditFragment {
    private View mMainLayout;
    private ExtButton mButtonConfirm;
    private ExtSwitch mEditSMS;
    /**
     * Each helper compares its text with the stored value to decide whether it changed. Empty text
     * in the two SMS helpers never counts as a change.
     */
    private CDInputBoxHelper mEmailInput;
    private CDInputBoxHelper mSMSNDCNumberInput;
    private CDInputBoxHelper mSMSSubscriberNumberInput;
    @Inject
    protected GATracker gaTracker;
    @Inject
    protected FcmSetupService fcmSetupService;
    /**
     * Mirrors the push state; isFcmChanged reports whether it differs from
     * fcmSetupService.isFcmEnabled().
     */
    private ExtSwitch pushNotificationSwitch;

    /**
     * Builds a patch that holds only what changed. With the switch on and only the subscriber
     * changed to 1234567, the result is
     * {"billingSmsNumber":{"subscriberNumber":"1234567","countryCode":"49","nullValue":false}}.
     * With the switch off while a number is stored, it is {"billingSmsNumber":{"nullValue":true}}.
     * With nothing changed, it is {}.
     */
    private JSONObject createWriteData() {
        JSONObject jData = new JSONObject();

        try {
            if (mEmailInput.isChanged()) {
                jData.put("billingEmail", mEmailInput.getText());
            }

            if (!mEditSMS.isChecked()) {
                // switch unchecked: remove an existing number by sending a null value
                if (getEditData().hasBillingSmsNumber()) {
                    JSONObject jBSMSNumber = new JSONObject();
                    jBSMSNumber.put("nullValue", true);
                    jData.put("billingSmsNumber", jBSMSNumber);
                }
            } else {
                if (mSMSNDCNumberInput.isChanged() || mSMSSubscriberNumberInput.isChanged()) {
                    JSONObject jBSMSNumber = new JSONObject();
                    // Unchanged parts of the number are left out, so the patch carries only the
                    // edited part plus the fixed country code.
                    if (mSMSNDCNumberInput.isChanged()) {
                        jBSMSNumber.put("ndc", mSMSNDCNumberInput.getText());
                    }
                    if (mSMSSubscriberNumberInput.isChanged()) {
                        jBSMSNumber.put("subscriberNumber", mSMSSubscriberNumberInput.getText());
                    }
                    jBSMSNumber.put("countryCode", "49");
                    jBSMSNumber.put("nullValue", false);
                    jData.put("billingSmsNumber", jBSMSNumber);
                }
            }

            L.v("JData is: " + jData.toString());

            return jData;
        } catch (Exception e) {
            // Any JSON error is rethrown unchecked, so callers need no try block.
            throw new RuntimeException("Cannot create write Data", e); //$NON-NLS-1$
        }
    }

    /**
     * Clears error marks left by an earlier failed validation. It then enables the button and
     * flags the activity as changed when the push switch, e-mail or SMS state differs from what is
     * stored.
     */
    private void enableOrDisableConfirmButton() {
        mSMSNDCNumberInput.setMarked(false);
        mSMSSubscriberNumberInput.setMarked(false);
        mEmailInput.setMarked(false);

        final boolean enable = isFcmChanged() || isSmsChanged();

        getEditActivity().setDataChanged(enable);
        mButtonConfirm.setEnabled(enable);
    }

    /**
     * Returns an empty string when no number is stored, so the helpers can call equals and setText
     * on the result without a null check.
     */
    private String getSafeBillingSMSNdcNumber() {
        return getEditData().hasBillingSmsNumber() ?
                getEditData().getBillingSmsNumber().getNdc() : "";
    }

    private String getSafeBillingSMSSubscriberNumber() {
        return getEditData().hasBillingSmsNumber() ?
                getEditData().getBillingSmsNumber().getSubscriberNumber() : "";
    }

    private void initLayout() {
        mEmailInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_email), true) {
            @Override
            public String getErrorMsg() {
                return getString(R.string.CDEdit_EmailMsgEmailWrong);
            }

            @Override
            public boolean isChanged(String text) {
                // Unlike the SMS helpers, clearing the field counts as a change when an e-mail is
                // stored; isDataValid then rejects the empty value.
                return !text.equals(getSafeBillingEmail());
            }

            @Override
            public boolean isValid(String text) {
                return EmailValidator.isValid(text);
            }

            @Override
            public void onEditTextChanged(Editable s) {
                enableOrDisableConfirmButton();
            }

            @Override
            public void onInit(View inputView, ExtTextInputLayout til, TextInputEditText et) {
                til.setHint(getString(R.string.CDEdit_BillNotificationEmailHint));

                et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                et.setSingleLine(true);
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

                et.setText(getSafeBillingEmail());
            }
        };

        mSMSNDCNumberInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_sms_ndc), true) {
            private static final int MAX_SIGNS = 7;

            @Override
            public String getErrorMsg() {
                return getString(R.string.CDEdit_BillNotificationSMSMsgNDCWrong);
            }

            @Override
            public boolean isChanged(String text) {
                // A cleared NDC field adds no ndc key to the patch, but isDataValid still rejects
                // it while the SMS switch is on, since an empty text fails the length check.
                return !text.isEmpty() && !text.equals(getSafeBillingSMSNdcNumber());
            }

            @Override
            public boolean isValid(String text) {
                // Worked cases: 0176 has 4 signs and a leading 0, and +49176 has 6 signs and a
                // leading +, so both pass. 176 has no prefix and 01 is too short, so both fail.
                return (text.length() >= 3 && text.length() <= MAX_SIGNS)
                        && (text.startsWith("0") || text.startsWith("00") || text.startsWith("+"));
            }

            @Override
            public void onEditTextChanged(Editable s) {
                enableOrDisableConfirmButton();
            }

            @Override
            public void onInit(View inputView, ExtTextInputLayout til, TextInputEditText et) {
                til.setHint(getString(R.string.CDEdit_PhoneNdcHint));

                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                et.setSingleLine(true);
                // The filter uses the same MAX_SIGNS as isValid, so typing cannot exceed the upper
                // bound.
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_SIGNS)});

                et.setText(getSafeBillingSMSNdcNumber());
            }
        };

        mSMSSubscriberNumberInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_sms_subscriber_number), true) {
            @Override
            public String getErrorMsg() {
                return getString(R.string.CDEdit_BillNotificationSMSMsgSubscriberNumberWrong);
            }

            @Override
            public boolean isChanged(String text) {
                return !text.isEmpty() && !text.equals(getSafeBillingSMSSubscriberNumber());
            }

            @Override
            public boolean isValid(String text) {
                // Worked cases: 1234567 has 7 digits and no leading 0, so it passes. 0123456 has a
                // leading 0 and 12 is too short, so both fail.
                return (text.length() >= 3 && text.length() <= 11) && !text.startsWith("0");
            }

            @Override
            public void onEditTextChanged(Editable s) {
                enableOrDisableConfirmButton();
            }

            @Override
            public void onInit(View inputView, ExtTextInputLayout til, TextInputEditText et) {
                til.setHint(getString(R.string.CDEdit_PhoneSubscriberNumberHint));

                et.setInputType(InputType.TYPE_CLASS_NUMBER);
                et.setSingleLine(true);
                // The 11-character filter matches the upper bound checked in isValid.
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

                et.setText(getSafeBillingSMSSubscriberNumber());
            }
        };

        pushNotificationSwitch = mMainLayout.findViewById(R.id.edit_push);
        // The switch starts from the service's current state, so isFcmChanged stays false until
        // the user toggles it.
        pushNotificationSwitch.setChecked(fcmSetupService.isFcmEnabled());
        pushNotificationSwitch.setOnCheckedChangeListener((buttonView, checked) -> {
            gaTracker.trackButtonClick(getTrackScreenname(), checked ? "pushnotification_on" : "pushnotification_off");
            enableOrDisableConfirmButton();
        });

        mEditSMS = mMainLayout.findViewById(R.id.edit_sms);
        // Switch state and field visibility start from whether a number is stored, so isSmsChanged
        // is false until the user acts.
        if (getEditData().hasBillingSmsNumber()) {
            mEditSMS.setChecked(true);
            mSMSSubscriberNumberInput.setVisible(true);
            mSMSNDCNumberInput.setVisible(true);
        } else {
            mEditSMS.setChecked(false);
            mSMSSubscriberNumberInput.setVisible(false);
            mSMSNDCNumberInput.setVisible(false);
        }
        // Hiding the fields does not clear them; while the switch is off, createWriteData ignores
        // their text.
        mEditSMS.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                gaTracker.trackEvent(getTrackScreenname(), "invoices_notification_sms_on");
                mSMSSubscriberNumberInput.setVisible(true);
                mSMSNDCNumberInput.setVisible(true);
            } else {
                gaTracker.trackEvent(getTrackScreenname(), "invoices_notification_sms_off");
                mSMSSubscriberNumberInput.setVisible(false);
                mSMSNDCNumberInput.setVisible(false);
            }

            enableOrDisableConfirmButton();
        });

        mButtonConfirm = mMainLayout.findViewById(R.id.edit_button_confirm);
        // Push changes go first. The e-mail and SMS write runs only from the callback after push
        // setup succeeds, or directly when push is unchanged.
        mButtonConfirm.setOnClickListener(v -> {
            if (isFcmChanged()) {
                fcmSetupService.setup(pushNotificationSwitch.isChecked(), false, (response, checked) -> {
                    // The switch takes the state the service reports. When that differs, the
                    // change listener fires, which tracks a click and re-evaluates the button.
                    pushNotificationSwitch.setChecked(checked);
                    // On error the e-mail and SMS changes are not sent; only the status code is
                    // tracked.
                    if (response.isError()) {
                        gaTracker.trackEventExtraInfo(getTrackScreenname(),
                                "push_notification_registration_failed", String.valueOf(response.getStatusCode()));
                    } else if (response.isSuccessful()) {
                        if (isSmsChanged()) {
                            processSmsChanges();
                        } else {
                            msgWriteSuccess(getString(
                                    R.string.CDEdit_BillNotificationSuccess));
                        }
                    }
                });
            } else processSmsChanges();
        });
        // Starts disabled because nothing differs from the stored state yet.
        mButtonConfirm.setEnabled(false);
    }

    /**
     * Checks the e-mail, then the NDC, then the subscriber number, and stops at the first failure,
     * showing its message and marking that field. The SMS fields are checked whenever the switch
     * is on, even if their text is unchanged.
     */
    private boolean isDataValid() {
        if ((getEditData().hasBillingEmail() && StringUtils.isEmpty(mEmailInput.getText())) ||
                (mEmailInput.isChanged() && !mEmailInput.isValid())) {
            msgValidationResponseInfo(mEmailInput.getErrorMsg());
            mEmailInput.setMarked(true);
            return false;
        }

        if (mEditSMS.isChecked()) {
            if (!mSMSNDCNumberInput.isValid()) {
                msgValidationResponseInfo(mSMSNDCNumberInput.getErrorMsg());
                mSMSNDCNumberInput.setMarked(true);
                return false;
            }

            if (!mSMSSubscriberNumberInput.isValid()) {
                msgValidationResponseInfo(mSMSSubscriberNumberInput.getErrorMsg());
                mSMSSubscriberNumberInput.setMarked(true);
                return false;
            }
        }
        return true;
    }

    private boolean isFcmChanged() {
        return pushNotificationSwitch.isChecked() != fcmSetupService.isFcmEnabled();
    }

    /**
     * Returns true for an e-mail change, for a changed SMS field, for a newly enabled SMS switch,
     * or for a switch turned off while a number is stored.
     */
    private boolean isSmsChanged() {
        boolean changed = mEmailInput.isChanged();

        if (!changed) {
            if (mEditSMS.isChecked()) {
                changed = mSMSNDCNumberInput.isChanged() ||
                        mSMSSubscriberNumberInput.isChanged();

                if (!changed) {
                    // The switch is on but no number is stored, so the user just enabled SMS. This
                    // counts as a change even before any digits are typed.
                    changed = !getEditData().hasBillingSmsNumber();
                }
            } else {
                // switch off: changed only if a number is still stored
                changed = (mEditSMS.isChecked() != getEditData()
                        .hasBillingSmsNumber());
            }
        }

        return changed;
    }

    private void processSmsChanges() {
        GATracker.getInstance(getContext()).trackButtonClick(getTrackScreenname(),                          "customerdata_change_now_clicked");

        // Spaces are removed from a changed e-mail before validation, and the field is rewritten
        // so the user sees the value that is checked and sent.
        if(mEmailInput.isChanged()) mEmailInput.setText(StringUtils.removeSpaces(mEmailInput.getText()));

        if (isDataValid()) {
            // A changed e-mail must pass the remote domain check before the account is written; an
            // unchanged e-mail skips that request.
            if (mEmailInput.isChanged()) {
                validateEmailAndPutAccount();
            } else {
                putAccount(getSafeAccountId(), createWriteData().toString());
            }
        }

    }

    /**
     * On a bad domain the e-mail field is marked and nothing is written. On a request failure the
     * status code goes to the generic handler.
     */
    private void validateEmailAndPutAccount() {
        new DomainValidationRequest(getActivityContext(), true) {
            @Override
            protected void onDomainBad(int errorCode) {
                msgValidationResponseInfo(mEmailInput.getErrorMsg());
                mEmailInput.setMarked(true);
            }

            @Override
            protected void onDomainOK(int statusCode) {
                // createWriteData runs only here, so it reads the field values as they are when
                // the check returns.
                putAccount(getSafeAccountId(), createWriteData().toString());
            }

            @Override
            protected void onFailure(int statusCode) {
                genericRequestFailedHandling(statusCode, 0, null, 0L);
            }
        }.Execute(mEmailInput.getText());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTrackScreenname("customerdata_change_billtype"); //$NON-NLS-1$
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMainLayout = inflater.inflate(R.layout.o2theme_cdedit_billnotification, container, false);
        initLayout();
        return mMainLayout;
    }

    /**
     * Parses the first write argument as an AccountsEntry, merges it into the account of the
     * customer data from getEditData, and returns that customer data as JSON. Any exception,
     * including a missing argument, is logged and gives null.
     */
    @Override
    protected String onGetUpdatedData(String accountId, String... writeData) {
        try {
            Gson gson = GsonFactory.getGson();
            CustomerData prcd = getEditData();

            AccountsEntry ae = gson.fromJson(writeData[0], AccountsEntry.class);
            prcd.getAccount().updateWith(ae);

            return gson.toJson(prcd);
        } catch (Exception e) {
            L.e("Cannot create accounts entry based on writeData " + StringUtils.join(writeData, ","), e);

            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GATracker.getInstance(getActivityContext().getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    @Override
    protected void onWriteFailed(int requestId, int failcode, String msg) {
        GATracker.getInstance(getActivityContext().getApplicationContext()).trackScreenView("customerdata_change_billingnotification_failed");

        // Failcode 510 is passed to the generic handler; every other code shows the write-failed
        // message.
        if (failcode == 510) {
            genericRequestFailedHandling(requestId, failcode, msg, 0L);
        } else {
            msgWriteFailure(getString(R.string.CDEdit_MsgWriteWriteFailed));
        }
    }

    @Override
    protected void onWriteSuccess(String writeData, String... args) {
        // The base handling runs before the success event is tracked and the success message is
        // shown.
        super.onWriteSuccess(writeData, args);
        GATracker.getInstance(getActivityContext().getApplicationContext()).trackEvent(getTrackScreenname(), "customerdata_change_billingnotification_success");
        msgWriteSuccess(getString(R.string.CDEdit_BillNotificationSuccess));
    }

    @Override
    protected void onWriteCanceled() {

    }
}
