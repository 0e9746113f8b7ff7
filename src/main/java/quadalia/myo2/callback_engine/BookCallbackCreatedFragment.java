/*
 * Shows the confirmation screen once a callback is booked: the chosen category, the day of the
 * month, the long date and the time range of the timeslot. In onCreate it reads the request from
 * its arguments and tells the host, which it casts to CallbackMainActivity, to refresh the
 * callback flow. The host must also implement BookCallbackCommunicator, checked in onAttach. The
 * add-to-calendar button opens the device calendar with a pre-filled event, and the close button
 * reports the booking as finished through onBooked.
 */
package quadalia.myo2.callback_engine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.callback_engine.CallbackRequest;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.utils.date.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Fragment displayed at the end of the callback request flow
 */
public class BookCallbackCreatedFragment extends BaseNavFragment implements View.OnClickListener {

    /**
     * Identifies this screen to the host and in tracking.
     */
    public static final String TAG = BookCallbackCreatedFragment.class.getSimpleName();

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String CALLBACK_REQUEST_KEY = "callback_request";

    private CallbackRequest mCallbackRequest;

    private BookCallbackCommunicator listener;

    private View mainLayout;
    private Button addToCalendarButton;
    private Button closeButton;

    /*
    *******************************************************************************************************
    * Constructor Section
    *******************************************************************************************************
    */

    public BookCallbackCreatedFragment() {
    }

    /**
     * Builds an insert intent for the calendar provider; Date.getTime gives epoch milliseconds,
     * which the begin and end extras expect. The event is marked busy and titled from a string
     * resource.
     */
    private void createCalendarEvent(){

        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mCallbackRequest.getTimeslot().getStartedAt().getTime())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, mCallbackRequest.getTimeslot().getFinishedAt().getTime())
                .putExtra(CalendarContract.Events.TITLE, getString(R.string.Callback_Engine_Book_Callback_Created_Calendar_Text))
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
        // Hands the pre-filled event to a calendar app, where the user confirms or edits it before
        // saving.
        startActivity(intent);

    }

    private void initLayout(){

        getActivity().setTitle(getResources().getString(R.string.Callback_Engine_Book_Callback_Created_Headline));

        // Category and timeslot are each optional; a missing one leaves its views as the layout
        // defines them.
        if (mCallbackRequest.getCategory() != null) {
            TextView categoryView = mainLayout.findViewById(R.id.categoryView);
            categoryView.setText(mCallbackRequest.getCategory().getFrontendName());
        }

        if (mCallbackRequest.getTimeslot() != null) {

            // The "dd" pattern gives a two-digit day, so the 5th shows as "05" in the calendar
            // icon.
            SimpleDateFormat sdd = new SimpleDateFormat("dd");
            // Long date pattern from resources, formatted with the German locale so month and
            // weekday names are German.
            SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.Generic_DateLongFormat), Locale.GERMANY);
            TextView calendarView = mainLayout.findViewById(R.id.calendarImage);
            calendarView.setText(sdd.format(mCallbackRequest.getTimeslot().getStartedAt()));

            TextView dateView = mainLayout.findViewById(R.id.dateView);
            dateView.setText(sdf.format(mCallbackRequest.getTimeslot().getStartedAt()));

            String timeStart = DateFormatter.formatToHoursMinutes(mCallbackRequest.getTimeslot().getStartedAt());
            String timeEnd = DateFormatter.formatToHoursMinutes(mCallbackRequest.getTimeslot().getFinishedAt());
            String timeSuffix = getString(R.string.Generic_Time);

            TextView timeView = mainLayout.findViewById(R.id.timeView);
            // If the formatter returns 09:00 and 09:30, the view reads "09:00 - 09:30 " followed
            // by the localized time suffix.
            timeView.setText(timeStart + " - " + timeEnd + " " + timeSuffix);
        }

        addToCalendarButton = mainLayout.findViewById(R.id.addToCalendarButton);
        addToCalendarButton.setOnClickListener(this);

        closeButton = mainLayout.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(this);
    }

    public static BookCallbackCreatedFragment newInstance(CallbackRequest callbackRequest) {

        BookCallbackCreatedFragment fragment = new BookCallbackCreatedFragment();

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
    public void onClick(View v) {

        // The calendar button only records the click and opens the calendar, leaving this screen
        // in place; close hands control back to the host.
        if (v.equals(addToCalendarButton)) {
            GATracker.getInstance(getActivityContext()).trackButtonClick(
                    getTrackScreenname(),
                    "save_to_calendar_clicked");

            createCalendarEvent();

        } else if (v.equals(closeButton)) {
            listener.onBooked();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTrackScreenname("date_confirmation");

        // Assumes creation through newInstance, otherwise the arguments are null.
        mCallbackRequest = (CallbackRequest) getArguments().getSerializable(CALLBACK_REQUEST_KEY);

        // refresh the callback flow
        ((CallbackMainActivity) getActivity()).refreshCallbackFlow();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mainLayout = inflater.inflate(R.layout.o2theme_book_callback_created_fragment, container, false);
        // Runs after inflation because initLayout finds all its views inside mainLayout.
        initLayout();

        return mainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a screen view on each resume under the name set in onCreate.
        GATracker.getInstance(getActivityContext()).trackScreenView(getTrackScreenname());
    }
}
