/*
 * Lets the user edit or create the bank account on file (IBAN, BIC, bank name) and, when a prepaid
 * customer creates an account, a billing e-mail. onCreateView inflates the layout and initLayout
 * wires one input helper per field. Each keystroke calls doButtonLogic, which enables the confirm
 * button once something changed and IBAN and BIC are valid. Focus handlers on IBAN and BIC keep
 * the two fields and the bank name consistent with each other and with the stored data. Confirm
 * runs preCheckInput and then doValidation, and a successful bank validation is turned into write
 * data and sent with putAccount; onGetUpdatedData merges the result back into the customer data.
 */
package quadalia.myo2.customer.edit_modules;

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
import androidx.core.content.ContextCompat;

import quadalia.myo2.R;
import dialogs.AlertLevel;
import quadalia.myo2.alerts.AppAlert;
import quadalia.myo2.app_datamodels.customer.AccountsEntry;
import quadalia.myo2.app_datamodels.customer.CustomerData;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests.validation.DomainValidationRequest;
import app.support.EmailValidator;
import quadalia.myo2.app_utils.JSONUtils;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.common.GsonFactory;
import quadalia.myo2.utils.StringUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import org.json.JSONObject;

import subclasses.ExtButton;
import subclasses.ExtTextInputLayout;

/**
 * The superclass calls the onBankValidationSuccess, onBankValidationError and
 * onBankValidationRevision overrides below after validateBankData, and the onWrite overrides after
 * putAccount.
 */
public class CDEditBankFragment extends CDAbstractEditBankFragment
{
	/*
	 * Static Definitions
	 */
	
	// CMS Keys
	private static final String CMS_KEY_SEPA_LEGAL_PO		= "bankAccount_legal_sepa";
	
	/**
	 * initLayout picks one of these two legal mandate texts, depending on whether the current
	 * subscription is postpaid or prepaid.
	 */
	private static final String CMS_KEY_SEPA_LEGAL_PP		= "bankAccount_legal_sepa_prepaid";
	
	// IBAN Infos
    private static final String IBAN_DE_PREFIX              = "DE";
    
    /**
     * isValid accepts an IBAN only if it is exactly this long after spaces are removed, so "DE"
     * followed by 20 digits passes.
     */
    private static final int    IBAN_DE_LENGTH              = 22;

    /**
     * Applied as an input filter on the raw text with spaces, so a German IBAN typed in groups of
     * four (27 characters) still fits.
     */
    private static final int 	IBAN_MAX_LENGTH				= 40;

    /**
     * Also used as the input filter length for the BIC field, so the longer valid form is the
     * longest text that can be typed.
     */
    private static final int 	BIC_MAX_LENGTH				= 11;

    private static final int 	BIC_MIN_LENGTH				= 8;

    /*
     * L O C A L  V A R S
     */
    
    // Controls
    private View mMainLayout;
    
    private ExtButton mButtonConfirm;
    
    /**
     * The IBAN handlers read mBICInput and mBankNameInput, which are assigned further down in
     * initLayout.
     */
    private CDInputBoxHelper mIBANInput;

    private CDInputBoxHelper mBICInput;

    private CDInputBoxHelper mBankNameInput;

    private CDInputBoxHelper mEmailInput;
    
    /*
     * L A Y O U T
     */
    
