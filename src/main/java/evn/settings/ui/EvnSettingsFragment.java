/*
 * Lets the user choose between an entire and a shortened EVN display, held as UsageLimitState
 * CLEAR or PARTIAL, and submit the choice with a change button. The initial choice comes into
 * selectedOption from newInstance's arguments, or from the saved state on recreation.
 * setupSelectionList then selects the matching row and takes lastSelection from the arguments.
 * Each selection updates selectedOption and enables the button only while the row differs from
 * lastSelection; pressing the button hands selectedOption to the host's EvnFragmentController. The
 * CMS helper must be injected before onCreateView, since the intro and policy texts are read from
 * it.
 */
package evn.settings.ui;

import app.prefs.FieldDefinitions;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_datamodels.subscription.UsageLimitState;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.cms.CMSResourceHelper;

import velsalix.ExtCheckedTextView;
import velsalix.ExtLayoutList;

import java.util.ArrayList;
import java.util.Objects;

import subclasses.ExtButton;

public class EvnSettingsFragment extends BaseNavFragment {

    public View rootView;
    public ExtLayoutList selectionList;
    public ExtButton changeButton;
    /**
     * The row index the current selection is compared against; it is -1 until restoreSelection or
     * the argument check sets it, so before then any row counts as a change.
     */
    public int lastSelection;

    public EvnFragmentController controller2;
    /**
     * Stays null when neither the saved state nor the arguments hold a value.
     */
    public UsageLimitState selectedOption;

    public static final String TAG = "v2.c";

    public CMSResourceHelper cmsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("evn_display");

        lastSelection = -1;

        if (savedInstanceState != null) {
            this.selectedOption = (UsageLimitState) savedInstanceState.getSerializable(FieldDefinitions.EVN_DISPLAY_MODE.getKey());
        }

