/*
 * Shows the feedback step of the rating flow: a four-line message box and an optional email field
 * filled in from the listener, with Send and Cancel buttons. onCreateDialog works out the padding,
 * sets up both inputs, then builds and stores the AlertDialog. onStart takes over the button
 * clicks so they do not close the dialog automatically. Send is enabled only while the message has
 * text and goes through only when the email is empty or valid, handing both strings to the
 * RatingDialogListener. Cancel ends the flow and postpones the rating in DataStorage.
 */
package quadalia.myo2.rating;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import app.support.EmailValidator;
import quadalia.myo2.customer.edit_modules.CDInputBoxHelper;
import quadalia.myo2.utils.StringUtils;

import com.google.android.material.textfield.TextInputEditText;

import subclasses.ExtTextInputLayout;
import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class EditDialogFragment extends DialogFragment {

    private AlertDialog dialog;
    private RatingDialogListener listener;
    /**
     * Wraps the message input; its onEditTextChanged drives whether the Send button is enabled.
     */
    private CDInputBoxHelper messageInput;
    private FloatLabelInput emailInput;

    /**
     * Padding in pixels for the message box, converted from 10 dp in onCreateDialog.
     */
    private int padding;

    private GATracker tracker;

    /**
     * Reads listener.getCustomerEmail, so the listener must already be set when this runs.
     */
    private void initEditEmailFeedback(View v){
        emailInput = v.findViewById(R.id.edit_email_feedback);
        emailInput.setHint(getString(R.string.Rating_Edit_Email_Hint));
        emailInput.setText(listener.getCustomerEmail());
        emailInput.setValidator(new FloatLabelInput.Validator() {
            @Override
            public ValidationState validate(CharSequence text) {
                // An empty email counts as EMPTY, not ERROR, and the send handler accepts it. Only
                // non-empty text that fails EmailValidator.isValid blocks sending.
                if (!StringUtils.isEmpty(text)) {
                    if (EmailValidator.isValid(text.toString())) {
                        return ValidationState.SUCCESS;
                    }
                    return ValidationState.ERROR;
                }
                return ValidationState.EMPTY;
            }

            @Override
            public String getValidationMessage(CharSequence text, ValidationState result) {
                String msg = "";
                // Only ERROR gets a message; SUCCESS and EMPTY return an empty string.
                if (ValidationState.ERROR == result) {
                    msg = getString(R.string.CDEdit_EmailMsgEmailWrong);
                }
                return msg;
            }
        });
    }

    /**
     * padding is set in onCreateDialog before this runs.
     */
    private void initEditMessageFeedback(View v) {
        messageInput = new CDInputBoxHelper(v.findViewById(R.id.edit_message_feedback), true) {
            @Override
            public void onInit(View rootView, ExtTextInputLayout inputLayout, TextInputEditText inputEdit) {
                inputLayout.setHint(getString(R.string.Rating_Edit_Message_Hint));
                inputEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
                inputEdit.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                inputEdit.setSingleLine(false);

                // With min and max both at 4, the box stays four lines tall and longer text
                // scrolls inside it.
                inputEdit.setMaxLines(4);
                inputEdit.setMinLines(4);
                inputEdit.setScrollContainer(true);
                inputEdit.setGravity(Gravity.TOP);
                inputEdit.setPadding(padding,padding,padding,padding);

                // Runs on losing focus as well as on gaining it, so after the first focus change
                // the floating hint replaces the initial hint and stays.
                inputEdit.setOnFocusChangeListener((view, hasFocus) -> inputLayout.setHint(getString(R.string.Rating_Edit_Message_Hint_Float)));
            }

            @Override
            public String getErrorMsg() {
                return getString(R.string.Rating_Empty_Feedback);
            }

            @Override
            public boolean isValid(String value) {
                // isValid and isChanged apply the same test, so any non-empty message, even one of
                // only spaces, counts as both valid and changed.
                return !value.isEmpty();
            }

            @Override
            public boolean isChanged(String value) {
                return !value.isEmpty();
            }

            @Override
            public void onEditTextChanged(Editable editable) {
                // Uses the dialog field that is assigned at the end of onCreateDialog, so it
                // relies on edits happening only once the dialog exists, which holds once it is
                // shown.
                if(editable.length() > 0) {
                    dialog.getButton(Dialog.BUTTON_POSITIVE).setEnabled(true);
                }
                else
                    dialog.getButton(Dialog.BUTTON_POSITIVE).setEnabled(false);
            }
        };
    }

    /**
     * Only the button labels go into the arguments; the listener lives in a field and is lost if
     * the fragment is recreated.
     */
    public static EditDialogFragment newInstance(String positiveBtn, String negativeBtn, RatingDialogListener listener) {
        EditDialogFragment frag = new EditDialogFragment();
        frag.listener = listener;
        Bundle args = new Bundle();
        args.putString("positiveBtn", positiveBtn);
        args.putString("negativeBtn", negativeBtn);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Asks for the soft keyboard to show when the dialog window gets focus, so the
                // user can type straight away.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // tracker is set only when an activity is attached; the button handlers in onStart use it.
        if(getActivity() != null)
            tracker = GATracker.getInstance(getActivity().getApplicationContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated after a rotation or a process restore, the dialog has no listener; it then shows
        // nothing and the rating dialogs close, as cancelling closes them.
        if (listener == null) {
            setShowsDialog(false);
            getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.o2theme_rating_editdialog, null, false);
        // Converts 10 dp to pixels for the current screen; for example, a density of 2.0 gives 20
        // px.
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        initEditMessageFeedback(v);
        initEditEmailFeedback(v);

        // With no arguments, the labels fall back to the generic OK and No strings; if the
        // arguments exist but lack a key, Bundle.getString yields null.
        String positiveBtn = getArguments() != null ? getArguments().getString("positiveBtn") : getString(R.string.Generic_MsgButtonOK);
        String negativeBtn = getArguments()!= null ? getArguments().getString("negativeBtn") : getString(R.string.Generic_MsgButtonNo);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        setCancelable(false);
        builder.setView(v);
        builder.setPositiveButton(positiveBtn, (dialog, id) -> {
            //stub to bind dialog onStart, otherwise dialog dismisses on button click
        });
        builder.setNegativeButton(negativeBtn, (dialog, id) -> {
            //stub
        });

        dialog = builder.create();
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog d = getDialog();
        if (d != null) {
            Window window = d.getWindow();
            if (window != null) {
                // Widens the dialog window to the full screen width while its height follows the
                // content; this is applied again on each resume.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(dialog != null) {
            Button posBtn = dialog.getButton(Dialog.BUTTON_POSITIVE);
            Button negBtn = dialog.getButton(Dialog.BUTTON_NEGATIVE);

            // Send starts disabled while the message is empty, and onEditTextChanged enables it once the message has text.
            posBtn.setEnabled(!StringUtils.isEmpty(messageInput.getText()));
            posBtn.setOnClickListener(v -> {
                // Send needs a non-empty message and an email that is either valid or empty;
                // otherwise the click does nothing. It does not dismiss the dialog itself, so what
                // follows is up to the listener.
                if(messageInput.isValid() && (emailInput.getValidationResult() == ValidationState.SUCCESS || emailInput.getValidationResult() == ValidationState.EMPTY)) {
                    listener.sendMessage(messageInput.getText(),emailInput.getText().toString());
                    tracker.trackButtonClick("app_rating_complaint_text","app_rating_complaint_text_send_clicked");
                    listener.setRateMeDone();
                }
            });
            // Cancel calls neither dialog.dismiss nor setRateMeDone. It asks the listener to end
            // the rating, then clears RATE_ME_DONE and sets RATE_ME_POSTPONE to 20, as
            // ChoiceDialogFragment's cancel does.
            negBtn.setOnClickListener(v -> {
                listener.dismissRating();
                DataStorage.getInstance(getActivity()).removeValue(StorageKeys.RATE_ME_DONE);
                DataStorage.getInstance(getActivity()).putInt(StorageKeys.RATE_ME_POSTPONE,20);
                tracker.trackButtonClick("app_rating_complaint_text","app_rating_complaint_text_cancel_clicked");
            });
        }
    }

}
