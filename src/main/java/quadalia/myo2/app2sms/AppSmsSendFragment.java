/*
 * Lets the user write a text message to one or more comma-separated recipients, checks it locally,
 * then asks the server to validate it and, if that succeeds, to send it. The send button calls
 * sendSMSMessage, which checks the digit count, the non-empty fields and the stored free-message
 * balance, builds a JSON payload and passes it to validateSMS. validateSMS's success handler
 * forwards the server's reply to sendMessage, and sendMessage's success handler stores the new
 * balance, logs the message in the local database, shows a dialog and refreshes the counters.
 * Recipients can be typed, autocompleted from contacts or picked with the system contact picker
 * once contact-read permission is granted. The host must implement AppSmsFragmentComController.
 * The database adapter is opened in onCreate and closed in onDetach.
 */
package quadalia.myo2.app2sms;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import quadalia.myo2.R;
import quadalia.myo2.app2sms.listhelper.AppSmsAutoCompleteListAdapter;
import quadalia.myo2.app2sms.listhelper.AppSmsDatabaseAdapter;
import quadalia.myo2.app_datamodels.app2sms.SMSSendingData;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.sms.SendSMSRequest;
import quadalia.myo2.app_requests.sms.ValidateSMSRequest;
import quadalia.myo2.app_utils.Permissions;
import quadalia.myo2.common.GsonFactory;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.SimpleTextWatcher;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import subclasses.ExtButton;
import subclasses.ExtEditText;
import subclasses.ExtImageButton;
import subclasses.ExtMultiAutoCompleteTextView;

/**
 * Der Controler steuert alle teil element der Fragmente die angezeigt werden und deren Funktionalitaet.
 * <p/>
 * This is the class of 'SMS Senden' function. It contains the logic for the public functions
 * used by the activity class. It also includes the content views for for the sending of messages.
 */
public class AppSmsSendFragment extends BaseNavFragment {


    private static final boolean SHOW_DEBUG_TOAST = false;
    /**
     * Request code passed to requestPermissions from the permission hint dialog and matched in
     * onRequestPermissionsResult.
     */
    private static final int APP_SMS_PERM_REQUEST = 1;
    private static final String[] APP_SMS_PERM = { Manifest.permission.READ_CONTACTS };

    /**
     * Request code for the contact picker started by the add button, matched in onActivityResult.
     */
    private static final int ACTIVITY_CONTACT_NUMBER = 2;
    /**
     * Together with ONE_SMS_CHAR_LIMIT this caps the body in setCounter at 6 * 160 = 960
     * characters.
     */
    private static final int SMS_MAX_NUMBER = 6;
    private static final int ONE_SMS_CHAR_LIMIT = 160;

    /**
     * Dialog type codes passed to showError and showMessage. In the OK handlers only
     * INVALID_NUMBER (clears the destinations) and DIALOG_NO_PERM_BEFORE (requests the permission)
     * lead to an action; the others just close the dialog.
     */
    private static final int INVALID_NUMBER = 7;
    private static final int DIALOG_SMS_NO_RECIPIENTS = 8;
    private static final int DIALOG_SMS_INSUFFICIENT_FREESMS = 9;
    private static final int INVALID_SMS = 77;

    private static final int DIALOG_NO_PERM_BEFORE = 98;
    private static final int DIALOG_NO_PERM_AFTER = 99;

    private View mainLayout;

    private static final String RECIPIENTS_SEPARATOR = ",";
    private ExtMultiAutoCompleteTextView destinationsTextView;
    /**
     * Cached copy of the destination field, refreshed by getContactNumberString; it stays null
     * until that method has read an existing view.
     */
    private String destinationNumbers;
    /**
     * Set by getSMSBody; sendSMSMessage calls getSMSBody first and then reads this field.
     */
    private String message;

    private TextView remainingChars;
    private ExtEditText bodyText;
    private ExtButton sendButton;
    private ExtImageButton addButton;

    /**
     * Written by the success handlers of both the validate and the send request; storeSentSms
     * takes the stored message text from it.
     */
    private SMSSendingData smsData;
    /**
     * Trimmed destination text, refreshed by getNumberFromAllFields and read by sendSMSMessage.
     */
    private String numberFromAllFields = "";
    private Gson gson;

    private DataStorage dataStorage;

