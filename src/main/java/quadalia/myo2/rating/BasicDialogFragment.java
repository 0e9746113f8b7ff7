/*
 * Shows a two-button rating dialog whose title, message and button labels come from the arguments
 * Bundle, and whose behaviour depends on the dialogType string. onCreateDialog builds and stores
 * the AlertDialog, onResume logs a screen view for the two choice types, and onStart replaces both
 * button handlers so that a click does not close the dialog automatically. Clicks go to the
 * RatingDialogListener passed to newInstance, which is held only in a field and not in the Bundle.
 */
package quadalia.myo2.rating;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;

public class BasicDialogFragment extends DialogFragment {

    private AlertDialog dialog;
    private RatingDialogListener listener;

    /**
     * Set from the arguments in onCreateDialog; onResume and the click handlers read it, so they
     * rely on onCreateDialog having run first.
     */
    String dialogType;
    private GATracker tracker;

    /**
     * Only the strings go into the arguments Bundle, which survives recreation; the listener is
     * assigned to the field directly.
     */
    public static BasicDialogFragment newInstance(String title, String message, String positiveBtn, String negativeBtn
    , String dialogType, RatingDialogListener listener) {
        BasicDialogFragment frag = new BasicDialogFragment();
        frag.listener = listener;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("positiveBtn", positiveBtn);
        args.putString("negativeBtn", negativeBtn);
        args.putString("dialogType", dialogType);
        frag.setArguments(args);
        return frag;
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Inflated with a null parent because the AlertDialog supplies the parent when setView
        // attaches the view.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(getActivity()).inflate(R.layout.o2theme_rating_basicdialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String title = getArguments().getString("title");
        String message = getArguments().getString("message");
        String positiveBtn = getArguments().getString("positiveBtn");
        String negativeBtn = getArguments().getString("negativeBtn");
        dialogType = getArguments().getString("dialogType");

        TextView titleView = v.findViewById(R.id.rating_basic_title);
        TextView messageView = v.findViewById(R.id.rating_basic_message);
        titleView.setText(title);
        // Adds 10 px of extra space per line and leaves the multiplier at 1, so only the fixed gap
        // changes.
        titleView.setLineSpacing(10,1);

        messageView.setText(message);
        messageView.setLineSpacing(7,1);
        builder.setView(v);
        // Back presses and outside taps do not close the dialog, so it closes only through the
        // button handlers set in onStart or through the listener.
        setCancelable(false);
        // Add more action buttons
        builder.setPositiveButton(positiveBtn, (dialog, id) -> {
            //stub to bind dialog onStart, otherwise dialog dismisses on button click
        });
        builder.setNegativeButton(negativeBtn, (dialog, id) -> {
            //stub
        });
        // Kept so that onStart can reach the buttons, which exist only once the dialog is shown.
        dialog = builder.create();
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker = GATracker.getInstance(getActivity().getApplicationContext());
        // Other dialogType values log no screen view. tracker is assigned here, and the click
        // handlers use it afterwards.
        if(dialogType.equals(DialogType.POSITIVECHOICE.getType()))
            tracker.trackScreenView("app_rating_goto_store");
        else if(dialogType.equals(DialogType.NEGATIVECHOICE.getType()))
            tracker.trackScreenView("app_rating_complaint");
    }

    @Override
    public void onStart() {
        super.onStart();
        //override onClicks
        if(dialog != null) {
            // super.onStart shows the dialog, so getButton returns the real buttons here. Setting
            // a new OnClickListener replaces AlertDialog's own handler, which would dismiss the
            // dialog on click.
            Button posBtn = dialog.getButton(Dialog.BUTTON_POSITIVE);
            Button negBtn = dialog.getButton(Dialog.BUTTON_NEGATIVE);

            // For the two choice types the dialog stays open and the listener decides what comes
            // next; any other type closes the dialog and ends the rating flow.
            posBtn.setOnClickListener(v -> {
                if(dialogType.equals(DialogType.POSITIVECHOICE.getType())){
                    listener.handleRating();
                    tracker.trackButtonClick("app_rating_goto_store","app_rating_goto_store_yes_clicked");
                    listener.setRateMeDone();
                }
                else if(dialogType.equals(DialogType.NEGATIVECHOICE.getType())){
                    listener.showEditDialog();
                    tracker.trackButtonClick("app_rating_complaint","app_rating_complaint_yes_clicked");
                }else{
                    dialog.dismiss();
                    listener.dismissRating();
                    listener.setRateMeDone();
                }
            });
            // Declining postpones the rating: RATE_ME_DONE is cleared and RATE_ME_POSTPONE is set
            // to 20, and only after both writes does the listener's setRateMeDone run.
            negBtn.setOnClickListener(v -> {
                dialog.dismiss();
                listener.dismissRating();
                if(dialogType.equals(DialogType.POSITIVECHOICE.getType()))
                    tracker.trackButtonClick("app_rating_goto_store","app_rating_goto_store_no_clicked");
                else if(dialogType.equals(DialogType.NEGATIVECHOICE.getType()))
                    tracker.trackButtonClick("app_rating_complaint","app_rating_complaint_no_clicked");
                DataStorage.getInstance(getActivity()).removeValue(StorageKeys.RATE_ME_DONE);
                DataStorage.getInstance(getActivity()).putInt(StorageKeys.RATE_ME_POSTPONE,20);
                listener.setRateMeDone();
            });
        }
    }

}
