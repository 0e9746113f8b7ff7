/*
 * Lets a user edit bank details (IBAN, BIC, bank name) and, when isPrepaidWithoutBank() holds, a
 * billing email, then checks and submits them. onCreateView inflates the layout and calls
 * setupInputBoxes, which builds a read-only holder box and four editable boxes. Their text and
 * focus handlers keep the fields consistent with each other and call updateConfirmState to enable
 * the confirm button. A confirm click runs local format checks, then either an email domain check
 * followed by bank validation, or bank validation directly. Base-class callbacks then mark failing
 * fields, fill in corrected data, or strip the result and send it through submitJson.
 */
package app.bank.form;

import app.json.GsonFactory;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import androidx.core.content.ContextCompat;

import dialogs.AlertLevel;
import dialogs.AlertManager;

import analytics2.AnalyticsTracker;

import app.support.EmailValidator;
import app.support.JsonUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_requests.validation.DomainValidationRequest;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import org.json.JSONObject;

import subclasses.ExtButton;
import subclasses.ExtTextInputLayout;

public class BankAccountEditFragment extends BankDataFormBase {

    /**
     * Assigned in setupInputBoxes, so they are null until onCreateView has run; every handler and
     * validation method below reads them without a null check.
     */
    public InputBox ibanBox, bicBox, bankNameBox, emailBox;
    public ExtButton confirmButton;
    public View rootView;

