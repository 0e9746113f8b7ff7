/*
 * Shows a screen for renaming the SIM cards of the current subscription and reports the edited
 * names to its host activity. newInstance stores the card list in the arguments, onCreate reads it
 * back, and onCreateView builds one editable row per card inside the layout's container. Every
 * edit in a row calls back onSaveButtonChange, which enables the save button only when some row
 * has changed and no row is blank. Tapping save passes only the changed cards to the host's
 * communicator.
 */
package quadalia.myo2.multicard.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.InputBoxes.InputBoxSaveButtonListener;
import quadalia.myo2.utils.cast.CastEqual;

import java.util.ArrayList;

import subclasses.ExtButton;

public class MulticardSettingsChangeNameFragment extends BaseNavFragment implements View.OnClickListener, InputBoxSaveButtonListener {

    public static final String TAG = MulticardSettingsChangeNameFragment.class.getSimpleName();

    /**
     * Argument key under which newInstance stores the card list and onCreate reads it back.
     */
    public static final String SIM_CARDS = "SIM_CARDS";
    private static final String GA_SCREEN_NAME = "change_sim_name";
    private static final String GA_SAVE_CLICKED = "update_clicked";

    private ArrayList<SimCardModel> mSimCards;
    /**
     * Set in onAttach only when the host activity implements the interface; otherwise an error is
     * logged and the field stays null.
     */
    private MulticardSettingsCommunicator mCommunicator;
    private View mMainLayout;
    private ExtButton mSaveButton;
    private TextView rulesDescription;

    private ArrayList<MultiCardChangeNameItem> mSimChangeItems;

    private GATracker mGATracker;

    /**
     * Unchanged rows are left out, so the result is empty when nothing was edited.
     */
    private ArrayList<SimCardModel> getChangedSimCards(){
        ArrayList<SimCardModel> simCards = new ArrayList<>();
        for (MultiCardChangeNameItem simChangeItem : mSimChangeItems) {
            if (simChangeItem.isChanged()) {
                simCards.add(simChangeItem.getChangedSimCardBaseModel());
            }
        }
        return simCards;
    }

    private void init(LayoutInflater inflater) {

        /**
         *레이아웃을 인플레이션하고 요소들을 찾는데 필요한 자료들을 가져옴.
         * */
        mMainLayout = inflater.inflate(R.layout.o2theme_multicard_settings_change_name_fragment, null);
        rulesDescription = (TextView) mMainLayout.findViewById(R.id.multicard_settings_change_name_rules_description);
        rulesDescription.setText(CMSResourceHelper.getInstance(getActivityContext()).getCMSResource("multicardLabellingDescription"));
        mSaveButton = (ExtButton) mMainLayout.findViewById(R.id.save_button);
        // The button starts disabled because no row differs from its initial label until the user
        // edits one.
        mSaveButton.setEnabled(false);

        mSaveButton.setOnClickListener(this);

        /**
         * 현재 USIM의 msidn을 가져옴
         * */
        final BaseSubSelector baseSubSelector = BaseSubSelector.getInstance();
        String msisdn = baseSubSelector.getCurrentSubscription().getSubTypeModel().getMsisdn();
        // A leading 49 is replaced by 0, so "49123" becomes "0123"; any other number is shown as
        // it is.
        if(msisdn.startsWith("49")) msisdn = "0" + msisdn.substring(2);

        /**
         * [Rufnummer] 는 msisdn 이기 때문에 현재 USIM의 msidn으로 치환
         * */
        TextView rufnummer = (TextView) mMainLayout.findViewById(R.id.change_name_headline);
        // The headline text holds the placeholder token, which is replaced with the normalised
        // number.
        rufnummer.setText(rufnummer.getText().toString().replace("[Rufnummer]", msisdn));

        /**
         * Screen의 타이틀 변경
         * */
        getActivity().setTitle(getResources().getString(R.string.Multicard_Settings_Change_SIM_Name_headline));

        /**
         * 인자로 넘어온 simcards를 돌면서 view를 띄워줘야 다음 프로세스 진행이 가능하므로
         * inner stretch container layout을 얻어옴.
         * */
        ViewGroup individual_sims_stretch = (ViewGroup) mMainLayout.findViewById(R.id.multicard_change_name_sim_container);

        // Created only once per fragment instance. Entries from a previous view are cleared, then
        // each call appends one item per card.
        if(mSimChangeItems == null) {
            mSimChangeItems = new ArrayList<>();
        }
        mSimChangeItems.clear();

        for (final SimCardModel card : mSimCards) {

            // Each row is inflated without a parent and then added to the container, in the same
            // order as the cards.
            LinearLayout individual_sim = (LinearLayout) inflater.inflate(R.layout.o2theme_multicard_settings_change_name_item, null);
            individual_sims_stretch.addView(individual_sim);

            // Passing this as the listener routes every edit in any row to onSaveButtonChange.
            mSimChangeItems.add(new MultiCardChangeNameItem(getActivityContext(), individual_sim, card, getResources(), this));
        }
    }

    public static MulticardSettingsChangeNameFragment newInstance(ArrayList<SimCardModel> simCards) {
        MulticardSettingsChangeNameFragment fragment = new MulticardSettingsChangeNameFragment();
        Bundle args = new Bundle();

        args.putSerializable(SIM_CARDS, simCards);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MulticardSettingsCommunicator) {
            mCommunicator = (MulticardSettingsCommunicator) context;
        } else {
            L.e(context.toString()
                    + " must implement MulticardSettingsCommunicator");
        }
    }

    @Override
    public void onClick(View v) {
        if (CastEqual.equals(v, mSaveButton)) {
            mGATracker.trackButtonClick(GA_SCREEN_NAME, GA_SAVE_CLICKED);
            mCommunicator.saveSimCards(getChangedSimCards(), false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the arguments were set through newInstance with an ArrayList of cards.
        mSimCards = (ArrayList<SimCardModel>) getArguments().getSerializable(SIM_CARDS);
        mGATracker = GATracker.getInstance(getActivity().getApplicationContext());
        setTrackScreenname(GA_SCREEN_NAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // init runs on every view creation, rebuilding the rows and resetting the save button to
        // disabled.
        init(inflater);
        return mMainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        mGATracker.trackScreenView(GA_SCREEN_NAME);
    }

    @Override
    public void onSaveButtonChange() {
        // With one row changed to "Work" and another cleared to blank, savable and invalid are
        // both true, so the button stays disabled.
        boolean savable = false;
        boolean invalid = false;
        for (MultiCardChangeNameItem simChangeItem : mSimChangeItems) {
            savable |= simChangeItem.isSavable();
            invalid |= !simChangeItem.isValid();
        }

        mSaveButton.setEnabled(savable && !invalid);
    }

    /**
     * Reports the same condition as the savable part of onSaveButtonChange, so blank rows do not
     * count as changed.
     */
    public boolean isChanged() {
        for (MultiCardChangeNameItem simChangeItem : mSimChangeItems) {
            if (simChangeItem.isChanged()) {
                return true;
            }
        }
        return false;
    }
}
