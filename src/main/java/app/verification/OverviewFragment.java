/*
 * Verification step whose form depends on verificationCase: the IBAN case asks for exactly four
 * characters and continues to step 2, while PASSWORD and VERIFICATION_SUCCESSFUL ask for a
 * password of at least eight characters and go home. The e-mail comes from the arguments set in
 * newInstance, and the case is saved in onSaveInstanceState and restored in onCreate. The host
 * activity must implement VerificationNavigator, which onAttach checks. updateLoginButton and
 * onLoginClicked apply the same length rules.
 */
package app.verification;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.support.MessageHelper;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.utils.MaxLengthAlerts;
import quadalia.myo2.utils.SimpleTextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import subclasses.ExtButton;
import subclasses.ExtEditText;
import subclasses.ExtSwitch;
import subclasses.ExtTextInputLayout;

import verification.VerificationNavigator;

public class OverviewFragment extends BaseNavFragment {
    public static final String TAG = "B3.f";

    private static final String ARG_MAIL = "email";
    private static final String STATE_CASE = "verificationCase";

    /**
     * Compared with equals in updateLoginButton, initViews and onLoginClicked, so it must be
     * non-null before onCreateView runs.
     */
    public HotlineStatus verificationCase;
    public String email;

    public final int hiddenVisibility = View.GONE;
    public final int invisibleVisibility = View.INVISIBLE;

    public VerificationNavigator communicator;
    public View rootView;
    public ExtEditText passwordField;
    public ExtButton loginButton;

    /**
     * Stores the address under ARG_MAIL; the verification case is not part of the arguments.
     */
    public static OverviewFragment newInstance(String mail) {
        OverviewFragment ssf = new OverviewFragment();

        Bundle args = new Bundle();
        args.putString(ARG_MAIL, mail);
        ssf.setArguments(args);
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
        // Kept for onLoginClicked, which moves the flow through this navigator.
        communicator = (VerificationNavigator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was not built through newInstance, leaving email
        // null.
        if (getArguments() != null) {
            email = getArguments().getString(ARG_MAIL);
        }
        // Restores the case only when none is set yet, so a value assigned before onCreate wins
        // over the saved one.
        if (verificationCase == null && savedInstanceState != null) {
            verificationCase = (HotlineStatus) savedInstanceState.getSerializable(STATE_CASE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Enums are Serializable, so the case survives recreation; an unset case is stored as
        // null.
        outState.putSerializable(STATE_CASE, verificationCase);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.o2theme_login_verification_overview, null);
        initViews();
        return rootView;
    }

    private void onPasswordChanged() {
        updateLoginButton();
    }

    private void updateLoginButton() {
        // IBAN needs exactly four characters (3 keeps the button off, 4 enables it); every other
        // case, UNKNOWN_EMAIL included, needs at least eight (7 off, 8 on).
        if (verificationCase.equals(HotlineStatus.IBAN)) {
            if (passwordField.length() == 4) {
                loginButton.setEnabled(true);
            } else {
                loginButton.setEnabled(false);
            }
        } else {
            // password
            if (passwordField.length() >= 8) {
                loginButton.setEnabled(true);
            } else {
                loginButton.setEnabled(false);
            }
        }
    }

    private void initViews() {
        TextView header = (TextView) rootView.findViewById(ResourceIds.verification_headline);
        LinearLayout messageHolder = (LinearLayout) rootView.findViewById(ResourceIds.message_holder);
        ExtEditText emailField = (ExtEditText) rootView.findViewById(ResourceIds.edittext_email);
        // This local passwordField is the surrounding TextInputLayout; the edit text is reached
        // through this.passwordField.
        TextInputLayout passwordField = (ExtTextInputLayout) rootView.findViewById(ResourceIds.text_input_layout_password);
        this.passwordField = (ExtEditText) rootView.findViewById(ResourceIds.edittext_password);
        ExtSwitch switchSavePassword = (ExtSwitch) rootView.findViewById(ResourceIds.switch_save_password);
        ExtButton forgot = (ExtButton) rootView.findViewById(ResourceIds.forgotten_link);
        loginButton = (ExtButton) rootView.findViewById(ResourceIds.button_login);
        // Stays disabled until the first edit runs updateLoginButton.
        loginButton.setEnabled(false);

        // Every edit re-evaluates the button and passes the full text to MaxLengthAlerts.
        this.passwordField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                onPasswordChanged();
                MaxLengthAlerts.showPasswordLimitAlert(getHostActivity(), editable.toString());
            }
        });
        // The IBAN case turns the password field into a four-character entry and hides the save
        // switch and the forgotten link.
        if (verificationCase.equals(HotlineStatus.IBAN)) {
            passwordField.setHint(getString(StringResourceIds.NewLogin_Verification_IBAN_Hint));
            header.setText(getString(StringResourceIds.NewLoginGeneric_Not_Verified_Verification_Headline_IBAN));
            // BUTTON ist continue
            loginButton.setText(getString(StringResourceIds.Generic_MsgButtonContinue));
            switchSavePassword.setVisibility(hiddenVisibility);
            forgot.setVisibility(hiddenVisibility);
            // With input capped at four, the exact-length checks in updateLoginButton and
            // onLoginClicked mean a full field.
            this.passwordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            // Replacing the input type makes the entry plain visible text with word capitalisation
            // instead of masked input.
            this.passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            passwordField.setPasswordVisibilityToggleEnabled(false);
        } else if (verificationCase.equals(HotlineStatus.PASSWORD)) {
            passwordField.setHint("Kennwort");
            header.setText(getString(StringResourceIds.NewLoginGeneric_Not_Verified_Verification_Headline_Password));
            loginButton.setText(getString(StringResourceIds.Generic_Login_Now));
        } else if (verificationCase.equals(HotlineStatus.VERIFICATION_SUCCESSFUL)) {
            passwordField.setHint("Kennwort");
            header.setText(getString(StringResourceIds.NewLoginGeneric_Not_Verified_Verification_Headline_Password));
            loginButton.setText(getString(StringResourceIds.Generic_Login_Now));
            // e-mail eintragen, disabled und soll angezeigt werden
            emailField.setText(email);
        }
        // The e-mail field is read-only in every case, but only VERIFICATION_SUCCESSFUL fills it.
        emailField.setEnabled(false);
        emailField.setFocusable(false);
        // The success message is shown whatever the case.
        MessageHelper.showMessage(getHostActivity(), messageHolder, getResources().getString(StringResourceIds.NewLoginGeneric_Verification_Success_Alert_Message), null);
        loginButton.setOnClickListener(v -> onLoginClicked(v));
    }

    /**
     * Repeats the length rules of updateLoginButton, so a click that reaches here with three IBAN
     * characters or seven password characters does nothing.
     */
    private void onLoginClicked(View v) {
        if (verificationCase.equals(HotlineStatus.IBAN)
                && this.passwordField.getText().length() == 4) {
            // The IBAN branch passes true to showStep, unlike the calls for step 2 and step 4 in
            // the other verification screens.
            communicator.showStep(2, true);
        } else if ((verificationCase.equals(HotlineStatus.PASSWORD)
                || verificationCase.equals(HotlineStatus.VERIFICATION_SUCCESSFUL))
                && this.passwordField.getText().length() >= 8) {
            communicator.goHome();
        }
    }
}
