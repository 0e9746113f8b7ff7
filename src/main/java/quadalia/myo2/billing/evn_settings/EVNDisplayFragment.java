/*
 * Lets the user pick the full or shortened UsageLimitState from a two-row single-select list. The
 * starting mode comes from the fragment arguments set in newInstance, or from saved state, which
 * takes precedence. Along the lifecycle, onAttach binds the host controller, onCreate reads the
 * mode and initialState, and onCreateView inflates the layout and calls initLayout, which fills
 * the CMS texts and then buildSelectionList and setSelection. The change button is enabled only
 * while the selected row differs from initialState. Pressing it hands mType to the controller, and
 * initialState is saved so that comparison survives recreation.
 */
package quadalia.myo2.billing.evn_settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.UsageLimitState;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.cms.CMSResourceHelper;

import velsalix.ExtCheckedTextView;
import velsalix.ExtLayoutList;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import subclasses.ExtButton;

/**
 * Screen for choosing between the full (CLEAR) and shortened (PARTIAL) UsageLimitState. The
 * host activity must implement EVNFragmentController, which receives the chosen mode when the
 * change button is pressed.
 */
public class EVNDisplayFragment extends BaseNavFragment {
    public static final String TAG = EVNDisplayFragment.class.getSimpleName();

    /**
     * Registered as the tracking screen name in onCreate and sent with every click and screen-view
     * event this fragment logs.
     */
    private static final String ANALYTICS_SCREENNAME = "evn_display";
    private static final String ANALYTICS_CLICK_EVN_COMPLETELY = "evn_completely";
    private static final String ANALYTICS_CLICK_EVN_SHORTENED = "evn_shortened";
    private static final String ANALYTICS_CLICK_PRIVACY_POLICY = "privacy_policy";
    private static final String ANALYTICS_CLICK_UPDATE = "update_clicked";

    /**
     * CMS object under which all three text entries below are looked up.
     */
    private static final String CMS_KEY_EVN_OBJECT = "privacyEvnPolicy";
    /**
     * Literal token in the notation description that is replaced with the current subscription's
     * display name.
     */
    private static final String CMS_MSISDN_PLACEHOLDER = "${MSISDN}";
    private static final String CMS_KEY_LINK_NOTE = "evnPrivatePolicyLinkNote";
    private static final String CMS_KEY_EVN_NOTATION_DESC = "evnNotationDescription";
    private static final String CMS_KEY_EVN_UDP_NOTATION_DESC = "evnUdpNotationDescription";
    /**
     * Bundle key that carries initialState across recreation, so the button still compares against
     * the originally preselected row.
     */
    private static final String STATE_INITIAL_SELECTION = "evn_initial_selection";

    @Inject
    protected CMSResourceHelper cmsResourceHelper; //localized Strings for our UI

    private ExtLayoutList selectionList;
    private ExtButton change_button;

    private EVNFragmentController listener;
    /**
     * Mode that is sent on button press. It is set from the arguments or saved state, then
     * overwritten on each row selection. If no mode was supplied it stays null until a row is
     * tapped, because setSelection selects row 0 without assigning it.
     */
    private UsageLimitState mType;
    /**
     * Index of the preselected row (0 or 1), or -1 when none has been recorded yet.
     */
    private int initialState;
    private View mainLayout;