        // Arguments are read only when there is no saved state, so a saved value is kept on
        // recreation.
        if(savedInstanceState == null && getArguments() != null) {
            this.selectedOption = (UsageLimitState) getArguments().getSerializable(FieldDefinitions.EVN_DISPLAY_MODE.getKey());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(LayoutIds.o2theme_evn_display_fragment, null);
        initViews();

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EvnFragmentController) {
            controller2 = (EvnFragmentController) context;
        } else {
            // Fails at attach time if the host cannot receive the chosen option.
            throw new RuntimeException(context.toString() + " must implement EVNFragmentController");
        }
    }

    private void initViews() {
        selectionList = (ExtLayoutList) rootView.findViewById(ResourceIds.selection_list);

        changeButton = (ExtButton) rootView.findViewById(ResourceIds.change_button);
        changeButton.setEnabled(false);

        TextView policyText = (TextView) rootView.findViewById(ResourceIds.evn_policy_text);
        if (policyText != null) {
            String policy = cmsHelper.getStringField("privacyEvnPolicy", "evnPrivatePolicyLinkNote");
            addClickableLink(policy, policyText, 0, policy.length(), new EVNPolicyActivity(), "privacy_policy");
        }

        TextView introText = (TextView) rootView.findViewById(ResourceIds.settings_intro);
        TextView labelText = (TextView) rootView.findViewById(ResourceIds.settings_label);

        String introMessage;

        String introMessageUdp = cmsHelper.getStringField("privacyEvnPolicy", "evnUdpNotationDescription");
        String introMessageNoUdp = cmsHelper.getStringField("privacyEvnPolicy", "evnNotationDescription");

        // When isOffline() is true, the evnUdpNotationDescription text is used; otherwise
        // evnNotationDescription is used.
        if (isOffline()) {
            introMessage = introMessageUdp;
        } else {
            introMessage = introMessageNoUdp;
        }

        // Throws a NullPointerException here, before the placeholder replacement, if the CMS
        // returned no text.
        Objects.requireNonNull(introMessage);
        // Every literal ${MSISDN} in the text is replaced by the current subscription's title.
        introText.setText(introMessage.replace("${MSISDN}", SubscriptionManager.requireInstance().getCurrentSubscriptionTitle()));

        String labelMessage = getResources().getString(StringResourceIds.CustData_EVN_Number_Settings_Label);
        labelText.setText(labelMessage);

        // Runs after selectionList is looked up above, and before the button's listener is
        // attached.
        setupSelectionList();

        changeButton.setOnClickListener(v -> onChangeClicked(v));
    }

    public static EvnSettingsFragment newInstance(UsageLimitState screenState) {
        EvnSettingsFragment fragment = new EvnSettingsFragment();

        Bundle args = new Bundle();
        args.putSerializable(FieldDefinitions.EVN_DISPLAY_MODE.getKey(), screenState);
        fragment.setArguments(args);

        return fragment;
    }

    public final void setupSelectionList() {
        selectionList.setDivider(LayoutIds.o2theme_list_divider);
        selectionList.setSingleSelectable(true);

        // Row order sets the mapping used elsewhere: index 0 is the entire entry (CLEAR) and index
        // 1 the shortened one (PARTIAL).
        ArrayList<String> listItems = new ArrayList<>();
        listItems.add(getResources().getString(StringResourceIds.CustData_EVN_Settings_List_Entry_Entire));
        listItems.add(getResources().getString(StringResourceIds.CustData_EVN_Settings_List_Entry_Shortened));

        OptionsAdapter listAdapter = new OptionsAdapter(getHostActivity(), LayoutIds.o2theme_selection_list_select_item, listItems);
        selectionList.setAdapter(listAdapter);

        restoreSelection(selectedOption);
        // A choice restored after recreation is still compared with the option from the arguments.
        if (getArguments() != null) {
            // Any argument value other than PARTIAL, including null, maps to row 0.
            lastSelection = UsageLimitState.PARTIAL.equals(getArguments().getSerializable(FieldDefinitions.EVN_DISPLAY_MODE.getKey())) ? 1 : 0;
            // Example: if the arguments hold PARTIAL (lastSelection 1) and the saved state
            // restored CLEAR (row 0), then 0 != 1 and the button starts enabled; without saved
            // state both are 1 and it starts disabled.
            changeButton.setEnabled(selectionList.getSelection() != lastSelection);
        }

        // Registered after the initial selection is made, so restoring that selection does not run
        // onSelectionChanged.
        selectionList.setOnItemSelectedListener((v, position) -> onSelectionChanged(v, position));
    }

    public final void onSelectionChanged(View view, int position) {
        // Uses the list's own selection, not the position argument.
        changeButton.setEnabled(selectionList.getSelection() != lastSelection);

        // A selection other than 0 or 1 leaves selectedOption unchanged.
        if (selectionList.getSelection() == 0) {
            selectedOption = UsageLimitState.CLEAR;
            AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "evn_completely");
        } else if (selectionList.getSelection() == 1) {
            selectedOption = UsageLimitState.PARTIAL;
            AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "evn_shortened");
        }
    }

    private void onChangeClicked(View view) {
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "update_clicked");
        // Sends selectedOption, which still holds the initial value if no row was chosen.
        controller2.onOptionSelected(selectedOption);
    }

    public final void restoreSelection(UsageLimitState selectedOption) {

        // An existing selection is kept and lastSelection is left as it is.
        if (selectionList.hasSelection()) {
            return;
        }

        // With no option, row 0 is selected, matching the row-0 default used for the arguments.
        if (selectedOption == null) {
            selectionList.setSelection(0);
            lastSelection = selectionList.getSelection();
            return;
        }

        // An option that is neither CLEAR nor PARTIAL selects nothing and leaves lastSelection
        // unchanged.
        if (selectedOption.equals(UsageLimitState.CLEAR)) {
            selectionList.setSelection(0);
            lastSelection = selectionList.getSelection();
        } else if (selectedOption.equals(UsageLimitState.PARTIAL)) {
            selectionList.setSelection(1);
            lastSelection = selectionList.getSelection();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        String title = getResources().getString(StringResourceIds.CustData_EVN_Number_Settings_Title);
        getActivity().setTitle(title);
        AnalyticsTracker.getInstance(getHostActivity()).trackScreenView(getTrackingScreenName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // On recreation this value is read back in onCreate instead of the arguments.
        outState.putSerializable(FieldDefinitions.EVN_DISPLAY_MODE.getKey(), this.selectedOption);
        super.onSaveInstanceState(outState);
    }

    /**
     * Adapter for the selection rows; the resource id passed in is the layout of a whole row,
     * inflated into the parent list.
     */
    public class OptionsAdapter extends ArrayAdapter {
        public ArrayList items;
        public int layoutResId;
        public Context context;

        public OptionsAdapter(Context context, int textViewResourceId, ArrayList objects) {
            super(context, textViewResourceId, objects);
            layoutResId = textViewResourceId;
            this.context = context;
            items = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            // Only fresh rows are inflated and labelled; a given row is returned as it is
            if (row == null) {
                ArrayList items = this.items;
                if (items != null && items.get(position) != null) {
                    // The context must be an Activity, because the inflater is taken from it; the
                    // fragment passes its host activity.
                    Activity activity = (Activity) context;
                    LayoutInflater inflater = activity.getLayoutInflater();
                    row = inflater.inflate(layoutResId, parent, false);

                    // A row without a checked_text view is returned without a label.
                    ExtCheckedTextView checkedTextView = (ExtCheckedTextView) row.findViewById(ResourceIds.checked_text);
                    if(checkedTextView != null) {
                        checkedTextView.setText((CharSequence) this.items.get(position));
                    }
                }
            }

            return row;
        }
    }
}
