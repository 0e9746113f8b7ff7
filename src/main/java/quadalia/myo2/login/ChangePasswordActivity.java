/*
 * Lets a user change their account password: three text fields, a save-password switch and a
 * button produce a JSON request, and a handler maps the reply to dialogs. onCreate restores saved
 * field text, inflates the layout and calls initLayout, which fills the fields, wires the
 * listeners and sets the button state. A button click checks length and confirmation, then
 * sendNewPasswordToServer posts through Box7Requester.writeBox7Account. PostAccountInfoDoneHandler
 * sends success to changeFinal and 400 errors to changeErrorHandling. newLoginPassword is shared
 * between the send and the success path, and savePassword is shared between the switch, the saved
 * state and changeFinal.
 */
package quadalia.myo2.login;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import analytics2.AnalyticsTracker;
import analytics2.Box7Requester;

import app.support.JsonUtils;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.utils.MaxLengthAlerts;
import quadalia.myo2.utils.StringUtils;

import java.net.HttpURLConnection;

import java9.util.Optional;

import org.json.JSONObject;

import subclasses.ExtSwitch;

public class ChangePasswordActivity extends FragmentBackStackActivity {
    /**
     * Keys for the saved field texts and switch state. onSaveInstanceState and onCreate use the
     * same strings as literals, and both sides must stay equal for a restore to work.
     */
    private static final String CURRENTPASSWORD_STATE = "currentPasswordState";
    private static final String NEWPASSWORDREPEATION_STATE = "newPasswordRepeationState";
    private static final String NEWPASSWORD_STATE = "newPasswordState";
    private static final String SAVEPASSWORD_STATE = "savePasswordState";
    /**
     * Field text captured on save and restored on create; initLayout copies it back into the
     * matching EditText when it is non-empty (the same holds for newPasswordRepeation and
     * newPassword).
     */
    private String currentPassword;
    private EditText currentPasswordET;
    private ImageView currentPasswordDeleteIV;
    /**
     * Login name from the launching intent's loginName extra. When it is present, onCreate builds
     * the screen without calling checkLogin. It is also the fallback for display and persistence
     * when LoginData has no name.
     */
    private String loginNameFromBundle;
    private EditText changePasswordET;
    private ImageView changePasswordDeleteIV;
    private EditText repeatChangePasswordET;
    private ImageView repeatChangePasswordDeleteIV;
    private Button changePasswordButton;
    private Box7Requester mDataProvider;
    private ExtSwitch saveNewPasswordSwitch;
    /**
     * New password captured at send time. changeFinal persists this value, not the current field
     * text, so edits made while the request runs are not stored.
     */
    private String newLoginPassword;
    /**
     * Name shown in the header and sent as loginName in the request: either the grouped form of
     * the LoginData name or the extra as given.
     */
    private String loginNumber;
    private String newPasswordRepeation;
    private String newPassword;
    /**
     * Mirrors the switch and defaults to true on first launch. In changeFinal it decides whether
     * the new password is stored or removed.
     */
    private boolean savePassword = true;
    private View mMainLayout;

