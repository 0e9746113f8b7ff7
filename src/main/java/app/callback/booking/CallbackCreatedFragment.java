/*
 * Shows the confirmation once a callback is booked. It reads the shared CallbackRequest from its
 * arguments, signals the host activity on creation, and fills the category, day, date and time
 * range from the request's category and timeslot. The add-to-calendar button hands the timeslot to
 * the device calendar through an insert intent. The close button returns control through
 * CallbackCommunicator.onCreatedClosed.
 */
package app.callback.booking;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.callback2.CallbackRequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.callback_engine.CallbackMainActivity;

import date.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CallbackCreatedFragment extends BaseNavFragment implements View.OnClickListener {
    public static final String TAG = "y2.c";

    public View rootView;
    public Button addToCalendarButton;
    public Button closeButton;
    public CallbackCommunicator communicator;
    public CallbackRequest request;

    public CallbackCreatedFragment() {
    }

    public static CallbackCreatedFragment newInstance(CallbackRequest request) {
        CallbackCreatedFragment fragment = new CallbackCreatedFragment();
        final Bundle args = new Bundle();
        args.putSerializable("callback_request", request);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("date_confirmation");
        // After reading the request, onCreate casts the host to CallbackMainActivity, so any other
        // host throws ClassCastException here.
        request = (CallbackRequest) getArguments().getSerializable("callback_request");
        ((CallbackMainActivity) getActivity()).markReset();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.o2theme_book_callback_created_fragment, container, false);
        bindViews();
        return rootView;
    }

    private void bindViews() {
        getActivity().setTitle(getResources().getString(StringResourceIds.Callback_Engine_Book_Callback_Created_Headline));

        // Category and timeslot are each optional; a missing one leaves its views as the layout
        // defines them.
        if (request.getCategory() != null) {
            final TextView themeView = (TextView) rootView.findViewById(ResourceIds.categoryView);
            themeView.setText(request.getCategory().getFrontendName());
        }

        if (request.getTimeslot() != null) {
            // Pattern "dd" gives the two-digit day of month in the default locale, e.g. 07 for the
            // seventh. The long date uses Locale.GERMANY with a pattern from resources.
            final DateFormat weekDayFormat = new SimpleDateFormat("dd");
            final DateFormat dateFormat = new SimpleDateFormat(getString(StringResourceIds.Generic_DateLongFormat), Locale.GERMANY);

            final TextView weekDayView = (TextView) rootView.findViewById(ResourceIds.calendarImage);
            weekDayView.setText(weekDayFormat.format(request.getTimeslot().getStartedAt()));

            final TextView dateView = (TextView) rootView.findViewById(ResourceIds.dateView);
            dateView.setText(dateFormat.format(request.getTimeslot().getStartedAt()));

            // Both ends go through DateUtils.formatTime and are joined as "<begin> - <end> <clock
            // word>", with the clock word read from resources.
            final String beginTime = DateUtils.formatTime(request.getTimeslot().getStartedAt());
            final String endTime = DateUtils.formatTime(request.getTimeslot().getFinishedAt());
            final String clock = getString(StringResourceIds.Generic_Time);
            final TextView timeView = (TextView) rootView.findViewById(ResourceIds.timeView);
            timeView.setText(beginTime + " - " + endTime + " " + clock);
        }

        // Buttons are bound even without a timeslot; in that case addToCalendar returns without
        // opening the calendar.
        addToCalendarButton = (Button) rootView.findViewById(ResourceIds.addToCalendarButton);
        addToCalendarButton.setOnClickListener(this);
        closeButton = (Button) rootView.findViewById(ResourceIds.closeButton);
        closeButton.setOnClickListener(this);
    }

    /**
     * Opens the device calendar's insert screen with the event prefilled, and the user confirms it
     * there. Begin and end are epoch milliseconds, taken from Date.getTime(). Does nothing when
     * the request has no timeslot.
     */
    public final void addToCalendar() {
        if (request.getTimeslot() == null) {
            return;
        }
        final Intent calIntent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, request.getTimeslot().getStartedAt().getTime())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, request.getTimeslot().getFinishedAt().getTime())
                .putExtra(CalendarContract.Events.TITLE, getString(StringResourceIds.Callback_Engine_Book_Callback_Created_Calendar_Text))
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
        startActivity(calIntent);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // onAttach precedes onCreate, so communicator is set before any click; a host that doesn't
        // implement the interface fails at attach time.
        if (!(context instanceof CallbackCommunicator)) {
            throw new RuntimeException(context.toString() + " must implement BookCallbackCommunicator");
        }
        communicator = (CallbackCommunicator) context;
    }

    @Override
    public void onClick(final View v) {
        // Only the calendar click is tracked; close goes straight to the host.
        if (v.equals(addToCalendarButton)) {
            AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "save_to_calendar_clicked");
            addToCalendar();
        } else if (v.equals(closeButton)) {
            communicator.onCreatedClosed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is recorded on every resume, not just the first display.
        AnalyticsTracker.getInstance(getHostActivity()).trackScreenView(getTrackingScreenName());
    }
}
