/*
 * Shows a summary of the callback held in the CallbackRequest from its arguments. It displays the
 * category name and, when a timeslot is set, the day of month, long date and time range, formatted
 * the same way as the confirmation step. Its one action, the show-details button, records a
 * tracking click and asks the host through CallbackCommunicator to continue, passing this
 * fragment's TAG.
 */
package app.callback.booking;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.callback2.CallbackRequest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.BaseNavFragment;

import date.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import subclasses.ExtButton;

public class CallbackMainFragment extends BaseNavFragment {
    public static final String TAG = "y2.f";

    public View rootView;
    public CallbackRequest request;
    public CallbackCommunicator communicator;

    public CallbackMainFragment() {
    }

    public static CallbackMainFragment newInstance(CallbackRequest request) {
        CallbackMainFragment fragment = new CallbackMainFragment();
        final Bundle args = new Bundle();
        args.putSerializable("callback_request", request);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments this dereference fails, so instances must come from newInstance.
        request = (CallbackRequest) getArguments().getSerializable("callback_request");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.o2theme_book_callback_fragment, container, false);
        // Bound once during view creation, so the summary shows the request as it was when the
        // view was built.
        bindViews();
        return rootView;
    }

    private void bindViews() {
        getActivity().setTitle(getResources().getString(StringResourceIds.Callback_Engine_Main_Title));

        if (request.getCategory() != null) {
            final TextView themeView = (TextView) rootView.findViewById(ResourceIds.categoryView);
            themeView.setText(request.getCategory().getFrontendName());
        }

        if (request.getTimeslot() != null) {
            // Two-digit day of month in the default locale, e.g. 07. The long date uses
            // Locale.GERMANY with a pattern from resources.
            final DateFormat weekDayFormat = new SimpleDateFormat("dd");
            final DateFormat dateFormat = new SimpleDateFormat(getString(StringResourceIds.Generic_DateLongFormat), Locale.GERMANY);

            final TextView weekDayView = (TextView) rootView.findViewById(ResourceIds.calendarImage);
            weekDayView.setText(weekDayFormat.format(request.getTimeslot().getStartedAt()));

            final TextView dateView = (TextView) rootView.findViewById(ResourceIds.dateView);
            dateView.setText(dateFormat.format(request.getTimeslot().getStartedAt()));

            final String beginTime = DateUtils.formatTime(request.getTimeslot().getStartedAt());
            final String endTime = DateUtils.formatTime(request.getTimeslot().getFinishedAt());
            final String clock = getString(StringResourceIds.Generic_Time);
            final TextView timeView = (TextView) rootView.findViewById(ResourceIds.timeView);
            // Joined as "<begin> - <end> <clock word>", with both ends formatted by
            // DateUtils.formatTime.
            timeView.setText(beginTime + " - " + endTime + " " + clock);
        }

        final ExtButton showCallbackButton = (ExtButton) rootView.findViewById(ResourceIds.showCallbackButton);
        // The method reference routes clicks to onShowDetailsClicked without the class
        // implementing OnClickListener.
        showCallbackButton.setOnClickListener(CallbackMainFragment.this::onShowDetailsClicked);
    }

    private void onShowDetailsClicked(View view) {
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "show_term_details");
        communicator.onContinueRequested(TAG);
    }

    @Override
    public void onAttach(final Context context) {
        // onAttach precedes onCreate, so communicator is set before the button can be clicked; a
        // non-implementing host fails at attach time.
        super.onAttach(context);
        if (!(context instanceof CallbackCommunicator)) {
            throw new RuntimeException(context.toString() + " must implement BookCallbackCommunicator");
        }
        communicator = (CallbackCommunicator) context;
    }
}
