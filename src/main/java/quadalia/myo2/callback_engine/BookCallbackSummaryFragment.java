/*
 * Shows a summary of a callback request passed in through the fragment arguments and lets the user
 * go back to the description, contact or time slot steps, submit the request, or delete one that
 * is already booked. onCreate reads the serialized request, and onCreateView inflates the layout
 * and calls initLayout, which fills each row and picks which button bar to show. Submitting uses
 * PutCallbackRequestRequest for an already booked request and PostCallbackRequestRequest
 * otherwise. Failure bodies are parsed as an ErrorModel and mapped to dialogs, one of which offers
 * a nearby free time slot. All navigation goes through the attached context, which onAttach
 * requires to implement BookCallbackCommunicator.
 */
package quadalia.myo2.callback_engine;

import android.app.Activity;
import android.app.AlertDialog;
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

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.callback_engine.CallbackRemindingType;
import quadalia.myo2.app_datamodels.callback_engine.CallbackRequest;
import quadalia.myo2.app_datamodels.callback_engine.CallbackTimeSlot;
import quadalia.myo2.app_datamodels.callback_engine.CallbackTimeSlots;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.callback_engine.DelCallbackRequestRequest;
import quadalia.myo2.app_requests.callback_engine.GetTimeSlotsRequest;
import quadalia.myo2.app_requests.callback_engine.PostCallbackRequestRequest;
import quadalia.myo2.app_requests.callback_engine.PutCallbackRequestRequest;
import quadalia.myo2.common.GsonFactory;
import quadalia.myo2.help.faq.FAQType;
import quadalia.myo2.logging.L;
import quadalia.myo2.shopFinder.ShopFinderWebBridgeActivity;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.date.DateFormatter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Locale;

/**
 * Fragment to show info's about the current callback request,
 * so the user can return easier to the necessary entering fragments.
 */
public class BookCallbackSummaryFragment extends BaseNavFragment implements View.OnClickListener
{
    /**
     * Bundle key that newInstance writes the request under and onCreate reads it back from.
     */
    private static final String CALLBACK_REQUEST_KEY = "CALLBACK_REQUEST_KEY";
    public static final String TAG = BookCallbackSummaryFragment.class.getSimpleName();
    private View mMainLayout;
    /**
     * Set in onAttach; every jump, abort, restart and fragment switch in this class goes through
     * it.
     */
    private BookCallbackCommunicator mNavigationListener;
    /**
     * The request being summarized; sendCallbackRequest may clear its SMS number and
     * showTimeslotNotFree may replace its time slot before it is sent.
     */
    private CallbackRequest mCallbackRequest;
    /**
     * The three link views and the buttons below are kept so onClick can tell by equality which
     * view was clicked.
     */
    private View descriptionLink;
    private View contactLink;
    private View appointmentLink;
    private Button mContinueButton;
    private Button mCancelButton;
    private Button mDelRequestButton;
    /**
     * Assigned in onCreateView; it serializes request bodies and parses error responses, so
     * nothing may be sent before the view has been created.
     */
    private Gson mGson;


    /**
     * Picks the visible button bar. A booked request that has not been updated shows only the
     * delete bar. A booked request that has been updated shows continue/cancel, with continue
     * relabeled to the generic continue text. A new request shows continue/cancel with the
     * layout's own label. It reads mContinueButton, so configureClickListener must run first.
     */
    private void configureButtons()
    {
        View cancelContinueHolder = mMainLayout.findViewById(R.id.cancelContinueButtonHolder);
        View delRequestHolder = mMainLayout.findViewById(R.id.delRequestButtonHolder);

        // Both branches test isCallbackRequestAlreadyBooked; only the updated flag separates the
        // first two cases.
        if( mCallbackRequest.isCallbackRequestAlreadyBooked() && !mCallbackRequest.isAlreadyBookedRequestUpdated() )
        {
            cancelContinueHolder.setVisibility(View.GONE);
            delRequestHolder.setVisibility(View.VISIBLE);
        }
        else if( mCallbackRequest.isCallbackRequestAlreadyBooked() && mCallbackRequest.isAlreadyBookedRequestUpdated())
        {
            mContinueButton.setText(getString(R.string.Generic_MsgButtonContinue));
            cancelContinueHolder.setVisibility(View.VISIBLE);
            delRequestHolder.setVisibility(View.GONE);
        }
        else
        {
            cancelContinueHolder.setVisibility(View.VISIBLE);
            delRequestHolder.setVisibility(View.GONE);
        }
    }



