/*
 * Runs the changeover-time page of the porting form. It receives a PortingDetails under
 * "option_picked", offers the choices NOW and CONTRACT_END_DATE in a single-select list, and
 * enables Continue once a row is picked. Continue writes the choice into that PortingDetails and
 * asks the host NavigationController to open the EMAIL step. The host must implement
 * NavigationController, which onAttach checks.
 */
package allera;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.resources.ResourceIds;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.BaseNavFragment;

import velsalix.ExtCheckedTextView;
import velsalix.ExtLayoutList;

import java.util.ArrayList;
import java.util.List;

import porting.model.ChangeType;
import porting.model.PortingDetails;

import subclasses.ExtButton;

/**
 * Fragment for the third page of the number portability form.
 *
 * <p>A screen prompting the customer to pick when the number is changed over.</p>
 *
 * @see FormStep
 * @see NavigationController
 */
public class ChangeoverTimeFragment extends BaseNavFragment {

    public static final String TAG = "M2.r";

    public NavigationController navigation;
    public View formView;

    public ExtLayoutList optionList;
    public ExtButton continueButton;

    /**
     * Details carried over from the earlier page through the fragment arguments; stays null when
     * the fragment was created without arguments.
     */
    public PortingDetails pickedOption;

    /**
     * Null until a row is picked; when the view is rebuilt on the same instance, restoreSelection
     * reselects the stored value.
     */
    public ChangeType selectedOption;

    public ChangeoverTimeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("changeover_time_number_to_o2");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        formView = inflater.inflate(LayoutIds.o2theme_number_portability_third_form, null);
        optionList = (ExtLayoutList) formView.findViewById(ResourceIds.selection_list);

        // Arguments are set by newInstance; the fragment machinery keeps them across recreation,
        // so the details survive it.
        if (getArguments() != null) {
            pickedOption = (PortingDetails) getArguments().getSerializable("option_picked");
        }
        setupViews();
        return formView;
    }

    public static ChangeoverTimeFragment newInstance(PortingDetails option) {
        ChangeoverTimeFragment fragment = new ChangeoverTimeFragment();
        Bundle args = new Bundle();
        args.putSerializable("option_picked", option);
        fragment.setArguments(args);
        return fragment;
    }

    public void setupViews() {
        // Disabled until onOptionSelected runs.
        continueButton = (ExtButton) formView.findViewById(ResourceIds.entryBtn);
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(
                view -> this.onContinueClicked(view)
        );
        setupOptionList();
    }

    private void setupOptionList() {
        optionList.setDivider( LayoutIds.o2theme_list_divider );
        optionList.setSingleSelectable( true );

        // Row order matters: restoreSelection maps NOW to row 0 and CONTRACT_END_DATE to row 1, so
        // reordering here must be matched there.
        List<ChangeType> values = new ArrayList<>();
        values.add(ChangeType.NOW);
        values.add(ChangeType.CONTRACT_END_DATE);

        OptionAdapter adapter = new OptionAdapter(getHostActivity(), LayoutIds.o2theme_selection_list_select_item, values);
        optionList.setAdapter( adapter );
        optionList.setOnItemSelectedListener(
                (view, index) -> onOptionSelected( values, view, index )
        );

        restoreSelection(selectedOption);
    }

    private void onOptionSelected(List<ChangeType> values, View view, int index) {

        // The list index maps straight into values, so the picked type is the one shown on that
        // row.
        selectedOption = values.get(index);

        // Compares by the ChangeType value string; any choice other than NOW is tracked as the
        // end-of-contract event.
        if(selectedOption.getValue().equals(ChangeType.NOW.getValue())) {
            AnalyticsTracker.getInstance(getHostActivity()).trackCustomEvent(getTrackingScreenName(), "call_number_immediately_clicked");
        } else  {
            AnalyticsTracker.getInstance(getHostActivity()).trackCustomEvent(getTrackingScreenName(), "end_of_contract_clicked");
        }
        continueButton.setEnabled(true);

    }

    /**
     * Row adapter that inflates a row only when there is no view to recycle and writes the
     * option's value into its checked text. A recycled row is returned as it is.
     */
    public class OptionAdapter extends ArrayAdapter<ChangeType> {
        public int layoutResourceId;
        public Context context;
        public List<ChangeType> items;

        public OptionAdapter(Context context, int layoutResourceId, List<ChangeType> items) {
            super(context, layoutResourceId, items);
            this.layoutResourceId = layoutResourceId;
            this.context = context;
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null && items != null && items.get(position) != null) {
                // Casts the context to Activity for its inflater, so the adapter must be built
                // with an Activity, as setupOptionList does with getHostActivity().
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                row = inflater.inflate(layoutResourceId, parent, false);
                ChangeType option = items.get(position);
                ExtCheckedTextView text = (ExtCheckedTextView) row.findViewById(ResourceIds.checked_text);
                if (text != null) {
                    text.setText(option.getValue());
                }
            }
            return row;
        }
    }

    private void onContinueClicked(View view) {
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "continue_clicked");
        // The list is cleared before leaving the page.
        optionList.clearItems();
        // Writes into the same PortingDetails object that came from the arguments, then sends it
        // on.
        pickedOption.setChange(selectedOption);
        navigation.navigateTo(pickedOption, true, FormStep.EMAIL.ordinal());
    }

    /**
     * Selects the row for the given choice only when nothing is selected yet, so a selection
     * already shown is not overridden.
     */
    public final void restoreSelection(ChangeType selectedOption) {
        if (!optionList.hasSelection() && selectedOption != null) {
            if(selectedOption.equals(ChangeType.NOW)) {
                optionList.setSelection(0);
            } else if(selectedOption.equals(ChangeType.CONTRACT_END_DATE)) {
                optionList.setSelection(1);
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NavigationController) {
            navigation = (NavigationController) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement NavigationController");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // The title is set only while the fragment is attached to an activity.
            getActivity().setTitle(getString(StringResourceIds.number_portability_form_title));
        }
        AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
    }
}