    /**
     * Sets only the pending title key; the views are built later in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("customerdata_change_billbank");
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View v = inflater.inflate(LayoutIds.o2theme_cdedit_bank, container, false);

        // rootView must be set before setupInputBoxes, because every box and button is looked up
        // through it.
        rootView = v;
        setupInputBoxes();
        return v;
    }

    private void setupInputBoxes() {
        // Read-only account holder box: checkValid always returns false, so it never counts as a
        // changed field in updateConfirmState, and checkAcceptable always returns true, so it
        // never blocks confirmation.
        new InputBox(rootView.findViewById(ResourceIds.edit_inputbox_holder), false) {
            @Override
            public String getLabel() {
                return null;
            }

            @Override
            public boolean checkValid(@NonNull String text) {
                return false;
            }

            @Override
            public boolean checkAcceptable(@NonNull String text) {
                return true;
            }

            @Override
            public void setupViews(View view, ExtTextInputLayout til, TextInputEditText et) {
                til.setHint(getString(StringResourceIds.CDEdit_BankAccountHolderHint));

                et.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                et.setSingleLine(true);
                et.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_neutral_1));
                et.setText(getAccountHolderName2());
            }
        }.setEnabledState(false);

        // The IBAN box. checkValid means "non-empty and different from the starting value
        // getIban2()", which is what updateConfirmState counts as a used field.
        ibanBox = new InputBox(rootView.findViewById(ResourceIds.edit_inputbox_iban), true) {
            // Holds the space-free IBAN captured when the field gains focus, so the focus-loss
            // branch can compare the bank code before and after editing.
            public String savedText;

            @Override
            public String getLabel() {
                return getString(StringResourceIds.CDEdit_BankMsgIBANWrong);
            }

            @Override
            public boolean checkValid(@NonNull String text) {
                return !text.isEmpty() && !text.equals(getIban2());
            }

            // Spaces are removed before the check. For example, "DE12 3456 7890 1234 5678 90"
            // becomes 22 characters starting with "DE" and is accepted. Any text containing '*' is
            // rejected, so a value with asterisks can never be confirmed as it stands.
            @Override
            public boolean checkAcceptable(@NonNull String text) {
                String s = normalizeIban(text);
                return s.length() == 22 && s.toUpperCase().startsWith("DE") && !s.contains("*");
            }

            @Override
            public void onTextChanged2(Editable s) {
                // Only the first two characters decide the hint: "AT12" shows it, while "D" or
                // "DE1" closes open alerts and clears the field's mark.
                final String normalizedText = normalizeIban(s.toString());

                // non-German IBAN: show a hint
                if ( normalizedText.length() >= 2 && ! normalizedText.toUpperCase().startsWith("DE") ) {

                    AlertManager.create(BankAccountEditFragment.this)
                            .asViewAlert()
                            .withAnimations()
                            .asLayoutChild()
                            .addText(StringResourceIds.CDEdit_BankMsgIBANForeign)
                            .asDismissible()
                            .setState(AlertLevel.HINT)
                            .show();

                } else {

                    getController().closeAll();
                    setMarked(false);
                }

                // Runs on every keystroke, so the confirm button always reflects the current text
                // of all boxes.
                updateConfirmState();
            }

            @Override
            public void onFocusStateChanged(EditText et, boolean focused) {
                if (focused) {
                    // Captured before the field may be cleared below, so savedText still holds the
                    // value the user started from.
                    savedText = normalizeIban(getText());

                    // Clears the field only when its raw text matches the starting IBAN, ignoring
                    // case, so the user types a new IBAN instead of editing the old one. Text that
                    // differs only by spaces is left in place.
                    if (getText().equalsIgnoreCase(getIban2())) {
                        et.setText("");
                    }
                } else {
                    // account1 is the bank code at focus gain, account2 the bank code now, and
                    // account3 the bank code of the starting IBAN. extractAccountNumber returns ""
                    // for any text shorter than 12 characters.
                    final String normalizedSavedText = normalizeIban(getText());
                    final String account1 = extractAccountNumber(savedText);
                    final String account2 = extractAccountNumber(normalizedSavedText);
                    final String account3 = extractAccountNumber(getIban2());

                    final boolean ibanBoxIsEmpty = StringUtils.isBlank(getIbanBox().getText());
                    final boolean bicBoxIsEmpty = StringUtils.isBlank(getBicBox().getText());

                    final boolean nothingChanged = ibanBoxIsEmpty && bicBoxIsEmpty;
                    final boolean newIbanBicDiffer1 = ! getBic2().equalsIgnoreCase(normalizeBic(getBicBox().getText()));

                    final boolean newIbanIsEmpty = StringUtils.isBlank(normalizedSavedText);
                    final boolean account2IsEmpty = StringUtils.isBlank(account2);
                    final boolean account1IsEmpty = StringUtils.isBlank(account1);
                    final boolean newIbanAccountNrDiffers = ! account1.equals(account2);
                    final boolean newIbanMatchesOriginal = account3.equals(account2);

                    // The branches are tried in order and at most one applies. If both IBAN and
                    // BIC are blank, all three fields go back to their starting values. If only
                    // the IBAN is blank and the BIC still matches the starting BIC, just the IBAN
                    // is restored. If the new IBAN is too short, or its bank code changed since
                    // focus gain, the BIC and bank name are cleared, because they belong to
                    // another bank. If the bank code matches the starting IBAN and the BIC is
                    // blank, the starting BIC and bank name come back.
                    if (nothingChanged) {
                        setText(getIban2());
                        getBicBox().setText(getBic2());
                        getBankNameBox().setText(getBankName2());
                    } else if (newIbanIsEmpty && ! newIbanBicDiffer1) {
                        setText(getIban2());
                    } else if (account2IsEmpty || (! account1IsEmpty && newIbanAccountNrDiffers)) {
                        getBicBox().setText("");
                        getBankNameBox().setText("");
                    } else if (newIbanMatchesOriginal && bicBoxIsEmpty) {
                        getBicBox().setText(getBic2());
                        getBankNameBox().setText(getBankName2());
                    }
                }
            }

            @Override
            public void setupViews(View view, ExtTextInputLayout til, TextInputEditText et) {

                til.setHint(getString(StringResourceIds.CDEdit_BankIBANHint));

                et.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                et.setSingleLine(true);
                // Allows 40 characters, so users can type a spaced IBAN; checkAcceptable judges
                // the length after spaces are removed.
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                et.setText(getIban2());
            }
        };

        // The BIC box mirrors the IBAN box: savedText holds the space-free BIC at focus gain, and
        // checkValid compares against the starting value getBic2().
        bicBox = new InputBox(rootView.findViewById(ResourceIds.edit_inputbox_bic), true) {
            public String savedText;

            @Override
            public String getLabel() {
                return getString(StringResourceIds.CDEdit_BankMsgBICWrong);
            }

            @Override
            public boolean checkValid(@NonNull String text) {
                return !text.isEmpty() && !text.equals(getBic2());
            }

            @Override
            public boolean checkAcceptable(@NonNull String text) {
                // The BIC must be empty or exactly 8 or 11 characters. Spaces are not removed here, so
                // they count toward the length.
                return text.isEmpty() || text.length() == 8 || text.length() == 11;
            }

            @Override
            public void onTextChanged2(Editable s) {
                updateConfirmState();
            }

            @Override
            public void onFocusStateChanged(EditText et, boolean focused) {
                // The inherited focus handling runs first, then the BIC-specific clearing and
                // restoring.
                super.onFocusStateChanged(et, focused);
                if (focused) {
                    savedText = normalizeBic(getText());

                    // Spaces are removed and case is ignored here, so "ABCD EF12" matches a
                    // starting BIC "abcdef12" and the field is cleared for fresh input.
                    if (normalizeBic(getText()).equalsIgnoreCase(getBic2())) {
                        setText("");
                    }
                } else {
                    // Here account1 is the bank code of the starting IBAN and account2 the bank
                    // code of the IBAN box now, so the restore branch depends on whether the user
                    // kept the same bank.
                    final String s = normalizeBic(getText());
                    final String account1 = extractAccountNumber(getIban2());
                    final String account2 = extractAccountNumber(normalizeIban(getIbanBox().getText()));

                    final boolean nothingChanged = StringUtils.isBlank(getIbanBox().getText()) && StringUtils.isBlank(s);

                    final boolean bicIsEmpty1 = StringUtils.isBlank(s);
                    final boolean newBicAccountNrDiffers = ! account1.equals(account2);

                    final boolean bicIsEmpty2 = StringUtils.isBlank(savedText);
                    final boolean newBicDiffers = ! savedText.equalsIgnoreCase(s);

                    // If both fields are blank, everything is restored. If the BIC is blank and
                    // the IBAN still has the starting bank code, the starting BIC and bank name
                    // come back. If the user replaced a non-empty BIC with a different non-empty
                    // one, the IBAN and bank name are cleared, since they no longer fit the new
                    // bank.
                    if (nothingChanged) {
                        getIbanBox().setText(getIban2());
                        setText(getBic2());
                        getBankNameBox().setText(getBankName2());
                    } else if (bicIsEmpty1 && ! newBicAccountNrDiffers) {
                        setText(getBic2());
                        getBankNameBox().setText(getBankName2());
                    } else if (! bicIsEmpty2 && ! bicIsEmpty1 && newBicDiffers) {
                        getIbanBox().setText("");
                        getBankNameBox().setText("");
                    }
                }
            }

            @Override
            public void setupViews(View view, ExtTextInputLayout til, TextInputEditText et) {
                til.setHint(getString(StringResourceIds.CDEdit_BankBICHint));

                et.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                et.setSingleLine(true);
                // Caps input at 11 characters, the longer of the two lengths checkAcceptable
                // allows.
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                et.setText(getBic2());
            }
        };

        // The bank name is free text: any value is acceptable, and it counts as used whenever it
        // differs from getBankName2(). An empty field therefore counts too, unless the starting
        // name is also empty.
        bankNameBox = new InputBox(rootView.findViewById(ResourceIds.edit_inputbox_bankname), true) {
            @Override
            public String getLabel() {
                return null;
            }

            @Override
            public boolean checkValid(@NonNull String text) {
                return ! text.equals(getBankName2());
            }

            @Override
            public boolean checkAcceptable(@NonNull String text) {
                return true;
            }

            @Override
            public void onTextChanged2(Editable s) {
                updateConfirmState();
            }

            @Override
            public void setupViews(View view, ExtTextInputLayout til, TextInputEditText et) {
                til.setHint(getString(StringResourceIds.CDEdit_BankBanknameHint));

                et.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                et.setSingleLine(true);
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                et.setText(getBankName2());
            }
        };

        // The email box is only configured and shown for isPrepaidWithoutBank(). In the other case
        // it stays hidden with empty text, so checkValid is false and it cannot enable the button.
        emailBox = new InputBox(rootView.findViewById(ResourceIds.edit_inputbox_email), true) {
            @Override
            public String getLabel() {
                return getString(StringResourceIds.CDEdit_MsgEmailWrong);
            }

            @Override
            public boolean checkValid(@NonNull String text) {
                return !text.isEmpty() && !text.equals(getBillingEmail2());
            }

            @Override
            public boolean checkAcceptable(@NonNull String text) {
                return EmailValidator.isValid(text);
            }

            @Override
            public void onTextChanged2(Editable s) {
                updateConfirmState();
            }

            @Override
            public void setupViews(View view, ExtTextInputLayout til, TextInputEditText et) {
                if (isPrepaidWithoutBank()) {
                    til.setHint(getString(StringResourceIds.CDEdit_BankEmailHint));

                    et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    et.setSingleLine(true);
                    et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                    et.setText(getBillingEmail2());
                }
            }
        };

        if ( isPrepaidWithoutBank() ) {
            emailBox.setRootVisible(true);
        } else {
            emailBox.setRootVisible(false);
        }

        confirmButton = rootView.findViewById(ResourceIds.edit_button_confirm);
        if ( isPrepaidWithoutBank() ) {
            confirmButton.setText( getResources().getString(StringResourceIds.CDEDit_BankDirectDebitSetupNow) );
        } else {
            confirmButton.setText( getResources().getString(StringResourceIds.CDEdit_ConfirmButton) );
        }

        confirmButton.setOnClickListener(this::onConfirmClicked);
        // Starts disabled; only updateConfirmState enables it, after some field has been changed.
        confirmButton.setEnabled(false);

        View textLayout = rootView.findViewById(ResourceIds.edit_info_layout);
        TextView titleView = rootView.findViewById(ResourceIds.edit_info_title);
        TextView textView = rootView.findViewById(ResourceIds.edit_info_text);
        TextView mandateTV = rootView.findViewById(ResourceIds.mandateTV);
        String text = null;

        titleView.setText(getString(StringResourceIds.Generic_MsgTitleHint));

        SubscriptionManager sm = SubscriptionManager.getInstance(getHostActivity());
        // Chooses the SEPA legal text by subscription type. If the subscription is neither
        // postpaid/business nor prepaid, the layout's own text stays.
        if ( sm.isPostpaidOrBusiness() ) {
            mandateTV.setText( getCmsString("bankAccount_legal_sepa") );
        } else if ( sm.isPrepaid()  ) {
            mandateTV.setText( getCmsString("bankAccount_legal_sepa_prepaid") );
        }

        // Only the first matching subscription type sets the info text. If none match, text stays
        // null and the whole info layout is hidden below.
        if (sm.isMobile()) {
            text = getString(StringResourceIds.CDEdit_BankInfoText_Postpaid);
        } else if (sm.isJalveNix()) {
            text = getString(StringResourceIds.CDEdit_BankInfoText_MyHandy);
        } else if (sm.isDsl()) {
            text = getString(StringResourceIds.CDEdit_BankInfoText_DSL);
        } else if (sm.isPrepaid()) {
            text = getString(StringResourceIds.CDEdit_BankInfoText_Prepaid);
        }

        if (text != null) {
            textView.setText(text);
            textLayout.setVisibility(View.VISIBLE);
        } else {
            textLayout.setVisibility(View.GONE);
        }

        TextView setupNowHintTV = rootView.findViewById(ResourceIds.edit_setupNow_HintTV);
        if (isPrepaidWithoutBank()) {
            setupNowHintTV.setVisibility(View.VISIBLE);
        } else {
            setupNowHintTV.setVisibility(View.GONE);
        }

        ExtButton linkButton = rootView.findViewById(ResourceIds.edit_foreign_link);
        linkButton.setOnClickListener(this::onForeignLinkClicked);
    }

    /**
     * Order matters: spaces are stripped from the email before validateAll checks its format. This
     * happens only if the email counts as changed, and submission only starts when every local
     * check passes.
     */
    private void onConfirmClicked(View v) {
        // --- TRACKING ---
        AnalyticsTracker.getInstance(getContext()).trackStandardClick(getTrackingScreenName(), "customerdata_change_now_clicked");

        if (emailBox.isValid()) {
            emailBox.setText(StringUtils.removeSpaces(emailBox.getText()));
        }
        if (!validateAll()) {
            return;
        }
        submitBankData();
    }

