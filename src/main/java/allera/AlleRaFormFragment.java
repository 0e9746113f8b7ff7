/*
 * Runs the first page of the number-porting form. It shows the customer's phone number read-only,
 * first and last name, a company when the customer has one, and a birth date, then passes them on
 * as PortingDetails. When the view is created it either starts re-authentication or builds the
 * input boxes. After a refresh or a successful re-authentication it loads the customer into the
 * fields, and fillForm writes them into the boxes and reveals the form. Typed text and picked
 * dates update the same fields and call validateForm, which enables Continue. Continue hands a
 * PortingDetails to the host NavigationController for the SECOND_FORM step.
 */
package allera;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.resources.ResourceIds;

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
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import app.bank.form.InputBox;

import app.subscription.model.PhoneNumber2;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerGetter;
import quadalia.myo2.login.ReauthData;

import com.google.android.material.textfield.TextInputEditText;

import date.CalendarDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import porting.model.PortingDetails;

import subclasses.ExtTextInputLayout;

/**
 * Fragment for the number portability form.
 * <p>Shows an input form for the customer's data, prefilled with the customer's data.</p>
 */
public class AlleRaFormFragment extends BaseNavFragment {

    public static final String TAG = "M2.m";

    /**
     * Host activity cast in onAttach; onContinueClicked uses it to move to the next step.
     */
    public NavigationController navigation;
    /**
     * Inflated layout that every input box and the Continue button are looked up in; fillForm
     * compares the company box against it to decide whether to rebuild it.
     */
    public View formView;
    public InputBox phoneField;
    public InputBox forenameField;
    public InputBox lastnameField;
    public InputBox dayField;
    public InputBox monthField;
    public InputBox yearField;
    public InputBox companyField;
    public Button continueButton;

    /**
     * Birth date parts, where 0 in birthYear means no date has been chosen or loaded yet;
     * birthMonth is 1-based (1 to 12), unlike java.util.Calendar.
     */
    public int birthYear = 0, birthMonth = 0, birthDay = 0;
    public Customer customer;
    /**
     * Form values fed by box edits and by loadCustomer and read by validateForm; an empty
     * birthDateText counts as no birth date.
     */
    public String firstName = "", lastName = "", phoneNumberText = "", birthDateText = "", company = "";
    /**
     * Birth date passed on at Continue, set either by updateBirthDate after a pick or by
     * updateDateFields from the customer's stored text.
     */
    public Date birthDate;
    public PhoneNumber2 phoneNumber;
    /**
     * Progress flag from the last onRefresh, kept so onActivityResult can reload the customer the
     * same way after re-authentication.
     */
    public boolean visible;

    public AlleRaFormFragment() {
    }