    /**
     * Row order is fixed: index 0 is the entire entry and maps to CLEAR, index 1 is the shortened
     * entry and maps to PARTIAL. setSelection and the item listener both rely on these indices.
     */
    private void buildSelectionList() {
        selectionList.setDivider(R.layout.o2theme_list_divider);
        selectionList.setSingleSelectable(true);
        ArrayList<String> entries = new ArrayList<>();
        entries.add(getResources().getString(R.string.CustData_EVN_Settings_List_Entry_Entire));
        entries.add(getResources().getString(R.string.CustData_EVN_Settings_List_Entry_Shortened));
        ArrayAdapter adapter = new SelectionAdapter(getActivityContext(), R.layout.o2theme_selection_list_select_item, entries);
        selectionList.setAdapter(adapter);
        // The initial selection is applied before the listener is attached, so initialState comes
        // from the preselected row unless one was already recorded.
        int recordedInitialState = initialState;
        setSelection(mType);
        // For example, if saved state restored mType CLEAR with initialState 1, setSelection
        // selects row 0 and sets initialState to 0. This branch puts it back to 1, so the button
        // starts enabled because 0 != 1.
        if (recordedInitialState != -1) {
            initialState = recordedInitialState;
        }
        // Evaluated once here so a restored choice that differs from the original row shows the
        // button enabled before any tap.
        change_button.setEnabled(selectionList.getSelection() != initialState);
        // Runs on every tap. Selecting the initial row again disables the button, but mType is
        // still updated and the matching click is tracked.
        selectionList.setOnItemSelectedListener((view, position) -> {
            change_button.setEnabled(selectionList.getSelection() != initialState);
            if(selectionList.getSelection() == 0) {
                mType = UsageLimitState.CLEAR;
                GATracker.getInstance(getActivityContext().getApplicationContext()).trackButtonClick(this.getTrackScreenname(), ANALYTICS_CLICK_EVN_COMPLETELY);
            } else if(selectionList.getSelection() == 1) {
                mType = UsageLimitState.PARTIAL;
                GATracker.getInstance(getActivityContext().getApplicationContext()).trackButtonClick(this.getTrackScreenname(), ANALYTICS_CLICK_EVN_SHORTENED);
            }
        });
    }

    private void initLayout() {
        //init selection list
        selectionList = (ExtLayoutList) mainLayout.findViewById(R.id.selection_list);
        change_button = mainLayout.findViewById(R.id.change_button);
        // Starts disabled. buildSelectionList recomputes this once the list has a selection.
        change_button.setEnabled(false);

        TextView evnPolicyTextView = mainLayout.findViewById(R.id.evn_policy_text);
        if (evnPolicyTextView != null) {
            String evnPrivatePolicyLinkNote = cmsResourceHelper.getCMSResourceFrom(CMS_KEY_EVN_OBJECT, CMS_KEY_LINK_NOTE);
            // The span covers the whole note, from 0 to its length, and opens EVNPolicyActivity
            // while tracking the privacy-policy click. The link is only set up when the layout
            // contains this view.
            setClickableText(evnPrivatePolicyLinkNote, evnPolicyTextView, 0, evnPrivatePolicyLinkNote.length(), new EVNPolicyActivity(), ANALYTICS_CLICK_PRIVACY_POLICY); // Call Span
        }

        TextView intro = (TextView) mainLayout.findViewById(R.id.settings_intro);
        TextView label = (TextView) mainLayout.findViewById(R.id.settings_label);

        String evnNotationDescription = cmsResourceHelper.getCMSResourceFrom(CMS_KEY_EVN_OBJECT, CMS_KEY_EVN_NOTATION_DESC);
        String evnUdpNotationDescription = cmsResourceHelper.getCMSResourceFrom(CMS_KEY_EVN_OBJECT, CMS_KEY_EVN_UDP_NOTATION_DESC);
        // The UDP variant of the description replaces the default one. Both are fetched
        // regardless.
        String notationDescription = getNavData().isCurrentUdpEnabled() ? evnUdpNotationDescription : evnNotationDescription;
        // Throws NullPointerException when the chosen CMS entry is missing, before any text is set
        // on the intro.
        Objects.requireNonNull(notationDescription);
        // String.replace substitutes every occurrence. For example, "Number ${MSISDN}" with
        // display name "Mobile 1" becomes "Number Mobile 1".
        String evnNotationFinalDescription = notationDescription.replace(CMS_MSISDN_PLACEHOLDER, BaseSubSelector.getInstance().getCurrentSubscriptionDisplayName());

        intro.setText(evnNotationFinalDescription);
        label.setText(getResources().getString(R.string.CustData_EVN_Number_Settings_Label));

        // Must run after change_button and selectionList are looked up above, because it reads
        // both.
        buildSelectionList();

        change_button.setOnClickListener(v -> {
            GATracker.getInstance(getActivityContext()).trackButtonClick(this.getTrackScreenname(), ANALYTICS_CLICK_UPDATE);
            // listener is non-null here because onAttach throws for any host that is not an
            // EVNFragmentController.
            listener.onMaskModeChanged(mType);
        });
    }

