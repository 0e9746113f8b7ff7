/*
 * Collects the first page of the porting form: it loads the customer record, pre-fills the name,
 * company and birth date, and lets the user change them. onCreateView builds the input helpers in
 * initLayout and hides the form; when the session's reauth has expired, it first runs a reauth and
 * calls initLayout from onActivityResult. onUpdateData fetches the customer through
 * getCustomerData, whose onData copies the values into the m* fields and calls fillLayout to show
 * them. Text changes and the date picker write back into the same fields and call
 * checkButtonState, which enables continue only when every required value is set. Continue packs
 * the fields into a PrideLinObject and asks the host controller for SECOND_FORM.
 */
package quadalia.myo2.contract.allera;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import quadalia.myo2.app_datamodels.contract.allera.PrideLinObject;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerGetter;
import quadalia.myo2.customer.edit_modules.CDInputBoxHelper;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.utils.date.DateTime;

import com.google.android.material.textfield.TextInputEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import subclasses.ExtTextInputLayout;

/**
 * First page of the porting form. It collects the name, the company (only when the customer record
 * has one) and the birth date, and hands them on as a PrideLinObject to SECOND_FORM.
 */
public class AlleRaFormFragment extends BaseNavFragment {

    public static final String TAG = AlleRaFormFragment.class.getSimpleName();

    /**
     * Request code handed to startReauth; onActivityResult calls initLayout only for a result with
     * this code whose reauth was not cancelled.
     */
    private static final int REAUTH = 42;
    /**
     * Host activity, set in onAttach; it receives the collected data when continue is pressed.
     */
    private AlleRaNavigationController mListener;

    private View mMainLayout;
    private Customer mCustomerData;
    /**
     * Number of the current subscription, read in fillLayout; it stays null when the subscription
     * has none and is passed on as null.
     */
    private PhoneNumber mPhoneNumber;

    /**
     * Birth date passed to the next page; it is set from the parsed record date in
     * setInitialBirthday or from the picker in getBirthday.
     */
    private Date mBirthDate;

    private Button continueBtn;
    private CDInputBoxHelper mForeNameInput, mLastNameInput, mNumberInput, mDayInput, mMonthInput, mYearInput;
    /**
     * Birth date parts, with months counted from 1; 0 in mYear means no date is known yet, which
     * openDatePicker uses to choose its default.
     */
    private int mYear = 0,mMonth = 0, mDay = 0;

    /**
     * Current form values; each text listener overwrites one of them, and mBirthday holds the
     * record's date string until the picker replaces it.
     */
    private String mFirstName = "", mLastName = "", mNumber = "", mBirthday = "", mCompany = "";

    /**
     * Checks the rules in order and stops at the first that fails, disabling continue; the date
     * parts go to DateTime.isValidWithInterval together with 18. The company is required only when
     * the loaded record has a company name, so mCustomerData must be set before any text change
     * reaches this method.
     */
    private Boolean checkButtonState() {
        if (!DateTime.isValidWithInterval(mYear, mMonth, mDay, 18)) {
            continueBtn.setEnabled(false);
            return false;
        }
        if (mFirstName.isEmpty()) {
            continueBtn.setEnabled(false);
            return false;
        }
        if (mLastName.isEmpty()) {
            continueBtn.setEnabled(false);
            return false;
        }
        if (mBirthday.isEmpty()) {
            continueBtn.setEnabled(false);
            return false;
        }

        if (!mCustomerData.getCompanyName().isEmpty()) {
            if (mCompany.isEmpty()) {
                continueBtn.setEnabled(false);
                return false;
            }
        }
        continueBtn.setEnabled(true);
        return true;
    }

    private void getCustomerData(boolean fromNetwork) {
        // The getter reports through one of two callbacks: onData with a record, or onFailure
        // without one.
        CustomerGetter customerRequest = new CustomerGetter(getActivityContext(), true) {
            @Override
            protected void onData(@NonNull Customer customerData) {
                // process received data
                mCustomerData = customerData;
                // The record is copied into the form fields first, because fillLayout reads these
                // fields and not the record.
                mFirstName = mCustomerData.getCustomerFirstName();
                mLastName = mCustomerData.getCustomerLastName();
                mCompany = mCustomerData.getCompanyName();
                mBirthday = mCustomerData.getCustomerBirthDate();

                // update UI with received data
                fillLayout();

                // Even when data arrived, a failed result is still handed to the generic handler,
                // after the form has been filled.
                if (getResult().isFailed()) {
                    genericRequestFailedHandling(getResult());
                }
            }

            @Override
            protected void onFailure(@NonNull RequestResult result) {
                // request could not deliver data
                genericRequestFailedHandling(result);
            }
        };
        // Passes true only when the caller asks for network data and the refresh was started
        // manually.
        customerRequest.get(fromNetwork && isManualRefresh());
    }