    private void reloadCustomer(boolean reload) {
        loadCustomer(reload);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement NavigationController; any other host fails here instead
        // of at the first Continue click.
        if (context instanceof NavigationController) {
            navigation = (NavigationController) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement NavigationController");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("form_number_to_o2");
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned view is attached by the fragment machinery.
        formView = inflator.inflate(LayoutIds.o2theme_number_portability_form, null);
        // 42 is the request code for the re-authentication, see onActivityResult
        if(ReauthData.getInstance(getHostActivity()).isReauthExpired()) {
            startReauth(42);
        } else {
            // With valid re-authentication the boxes are built at once but stay hidden until a
            // customer load reaches fillForm.
            setupInputs();
        }
        return formView;
    }

    public static AlleRaFormFragment newInstance() {
        return new AlleRaFormFragment();
    }

    /**
     * Builds one anonymous InputBox per field. Each box accepts any text and sets its hint,
     * single-line mode and a 100-character LengthFilter. Only the name boxes here push edits into
     * fields and revalidate; the date boxes are filled by the picker. Must run after formView is
     * inflated and before fillForm or validateForm, which use these boxes and the button.
     */
    public void setupInputs() {

        // Phone remains disabled
        (phoneField = new InputBox(formView.findViewById(ResourceIds.edit_inputbox_number),true, getActivity().getApplicationContext()) {
            @Override
            public String getLabel() {
                return "";
            }

            @Override
            public boolean checkValid(String text) {
                return false;
            }

            @Override
            public boolean checkAcceptable(String text) {
                return true;
            }

            @Override
            public void setupViews(View root, ExtTextInputLayout layout, TextInputEditText edit) {
                layout.setHint(getString(StringResourceIds.number_portability_form_number_hint));
                edit.setInputType(InputType.TYPE_CLASS_TEXT);
                edit.setSingleLine(true);
                edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                edit.setEnabled(false);

            }
        }).disableInput();
        // Each first-name edit is copied into firstName and the form is revalidated, so Continue
        // follows the typing.
        forenameField = new InputBox(formView.findViewById(ResourceIds.edit_inputbox_forename),true) {
            @Override
            public String getLabel() {
                return "";
            }

            @Override
            public boolean checkValid(String text) {
                return false;
            }

            @Override
            public boolean checkAcceptable(String text) {
                return true;
            }

            @Override
            public void onTextChanged2(Editable text) {
                firstName = text.toString();
                validateForm();
            }

            @Override
            public void setupViews(View root, ExtTextInputLayout layout, TextInputEditText edit) {
                layout.setHint(getString(StringResourceIds.number_portability_form_forename_hint));
                edit.setInputType(InputType.TYPE_CLASS_TEXT);
                edit.setSingleLine(true);
                edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            }
        };

        // Same pattern as the first-name box, writing lastName.
        lastnameField = new InputBox(formView.findViewById(ResourceIds.edit_inputbox_lastname),true) {
            @Override
            public String getLabel() {
                return "";
            }

            @Override
            public boolean checkValid(String text) {
                return false;
            }

            @Override
            public boolean checkAcceptable(String text) {
                return true;
            }

            @Override
            public void onTextChanged2(Editable text) {
                lastName = text.toString();
                validateForm();
            }

            @Override
            public void setupViews(View root, ExtTextInputLayout layout, TextInputEditText edit) {
                layout.setHint(getString(StringResourceIds.number_portability_form_name_hint));
                edit.setInputType(InputType.TYPE_CLASS_TEXT);
                edit.setSingleLine(true);
                edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            }
        };

        dayField = new InputBox(formView.findViewById(ResourceIds.edit_inputbox_day),true) {
            @Override
            public String getLabel() {
                return "";
            }

            @Override
            public boolean checkValid(String text) {
                return false;
            }

            @Override
            public boolean checkAcceptable(String text) {
                return true;
            }



            @Override
            public void setupViews(View root, ExtTextInputLayout layout, TextInputEditText edit) {
                layout.setHint(getString(StringResourceIds.number_portability_form_day_hint));
                // The three date boxes are click-only (set below), so their input type matters
                // only for how the text is shown.
                edit.setInputType(InputType.TYPE_DATETIME_VARIATION_DATE);
                edit.setSingleLine(true);
                edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            }
        };

        monthField = new InputBox(formView.findViewById(ResourceIds.edit_inputbox_month),true) {
            @Override
            public String getLabel() {
                return "";
            }

            @Override
            public boolean checkValid(String text) {
                return false;
            }

            @Override
            public boolean checkAcceptable(String text) {
                return true;
            }



            @Override
            public void setupViews(View root, ExtTextInputLayout layout, TextInputEditText edit) {
                layout.setHint(getString(StringResourceIds.number_portability_form_month_hint));
                edit.setInputType(InputType.TYPE_DATETIME_VARIATION_DATE);
                edit.setSingleLine(true);
                edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            }
        };

        yearField = new InputBox(formView.findViewById(ResourceIds.edit_inputbox_year),true) {
            @Override
            public String getLabel() {
                return "";
            }

            @Override
            public boolean checkValid(String text) {
                return false;
            }

            @Override
            public boolean checkAcceptable(String text) {
                return true;
            }


            @Override
            public void setupViews(View root, ExtTextInputLayout layout, TextInputEditText edit) {
                layout.setHint(getString(StringResourceIds.number_portability_form_year_hint));
                edit.setInputType(InputType.TYPE_DATETIME_VARIATION_DATE);
                edit.setSingleLine(true);
                edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            }
        };


        // Disabled until validateForm finds every rule met.
        continueButton = ((Button) formView.findViewById(ResourceIds.entryBtn));
        continueButton.setEnabled(false);

        continueButton.setOnClickListener(
                view -> this.onContinueClicked(view)
        );

        // The date fields open the date picker instead of being edited
        dayField.setClickOnly(
                view -> this.onDayClicked(view)
        );
        yearField.setClickOnly(
                view -> this.onYearClicked(view)
        );

        monthField.setClickOnly(
                view -> this.onMonthClicked(view)
        );

        // Kept hidden until fillForm has written the customer's data.
        formView.setVisibility(View.GONE);
    }

    /**
     * Day, month and year boxes all open the same picker, which sets all three parts at once.
     */
    public final void onMonthClicked(View view) {
        showDatePicker();
    }

    public final void onYearClicked(View view) {
       showDatePicker();
    }

    /**
     * Reads the fields as last stored, so birthDate comes from the latest pick or from the
     * customer's stored date. Tracks the click, then navigates to the SECOND_FORM ordinal and adds
     * this page to the back stack.
     */
    private void onContinueClicked(View view) {
        PortingDetails portingDetails = new PortingDetails();
        portingDetails.setFirstName(firstName);
        portingDetails.setLastName(lastName);
        portingDetails.setCompany(company);
        portingDetails.setCurrentO2PhoneNumber(phoneNumber);
        portingDetails.setBirthdayDate(birthDate);
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "continue_clicked");
        navigation.navigateTo(portingDetails, true, FormStep.SECOND_FORM.ordinal());
    }