    /**
     * Turns a 400 reply body into exactly one error dialog. Only the first field present among
     * loginName, currentPassword and password is reported, in that order. A body that does not
     * parse, a zero ErrorCode or a missing errors object all fall back to the generic
     * change-failed dialog. Example: errors {"currentPassword":"tooShort","password":"blank"}
     * shows only the current-password too-short message.
     */
    private void changeErrorHandling(String data) {
        JSONObject json = JsonUtils.parseJsonObject(data);

        if (json != null) {
            int errorCode = JsonUtils.getInt(json, "ErrorCode");

            JSONObject errorsObj = JsonUtils.getJsonObjectOrNull(json, "errors");

            if (errorsObj != null && errorCode != 0) {
                String loginName = JsonUtils.getStringOrNull(errorsObj, "loginName");
                String password = JsonUtils.getStringOrNull(errorsObj, "currentPassword");
                String newPassword = JsonUtils.getStringOrNull(errorsObj, "password");

                if (loginName != null) {
                    if (loginName.equalsIgnoreCase("tooShort")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Loginname_TooShort), false);
                    } else if (loginName.equalsIgnoreCase("tooLong")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Loginname_TooLong), false);
                    } else if (loginName.equalsIgnoreCase("invalid")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Loginname_Invalid), false);
                    } else if (loginName.equalsIgnoreCase("exclusion")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Loginname_Exclusion), false);
                    } else if (loginName.equalsIgnoreCase("blank")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Loginname_Blank), false);
                    } else if (loginName.equalsIgnoreCase("taken")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Loginname_Taken), false);
                    } else if (loginName.equalsIgnoreCase("invalid_notRegistered")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Loginname_Invalid_NotRegistered), false);
                    } else {
                        // Unknown loginName codes use the forget-flow generic text rather than a
                        // change-flow text.
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_ForgetFailedGeneric), false);
                    }
                } else if (password != null) {
                    if (password.equalsIgnoreCase("blank")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_CurrentPassword_Blank), false);
                    } else if (password.equalsIgnoreCase("tooShort")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_CurrentPassword_TooShort), false);
                    } else if (password.equalsIgnoreCase("tooLong")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_CurrentPassword_TooLong), false);
                    } else if (password.equalsIgnoreCase("invalid")) {
                        // A wrong current password logs the user out once ReauthData reports its
                        // try limit reached. Below the limit, it shows the invalid-password
                        // message.
                        ReauthData reauthData = ReauthData.getInstance(this);
                        if (reauthData.isReauthMaxTriesReached()) {
                            logout();
                        } else {
                            msgError(getString(StringResourceIds.NewLoginGeneric_Msg_CurrentPassword_Invalid), false);
                        }
                    } else {
                        // Any other currentPassword code is shown as invalid.
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_CurrentPassword_Invalid), false);
                    }
                } else if (newPassword != null) {
                    if (newPassword.equalsIgnoreCase("blank")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Password_Blank), false);
                    } else if (newPassword.equalsIgnoreCase("tooShort")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Password_TooShort), false);
                    } else if (newPassword.equalsIgnoreCase("tooLong")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Password_TooLong), false);
                    } else if (newPassword.equalsIgnoreCase("invalid")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Password_Invalid), false);
                    } else if (newPassword.equalsIgnoreCase("invalid_tooWeak")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Password_Invalid_TooWeak), false);
                    } else if (newPassword.equalsIgnoreCase("invalid_likeLoginName")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Password_Invalid_LikeLoginName), false);
                    } else if (newPassword.equalsIgnoreCase("invalid_format")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Password_Invalid_Format), false);
                    } else if (newPassword.equalsIgnoreCase("exclusion")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Password_Exclusion), false);
                    } else if (newPassword.equalsIgnoreCase("confirmation")) {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Password_Confirmation), false);
                    } else {
                        msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Password_Invalid), false);
                    }
                } else {
                    // The errors object is present but none of the three known fields is set.
                    msgFailedGeneric();
                }
            } else {
                msgFailedGeneric();
            }
        } else {
            msgFailedGeneric();
        }
    }

    /**
     * Runs on a success reply; a body that does not parse as a JSON object is treated as failure.
     * On success it records the login name, the switch choice and the new password, then shows the
     * success dialog, whose OK button closes the screen.
     */
    private void changeFinal(String data) {
        if (JsonUtils.parseJsonObject(data) != null) {
            LoginData loginData = LoginData.getInstance(this);
            // Stores the raw name from LoginData, or the name from the extras when LoginData has
            // none, not the grouped display form held in loginNumber.
            loginData.putPersistentLoginName(loginData.getLoginName() != null ? loginData.getLoginName() : loginNameFromBundle);
            loginData.setSaveLoginPassword(savePassword);
            if (savePassword) {
                loginData.putPersistentPassword(newLoginPassword);
            } else {
                loginData.removePersistentPassword();
            }
            // Set whether or not the switch is on; only the persistent copy depends on
            // savePassword.
            loginData.setNewPassword(newLoginPassword);
            msgSuccess();
        } else {
            msgFailedGeneric();
        }
    }

    /**
     * Called after every text change and once at the end of initLayout. Each clear icon is shown
     * only while its field has text. The button is enabled only when both new-password fields have
     * at least 8 characters, the current one is non-empty and MaxLengthAlerts accepts all three.
     * Example: current, new and repeat lengths 5, 8, 8 enable it unless a limit check fails; 5, 7,
     * 8 disable it.
     */
    private void checkForButtonsEnabling() {
        if (StringUtils.isEmpty(currentPasswordET.getText().toString())) {
            currentPasswordDeleteIV.setVisibility(View.INVISIBLE);
        } else {
            currentPasswordDeleteIV.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isEmpty(changePasswordET.getText().toString())) {
            changePasswordDeleteIV.setVisibility(View.INVISIBLE);
        } else {
            changePasswordDeleteIV.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isEmpty(repeatChangePasswordET.getText().toString())) {
            repeatChangePasswordDeleteIV.setVisibility(View.INVISIBLE);
        } else {
            repeatChangePasswordDeleteIV.setVisibility(View.VISIBLE);
        }

        if (changePasswordET.length() >= 8 && repeatChangePasswordET.length() >= 8 && currentPasswordET.length() > 0) {
            if (!MaxLengthAlerts.isWithinLimit(currentPasswordET, changePasswordET, repeatChangePasswordET)) {
                this.changePasswordButton.setEnabled(false);
                return;
            }
            changePasswordButton.setEnabled(true);
        } else {
            changePasswordButton.setEnabled(false);
        }
    }

    /**
     * Must run after onCreate has looked up the views and restored state. Field text is set before
     * the watcher is attached, so restoring does not fire it; the final checkForButtonsEnabling
     * call syncs the icons and button to the restored text instead.
     */
    private void initLayout() {
        if (StringUtils.isNotEmpty(currentPassword)) {
            currentPasswordET.setText(currentPassword);
        }
        if (StringUtils.isNotEmpty(newPasswordRepeation)) {
            repeatChangePasswordET.setText(newPasswordRepeation);
        }

        if (StringUtils.isNotEmpty(newPassword)) {
            changePasswordET.setText(newPassword);
        }
        saveNewPasswordSwitch.setChecked(savePassword);
        // Prefers the stored name, grouped for display through StringUtils.formatGrouped, and
        // falls back to the intent extra unchanged.
        if (LoginData.getInstance(this).getLoginName() == null) {
            loginNumber = loginNameFromBundle;
        } else {
            loginNumber = StringUtils.formatGrouped(LoginData.getInstance(this).getLoginName());
        }
        ((TextView) mMainLayout.findViewById(ResourceIds.msisdnTV)).setText(loginNumber);

        // One watcher is shared by all three fields. Every edit re-evaluates the icons and the
        // button and passes the edited field's text to the length alert.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkForButtonsEnabling();
                MaxLengthAlerts.showPasswordLimitAlert(ChangePasswordActivity.this, s.toString());
            }
        };

        currentPasswordET.addTextChangedListener(textWatcher);
        changePasswordET.addTextChangedListener(textWatcher);
        repeatChangePasswordET.addTextChangedListener(textWatcher);
        // Only updates the flag; the choice takes effect when changeFinal runs.
        saveNewPasswordSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> savePassword = isChecked);
        // The button can already be enabled with two 8-character passwords that differ, so this
        // click checks length and equality again before sending. Example: "abcdefgh" and
        // "abcdefgx" show the confirmation error and send nothing.
        changePasswordButton.setOnClickListener(v -> {
            AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "change_password_change_password");
            String newPW = changePasswordET.getText().toString();
            String confirmPW = repeatChangePasswordET.getText().toString();
            if (newPW.length() < 8) {
                msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Password_TooShort), false);
            } else if (!confirmPW.equals(newPW)) {
                msgError(getString(StringResourceIds.NewLoginGeneric_Msg_Password_Confirmation), false);
            } else {
                sendNewPasswordToServer();
            }
        });
        // Shared handler for the three clear icons that dispatches on the clicked view's id.
        // Clearing fires the watcher, which then hides the icon again.
        View.OnClickListener clickListener = v -> {
            int resourceID = v.getId();
            if (resourceID == ResourceIds.currentPasswordDeleteIV) {
                currentPasswordET.getText().clear();
            } else if (resourceID == ResourceIds.changePasswordDeleteIV) {
                changePasswordET.getText().clear();
            } else if (resourceID == ResourceIds.repeatChangePasswordDeleteIV) {
                repeatChangePasswordET.getText().clear();
            }
        };
        mMainLayout.findViewById(ResourceIds.currentPasswordDeleteIV).setClickable(true);
        mMainLayout.findViewById(ResourceIds.currentPasswordDeleteIV).setOnClickListener(clickListener);
        mMainLayout.findViewById(ResourceIds.changePasswordDeleteIV).setClickable(true);
        mMainLayout.findViewById(ResourceIds.changePasswordDeleteIV).setOnClickListener(clickListener);
        mMainLayout.findViewById(ResourceIds.repeatChangePasswordDeleteIV).setClickable(true);
        mMainLayout.findViewById(ResourceIds.repeatChangePasswordDeleteIV).setOnClickListener(clickListener);
        checkForButtonsEnabling();
    }

    /**
     * Broadcasts the auto-logout action through the application's compat notification manager when
     * one exists, then finishes this screen either way.
     */
    private void logout() {
        Intent ssoIntent = new Intent();
        ssoIntent.setAction("telefonica.de.o2business_APP_AUTO_LOGOUT_ACTION");
        Optional.ofNullable(O2Application.getCompatNotificationManager())
                .ifPresent(notificationTarget -> notificationTarget.sendBroadcast(ssoIntent));
        finish();
    }

    /**
     * Modal dialog that must be dismissed with OK. The isSuccess flag makes OK finish the screen;
     * every call here passes false, so the form stays open for correction.
     */
    private void msgError(String text, boolean isSuccess) {
        // Skips the dialog when the activity is finishing, so nothing is shown over a closing
        // window; the other dialog methods use the same guard.
        if (isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(text).setTitle(getString(StringResourceIds.NewLoginGeneric_Msg_Title)).setCancelable(false).setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialog, id) -> {
            if (isSuccess) {
                finish();
            }
        }
        );
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void msgFailedGeneric() {
        if (isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(StringResourceIds.NewLoginGeneric_Msg_ChangeFailedGeneric)).setTitle(getString(StringResourceIds.NewLoginGeneric_Msg_Title)).setCancelable(false).setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialog, id) -> {
        }
        );
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Appends the HTTP status in parentheses when it is 400 or more. For example, msg "No service"
     * with 503 becomes "No service\n(503)", while 0 or any status below 400 leaves the text as it
     * is. finishOnDismiss is false in every call here.
     */
    private void msgReadFailed(String msg, int statusCode, boolean finishOnDismiss) {
        if (isFinishing()) return;
        String finalMsg;
        if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
            finalMsg = msg + "\n(" + statusCode + ")";
        } else {
            finalMsg = msg;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(finalMsg).setTitle(getString(StringResourceIds.DataProvider_MsgLoadDataFailedTitle)).setCancelable(false).setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialog, id) -> {
            if (finishOnDismiss) {
                finish();
            }
        }
        );
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Unlike the error dialogs, OK here always finishes the screen.
     */
    private void msgSuccess() {
        if (isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(StringResourceIds.NewLoginChange_Msg_Success)).setTitle(getString(StringResourceIds.NewLoginChange_Msg_Title)).setCancelable(false).setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialog, id) -> finish());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Builds the request body by hand. JSONObject.quote wraps each value in double quotes and
     * escapes it, so passwords containing quotes or backslashes stay valid JSON; for example, a"b
     * becomes "a\"b". The loginName sent is loginNumber, which may be the grouped display form.
     * The reply arrives on a new PostAccountInfoDoneHandler.
     */
    private void sendNewPasswordToServer() {
        String data;
        String password = currentPasswordET.getText().toString();
        String loginName = loginNumber;
        // Stored in the field so that changeFinal saves exactly the password that was sent.
        newLoginPassword = changePasswordET.getText().toString();
        String passwordConfirmation = repeatChangePasswordET.getText().toString();
        String params = "{ \"loginName\": " + JSONObject.quote(loginName);
        params += ", \"currentPassword\": " + JSONObject.quote(password);
        params += ", \"password\": " + JSONObject.quote(newLoginPassword);
        params += ", \"passwordConfirmation\": " + JSONObject.quote(passwordConfirmation) + " }";
        data = params;
        mDataProvider.writeBox7Account(this, loginName, data, new PostAccountInfoDoneHandler());
    }

    private void trackScreenView() {
        AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    /**
     * Reads the loginName extra first; without it, checkLogin decides whether the screen is built.
     * When neither holds, no content view is set and the view fields stay null. Saved text is
     * restored before initLayout so that initLayout can copy it into the fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("change_password");
        mDataProvider = Box7Requester.getInstance(this);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            loginNameFromBundle = b.getString("loginName");
        }
        if (loginNameFromBundle != null || checkLogin()) {
            if (savedInstanceState != null) {
                currentPassword = savedInstanceState.getString("currentPasswordState");
                newPassword = savedInstanceState.getString("newPasswordState");
                newPasswordRepeation = savedInstanceState.getString("newPasswordRepeationState");
                // getBoolean returns false for a missing key, but onSaveInstanceState always
                // writes this key, so a restored bundle replaces the true default.
                savePassword = savedInstanceState.getBoolean("savePasswordState");
            }
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mMainLayout = inflater.inflate(LayoutIds.o2theme_login_change, null);
            currentPasswordET = mMainLayout.findViewById(ResourceIds.currentPasswordET);
            changePasswordET = mMainLayout.findViewById(ResourceIds.changePasswordET);
            repeatChangePasswordET = mMainLayout.findViewById(ResourceIds.repeatChangePasswordET);
            saveNewPasswordSwitch = mMainLayout.findViewById(ResourceIds.saveNewPasswordSwitch);
            changePasswordButton = mMainLayout.findViewById(ResourceIds.changePasswordButton);
            currentPasswordDeleteIV = mMainLayout.findViewById(ResourceIds.currentPasswordDeleteIV);
            changePasswordDeleteIV = mMainLayout.findViewById(ResourceIds.changePasswordDeleteIV);
            repeatChangePasswordDeleteIV = mMainLayout.findViewById(ResourceIds.repeatChangePasswordDeleteIV);
            ((TextView) mMainLayout.findViewById(ResourceIds.passwordInstructionTV)).setText(getCMSString("pwSecureRules"));
            setContentView(mMainLayout);
            initLayout();
        }
    }

    /**
     * Tracks a screen view on every resume, so returning from another screen counts again.
     */
    @Override
    public void onResume() {
        super.onResume();
        trackScreenView();
    }

    /**
     * Reads the live field text only when the layout was built. Otherwise the previously restored
     * values, or nulls, are saved unchanged together with the switch flag.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (currentPasswordET != null) {
            currentPassword = currentPasswordET.getText().toString();
            newPassword = changePasswordET.getText().toString();
            newPasswordRepeation = repeatChangePasswordET.getText().toString();
        }
        outState.putString("currentPasswordState", currentPassword);
        outState.putString("newPasswordState", newPassword);
        outState.putString("newPasswordRepeationState", newPasswordRepeation);
        outState.putBoolean("savePasswordState", savePassword);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        startViewStateMonitoring();
    }

    /**
     * Receives the result of writeBox7Account: msg.what carries the outcome, and the data bundle
     * holds statusCode and the reply body. Codes not listed in the switch reach only
     * Handler.handleMessage.
     */
    public class PostAccountInfoDoneHandler extends Handler {
        private PostAccountInfoDoneHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            String data = null;
            // Defaults used when the message has no bundle. Status 0 keeps msgReadFailed from
            // appending a code, and null data sends a success code to the no-service dialog.
            int statusCode = 0;
            Bundle b = msg.getData();
            if (b != null) {
                statusCode = b.getInt("statusCode");
                data = b.getString("data");
            }
            switch (msg.what) {
                // success
                case 1:
                    // A success without a body is shown as no service, with status 0 so no code is
                    // appended.
                    if (data != null) {
                        AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "password_forgotten_change_password_success");
                        ChangePasswordActivity.this.changeFinal(data);
                        break;
                    }
                    msgReadFailed(getResources().getString(StringResourceIds.DataProvider_MsgNoService), 0, false);
                    break;
                // request failed
                case -1:
                    // Only a 400 reply is parsed for field errors. Any other failing status shows
                    // no service with that status appended when it is 400 or more; for example,
                    // 500 gives "...\n(500)".
                    if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                        AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "password_forgotten_change_password_failed");
                        changeErrorHandling(data);
                        break;
                    }
                    msgReadFailed(getResources().getString(StringResourceIds.DataProvider_MsgNoService), statusCode, false);
                    break;
                // no connection
                case -111:
                    AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "password_forgotten_change_password_failed");
                    msgReadFailed(getResources().getString(StringResourceIds.DataProvider_MsgNoConnection), 0, false);
                    break;
                // connection failed
                case -110:
                    AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "password_forgotten_change_password_failed");
                    msgReadFailed(getResources().getString(StringResourceIds.DataProvider_MsgConnectionFailed), 0, false);
                    break;
                // login needed
                case -10:
                    // Delegates to checkLogin and shows no dialog.
                    checkLogin();
                    break;
                // Only tracked; no dialog is shown for this code.
                case -105:
                    AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "password_forgotten_change_password_failed");
                    break;
            }
            super.handleMessage(msg);
        }
    }
}
