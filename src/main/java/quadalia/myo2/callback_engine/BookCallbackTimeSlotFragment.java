/*
 * Lets the user pick a time slot for the callback request passed in through the fragment
 * arguments. onCreate reads the request, onCreateView inflates the views and wires them up, and
 * each onResume loads the slots for the request's category. updateLayout then shows either the
 * day/time selector or an empty state with FAQ and shop links. Choosing a slot writes it into the
 * request and enables Continue. Continue and Cancel hand control to the host activity through
 * BookCallbackCommunicator.
 */
package quadalia.myo2.callback_engine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.callback_engine.CallbackRequest;
import quadalia.myo2.app_datamodels.callback_engine.CallbackTimeSlots;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.callback_engine.GetTimeSlotsRequest;
import quadalia.myo2.help.faq.FAQType;
import quadalia.myo2.shopFinder.ShopFinderWebBridgeActivity;

import velsalix.DayTimeSlotSelector;

public class BookCallbackTimeSlotFragment extends  BaseNavFragment implements View.OnClickListener {

    public static final String TAG = BookCallbackTimeSlotFragment.class.getSimpleName();
    /**
     * newInstance stores the request under this key as a Serializable, and onCreate reads it back
     * from there.
     */
    public  static  final  String CALLBACK_REQUEST_KEY  = "callback_request";

    private BookCallbackCommunicator mListener;

    private View mainLayout;
    private View mTimeslotLayout;
    private Button mContinueButton;
    private  Button mCancelButton;
    private View mEmptyLayout;
    private Button mShopButton;

    /**
     * The request from the arguments. The selector listener stores the chosen slot in it, and
     * updateTimeSlots and updateLayout read its category, booked flag and slot.
     */
    private CallbackRequest mCallbackRequest;

    private void initLayout() {

        getActivity().setTitle(getResources().getString(R.string.Callback_Engine_Book_Callback_TimeSlot_Headline));

        mTimeslotLayout = mainLayout.findViewById(R.id.timeslotLayout);
        DayTimeSlotSelector timeSlotSelector = mainLayout.findViewById(R.id.dayTimeSelector);
        // mContinueButton is assigned a few lines below, but this is safe because the lambda reads
        // the field only when a slot change fires, not when it is registered.
        timeSlotSelector.addTimeSlotChangeListener(callbackTimeSlot -> {
            mContinueButton.setEnabled(true);
            mCallbackRequest.setTimeslot(callbackTimeSlot);
        });

        mContinueButton = mainLayout.findViewById(R.id.continueButton);
        mContinueButton.setOnClickListener(this);

        mCancelButton = mainLayout.findViewById(R.id.cancelButton);
        mCancelButton.setOnClickListener(this);

        mEmptyLayout = mainLayout.findViewById(R.id.emptyLayout);
        Button mFaqButton = mainLayout.findViewById(R.id.faqButton);
        configureFaq(mFaqButton, R.string.Callback_Engine_Book_Callback_TimeSlot_Empty_Button_FAQ,
                FAQType.ALL, "faq_collection_clicked", getTrackScreenname());

        mShopButton = mainLayout.findViewById(R.id.shopButton);
        mShopButton.setOnClickListener(this);
    }

    public static BookCallbackTimeSlotFragment newInstance(CallbackRequest callbackRequest) {

        BookCallbackTimeSlotFragment fragment = new BookCallbackTimeSlotFragment();

        Bundle args = new Bundle();
        args.putSerializable(CALLBACK_REQUEST_KEY, callbackRequest);
        fragment.setArguments(args);

        return fragment;
    }

