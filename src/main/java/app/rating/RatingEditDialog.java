/*
 * Collects written feedback and an optional email address, then hands both to the RatingListener.
 * onCreateDialog builds the two inputs and the buttons, and onStart wires the buttons after the
 * dialog is shown. The message input keeps Send enabled only while its text is non-empty. Send
 * passes the feedback on only when the message is non-empty and the email is empty or valid;
 * otherwise the click does nothing. Cancel reports onCancel2 and resets the rating prompt
 * countdown.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import analytics2.AnalyticsTracker;

import app.bank.form.InputBox;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.support.EmailValidator;

import button.model.ValidationState;

import quadalia.myo2.utils.StringUtils;

import com.google.android.material.textfield.TextInputEditText;

import subclasses.ExtTextInputLayout;
import subclasses.FloatLabelInput;

public class RatingEditDialog extends DialogFragment {

  public AlertDialog dialog;
  /**
   * 10 dp converted to pixels for the current density, for example 30 px at density 3.0; it is
   * applied on all four sides of the message field.
   */
  public int paddingPx;
  public AnalyticsTracker tracker;
  /**
   * Created in setupMessageInput; onStart and onPositiveClick read whether it is acceptable.
   */
  public InputBox messageInput;
  public FloatLabelInput emailInput;
  public RatingListener listener;

  private static void noOpPositive(DialogInterface dlg, int n) {
  }
  private static void noOpNegative(DialogInterface dlg, int n) {
  }


  public final void setupMessageInput(View view) {
    // Anonymous InputBox over the feedback view. Both checks accept exactly the non-empty texts,
    // so an empty message is the only unacceptable one.
    messageInput = new InputBox(view.findViewById(ResourceIds.edit_message_feedback), true) {
      @Override
      public String getLabel() {
        return getString(StringResourceIds.Rating_Empty_Feedback);
      }

      @Override
      public boolean checkValid(String input) {
        return !input.isEmpty();
      }

      @Override
      public boolean checkAcceptable(String input) {
        return !input.isEmpty();
      }

      @Override
      public void onTextChanged2(Editable s) {
        // Keeps Send in step with the text on every change: enabled for one or more characters,
        // disabled when the field is cleared.
        if (s.length() > 0) {
          dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
        } else {
          dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        }
      }

      @Override
      public void setupViews(View view, ExtTextInputLayout l, TextInputEditText t) {
        l.setHint(getString(StringResourceIds.Rating_Edit_Message_Hint));
        t.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Multi-line text with a Done action, fixed at four visible lines, with scrolling for
        // longer input.
        t.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        t.setSingleLine(false);
        t.setMaxLines(4);
        t.setMinLines(4);
        t.setScrollContainer(true);
        t.setGravity(Gravity.TOP);
        // paddingPx is computed in onCreateDialog before this runs.
        t.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        t.setOnFocusChangeListener((v, b) -> updateHintOnFocus(l, v, b));
      }

      // isFocused is ignored, so gaining or losing focus both set the floating-label hint.
      public final void updateHintOnFocus(ExtTextInputLayout layout, View v, boolean isFocused) {
        layout.setHint(getString(StringResourceIds.Rating_Edit_Message_Hint_Float));
      }

    };
  }

  /**
   * The button labels go in the arguments Bundle. The listener is kept only on this instance, and
   * onCreate checks for it.
   */
  public static RatingEditDialog newInstance(String positiveBtn, String negativeBtn, RatingListener listener) {
    RatingEditDialog basicDialog = new RatingEditDialog();
    basicDialog.listener = listener;
    Bundle args = new Bundle();
    args.putString("positiveBtn", positiveBtn);
    args.putString("negativeBtn", negativeBtn);
    basicDialog.setArguments(args);
    return basicDialog;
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

  @Override
  public Dialog onCreateDialog(Bundle bundle) {
    View view = LayoutInflater.from(getActivity()).inflate(LayoutIds.o2theme_rating_editdialog, null);
    paddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    // onTextChanged2 reads the dialog field, which is assigned only at the end of this method.
    setupMessageInput(view);
    setupEmailInput(view);

    // Without arguments, the buttons fall back to the generic OK and No labels.
    String positiveBtnText = getArguments() != null ? getArguments().getString("positiveBtn") : getString(StringResourceIds.Generic_MsgButtonOK);
    String negativeBtnText = getArguments() != null ? getArguments().getString("negativeBtn") : getString(StringResourceIds.Generic_MsgButtonNo);

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    // Neither the back button nor an outside tap closes the form; only the buttons do.
    setCancelable(false);
    builder.setView(view);
    builder.setPositiveButton(positiveBtnText, RatingEditDialog::noOpPositive);
    builder.setNegativeButton(negativeBtnText, RatingEditDialog::noOpNegative);

    dialog = builder.create();
    return dialog;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Dialog dialog = getDialog();
    if (dialog != null && dialog.getWindow() != null) {
      // Asks for the soft keyboard to show when the dialog window gets focus.
      dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (getActivity() != null) {
      // The tracker comes from the application context; the click handlers use it.
      this.tracker = AnalyticsTracker.getInstance(getActivity().getApplicationContext());
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    Dialog dialog = getDialog();
    if (dialog != null && dialog.getWindow() != null) {
      // Widens the window to the full screen width, with the height following the content; it runs
      // once the window exists.
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (dialog != null) {
      View positiveBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
      View negativeBtn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
      // Send starts enabled only for a non-empty message. onTextChanged2 tracks later changes.
      positiveBtn.setEnabled(messageInput != null && messageInput.isAcceptable());
      positiveBtn.setOnClickListener(this::onPositiveClick);
      negativeBtn.setOnClickListener(this::onNegativeClick);
    }
  }

  private void onPositiveClick(View view) {
    // The email check accepts EMPTY or SUCCESS, so an address is optional but a wrong one blocks
    // sending. The dialog is not dismissed here.
    if (messageInput.isAcceptable() && (emailInput.getValidationResult() == ValidationState.SUCCESS || emailInput.getValidationResult() == ValidationState.EMPTY)) {
      listener.onFeedbackSubmitted(messageInput.getText(), emailInput.getText().toString());
      tracker.trackStandardClick("app_rating_complaint_text", "app_rating_complaint_text_send_clicked");
      listener.onClosed();
    }
  }

  private void onNegativeClick(View view) {
    // Neither dismisses the dialog nor calls onClosed. It reports onCancel2, then clears the
    // rating prompt and resets its countdown to 20.
    listener.onCancel2();
    AppSettings.getInstance(getActivity()).removeValue(FieldDefinitions.ratingPrompt);
    AppSettings.getInstance(getActivity()).putInt(FieldDefinitions.ratingPromptCountdown, 20);
    tracker.trackStandardClick("app_rating_complaint_text", "app_rating_complaint_text_cancel_clicked");
  }

  public final void setupEmailInput(View view) {
    emailInput = (FloatLabelInput) view.findViewById(ResourceIds.edit_email_feedback);
    emailInput.setHint(getString(StringResourceIds.Rating_Edit_Email_Hint));
    // Reads listener.getEmail, so the listener must be set before onCreateDialog runs.
    emailInput.setText(listener.getEmail());
    emailInput.setValidator(new FloatLabelInput.Validator() {
      @Override
      public ValidationState check(CharSequence text) {
        // Empty text maps to EMPTY, a valid address to SUCCESS and anything else to ERROR.
        return StringUtils.isEmpty(text) ? ValidationState.EMPTY : (EmailValidator.isValid(text.toString()) ? ValidationState.SUCCESS : ValidationState.ERROR);
      }

      @Override
      public String getMessage(CharSequence text, ValidationState state) {
        // Only ERROR shows a message; EMPTY and SUCCESS get the empty string.
        if (state == ValidationState.ERROR) {
          return getString(StringResourceIds.CDEdit_EmailMsgEmailWrong);
        }
        return "";
      }
    });
  }
}
