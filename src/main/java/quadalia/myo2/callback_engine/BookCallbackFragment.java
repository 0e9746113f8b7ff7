/*
 * Shows the callback the user has already booked: its category and, when a timeslot is set, the
 * day of the month, the long date and the start-to-end time range. The request comes from the
 * fragment's arguments in onCreate, and the views are filled right after inflation in
 * onCreateView. A single button records a tracking event and asks the host activity, which must
 * implement BookCallbackCommunicator, to switch onward from this fragment's TAG.
 */
package quadalia.myo2.callback_engine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.callback_engine.CallbackRequest;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.utils.date.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Locale;

import subclasses.ExtButton;

/**
 * Fragment to display the current booked callback
 */
public class BookCallbackFragment extends BaseNavFragment {

    /**
     * Sent to the host when the details button is pressed, so it can pick the next screen.
     */
    public static final String TAG = BookCallbackFragment.class.getSimpleName();

    private static final String CALLBACK_REQUEST_KEY = "callback_request";

    /**
     * Read once in onCreate; this screen only reads from it.
     */
    private CallbackRequest mCallbackRequest;
    private BookCallbackCommunicator listener;

    private View mainLayout;

    /*
    *******************************************************************************************************
    * Constructor Section
    *******************************************************************************************************
    */

    public BookCallbackFragment() {
    }

    private void initLayout() {

        getActivity().setTitle(getResources().getString(R.string.Callback_Engine_Main_Title));

        // Category and timeslot are optional; a missing one leaves the matching views as defined
        // in the layout.
        if (mCallbackRequest.getCategory() != null) {
            TextView categoryView = mainLayout.findViewById(R.id.categoryView);
            categoryView.setText(mCallbackRequest.getCategory().getFrontendName());
        }

        if (mCallbackRequest.getTimeslot() != null) {

            // "dd" yields a two-digit day such as "07" for the calendar icon, while the long
            // pattern uses the German locale for month and weekday names.
            SimpleDateFormat sdd = new SimpleDateFormat("dd");
            SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.Generic_DateLongFormat), Locale.GERMANY);
            TextView calendarView = mainLayout.findViewById(R.id.calendarImage);
            calendarView.setText(sdd.format(mCallbackRequest.getTimeslot().getStartedAt()));

            TextView dateView = mainLayout.findViewById(R.id.dateView);
            dateView.setText(sdf.format(mCallbackRequest.getTimeslot().getStartedAt()));

            String timeStart = DateFormatter.formatToHoursMinutes(mCallbackRequest.getTimeslot().getStartedAt());
            String timeEnd = DateFormatter.formatToHoursMinutes(mCallbackRequest.getTimeslot().getFinishedAt());
            String timeSuffix = getString(R.string.Generic_Time);

            TextView timeView = mainLayout.findViewById(R.id.timeView);
            // Joins start and end with a dash, then adds the localized suffix: start 14:00 and end
            // 14:30 read "14:00 - 14:30 " plus the suffix.
            timeView.setText(timeStart + " - " + timeEnd + " " + timeSuffix);
        }

        ExtButton showTermButton = mainLayout.findViewById(R.id.showCallbackButton);
        // The click is tracked first, then the host is told to switch; the host decides what
        // follows TAG.
        showTermButton.setOnClickListener(v -> {
            GATracker.getInstance(getActivityContext()).trackButtonClick(
                    getTrackScreenname(),
                    "show_term_details");

            listener.onSwitchFragment(TAG);
        });

    }

    public static BookCallbackFragment newInstance(CallbackRequest callbackRequest) {

        BookCallbackFragment fragment = new BookCallbackFragment();

        Bundle args = new Bundle();
        args.putSerializable(CALLBACK_REQUEST_KEY, callbackRequest);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BookCallbackCommunicator) {
            listener = (BookCallbackCommunicator) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement BookCallbackCommunicator");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the fragment came from newInstance; otherwise getArguments returns null.
        mCallbackRequest = (CallbackRequest) getArguments().getSerializable(CALLBACK_REQUEST_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mainLayout = inflater.inflate(R.layout.o2theme_book_callback_fragment, container, false);
        // Filled in immediately, since all data comes from the arguments and no request is made.
        initLayout();

        return mainLayout;
    }

}