    /**
     * The mode is stored as a Serializable under the EVN_DISPLAY_MODE key, which onCreate reads
     * back. A null type is stored as given and leads to row 0 being preselected.
     */
    public static EVNDisplayFragment newInstance(UsageLimitState type) {
        EVNDisplayFragment fragment = new EVNDisplayFragment();
        Bundle args = new Bundle();
        args.putSerializable(StorageKeys.EVN_DISPLAY_MODE.getKey(), type);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Only acts when nothing is selected yet, so it never overrides a user's choice. CLEAR and
     * null select row 0, and PARTIAL selects row 1. Any other non-null value selects nothing and
     * leaves initialState as it was.
     */
    private void setSelection(UsageLimitState type) {
        if(!selectionList.hasSelection()) {
            if(type != null) {
                if (type.equals(UsageLimitState.CLEAR)) {
                    selectionList.setSelection(0);
                    initialState = selectionList.getSelection();
                } else if (type.equals(UsageLimitState.PARTIAL)) {
                    selectionList.setSelection(1);
                    initialState = selectionList.getSelection();
                }
            } else {
                selectionList.setSelection(0);
                initialState = selectionList.getSelection();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time, which guarantees the click handler always has a controller to
        // call.
        if (context instanceof EVNFragmentController) {
            listener = (EVNFragmentController) context;
        }
        else {
            throw new RuntimeException(context.toString()
                    + " must implement EVNFragmentController");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTrackScreenname(ANALYTICS_SCREENNAME);
        // -1 marks "no initial row recorded". buildSelectionList then keeps the row chosen by
        // setSelection.
        initialState = -1;
        if (getArguments() != null) {
            mType = (UsageLimitState) getArguments().getSerializable(StorageKeys.EVN_DISPLAY_MODE.getKey());
        }
        // Saved state is read after the arguments, so a restored choice wins over the argument
        // mode.
        if(savedInstanceState != null){
            mType = (UsageLimitState)savedInstanceState.getSerializable(StorageKeys.EVN_DISPLAY_MODE.getKey());
            // Falls back to -1 when the key is absent, so setSelection's value is used.
            initialState = savedInstanceState.getInt(STATE_INITIAL_SELECTION, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        mainLayout = inflater.inflate(R.layout.o2theme_evn_display_fragment, null);
        initLayout();
        return mainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Title and screen-view tracking are repeated on every resume, not only on first display.
        this.getActivity().setTitle(this.getResources().getString(R.string.CustData_EVN_Number_Settings_Title));

        GATracker.getInstance(getActivityContext()).trackScreenView(this.getTrackScreenname());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Counterpart of the reads in onCreate. Both keys must stay in step with them.
        outState.putSerializable(StorageKeys.EVN_DISPLAY_MODE.getKey(), mType);
        outState.putInt(STATE_INITIAL_SELECTION, initialState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds each list row from the given layout resource and writes the entry text into its
     * checked_text view.
     */
    private class SelectionAdapter extends ArrayAdapter<String> {
        int mLayoutResourceId;
        Context mContext;
        ArrayList<String> mData = null;

        SelectionAdapter(Context context, int layoutResourceId, ArrayList<String> data) {
            super(context, layoutResourceId, data);
            this.mLayoutResourceId = layoutResourceId;
            this.mContext = context;
            this.mData = data;
        }

        @Override
        @Nullable
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A non-null convertView is returned as passed. A row is inflated and labelled only
            // when none is given and the entry at position is non-null; otherwise null is
            // returned.
            View row = convertView;

            if(row == null && mData != null){
                if(mData.get(position) != null) {
                    // Casts the stored context to Activity, so the adapter must be built with an
                    // Activity context or this throws ClassCastException.
                    LayoutInflater inflater = ((Activity)mContext).getLayoutInflater();
                    row = inflater.inflate(mLayoutResourceId, parent, false);
                    ExtCheckedTextView label = (ExtCheckedTextView) row.findViewById(R.id.checked_text);
                    if(label != null) {
                        label.setText(mData.get(position));
                    }
                }
            }
            return row;
        }
    }
}
