/*
 * Lets the user pick a callback time slot for the request's category. The request is read from the
 * arguments in onCreate, and the views are wired in onCreateView. Each onResume reloads the slots:
 * loadTimeSlots sends the response through forwardTimeSlotsLoaded to showTimeSlots, which fills
 * the day selector or shows an empty view. Picking a slot writes it into callbackRequest and
 * enables continue. Continue and cancel only notify the CallbackCommunicator set in onAttach.
 */
package app.callback.booking;

import app.resources.StringResourceIds;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import analytics2.AnalyticsTracker;

import app.callback2.CallbackRequest;
import app.callback2.TimeSlot;
import app.callback2.TimeSlotList;

import faq2.FaqCategory;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.callback_engine.GetTimeSlotsRequest;
import quadalia.myo2.shopFinder.ShopFinderWebBridgeActivity;

import velsalix.DayTimeSlotSelector;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * This fragment displays the time slot dialog.
 */
public class TimeSlotFragment extends BaseNavFragment implements View.OnClickListener
{
    /**
     * Passed to the communicator on continue and cancel, and used by the summary screen to open
     * this screen.
     */
    public static final String TAG = "y2.r";

    /**
     * Read from the arguments in onCreate. onTimeSlotSelected overwrites its time slot, and
     * showTimeSlots uses that slot to restore the selection.
     */
    public CallbackRequest callbackRequest;
    public View rootView;
    public View timeslotLayout;
    public View emptyLayout;
    public Button continueButton;
    public Button cancelButton;
    public Button shopButton;
    public CallbackCommunicator communicator;

    /**
     * Callback function for neighbour classes.
     * @param parent the parent fragment.
     * @return the received callbackRequest instance.
     */
    public static CallbackRequest getCallbackRequest(TimeSlotFragment parent)
    {
        return parent.callbackRequest;
    }

    /**
     * Callback function for neighbour classes.
     * @param parent the parent fragment.
     * @param timeSlotList the received timeslot list to show.
     */
    public static void forwardTimeSlotsLoaded( TimeSlotFragment parent, TimeSlotList timeSlotList)
    {
        parent.showTimeSlots( timeSlotList);
    }

    /**
     * Callback function for neighbour classes.
     * @param parent the parent fragment.
     * @param result the result of the failed request.
     */
    public static void forwardResultError( TimeSlotFragment parent, RequestResult result)
    {
        parent.handleRequestResultFailure( result);
    }

    /**
     * Callback function for neighbour classes.
     * @param parent the parent fragment.
     * @param result the result of the failed request
     */
    public static void forwardFailure( TimeSlotFragment parent, RequestResult result)
    {
        parent.handleRequestResultFailure(result);
    }

    /**
     * Sets up the screen views.
     */
    private void setUpViews()
    {
        // Set the page title
        getActivity().setTitle(getResources().getString(StringResourceIds.Callback_Engine_Book_Callback_TimeSlot_Headline));

        timeslotLayout = rootView.findViewById(ResourceIds.timeslotLayout);

        DayTimeSlotSelector daySelector = rootView.findViewById(ResourceIds.dayTimeSelector);
        // Every selection in the day selector goes to onTimeSlotSelected.
        daySelector.addListener(timeSlot -> onTimeSlotSelected(timeSlot));

        continueButton = rootView.findViewById(ResourceIds.continueButton);
        continueButton.setOnClickListener(this);

        cancelButton = rootView.findViewById(ResourceIds.cancelButton);
        cancelButton.setOnClickListener(this);

        emptyLayout = rootView.findViewById(ResourceIds.emptyLayout);
        Button faqButton = rootView.findViewById(ResourceIds.faqButton);

        // set faq button callback
        configureFaqView(faqButton,
                StringResourceIds.Callback_Engine_Book_Callback_TimeSlot_Empty_Button_FAQ,
                FaqCategory.ALL, "faq_collection_clicked", getTrackingScreenName());

        shopButton = rootView.findViewById(ResourceIds.shopButton);
        shopButton.setOnClickListener(this);
    }

    /**
     * The argument key must match the one onCreate reads.
     */
    public static TimeSlotFragment newInstance(CallbackRequest callbackRequest)
    {
        TimeSlotFragment tcf = new TimeSlotFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("callback_request", callbackRequest);
        tcf.setArguments(arguments);
        return tcf;
    }

    /**
     * This method is the listener method for time slot selection changes
     *
     * @param timeSlot timeslot the selected timeslot
     */
    public final void onTimeSlotSelected(TimeSlot timeSlot)
    {
        continueButton.setEnabled(true);
        callbackRequest.setTimeslot(timeSlot);
    }