    /**
     * Copies the form fields into the helpers built by initLayout, so initLayout must have run
     * first; it then shows the form that initLayout hid.
     */
    private void fillLayout() {

        mPhoneNumber = getSubSelector().getCurrentSubscription().getPhoneNumber();
        // Without a subscription number the box shows a placeholder text and mNumber keeps its
        // previous value.
        if (mPhoneNumber != null) {
            mNumber = mPhoneNumber.getNumberWithoutCountryCode();
            mNumberInput.setText(mNumber);
        } else {
            mNumberInput.setText(getString(R.string.Generic_NoDataAvailable));
        }

        mForeNameInput.setText(mFirstName);
        mLastNameInput.setText(mLastName);

        // The company box is shown and wired only when the record has a company name; its helper
        // is a local variable, and its listener is what keeps mCompany current.
        if (!mCustomerData.getCompanyName().isEmpty()) {
            mMainLayout.findViewById(R.id.edit_inputbox_company).setVisibility(View.VISIBLE);
            CDInputBoxHelper mCompanyInputbox = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_company), true) {

                @Override
                public boolean isValid(String value) {
                    return true;
                }

                @Override
                public boolean isChanged(String value) {
                    return false;
                }

                @Override
                public String getErrorMsg() {
                    return "";
                }

                @Override
                public void onEditTextChanged(Editable editable) {
                    mCompany = editable.toString();
                    checkButtonState();
                }

                @Override
                public void onInit(View rootLayout, ExtTextInputLayout textInputLayout, TextInputEditText editText) {
                    textInputLayout.setHint(getString(R.string.number_portability_form_company_hint));
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    editText.setSingleLine(true);
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                }
            };
            mCompanyInputbox.setText(mCompany);
        }

        // An empty record date leaves the date parts at 0, so the picker later opens on its
        // default.
        if (!mBirthday.isEmpty()) {
            setInitialBirthday();
        }
        mMainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Splits the record's date into mDay, mMonth and mYear and shows them; "2006-08-01T00:00:00"
     * gives day 1, month 8 and year 2006, shown as "1", "8" and "2006". If parsing fails, nothing
     * changes.
     */
    private void setInitialBirthday() {

        Date parsedDate = parseDate();

        if (parsedDate != null) {
            // Each part is formatted on its own and read back as a number, so leading zeros drop
            // out.
            mDay = Integer.valueOf((String) DateFormat.format("dd", parsedDate));
            mMonth = Integer.valueOf((String) DateFormat.format("MM", parsedDate));
            mYear = Integer.valueOf((String) DateFormat.format("yyyy", parsedDate));
            mBirthDate = parsedDate;

            mDayInput.setText(String.valueOf(mDay));
            mMonthInput.setText(String.valueOf(mMonth));
            mYearInput.setText(String.valueOf(mYear));
        }
    }

    /**
     * Builds mBirthDate from the date parts at midnight and gives mBirthday a non-empty value,
     * which checkButtonState requires; openDatePicker does not read the returned string.
     */
    private String getBirthday() {

        Calendar myCalendar = Calendar.getInstance();
        // clear() zeroes every field, including seconds and milliseconds, which the five-argument
        // set does not touch; without it the time would carry the current seconds.
        myCalendar.clear();
        // Calendar months start at 0, so an mMonth of 8 becomes 7, which is August.
        myCalendar.set(mYear, mMonth-1, mDay,0,0);
        mBirthday = myCalendar.toString();
        mBirthDate = myCalendar.getTime();

        return mBirthday;
    }

    /**
     * Reads mBirthday in the pattern of the sample above, with the default locale and time zone,
     * and returns null when the text does not match.
     */
    private Date parseDate() {
        //2006-08-01T00:00:00
        try {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

            Date date1;

            date1 = format1.parse(mBirthday);

            return date1;

        } catch (ParseException e) {
            return null;
        }
    }

    static public AlleRaFormFragment newInstance() {
        return new AlleRaFormFragment();
    }

    /**
     * Form data comes only from this call, which onUpdateData triggers.
     */
    private void readData(boolean fromNetwork) {

        getCustomerData(fromNetwork);
    }

    /**
     * Builds one helper per input box and wires continue; it must run before fillLayout uses the
     * helpers. The form is hidden at the end and shown again by fillLayout once data has arrived.
     */
    public void initLayout() {

        // The number box is read-only: it is locked, its text field is disabled, and it never
        // writes form state.
        mNumberInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_number), true, this.getActivity().getApplicationContext()) {
            @Override
            public boolean isValid(String value) {
                return true;
            }

            @Override
            public boolean isChanged(String value) {
                return false;
            }

            @Override
            public String getErrorMsg() {
                return "";
            }

            @Override
            public void onInit(View rootLayout, ExtTextInputLayout textInputLayout, TextInputEditText editText) {
                textInputLayout.setHint(getString(R.string.number_portability_form_number_hint));
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setSingleLine(true);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                editText.setEnabled(false);
            }
        };
        mNumberInput.setLocked();

        // Each name box writes every change into its field and rechecks the button.
        mForeNameInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_forename), true) {
            @Override
            public boolean isValid(String value) {
                return true;
            }

            @Override
            public boolean isChanged(String value) {
                return false;
            }

            @Override
            public String getErrorMsg() {
                return "";
            }

            @Override
            public void onEditTextChanged(Editable editable) {
                mFirstName = editable.toString();
                checkButtonState();
            }

            @Override
            public void onInit(View rootLayout, ExtTextInputLayout textInputLayout, TextInputEditText editText) {
                textInputLayout.setHint(getString(R.string.number_portability_form_forename_hint));
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setSingleLine(true);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            }
        };

        mLastNameInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_lastname), true) {
            @Override
            public boolean isValid(String value) {
                return true;
            }

            @Override
            public boolean isChanged(String value) {
                return false;
            }

            @Override
            public String getErrorMsg() {
                return "";
            }

            @Override
            public void onEditTextChanged(Editable editable) {
                mLastName = editable.toString();
                checkButtonState();
            }

            @Override
            public void onInit(View rootLayout, ExtTextInputLayout textInputLayout, TextInputEditText editText) {
                textInputLayout.setHint(getString(R.string.number_portability_form_name_hint));
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setSingleLine(true);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            }
        };

        // The day, month and year boxes have no change listener; the date parts change only
        // through the picker below or through setInitialBirthday.
        mDayInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_day), true) {
            @Override
            public boolean isValid(String value) {
                return true;
            }

            @Override
            public boolean isChanged(String value) {
                return false;
            }

            @Override
            public String getErrorMsg() {
                return "";
            }

            @Override
            public void onInit(View rootLayout, ExtTextInputLayout textInputLayout, TextInputEditText editText) {
                textInputLayout.setHint(getString(R.string.number_portability_form_day_hint));
                editText.setInputType(16);
                editText.setSingleLine(true);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            }
        };

        mMonthInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_month), true) {
            @Override
            public boolean isValid(String value) {
                return true;
            }

            @Override
            public boolean isChanged(String value) {
                return false;
            }

            @Override
            public String getErrorMsg() {
                return "";
            }

            @Override
            public void onInit(View rootLayout, ExtTextInputLayout textInputLayout, TextInputEditText editText) {
                textInputLayout.setHint(getString(R.string.number_portability_form_month_hint));
                editText.setInputType(16);
                editText.setSingleLine(true);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            }
        };

        mYearInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_year), true) {
            @Override
            public boolean isValid(String value) {
                return true;
            }

            @Override
            public boolean isChanged(String value) {
                return false;
            }

            @Override
            public String getErrorMsg() {
                return "";
            }

            @Override
            public void onInit(View rootLayout, ExtTextInputLayout textInputLayout, TextInputEditText editText) {
                textInputLayout.setHint(getString(R.string.number_portability_form_year_hint));
                editText.setInputType(16);
                editText.setSingleLine(true);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            }
        };

        continueBtn = mMainLayout.findViewById(R.id.entryBtn);
        // Stays disabled until checkButtonState passes.
        continueBtn.setEnabled(false);
        continueBtn.setOnClickListener((View v) -> {

            // Packs the current fields, not the box texts; mPhoneNumber is null when the
            // subscription had no number.
            PrideLinObject data = new PrideLinObject();
            data.setFirstName(mFirstName);
            data.setLastName(mLastName);
            data.setCompany(mCompany);
            data.setCurrentO2PhoneNumber(mPhoneNumber);
            data.setBirthdayDate(mBirthDate);

            GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "continue_clicked");
            // The page is passed as an ordinal. The controller maps it back with
            // AlleRaPage.parse.
            mListener.onShowNextFragment(data, true, AlleRaPage.SECOND_FORM.ordinal());
        });

        // Every date box opens the same picker, so day, month and year are always chosen together.
        mDayInput.setOnClickListener(v -> {
            openDatePicker();
        });

        mYearInput.setOnClickListener(v -> {
            openDatePicker();
        });

        mMonthInput.setOnClickListener(v -> {
            openDatePicker();
        });

        mMainLayout.setVisibility(View.GONE);
    }

    /**
     * Shows a date picker seeded with the current date parts; on confirm it writes the boxes and
     * the parts, rebuilds mBirthDate through getBirthday and rechecks continue.
     */
    public void openDatePicker(){
        // The dialog reports months from 0, so the month is shifted by 1 before it is shown and
        // stored.
        DatePickerDialog.OnDateSetListener listener = (DatePicker view, int year, int month, int dayOfMonth) -> {
            mYearInput.setText(String.valueOf(year));
            mMonthInput.setText(String.valueOf(month+1));
            mDayInput.setText(String.valueOf(dayOfMonth));

            mYear = year;
            mMonth = month + 1;
            mDay = dayOfMonth;

            getBirthday();
            checkButtonState();
        };

        // default to a date 18 years ago when no birthday is known yet
        if(mYear == 0) {
            // The default is written into the date parts themselves, so it remains even if the
            // dialog is dismissed; with today on day 15 of month 3, the parts become the year 18
            // years back, 3 and 15, and the dialog receives month index 2.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            mYear = calendar.get(Calendar.YEAR) - 18;
            mMonth = calendar.get(Calendar.MONTH) + 1;
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog mDateDialog = new DatePickerDialog(getActivityContext(),listener, mYear, mMonth -1, mDay);

        mDateDialog.show();
        // The buttons exist only after show() has created the dialog, so they are looked up
        // afterwards.
        Button positiveButton = mDateDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = mDateDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setText(R.string.Generic_MsgButtonContinue);
        positiveButton.setTextColor(getResources().getColor(R.color.button_default_text_color));
        negativeButton.setText(R.string.number_portability_dialog_negative_btn);
        negativeButton.setTextColor(getResources().getColor(R.color.button_default_text_color));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the controller; any other host fails at attach time.
        if (context instanceof AlleRaNavigationController) {
            mListener = (AlleRaNavigationController) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement NavigationController");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view.
        mMainLayout = inflater.inflate(R.layout.o2theme_number_portability_form, null);

        // When reauth has expired, the layout is built only after onActivityResult reports a
        // completed reauth.
        if (ReauthData.getInstance(getActivityContext()).isReauthExpired()) {
            startReauth(REAUTH);
        } else {
            initLayout();
        }
        return mMainLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTrackScreenname("form_number_to_o2");
    }

    @Override
    public void onStart() {
        super.onStart();

        startViewStateMonitoring();
    }

    @Override
    public void onResume() {
        super.onResume();

        if(getActivity() != null)
            getActivity().setTitle(this.getString(R.string.number_portability_form_title));

        GATracker.getInstance(getActivityContext()).trackScreenView(getTrackScreenname());
    }

    /**
     * Each data update fetches the customer again and refills the form through getCustomerData.
     */
    @Override
    public void onUpdateData(boolean fromNetwork) {
        super.onUpdateData(fromNetwork);

        readData(fromNetwork);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any other request code, or a cancelled reauth, pops this page and finishes the whole
        // activity.
        if (requestCode == REAUTH && !ReauthData.getInstance(getActivityContext()).isReauthCanceled()) {
            initLayout();
        } else {
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStackImmediate();
            }

            if (getActivity() != null)
                getActivity().finish();
        }
    }
}
