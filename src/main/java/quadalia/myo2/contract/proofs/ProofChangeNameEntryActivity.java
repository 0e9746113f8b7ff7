/*
 * Name-change entry screen for proofs. On data update it loads the customer, pre-fills the
 * forename and surname inputs with the stored names, and enables the continue button only when
 * hasChanges finds an edit. For postpaid customers without an email, on the first start and while
 * login flag field3000 is unset, a LoginAccountRequest runs first, and the inputs are filled only
 * when it ends. Continue passes a NAMECHANGE OptionModel, both typed names and the billing-address
 * switch state to ProofPhotoEntryActivity.
 */
package quadalia.myo2.contract.proofs;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import app.bank.form.InputBox;
import app.json.GsonFactory;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import quadalia.myo2.app_datamodels.contract.proofs.OptionType;
import quadalia.myo2.app_datamodels.contract.proofs.OptionModel;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.app_requests.login.LoginAccountRequest;
import quadalia.myo2.app_requests.login.data.LoginAccountData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import subclasses.ExtSwitch;
import subclasses.ExtTextInputLayout;

public class ProofChangeNameEntryActivity extends FragmentBackStackActivity {

    private AppSettings prefs;
    private View rootView;
    public LayoutInflater layoutInflater;
    private Customer customerData;
    /**
     * Holds the result code of the last customer response, so the login-account callbacks can
     * report it after the second request.
     */
    private int lastResultWhat;
    public InputBox nameInput;
    public InputBox forenameInput;
    /**
     * firstName and lastName mirror what the inputs currently hold and are updated on each text
     * change.
     */
    private String lastName;
    private String firstName;
    /**
     * The stored names from the customer record. They stay null until loadCustomerNames runs and
     * are "" when the record has no value.
     */
    public String originalLastName;
    public String originalFirstName;
    public Boolean changeBillingAddress;
    public Gson gson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("change name");
        prefs = AppSettings.getInstance(this);
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(LayoutIds.o2theme_proof_change_name_entry, null);
        gson = GsonFactory.createGson();

        // The typed names start empty rather than null, because initLayout calls hasChanges, and
        // hasChanges calls length() on both of them.
        this.lastName = "";
        this.firstName = "";
        this.changeBillingAddress = false;
        initLayout();
        setContentView(rootView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks the login first, then records the screen view on every resume.
        checkLogin();
        trackScreenView();
    }

    @Override
    public void onUpdateData(boolean showProgresDialog) {
        super.onUpdateData(showProgresDialog);
        // Customer data is fetched on each data update; the inputs are filled from its callbacks,
        // not here.
        fetchCustomerData(showProgresDialog);
    }

    public void initLayout() {
        // Both inputs accept any text, since checkValid and checkAcceptable always return true.
        // Each input stores its text and re-evaluates the continue button on every change.
        nameInput = new InputBox(rootView.findViewById(ResourceIds.edit_inputbox_name), true) {
            @Override
            public String getLabel() {
                return null;
            }

            @Override
            public boolean checkValid(String s) {
                return true;
            }

            @Override
            public boolean checkAcceptable(String s) {
                return true;
            }

            @Override
            public void onTextChanged2(Editable s) {
                lastName = s.toString();
                rootView.findViewById(ResourceIds.entryBtn).setEnabled(hasChanges());
            }

            @Override
            public void onFocusStateChanged(EditText v, boolean hasFocus) {

            }

            @Override
            public void setupViews(View container, ExtTextInputLayout inputLayout, TextInputEditText editText) {
                inputLayout.setHint(getString(StringResourceIds.proof_change_name_entry_name));
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                editText.setSingleLine(true);
            }
        };

        forenameInput = new InputBox(rootView.findViewById(ResourceIds.edit_inputbox_forename), true) {
            @Override
            public String getLabel() {
                return null;
            }

            @Override
            public boolean checkValid(String s) {
                return true;
            }

            @Override
            public boolean checkAcceptable(String s) {
                return true;
            }

            @Override
            public void onTextChanged2(Editable s) {
                firstName = s.toString();
                rootView.findViewById(ResourceIds.entryBtn).setEnabled(hasChanges());
            }

            @Override
            public void onFocusStateChanged(EditText v, boolean hasFocus) {

            }

            @Override
            public void setupViews(View container, ExtTextInputLayout inputLayout, TextInputEditText editText) {
                inputLayout.setHint(getString(StringResourceIds.proof_change_name_entry_forename));
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                editText.setSingleLine(true);
            }
        };

        ((TextView) rootView.findViewById(ResourceIds.switcher_title)).setText( getString(StringResourceIds.proof_change_name_entry_switcher));
        ExtSwitch changeBillingAddressSwitch = (ExtSwitch) rootView.findViewById(ResourceIds.switcher);
        // The switch starts from changeBillingAddress, which onCreate sets to false before this
        // runs.
        changeBillingAddressSwitch.setChecked(changeBillingAddress);
        rootView.findViewById(ResourceIds.entryBtn).setEnabled(hasChanges());
        rootView.findViewById(ResourceIds.entryBtn).setOnClickListener(
                (v) -> {
                    // The listener captures the switch so its state is read when the button is
                    // clicked, not when the layout is built.
                    onContinueClicked(changeBillingAddressSwitch,v);
                });
    }
    /**
     * Requires a non-empty forename. A forename that differs from the stored one counts as a
     * change by itself; otherwise the surname must be non-empty and different. Example with stored
     * names Anna and Berg: Anna/Lind gives true, Anna/"" gives false, and ""/Lind gives false.
     * Before the stored names load, any non-empty forename differs from null, so the result is
     * true.
     */
    public boolean hasChanges() {
        if (this.firstName.length()>0 ) {
            if(!this.firstName.equals(originalFirstName) ) return true;
            if(this.lastName.length()>0 ) {
                return !this.lastName.equals(originalLastName);
            }
        }

        return false;
    }