    private void initLayout()
    {
        // Account holder (read only)
        new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_holder), false) {

			@Override
			public void onInit(View pRoot, ExtTextInputLayout pInputLayout, TextInputEditText pEditText) {
				pInputLayout.setHint(getString(R.string.CDEdit_BankAccountHolderHint));
            	pEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            	pEditText.setSingleLine(true);
            	pEditText.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.color_neutral_1));
            	// The holder name is only displayed: the field is disabled, and this helper is not
            	// kept in a field, so doButtonLogic never consults it.
            	pEditText.setText(getSafeAccountHolderName());
			}

			@Override
			public String getErrorMsg() {
				return null;
			}

			@Override
			public boolean isValid(String pText) {
				return true;
			}

			@Override
			public boolean isChanged(String pText) {
				return false;
			}
		}.setEnabled(false);

    	// IBAN
        mIBANInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_iban), true) {

            // Set to the normalized IBAN when the field gains focus; on focus loss its bank code
            // is compared with the new one to decide whether BIC and bank name still apply.
            private String oldIban;

            @Override
            public void onInit(View pRoot, ExtTextInputLayout pInputLayout, TextInputEditText pEditText) {
                pInputLayout.setHint(getString(R.string.CDEdit_BankIBANHint));
                pEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                pEditText.setSingleLine(true);
                pEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(IBAN_MAX_LENGTH) });
                pEditText.setText(getSafeIban());
            }

            @Override
            public void onEditTextChanged(Editable pText) {
                // Spaces are removed and the prefix is checked case-insensitively, so "de89 …"
                // counts as German. With fewer than two characters nothing can be judged yet, so
                // pending alerts are closed, just as for a German IBAN.
                String newIban = normalizeIBAN(pText.toString());

                if ((newIban.length() < 2) || (newIban.toUpperCase().startsWith(IBAN_DE_PREFIX))) {
                    getController().closeAll();
                    setMarked(false);
                }
                else {
                    // Any other two-letter start, such as "AT", shows a dismissible hint about
                    // foreign IBANs but does not block typing.
                    AppAlert.with(CDEditBankFragment.this)
                            .asViewAlert().withAnimations().asLayoutChild()
                            .addText(R.string.CDEdit_BankMsgIBANForeign).asDismissible().setState(AlertLevel.HINT).show();
                }

                // Re-evaluated on every keystroke, so the confirm button follows the current text.
                doButtonLogic();
            }

            @Override
            public String getErrorMsg() {
                return getString(R.string.CDEdit_BankMsgIBANWrong);
            }

            @Override
            public boolean isValid(String pText) {
                String iban = normalizeIBAN(pText);

                // An asterisk anywhere makes the IBAN invalid, so text containing one can never
                // pass preCheckInput.
                return (iban.length() == IBAN_DE_LENGTH) && (iban.toUpperCase().startsWith(IBAN_DE_PREFIX)) && (!iban.contains("*"));
            }

            @Override
            public boolean isChanged(String pText) {
                // Compares the raw text, spaces included, with the stored IBAN; an empty field
                // counts as unchanged.
                return !pText.isEmpty() && !pText.equals(getSafeIban());
            }

            @Override
            public void onFocusChanged(EditText pEditText, boolean bHasFocus) {
                if (bHasFocus) 
                {
                    // Remembers the value before editing. If the field still shows the stored IBAN
                    // (ignoring case), it is cleared so the user types a new one from scratch.
                    oldIban = normalizeIBAN(getText());

                    if (getText().equalsIgnoreCase(getSafeIban()))
                        pEditText.setText("");
                }
                else 
                {
                    String newIban = normalizeIBAN(getText());
                    String oldBankCode = getBankCode(oldIban);
                    String newBankCode = getBankCode(newIban);
                    String bankCode = getBankCode(getSafeIban());
                    
                    // The conditions below are checked in order and the first match wins; bank
                    // codes are the eight characters returned by getBankCode.
                    boolean bothEmpty = StringUtils.isBlank(mIBANInput.getText()) && StringUtils.isBlank(mBICInput.getText());
                    boolean bicChanged = !getSafeBic().equalsIgnoreCase(normalizeBic(mBICInput.getText()));
                    boolean newIbanEmpty = StringUtils.isBlank(newIban);
                    boolean newBankCodeEmpty = StringUtils.isBlank(newBankCode);
                    boolean oldBankCodeEmpty = StringUtils.isBlank(oldBankCode);
                    boolean bankCodeChanged = !oldBankCode.equals(newBankCode);
                    boolean bankCodeQuals = bankCode.equals(newBankCode);
                    
                    // If IBAN and BIC were both left blank, all three fields revert to the stored
                    // values.
                    if (bothEmpty) 
                    {
                        setText(getSafeIban());
                        mBICInput.setText(getSafeBic());
                        mBankNameInput.setText(getSafeBankName());
                    }
                    else if (newIbanEmpty && !bicChanged) 
                    {
                        // The IBAN was cleared but the BIC still equals the stored one, so only
                        // the stored IBAN is put back.
                        setText(getSafeIban());
                    }
                    else if (!newBankCodeEmpty && (oldBankCodeEmpty || !bankCodeChanged)) 
                    {
                        // The bank code is present and either is new or was not changed. The
                        // stored BIC and bank name are refilled only if the code matches the
                        // stored IBAN's code and the BIC field is blank. For example, a stored
                        // "DE89370400440532013000" has the code "37040044".
                        if (bankCodeQuals && StringUtils.isBlank(mBICInput.getText())) 
                        {
                            mBICInput.setText(getSafeBic());
                            mBankNameInput.setText(getSafeBankName());
                        }
                    }
                    else 
                    {
                        // The bank code changed or disappeared, so the BIC and bank name, which
                        // belong to the previous bank, are cleared.
                        mBICInput.setText("");
                        mBankNameInput.setText("");
                    }
                }
            }
        };

        // BIC
        mBICInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_bic), true) {

            // Normalized BIC captured on focus gain; on focus loss it is compared
            // case-insensitively with the new value.
            private String oldBic;

            @Override
            public void onInit(View pRoot, ExtTextInputLayout pInputLayout, TextInputEditText pEditText) {
                pInputLayout.setHint(getString(R.string.CDEdit_BankBICHint));
                pEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                pEditText.setSingleLine(true);
                pEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(BIC_MAX_LENGTH) });
                pEditText.setText(getSafeBic());
            }

            @Override
            public void onEditTextChanged(Editable pText) {
                doButtonLogic();
            }

            @Override
            public String getErrorMsg() {
                return getString(R.string.CDEdit_BankMsgBICWrong);
            }

            @Override
            public boolean isValid(String pText) {
                // A BIC is valid when empty or exactly 8 or 11 characters long. The raw text is
                // checked, without removing spaces.
                return pText.isEmpty() || (pText.length() == BIC_MIN_LENGTH) || (pText.length() == BIC_MAX_LENGTH);
            }

            @Override
            public boolean isChanged(String pText) {
                return !pText.isEmpty() && !pText.equals(getSafeBic());
            }

            @Override
            public void onFocusChanged(EditText pEditText, boolean bHasFocus) 
            {
                // The base helper's focus handling runs before the field-specific logic below.
                super.onFocusChanged(pEditText, bHasFocus);

                if (bHasFocus) 
                {
                    oldBic = normalizeBic(getText());

                    // Unlike the IBAN field, the text is normalized before it is compared with the
                    // stored BIC, so a spaced copy of the stored BIC is also cleared.
                    if (normalizeBic(getText()).equalsIgnoreCase(getSafeBic()))
                    {
                        setText("");
                    }
                }
                else 
                {
                	String newBic = normalizeBic(getText());
                	String bankCode = getBankCode(getSafeIban());
                	// The bank code of what is typed in the IBAN field, compared with the stored
                	// IBAN's code to see whether the user is still at the same bank.
                	String inputCode = getBankCode(normalizeIBAN(mIBANInput.getText()));

                	boolean bankCodeChanged = !bankCode.equals(inputCode);
                	boolean newBicEmpty = StringUtils.isBlank(newBic);
                	boolean bothEmpty = StringUtils.isBlank(mIBANInput.getText()) && newBicEmpty;
                	boolean oldBicEmpty = StringUtils.isBlank(oldBic);
                	boolean bicChanged = !oldBic.equalsIgnoreCase(newBic);

                    // If IBAN and BIC are both blank, everything reverts to the stored values.
                    if (bothEmpty)
                    {
                        mIBANInput.setText(getSafeIban());
                        mBICInput.setText(getSafeBic());
                        mBankNameInput.setText(getSafeBankName());
                    }
                    else if (newBicEmpty && !bankCodeChanged)
                    {
                        // The BIC was cleared while the IBAN still points to the stored bank, so
                        // the stored BIC and bank name are restored.
                        mBICInput.setText(getSafeBic());
                        mBankNameInput.setText(getSafeBankName());
                    }
                    else if (!oldBicEmpty && !newBicEmpty && bicChanged)
                    {
                        // A previously filled BIC was replaced by a different non-empty one, so
                        // the IBAN and bank name no longer fit and are cleared. In every other
                        // case the fields stay as typed.
                        mIBANInput.setText("");
                        mBankNameInput.setText("");
                    }
                }
            }

        };

        // Bankname
        mBankNameInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_bankname), true) {

			@Override
			public void onInit(View pRoot, ExtTextInputLayout pInputLayout, TextInputEditText pEditText) {
				pInputLayout.setHint(getString(R.string.CDEdit_BankBanknameHint));
            	pEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            	pEditText.setSingleLine(true);
            	// The bank name may be at most 50 characters.
            	pEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(50) });
            	pEditText.setText(getSafeBankName());
			}

			@Override
			public void onEditTextChanged(Editable pText) {
				doButtonLogic();
			}

			@Override
			public String getErrorMsg() {
				return null;
			}

			@Override
			public boolean isValid(String pText) {
				return true;
			}

			@Override
			public boolean isChanged(String pText) {
                // Unlike IBAN and BIC, clearing the bank name counts as a change, because an empty
                // string differs from a non-empty stored name.
                return !pText.equals(getSafeBankName());
			}
        };

        // Email (of Prepaid Customers)
        mEmailInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_email), true) {

			@Override
			public void onInit(View pRoot, ExtTextInputLayout pInputLayout, TextInputEditText pEditText) {
				// The field is set up only for a prepaid bank creation; otherwise it is left as
				// inflated and hidden below.
				if(isPrepaidBankCreate()) {
					pInputLayout.setHint(getString(R.string.CDEdit_BankEmailHint));
	            	pEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
	            	pEditText.setSingleLine(true);
	            	pEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100) });
	            	pEditText.setText(getSafeBillingEmail());
				}
			}

			@Override
			public void onEditTextChanged(Editable pText) {
				doButtonLogic();
			}

			@Override
			public String getErrorMsg() {
				return getString(R.string.CDEdit_MsgEmailWrong);
			}

			@Override
			public boolean isValid(String pText) {
				return EmailValidator.isValid(pText);
			}

			@Override
			public boolean isChanged(String pText) {
				// Empty counts as unchanged, so an empty e-mail alone never enables the confirm
				// button; its validity is enforced in preCheckInput.
				return !pText.isEmpty() && !pText.equals(getSafeBillingEmail());
			}
		};

        if(isPrepaidBankCreate()) {
        	mEmailInput.setVisible(true);
        } else {
        	mEmailInput.setVisible(false);
        }
        
        // Confirm Button
        mButtonConfirm = mMainLayout.findViewById(R.id.edit_button_confirm);
        if(isPrepaidBankCreate()) {
        	mButtonConfirm.setText(getResources().getString(R.string.CDEDit_BankDirectDebitSetupNow));
        } else {
            mButtonConfirm.setText(getResources().getString(R.string.CDEdit_ConfirmButton));
        }
        // Order on click: tracking first, then spaces are stripped from a changed e-mail, then the
        // local check, and only if that passes, the server-side validation.
        mButtonConfirm.setOnClickListener(view -> {
            GATracker.getInstance(getContext()).trackButtonClick(getTrackScreenname(), "customerdata_change_now_clicked");
            
            if(mEmailInput.isChanged()) {
            	mEmailInput.setText(StringUtils.removeSpaces(mEmailInput.getText()));
            }
            if(preCheckInput()) {
            	doValidation();
            }
        });
        // Starts disabled; only doButtonLogic enables it, after a text change.
        mButtonConfirm.setEnabled(false);
        
        // Info Box Title
        View infoLayout = mMainLayout.findViewById(R.id.edit_info_layout);
        TextView infoTitle = mMainLayout.findViewById(R.id.edit_info_title);
        TextView infoText = mMainLayout.findViewById(R.id.edit_info_text);
        TextView mandateText = mMainLayout.findViewById(R.id.mandateTV);
        infoTitle.setText(getString(R.string.Generic_MsgTitleHint));

        String strInfoText = null;
        BaseSubSelector bss = BaseSubSelector.getInstance(getActivityContext());

        // If the subscription is neither postpaid nor prepaid, the mandate text keeps whatever the
        // layout provides.
        if (bss.isCurrentSubscriptionPostpaid()) {
            mandateText.setText(getCMSString(CMS_KEY_SEPA_LEGAL_PO));
        } else if (bss.isCurrentSubscriptionPrepaid()) {
            mandateText.setText(getCMSString(CMS_KEY_SEPA_LEGAL_PP));
        }
        
        // The first matching subscription type supplies the info text; if none matches, the whole
        // info box is hidden.
        if (bss.isCurrentSubscriptionPostpaidMobile()) {
            strInfoText = getString(R.string.CDEdit_BankInfoText_Postpaid);
        } else if (bss.isCurrentSubscriptionPostpaidJalveNix()) {
            strInfoText = getString(R.string.CDEdit_BankInfoText_MyHandy);
        } else if (bss.isCurrentSubscriptionPostpaidDSL()) {
            strInfoText = getString(R.string.CDEdit_BankInfoText_DSL);
        } else if (bss.isCurrentSubscriptionPrepaid()) {
            strInfoText = getString(R.string.CDEdit_BankInfoText_Prepaid);
        }
        
        if (strInfoText != null) {
            infoText.setText(strInfoText);
            infoLayout.setVisibility(View.VISIBLE);
        } else {
            infoLayout.setVisibility(View.GONE);
        }
        
        // Setup Now Hint (if applicable)
        TextView setupNowHint = mMainLayout.findViewById(R.id.edit_setupNow_HintTV);
        if(isPrepaidBankCreate()) {
        	setupNowHint.setVisibility(View.VISIBLE);
        } else {
        	setupNowHint.setVisibility(View.GONE);
        }
        
        // Static Foreign Bank Hint
        ExtButton foreignBtn = mMainLayout.findViewById(R.id.edit_foreign_link);
        foreignBtn.setOnClickListener(view -> {
            GATracker.getInstance(getContext()).trackButtonClick(getTrackScreenname(), "form_european_bank_account_clicked");

            // The URL stays an empty string when the subscription is neither prepaid nor postpaid.
            String url = "";
            if (getSafeIsPrepaid())
                url = CMSResourceHelper.getInstance(getActivityContext()).getCMSResource("ibanVerifyPdfLinkPrepaid");
            else if (getSafeIsPostpaid())
                url = CMSResourceHelper.getInstance(getActivityContext()).getCMSResource("ibanVerifyPdfLinkPostpaid");

            launchBrowser(url, null);
        });
    }

    /*
     * Do GUI Logic
     */
    private void doButtonLogic() {
        // The single "|" evaluates both groups, but the result is the same as a logical OR: any
        // changed field counts.
        boolean hasChanged = (mIBANInput.isChanged() || mBICInput.isChanged()) | (mBankNameInput.isChanged() || mEmailInput.isChanged());
        // Only IBAN and BIC gate the button; the e-mail is checked later in preCheckInput.
        boolean isFilled = (mIBANInput.isValid() && mBICInput.isValid());

    	// Tells the hosting edit activity whether there are unsaved changes.
    	getEditActivity().setDataChanged(hasChanged);
        
        // Button on/off
        mButtonConfirm.setEnabled(hasChanged && isFilled);
    }
    
    /**
     * preCheckInput(), just for simple input check (no server request)
     */
    private boolean preCheckInput() {
    	// Marks are cleared first, so after the checks at most one field is marked: the first one
    	// that failed.
    	resetMarker();
    	
		// Fields are checked in the order IBAN, BIC, then e-mail (for prepaid creation only); the
		// first failure shows its message and stops the check.
		if (!mIBANInput.isValid()) 
		{
			msgValidationResponse(mIBANInput.getErrorMsg());
			mIBANInput.setMarked(true);
			return false;
		}
		else 
		{
		    if (!mBICInput.isValid()) 
		    {
		        msgValidationResponse(mBICInput.getErrorMsg());
		        mBICInput.setMarked(true);
		        
		        return false;
		    }
		}
    	
    	if(isPrepaidBankCreate() && !mEmailInput.isValid()) {
			msgValidationResponse(mEmailInput.getErrorMsg());
			mEmailInput.setMarked(true);
			return false;
    	}
    	
    	return true;
    }

    private void resetMarker()
	{
		mIBANInput.setMarked(false);
		mBICInput.setMarked(false);
		mEmailInput.setMarked(false);
	}
    
    /*
     * W R I T E  -  Helper Methods
     */

    private void WriteData(JSONObject pWriteData)
    {
    	// The JSON is serialized and stored under the current account id; putAccount's result
    	// arrives in onWriteSuccess, onWriteFailed or onWriteCanceled.
    	putAccount(getSafeAccountId(), pWriteData.toString());
    }
    
    private void doValidation() {
    	// For a prepaid creation the e-mail domain is checked first, and bank validation starts
    	// only from its success callback.
    	if(isPrepaidBankCreate()) {
    		validateEMail();
    	} else {
    		validateBankData(createValidationData());
    	}
    }

	private JSONObject createValidationData() 
	{
		JSONObject outData = new JSONObject();

		try 
		{
		    // Only the IBAN has its spaces removed. The BIC and bank name are sent as typed, and
		    // empty values are put as null, which org.json treats as removing the key, so they are
		    // left out.
		    outData.put("iban", normalizeIBAN(mIBANInput.getText()));
		    outData.put("bic", mBICInput.getText().isEmpty() ? null : mBICInput.getText());
		    outData.put("bankName", mBankNameInput.getText().isEmpty() ? null : mBankNameInput.getText());
		}
		catch (Exception e) 
		{
			// JSONException is checked, so it is rethrown unchecked and aborts the confirm flow.
			throw new RuntimeException("Cannot create Validation Data", e);
		}
		
		return outData;
	}

    private JSONObject createWriteData(JSONObject pValidationData)
    {
		JSONObject outData = new JSONObject();

        try 
        {
            // Holder, e-mail and error fields from the validation response are dropped, so only
            // the bank data goes back. The billing e-mail is added again only for a prepaid
            // creation, and the result is nested under "bankData".
            pValidationData.remove("accountHolderName");
            pValidationData.remove("accountHolder");
            pValidationData.remove("billingEmail");
            pValidationData.remove("errorCode");
            pValidationData.remove("errors");

            if(isPrepaidBankCreate())
            {
                pValidationData.put("billingEmail", mEmailInput.getText());
            }

            outData.put("bankData", pValidationData);
        }
        catch (Exception e) 
        {
        	throw new RuntimeException("Cannot create Write Data", e);
        }

		return outData;
    }

    /*
     * V A L I D A T I O N
     */
    
    /*
     * Validate eMail (for Prepaid-Bank-Create)
     */
	private void validateEMail() 
	{
		// Checks the domain of the entered e-mail on the server. A good domain continues with bank
		// validation, a bad one marks the e-mail field, and a request failure goes to the generic
		// error handling.
		new DomainValidationRequest(getActivityContext(), true) {

			@Override
			protected void onFailure(int pHttpCode) {
                genericRequestFailedHandling(pHttpCode, 0, null, 0L);
			}

			@Override
			protected void onDomainOK(int pHttpCode) {
				validateBankData(createValidationData());
			}

			@Override
			protected void onDomainBad(int pHttpCode) {
				msgValidationResponse(mEmailInput.getErrorMsg());
				mEmailInput.setMarked(true);				
			}
			
		}.Execute(mEmailInput.getText());
	}
	
	@Override
	protected void onBankValidationSuccess(JSONObject pValidationData) 
	{
		// The validated data, not the raw field text, is what gets written.
		JSONObject saveData = createWriteData(pValidationData);
		WriteData(saveData);
	}
	
	@Override
	protected void onBankValidationError(CDBankValidationError pEnum) 
	{
        // BIC error codes mark only the BIC, IBAN error codes mark only the IBAN, and any other
        // code marks both.
        switch (pEnum) {

            case MCE_BIC_NOT_AVAILABLE:

            case MCE_INVALID_BIC:

            case MCE_INVALID_LENGTH_BIC: {
                mBICInput.setMarked(true);
                break;
            }

            case MCE_IBAN_NOT_AVAILABLE:

            case MCE_INVALID_IBAN:

            case MCE_MISMATCH_IBAN: {

                mIBANInput.setMarked(true);

                break;
            }

            default: {
                mIBANInput.setMarked(true);
                mBICInput.setMarked(true);
            }
        }
	}

	@Override
	protected void onBankValidationRevision(JSONObject pValidationData) 
	{
		// The server proposed corrected data, which overwrites all three fields so the user can
		// review it before confirming again.
		mIBANInput.setText(JSONUtils.getJSONStringDef(pValidationData, "iban"));
		mBICInput.setText(JSONUtils.getJSONStringDef(pValidationData, "bic"));
		mBankNameInput.setText(JSONUtils.getJSONStringDef(pValidationData, "bankName"));
	}

    /*
     * W R I T E  -  OVERRIDES
     */
    @Override
    protected void onWriteFailed(int pHttpCode, int pErrorCode, String pReason)
    {
        // Tracking happens before any message, so it is recorded whichever branch follows.
        trackWriteFailure();

        // Error code 510 goes to the superclass's generic failure handling; every other failure
        // shows a write-failure message worded for prepaid or non-prepaid customers.
        if(pErrorCode == 510)
        {
            // [INFO] special handling for error code 510
            super.genericRequestFailedHandling(pHttpCode, pErrorCode, pReason, 0L);
        }
        else
        {
            if (getSafeIsPrepaid())
                msgWriteFailure(getString(R.string.CDEdit_MsgWriteWriteFailed_Prepaid));
            else
                msgWriteFailure(getString(R.string.CDEdit_MsgWriteWriteFailed));
        }
    }

    @Override
    protected void onWriteSuccess(String pObjectData, String... pArgs) {

        // The superclass handling runs first, then tracking and the success message.
        super.onWriteSuccess(pObjectData, pArgs);
    	
    	trackWriteSuccess();
    	// Postpaid and MyHandy customers get the postpaid wording; everyone else gets the prepaid
    	// wording.
    	msgWriteSuccess((getSafeIsPostpaid() || getSafeIsMyHandy()) ? getString(R.string.CDEdit_BankMsgWriteSuccessPostpaid) : getString(R.string.CDEdit_BankMsgWriteSuccessPrepaid));
    }

    @Override
    protected void onWriteCanceled() {
        // nothing todo here
    }
    
    /*
     * L I F E C Y C L E
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The screen name is set here, before onResume's trackScreenView and the click tracking
        // read it.
        super.onCreate(savedInstanceState);

        // Tracking
        setTrackScreenname("customerdata_change_billbank");
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// mMainLayout must be set before initLayout, which looks up every view inside it.
		mMainLayout = inflater.inflate(R.layout.o2theme_cdedit_bank, container, false);

		initLayout();
		
        return mMainLayout;
	}

    @Override
    protected String onGetUpdatedData(String pEditDataStr, String... pArgs)
    {
        try
        {
            // Returns null when the customer has no bank data or on any exception, including a
            // missing pArgs[0] or JSON that cannot be parsed. Otherwise the bank data from the
            // write response is merged into the current customer data and the whole object is
            // serialized.
            Gson gson = GsonFactory.getGson();

            CustomerData customerData = getEditData();

            if(customerData.hasBankData() == false)
                return null;

            AccountsEntry accountsEntry = gson.fromJson(pArgs[0], AccountsEntry.class);

            customerData.getAccount().getBankData().updateWith(accountsEntry.getBankData());

            return gson.toJson(customerData);
        }
        catch(Exception e)
        {
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        trackScreenView();
    }

    /*
     * H E L P E R
     */
	
	@NonNull
	private String normalizeIBAN(String pIBAN) 
	{
		// Only spaces are removed; null or empty input gives "", so callers can use the result
		// without null checks.
		return StringUtils.isNotEmpty(pIBAN) ? pIBAN.replace(" ", "") : "";
	}

	@NonNull
	private static String normalizeBic(String pBic) 
	{
		return StringUtils.isNotEmpty(pBic) ? pBic.replace(" ", "") : "";
	}
	
	/*
	 * T R A C K I N G
	 */
	
	private void trackScreenView() {
        GATracker tracker = GATracker.getInstance(getActivityContext().getApplicationContext());
        tracker.trackScreenView(getTrackScreenname());
    }
	
	/**
	 * The event name says "change" when bank data already existed and "create" when it did not.
	 */
	private void trackWriteSuccess() {
	    if (getEditData().hasBankData())
	    {
            GATracker.getInstance(getActivityContext().getApplicationContext())
                .trackEvent(getTrackScreenname(), "customerdata_change_billbank_success");
        }
        else
        {
            GATracker.getInstance(getActivityContext().getApplicationContext())
                .trackEvent(getTrackScreenname(), "customerdata_create_billbank_success");
        }
	}

    /**
     * Uses the same change/create split as trackWriteSuccess, with failure events.
     */
    private void trackWriteFailure() {
        if (getEditData().hasBankData())
        {
            GATracker.getInstance(getActivityContext().getApplicationContext())
                    .trackEvent(getTrackScreenname(), "customerdata_change_billbank_failed");
        }
        else
        {
            GATracker.getInstance(getActivityContext().getApplicationContext())
                    .trackEvent(getTrackScreenname(), "customerdata_create_billbank_failed");
        }
    }

    @NonNull
    public static String getBankCode(String pIban) {
        // Returns characters 4 to 11, after the country code and check digits, for example
        // "37040044" from "DE89370400440532013000". Null or anything shorter than 12 characters
        // gives "".
        if(pIban != null && pIban.length() >= 12) {
            return pIban.substring(4, 12);
        } else {
            return "";
        }
    }
}
