/*
 * Asks the signed-in user to confirm their password. It sends either the typed password or, after
 * a fingerprint match, the stored persistent password through a ReauthRequest. Success resets the
 * ReauthData try count, clears its canceled flag and closes the screen; each known failure code
 * maps to a dialog or a logout signal. The canceled flag is set at creation, so any exit other
 * than a successful request leaves it set. The title and data-changed flag survive recreation
 * through saved state, while the SIM order flag comes only from the extras.
 */
package quadalia.myo2.login;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import analytics2.AnalyticsTracker;
import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_requests.login.ReauthRequest;
import quadalia.myo2.login.fingerprint.FingerPrintListener;
import quadalia.myo2.utils.MaxLengthAlerts;

import subclasses.FloatLabelInput;

public class ReauthActivity extends FragmentBackStackActivity {

    // Keys for bundles
    public static final String REAUTH_TITLE_KEY = "title";
    public static final String REAUTH_DATA_CHANGED_KEY = "datachanged";
    /**
     * Extra that switches the texts to the SIM order variant through changeText. Unlike the other
     * two keys, it is not written in onSaveInstanceState.
     */
    public static final String RAUTH_SIM_ORDER_KEY = "obdaVik";

    //region Members
    private ReauthData mReautData;
    private LoginData mLoginData;
    private View mMainLayout;
    private boolean isObdaVik;

    private String mTitle;
    /**
     * When true, pressing back asks before leaving instead of finishing directly.
     */
    private boolean mDataChanged;
    private FloatLabelInput mPasswordEdit;
    private Button mNextButton;

    //endregion

    private boolean wasBackground;


    //region housekeeping
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get Singletons
        mReautData = ReauthData.getInstance(this);
        mLoginData = LoginData.getInstance(this);

        // Stops setup when checkLogin returns false, leaving no layout or listeners attached.
        if (!checkLogin()) return;

