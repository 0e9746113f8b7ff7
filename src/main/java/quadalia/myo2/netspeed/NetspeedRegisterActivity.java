/*
 * Shows a form for a phone number, prefilled from the login state, and hands the entered text back
 * to the caller as the activity result. onCreate inflates the layout, picks the prefill, wires the
 * views and listeners, and ends by syncing the continue button, which is enabled only while the
 * field is non-empty. setUpParent walks the whole view tree so that a touch on any view that is
 * not an EditText clears the field's focus. On continue, the text goes into a result Intent under
 * RESULT_NETSPEED_REGISTER with RESULT_OK, and the activity finishes.
 */
package quadalia.myo2.netspeed;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.StringUtils;

import subclasses.ExtButton;
import subclasses.ExtEditText;

public class NetspeedRegisterActivity extends BaseNavActivity {

    /**
     * Extra key that the calling activity reads the entered phone number from; it is
     * package-private, so other classes in this package can use the same key.
     */
    static final String RESULT_NETSPEED_REGISTER = "result_netspeed_register";

    private View mMainLayout;
    private ExtEditText phoneEdit;
    private ExtButton continueButton;

    /**
     * Prefill for the field; it stays empty when the user is neither logged in nor has a numeric
     * saved login name.
     */
    private String phoneNumber = "";

    private void setLegalText() {
        // --> legalLivecheck
        String legalText = CMSResourceHelper.getInstance(this).getCMSResource("legalLivecheck");

        TextView legalTextView = (TextView) mMainLayout.findViewById(R.id.legal_notification);

        // Hides the legal text view when the CMS text is null or empty, so no blank block takes up
        // space; if the layout has no such view, nothing happens.
        if(legalTextView != null) {
            if(legalText != null && legalText.length() > 0) {
                legalTextView.setText(legalText);
            }
            else {
                legalTextView.setVisibility(View.GONE);
            }
        }
        // <-- legalLivecheck
    }

    private void updateButtonState() {
        if(StringUtils.isNotEmpty(phoneEdit.getText())) {
            continueButton.setEnabled(true);
        } else {
            continueButton.setEnabled(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mMainLayout = getLayoutInflater().inflate(R.layout.o2theme_netspeed_register, null);
        setContentView(mMainLayout);

        // Logged-in users get their domestic mobile number; otherwise a remembered login name is
        // used only if it is purely numeric, so a non-numeric name never lands in the phone field.
        if (LoginData.getInstance(this).isLoggedIn()) {
            phoneNumber = BaseSubSelector.getInstance(this).getDomesticMobileMsisdn();
        } else if (LoginData.getInstance(this).hasPersistentUsername() && StringUtils.isNumeric(LoginData.getInstance(this).getPersistentLoginName())) {
            phoneNumber = LoginData.getInstance(this).getPersistentLoginName();
        }

        phoneEdit = mMainLayout.findViewById(R.id.phone_edit);
        ImageButton deleteButton = mMainLayout.findViewById(R.id.autocomplete_clear);
        continueButton = mMainLayout.findViewById(R.id.continue_register_button);

        setLegalText();
        setUpParent(mMainLayout);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState();
            }
        };

        // The prefill is set before the watcher is attached, so setting it does not call
        // updateButtonState; the explicit call at the end of onCreate does that instead.
        phoneEdit.setText(phoneNumber);
        phoneEdit.addTextChangedListener(textWatcher);

        continueButton.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra(RESULT_NETSPEED_REGISTER, phoneEdit.getText().toString()));
            finish();
        });

        deleteButton.setOnClickListener(v ->
            phoneEdit.setText("")
        );

        updateButtonState();
    }

    protected void setUpParent(View innerView) {
        if (!(innerView instanceof EditText)) {
            // Returning false leaves the touch unconsumed, so the view still handles it normally
            // after focus is cleared.
            innerView.setOnTouchListener((v, event) -> {
                phoneEdit.clearFocus();
                return false;
            });
        }

        //If a layout container, iterate over children
        if (innerView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) innerView).getChildCount(); i++) {
                View innerInnerView = ((ViewGroup) innerView).getChildAt(i);
                setUpParent(innerInnerView);
            }
        }
    }
}