    private void onForeignLinkClicked(View v) {

        // --- TRACKING ---
        AnalyticsTracker.getInstance(getContext()).trackStandardClick(getTrackingScreenName(), "form_european_bank_account_clicked");

        // If the customer is neither prepaid nor postpaid standard, url stays "" and openBrowser
        // is still called with it.
        String url = "";

        if ( isPrepaid() ) {
            url = CMSResourceHelper.getInstance(getHostActivity())
                    .getString("ibanVerifyPdfLinkPrepaid");

        } else if ( isPostpaidStandard() ) {
            // postpaid
            url = CMSResourceHelper.getInstance(getHostActivity())
                    .getString("ibanVerifyPdfLinkPostpaid");
        }

        openBrowser(url, null);
    }

    @NonNull
    public final String normalizeIban(String iban) {
        // Removes only plain space characters, and turns null or empty input into "", so callers
        // can safely call length(), startsWith() and equals() on the result.
        return StringUtils.isNotEmpty(iban) ? iban.replace(" ", "") : "";
    }

    public static String stripSpaces(String iban) {
        return StringUtils.isNotEmpty(iban) ? iban.replace(" ", "") : "";
    }

    // characters 4 to 12 of the IBAN (the bank code of a German IBAN)
    public static String extractAccountNumber(String iban) {
        return (iban != null && iban.length() >= 12 ) ? iban.substring(4, 12) : "";
    }

