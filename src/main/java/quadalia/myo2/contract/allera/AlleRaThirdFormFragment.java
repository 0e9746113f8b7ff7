/*
 * Third page of the porting form: it receives the collected PrideLinObject through its arguments
 * and lets the user pick one ChangeTime, NOW or CONTRACT_END_DATE, from a single-select list.
 * Picking an item stores it in mCheckedItem and enables continue. Continue writes the choice into
 * the object with setChange and asks the host controller for the EMAIL page. When the view is
 * built again on the same instance, the earlier choice is reselected.
 */
package quadalia.myo2.contract.allera;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.allera.ChangeTime;
import quadalia.myo2.app_datamodels.contract.allera.PrideLinObject;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;

import velsalix.ExtCheckedTextView;
import velsalix.ExtLayoutList;

import java.util.ArrayList;
import java.util.List;

import subclasses.ExtButton;

public class AlleRaThirdFormFragment extends BaseNavFragment   {

    public static final String TAG = AlleRaThirdFormFragment.class.getSimpleName();
    /**
     * Argument key under which newInstance stores the form data and onCreateView reads it back.
     */
    public static final String OPTION_PICKED = "option_picked";

    private AlleRaNavigationController mListener;
    private View mMainLayout;
    private PrideLinObject mOption;
    private ExtButton continueBtn;
    private ExtLayoutList mTopicListLayout;
    /**
     * Last picked option; it is null until the user picks one and stays on the instance when the
     * view is rebuilt.
     */
    private ChangeTime mCheckedItem;

    /**
     * The fragment must be created here; otherwise getArguments() returns null and mOption is
     * never set.
     */
    public static AlleRaThirdFormFragment newInstance(PrideLinObject option) {
        AlleRaThirdFormFragment fragment = new AlleRaThirdFormFragment();

        Bundle args = new Bundle();
        args.putSerializable(OPTION_PICKED, option);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the controller; any other host fails at attach time.
        if (context instanceof AlleRaNavigationController) {
            mListener = (AlleRaNavigationController) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement NavigationController");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mMainLayout = inflater.inflate(R.layout.o2theme_number_portability_third_form, null);
        mTopicListLayout = mMainLayout.findViewById(R.id.selection_list);

        if(getArguments() != null)
            mOption = (PrideLinObject) getArguments().getSerializable(OPTION_PICKED);

        initLayout();

        return mMainLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTrackScreenname("changeover_time_number_to_o2");
    }

    @Override
    public void onResume() {
        super.onResume();

        if(getActivity() != null)
            getActivity().setTitle(this.getString(R.string.number_portability_form_title));

        GATracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    /**
     * Continue stays disabled until an item is picked; its click clears the list items before the
     * object is handed on to the EMAIL page.
     */
    public void initLayout(){

        continueBtn = mMainLayout.findViewById(R.id.entryBtn);
        continueBtn.setEnabled(false);
        continueBtn.setOnClickListener((View v) -> {
            GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "continue_clicked");

            mTopicListLayout.clearItems();
            mOption.setChange(mCheckedItem);
            mListener.onShowNextFragment(mOption, true, AlleRaPage.EMAIL.ordinal());
        });

        initSelectionList();
    }

    /**
     * The option order here fixes the indexes that setSelection uses: 0 is NOW and 1 is
     * CONTRACT_END_DATE.
     */
    private void initSelectionList() {
        mTopicListLayout.setDivider(R.layout.o2theme_list_divider);
        mTopicListLayout.setSingleSelectable(true);

        final List<ChangeTime> mOptions = new ArrayList<>();
        mOptions.add(ChangeTime.NOW);
        mOptions.add(ChangeTime.CONTRACT_END_DATE);

        SelectionListAdapter selectionListAdapter = new SelectionListAdapter(getActivityContext(), R.layout.o2theme_selection_list_select_item, mOptions);

        mTopicListLayout.setAdapter(selectionListAdapter);
        mTopicListLayout.setOnItemSelectedListener((View v, int position) -> {
            mCheckedItem = mOptions.get(position);

            // Items are told apart by their text value; anything that does not match NOW is
            // tracked as end of contract.
            if(mCheckedItem.getValue().equals(ChangeTime.NOW.getValue())) {
                GATracker.getInstance(getActivityContext()).trackEvent(getTrackScreenname(),"call_number_immediately_clicked");
            } else {
                GATracker.getInstance(getActivityContext()).trackEvent(getTrackScreenname(),"end_of_contract_clicked");
            }
            continueBtn.setEnabled(true);
        });

        setSelection(mCheckedItem);
    }

    /**
     * Reselects the earlier choice only when the list has no selection and a previous choice
     * exists, mapping NOW to index 0 and CONTRACT_END_DATE to index 1; any other value leaves the
     * list unselected.
     */
    private void setSelection(ChangeTime old) {

        if (!mTopicListLayout.hasSelection() && old != null) {
            if (old.equals(ChangeTime.NOW)) {
                mTopicListLayout.setSelection(0);
            } else if (old.equals(ChangeTime.CONTRACT_END_DATE)) {
                mTopicListLayout.setSelection(1);
            }
        }
    }

    /**
     * Inflates each row once and fills its checked text with the option's value; the context must
     * be an Activity, because its layout inflater is used.
     */
    private class SelectionListAdapter extends ArrayAdapter<ChangeTime> {
        int mLayoutResourceId;
        Context mContext;
        List<ChangeTime> mData = null;

        public SelectionListAdapter(Context context, int layoutResourceId, List<ChangeTime> data) {
            super(context, layoutResourceId, data);
            mLayoutResourceId = layoutResourceId;
            mContext = context;
            mData = data;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is returned unchanged, so the text is set only when a row is first
            // built; when there is no row and no data for the position, null is returned.
            if (convertView == null) {
                if(mData != null && mData.get(position) != null) {
                    LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                    convertView = inflater.inflate(mLayoutResourceId, parent, false);
                    ExtCheckedTextView mCheckTextLayout = convertView.findViewById(R.id.checked_text);
                    if (mCheckTextLayout != null) {
                        mCheckTextLayout.setText(mData.get(position).getValue());
                    }
                }
            }

            return convertView;
        }
    }


}