    private void onDayClicked(View view) {
        showDatePicker();
    }

    public void showDatePicker() {
        // Forwards the picked values to onDateSet.
        DatePickerDialog.OnDateSetListener  dt = (datePicker, i, i1, i2) ->onDateSet(datePicker,i,i1,i2);

        // With no date yet, the picker opens on today's day and month, 18 years back.
        // Calendar.MONTH is 0-based, so March is read as 2 and stored as 3.
        if (birthYear == 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());

            birthYear = calendar.get(Calendar.YEAR) - 18;
            birthMonth = calendar.get(Calendar.MONTH) + 1;
            birthDay = calendar.get(Calendar.DAY_OF_MONTH);
        }

        // DatePickerDialog takes a 0-based month, so birthMonth - 1 turns the stored 3 back into
        // 2.
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(
                        getHostActivity(),
                        dt,
                        birthYear,
                        birthMonth - 1,
                        birthDay
                );
        // The dialog buttons are looked up only after show(), because an AlertDialog creates them
        // when it is shown.
        datePickerDialog.show();

        TextView positive = datePickerDialog.getButton( DialogInterface.BUTTON_POSITIVE );
        TextView negative = datePickerDialog.getButton( DialogInterface.BUTTON_NEGATIVE );

        // Relabels and recolours both dialog buttons with app resources.
        positive.setText( StringResourceIds.Generic_MsgButtonContinue );
        positive.setTextColor( getResources().getColor( ColorResources.button_default_text_color));