    /**
     * Set by validateTheNumber and read by sendSMSMessage immediately afterwards.
     */
    private boolean isNumberError = false;
    /**
     * Opened in onCreate and closed in onDetach; storeSentSms writes only while isOpen() is true.
     */
    private AppSmsDatabaseAdapter mDbAdapter = null;

    /**
     * Host activity, set in onAttach and cleared in onDetach, so the send success handler checks
     * it for null.
     */
    private AppSmsFragmentComController listener;


    /**
     * Both branches show the same after-denial hint: when the system says a rationale should be
     * shown, or when the stored flag passed in is false. onRequestPermissionsResult reads that
     * flag before it stores 1 for it, so this method sees the value from before the current
     * request.
     */
    private void showPermissionDeniedHint(boolean loggedIn) {
        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            /*
             * Denied, but can be asked again.
             */
            showMessage("Hinweis", getString(R.string.Permission_App2Sms_After), DIALOG_NO_PERM_AFTER);
        } else if (!loggedIn) {
            /*
             * Denied Never. Not found or never because we just logged in.
             */
            showMessage("Hinweis", getString(R.string.Permission_App2Sms_After), DIALOG_NO_PERM_AFTER);
        }
    }


    /**
     * Function itself gets the string of number
     * from the destination box text field.
     *
     * @return destination numbers as a String.
     */
    private String getContactNumberString() {
        // If the view does not exist yet, the previously cached value is returned, which may be
        // null.
        if (destinationsTextView != null) {
            destinationNumbers = destinationsTextView.getText().toString();
        }
        return destinationNumbers;
    }


    private int getFreeSMS() {
        // A negative stored value is clamped to 0, so it counts as no free messages left.
        int freeSMS = dataStorage.parseInt(StorageKeys.FREE_SMS);
        if (freeSMS < 0) {
            freeSMS = 0;
        }
        return freeSMS;
    }


    /**
     * Retrieves the value that user entered in the destinations field.<br>
     * Gets the text and returns it trimmed.
     *
     * @return String
     */
    private String getNumberFromAllFields() {
        // Unlike getContactNumberString this has no null check, so the destinations view must
        // already exist.
        numberFromAllFields = destinationsTextView.getText().toString().trim();
        return numberFromAllFields;
    }


    private String getSMSBody() {
        if (bodyText != null) {
            message = bodyText.getText().toString();
        }
        return message;
    }


    private int getTotalSMS() {
        // Not clamped here; setSmsCounter clamps it to 0 for display.
        int totalSMS = dataStorage.parseInt(StorageKeys.TOTAL_SMS);
        return totalSMS;
    }


    private void initDestinations() {
        // Fixes the recipients text while it is being typed. Each change to the Editable inside
        // afterTextChanged runs this watcher again, so every branch makes a single fix and
        // returns, and the nested call handles the next fix.
        destinationsTextView.addTextChangedListener(
                new SimpleTextWatcher() {

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The send button is enabled or disabled only on a pass that made no fix,
                        // which the nested call provides. Example: ",,5" loses its first comma,
                        // giving ",5"; the nested call removes the next one, giving "5"; the call
                        // after that enables the button.
                        if (s.length() > 0) {
                            // this to avoid a , in the first position.
                            char firstChar = s.charAt(0);
                            if (firstChar == RECIPIENTS_SEPARATOR.charAt(0)) {
                                // remove the separator
                                s.delete(0, 1);
                                return;
                            }
                            // Removes the second of two adjacent separators, one pair per pass;
                            // "1,,2" becomes "1,2".
                            if (s.length() > 1) {
                                // avoid 2 sequential
                                for (int x = 1; x < s.length(); x++) {
                                    if (s.charAt(x) == RECIPIENTS_SEPARATOR.charAt(0)
                                            && s.charAt(x - 1) == RECIPIENTS_SEPARATOR.charAt(0)) {
                                        s.delete(x, x + 1);
                                        return;
                                    }
                                }
                            }
                            // transform enter into SEPARATOR
                            for (int y = 0; y < s.length(); y++) {
                                // A typed newline becomes a separator, so "a\nb" becomes "a,b".
                                if (s.charAt(y) == '\n') {
                                    s.replace(y, y + 1, ",");
                                    return;
                                }
                            }
                        }
                        // To disable the send button where the destination box is empty
                        sendButton.setEnabled(s.length() > 0);
                    }
                });
    }


    /**
     * Registers the listeners of the destination field, the message body and the send button.
     */
    private void initEventListeners() {

        // The order matters: initSendButton runs last and disables the button, and the
        // destinations watcher enables it again once text is present.
        initDestinations();
        initMessageBody();
        initSendButton();
    }


    private void initMessageBody() {
        bodyText.setHint(R.string.AppSMS_Msgbody_Hint);
        // Drops the whole inserted chunk if any character in it is a UTF-16 surrogate (the halves
        // of characters outside the basic plane, such as most emoji) or an OTHER_SYMBOL, and shows
        // an alert. Returning "" rejects the input; returning null keeps it unchanged.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    showEmojiAlert(getString(R.string.AppSMS_Emoji_Alert_Title), getString(R.string.AppSMS_Emoji_Alert_Message));
                    return "";
                }
            }
            return null;
        };
        // setFilters replaces the whole filter array; setCounter later replaces this one with a
        // length filter once the body reaches 960 characters.
        bodyText.setFilters(new InputFilter[] { filter });
        bodyText.addTextChangedListener(
                new SimpleTextWatcher() {
    
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The counter uses the full text length in UTF-16 units, not the size of
                        // the change.
                        int length = s.length();
                        setCounter(length);
                    }
                });

        bodyText.setOnFocusChangeListener(
                (v, hasFocus) -> {
                    // The hint is cleared while the field has focus and put back when it loses
                    // focus.
                    if (hasFocus) {
                        bodyText.setHint("");
                    } else {
                        bodyText.setHint(R.string.AppSMS_Msgbody_Hint);
                    }
                });

        bodyText.setOnKeyListener(
                (v, keyCode, event) -> {
                    boolean handled = false;
                    // Enter is consumed only if the field's IME action is GO: the keyboard is
                    // hidden and no newline is inserted. For any other key, false lets the field
                    // handle it normally.
                    if (keyCode == KeyEvent.KEYCODE_ENTER
                            && (bodyText.getImeOptions() & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_GO) {
                        InputMethodManager imm = (InputMethodManager) getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(bodyText.getWindowToken(), 0);
                        handled = true;
                    }
                    return handled;
                });

        bodyText.setOnEditorActionListener(
                (v, actionId, event) -> {
                    // Done and Go from the soft keyboard also hide it; other actions are left to
                    // the default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                        hideKeyboard();
                        return true;
                    }
                    return false;
                });

        // Returning false does not consume long clicks, so the default long-press behaviour still
        // runs.
        bodyText.setOnLongClickListener(
                v -> false
        );
    }


    private void initSendButton() {
        // Puts focus on the recipients field and starts with sending disabled until a recipient is
        // typed.
        destinationsTextView.requestFocus();
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(v -> sendSMSMessage());
    }


    private void msgSendFailure() {
        // Shown when the server reports zero messages sent. The dialog cannot be cancelled, so
        // only OK closes it; OK clears both fields and disables sending.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(getString(R.string.sms_not_sent_msg))
                .setTitle(getString(R.string.paid_sms_alert_title))
                .setCancelable(false)
                .setPositiveButton(
                        getString(R.string.Generic_MsgButtonOK),
                        (dialog, id) -> {
                            clearTextFields();
                            sendButton.setEnabled(false);
                        });
        AlertDialog error = builder.create();
        error.show();
    }


    private void msgSendSuccess() {
        // Same flow as msgSendFailure. Because the fields are cleared only on OK, storeSentSms,
        // which runs before this, still reads the original destinations.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(getString(R.string.AppSMS_SMS_Sent_Success_Message))
                .setTitle(getString(R.string.AppSMS_SMS_Sent_Success_Title))
                .setCancelable(false)
                .setPositiveButton(
                        getString(R.string.Generic_MsgButtonOK),
                        (dialog, id) -> {
                            clearTextFields();
                            sendButton.setEnabled(false);
                        });

        AlertDialog error = builder.create();
        error.show();
    }


    /**
     * Counts digits across the whole string, including several recipients and separators. "12,34"
     * gives 4. Character.isDigit also accepts digits from other scripts.
     */
    private int numberCount(String str) {
        int count = 0;

        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                count++;
            }
        }
        return count;
    }


    private void sendMessage(final String json) {

        // Sends the JSON returned by the server's validation step. Request failures are passed to
        // the base class's handleRequestFailed.
        new SendSMSRequest(getActivityContext(), true) {

            @Override
            public void onFailure(final int errorType, final int requestFailure, String text) {
                handleRequestFailed(errorType, requestFailure, text);
            }


            @Override
            public void onSuccess(RequestResult result) {
                try {
                    // Parses the reply into the shared smsData field; a syntax error is only
                    // logged.
                    smsData = gson.fromJson(result.getJson(), SMSSendingData.class);
                } catch (JsonSyntaxException ex) {
                    L.e("Cannot parse content", ex);
                }

                // If there is no parsed data, no dialog is shown and nothing is stored.
                if (smsData != null) {
                    int totalSent = smsData.getTotalCount();
                    if (totalSent > 0) {
                        // saveFreeSMS must run before setSmsCounter, because setSmsCounter reads
                        // the free count back from storage.
                        saveFreeSMS(smsData.getFreeSMSRemain());
                        // Logs the server's message text with the current time and the destination
                        // text, which is still present because the fields are cleared only when
                        // the dialog's OK is pressed.
                        storeSentSms();
                        msgSendSuccess();
                        setSmsCounter();
                        if (listener  != null) {
                            listener.onAfterSend();
                        }
                    } else {
                        msgSendFailure();
                    }
                }
            }


            @Override
            public void onCancel() {
            }
        }.execute(json);
    }


    /**
     * Validates the recipients and the message body field
     * and passes the outbound SMS on to the server validation.
     */
    private void sendSMSMessage() {

        // If the destination text is empty, nothing happens and no message is shown.
        String temp = getContactNumberString(); // if empty string, do nothing.
        if (temp.length() != 0) {
            // so there is something there. Check if it contains enough digits.
            validateTheNumber(temp);
            // if it is a valid number, process it
            if (!isNumberError) {
                getSMSBody(); // return message string
                getNumberFromAllFields();// return number string
                // Both the trimmed destinations and the body must be non-empty. The body is not
                // trimmed, so a body of only spaces passes this check.
                boolean valid = (numberFromAllFields != null
                        && !numberFromAllFields.equals(""))
                        && (message != null && !message.equals(""));

                if (valid) {

                    // TODO Verbesserungen: Validation in Adapter einbauen!!
                    String[] recipients = AppSmsUtils.parseRecipients(numberFromAllFields);
                    // The balance check runs before the no-recipients check. With 2 free messages
                    // and 3 recipients, the insufficient-balance dialog appears. With 0 free and 0
                    // recipients, 0 < 0 is false, so the no-recipients dialog appears instead.
                    int recipientsCount = recipients.length;
                    int freeSMS = getFreeSMS();
                    if (freeSMS < recipientsCount) {
                        // free SMS kleiner als recipients, nicht genug frei
                        String msg = getString(R.string.AppSMS_Insufficient_FreeSMS_Message);
                        String title = getString(R.string.AppSMS_Insufficient_FreeSMS_Title);
                        showError(title, msg, DIALOG_SMS_INSUFFICIENT_FREESMS);
                    } else if (recipientsCount < 1) {
                        // keine Empfaenger
                        String msg = getString(R.string.sms_validate_no_recipients);
                        String title = getString(R.string.Generic_MsgTitleHint);
                        showError(title, msg, DIALOG_SMS_NO_RECIPIENTS);
                    } else {
                        //the last cleaning because of possible mixes
                        String tmp = AppSmsUtils.joinRecipientsNumbers(recipients, ",");
                        tmp = AppSmsUtils.cleanRecipient(tmp);
                        recipients = AppSmsUtils.recipientStringToArray(tmp);

                        // This local variable shadows the smsData field; the field is left
                        // unchanged here.
                        AppSmsDataOutbound smsData = new AppSmsDataOutbound();
                        smsData.addRecipients(recipients);
                        smsData.applyMessage(message);
                        String json = smsData.asJson();

                        // verify or check if has available SMS
                        validateSMS(json);
                    }
                } else {
                    // Reached when the trimmed destinations or the body is empty.
                    Toast.makeText(
                            getActivityContext(),
                            R.string.enter_data,
                            Toast.LENGTH_LONG)
                            .show();
                }
            }
        }
    }


    /**
     * If there is a valid destination number, it will be added here.
     *
     * @param numberParam String - valid number.
     */
    private void setContacts(String numberParam) {
        // Appends the new entry after a comma to the existing text. If the trimmed current text
        // has 0 or 1 characters, it is replaced instead. Examples: "123" plus "Ann <456>," gives
        // "123,Ann <456>,", while "5" plus "789," gives just "789,".
        if (numberParam != null) {
            String current = destinationsTextView.getText().toString().trim();
            if (current.length() > 1) {
                if (!current.endsWith(",")) {
                    current += ",";
                }
                current += numberParam;
            } else {
                current = numberParam;
            }
            destinationsTextView.setText(current);
        }
    }


    /**
     * Shows how many characters are left in the current 160-character part and how many parts
     * there are. Length 0 gives "160/160 - 1 SMS". Length 170: 170 / 160 + 1 = 2 parts, 160 - (170
     * - 160) = 150, so "150/160 - 2 SMS".
     */
    private void setCounter(int length) {

        int charactersAvailable = -1;
        int totalCounts = length / ONE_SMS_CHAR_LIMIT + 1;

        // The part count is capped at 6. At length 960, 960 / 160 + 1 = 7 becomes 6, and 160 -
        // (960 - 800) = 0 gives "0/160 - 6 SMS".
        if (totalCounts > SMS_MAX_NUMBER) {
            totalCounts = SMS_MAX_NUMBER;
        }

        charactersAvailable = ONE_SMS_CHAR_LIMIT - (length - (totalCounts - 1) * ONE_SMS_CHAR_LIMIT);

        // Once the body reaches 960 characters, a LengthFilter fixed at the current length stops
        // further input; it replaces the emoji filter too. The keyboard is then hidden and a toast
        // is shown.
        if (length >= (SMS_MAX_NUMBER * ONE_SMS_CHAR_LIMIT)) {
            final int position = length;
            bodyText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(position) });

            InputMethodManager imm = (InputMethodManager) getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(bodyText.getWindowToken(), 0);

            Toast.makeText(getActivityContext(), R.string.sms_length_exceeded, Toast.LENGTH_SHORT).show();
        }

        // At an exact multiple of 160 the formula counts an extra, empty part. Length 160 gives 2
        // parts with 160 left, and this step corrects it to "0/160 - 1 SMS".
        if (totalCounts > 1 && charactersAvailable >= ONE_SMS_CHAR_LIMIT) {
            totalCounts--;
            charactersAvailable = 0;
        }
        String helperText = charactersAvailable + "/" + ONE_SMS_CHAR_LIMIT + " - " + totalCounts + " SMS";
        remainingChars.setText(helperText);
    }


    /**
     * Reads both stored counts, clamps negative values to 0 and shows them in the labels if the
     * layout contains them.
     */
    private void setSmsCounter() {
        TextView remaincountTV = mainLayout.findViewById(R.id.label_sms_remaincount);
        TextView maxcountTV = mainLayout.findViewById(R.id.label_sms_maxcount);
        int totalSMS = getTotalSMS();
        int freeSMS = getFreeSMS();
        if (totalSMS < 0) {
            totalSMS = 0;
        }
        if (freeSMS < 0) {
            freeSMS = 0;
        }
        if (remaincountTV != null) {
            remaincountTV.setText(String.valueOf(freeSMS));
            // warn when less than 20 percent of the SMS are left
            if (totalSMS > 0 && (freeSMS * 100.0 / totalSMS) < 20.0) {
                remaincountTV.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_warning));
            }
        }
        if (maxcountTV != null) {
            maxcountTV.setText(String.valueOf(totalSMS));
        }
    }


    /**
     * Runs only once contact-read permission is granted. It shows the add button that onCreateView
     * hid and attaches a contacts-backed autocomplete whose comma tokenizer matches
     * RECIPIENTS_SEPARATOR.
     */
    private void setupContacts() {
        addButton.setVisibility(View.VISIBLE);
        // this gets the complete contacts list
        AppSmsContactsCursor appContacts = new AppSmsContactsCursor(getActivityContext());
        AppSmsAutoCompleteListAdapter contactListAdapter = new AppSmsAutoCompleteListAdapter(getActivityContext(), appContacts.getContactsCursor());

        // assign it to the auto complete text view
        destinationsTextView.setAdapter(contactListAdapter);
        destinationsTextView.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
    }


    private void showEmojiAlert(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(message)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton(
                        getString(R.string.Generic_MsgButtonOK),
                        (dialog, id) -> dialog.dismiss());
        AlertDialog error = builder.create();
        error.show();
    }


    /**
     * Only INVALID_NUMBER causes an action on OK, clearing the recipients; every other code only
     * closes the dialog.
     */
    private void showError(String title, String message, final int whichError) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(message)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton(
                        getString(R.string.Generic_MsgButtonOK),
                        (dialog, id) -> {
                            switch (whichError) {
                                case INVALID_NUMBER:
                                    destinationsTextView.setText("");
                                    break;
                                default:
                            }
                        });
        AlertDialog error = builder.create();
        error.show();
    }


    /**
     * For DIALOG_NO_PERM_BEFORE, OK starts the permission request, whose outcome arrives in
     * onRequestPermissionsResult. DIALOG_NO_PERM_AFTER only closes the dialog.
     */
    private void showMessage(String title, String message, final int requestType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(message)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton(
                        getString(R.string.Generic_MsgButtonOK),
                        (dialog, id) -> {
                            switch (requestType) {
                                case INVALID_NUMBER:
                                    destinationsTextView.setText("");
                                    break;
                                case DIALOG_NO_PERM_BEFORE:
                                    requestPermissions(APP_SMS_PERM, APP_SMS_PERM_REQUEST);
                                    break;
                                default:
                            }
                        });
        AlertDialog error = builder.create();
        error.show();
    }


    private void storeSentSms() {
        // Takes the message text from the server's parsed reply rather than from the body field,
        // and the recipients from the trimmed destination field.
        if (mDbAdapter != null && mDbAdapter.isOpen()) {
            long dateInMillis = System.currentTimeMillis();
            mDbAdapter.addSentSMS(smsData.getMessage(), dateInMillis, getNumberFromAllFields());
        }
    }


    /**
     * The threshold of 8 digits applies to the whole field, not to each recipient: "0176 12" has 6
     * digits and is rejected, while "1234,5678" passes. Callers use the isNumberError flag, not
     * the returned string.
     */
    private String validateTheNumber(String numberString) {

        // check if there is more than minimum numbers
        if (numberCount(numberString) < 8) {
            String msg = getString(R.string.invalid_num_msg);
            String hint = getString(R.string.Generic_MsgTitleHint);
            showError(hint, msg, INVALID_NUMBER);
            isNumberError = true;
        } else {
            isNumberError = false;
        }
        return numberString;
    }


    /**
     * This will remove the message send from the ui
     */
    public void clearTextFields() {
        // Clearing the recipients fires the destinations watcher, which disables the send button.
        destinationsTextView.setText("");
        bodyText.setText("");
        captureViewState();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resolves the picked contact in three queries: its display name from the returned URI,
        // its _ID, and then its mobile number from the phone table, filtered by that ID and
        // TYPE_MOBILE. Only the first mobile number found is used. Each cursor is closed in its
        // own finally block.
        if (requestCode == ACTIVITY_CONTACT_NUMBER
                && resultCode == Activity.RESULT_OK) {
            Uri contactUri = data.getData();
            Cursor cursor;
            String contactId;
            String contactNumber = null;
            String contactName = null;
            if (contactUri != null) {
                try {
                    // get the name of the contact
                    cursor = getActivity().getContentResolver().query(contactUri, null, null, null, null);
                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        }
                    } catch (Exception ex) {
                        L.i("Get contactName requestFailed.", ex);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                            cursor = null;
                        }
                    }

                    // If this lookup fails or returns nothing, contactId is null.
                    String[] projection = { ContactsContract.Contacts._ID };
                    cursor = getActivity().getContentResolver().query(contactUri, projection, null, null, null);
                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        } else {
                            contactId = null;
                        }
                    } catch (Exception ex) {
                        L.i("Get contactID requestFailed.", ex);
                        contactId = null;
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                            cursor = null;
                        }
                    }

                    // If the data can be retrieved, the variable cursor will not be null
                    // we do care about the MOBILE numbers alone. Not HOME
                    cursor = getActivity().getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER },
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?"
                                    + " AND "
                                    + ContactsContract.CommonDataKinds.Phone.TYPE + " = "
                                    + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, new String[] { contactId },
                            null);
                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            contactNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        }
                    } catch (Exception ex) {
                        L.i("Get contactNumber requestFailed.", ex);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                            cursor = null;
                        }
                    }
                } catch (Exception ex) {
                    L.i("Get Contact Data requestFailed.", ex);
                }

                // now if the user chooses from the real contacts, this is what happens
                String deviceContact;
                // If no mobile number was found, the field is left unchanged.
                if (contactNumber != null) {
                    // so got back the contact name and number
                    if (contactName != null && !contactName.isEmpty()) {
                        // make the change here
                        String modifiedNumber = AppSmsUtils.cleanRecipient(contactNumber);
                        // Produces "Name <cleaned number>" when a name exists, otherwise just the
                        // cleaned number. A trailing comma is then added so the next entry starts
                        // a new recipient.
                        deviceContact = contactName + " <" + modifiedNumber + ">";

                    } else {
                        //  contact is a number:
                        String cleanNumber = AppSmsUtils.cleanRecipient(contactNumber);
                        deviceContact = cleanNumber;
                    }
                    deviceContact = deviceContact.trim();
                    if (!deviceContact.endsWith(",")) {
                        deviceContact = deviceContact + ",";
                    }
                    setContacts(deviceContact); // add this contact
                    // Moves the cursor to the end so typing continues after the added contact.
                    destinationsTextView.setSelection(destinationsTextView.getText().length());
                }
            }

        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement AppSmsFragmentComController, otherwise attaching fails
        // with a RuntimeException.
        if (context instanceof AppSmsFragmentComController) {
            listener = (AppSmsFragmentComController) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement AppSmsFragmentComController");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Storage, Gson and the database adapter are set up here, before any view exists; all of
        // them are used later by the send flow.
        dataStorage = DataStorage.getInstance(getActivityContext());
        gson = GsonFactory.getGson();
        mDbAdapter = new AppSmsDatabaseAdapter(getActivityContext());
        mDbAdapter.open();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // setSmsCounter below looks up its labels in mainLayout, so it has to run after the layout
        // is inflated.
        mainLayout = inflater.inflate(R.layout.o2theme_appsms_new_send, container, false);
        remainingChars = mainLayout.findViewById(R.id.appsms_text_charcounthint);
        TextView sourceNumber = mainLayout.findViewById(R.id.appsms_source_number);
        sendButton = mainLayout.findViewById(R.id.appsms_send_sms);
        addButton = mainLayout.findViewById(R.id.appsms_add_destination);
        ExtButton countryButton = mainLayout.findViewById(R.id.appsms_country_list);
        destinationsTextView = mainLayout.findViewById(R.id.appsms_edittext_destinations);
        bodyText = mainLayout.findViewById(R.id.appsms_edit_msgbody);

        setSmsCounter();

        // The add button stays hidden until setupContacts confirms contact access.
        addButton.setVisibility(View.GONE);
        // No infinite growing on screen size
        bodyText.setHorizontallyScrolling(false);
        bodyText.setMaxLines(50);
        bodyText.setHintTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_neutral_2));

        remainingChars.setText(getString(R.string.AppSMS_SMS_Char_Count));
        // Needs the view references found above; it also disables the send button and moves focus
        // to the recipients field.
        initEventListeners();

        // The logged-in source number is shown with the suffix " (eingeloggt)".
        String sourceNumberText = BaseSubSelector.getInstance(getActivityContext()).getDomesticMobileMsisdn() + " (eingeloggt)";
        sourceNumber.setText(sourceNumberText);

        // With access, contacts are set up at once. On Android 6.0 and later without access, the
        // pre-request hint is shown if a rationale is due or the stored flag is false, and its OK
        // starts the request. On older versions without access, nothing is shown.
        if (Permissions.canAccessContacts(getActivity())) {
            setupContacts();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean loggedIn = dataStorage.parseBoolean(StorageKeys.CONTACTS_PERMISSION_REQUESTED);
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                /*
                 * Denied, but can be asked again.
                 */
                showMessage("Hinweis", getString(R.string.Permission_App2Sms_Before), DIALOG_NO_PERM_BEFORE);
            } else if (!loggedIn) {
                /*
                 * Denied Never. Not found or never because we just logged in.
                 */
                showMessage("Hinweis", getString(R.string.Permission_App2Sms_Before), DIALOG_NO_PERM_BEFORE);
            }
        }

        // Opens the system contact picker; the chosen contact arrives in onActivityResult under
        // ACTIVITY_CONTACT_NUMBER.
        addButton.setOnClickListener(
                v -> {
                    GATracker.getInstance(getActivityContext()).trackButtonClick("app2sms_new", "app2sms_new_add_recipient");
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(intent, ACTIVITY_CONTACT_NUMBER);
                });

        // Opens the country list screen; no result is expected back.
        countryButton.setOnClickListener(
                v -> {
                    Intent countryIntent = new Intent(getActivityContext(), AppSmsCountryListActivity.class);
                    startActivity(countryIntent);
                });

        return mainLayout;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Closes the adapter opened in onCreate; after this, storeSentSms skips writing because
        // isOpen() is false.
        mDbAdapter.close();
        listener = null;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case APP_SMS_PERM_REQUEST:
                // The hint receives the stored flag's value from before this result, because the
                // flag is written to 1 only afterwards.
                if (Permissions.canAccessContacts(getActivity())) {
                    setupContacts();

                } else {
                    boolean loggedIn = dataStorage.parseBoolean(StorageKeys.CONTACTS_PERMISSION_REQUESTED);
                    showPermissionDeniedHint(loggedIn);
                }
                dataStorage.putInt(StorageKeys.CONTACTS_PERMISSION_REQUESTED, 1);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored counts each time the fragment resumes, so changes saved while it was
        // in the background are shown.
        setSmsCounter();
    }


    @Override
    public void onStart() {
        super.onStart();
        ensureViewState();
    }


    public void hide() {
        // Requires onCreateView to have run, because mainLayout is set there.
        mainLayout.setVisibility(View.GONE);
    }


    public void refreshSmsCounter() {
        setSmsCounter();
    }


    public void show() {
        mainLayout.setVisibility(View.VISIBLE);
    }


    public void saveFreeSMS(int free) {
        // Only writes to storage; the labels change on the next setSmsCounter, for example through
        // refreshSmsCounter or onResume.
        dataStorage.putInt(StorageKeys.FREE_SMS, free);
    }


    public void saveTotalSMS(int total) {
        dataStorage.putInt(StorageKeys.TOTAL_SMS, total);
    }


    public void setBody(String copyText) {
        if (bodyText != null) {
            // setText runs the body's input filters and watcher, so the counter updates. Text
            // containing a character the emoji filter rejects is dropped as a whole and the alert
            // appears.
            bodyText.setText(copyText);
        }
    }


    public void setDestination(String copyText) {
        if (destinationsTextView != null) {
            // setText fires the destinations watcher, so leading or doubled commas and newlines in
            // the copied text are corrected, and the send button state updates.
            destinationsTextView.setText(copyText);
        }
    }


    /**
     * Lets the server validate the outbound SMS and sends it if it has valid recipients and messages.
     */
    protected void validateSMS(final String json) {
        // Failures are passed to the base class with a timestamp of 0. On success, the server's
        // reply is parsed into the shared smsData field. The message is sent only if the reply has
        // at least one recipient and one message; otherwise a dialog is shown that only closes.
        new ValidateSMSRequest(getActivityContext(), true) {

            @Override
            public void onFailure(final int errorType, final int requestFailure, String text) {
                handleRequestFailedWithTimestamp(errorType, requestFailure, text, 0L);
            }


            @Override
            public void onSuccess(RequestResult result) {
                try {
                    smsData = gson.fromJson(result.getJson(), SMSSendingData.class);
                } catch (JsonSyntaxException ex) {
                    L.e("Cannot parse content", ex);
                }

                if (smsData != null) {
                    if (smsData.getRecipientCount() > 0 && smsData.getMessageCount() > 0) {
                        // The raw JSON of the validation reply, not the payload built in
                        // sendSMSMessage, becomes the body of the send request.
                        sendMessage(result.getJson());
                    } else {
                        String title = getString(R.string.paid_sms_alert_title);
                        String msg = getString(R.string.AppSMS_No_Vaild_Recipients);
                        showError(title, msg, INVALID_SMS);
                    }
                }
            }


            @Override
            public void onCancel() {
            }
        }.execute(json);
    }
}