    /**
     * The links and the continue button are enabled only while the request is editable; cancel and
     * delete stay clickable in every case.
     */
    private void configureClickListener()
    {
        descriptionLink = mMainLayout.findViewById(R.id.descriptionLink);
        descriptionLink.setEnabled(mCallbackRequest.isEditable());
        descriptionLink.setOnClickListener(this);
        // updateStyle reads isEnabled to pick the icon, so it has to come after setEnabled.
        updateStyle(descriptionLink, R.id.descriptionLinkDrawable);

        contactLink = mMainLayout.findViewById(R.id.contactLink);
        contactLink.setEnabled(mCallbackRequest.isEditable());
        contactLink.setOnClickListener(this);
        updateStyle(contactLink, R.id.contactLinkDrawable);

        appointmentLink = mMainLayout.findViewById(R.id.appointmentLink);
        appointmentLink.setEnabled(mCallbackRequest.isEditable());
        appointmentLink.setOnClickListener(this);
        updateStyle(appointmentLink, R.id.appointmentLinkDrawable);

        mContinueButton = (Button) mMainLayout.findViewById(R.id.continueButton);
        mContinueButton.setEnabled(mCallbackRequest.isEditable());
        mContinueButton.setOnClickListener(this);

        mCancelButton = (Button) mMainLayout.findViewById(R.id.cancelButton);
        mCancelButton.setOnClickListener(this);

        mDelRequestButton = (Button) mMainLayout.findViewById(R.id.delRequestButton);
        mDelRequestButton.setOnClickListener(this);
    }