        negative.setText( StringResourceIds.number_portability_dialog_negative_btn );
        negative.setTextColor( getResources().getColor( ColorResources.button_default_text_color));

    }

    /**
     * The picker reports a full year and a 0-based month: month 0 is shown and stored as 1. The
     * boxes and the three parts are set to the same values.
     */
    public final void onDateSet(DatePicker datePicker, int yearOfCentury, int monthOfYear, int dayOfMonth) {
        yearField.setText(String.valueOf(yearOfCentury));
        monthField.setText(String.valueOf(monthOfYear+1));
        dayField.setText(String.valueOf(dayOfMonth));

        birthYear = yearOfCentury;
        birthMonth = monthOfYear + 1;
        birthDay = dayOfMonth;

        // updateBirthDate fills birthDateText, so validateForm's empty-date check passes after any
        // pick.
        updateBirthDate();
        validateForm();
    }

    /**
     * Reads birthDateText in the pattern yyyy-MM-dd'T'HH:mm:ss and returns null on ParseException,
     * so callers can skip a text in another shape.
     */
    public final Date parseBirthDate() {
        try {
            SimpleDateFormat format = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss");
            Date formattedDate = format.parse(birthDateText);
            return formattedDate;
        } catch (ParseException e) {
            return null;
        }
    }



    /**
     * Copies a parseable birthDateText into birthDate, the three parts and the three boxes; on
     * parse failure nothing is changed.
     */
    public final void updateDateFields() {
        Date birthDate = parseBirthDate();
        if (birthDate != null) {
            this.birthDate = birthDate;
            // DateFormat.format returns a CharSequence, cast to String and read as an int, so a
            // "dd" of "04" becomes 4 and the box shows "4".
            birthDay = Integer.valueOf((String) DateFormat.format("dd", birthDate));
            birthMonth = Integer.valueOf((String) DateFormat.format("MM", birthDate));
            birthYear = Integer.valueOf((String) DateFormat.format("yyyy", birthDate));

            dayField.setText(String.valueOf(birthDay));
            monthField.setText(String.valueOf(birthMonth));
            yearField.setText(String.valueOf(birthYear));
        }
    }



    /**
     * Needs customer to be set, which loadCustomer does before calling this; it can run more than
     * once for one form view.
     */
    private void fillForm() {
        // The number comes from the current subscription and is shown without its country code;
        // with no number the box shows the no-data text.
        phoneNumber = getNavData().getCurrentSubscription().getPhoneNumber();
        if(phoneNumber != null) {
            phoneNumberText = phoneNumber.getNumberWithoutCountryCode();
            phoneField.setText(phoneNumberText);
        } else {
            phoneField.setText(getString(StringResourceIds.Generic_NoDataAvailable));
        }
        forenameField.setText(firstName);
        lastnameField.setText(lastName);
        // The company box is shown and wired only when the customer has a company name; otherwise
        // it keeps its layout state and validateForm does not ask for a company.
        if (!customer.getCompanyName().isEmpty()) {
            formView.findViewById(ResourceIds.edit_inputbox_company).setVisibility(View.VISIBLE);
            // Its edit listener writes straight into company and revalidates. Built once per form
            // view: a second fill (the cached customer, then the fresh one) keeps that box, whose
            // views it has renamed.
            if (companyField == null || companyField.root != formView.findViewById(ResourceIds.edit_inputbox_company))
            companyField = new InputBox(formView.findViewById(ResourceIds.edit_inputbox_company), true) {
                @Override
                public String getLabel() {
                    return "";
                }

                @Override
                public boolean checkValid(String text) {
                    return false;
                }

                @Override
                public boolean checkAcceptable(String text) {
                    return true;
                }

                @Override
                public void onTextChanged2(Editable text) {
                    company = text.toString();
                    validateForm();
                }

                @Override
                public void setupViews(View root, ExtTextInputLayout layout, TextInputEditText edit) {
                    layout.setHint(getString(StringResourceIds.number_portability_form_company_hint));
                    edit.setInputType(InputType.TYPE_CLASS_TEXT);
                    edit.setSingleLine(true);
                    edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                }
            };
            // Prefills the box with the customer's company copied in loadCustomer.
            companyField.setText(company);
        }
        // Date boxes are filled only when the customer supplied a birth date text.
        if(!birthDateText.isEmpty()) {
            updateDateFields();
        }

        // Reveals the form that setupInputs hid.
        formView.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the rules in order; the first one that fails disables Continue and returns false, and
     * only when all pass is Continue enabled.
     */
    public final Boolean validateForm() {

        // The age rule uses the stored day, month and year with a minimum of 18 years.
        if (!CalendarDate.isAtLeastYearsAgo(birthDay, birthMonth, birthYear, 18)) {
            continueButton.setEnabled(false);
            return false;
        }

        if (firstName.isEmpty()) {
            continueButton.setEnabled(false);
            return false;
        }
        if (lastName.isEmpty()) {
            continueButton.setEnabled(false);
            return false;
        }
        if (birthDateText.isEmpty()) {
            continueButton.setEnabled(false);
            return false;
        }
        // A company is required only when the loaded customer has a company name.
        if (!customer.getCompanyName().isEmpty() && company.isEmpty()) {
            continueButton.setEnabled(false);
            return false;
        }
        continueButton.setEnabled(true);
        return true;
    }

    /**
     * Builds birthDate from the three stored fields, at 00:00:00.000 of that day.
     */
    public final String updateBirthDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, birthYear);
        // Converts back to Calendar's 0-based month: a stored 3 becomes 2.
        calendar.set(Calendar.MONTH, birthMonth - 1);
        calendar.set(Calendar.DAY_OF_MONTH, birthDay);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        birthDateText = calendar.toString();
        birthDate = calendar.getTime();
        return birthDateText;
    }

    /**
     * ensureViewState comes from the base fragment and runs on every start.
     */
    @Override
    public void onStart() {
        super.onStart();
        ensureViewState();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {

            getActivity().setTitle(getString(StringResourceIds.number_portability_form_title));
        }

        // A screen view is tracked on every resume, not only the first.
        AnalyticsTracker.getInstance(getHostActivity()).trackScreenView(getTrackingScreenName());
    }

    @Override
    public void onRefresh(boolean showProgress) {
        super.onRefresh(showProgress);
        // Remembered for the reload that follows a re-authentication.
        visible = showProgress;
        // While re-authentication is expired, loading is left to onActivityResult once
        // re-authentication succeeds.
        if(!ReauthData.getInstance(getHostActivity()).isReauthExpired()) {
            reloadCustomer(showProgress);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The re-authentication from onCreateView finished without cancel, so the skipped inputs
        // are built now and the customer is loaded with the last remembered progress flag.
        if (requestCode == 42 && !ReauthData.getInstance(getHostActivity()).isReauthCanceled()) {
            setupInputs();
            reloadCustomer(visible);
        } else {
            // Any other result or a cancelled re-authentication leaves the form: the back stack is
            // popped and the host activity finished.
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStackImmediate();
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Progress is shown only when it was asked for and the fragment is refreshing.
     */
    public final void loadCustomer(boolean showProgress) {
        new CustomerGetter(getHostActivity(), true) {
            @Override
            public void onData(Customer data) {
                customer = data;
                // Loaded values overwrite whatever was typed into the names and company before the
                // reload.
                firstName = customer.getCustomerFirstName();
                lastName = customer.getCustomerLastName();
                company = customer.getCompanyName();
                birthDateText = customer.getCustomerBirthDate();
                fillForm();
                // onData can run while the result reports failure; the form is still filled from
                // that data and the failure is then handled.
                if (getResult().isFailed()) {
                    handleRequestResultFailure(getResult());
                }
            }

            @Override
            public void onFailure(RequestResult result) {
                handleRequestResultFailure(result);
            }
        }.get(showProgress && isRefreshing());
    }
}
