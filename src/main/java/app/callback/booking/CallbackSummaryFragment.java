/*
 * Shows a read-only summary of one callback request and lets the user send it, edit it or delete
 * it. The request comes from the fragment arguments in onCreate, and its fields are bound to views
 * in onCreateView. The host activity must implement CallbackCommunicator; it is stored in
 * onAttach, and every navigation goes through it. Continue sends the request as JSON, as a PUT for
 * a booked request or a POST for a new one. A failed send is routed to handleSubmitError, which
 * picks a dialog by the server's message code. If the chosen slot is taken, it reloads the slots
 * and offers a neighbouring slot, and accepting that slot sends the request again.
 */
package app.callback.booking;

import app.resources.StringResourceIds;

import app.json.GsonFactory;

import analytics2.AnalyticsTracker;

import analytics3.AppLogger;

import app.callback2.CallbackRequest;
import app.callback2.ReminderType;
import app.callback2.TimeSlot;
import app.callback2.TimeSlotList;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import billing2.ErrorResponse;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.callback_engine.DelCallbackRequestRequest;
import quadalia.myo2.app_requests.callback_engine.GetTimeSlotsRequest;
import quadalia.myo2.app_requests.callback_engine.PostCallbackRequestRequest;
import quadalia.myo2.app_requests.callback_engine.PutCallbackRequestRequest;
import quadalia.myo2.shopFinder.ShopFinderWebBridgeActivity;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import date.DateUtils;

import faq2.FaqCategory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Locale;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * This fragment display the summary of your callback request.
 */
public class CallbackSummaryFragment extends BaseNavFragment implements View.OnClickListener
{
    /**
     * Passed to the communicator as the source of continue, cancel and edit-link navigation from
     * this screen.
     */
    public static final String TAG = "y2.o";

    /**
     * Created in onCreateView; until then it is null. Both submit paths serialize the request with
     * it, and handleSubmitError parses error bodies with it.
     */
    public Gson gson;
    /**
     * Read from the arguments in onCreate and bound to the views. onSelectDateClicked replaces its
     * time slot before sending again.
     */
    public CallbackRequest callbackRequest;
    /**
     * Inflated in onCreateView; every bind and setUp method looks up its views here, so none of
     * them may run before that.
     */
    public View rootView;

    public View descriptionLink;
    public View contactLink;
    public View appointmentLink;
    public Button continueButton;
    public Button cancelButton;
    public Button deleteButton;
    /**
     * Set in onAttach, so it is non-null for any click or request callback that happens while the
     * fragment is attached.
     */
    public CallbackCommunicator communicator;

    /**
     * The argument key must match the one onCreate reads; onCreate casts the stored value back to
     * CallbackRequest.
     */
    public static CallbackSummaryFragment newInstance(CallbackRequest callbackRequest)
    {
        CallbackSummaryFragment callbackSummaryFragment = new CallbackSummaryFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("CALLBACK_REQUEST_KEY", callbackRequest);
        callbackSummaryFragment.setArguments(arguments);
        return callbackSummaryFragment;
    }

    /**
     * Sets up the screen views.
     */
    private void setUpViews()
    {
        // Order matters: setUpLinks assigns continueButton, and updateButtonVisibility calls
        // setText on it in the booked-and-updated case.
        setActivityTitle();

        setUpLinks();

        bindCategoryView();

        bindDescriptionView();

        bindContactPhoneView();

        bindContactMailView();

        bindReminderView();

        bindAppointmentView();

        updateButtonVisibility();
    }

    /**
     * When the request has no time slot, the appointment view keeps whatever text the layout gives
     * it.
     */
    public final void bindAppointmentView()
    {
        if (callbackRequest.getTimeslot() != null)
        {
            TextView mAppoinmentView = rootView.findViewById(ResourceIds.appointmentView);
            // Passing true shows both the start and the end time of the slot.
            mAppoinmentView.setText(formatTimeSlot(callbackRequest.getTimeslot(), true));
        }
    }

