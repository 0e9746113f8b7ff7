/*
 * Screen for entering a new e-mail address twice. initViews wires both fields to one watcher that
 * enables the continue button only while both are non-empty; a click then checks the format with
 * Patterns.EMAIL_ADDRESS, then equality, and either shows a non-cancelable error dialog or
 * finishes the host activity. onCreateView must set rootView before initViews looks up the views.
 */
package app.verification;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import quadalia.myo2.app_navigation.BaseNavFragment;

import subclasses.ExtButton;
import subclasses.ExtEditText;

public class ChangeEmailFragment extends BaseNavFragment {
    public static final String TAG = "B3.d";
    public View rootView;
    public ExtButton continueButton;
    public ExtEditText emailField;
    public ExtEditText emailRepeatField;
    public static ChangeEmailFragment newInstance() {
        return new ChangeEmailFragment();
    }

    private void onInputChanged() {
        updateButtonState();
    }

    /**
     * Only emptiness is checked here, so "a" and "b" already enable the button; format and
     * equality are checked on click.
     */
    private void updateButtonState() {
        if ((emailField.getText().length() > 0 && emailRepeatField.getText().length() > 0)) {
            continueButton.setEnabled(true);
        } else {
            continueButton.setEnabled(false);
        }
    }

    private void initViews() {
        continueButton = (ExtButton) rootView.findViewById(ResourceIds.button_change);
        // Starts disabled because the watcher only fires after an edit, so an empty form would
        // otherwise be clickable when first shown.
        continueButton.setEnabled(false);
        emailField = (ExtEditText) rootView.findViewById(ResourceIds.edittext_email);
        emailRepeatField = (ExtEditText) rootView.findViewById(ResourceIds.edittext_email_repeat);

        continueButton.setOnClickListener(v -> onContinueClicked(v));

        // One watcher serves both fields, since a change in either must re-evaluate the same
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
        emailField.addTextChangedListener(watcher);
        emailRepeatField.addTextChangedListener(watcher);
    }

    /**
     * The e-mail format is checked before equality.
     */
    private void onContinueClicked(View v) {
        String new1 = emailField.getText().toString();
        String new1ReType = emailRepeatField.getText().toString();

        // The format is checked first, so a malformed address shows the invalid-address message
        // even when the two entries also differ.
        if (!Patterns.EMAIL_ADDRESS.matcher(new1).matches()) {
            showErrorDialog(getString(StringResourceIds.Email_Login_Registration_Email_Invalid_Message), false);
        } else if (!new1ReType.equals(new1)) {
            // Equality is exact and case-sensitive, so entries differing only in letter case are
            // rejected.
            showErrorDialog(getString(StringResourceIds.NewLoginGeneric_Msg_Password_Confirmation), false);
        } else {
            // On success the activity is simply closed; this method passes the new address
            // nowhere.
            getActivity().finish();
        }
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so OK is the only way out; terminate
     * decides whether OK also closes the activity.
     */
    public final void showErrorDialog(String text, final boolean terminate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity());
        builder.setMessage(text);
        builder.setTitle(getString(StringResourceIds.NewLoginGeneric_Msg_Title));

        builder.setCancelable(false).setPositiveButton(
                getString(StringResourceIds.Generic_MsgButtonOK),
                (dialog, which) -> onErrorDialogButton(terminate, dialog, which));
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * With terminate false the dialog just closes and the user stays on the form.
     */
    public final void onErrorDialogButton(boolean terminate, DialogInterface dialog, int which) {
        if (terminate) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView must be set here before initViews, which looks up every view through it.
        rootView = inflater.inflate(LayoutIds.o2theme_login_verification_change_email, null);
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(StringResourceIds.NewLogin_Verification_Change_Email_Title);
    }
}
