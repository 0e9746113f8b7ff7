/*
 * Form for identifying a customer whose e-mail is unknown: first name, surname, a date and an
 * order number. One shared watcher on all four fields enables continue only when three fields are
 * non-empty and the date field has at least eight characters. Continuing asks the host's
 * VerificationNavigator for step 4 with false and passes none of the entered values. onAttach
 * requires the host to implement that navigator, and onCreate reads verificationCase from the
 * arguments when there are any.
 */
package app.verification;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import quadalia.myo2.app_navigation.BaseNavFragment;

import subclasses.ExtButton;
import subclasses.ExtEditText;

import verification.VerificationNavigator;

public class UnknownEmailFragment extends BaseNavFragment {
    public static final String TAG = "B3.k";

    /**
     * Argument key read in onCreate for verificationCase.
     */
    private static final String ARG_VERIFICATION_CASE = "verification_case";
    public HotlineStatus verificationCase;

    public VerificationNavigator communicator;
    public View rootView;
    public ExtButton continueButton;
    public ExtEditText firstNameField;
    public ExtEditText surnameField;
    public ExtEditText dateField;
    public ExtEditText orderNumberField;

    /**
     * Sets no arguments, so onCreate leaves verificationCase null for instances made here.
     */
    public static UnknownEmailFragment newInstance() {
        UnknownEmailFragment ssf = new UnknownEmailFragment();
        return ssf;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        if (!(context instanceof VerificationNavigator)) {
            throw new RuntimeException(context.toString()
                    + " must implement VerificationCommunicator");
        }
        // Kept for onContinueClicked, which moves the flow through this navigator.
        communicator = (VerificationNavigator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are only read when present; otherwise verificationCase keeps its current
        // value.
        if (getArguments() != null) {
            verificationCase = (HotlineStatus) getArguments().getSerializable(
                    ARG_VERIFICATION_CASE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView must be set before initViews, which finds every view through it.
        rootView = inflater.inflate(LayoutIds.o2theme_login_verification_unknown_email, null);
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(StringResourceIds.NewLogin_Verification_Unknown_Email_Title);
    }

    private void onInputChanged() {
        updateButtonState();
    }

    /**
     * All four conditions must hold: a date of seven characters keeps the button off even with the
     * other fields filled, and eight enables it.
     */
    private void updateButtonState() {
        if ((firstNameField.getText().length() > 0
                && surnameField.getText().length() > 0
                && dateField.getText().length() >= 8
                && orderNumberField.getText().length() > 0)) {
            continueButton.setEnabled(true);
        } else {
            continueButton.setEnabled(false);
        }
    }

    private void initViews() {
        LinearLayout infoLayout = (LinearLayout) rootView.findViewById(ResourceIds.info);
        TextView infoText = (TextView) infoLayout.findViewById(ResourceIds.linkText);
        // The info text is set only when linkText exists inside the info layout.
        if (infoText!=null) {
            infoText.setText(getString(StringResourceIds.NewLogin_Verification_Unknown_Email_Order_Number_Info_Text));
        }

        continueButton = (ExtButton) rootView.findViewById(ResourceIds.button_continue);
        // Starts disabled because the watcher only fires after the first edit.
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(v -> onContinueClicked(v));

        firstNameField = (ExtEditText) rootView.findViewById(ResourceIds.edittext_firstname);
        surnameField = (ExtEditText) rootView.findViewById(ResourceIds.edittext_surname);
        dateField = (ExtEditText) rootView.findViewById(ResourceIds.edittext_date);
        orderNumberField = (ExtEditText) rootView.findViewById(ResourceIds.edittext_ordernumber);

        // One watcher serves all four fields, since a change in any of them re-evaluates the same
        // condition.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onInputChanged();
            }
        };
        firstNameField.addTextChangedListener(watcher);
        surnameField.addTextChangedListener(watcher);
        dateField.addTextChangedListener(watcher);
        orderNumberField.addTextChangedListener(watcher);
    }

    private void onContinueClicked(View v) {
        // Only the navigation step is requested; none of the entered values is read or passed on.
        communicator.showStep(4, false);
    }

}