    public final void bindCategoryView()
    {
        // The category row is filled only when the category exists and its frontend name is
        // non-empty; otherwise the layout text stays.
        if (callbackRequest.getCategory() != null
                && StringUtils.isNotEmpty(callbackRequest.getCategory().getFrontendName()))
        {
            TextView mCategoryView = rootView.findViewById(ResourceIds.categoryView);
            mCategoryView.setText(callbackRequest.getCategory().getFrontendName());
        }
    }

    public final void bindContactMailView()
    {
        if (callbackRequest.getEmail() != null)
        {
            TextView mContactMail = rootView.findViewById(ResourceIds.contactMailView);
            mContactMail.setText(callbackRequest.getEmail());
        }
    }

    public final void bindContactPhoneView()
    {
        if (callbackRequest.getCallbackPhoneNumber() != null)
        {
            TextView mContactPhoneView = rootView.findViewById(ResourceIds.contactPhoneView);
            // The phone view shows the full number as returned by the phone number object.
            mContactPhoneView.setText(callbackRequest.getCallbackPhoneNumber().getFullNumber());
        }
    }

    /**
     * The reminder row stays visible only when the reminding types contain SMS and an SMS number
     * is set; its text is the summary string with that number. A null type list, a list without
     * SMS, or SMS with no number all hide the row.
     */
    public final void bindReminderView()
    {
        View remindingLayout = rootView.findViewById(ResourceIds.reminderLayout);

        if (callbackRequest.getRemindingTypes() != null)
        {
            TextView remindingView = rootView.findViewById(ResourceIds.reminderView);

            if (callbackRequest.getRemindingTypes().contains(ReminderType.SMS))
            {
                if (callbackRequest.getSmsPhoneNumber() != null) // can be null
                {
                    String resultRemindTypeText = getString(StringResourceIds.Callback_Engine_Book_Callback_Summary_Contact_SMS,
                                                            callbackRequest.getSmsPhoneNumber().getFullNumber());
                    remindingView.setText(resultRemindTypeText);
                }
                else
                {
                    remindingLayout.setVisibility(View.GONE);
                }
            }
            else
            {
                remindingLayout.setVisibility(View.GONE);
            }
        }
        else
        {
            remindingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With an empty description, both the description text and the divider inside the description
     * box are hidden, so no empty section is left.
     */
    public final void bindDescriptionView()
    {
        if (StringUtils.isNotEmpty(callbackRequest.getDescription()))
        {
            TextView descriptionView = rootView.findViewById(ResourceIds.descriptionView);
            descriptionView.setText(callbackRequest.getDescription());
        }
        else
        {
            TextView descriptionView = rootView.findViewById(ResourceIds.descriptionView);
            descriptionView.setVisibility(View.GONE);
            View descriptionBox = rootView.findViewById(ResourceIds.descriptionBox);
            descriptionBox.findViewById(ResourceIds.dividerView).setVisibility(View.GONE);
        }
    }

    public final void setActivityTitle()
    {
        Activity parent = getActivity();
        if (parent != null)
        {
            parent.setTitle(getResources().getString(StringResourceIds.Callback_Engine_Book_Callback_Summary_Headline));
        }
    }

    /**
     * Reads the link's enabled state, so it must run after setEnabled: disabled links get the grey
     * icon and enabled links the chevron.
     */
    public final void setLinkDrawable(View link, int id)
    {
        ImageView image = rootView.findViewById(id);
        if (!link.isEnabled())
        {
            image.setImageDrawable(getHostActivity().getResources().getDrawable(DrawableIds.o2theme_ic_cd_password_lightgrey));
        }
        else
        {
            image.setImageDrawable(getHostActivity().getResources().getDrawable(DrawableIds.chevron_right_default_24));
        }
    }

    /**
     * Three states are possible. A booked request that is not updated shows only the delete
     * holder. A booked and updated request shows continue/cancel with the generic Continue label.
     * A new request shows continue/cancel with the layout's label.
     */
    public final void updateButtonVisibility()
    {
        View buttonLayout = rootView.findViewById(ResourceIds.cancelContinueButtonHolder);
        View delLayout = rootView.findViewById(ResourceIds.delRequestButtonHolder);
        if (callbackRequest.isCallbackRequestAlreadyBooked() && !callbackRequest.isAlreadyBookedRequestUpdated())
        {
            buttonLayout.setVisibility(View.GONE);
            delLayout.setVisibility(View.VISIBLE);
        }
        else if (callbackRequest.isCallbackRequestAlreadyBooked() && callbackRequest.isAlreadyBookedRequestUpdated())
        {
            continueButton.setText(getString(StringResourceIds.Generic_MsgButtonContinue));
            buttonLayout.setVisibility(View.VISIBLE);
            delLayout.setVisibility(View.GONE);
        }
        else
        {
            buttonLayout.setVisibility(View.VISIBLE);
            delLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Pushes the selected time slot to the server.
     */
    public final void submitCallbackRequest()
    {
        // A booked request is updated with a PUT on its request id; otherwise a POST creates a new
        // one. Both success handlers hand over to the communicator and log the same success event,
        // and both failure handlers go to handleSubmitError.
        if (callbackRequest.isCallbackRequestAlreadyBooked())
        {
            final PutCallbackRequestRequest submitRequest =
                new PutCallbackRequestRequest(getHostActivity(),
                                                callbackRequest.getCallbackSubscriptionId(),
                                                true)
                {
                    @Override
                    public void onSuccess(RequestResult result)
                    {
                        getCommunicator(CallbackSummaryFragment.this).onContinueRequested(TAG);
                        AnalyticsTracker.getInstance(CallbackSummaryFragment.this.getHostActivity())
                            .trackCustomEvent(CallbackSummaryFragment.this.getTrackingScreenName(),
                                                "callback_appointment_success");
                    }

                    @Override
                    public void onFailure(int errorCode, int statusCode, String message)
                    {
                        forwardSubmitError(CallbackSummaryFragment.this, errorCode, statusCode, message);
                    }

                    @Override
                    public void onCancel()
                    {
                    }
                };
            // The PUT takes the request id and the whole request serialized by gson, which must
            // already exist from onCreateView.
            submitRequest.Execute(callbackRequest.getCallbackRequestId(), gson.toJson(callbackRequest));
        }
        else
        {
            final PostCallbackRequestRequest postRequest =
                new PostCallbackRequestRequest(getHostActivity(),
                                                callbackRequest.getCallbackSubscriptionId(),
                                                true)
                {
                    @Override
                    public void onSuccess(RequestResult result)
                    {
                        getCommunicator(CallbackSummaryFragment.this).onContinueRequested(TAG);
                        AnalyticsTracker.getInstance(CallbackSummaryFragment.this.getHostActivity())
                            .trackCustomEvent(CallbackSummaryFragment.this.getTrackingScreenName(),
                                                "callback_appointment_success");
                    }

                    @Override
                    public void onFailure(int errorCode, int statusCode, String message)
                    {
                        forwardSubmitError(CallbackSummaryFragment.this, errorCode, statusCode, message);
                    }

                    @Override
                    public void onCancel()
                    {
                    }
                };
            // The POST body is the same JSON serialization; no request id is sent, since none
            // exists yet.
            postRequest.Execute(gson.toJson(callbackRequest));
        }
    }

    /**
     * Handles the given errors and shows the appropriate message.
     *  @param errorCode   contains the status or error code number
     *  @param statusCode contains the status or error code number
     * @param error the error message
     */
    public final void handleSubmitError(int errorCode, int statusCode, String error)
    {
        // The failure event is logged before parsing, so it is counted even when the body cannot
        // be read.
        AnalyticsTracker.getInstance(getHostActivity()).trackCustomEvent(getTrackingScreenName(),
                                                                            "callback_appointment_failed");
        ErrorResponse parsedResponse;
        try {
            // The error string is parsed as an ErrorResponse. A malformed body throws
            // JsonParseException, which falls back to null and then to the general failure popup.
            parsedResponse = gson.fromJson(error, ErrorResponse.class);
        } catch (JsonParseException e) {
            parsedResponse = null;
        }
        final ErrorResponse errorResponse = parsedResponse;
        if (errorResponse != null && errorResponse.getMessage() != null) {
            // Only the message field decides the branch; errorCode and statusCode are used only by
            // the general handler.
            switch (errorResponse.getMessage()) {
                case "MCE_CALLBACK_EXISTS_FOR_CUSTOMER":
                    // a callback already exists for this customer
                    showCallbackExistsDialog();
                    break;
                // A closed category and an unknown category both show the same dialog.
                case "MCE_CATEGORY_CLOSED":
                case "MCE_CALLBACK_CATEGORY_UNKNOWN":
                    // category is unknown: show info dialog
                    showCategoryUnknownDialog();
                    break;
                case "MCE_EMAIL_AND_PUSH_NOTIFICATION_NOT_ALLOWED":
                    // neither e-mail nor push notification allowed
                    showPushNotAllowedDialog();
                    break;
                // A taken slot is not reported directly: loadTimeSlots fetches fresh slots and
                // offers a neighbour of the chosen one.
                case "MCE_CALLBACK_TIMESLOT_NOT_AVAILABLE":
                    // check timeslot availability
                    loadTimeSlots();
                    break;
                default:
                    // show general failure popup
                    handleRequestFailed(errorCode, statusCode, error);
                    break;
            }
        }
        else {
            // if parsing not possible show general failure popup
            handleRequestFailed(errorCode, statusCode, error);
        }
    }

    /**
     * Pressing OK runs onCallbackExistsOk, which navigates back through the communicator.
     */
    public final void showCallbackExistsDialog()
    {
        AlertDialog.Builder dialogBuilder =
            new AlertDialog.Builder(getActivity())
                .setTitle(StringResourceIds.Callback_Engine_Book_Callback_Dialog_Exists_For_Customer_Hint)
                .setMessage(StringResourceIds.Callback_Engine_Book_Callback_Dialog_Exists_For_Customer_Text)
                .setPositiveButton(StringResourceIds.Generic_MsgButtonOK,
                    (dialog, which) -> onCallbackExistsOk(dialog, which));
        dialogBuilder.show();
    }

    /**
     * A dialog with a custom layout. Dismissing it in any way runs onCategoryUnknownDismissed and
     * navigates back.
     */
    public final void showCategoryUnknownDialog()
    {
        // Get the layout inflater to parse the custom view
        LayoutInflater inflater = getActivity().getLayoutInflater();

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
            .setView(inflater.inflate(LayoutIds.o2theme_book_callback_category_unknown_fragment, null))
            .setOnDismissListener(dialog1 -> onCategoryUnknownDismissed(dialog1))
            .create();
        dialog.show();
        // The buttons are looked up only after show(), because the content of an AlertDialog is
        // installed when it is shown; a lookup before that would find nothing.
        Button faqButton = dialog.findViewById(ResourceIds.book_callback_category_unknown_faq);
        // The FAQ button is set up with no tracking event and no screen name, unlike the FAQ
        // button on the time slot screen.
        configureFaqView(faqButton, StringResourceIds.Callback_Engine_Book_Callback_Dialog_Category_Closed_Unknown_Button_FAQ, FaqCategory.ALL, null, null);
        Button shopFinderButton = dialog.findViewById(ResourceIds.book_callback_category_unknown_shop_finder);
        shopFinderButton.setOnClickListener(v -> openShopFinder(v));
    }

    /**
     * A confirmation dialog for deleting a booked request. The positive button deletes the request
     * and the negative button only closes the dialog.
     */
    public final void showCancelDialog()
    {
        LayoutInflater inflater = getActivity().getLayoutInflater();

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
            .setView(inflater.inflate(LayoutIds.o2theme_book_callback_cancel_booked_callback_dialog, null))
            .create();
        dialog.show();
        View positiveButton = dialog.findViewById(ResourceIds.positiveButton);
        positiveButton.setOnClickListener(v -> onCancelConfirmed(dialog, v));
        View negativeButton = dialog.findViewById(ResourceIds.negativeButton);
        negativeButton.setOnClickListener(v -> onCancelAborted(dialog, v));
    }

    /**
     * Cancels the current callback request.
     */
    public final void cancelCallbackRequest()
    {
        // The delete is built on the subscription id and executed with the request id. On success,
        // a dialog that cannot be cancelled confirms the delete, and its OK navigates back.
        // Failures go to the general handler.
        new DelCallbackRequestRequest(getHostActivity(),
                                        callbackRequest.getCallbackSubscriptionId(),
                                        true)
        {
            @Override
            public void onSuccess(RequestResult result)
            {
                new AlertDialog.Builder(CallbackSummaryFragment.this.getActivity())
                    .setTitle(StringResourceIds.Callback_Engine_Book_Callback_Cancel_Booked_Callback_Confirmation_Title)
                    .setMessage(StringResourceIds.Callback_Engine_Book_Callback_Cancel_Booked_Callback_Confirmation_Text)
                    .setCancelable(false)
                    .setPositiveButton(StringResourceIds.Generic_MsgButtonOK,
                        (dialog, which) -> {
                            getCommunicator(CallbackSummaryFragment.this).onBackRequested();
                        })
                    .show();
            }

            @Override
            public void onFailure(int errorCode, int statusCode, String message)
            {
                // show general failure message
                CallbackSummaryFragment.this.handleRequestFailed(errorCode, statusCode, message);
            }

            @Override
            public void onCancel()
            {
                // nothing to do here
            }
        }.Execute(callbackRequest.getCallbackRequestId());
    }

    /**
     * Builds the text as the weekday abbreviation plus the resource date pattern, then ", " and
     * the start time, then optionally " - " and the end time, and finally a space and the generic
     * time suffix. Weekday names follow Locale.GERMANY. getContext() must be non-null, so it may
     * only be called while the fragment is attached.
     */
    public final String formatTimeSlot(TimeSlot ts, boolean includeEnd)
    {
        final DateFormat dateFormat = new SimpleDateFormat("EE " + getString(StringResourceIds.Generic_DateFormatZeroLead), Locale.GERMANY);
        String tmpTimeString = "";
        tmpTimeString += dateFormat.format(ts.getStartedAt());
        tmpTimeString += ", ";
        tmpTimeString += DateUtils.formatTime(ts.getStartedAt());

        if (includeEnd) {
            tmpTimeString += " - ";
            tmpTimeString += DateUtils.formatTime(ts.getFinishedAt());
        }
        tmpTimeString += " " + getContext().getString(StringResourceIds.Generic_Time);
        return tmpTimeString;
    }

    /**
     * Starts the shop finder activity. The View parameter lets this method serve as a click
     * listener.
     */
    public final void openShopFinder(View anchor)
    {
        Intent shopFinder = new Intent(getHostActivity(), ShopFinderWebBridgeActivity.class);
        startActivity(shopFinder);
    }

    /**
     *
     * load the next possible Timeslot.
     * will be displayed to the user.
     */
    public final void loadTimeSlots()
    {
        final GetTimeSlotsRequest timeSlotsRequest =
            new GetTimeSlotsRequest(getHostActivity(),
                                        true,
                                        callbackRequest.getCategory().getCategoryId())
            {
                @Override
                public void onData(RequestResult result)
                {
                    final TimeSlotList timeSlotList = (TimeSlotList) result.getDataModel();
                    if (timeSlotList != null) {

                        // add already booked Timeslot
                        if (getCallbackRequest(CallbackSummaryFragment.this).isCallbackRequestAlreadyBooked()
                            && !timeSlotList.getTimeSlots().contains(getCallbackRequest(CallbackSummaryFragment.this).getTimeslot())) {
                            timeSlotList.getTimeSlots().add(getCallbackRequest(CallbackSummaryFragment.this).getTimeslot());
                            Collections.sort(timeSlotList.getTimeSlots());
                        }

                        // get the position of the selected slot in the new Timeslot-List
                        int selectedSlotPos = timeSlotList.getTimeSlots().indexOf(getCallbackRequest(CallbackSummaryFragment.this).getTimeslot());

                        // The slot after the selection is offered if it exists, otherwise the slot
                        // before it. With [A,B,C]: selecting B (1) offers C, and selecting C (2)
                        // offers B. With only [A] selected (0), there is no neighbour, so the time
                        // slot screen opens. With a slot that is not found (-1) and [A,B], A is
                        // offered.
                        if ((timeSlotList.getTimeSlots().size() - 1) < selectedSlotPos + 1) {
                            // overlap to the end of the list -> last slot not free any more
                            if (selectedSlotPos - 1 < 0) {
                                // no neighbouring slot to offer -> let the user pick another date
                                getCommunicator(CallbackSummaryFragment.this).onRequestSubmitted(
                                    null, TimeSlotFragment.TAG, getCallbackRequest(CallbackSummaryFragment.this));
                            } else {
                                forwardTimeSlotNotFree(
                                    CallbackSummaryFragment.this,
                                    timeSlotList.getTimeSlots().get(selectedSlotPos - 1));
                            }
                        } else {
                            // take the next Slot as not free
                            forwardTimeSlotNotFree(
                                CallbackSummaryFragment.this,
                                timeSlotList.getTimeSlots().get(selectedSlotPos + 1));
                        }
                    }

                    // check for possible errors
                    if (result.isFailed()) {
                        forwardResultError(CallbackSummaryFragment.this, result);
                    }
                }

                @Override
                public void onFailure(RequestResult result)
                {
                    forwardRequestFailure(CallbackSummaryFragment.this, result);
                }


                @Override
                public void onCancel(RequestResult result)
                {
                    // no need for a result here
                }
            };
        // The time slot screen executes the same request with false.
        timeSlotsRequest.Execute(true);
    }

    /**
     * Shows the time slot not free dialog.
     * @param nextSlot the next available time slot
     */
    public final void showTimeSlotNotFreeDialog(final TimeSlot nextSlot)
    {
        // Get the layout inflater to parse the custom view
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        final AlertDialog dialog =
            new AlertDialog.Builder(getActivity())
                .setView(inflater.inflate(LayoutIds.o2theme_book_callback_timeslot_not_free_dialog, null))
                .create();
        dialog.show();
        final TextView nextTimeSlotTextView = dialog.findViewById(ResourceIds.nextTimeSlot);
        if (nextTimeSlotTextView != null) {
            nextTimeSlotTextView.setText(formatTimeSlot(nextSlot, true));
        } else {
            AppLogger.logDebug("@+id/nextTimeSlot not found");
        }
        // Select the new available time slot.
        View selectDateButton = dialog.findViewById(ResourceIds.chooseTimeslotButton);
        // Choosing the offered slot sets it on the request and sends it again.
        selectDateButton.setOnClickListener( v -> onSelectDateClicked( dialog, nextSlot, v));
        View selectOtherDatesButton = dialog.findViewById(ResourceIds.findTimedslotButton);
        selectOtherDatesButton.setOnClickListener( v -> onOtherDatesClicked( dialog, v));
    }

    /**
     * If the new slot is also taken, this dialog can appear again with another offer.
     */
    public final void onSelectDateClicked( AlertDialog dialog, TimeSlot nextSlot, View v)
    {
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(),
                                                                                "select_this_date_clicked");
        dialog.dismiss();
        callbackRequest.setTimeslot(nextSlot);
        // retry to push the callback request
        submitCallbackRequest();
    }

    public final void onOtherDatesClicked( AlertDialog dialog, View v)
    {
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "other_dates_clicked");
        dialog.dismiss();
        // Unlike the edit links in onClick, this passes null as the source tag.
        communicator.onRequestSubmitted(null, TimeSlotFragment.TAG, callbackRequest);
    }

    /**
     * Shows the push notification not allowed dialog
     */
    public final void showPushNotAllowedDialog()
    {
        AlertDialog.Builder dialogBuilder =
            new AlertDialog.Builder(getActivity())
                .setTitle(StringResourceIds.Callback_Engine_Book_Callback_Dialog_Push_Not_Allowed_Hint)
                .setMessage(StringResourceIds.Callback_Engine_Book_Callback_Dialog_Push_Not_Allowed_Text)
                .setPositiveButton(StringResourceIds.Generic_MsgButtonOK,
                    (dialog, which) -> onPushNotAllowedConfirmed(dialog, which));
        dialogBuilder.show();
    }

    /**
     * Fails fast at attach time, so a missing communicator interface cannot surface later as a
     * null on click.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        if (context instanceof CallbackCommunicator)
        {
            communicator = (CallbackCommunicator) context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement BookCallbackCommunicator");
        }
    }

    @Override
    public void onClick(View button)
    {
        // Each branch compares the clicked view with a field assigned in setUpLinks, so the
        // buttons must have been set up first.
        if (button.equals(continueButton))
        {
            submitCallbackRequest();
        }
        else if (button.equals(cancelButton))
        {
            communicator.onCancelRequested(TAG);
        }
        else if (button.equals(descriptionLink))
        {
            // The three edit links send the current request to the matching screen with this
            // screen's TAG as the source.
            communicator.onRequestSubmitted(TAG, CallbackDescriptionFragment.TAG, callbackRequest);
        }
        else if (button.equals(contactLink))
        {
            communicator.onRequestSubmitted(TAG, CallbackContactDataFragment.TAG, callbackRequest);
        }
        else if (button.equals(appointmentLink))
        {
            communicator.onRequestSubmitted(TAG, TimeSlotFragment.TAG, callbackRequest);
        }
        else if (button.equals(deleteButton))
        {
            // Delete does not delete at once; it logs a click and asks for confirmation.
            AnalyticsTracker.getInstance(getHostActivity())
                .trackStandardClick(getTrackingScreenName(),
                                    "cancel_an_appointment_clicked");
            showCancelDialog();
        }
    }

    /**
     * Closes the dialog, logs the same event name as the delete click, then calls the server.
     */
    public final void onCancelConfirmed( AlertDialog dialog, View v)
    {
        dialog.dismiss();
        AnalyticsTracker.getInstance(getHostActivity())
            .trackStandardClick(getTrackingScreenName(),
                                "cancel_an_appointment_clicked");
        cancelCallbackRequest();
    }

    public final void onCancelAborted( AlertDialog dialog, View v)
    {
        AnalyticsTracker.getInstance(getHostActivity())
            .trackStandardClick(getTrackingScreenName(),
                                "cancel_an_appointment_cancel_clicked");
        dialog.dismiss();
    }

    /**
     * The callback-exists, category-unknown and push-not-allowed dialogs all end by navigating
     * back.
     */
    public final void onCallbackExistsOk(DialogInterface dialog, int which)
    {
        communicator.onBackRequested();
    }

    public final void onCategoryUnknownDismissed(DialogInterface dialog1)
    {
        communicator.onBackRequested();
    }

    public final void onPushNotAllowedConfirmed(DialogInterface dialog, int which)
    {
        communicator.onBackRequested();
    }

    /**
     * Callback function for neighbour classes.
     * @param parent the parent instance.
     * @param errorCode the errorcode received from the failed request
     * @param statusCode the status code of the failed handling
     * @param error the error string message, if set
     */
    public static void forwardSubmitError(CallbackSummaryFragment parent, int errorCode, int statusCode, String error)
    {
        parent.handleSubmitError(errorCode, statusCode, error);
    }

    /**
     * Callback function for neighbour classes.
     * @param parent the parent instance.
     * @return the communicator instance to call the highest ui level
     */
    public static CallbackCommunicator getCommunicator(CallbackSummaryFragment parent)
    {
        return parent.communicator;
    }

    /**
     * Callback function for neighbour classes.
     * @param parent the parent instance.
     * @return the callback request object.
     */
    public static CallbackRequest getCallbackRequest(CallbackSummaryFragment parent)
    {
        return parent.callbackRequest;
    }

    /**
     * Callback function for neighbour classes to bring a Timeslot not free failure to the headquater.
     * @param parent the parent instance.
     * @param timeSlot the new timeslot proposal.
     */
    public static void forwardTimeSlotNotFree( CallbackSummaryFragment parent, TimeSlot timeSlot)
    {
        parent.showTimeSlotNotFreeDialog( timeSlot);
    }

    /**
     * Callback function for neighbour classes to bring a Timeslot list load error failure to the headquater.
     * @param parent the parent instance.
     * @param result the result of the failed request
     */
    public static void forwardResultError( CallbackSummaryFragment parent, RequestResult result)
    {
        // Both time-slot failure paths, a failed result and a request failure, end in the same
        // base-class handler.
        parent.handleRequestResultFailure( result);
    }

    /**
     * Callback function for neighbour classes to bring a Timeslot list load failure to the headquater.
     * @param parent the parent instance.
     * @param result the result of the failed request
     */
    public static void forwardRequestFailure( CallbackSummaryFragment parent, RequestResult result)
    {
        parent.handleRequestResultFailure(result);
    }

    /**
     * getArguments() must be non-null, so the fragment has to be created through newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setPendingTitle("summary");

        callbackRequest = (CallbackRequest) getArguments().getSerializable("CALLBACK_REQUEST_KEY");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // gson is created before the views are bound, so it exists before any click can send the
        // request.
        gson = GsonFactory.createGson();

        rootView = inflater.inflate(LayoutIds.o2theme_book_callback_summary_fragment,
                                    container,
                                    false);

        setUpViews();

        return rootView;
    }

    /**
     * The request's editable flag enables or disables the three edit links and continue; cancel
     * and delete always stay enabled. Each link's icon is set right after its enabled state, which
     * setLinkDrawable reads.
     */
    public final void setUpLinks()
    {
        descriptionLink = rootView.findViewById(ResourceIds.descriptionLink);
        descriptionLink.setEnabled(callbackRequest.isEditable());
        descriptionLink.setOnClickListener(this);
        setLinkDrawable(descriptionLink, ResourceIds.descriptionLinkDrawable);

        contactLink = rootView.findViewById(ResourceIds.contactLink);
        contactLink.setEnabled(callbackRequest.isEditable());
        contactLink.setOnClickListener(this);
        setLinkDrawable(contactLink, ResourceIds.contactLinkDrawable);

        appointmentLink = rootView.findViewById(ResourceIds.appointmentLink);
        appointmentLink.setEnabled(callbackRequest.isEditable());
        appointmentLink.setOnClickListener(this);
        setLinkDrawable(appointmentLink, ResourceIds.appointmentLinkDrawable);

        continueButton = rootView.findViewById(ResourceIds.continueButton);
        continueButton.setEnabled(callbackRequest.isEditable());
        continueButton.setOnClickListener(this);

        cancelButton = rootView.findViewById(ResourceIds.cancelButton);
        cancelButton.setOnClickListener(this);

        deleteButton = rootView.findViewById(ResourceIds.delRequestButton);
        deleteButton.setOnClickListener(this);
    }

    /**
     * The screen view is logged on every resume, including returns from other screens.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        AnalyticsTracker.getInstance(getHostActivity())
            .trackScreenView(getTrackingScreenName());
    }

    /**
     * ensureViewState runs on every start after the base onStart.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        ensureViewState();
    }
}