        // Get parameter from bundle
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mTitle = extras.getString(REAUTH_TITLE_KEY);
            mDataChanged = extras.getBoolean(REAUTH_DATA_CHANGED_KEY);
            isObdaVik = extras.getBoolean(RAUTH_SIM_ORDER_KEY);
        }

        // Saved state is applied after the extras, so on recreation it overrides the title and
        // data-changed flag. The SIM order flag keeps its extras value.
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString(REAUTH_TITLE_KEY);
            mDataChanged = savedInstanceState.getBoolean(REAUTH_DATA_CHANGED_KEY);
        }

        // Inflate the layout
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater the screen cannot be built, so the activity closes.
        if (inflater == null) {
            finish();
            return;
        }
        mMainLayout = inflater.inflate(LayoutIds.o2theme_login_reauth, null);
        setContentView(mMainLayout);

        // changeText runs only after setContentView, because it looks up a view inside
        // mMainLayout.
        if(isObdaVik){
            changeText();
        }

        if (mTitle != null) {
            setTitle(mTitle);
        }

        // Get the UI elements
        mPasswordEdit = (FloatLabelInput) mMainLayout.findViewById(ResourceIds.reauth_input_password);
        mNextButton = (Button) mMainLayout.findViewById(ResourceIds.reauth_button_next);

        // Reads the field text at click time. The button starts disabled until the watcher finds a
        // non-empty password within the length limit.
        mNextButton.setOnClickListener(v -> {
            hideKeyboard();
            DoReauth(mPasswordEdit.getText().toString());
        });

        mNextButton.setEnabled(false);
        mPasswordEdit.addTextWatcher(new PWEditTextWatcher());

        mPasswordEdit.setOnKeyListener((v, keyCode, event) -> {
            // Enter is consumed even while the button is disabled, so it never reaches the field
            // itself; performClick runs only while the button is enabled.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard();
                // Only perform action if button is enabled
                if (mNextButton.isEnabled()) {
                    mNextButton.performClick();
                }
                return true;
            }
            return false;
        });

        mPasswordEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Handles the keyboard Done action or an Enter key event from the editor. The event
            // can be null for IME actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Only perform action if button is enabled
                if (mNextButton.isEnabled()) {
                    mNextButton.performClick();
                }
                return true;
            }
            return false;
        });


        // Set before any request, so leaving without success keeps the canceled state; reauthDone
        // clears it.
        mReautData.setReauthCanceled(true);

        mPasswordEdit.requestFocus();

    }

    @Override
    public void onResume() {
        AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView("pwd_screenview");
        // checkLogin runs on every resume, not only at creation, so the check repeats after
        // returning from other screens.
        checkLogin();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(final Bundle state) {
        state.putString(REAUTH_TITLE_KEY, mTitle);
        state.putBoolean(REAUTH_DATA_CHANGED_KEY, mDataChanged);
        super.onSaveInstanceState(state);
    }

    @Override
    public void onBackPressed() {
        if (mDataChanged) {
            msgAskForLeave();
        } else {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Captured at start. Fingerprint cancel and failure fall back to checkLogin only when
        // the app came from the background.
        wasBackground = appWasBackground();

        // Fingerprint auth starts only when the controller is activated and LoginData holds
        // persistent credentials; otherwise the password must be typed.
        if (getFingerPrintController().isActivated() && mLoginData.hasPersistentCredentials()) {
            getFingerPrintController().startAuth(new FingerPrintListener() {
                @Override
                public void onAuthCanceled() {
                    // Cancel does nothing unless the app came from the background, leaving the
                    // password field usable.
                    if (wasBackground) {
                        checkLogin();
                    }
                }

                @Override
                public void onAuthSuccess() {
                    // A fingerprint match submits the stored persistent password, not the typed
                    // text.
                    hideKeyboard();
                    DoReauth(mLoginData.getPersistentPassword());
                }

                @Override
                public void onAuthFailed() {
                    if (wasBackground) {
                        checkLogin();
                    }
                }

                @Override
                public void onInitFailed() {
                    // When fingerprint setup fails, fingerprint login is switched off before
                    // logging out through onLogoutClicked.
                    getFingerPrintController().deactivate();
                    onLogoutClicked();
                }
            });
        }
    }

    private void DoReauth(final String mPassword) {
        new ReauthRequest(ReauthActivity.this, true) {
            //region success
            @Override
            public void onSuccess(final int requestId, final int responseCode, final String responseBodyJsonString) {
                reauthDone();
            }
            //endregion

            //region failures
            @Override
            public void onFailure(final int errorCode, final int responseCode, final String responseBodyJsonString) {
                // errorCode is the request's first callback argument here, separate from the HTTP
                // responseCode.
                switch (errorCode) {
                    // wrong password
                    case -22:
                        // A wrong password triggers the automatic logout once ReauthData reports
                        // the try limit reached. Otherwise it shows the current try count from
                        // ReauthData.
                        if (mReautData.isReauthMaxTriesReached()) {
                            signalAppAutoLogout();
                        } else {
                            msgPasswordWrong(mReautData.getReauthTries());
                        }
                        break;
                    case -100:
                        signalAppLogout();
                        break;
                    case -101:
                        signalAppStoredCredentialsWrong();
                        break;
                    // Both codes show the login-disabled message without a status code and log the
                    // user out automatically when the dialog is dismissed.
                    case -17:
                    case -14:
                        msgReauthFailed(getResources().getString(StringResourceIds.Reauth_MsgReauthLoginDisabled), 0, true);
                        break;
                    // The only case that passes responseCode, which msgReauthFailed appends when
                    // it is 400 or more.
                    case -21:
                        msgReauthFailed(getResources().getString(StringResourceIds.Reauth_MsgReauthFailedNoService), responseCode, false);
                        break;
                    case -111:
                        msgReauthFailed(getResources().getString(StringResourceIds.DataProvider_MsgNoConnection), 0, false);
                        break;
                    case -110:
                        msgReauthFailed(getResources().getString(StringResourceIds.DataProvider_MsgConnectionFailed), 0, false);
                        break;
                    // Unlisted codes show nothing and leave the screen as it is.
                    default:
                }
            }

            // Cancelling leaves the screen open and the canceled flag still set.
            @Override
            public void onCancel() {
            }
        }.Execute(mPassword);
    }

    //endregion

    //region methods

    /**
     * Change text for SIM Order Reauth Screen
     */
    private void changeText() {
        TextView tv = mMainLayout.findViewById(ResourceIds.reauth_text);
        tv.setText(getResources().getString(StringResourceIds.Cont_Order_SIM_Reauth_Text));

        // getSupportActionBar can return null when the theme has no action bar, hence the check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getResources().getString(StringResourceIds.Cont_Order_SIM_Address_Change_Title));
        }
    }

    /**
     * Enables the next button only if the password is not empty and within its length limit.
     */
    private void doButtonLogic() {
        boolean canActiveNextButton;
        // Holds the within-limit result from MaxLengthAlerts for the underlying EditText.
        boolean pwNotInLimit = MaxLengthAlerts.isWithinLimit(mPasswordEdit.editText);
        boolean passwordNotEmpty = mPasswordEdit.getText().length() > 0;

        canActiveNextButton = pwNotInLimit && passwordNotEmpty;

        mNextButton.setEnabled(canActiveNextButton);
    }

    private void reauthDone() {
        // The reset and flag clearing happen before finish, so anything reading ReauthData after
        // this screen closes sees a completed re-authentication.
        mReautData.resetReauthTries();
        mReautData.setReauthCanceled(false);

        finish();
    }


    //endregion

    // region Messages
    private void msgPasswordWrong(final int pTries) {
        // Avoids showing a dialog on an activity that is already closing.
        if (isFinishing()) return;

        AlertDialog.Builder alert_ = new AlertDialog.Builder(this);
        // $COUNT$ in the message is replaced by the tries value, so 2 turns "...$COUNT$..." into
        // "...2...". The dialog cannot be cancelled, so OK is the only way out.
        alert_.setMessage(
                getString(StringResourceIds.Reauth_MsgPWWrong).replace("$COUNT$", String.valueOf(pTries))
        ).setTitle(getString(StringResourceIds.Reauth_MsgTitle)).setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (di, which) -> {
                    // OK clears the field and reruns doButtonLogic, which disables the next button
                    // because the text is now empty.
                    mPasswordEdit.setText("");
                    doButtonLogic();
                    mPasswordEdit.requestFocus();
                });
        alert_.create().show();
    }

    private void msgReauthFailed(final String pMsg, final int pStatusCode, final boolean pLogout) {
        if (isFinishing()) return;

        // Codes of 400 and above are appended on a new line, so 503 adds "(503)" under the
        // message. Codes 0 to 399 show the message alone.
        final String msg = pStatusCode >= 400 ? pMsg + "\n(" + pStatusCode + ")" : pMsg;

        AlertDialog.Builder alert_ = new AlertDialog.Builder(this);
        alert_.setMessage(msg).setTitle(getString(StringResourceIds.Reauth_MsgTitle)).setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (di, which) -> {
                    // Only the login-disabled cases pass pLogout as true, so only they sign the
                    // user out on OK.
                    if (pLogout) signalAppAutoLogout();
                });
        alert_.create().show();
    }

    private void msgAskForLeave() {
        if (isFinishing()) return;

        AlertDialog.Builder alert_ = new AlertDialog.Builder(this);
        // Leave finishes the activity; Cancel only closes the dialog.
        alert_.setMessage(getString(StringResourceIds.Reauth_MsgAskLeave)).setTitle(getString(StringResourceIds.Reauth_MsgAskLeaveTitle)).setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonLeave), (di, which) -> finish())
                .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonCancel), (di, which) -> {
                });
        alert_.create().show();
    }
    // endregion


    //region watchers
    public class PWEditTextWatcher implements TextWatcher {

        /**
         * The private constructor means only ReauthActivity can create the watcher.
         */
        private PWEditTextWatcher() {
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {

            // Runs after every edit, keeping the next button in step with the text. It then lets
            // MaxLengthAlerts decide whether to show the length-limit alert for the new text.
            doButtonLogic();

            // Show information message max length is reached
            MaxLengthAlerts.showPasswordLimitAlert(ReauthActivity.this,
                    s.toString());
        }
    }
    //endregion
}
