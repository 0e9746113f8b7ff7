/*
 * Shows a two-button rating prompt. Its title, message, button labels and dialogType travel in the
 * arguments bundle, while the RatingListener is set only on the instance. dialogType chooses the
 * analytics screen and the click routing: the positive type reports onPositive, the negative type
 * reports onComplaint, and other types cancel. Button handlers are replaced in onStart, after the
 * dialog is shown, so a click runs onPositiveClick or onNegativeClick instead of the builder's
 * automatic dismissal, and each path decides for itself whether to dismiss.
 */
package app.rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public class RatingBasicDialog extends DialogFragment {

  /**
   * Read from the arguments in onCreateDialog. onResume and both click handlers compare it, so
   * they rely on that having run.
   */
  public String dialogType;
  public AlertDialog dialog;
  /**
   * Set in onResume; the click handlers use it.
   */
  public AnalyticsTracker tracker;
  public RatingListener listener;

  /**
   * The strings go in the Bundle so they survive recreation. The listener cannot go there, which
   * is why onCreate checks for it.
   */
  public static RatingBasicDialog newInstance(String title, String message, String positiveBtn, String negativeBtn, String dialogType, RatingListener listener) {
    RatingBasicDialog basicDialog = new RatingBasicDialog();
    basicDialog.listener = listener;
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putString("message", message);
    args.putString("positiveBtn", positiveBtn);
    args.putString("negativeBtn", negativeBtn);
    args.putString("dialogType", dialogType);
    basicDialog.setArguments(args);
    return basicDialog;
  }

  /**
   * Placeholders for the builder; the buttons' real handlers are set in onStart.
   */
  public static void noOpPositive(DialogInterface dlg, int n) {
  }

  public static void noOpNegative(DialogInterface dlg, int n) {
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
    View view = LayoutInflater.from(getActivity()).inflate(LayoutIds.o2theme_rating_basicdialog, null);
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    String title = getArguments().getString("title");
    String message = getArguments().getString("message");
    String positiveBtnText = getArguments().getString("positiveBtn");
    String negativeBtnText = getArguments().getString("negativeBtn");
    this.dialogType = getArguments().getString("dialogType");

    TextView textViewTitle = (TextView) view.findViewById(ResourceIds.rating_basic_title);
    TextView textViewMessage = (TextView) view.findViewById(ResourceIds.rating_basic_message);
    textViewTitle.setText(title);
    // Adds 10 px of extra spacing per line with a multiplier of 1; the message uses 7 px.
    textViewTitle.setLineSpacing(10,1);
    textViewMessage.setText(message);
    textViewMessage.setLineSpacing(7,1);

    builder.setView(view);
    // Back presses and outside taps cannot close the dialog, so only the two buttons end it.
    setCancelable(false);

    builder.setPositiveButton(positiveBtnText, RatingBasicDialog::noOpPositive);
    builder.setNegativeButton(negativeBtnText, RatingBasicDialog::noOpNegative);

    dialog = builder.create();
    return dialog;
  }


  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
  }

  @Override
  public void onResume() {
    super.onResume();
    this.tracker = AnalyticsTracker.getInstance(getActivity().getApplicationContext());
    // Any other dialogType tracks no screen view.
    if (dialogType.equals(RatingChoice.POSITIVECHOICE.getType())) {
      tracker.trackScreenView("app_rating_goto_store");
    } else if (dialogType.equals(RatingChoice.NEGATIVECHOICE.getType())) {
      tracker.trackScreenView("app_rating_complaint");
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if(dialog != null){
      // getButton returns the buttons only once the dialog is shown, which super.onStart does;
      // called before that, it would return null.
      View positiveBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
      View negativeBtn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
      positiveBtn.setOnClickListener(this::onPositiveClick);
      negativeBtn.setOnClickListener(this::onNegativeClick);
    }
  }

  public final void onPositiveClick(View view) {
    // The store and fallback branches dismiss here. The complaint branch calls neither dismiss nor
    // onClosed.
    if (dialogType.equals(RatingChoice.POSITIVECHOICE.getType())) {
      dialog.dismiss();
      listener.onPositive();
      tracker.trackStandardClick("app_rating_goto_store", "app_rating_goto_store_yes_clicked");
      listener.onClosed();
    } else if (dialogType.equals(RatingChoice.NEGATIVECHOICE.getType())) {
      listener.onComplaint();
      tracker.trackStandardClick("app_rating_complaint", "app_rating_complaint_yes_clicked");
    } else {
      dialog.dismiss();
      listener.onCancel2();
      listener.onClosed();
    }
  }

  public final void onNegativeClick(View view) {
      // Dismisses the dialog and reports onCancel2 for every dialogType; only the tracked event
      // depends on the type.
      dialog.dismiss();
      listener.onCancel2();
    if (dialogType.equals(RatingChoice.POSITIVECHOICE.getType())) {
      tracker.trackStandardClick("app_rating_goto_store", "app_rating_goto_store_no_clicked");
    } else if (dialogType.equals(RatingChoice.NEGATIVECHOICE.getType())) {
      tracker.trackStandardClick("app_rating_complaint", "app_rating_complaint_no_clicked");
    }
    // Declining clears the stored rating prompt and restarts its countdown at 20, as the cancel
    // paths of the other rating dialogs also do.
    AppSettings.getInstance(getActivity()).removeValue(FieldDefinitions.ratingPrompt);
    AppSettings.getInstance(getActivity()).putInt(FieldDefinitions.ratingPromptCountdown, 20);
    listener.onClosed();
  }
}
