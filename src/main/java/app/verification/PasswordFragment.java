/*
 * Screen for choosing a new password entered twice. Each field has its own watcher that
 * re-evaluates the button, enabled once both hold at least eight characters, and passes the text
 * to MaxLengthAlerts. Saving checks length first, then equality, and either shows a non-cancelable
 * error dialog or finishes the host activity. onAttach requires the host to implement
 * VerificationNavigator.
 */
package app.verification;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.utils.MaxLengthAlerts;

import subclasses.ExtButton;
import subclasses.ExtEditText;

import verification.VerificationNavigator;

public class PasswordFragment extends BaseNavFragment {
    public static final String TAG = "B3.i";

    public final int hiddenVisibility = View.GONE;

    public VerificationNavigator communicator;
    public View rootView;
    public ExtEditText passwordField;
    public ExtEditText repeatField;
    public ExtButton button;

    /**
     * The arguments are an empty Bundle, so getArguments is non-null but holds no keys.
     */
    public static PasswordFragment newInstance() {
        PasswordFragment ssf = new PasswordFragment();
        Bundle args = new Bundle();
        ssf.setArguments(args);
        return ssf;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof VerificationNavigator)) {
            throw new RuntimeException(context.toString()
                    + " must implement VerificationCommunicator");
        }
        communicator = (VerificationNavigator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.o2theme_login_verification_password, null);
        initViews();
        return rootView;
    }

    private void onPasswordChanged() {
        updateButtonState();
    }

    private void updateButtonState() {
        // Only lengths count here: 8 and 7 keep the button off, while two different 8-character
        // entries enable it, since equality is checked on save.
        if (this.passwordField.length() >= 8 && repeatField.length() >= 8) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
    }

    private void initViews() {
        // rootView must already be inflated, which onCreateView does before calling initViews.
        button = (ExtButton) rootView.findViewById(ResourceIds.button_login);
        passwordField = (ExtEditText) rootView.findViewById(ResourceIds.password);
        repeatField = (ExtEditText) rootView.findViewById(ResourceIds.password_repeat);
        TextView header = (TextView) rootView.findViewById(ResourceIds.password_headline);
        LinearLayout infoLayout = (LinearLayout) rootView.findViewById(ResourceIds.password_info_link);
        // linkText is looked up inside infoLayout, so the id resolves within that container.
        TextView infoText = (TextView) infoLayout.findViewById(ResourceIds.linkText);

        infoText.setText(getString(StringResourceIds.NewLogin_Verification_Password_Info_Text));
        button.setText(getString(StringResourceIds.NewLogin_Verification_New_Password_Button_Text));
        header.setText(getString(StringResourceIds.NewLogin_Verification_New_Password_Headline));

        // Disabled until the first edit runs updateButtonState.
        button.setEnabled(false);

        // Both watchers do the same work, so an edit in either field re-evaluates the button
        // state.
        this.passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onPasswordChanged();
                // Each edit passes the full text of the edited field to the length alert.
                MaxLengthAlerts.showPasswordLimitAlert(getHostActivity(), editable.toString());
            }
        });
        this.repeatField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onPasswordChanged();
                // Applies the same length alert to the repeat field as to the first one.
                MaxLengthAlerts.showPasswordLimitAlert(getHostActivity(), editable.toString());
            }
        });
        button.setOnClickListener(v -> onSaveClicked(v));
    }

    private void onSaveClicked(View v) {
        String new1Text = this.passwordField.getText().toString();
        String new1ReTypeText = this.repeatField.getText().toString();

        // Length is checked before equality, so a 7-character entry shows the too-short message
        // even when both fields match.
        if (new1Text.length() < 8) {
            showErrorDialog(getString(StringResourceIds.NewLoginGeneric_Msg_Password_TooShort), false);
        } else if (!new1ReTypeText.equals(new1Text)) {
            showErrorDialog(getString(StringResourceIds.NewLoginGeneric_Msg_Password_Confirmation), false);
        } else {
            // On success the activity is closed; this method hands the password to nothing.
            getActivity().finish();
        }
    }

    private void showErrorDialog(String text, final boolean terminate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity());
        builder.setMessage(text);
        builder.setTitle(getString(StringResourceIds.NewLoginGeneric_Msg_Title));

        // Not cancelable, so OK is the only way out; terminate decides whether OK also finishes
        // the activity.
        builder.setCancelable(false).setPositiveButton(
                getString(StringResourceIds.Generic_MsgButtonOK),
                (dialog, which) -> onErrorDialogButton(terminate, dialog, which));
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Every call in this class passes false, so OK only dismisses the dialog.
     */
    private void onErrorDialogButton(boolean terminate, DialogInterface dialog, int which) {
        if (terminate) {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title on each resume, so it is restored whenever the fragment returns to the
        // foreground.
        getActivity().setTitle(getString(StringResourceIds.NewLogin_Verification_New_Password_Title));
    }
}
