/*
 * Shows the first rating step, a dialog with a message, two heart buttons and a cancel control,
 * built from a layout in onCreateView. Tapping either heart passes that choice to the
 * RatingDialogListener given to newInstance and logs the click. Cancel closes the dialog and
 * postpones the rating by clearing RATE_ME_DONE and storing 20 in RATE_ME_POSTPONE, without
 * calling the listener.
 */
package quadalia.myo2.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;

public class ChoiceDialogFragment extends DialogFragment {

    private RatingDialogListener listener;
    private ImageView positiveHeart;
    private ImageView negativeHeart;
    private ImageView cancelAction;

    private static final String SCREEN_NAME = "app_rating";

    private GATracker tracker;

    /**
     * The listener is not stored in the arguments, so a recreated fragment has none; the heart
     * handlers check for null, and cancel does not use the listener.
     */
    public static ChoiceDialogFragment newInstance(RatingDialogListener listener) {
        ChoiceDialogFragment frag = new ChoiceDialogFragment();
        frag.listener = listener;
        return frag;
    }

    private void setupOnClickListeners() {
        cancelAction.setOnClickListener(v -> {
            getDialog().dismiss();
            DataStorage.getInstance(getActivity()).removeValue(StorageKeys.RATE_ME_DONE);
            DataStorage.getInstance(getActivity()).putInt(StorageKeys.RATE_ME_POSTPONE,20);
            tracker.trackButtonClick(SCREEN_NAME,"app_rating_cancel_clicked");
        });
        positiveHeart.setOnClickListener(v -> {
            if (listener != null)
                listener.handlePositiveChoice();
            tracker.trackButtonClick(SCREEN_NAME,"app_rating_good_clicked");
        });
        negativeHeart.setOnClickListener(v -> {
            if (listener != null)
                listener.handleNegativeChoice();
            tracker.trackButtonClick(SCREEN_NAME,"app_rating_no_good_clicked");
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getActivity() != null)
        tracker = GATracker.getInstance(getActivity().getApplicationContext());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.o2theme_rating_heartdialog, container);
        positiveHeart = v.findViewById(R.id.positiveHeart);
        negativeHeart = v.findViewById(R.id.negativeHeart);
        cancelAction = v.findViewById(R.id.cancel_action);

        TextView textView = (TextView) v.findViewById(R.id.textDialog);
        textView.setText(getString(R.string.Rating_Heart_Choice_Message));
        textView.setLineSpacing(10,1);
        // Turns off closing by back press or outside tap, leaving cancel_action as the only way
        // out without choosing a heart.
        setCancelable(false);

        // Must run after the three findViewById calls above, because the handlers are attached to
        // those views.
        setupOnClickListeners();

        // Hides the dialog's title bar. Window features must be requested before the dialog gets
        // its content view, which is set after onCreateView returns.
        if(getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return v;
    }

}