    /**
     * Shows the loaded time slots.
     */
    public final void showTimeSlots(TimeSlotList timeSlotList)
    {
        // The empty view is shown when the list is null, when it is empty, or when nextDaysEmpty
        // returns true for the last slot. The list is read only after the null and empty checks,
        // so get(size - 1) is safe.
        if( timeSlotList.getTimeSlots() == null
            || timeSlotList.getTimeSlots().isEmpty()
            || timeSlotList.nextDaysEmpty( timeSlotList.getTimeSlots().get( timeSlotList.getTimeSlots().size() - 1))) {
            // no timeslots to show -> show empty view
            timeslotLayout.setVisibility( View.GONE);
            emptyLayout.setVisibility( View.VISIBLE);
        } else {
            // show normal view
            emptyLayout.setVisibility( View.GONE);
            timeslotLayout.setVisibility( View.VISIBLE);
            DayTimeSlotSelector daySelector = rootView.findViewById( ResourceIds.dayTimeSelector);
            daySelector.setTimeSlots( timeSlotList);
            // A slot already on the request is reselected, for example when returning from the
            // back stack; otherwise the first day with slots is preselected.
            if( callbackRequest != null && callbackRequest.getTimeslot() != null) {
                // select the timeslot, when loading from back stack
                daySelector.setTimeSlot( callbackRequest.getTimeslot());
            } else { // preselect the first day
                daySelector.selectFirstSlotDay();
            }
            // Continue is enabled only when the selector reports a selected slot.
            continueButton.setEnabled(daySelector.getTimeSlot() != null);
        }
        // The view state is captured in both branches, after the visibility changes.
        captureViewState();
    }

    /**
     * Loads the next possible time slots.
     */
    public final void loadTimeSlots()
    {
        // Without a category nothing is requested, and the layout keeps its current state.
        if (callbackRequest.getCategory() != null) {
            final GetTimeSlotsRequest timeSlotsRequest =
                new GetTimeSlotsRequest(getHostActivity(),
                                            true,
                                            callbackRequest.getCategory().getCategoryId())
                {
                    @Override
                    public void onData(RequestResult result)
                    {
                        final TimeSlotList timeSlotList = (TimeSlotList) result.getDataModel();
                        if (timeSlotList != null && timeSlotList.getTimeSlots() != null) {

                            // add already booked Timeslot
                            if (getCallbackRequest(TimeSlotFragment.this).isCallbackRequestAlreadyBooked()
                                && !timeSlotList.getTimeSlots().contains(getCallbackRequest(TimeSlotFragment.this).getTimeslot())) {
                                timeSlotList.getTimeSlots().add(getCallbackRequest(TimeSlotFragment.this).getTimeslot());
                            }

                            forwardTimeSlotsLoaded( TimeSlotFragment.this,
                                                    timeSlotList);
                        }
                        // check for possible errors
                        if (result.isFailed()) {
                            forwardResultError( TimeSlotFragment.this, result);
                        }
                    }

                    @Override
                    public void onFailure(RequestResult result)
                    {
                        forwardFailure( TimeSlotFragment.this, result);
                    }
                };
            // The summary screen executes the same request with true.
            timeSlotsRequest.Execute(false);
        }
    }

    /**
     * Throws if the host does not implement CallbackCommunicator, so onClick never runs without
     * one.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        if (context instanceof CallbackCommunicator){
            communicator = (CallbackCommunicator) context;
        }
        else {
            throw new RuntimeException(context.toString() + " must implement BookCallbackCommunicator");
        }
    }

    @Override
    public void onClick(View button)
    {
        if (button.equals(continueButton)) {
            communicator.onContinueRequested(TAG);
        }
        else if (button.equals(cancelButton)) {
            communicator.onCancelRequested(TAG);
        }
        else if (button.equals(shopButton)) {
            AnalyticsTracker
                .getInstance(getHostActivity())
                    .trackStandardClick(getTrackingScreenName(),
                                        "home_help_contact_shopfinder");
            // Opens the shop finder after logging the click.
            Intent shopFinder = new Intent(getHostActivity(), ShopFinderWebBridgeActivity.class);
            startActivity(shopFinder);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setPendingTitle("select_time");
        // Needs arguments from newInstance; the cast assumes the stored value is a
        // CallbackRequest.
        callbackRequest = (CallbackRequest) getArguments().getSerializable("callback_request");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(LayoutIds.o2theme_book_callback_timeslots_main_fragment,
            container, false);

        setUpViews();

        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        AnalyticsTracker.getInstance(getHostActivity())
            .trackScreenView(getTrackingScreenName());
        // Slots are reloaded on every resume, so a return to this screen shows fresh availability
        // with the earlier choice reselected.
        if (callbackRequest != null) {
            loadTimeSlots();
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        ensureViewState();
    }
}
