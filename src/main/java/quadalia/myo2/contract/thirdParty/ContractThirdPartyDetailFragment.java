/*
 * Shows one third-party service entry with a two-row single-choice list for enabling or disabling
 * it, plus a change button. The entry arrives through the fragment arguments under SELECTION and
 * is read in onCreate, before onCreateView uses it for the headline and the initial selection. The
 * hosting context must implement ThirdPartyCommunicator; selection changes report through
 * onStatusChanged whether the choice differs from the initial state, and the change button calls
 * onChangeCommitted. Clicks and the screen view are also recorded with GATracker under the screen
 * name third_party.
 */
package quadalia.myo2.contract.thirdParty;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.thirdparty.ServicesEntry;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;

import velsalix.ExtCheckedTextView;
import velsalix.ExtLayoutList;

import java.util.ArrayList;

import subclasses.ExtButton;

public class ContractThirdPartyDetailFragment extends BaseNavFragment {

    /**
     * Bundle key for the serialized ServicesEntry; newInstance writes it and onCreate reads it.
     */
    public static final String SELECTION = "selection";
    public static final String TAG = ContractThirdPartyDetailFragment.class
            .getSimpleName();
    /**
     * Row selected when the list was built, 0 for an entry that is not barred and 1 for a barred
     * one; it is -1 while no initial selection has been applied.
     */
    private int initialState;
    private TextView headLine;
    private ExtLayoutList mSelectionList;
    private ServicesEntry servicesEntry;
    private ExtButton changeButton;
    private ThirdPartyCommunicator listener;