    /**
     * Deletes the booked request for its subscription, passing the request id to Execute. Failures
     * go to the generic handler, not handleCallbackRequestFailure, so no error code mapping
     * happens here.
     */
    private void deleteBookedCallbackRequest()
    {
        new DelCallbackRequestRequest(getActivityContext(), mCallbackRequest.getCallbackSubscriptionId(), true)
        {
            @Override
            protected void onFailure(int requestCode, int returnCode, String responseData)
            {
                genericRequestFailedHandling(requestCode, returnCode, responseData);

            }



            @Override
            protected void onSuccess(RequestResult requestResult)
            {
                // The success dialog cannot be cancelled, so its OK button is the only way out,
                // and that button restarts the flow through startFresh.
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.Callback_Engine_Book_Callback_Cancel_Booked_Callback_Confirmation_Title)
                        .setMessage(R.string.Callback_Engine_Book_Callback_Cancel_Booked_Callback_Confirmation_Text)
                        .setCancelable(false)
                        .setPositiveButton(R.string.Generic_MsgButtonOK, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                mNavigationListener.startFresh();
                            }
                        }).show();
            }



            @Override
            protected void onCancel()
            {
                //nothing to do here
            }
        }.Execute(mCallbackRequest.getCallbackRequestId());
    }



    /**
     * Builds "<weekday> <date>, <start>" plus an optional " - <end>" and the localized time word.
     * The weekday and date pattern comes from a resource string and is formatted with the German
     * locale whatever the device locale is. Times come from DateFormatter.formatToHoursMinutes.
     */
    private String formatTimeslot(CallbackTimeSlot timeSlot, boolean showEndTime)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EE " + getString(R.string.Generic_DateFormatZeroLead), Locale.GERMANY);

        StringBuilder builder = new StringBuilder();

        builder.append(dateFormat.format(timeSlot.getStartedAt())).append(", ").append(DateFormatter.formatToHoursMinutes(timeSlot.getStartedAt()));

        if( showEndTime)
        {
            builder.append(" - ").append(DateFormatter.formatToHoursMinutes(timeSlot.getFinishedAt()));
        }

        builder.append(" ").append(getContext().getString(R.string.Generic_Time));

        return builder.toString();
    }



    /**
     * Offers an alternative when the chosen slot is no longer available. It fetches the slots for
     * the request's category, locates the request's slot in that list and proposes a neighbour.
     */
    private void getNextTimeSlot()
    {
        new GetTimeSlotsRequest(getActivityContext(), true, mCallbackRequest.getCategory().getCategoryId())
        {
            @Override
            public void onData(RequestResult requestResult)
            {
                CallbackTimeSlots timeSlots = ((CallbackTimeSlots) requestResult.getDataModel());

                if( timeSlots != null )
                {

                    // For a booked request its own slot is added and the list re-sorted, so
                    // indexOf finds a position even when the server no longer lists that slot.
                    // contains and indexOf depend on CallbackTimeSlot equality.
                    if( mCallbackRequest.isCallbackRequestAlreadyBooked() && !timeSlots.getTimeSlots().contains(mCallbackRequest.getTimeslot()))
                    {
                        timeSlots.getTimeSlots().add(mCallbackRequest.getTimeslot());
                        Collections.sort(timeSlots.getTimeSlots());
                    }

                    // pos is -1 when the slot is absent, which can only happen for a request that
                    // was not booked yet.
                    int pos = timeSlots.getTimeSlots().indexOf(mCallbackRequest.getTimeslot());

                    // The slot after pos is preferred, then the one before. Example with 3 slots:
                    // pos 1 gives 2 < 2, false, so index 2 is offered; pos 2 gives 2 < 3, true, so
                    // index 1 is offered. With only the request's own slot, pos is 0 and the user
                    // goes to the time slot picker. An empty list gives pos -1 and also goes to
                    // the picker. pos -1 in a non-empty list offers index 0.
                    if( timeSlots.getTimeSlots().size() - 1 < pos + 1 ) {
                        if( pos > 0 )
                        {
                            showTimeslotNotFree(timeSlots.getTimeSlots().get(pos - 1));
                        }
                        else
                        {
                            mNavigationListener.onJumpToFragmentWithoutBackstack(null, BookCallbackTimeSlotFragment.TAG, mCallbackRequest);
                        }
                    }
                    else
                    {
                        showTimeslotNotFree(timeSlots.getTimeSlots().get(pos + 1));
                    }
                }

                // Checked apart from the data branch, so a failed result that still carries slots
                // gets both the dialog and generic handling.
                if( requestResult.isFailed() )
                {
                    genericRequestFailedHandling(requestResult);
                }
            }



            @Override
            public void onFailure(RequestResult requestResult)
            {
                genericRequestFailedHandling(requestResult);
            }



            @Override
            public void onCancel(RequestResult requestResult)
            {
                //nothing to do
            }
        }.Execute(true);
    }



    /**
     * Maps a failed POST/PUT response to a dialog. A failure event is tracked first, then the body
     * is parsed as an ErrorModel.
     */
    private void handleCallbackRequestFailure(int requestCode, int returnCode, String responseData)
    {
        GATracker.getInstance(getActivityContext()).trackEvent(getTrackScreenname(), "callback_appointment_failed");

        ErrorModel itemisedError;
        try
        {
            // Gson returns null for a null or empty body, which sends this case to the generic
            // handler just like a parse error does.
            itemisedError = mGson.fromJson(responseData, ErrorModel.class);
        }
        catch( JsonParseException e )
        {
            itemisedError = null;
        }

        if( itemisedError != null )
        {
            // A closed or unknown category opens the category dialog. An unavailable time slot
            // starts the search for a neighbouring slot. An existing callback and disallowed
            // notifications each get their own dialog. Any other message goes to generic handling.
            switch(itemisedError.getMessage())
            {
                case "MCE_CALLBACK_CATEGORY_UNKNOWN":
                case "MCE_CATEGORY_CLOSED":
                    showCategoryUnknown();
                    break;
                case "MCE_CALLBACK_TIMESLOT_NOT_AVAILABLE":
                    getNextTimeSlot();
                    break;
                case "MCE_CALLBACK_EXISTS_FOR_CUSTOMER":
                    showCallbackExists();
                    break;
                case "MCE_EMAIL_AND_PUSH_NOTIFICATION_NOT_ALLOWED":
                    showPushNotificationNotAllowed();
                    break;
                default:
                    genericRequestFailedHandling(requestCode, returnCode, responseData);
            }
        }
        else
        {
            genericRequestFailedHandling(requestCode, returnCode, responseData);
        }
    }



    /**
     * Order matters: configureClickListener assigns mContinueButton before configureButtons
     * relabels it, and the links must be enabled or disabled before their icons are chosen.
     */
    private void initLayout()
    {
        tryToSetTitle();

        configureClickListener();

        tryToSetCategoryName();

        tryToSetDescriptionText();

        tryToSetContactPhoneNumber();

        tryToSetContactMail();

        tryToSetContactReminder();

        tryToSetAppointment();

        configureButtons();
    }


    /**
     * Stores the request as a Serializable argument so onCreate can read it back, including after
     * the fragment is recreated.
     */
    public static BookCallbackSummaryFragment newInstance(CallbackRequest callbackRequest) {

        BookCallbackSummaryFragment callbackSummaryFragment = new BookCallbackSummaryFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(CALLBACK_REQUEST_KEY, callbackRequest);

        callbackSummaryFragment.setArguments(bundle);

        return callbackSummaryFragment;
    }



    /**
     * Submits the request and routes every failure through handleCallbackRequestFailure. On
     * success both paths switch fragments with this fragment's TAG and track the same success
     * event.
     */
    private void sendCallbackRequest()
    {
        // The SMS number is cleared unless SMS is one of the chosen reminder types, so the body
        // never carries a number that will not be used; a null type list counts as no SMS.
        if (mCallbackRequest.getRemindingTypes() == null || !mCallbackRequest.getRemindingTypes().contains(CallbackRemindingType.SMS))
        {
            mCallbackRequest.setSmsPhoneNumber(null);
        }

        // An already booked request is updated using its subscription id and request id. A new one
        // is posted with only the JSON body.
        if (mCallbackRequest.isCallbackRequestAlreadyBooked())
        {
            new PutCallbackRequestRequest(getActivityContext(), mCallbackRequest.getCallbackSubscriptionId(), true)
            {
                @Override
                protected void onFailure(int requestCode, int returnCode, String responseData) {

                    handleCallbackRequestFailure(requestCode, returnCode, responseData);
                }



                @Override
                protected void onSuccess(RequestResult requestResult) {

                    mNavigationListener.onSwitchFragment(BookCallbackSummaryFragment.TAG);

                    GATracker.getInstance(getActivityContext()).trackEvent(getTrackScreenname(), "callback_appointment_success");
                }



                @Override
                protected void onCancel() {

                    //nothing to do here
                }
            }.Execute(mCallbackRequest.getCallbackRequestId(), mGson.toJson(mCallbackRequest));
        }
        else
        {
            new PostCallbackRequestRequest(getActivityContext(), mCallbackRequest.getCallbackSubscriptionId(), true)
            {
                @Override
                protected void onFailure(int requestCode, int returnCode, String responseData) {

                    handleCallbackRequestFailure(requestCode, returnCode, responseData);
                }



                @Override
                protected void onSuccess(RequestResult requestResult) {

                    mNavigationListener.onSwitchFragment(BookCallbackSummaryFragment.TAG);
                    GATracker.getInstance(getActivityContext()).trackEvent(getTrackScreenname(), "callback_appointment_success");
                }



                @Override
                protected void onCancel() {

                    //nothing to do here
                }
            }.Execute(mGson.toJson(mCallbackRequest));

        }
    }


    /**
     * OK restarts the flow. The dialog stays cancelable, so Back dismisses it without a restart.
     */
    private void showCallbackExists()
    {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.Callback_Engine_Book_Callback_Dialog_Exists_For_Customer_Hint)
                .setMessage(R.string.Callback_Engine_Book_Callback_Dialog_Exists_For_Customer_Text)
                .setPositiveButton(R.string.Generic_MsgButtonOK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        mNavigationListener.startFresh();
                    }
                }).show();
    }



    /**
     * Uses a custom layout; cancelling the dialog restarts the flow, and the shop finder button
     * opens another activity while leaving the dialog open.
     */
    private void showCategoryUnknown()
    {
        LayoutInflater inflater = getActivity().getLayoutInflater();

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(inflater.inflate(R.layout.o2theme_book_callback_category_unknown_fragment, null))
                .setOnCancelListener(dialog1 -> mNavigationListener.startFresh())
                .create();

        // The buttons are looked up only after show(), because an AlertDialog builds its content
        // view when it is first shown.
        dialog.show();

        Button mappButton = (Button)dialog.findViewById(R.id.book_callback_category_unknown_faq);

        // Wires the FAQ button through the base class helper, using the FAQ type ALL.
        configureFaq(mappButton, R.string.Callback_Engine_Book_Callback_Dialog_Category_Closed_Unknown_Button_FAQ, FAQType.ALL, null, null);

        Button button = (Button)dialog.findViewById(R.id.book_callback_category_unknown_shop_finder);

        button.setOnClickListener(v -> {

            Intent showShopFinder = new Intent(getActivityContext(), ShopFinderWebBridgeActivity.class);
            startActivity(showShopFinder);
        });
    }



    /**
     * Confirmation dialog for deleting a booked request: confirm dismisses, tracks and deletes,
     * and decline only tracks and dismisses.
     */
    private void showDelAlreadyBookedCallback()
    {
        LayoutInflater inflater = getActivity().getLayoutInflater();

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(inflater.inflate(R.layout.o2theme_book_callback_cancel_booked_callback_dialog, null))
                .create();

        dialog.show();

        dialog.findViewById(R.id.positiveButton).setOnClickListener(view -> {

            dialog.dismiss();
            GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "cancel_an_appointment_clicked");
            deleteBookedCallbackRequest();
        });

        dialog.findViewById(R.id.negativeButton).setOnClickListener(view -> {

            GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "cancel_an_appointment_cancel_clicked");
            dialog.dismiss();
        });
    }



    /**
     * Same pattern as showCallbackExists: OK restarts the flow, while Back just closes the dialog.
     */
    private void showPushNotificationNotAllowed()
    {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.Callback_Engine_Book_Callback_Dialog_Push_Not_Allowed_Hint)
                .setMessage(R.string.Callback_Engine_Book_Callback_Dialog_Push_Not_Allowed_Text)
                .setPositiveButton(R.string.Generic_MsgButtonOK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        mNavigationListener.startFresh();
                    }
                }).show();
    }



    /**
     * Proposes timeSlot in its own dialog. Choosing it stores it on the request and sends again,
     * which can fail again and come back here through handleCallbackRequestFailure. The other
     * button opens the time slot picker without a back stack entry and with a null source tag.
     */
    private void showTimeslotNotFree(CallbackTimeSlot timeSlot)
    {
        LayoutInflater inflater = getActivity().getLayoutInflater();

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(inflater.inflate(R.layout.o2theme_book_callback_timeslot_not_free_dialog, null))
                .create();

        dialog.show();

        TextView nextTimeSlotView = (TextView) dialog.findViewById(R.id.nextTimeSlot);

        // A missing view only logs, so the dialog still opens, just without the proposed time.
        if( nextTimeSlotView != null )
        {
            nextTimeSlotView.setText(formatTimeslot(timeSlot, true));
        }
        else
        {
            L.e("@+id/nextTimeSlot not found");
        }

        dialog.findViewById(R.id.chooseTimeslotButton).setOnClickListener(v -> {

            GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "select_this_date_clicked");
            dialog.dismiss();
            mCallbackRequest.setTimeslot(timeSlot);
            sendCallbackRequest();
        });

        dialog.findViewById(R.id.findTimedslotButton).setOnClickListener(v -> {
            GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "other_dates_clicked");
            dialog.dismiss();
            mNavigationListener.onJumpToFragmentWithoutBackstack(null, BookCallbackTimeSlotFragment.TAG, mCallbackRequest);
        });
    }



    /**
     * The tryToSet methods only fill a row when the value is present; otherwise the layout's
     * default content stays, except where a row is hidden explicitly.
     */
    private void tryToSetAppointment()
    {
        if( mCallbackRequest.getTimeslot() != null )
        {
            TextView timeSlotView = (TextView) mMainLayout.findViewById(R.id.appointmentView);

            timeSlotView.setText(formatTimeslot(mCallbackRequest.getTimeslot(), true));
        }
    }



    private void tryToSetCategoryName()
    {
        if( mCallbackRequest.getCategory() != null && StringUtils.isNotEmpty(mCallbackRequest.getCategory().getFrontendName()) )
        {
            TextView categoryView = (TextView) mMainLayout.findViewById(R.id.categoryView);

            categoryView.setText(mCallbackRequest.getCategory().getFrontendName());
        }
    }



    private void tryToSetContactMail()
    {
        if( mCallbackRequest.getEmail() != null )
        {
            TextView mailView = (TextView) mMainLayout.findViewById(R.id.contactMailView);

            mailView.setText(mCallbackRequest.getEmail());
        }
    }



    private void tryToSetContactPhoneNumber()
    {
        if( mCallbackRequest.getCallbackPhoneNumber() != null )
        {
            TextView phoneView = (TextView) mMainLayout.findViewById(R.id.contactPhoneView);

            phoneView.setText(mCallbackRequest.getCallbackPhoneNumber().getFullNumber());
        }
    }



    private void tryToSetContactReminder()
    {
        View reminderLayout = mMainLayout.findViewById(R.id.reminderLayout);

        // SMS wins over push when both are chosen, but only if an SMS number exists. SMS without a
        // number falls through to push, and if push is not chosen the whole reminder row is
        // hidden.
        if( mCallbackRequest.getRemindingTypes() != null  )
        {
            TextView reminderView = (TextView) mMainLayout.findViewById(R.id.reminderView);

            if( mCallbackRequest.getRemindingTypes().contains(CallbackRemindingType.SMS) && mCallbackRequest.getSmsPhoneNumber() != null)
            {
                reminderView.setText(getString(R.string.Callback_Engine_Book_Callback_Summary_Contact_SMS, mCallbackRequest.getSmsPhoneNumber().getFullNumber()));
            }
            else if( mCallbackRequest.getRemindingTypes().contains(CallbackRemindingType.PUSH_NOTIFICATION))
            {
                reminderView.setText(getString(R.string.Callback_Engine_Contact_Data_Reminder_Push));
            }
            else
            {
                reminderLayout.setVisibility(View.GONE);
            }
        }
        else
        {
            reminderLayout.setVisibility(View.GONE);
        }
    }



    /**
     * An empty or missing description hides the text and the divider inside the description box;
     * the box itself stays visible.
     */
    private void tryToSetDescriptionText()
    {
        if( StringUtils.isNotEmpty(mCallbackRequest.getDescription()) )
        {
            TextView descriptionTextView = (TextView) mMainLayout.findViewById(R.id.descriptionView);

            descriptionTextView.setText(mCallbackRequest.getDescription());
        }
        else
        {
            TextView descriptionTextView = (TextView) mMainLayout.findViewById(R.id.descriptionView);

            View descriptionLayout = mMainLayout.findViewById(R.id.descriptionBox);

            View divider = descriptionLayout.findViewById(R.id.dividerView);

            descriptionTextView.setVisibility(View.GONE);

            divider.setVisibility(View.GONE);

        }
    }



    /**
     * getActivity can be null when the fragment is not attached, so the title is set only when an
     * activity exists.
     */
    private void tryToSetTitle()
    {
        Activity activity = getActivity();

        if( activity != null)
        {
            activity.setTitle(getResources().getString(R.string.Callback_Engine_Book_Callback_Summary_Headline));
        }
    }



    /**
     * Disabled links get the light grey drawable and enabled ones the highlighted chevron;
     * linkIcon is looked up in the whole main layout, not inside linkView.
     */
    private void updateStyle(View linkView, int imageViewId)
    {
        ImageView linkIcon = (ImageView) mMainLayout.findViewById(imageViewId);

        if (!linkView.isEnabled()) {
            linkIcon.setImageDrawable(getActivityContext().getResources().getDrawable(R.drawable.o2theme_ic_cd_password_lightgrey));
        } else {
            linkIcon.setImageDrawable(getActivityContext().getResources().getDrawable(R.drawable.o2theme_chevron_right_highlight));
        }
    }



    /**
     * Fails fast with a RuntimeException if the context cannot navigate, so mNavigationListener is
     * never null after attach.
     */
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        if( context instanceof BookCallbackCommunicator)
        {
            mNavigationListener = (BookCallbackCommunicator)context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement BookCallbackCommunicator");
        }
    }



    /**
     * Each edit link passes TAG as its source and jumps without a back stack entry. Continue
     * submits, cancel aborts with TAG, and delete first tracks the click and then asks for
     * confirmation.
     */
    @Override
    public void onClick(View v) {

        if( v.equals(mContinueButton))
        {
            sendCallbackRequest();
        }
        else if( v.equals(mCancelButton))
        {
            mNavigationListener.onAbort(TAG);
        }
        else if( v.equals(descriptionLink))
        {
            mNavigationListener.onJumpToFragmentWithoutBackstack(TAG, BookCallbackDescriptionFragment.TAG, mCallbackRequest);
        }
        else if( v.equals(contactLink))
        {
            mNavigationListener.onJumpToFragmentWithoutBackstack(TAG, CallbackContactDataFragment.TAG, mCallbackRequest);
        }
        else if( v.equals(appointmentLink))
        {
            mNavigationListener.onJumpToFragmentWithoutBackstack(TAG, BookCallbackTimeSlotFragment.TAG, mCallbackRequest);
        }
        else if( v.equals(mDelRequestButton) )
        {
            GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "cancel_an_appointment_clicked");

            showDelAlreadyBookedCallback();
        }
    }



    /**
     * The screen name has to be set here, before onResume and the failure handlers report it.
     * getArguments is expected to hold the request put there by newInstance.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTrackScreenname("summary");

        mCallbackRequest = (CallbackRequest) getArguments().getSerializable(CALLBACK_REQUEST_KEY);
    }



    /**
     * mGson is assigned before initLayout so it is ready for any later send or error parse.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mGson = GsonFactory.getGson();
        mMainLayout = inflater.inflate(R.layout.o2theme_book_callback_summary_fragment, container, false);

        initLayout();

        return mMainLayout;
    }



    /**
     * Reports a screen view on every resume, not only on the first display.
     */
    @Override
    public void onResume() {
        super.onResume();

        GATracker.getInstance(getActivityContext()).trackScreenView(getTrackScreenname());
    }



    /**
     * Starts the base class view state monitoring each time the fragment becomes visible.
     */
    @Override
    public void onStart() {

        super.onStart();

        startViewStateMonitoring();
    }
}
