/*
 * Shows the category step of a callback booking. The layout is inflated, continue starts disabled,
 * and a categories request keyed by the request's subscription id fills a RadioGroup with one
 * button per category, with dividers between them. The CallbackRequest passed in the arguments is
 * shared with the other steps. A category it already holds is preselected and enables continue.
 * Radio clicks record the choice, onCheckedChanged keeps one button checked, and continue copies
 * the choice into the request before handing control to the host through CallbackCommunicator.
 */
package app.callback.booking;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.callback2.Category;
import app.callback2.CallbackRequest;
import app.callback2.CategoryList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.callback_engine.GetFrontendCategoriesRequest;

import java.util.Iterator;
import java.util.List;

import subclasses.ExtRadioButton;

public class CallbackCategoryFragment extends BaseNavFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Passed to the communicator so the host can tell which step raised continue or cancel.
     */
    public static final String TAG = "y2.a";

    public View rootView;
    public Button continueButton;
    public Button cancelButton;
    public LayoutInflater inflater;
    public CallbackCommunicator communicator;
    public CallbackRequest request;
    /**
     * Set only by a radio click. A preselected category leaves it null, so continue then keeps the
     * category the request already holds.
     */
    public Category selectedCategory;

    public CallbackCategoryFragment() {
    }

    /**
     * onCreate dereferences getArguments and reads this key, so instances must be built here
     * rather than with the bare constructor.
     */
    public static CallbackCategoryFragment newInstance(CallbackRequest request) {
        CallbackCategoryFragment fragment = new CallbackCategoryFragment();
        Bundle args = new Bundle();
        args.putSerializable("CALLBACK_REQUEST_KEY", request);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("theme_area");
        request = (CallbackRequest) getArguments().getSerializable("CALLBACK_REQUEST_KEY");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        rootView = inflater.inflate(LayoutIds.o2theme_book_callback_category_fragment, container, false);
        // Buttons are bound before the load starts because populateCategories, run later from the
        // request callback, sets continueButton's enabled state.
        initButtons();
        loadCategories();
        return rootView;
    }

    private void initButtons() {
        getActivity().setTitle(getResources().getString(StringResourceIds.Callback_Engine_Book_Callback_Category_Headline));
        continueButton = (Button) rootView.findViewById(ResourceIds.continueButton);
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(this);
        cancelButton = (Button) rootView.findViewById(ResourceIds.cancelButton);
        cancelButton.setOnClickListener(this);
    }


    public final void loadCategories() {
        // This local shadows the request field. The field supplies the subscription id, and
        // populateCategories later reads the field, not this object.
        final GetFrontendCategoriesRequest request = new GetFrontendCategoriesRequest(getHostActivity(), this.request.getCallbackSubscriptionId(), true) {

            @Override
            public void onData(RequestResult dataModelResult) {
                final CategoryList categoryList = (CategoryList) dataModelResult.getDataModel();
                // Data is applied whenever present, even if the result is also flagged failed; in
                // that case the failure handler runs afterwards as well.
                if (categoryList != null) {
                    if (categoryList.getFrontendCategories() != null) {
                        populateCategories(categoryList.getFrontendCategories());
                    }
                }

                if (dataModelResult.isFailed()) {
                    handleRequestResultFailure(dataModelResult);
                }
            }

            @Override
            public void onCancel(RequestResult cancelled) {
            }

            @Override
            public void onFailure(RequestResult dataModelResult) {
                handleRequestResultFailure(dataModelResult);
            }
        };
        request.Execute(false);
    }

    public final void populateCategories(List<Category> categories) {
        boolean continueEnabled = false;
        ExtRadioButton rb = null;
        final RadioGroup categoryGroup = (RadioGroup) rootView.findViewById(ResourceIds.categoryGroup);

        categoryGroup.setOnCheckedChangeListener(this);

        Iterator<Category> iterator = categories.iterator();
        while (iterator.hasNext()) {
            Category category = iterator.next();
            // Inflated without a parent, so the XML's layout attributes are not applied; the
            // params set below give full width and wrapped height instead.
            rb = (ExtRadioButton) inflater.inflate(LayoutIds.o2theme_radiobutton2, null);
            // The tag carries the Category that onClick reads back when this button is clicked.
            rb.setTag(category);
            rb.setText(category.getFrontendName());
            rb.setOnClickListener(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rb.setLayoutParams(lp);
            categoryGroup.addView(rb);
            // preselect the category already stored in the request
            if (request != null && request.getCategory() != null) {
                if (request.getCategory().equals(category)) {
                    continueEnabled = true;
                    rb.setChecked(true);
                }
            }
            // Dividers go only between buttons: three categories give button, divider, button,
            // divider, button.
            if (iterator.hasNext()) {
                inflater.inflate(LayoutIds.o2theme_radiogroup_divider_bright, categoryGroup);
            }
        }
        // Stays false unless a button was preselected, so an empty list or no matching category
        // keeps continue disabled.
        continueButton.setEnabled(continueEnabled);
        captureViewState();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // onAttach precedes onCreate, so communicator is set before any click can use it; a host
        // that doesn't implement the interface fails here at attach time.
        if (!(context instanceof CallbackCommunicator)) {
            throw new RuntimeException(context.toString() + " must implement BookCallbackCommunicator");
        }
        communicator = (CallbackCommunicator) context;
    }

    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // the buttons are separated by dividers, so exclusivity is kept by hand
        group.setOnCheckedChangeListener(null);

        // The listener is detached just above so these setChecked calls don't re-enter this
        // method. Only RadioButton children are touched, and divider views are skipped.
        for (int i = 0; i < group.getChildCount(); i++) {
            final View v = group.getChildAt(i);
            if (v instanceof RadioButton) {
                if (v.getId() != checkedId) {
                    ((RadioButton) v).setChecked(false);
                }
                else {
                    ((RadioButton) v).setChecked(true);
                }
            }
        }

        // Reattached so that later checks are again made exclusive.
        group.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(final View v) {
        // Continue writes the clicked category only if one was clicked, then leaves navigation to
        // the host.
        if (v.equals(continueButton)) {
            if (selectedCategory != null) {
                request.setCategory(selectedCategory);
            }
            AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "continue_clicked");
            communicator.onContinueRequested(TAG);
        } else if (v.equals(cancelButton)) {
            AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "cancel_clicked");
            communicator.onCancelRequested(TAG);
        } else if (v instanceof RadioButton) {
            // Any radio click enables continue; the tag is the Category stored in
            // populateCategories.
            continueButton.setEnabled(true);
            selectedCategory = (Category) v.getTag();
            AnalyticsTracker.getInstance(getHostActivity()).trackStandardClickWithInfo(getTrackingScreenName(),
                    "theme_area_clicked", selectedCategory.getFrontendName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(getHostActivity()).trackScreenView(getTrackingScreenName());
    }

    @Override
    public void onStart() {
        super.onStart();
        ensureViewState();
    }

}
