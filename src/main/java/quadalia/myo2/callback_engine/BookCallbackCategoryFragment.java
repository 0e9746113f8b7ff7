/*
 * Lets the user pick the topic of a callback request from a list loaded from the server. onCreate
 * reads the shared CallbackRequest from the arguments. onCreateView looks up the buttons and then
 * starts the category request for the request's subscription id. When data arrives, updateLayout
 * adds one radio button per category and pre-checks the one matching the request's current
 * category. Tapping a radio button remembers its category and enables Continue; Continue writes
 * that category back into the request and tells the host to move on, while Cancel asks it to
 * abort.
 */
package quadalia.myo2.callback_engine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.callback_engine.CallbackRequest;
import quadalia.myo2.app_datamodels.callback_engine.FrontendCategories;
import quadalia.myo2.app_datamodels.callback_engine.FrontendCategory;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.callback_engine.GetFrontendCategoriesRequest;

import java.util.Iterator;
import java.util.List;

import subclasses.ExtRadioButton;

/**
 * Fragment to select and display a category
 */
public class BookCallbackCategoryFragment extends BaseNavFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Passed to the host on continue or cancel so it can tell which step of the flow reported.
     */
    public static final String TAG = BookCallbackCategoryFragment.class.getSimpleName();

    /**
     * Key used by newInstance to store the request and by onCreate to read it back.
     */
    private static final String CALLBACK_REQUEST_KEY = "CALLBACK_REQUEST_KEY";

    private View mMainLayout;
    /**
     * Kept from onCreateView because the radio buttons and dividers are inflated later, when the
     * categories arrive.
     */
    private LayoutInflater mInflater;

    /**
     * Shared request object of the flow; Continue writes the chosen category into it.
     */
    private CallbackRequest mCallbackRequest;
    /**
     * Set only when a radio button is tapped, so it stays null when a category was merely
     * pre-checked from the request; Continue then leaves the request's category as it was.
     */
    private FrontendCategory mCategoryChosen;

    private BookCallbackCommunicator mListener;

    private Button mContinueButton;
    private Button mCancelButton;

    /*
    *******************************************************************************************************
    * Constructor Section
    *******************************************************************************************************
    */

    public BookCallbackCategoryFragment() {
    }

    private void initLayout(){

        getActivity().setTitle(getResources().getString(R.string.Callback_Engine_Book_Callback_Category_Headline));

        mContinueButton = mMainLayout.findViewById(R.id.continueButton);
        // Stays disabled until a category is checked, either pre-checked in updateLayout or tapped
        // in onClick.
        mContinueButton.setEnabled(false);
        mContinueButton.setOnClickListener(this);

        mCancelButton = mMainLayout.findViewById(R.id.cancelButton);
        mCancelButton.setOnClickListener(this);

    }

    public static BookCallbackCategoryFragment newInstance(CallbackRequest callbackRequest) {

        BookCallbackCategoryFragment fragment = new BookCallbackCategoryFragment();

        Bundle args = new Bundle();
        args.putSerializable(CALLBACK_REQUEST_KEY, callbackRequest);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Cancel does nothing; failures go through the base fragment's generic handling.
     */
    private void updateCategories() {

        GetFrontendCategoriesRequest request = new GetFrontendCategoriesRequest(
                getActivityContext(),
                mCallbackRequest.getCallbackSubscriptionId(),
                true) {

            @Override
            public void onCancel(RequestResult requestResult) {
            }

            @Override
            public void onData(RequestResult requestResult) {

                // May be null, so the list is only rendered when both the model and its list
                // exist.
                FrontendCategories data = (FrontendCategories) requestResult.getDataModel();

                if (data != null && data.getFrontendCategories() != null) {
                    updateLayout(data.getFrontendCategories());
                }

                // Checked separately from the data branch, so a result that carries categories and
                // is also marked failed gets both rendered and handled.
                if (requestResult.isFailed()){
                    genericRequestFailedHandling(requestResult);
                }

            }

            @Override
            public void onFailure(RequestResult result) {
                genericRequestFailedHandling(result);
            }
        };
        request.Execute(false);
    }

    private void updateLayout(List<FrontendCategory> frontendCategories) {

        RadioGroup categoryGroup = mMainLayout.findViewById(R.id.categoryGroup);
        // Keeps a single button checked via onCheckedChanged, since the buttons are added by code
        // rather than by the layout.
        categoryGroup.setOnCheckedChangeListener(this);

        boolean categorySelected = false;
        for (Iterator<FrontendCategory> iter = frontendCategories.iterator(); iter.hasNext(); ) {

            FrontendCategory category = iter.next();

            // Inflated without a parent, so the XML layout params are not applied; full-width
            // params are set explicitly below.
            ExtRadioButton btn = (ExtRadioButton) mInflater.inflate(R.layout.o2theme_radiobutton2, null);
            // The tag carries the category so onClick can recover it from the tapped button.
            btn.setTag(category);
            btn.setText(category.getFrontendName());
            btn.setOnClickListener(this);

            android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            btn.setLayoutParams(layoutParams);
            categoryGroup.addView(btn);

            // Pre-checks the button whose category equals the one already in the request, for
            // example when the user returns to this step.
            if (mCallbackRequest != null &&
                    mCallbackRequest.getCategory() != null &&
                    mCallbackRequest.getCategory().equals(category)) {
                btn.setChecked(true);
                categorySelected = true;
            }

            // Adds a divider only between buttons, not after the last: three categories give two
            // dividers. Passing the group as root appends it directly.
            if (iter.hasNext()) {
                mInflater.inflate(R.layout.o2theme_radiogroup_divider_bright, categoryGroup);
            }

        }

        // Continue is enabled here only if a pre-check happened; otherwise a tap enables it.
        mContinueButton.setEnabled(categorySelected);

        // double check view state
        updateViewStateMonitoring();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement the communicator, or attaching fails at once.
        if (context instanceof BookCallbackCommunicator) {
            mListener = (BookCallbackCommunicator) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement BookCallbackCommunicator");
        }
    }

    // manually check radioButton on layout
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // The listener is removed while toggling, so the setChecked calls below do not re-enter
        // this method.
        group.setOnCheckedChangeListener(null);

        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);

            // Dividers in the group are not radio buttons and are skipped.
            if (v instanceof RadioButton) {
                if (v.getId() != checkedId) {
                    ((RadioButton) v).setChecked(false);
                } else {
                    ((RadioButton) v).setChecked(true);
                }
            }
        }

        group.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v.equals(mContinueButton)) {

            // Without a tap the category already held by the request is kept.
            if (mCategoryChosen != null) {
                mCallbackRequest.setCategory(mCategoryChosen);
            }

            GATracker.getInstance(getActivityContext()).trackButtonClick(
                    getTrackScreenname(),
                    "continue_clicked");

            mListener.onSwitchFragment(TAG);

        } else if (v.equals(mCancelButton)) {

            GATracker.getInstance(getActivityContext()).trackButtonClick(
                    getTrackScreenname(),
                    "cancel_clicked");

            mListener.onAbort(TAG);

        } else {

            // Only radio buttons reach this branch in practice; any other view is ignored.
            if (v instanceof RadioButton) {
                final RadioButton radioButton = (RadioButton) v;

                mContinueButton.setEnabled(true);

                mCategoryChosen = (FrontendCategory)radioButton.getTag();


                GATracker.getInstance(getActivityContext()).trackTeaserClick(
                        getTrackScreenname(),
                        "theme_area_clicked",
                        mCategoryChosen.getFrontendName());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTrackScreenname("theme_area");

        // Assumes the fragment was built by newInstance; without arguments getArguments returns
        // null and this line fails.
        mCallbackRequest = (CallbackRequest) getArguments().getSerializable(CALLBACK_REQUEST_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mMainLayout = inflater.inflate(R.layout.o2theme_book_callback_category_fragment, container, false);

        mInflater = inflater;

        // Must run before updateCategories, because updateLayout relies on mContinueButton, which
        // initLayout looks up.
        initLayout();
        updateCategories();

        return mMainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        GATracker.getInstance(getActivityContext()).trackScreenView(getTrackScreenname());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Monitoring starts here; updateLayout refreshes it after adding the category buttons.
        startViewStateMonitoring();
    }

}