    private void updateLayout(CallbackTimeSlots callbackTimeSlots){
        // The selector is shown only if the list is non-null and non-empty and nextDaysEmpty
        // returns false for the last slot. An empty list goes to the empty layout.
        if(callbackTimeSlots.getTimeSlots() != null && !callbackTimeSlots.getTimeSlots().isEmpty() && !callbackTimeSlots.nextDaysEmpty(callbackTimeSlots.getTimeSlots().get(callbackTimeSlots.getTimeSlots().size()-1))){
            mEmptyLayout.setVisibility(View.GONE);
            mTimeslotLayout.setVisibility(View.VISIBLE);
            DayTimeSlotSelector timeSlotSelector = mainLayout.findViewById(R.id.dayTimeSelector);
            timeSlotSelector.setTimeSlots(callbackTimeSlots);
            // A slot already stored in the request is reselected so the earlier choice survives a
            // refresh. Without one, the first day is preselected.
            if(mCallbackRequest != null && mCallbackRequest.getTimeslot() != null){
                timeSlotSelector.setTimeSlot(mCallbackRequest.getTimeslot());
            } else {
                timeSlotSelector.preselectFirstDay();
            }
            // Continue stays disabled unless the selector ends up holding a slot, either restored
            // or preselected.
            mContinueButton.setEnabled(timeSlotSelector.getTimeSlot() != null);
        } else {
            mTimeslotLayout.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so view-state monitoring (started in onStart) is updated
        // whichever layout is shown.
        updateViewStateMonitoring();
    }

    private void updateTimeSlots() {

        // Without a category there is no id to request slots for. The layout then keeps its
        // inflated state and Continue stays disabled.
        if(mCallbackRequest.getCategory() == null){
          return;
        }
        GetTimeSlotsRequest request = new GetTimeSlotsRequest(getActivityContext(), true, mCallbackRequest.getCategory().getCategoryId()){
            @Override
            public void onData(RequestResult result) {
                CallbackTimeSlots callbackTimeSlots = (CallbackTimeSlots) result.getDataModel();
                if(callbackTimeSlots != null && callbackTimeSlots.getTimeSlots() != null){
                    if(mCallbackRequest.isCallbackRequestAlreadyBooked() && !callbackTimeSlots.getTimeSlots().contains(mCallbackRequest.getTimeslot())){
                        callbackTimeSlots.getTimeSlots().add(mCallbackRequest.getTimeslot());
                    }
                    updateLayout(callbackTimeSlots);
                }

                // onData can carry a failed result, so any data it holds is applied first and the
                // generic failure handling runs afterwards.
                if(result.isFailed()){
                    genericRequestFailedHandling(result);
                }

            }

            @Override
            public void onFailure(RequestResult result) {
              genericRequestFailedHandling(result);
            }
        };
        request.Execute(false);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Checked at attach time so a host without the interface fails immediately, instead of on
        // the first button click.
        if(!(context instanceof BookCallbackCommunicator)){
            throw  new RuntimeException(context.toString() + " must implement BookCallbackCommunicator");
        }

        mListener = (BookCallbackCommunicator) context;
    }

    @Override
    public void onClick(View view) {

        // Buttons are matched by identity, so a click from any other view is ignored.
        if(view.equals(mContinueButton)){
            mListener.onSwitchFragment(TAG);
        } else if (view.equals(mCancelButton)){
            mListener.onAbort(TAG);
        } else if (view.equals(mShopButton)){
            GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "home_help_contact_shopfinder");
            startActivity(new Intent(getActivityContext(), ShopFinderWebBridgeActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("select_time");
        // This requires arguments set by newInstance; a fragment created without them fails here.
        mCallbackRequest = (CallbackRequest) getArguments().getSerializable(CALLBACK_REQUEST_KEY);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mainLayout = inflater.inflate(R.layout.o2theme_book_callback_timeslots_main_fragment, container, false);

        initLayout();

        return mainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        GATracker.getInstance(getActivityContext()).trackScreenView(getTrackScreenname());
        // Slots are reloaded on every resume, so returning to the screen shows a fresh list.
        if(mCallbackRequest != null){
            updateTimeSlots();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        startViewStateMonitoring();
    }

}
