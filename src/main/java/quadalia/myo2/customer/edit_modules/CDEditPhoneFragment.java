/*
 * Lets the user edit the contact phone number as two numeric fields, an "ndc" prefix and a
 * subscriber number, each pre-filled with the stored value. The confirm button is enabled only
 * while one of the fields differs from its stored value. On confirm, preCheckInput validates both
 * fields, and then createWriteData builds the contactPhoneNumber JSON that writeData sends with
 * putCustomer. When the write completes, onGetUpdatedData merges the returned phone number into
 * the edit data, and the write callbacks track the outcome and show a message. initLayout must run
 * after the layout is inflated, because both helpers and the button are looked up inside
 * mMainLayout.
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

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.customer.CustomerData;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.common.GsonFactory;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import org.json.JSONObject;

import subclasses.ExtButton;
import subclasses.ExtTextInputLayout;

public class CDEditPhoneFragment extends CDAbstractEditFragment {
    private View                mMainLayout;

    private ExtButton           mButtonConfirm;

    private CDInputBoxHelper mPhoneNdcInput;
    private CDInputBoxHelper mPhoneSubscriberNumberInput;

    /**
     * Builds {"contactPhoneNumber":{"countryCode","ndc","subscriberNumber"}} from the current
     * field texts. Any JSON error is rethrown unchecked, so no partial body is ever sent.
     */
    private JSONObject createWriteData() {
        JSONObject jsonData = new JSONObject();
        try {
            String strUpdatedNdc = this.mPhoneNdcInput.getText();
            String strUpdatedPhoneSubscriberNumber = this.mPhoneSubscriberNumberInput.getText();
            JSONObject jsonPhoneNumber = new JSONObject();
            String strCountryCode = getSafePhoneNumberCountryCode();
            // An empty stored country code falls back to the app's string resource, so countryCode
            // is never sent empty.
            if ( strCountryCode.isEmpty() ) {
                strCountryCode = getString(R.string.App_Data_CountryCode);
            }
            jsonPhoneNumber.put("countryCode", strCountryCode);
            jsonPhoneNumber.put("ndc", strUpdatedNdc);
            jsonPhoneNumber.put("subscriberNumber", strUpdatedPhoneSubscriberNumber);
            jsonData.put("contactPhoneNumber", jsonPhoneNumber);
        } catch (Exception e) {
            throw new RuntimeException("Cannot create Write Data", e);
        }
        return jsonData;
    }

    private void doButtonLogic() {
        // Each field's isChanged returns false for empty text, so clearing a field does not count
        // as a change. For example, if "030" is stored and the user types "0301", the result is
        // true: the button is enabled and the activity is told the data changed.
        boolean b = this.mPhoneNdcInput.isChanged() || this.mPhoneSubscriberNumberInput.isChanged();
        getEditActivity().setDataChanged(b);
        this.mButtonConfirm.setEnabled(b);
    }

    private void doValidation() {
        writeData(createWriteData());
    }

    private void initLayout() {
        // The helper constructor calls onInit before mPhoneNdcInput is assigned, so onInit must
        // not touch this field.
        mPhoneNdcInput = new CDInputBoxHelper(this.mMainLayout.findViewById(R.id.edit_inputbox_phone_ndc), true) {
            @Override
            public String getErrorMsg() {
                return getString(R.string.CDEdit_PhoneMsgNdcWrong);
            }
            @Override
            public boolean isChanged(String data) {
                return !data.isEmpty() && !data.equals(getSafePhoneNumberNdc());
            }
            @Override
            public boolean isValid(String data) {
                // Valid NDC: 3 to 6 digits, starting with exactly one zero. "030" passes, "0030"
                // fails on the double zero, "30" fails on length and on the missing zero.
                return ((data.length() >= 3) && (data.length() <= 6) && (data.startsWith("0")) && (!data.startsWith("00")));
            }
            @Override
            public void onEditTextChanged(Editable s) {
                doButtonLogic();
            }
            @Override
            public void onInit(final View inputBox, ExtTextInputLayout layout, final TextInputEditText editText) {
                layout.setHint(getString(R.string.CDEdit_PhoneNdcHint));
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setSingleLine(true);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                // The pre-fill happens inside onInit, which runs before the helper attaches its
                // text watcher, so it does not trigger doButtonLogic.
                editText.setText(getSafePhoneNumberNdc());
            }
            @Override
            public void onFocusChanged(EditText editView, boolean hasFocus) {
            }
        };

        mPhoneSubscriberNumberInput = new CDInputBoxHelper(this.mMainLayout.findViewById(R.id.edit_inputbox_phone_subscriber_number), true) {
            @Override
            public String getErrorMsg() {
                return getString(R.string.CDEdit_PhoneMsgSubscriberNumberWrong);
            }
            @Override
            public boolean isChanged(String data) {
                return !data.isEmpty() && !data.equals(getSafePhoneNumberSubscriberNumber());
            }
            @Override
            public boolean isValid(String data) {
                // Valid subscriber number: 3 to 11 digits with no leading zero. "1234567" passes,
                // "0123456" fails.
                return ((data.length() >= 3) && (data.length() <= 11) && (!data.startsWith("0")));
            }
            @Override
            public void onEditTextChanged(Editable s) {
                doButtonLogic();
            }
            @Override
            public void onInit(final View inputBox, ExtTextInputLayout layout, final TextInputEditText editText) {
                layout.setHint(getString(R.string.CDEdit_PhoneSubscriberNumberHint));
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setSingleLine(true);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                editText.setText(getSafePhoneNumberSubscriberNumber());
            }
            @Override
            public void onFocusChanged(EditText editView, boolean hasFocus) {
            }
        };

        this.mButtonConfirm = this.mMainLayout.findViewById(R.id.edit_button_confirm);
        // The click is tracked even when validation then fails; data is written only when both
        // fields pass.
        this.mButtonConfirm.setOnClickListener((v) -> {
            GATracker.getInstance(getContext()).trackButtonClick(this.getTrackScreenname(), "customerdata_change_now_clicked");
            if (preCheckInput()) {
                doValidation();
            }
        });
        // Starts disabled because the pre-filled values equal the stored ones, until a text change
        // runs doButtonLogic.
        this.mButtonConfirm.setEnabled(false);
    }

    /**
     * Both fields are checked even if only one was edited, NDC first. Only the first failing field
     * is reported and marked. Old marks are cleared first, so a field fixed since the last attempt
     * loses its mark.
     */
    private boolean preCheckInput() {
        resetMarker();
        if ( !this.mPhoneNdcInput.isValid() ) {
            msgValidationResponseInfo(this.mPhoneNdcInput.getErrorMsg());
            this.mPhoneNdcInput.setMarked(true);
            return false;
        }
        if ( !this.mPhoneSubscriberNumberInput.isValid() ) {
            msgValidationResponseInfo(this.mPhoneSubscriberNumberInput.getErrorMsg());
            this.mPhoneSubscriberNumberInput.setMarked(true);
            return false;
        }
        return true;
    }

    private void resetMarker() {
        this.mPhoneNdcInput.setMarked(false);
        this.mPhoneSubscriberNumberInput.setMarked(false);
    }

    private void trackScreenView() {
        GATracker.getInstance(getActivityContext().getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    private void trackWriteFailure() {
        GATracker.getInstance(getActivityContext().getApplicationContext()).trackScreenView("customerdata_change_contactphone_failed");
    }

    private void trackWriteSuccess() {
        GATracker.getInstance(getActivityContext().getApplicationContext()).trackScreenView("customerdata_change_contactphone_success");
    }

    private void writeData(JSONObject jsonData) {
        putCustomer(getSafeCustomerId(), jsonData.toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so that the name exists before onResume tracks the screen view and before any
        // click is tracked.
        setTrackScreenname("customerdata_change_contactphone");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mMainLayout = inflater.inflate(R.layout.o2theme_cdedit_phone, container, false);
        initLayout();
        return this.mMainLayout;
    }

    @Override
    protected String onGetUpdatedData(String reqCustomerId, String... info) {
        try {
            Gson gson = GsonFactory.getGson();
            CustomerData   currentData = getEditData();
            CustomerData updatedData = gson.fromJson(info[0],CustomerData.class);
            currentData.getContactPhoneNumber().updateWith(updatedData.getContactPhoneNumber());
            return gson.toJson(currentData);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreenView();
    }

    @Override
    protected void onWriteCanceled() {
    }

    @Override
    protected void onWriteFailed(int requestId, int errorCode, String additionalErrorCode) {
        trackWriteFailure();
        // The failure is always tracked first. Code 510 goes to the shared request-failure
        // handling with 0L; every other code shows the generic write-failure message.
        switch (errorCode) {
            case 510: {
                genericRequestFailedHandling(requestId, errorCode, additionalErrorCode, 0L);
            } break;
            default: {
                msgWriteFailure(getString(R.string.CDEdit_MsgWriteWriteFailed));
            } break;
        }
    }

    @Override
    protected void onWriteSuccess(String reqCustomerId, String... info) {
        // The superclass handling runs before this screen's tracking and success message.
        super.onWriteSuccess(reqCustomerId, info);
        trackWriteSuccess();
        msgWriteSuccess(getString(R.string.CDEdit_PhoneMsgWriteSuccess));
    }

}