    /**
     * Passes the entry through a Bundle so it is available again when the fragment is recreated
     * from its arguments.
     */
    public static ContractThirdPartyDetailFragment newInstance(ServicesEntry entry) {
        ContractThirdPartyDetailFragment fragment = new ContractThirdPartyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SELECTION, entry);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time, so later listener calls can rely on a non-null host.
        if (!(context instanceof ThirdPartyCommunicator)) {
            throw new RuntimeException(context.toString() + " must implement ThirdPartyCommunicator");
        }
        listener = (ThirdPartyCommunicator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments such as those set by newInstance; without them getArguments() returns
        // null and this line throws.
        servicesEntry = (ServicesEntry) getArguments().getSerializable(
                SELECTION);
        setTrackScreenname("third_party");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters from the container are not applied to
        // the root view.
        View view = inflater.inflate(R.layout.o2theme_contract_third_party_detail, null);
        headLine = (TextView) view.findViewById(R.id.details_intro);
        mSelectionList = (ExtLayoutList) view.findViewById(R.id.selection_list);
        changeButton = (ExtButton) view.findViewById(R.id.change_button);
        // Disabled until the user picks a row that differs from initialState.
        changeButton.setEnabled(false);
        // Reset on each view creation; buildSelectionList then sets it from the entry.
        initialState = -1;

        setHeadlineText();

        buildSelectionList();

        mSelectionList.setOnItemSelectedListener((view1, position) -> {
            // Example: an unbarred entry starts at row 0; picking row 1 enables the button and
            // reports true, and picking row 0 again disables it and reports false.
            if (mSelectionList.getSelection() == initialState) {
                changeButton.setEnabled(false);
                listener.onStatusChanged(false);
            } else {
                changeButton.setEnabled(true);
                listener.onStatusChanged(true);
            }
            // Row 0 is the enable option and row 1 the disable option, matching the order in which
            // buildSelectionList adds them.
            if (mSelectionList.getSelection() == 0) {
                GATracker.getInstance(getActivityContext().getApplicationContext()).trackButtonClick(getTrackScreenname(), "permit_on");
            } else if (mSelectionList.getSelection() == 1) {
                GATracker.getInstance(getActivityContext().getApplicationContext()).trackButtonClick(getTrackScreenname(), "lock_off");
            }
        });
        changeButton.setOnClickListener(view12 -> {

            GATracker.getInstance(getActivityContext().getApplicationContext()).trackButtonClick(getTrackScreenname(), "update_clicked");
            mSelectionList.getSelection();
            // Hands the entry received at creation to the host; afterwards the host is told that
            // no change is pending.
            listener.onChangeCommitted(servicesEntry, false);
            listener.onStatusChanged(false);


        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen title is the display value of the entry's service type.
        getActivity().setTitle(servicesEntry.getServiceType().getValue());
        GATracker.getInstance(getActivityContext()).trackTeaserView(getTrackScreenname(),
                servicesEntry.getServiceType().name());
    }

    @Override
    public void onStart() {

        super.onStart();
        startViewStateMonitoring();
    }

    public void setHeadlineText() {
        // Service types not listed here leave the headline with the text defined in the layout.
        switch (servicesEntry.getServiceType()) {
            case ABO:
                headLine.setText(getResources().getString(R.string.Cont_SIM_Third_Party_Detail_Text_Abo));
                break;
            case APPS:
                headLine.setText(getResources().getString(R.string.Cont_SIM_Third_Party_Detail_Text_Apps));
                break;
            case SPENDE:
                headLine.setText(getResources().getString(R.string.Cont_SIM_Third_Party_Detail_Text_Donate));
                break;
            case TICKETING:
                headLine.setText(getResources().getString(R.string.Cont_SIM_Third_Party_Detail_Text_Tickets));
                break;
            case ADULT:
                headLine.setText(getResources().getString(R.string.Cont_SIM_Third_Party_Detail_Text_Shady));
                break;
            case INFORMATION:
                headLine.setText(getResources().getString(R.string.Cont_SIM_Third_Party_Detail_Text_Info));
                break;
            default:
                break;
        }
    }

    private void buildSelectionList() {
        mSelectionList.setDivider(R.layout.o2theme_list_divider);

        // Single-select, so getSelection gives the one row index that the listener compares with
        // initialState.
        mSelectionList.setSingleSelectable(true);

        ArrayAdapter<String> adapter;

        ArrayList<String> list = new ArrayList<String>();

        list.add(getResources().getString(
                R.string.Cont_SIM_Third_Party_Detail_Enable));
        list.add(getResources().getString(
                R.string.Cont_SIM_Third_Party_Detail_Disable));
        adapter = new SelectionAdapter(getActivityContext(),
                R.layout.o2theme_selection_list_select_item, list);

        mSelectionList.setAdapter(adapter);

        // The initial row is applied only when the list has no selection yet; otherwise
        // initialState stays -1 and any row counts as a change.
        if (!mSelectionList.hasSelection()) {
            if (!servicesEntry.isBarred()) {
                mSelectionList.setSelection(0);
                initialState = mSelectionList.getSelection();
            } else {
                mSelectionList.setSelection(1);
                initialState = mSelectionList.getSelection();
            }
        }

    }

    /**
     * Binds each string of the two-row list to the checked_text view of the select item layout.
     */
    private class SelectionAdapter extends ArrayAdapter<String> {

        Context mContext;
        int mLayoutResourceId;
        ArrayList<String> mData = null;

        SelectionAdapter(Context context, int layoutResourceId,
                         ArrayList<String> data) {
            super(context, layoutResourceId, data);
            this.mLayoutResourceId = layoutResourceId;
            this.mContext = context;
            this.mData = data;
        }

        @Override
        public View getView(int position, View cellView, ViewGroup parent) {
            // Only new rows are inflated and labelled; a passed-in cellView is returned as is.
            if (cellView == null) {
                if (mData != null && mData.get(position) != null) {
                    // Casts the context to Activity to get its inflater, so the adapter needs an
                    // Activity context.
                    cellView = ((Activity) mContext).getLayoutInflater().inflate(
                            mLayoutResourceId, parent, false);
                    CheckedTextView cplcNameText = (ExtCheckedTextView) cellView
                            .findViewById(R.id.checked_text);
                    if (cplcNameText != null) {
                        cplcNameText.setText(mData.get(position));
                    }
                }
            }
            return cellView;
        }
    }
}