    public void trackScreenView() {

        AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());
    }
    /**
     * The request is executed right away; the results arrive through the callbacks of
     * createCustomerRequest.
     */
    public void fetchCustomerData(boolean showProgress) {
        CustomerRequest customerRequest = createCustomerRequest(showProgress);
        customerRequest.Execute(showProgress);
    }

    private LoginAccountRequest createLoginAccountRequest() {
        // All three outcomes, including cancel and failure, continue the same way by handling the
        // earlier customer result.
        return new LoginAccountRequest(getApplicationContext(), true) {
            @Override
            public void onData(RequestResult result) {
                LoginAccountData loginAccountData = (LoginAccountData) result.getDataModel();

                if (loginAccountData != null) {
                    boolean isMigratedCustomer = loginAccountData.isMigratedCustomer();
                }

                handleRequestResult(lastResultWhat);
            }

            @Override
            public void onCancel(RequestResult result) {
                handleRequestResult(lastResultWhat);
            }

            @Override
            public void onFailure(RequestResult result) {
                handleRequestResult(lastResultWhat);
            }

        };
    }

    public CustomerRequest createCustomerRequest(boolean showProgress) {

        // Read now, when the request is created, so the callback uses the activity's start state
        // at fetch time rather than at response time.
        final boolean initialStart = isFirstStart();

        return new CustomerRequest(getActivityContext(), true) {
            @Override
            public void onData(RequestResult result) {
                // Stored before branching, because the login-account path reads it later from its
                // own callbacks.
                lastResultWhat = result.getWhat();
                customerData = (Customer) result.getDataModel();
                if (customerData !=null && customerData.isPostpaid()) {
                    // Only in this case is a second request chained. handleRequestResult then runs
                    // from that request's callbacks, so the inputs stay empty until it finishes.
                    if (!customerData.hasEmail() && !prefs.getLoginFlag( FieldDefinitions.field3000 ) && initialStart) {
                        LoginAccountRequest loginAccountReq = createLoginAccountRequest();
                        loginAccountReq.Execute( showProgress );
                    } else {
                        handleRequestResult( lastResultWhat );
                    }
                } else {
                    handleRequestResult( lastResultWhat );
                }
                // Runs after the branch above. A response marked as failed can therefore have been
                // handled both by handleRequestResult and by the generic failure handling.
                if (result.isFailed()) genericRequestFailedHandling(result);
            }

            @Override
            public void onCancel(RequestResult result) {

            }

            @Override
            public void onFailure(RequestResult result) {
                genericRequestFailedHandling(result);
                // Shows the layout with the failed result's code after the generic failure
                // handling.
                showLayout(rootView, result.getWhat());
            }
        };
    }

    /**
     * A null customer goes to the generic failure handling with the stored result code instead of
     * filling the inputs.
     */
    private void handleRequestResult(int whatResult) {
        if (customerData != null ) {
            initNameInputs();
        } else {
            genericRequestFailedHandling(whatResult);
        }
    }

    /**
     * loadCustomerNames must run first, because both getters call equals on the stored names. On
     * the first load the typed names are empty, so the inputs receive the customer's stored names.
     */
    public void initNameInputs() {
        loadCustomerNames();
        forenameInput.setText(getFirstNameToSave());
        nameInput.setText(getLastNameToSave());

    }

    /**
     * Replaces missing names with "" so later comparisons never see null.
     */
    public void loadCustomerNames() {
        if (customerData.getCustomerFirstName() != null) {
            this.originalFirstName = customerData.getCustomerFirstName();
        } else {
            this.originalFirstName = "";
        }
        if (customerData.getCustomerLastName() != null) {
            this.originalLastName = customerData.getCustomerLastName();
        } else {
            this.originalLastName = "";
        }
    }

    /**
     * Falls back to the stored name only when nothing is typed. Example: stored Anna and typed ""
     * gives Anna, and typed Eva gives Eva. When both are "", equals holds and "" is returned.
     */
    public String getFirstNameToSave() {
        if (!this.originalFirstName.equals(this.firstName) && this.firstName.isEmpty()) {
            return this.originalFirstName;
        } else {
            return this.firstName;
        }
    }

    /**
     * Applies the same fallback as getFirstNameToSave to the surname.
     */
    private String getLastNameToSave() {
        if (!this.originalLastName.equals(this.lastName) && this.lastName.isEmpty()) {
            return this.originalLastName;
        } else {
            return this.lastName;
        }
    }

    public void onContinueClicked(ExtSwitch changeBillingAddressSwitch, View v) {
        AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "continue_clicked");
        Intent intent = new Intent( getApplicationContext(), ProofPhotoEntryActivity.class);
        OptionModel option = new OptionModel();
        option.setOptionType(OptionType.NAMECHANGE);
        // Keeps the switch state in the field as well as passing it in the option and as its own
        // extra.
        changeBillingAddress = changeBillingAddressSwitch.isChecked();
        option.setChangeBankSettings(changeBillingAddress);

        intent.putExtra( "Option" , option );
        // Sends the text currently in the inputs, not the firstName and lastName fields.
        intent.putExtra( "Firstname",this.forenameInput.getText() );
        intent.putExtra( "Lastname", this.nameInput.getText() );
        intent.putExtra( "ChangeNameForBillingAddressToo", changeBillingAddress);
        startActivity( intent );

    }
}
