/*
 * Screen after a wrong password that asks for four characters in an IBAN field. A watcher enables
 * continue only while exactly four are entered, and a click asks the host's VerificationNavigator
 * for step 2 with false. onAttach requires the host to implement that navigator. The entered text
 * is neither stored nor passed on.
 */
package app.verification;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import quadalia.myo2.app_navigation.BaseNavFragment;

import subclasses.ExtButton;
import subclasses.ExtEditText;

import verification.VerificationNavigator;

public class WrongPasswordFragment extends BaseNavFragment {
    public static final String TAG = "B3.m";

    public VerificationNavigator communicator;
    public View rootView;
    public ExtButton continueButton;

    public static WrongPasswordFragment newInstance() {
        return new WrongPasswordFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView must be set before initViews, which looks up the field and button through it.
        rootView = inflater.inflate(LayoutIds.o2theme_login_wrong_password, null);
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(StringResourceIds.NewLogin_Wrong_Password_Title);
    }

    private void initViews() {
        ExtEditText ibanField = (ExtEditText) rootView.findViewById(ResourceIds.edittext_iban);
        // Input is capped at four characters, so the exact-length check in the watcher means a
        // full field.
        ibanField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        continueButton = (ExtButton) rootView.findViewById(ResourceIds.button_continue);
        // Starts disabled because the watcher only fires after the first edit.
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(v -> onContinueClicked(v));

        ibanField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Exact length four: three characters keep the button off, four enable it, and the
                // filter prevents a fifth.
                if (editable.length() == 4) {
                    continueButton.setEnabled(true);
                } else {
                    continueButton.setEnabled(false);
                }
            }
        });
    }

    private void onContinueClicked(View v) {
        // Passes false to showStep, unlike the IBAN step in OverviewFragment, which passes true
        // for the same step.
        communicator.showStep(2, false);
    }

}