    /**
     * Flags are reset first so that no mark from an earlier attempt survives. The checks then run
     * in the order IBAN, BIC, email, and stop at the first failure, which shows that box's label
     * as a hint and marks the box. Email is checked only when isPrepaidWithoutBank() holds.
     */
    private boolean validateAll() {
        resetValidationFlags();
        if (!ibanBox.isAcceptable()) {
            showHintAlert(ibanBox.getLabel());
            ibanBox.setMarked(true);
            return false;
        } else if (!bicBox.isAcceptable()) {
            showHintAlert(bicBox.getLabel());
            bicBox.setMarked(true);
            return false;
        } else if ( isPrepaidWithoutBank() ) {
            if (!emailBox.isAcceptable()) {
                showHintAlert(emailBox.getLabel());
                emailBox.setMarked(true);
                return false;
            }
        }
        return true;
    }

    private void resetValidationFlags() {
        ibanBox.setMarked(false);
        bicBox.setMarked(false);
        emailBox.setMarked(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        trackPageOpened();
    }

    @Override
    public String formatMessage(String apifuncName, String... responseXmls) {
        try {
            Gson gson = GsonFactory.createGson();
            Customer customer = getCustomerData();
            if (!customer.hasBankData()) {
                return null;
            }
            CustomerAccount account = gson.fromJson(responseXmls[0], CustomerAccount.class);
            customer.getAccount().getBankData().updateWith(account.getBankData());
            return gson.toJson(customer);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFailed(int requestType, int errorCode, String reason) {
        trackWriteFailed();
        // Error code 510 goes to the timestamp handler with a last argument of 0. Every other code
        // shows a write-failed dialog with a prepaid or a general message.
        if (errorCode == 510) {
            handleRequestFailedWithTimestamp(requestType, errorCode, reason, 0);
        } else {
            if (isPrepaid()) {
                showWriteFailedDialog(getString(StringResourceIds.CDEdit_MsgWriteWriteFailed_Prepaid));
            } else {
                showWriteFailedDialog(getString(StringResourceIds.CDEdit_MsgWriteWriteFailed));
            }
        }
    }

    @Override
    public void handleSuccess(String xmlResponse, String... additionalInfo) {
        // The base handling runs before tracking and before the success dialog. The postpaid
        // message is used for postpaid standard and for isMyHandy(); every other case gets the
        // prepaid message.
        super.handleSuccess(xmlResponse, additionalInfo);
        trackWriteSuccess();
        String msg = null;
        if (isPostpaidStandard() || isMyHandy()) {
            msg = getString(StringResourceIds.CDEdit_BankMsgWriteSuccessPostpaid);
        } else {
            msg = getString(StringResourceIds.CDEdit_BankMsgWriteSuccessPrepaid);
        }
        showWriteSuccessDialog(msg);
    }

    @Override
    public void onValidationFailed(BankValidationError errorType) {
        // Maps server validation errors to the box to mark. Any error type not listed marks both
        // IBAN and BIC.
        switch (errorType) {
            case MCE_IBAN_NOT_AVAILABLE:
            case MCE_INVALID_IBAN:
            case MCE_MISMATCH_IBAN:
                ibanBox.setMarked(true);
                break;
            case MCE_BIC_NOT_AVAILABLE:
            case MCE_INVALID_BIC:
            case MCE_INVALID_LENGTH_BIC:
                bicBox.setMarked(true);
                break;
            default:
                ibanBox.setMarked(true);
                bicBox.setMarked(true);
        }
    }

    @Override
    public void onUpdated(JSONObject updatedValidationData) {
        // Replaces the three bank fields with the values from the validation response. These
        // setText calls may trigger the text-change handlers and therefore updateConfirmState.
        ibanBox.setText(JsonUtils.getStringOrNull(updatedValidationData, "iban"));
        bicBox.setText(JsonUtils.getStringOrNull(updatedValidationData, "bic"));
        bankNameBox.setText(JsonUtils.getStringOrNull(updatedValidationData, "bankName"));
    }

    @Override
    public void onOk(JSONObject validationData) {
        // Called once bank validation succeeds, with the validation result as the base of the data
        // to write.
        submitJson(buildWriteData(validationData));
    }

    private JSONObject buildBankDataJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("iban", normalizeIban(ibanBox.getText()));

            // Empty BIC or bank name becomes null; org.json's put with a null value removes the
            // key, so those keys are left out rather than sent as "". The IBAN is always sent
            // without spaces.
            json.put("bic", bicBox.getText().isEmpty() ? null : bicBox.getText());
            json.put("bankName", bankNameBox.getText().isEmpty() ? null : bankNameBox.getText());
        } catch (Exception e) {
            throw new RuntimeException("Cannot create Validation Data", e);
        }
        return json;
    }

    private JSONObject buildWriteData(JSONObject bankData) {
        JSONObject json = new JSONObject();
        try {

            // Changes the caller's object in place: holder, email and error keys are removed from
            // the validation result, so only bank fields go to the write request.
            bankData.remove("accountHolderName" );
            bankData.remove("accountHolder" );
            bankData.remove("billingEmail" );
            bankData.remove("errorCode" );
            bankData.remove("errors" );

            if ( isPrepaidWithoutBank() ) {
                // The email is taken from the box as typed, after the space stripping in
                // onConfirmClicked, and is added back only for isPrepaidWithoutBank().
                bankData.put("billingEmail", emailBox.getText());
            }

            // The write request wraps the cleaned data under a single "bankData" key.
            json.put("bankData", bankData);
        } catch (Exception e) {
            throw new RuntimeException("Cannot create Write Data", e);
        }
        return json;

    }

    public final void submitJson(JSONObject json) {
        String customerId = getAccountId2();
        putEvnSettings(customerId, json.toString());
    }

    private void updateConfirmState() {
        // anyFieldUsed is true if any of the four boxes differs from its starting value;
        // allFieldOk checks only the IBAN and BIC formats. For example, changing only the bank
        // name with a starting IBAN that is 22 characters long and a BIC of 8 characters enables
        // the button.
        boolean anyFieldUsed = (ibanBox.isValid() || bicBox.isValid()) | (bankNameBox.isValid() || emailBox.isValid());
        boolean allFieldOk = ibanBox.isAcceptable() && bicBox.isAcceptable();

        // Reports a pending change to the hosting activity even when the button stays disabled
        // because a format check fails.
        getEditActivity().setDataChanged(anyFieldUsed);
        confirmButton.setEnabled(anyFieldUsed && allFieldOk);
    }

    private void submitBankData() {
        // Prepaid customers without bank data first pass an email domain check; onDomainOK then
        // continues with the same bank validation that the other path starts directly.
        if ( isPrepaidWithoutBank() ) {
            // validate the email's domain before the bank data
            submitDomainValidation();
        } else {
            validateBankData(buildBankDataJson());
        }
    }

    public final void submitDomainValidation()
    {
	    // A bad domain shows the email hint and marks the box without sending bank data. A failed
	    // request goes to the timestamp handler with error code 0 and no reason.
	    DomainValidationRequest request = new DomainValidationRequest(getHostActivity(), true) {

            @Override
            public void onDomainBad(int i) {
                showHintAlert(getEmailBox().getLabel());
                getEmailBox().setMarked(true);
            }

            @Override
            public void onDomainOK(int i) {
                validateBankData(buildValidationData());
            }

            @Override
            public void onFailure(int i) {
                handleRequestFailedWithTimestamp(i, 0, null, 0);
            }
        };

        request.Execute(emailBox.getText());
    }

    private JSONObject buildValidationData() {
        return buildBankDataJson();
    }

    private InputBox getEmailBox() {
        return emailBox;
    }

    private InputBox getIbanBox() {
        return ibanBox;
    }

    private InputBox getBicBox() {
        return bicBox;
    }

    private InputBox getBankNameBox() {
        return bankNameBox;
    }

    private void trackPageOpened() {
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
    }

    private void trackWriteSuccess() {
        // Whether the customer already had bank data is read when the result arrives, and it
        // chooses between the "change" and "create" event names. trackWriteFailed below does the
        // same for failures.
        if (getCustomerData().hasBankData()) {
            AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "customerdata_change_billbank_success");
        } else {
            AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "customerdata_create_billbank_success");
        }
    }

    private void trackWriteFailed() {
        if (getCustomerData().hasBankData()) {
            AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "customerdata_change_billbank_failed");
        } else {
            AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "customerdata_create_billbank_failed");
        }
    }

    @NonNull
    private static String normalizeBic(String bic) {
        return stripSpaces(bic);
    }
}
