/*
 * Shows the SIM cards of a multicard contract and lets the user choose which card is primary for
 * SMS, MMS and location, then hands the result to the host activity. onCreate clones the passed
 * cards into a working list, and onCreateView builds the rows through init. Each click on a radio
 * button or on its row goes through onClick to selectRadioButton, which rewrites the primary flags
 * on the working copies. isChanged compares the working list with the untouched argument list to
 * enable saving. The host, reached through the MulticardSettingsCommunicator set in onAttach, does
 * the saving, renaming and cancelling.
 */
package quadalia.myo2.multicard.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.BaseSubSelector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import subclasses.ExtRadioButton;

public class MulticardSettingsFragment extends BaseNavFragment implements View.OnClickListener {

    public static final String TAG = MulticardSettingsFragment.class.getSimpleName();
    public static final String SIM_CARDS = "SIM_CARDS";

    private LayoutInflater mInflater;


    /**
     * Working copies edited by the radio buttons; each button's tag points at one of these cards.
     */
    private List<SimCardModel> mSimCards;
    /**
     * One list per setting; selectRadioButton uses membership in these lists to decide which flag
     * a clicked button controls.
     */
    private List<ExtRadioButton> mSmsButtons;
    private List<ExtRadioButton> mMmsButtons;
    private List<ExtRadioButton> mLocationButtons;

    private View mChangeName;

    private Button mSaveButton;
    private View mMainLayout;
    private MulticardSettingsCommunicator mCommunicator;

    /**
     * Cards as read from the arguments, left unedited so isChanged can tell whether any selection
     * moved.
     */
    private List<SimCardModel> mSimCardsUnchanged;

    private static final String GA_SCREEN_NAME = "multicard_settings";
    private static final String GA_SAVE_CLICKED = "update_clicked";
    private static final String GA_CHANGE_SIM_NAME_CLICKED = "change_sim _name_clicked ";

    private GATracker mGATracker;

    /**
     * The list travels as a Serializable argument, so the fragment can be recreated from its
     * arguments; onCreate reads it back under SIM_CARDS.
     */
    public static MulticardSettingsFragment newInstance(ArrayList<SimCardModel> simCards) {

        MulticardSettingsFragment multicardSettingsFragment = new MulticardSettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SIM_CARDS, simCards);
        multicardSettingsFragment.setArguments(bundle);
        return multicardSettingsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the communicator, because save, rename and cancel are
        // all delegated to it; any other host fails here at attach time.
        if (!(context instanceof MulticardSettingsCommunicator)) {
            throw new RuntimeException(context.toString()
                    + " must implement MulticardSettingsCommunicator");
        }
        mCommunicator = (MulticardSettingsCommunicator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname(GA_SCREEN_NAME);
        mGATracker = GATracker.getInstance(getActivity().getApplicationContext());


        // Each card is cloned into mSimCards, so the radio buttons edit the clones while
        // mSimCardsUnchanged keeps the objects from the arguments for comparison.
        if ((mSimCardsUnchanged = (List<SimCardModel>) getArguments().getSerializable(SIM_CARDS)) != null) {
            mSimCards = new ArrayList<>();
            for (SimCardModel simCardModel : mSimCardsUnchanged) {
                mSimCards.add(simCardModel.clone());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mInflater = inflater;

        // Inflated without a parent; mMainLayout must be set before init runs, since init looks up
        // every view inside it.
        mMainLayout = inflater.inflate(R.layout.o2theme_multicard_settings_fragment, null);
        this.init();

        return mMainLayout;
    }


    /**
     * Adds one selectable row for a card to a group. If isChecked is null, the button keeps its
     * layout default. The button is tagged with its card and the row with its button, so a click
     * on either reaches selectRadioButton through onClick. A divider follows only when isNotLast
     * is true, so the last card gets none.
     */
    private void addRadioButton(SimCardModel simCardModel, List<ExtRadioButton> buttons, RadioGroup radioGroup, Boolean isChecked, boolean isNotLast) {

        LinearLayout item = (LinearLayout) mInflater.inflate(R.layout.o2theme_radiobutton_layout, null);
        item.setOnClickListener(this);
        ExtRadioButton radioButton = item.findViewById(R.id.radioButton);
        radioButton.setTag(simCardModel);
        if (isChecked != null) {
            radioButton.setChecked(isChecked);
        }
        item.setTag(radioButton);
        buttons.add(radioButton);
        radioButton.setOnClickListener(this);
        ((TextView) item.findViewById(R.id.text1)).setText(simCardModel.getIccid());
        ((TextView) item.findViewById(R.id.text2)).setText(simCardModel.getLabel());
        radioGroup.addView(item);

        if (isNotLast) {
            // Inflating with the group as root attaches the divider directly after the row just
            // added.
            mInflater.inflate(R.layout.o2theme_radiogroup_divider_bright, radioGroup);
        }

    }

    /**
     * Uses the same row layout as addRadioButton, but with the button hidden and no listener,
     * giving a read-only list of the cards.
     */
    private void addSim(SimCardModel simCardModel, LinearLayout callContainer, boolean isNotLast) {

        LinearLayout item = (LinearLayout) mInflater.inflate(R.layout.o2theme_radiobutton_layout, null);
        item.findViewById(R.id.radioButton).setVisibility(View.GONE);
        ((TextView) item.findViewById(R.id.text1)).setText(simCardModel.getIccid());
        ((TextView) item.findViewById(R.id.text2)).setText(simCardModel.getLabel());
        callContainer.addView(item);

        if (isNotLast) {
            mInflater.inflate(R.layout.o2theme_radiogroup_divider_bright, callContainer);
        }
    }

    private void init() {

        getActivity().setTitle(getResources().getString(R.string.Multicard_Settings));

        LinearLayout callContainer = (LinearLayout) mMainLayout.findViewById(R.id.callContainer);

        RadioGroup smsRadioGroup = (RadioGroup) mMainLayout.findViewById(R.id.smsGroup);
        RadioGroup mmsRadioGroup = (RadioGroup) mMainLayout.findViewById(R.id.mmsGroup);
        RadioGroup locationRadioGroup = (RadioGroup) mMainLayout.findViewById(R.id.locationGroup);
        TextView callDescription = (TextView) mMainLayout.findViewById(R.id.callDescription);

        LinearLayout changeNameContainer = (LinearLayout) mMainLayout.findViewById(R.id.multicard_settings_change_sim_card_name_container);
        mChangeName = (View) mMainLayout.findViewById(R.id.changeName);
        mSaveButton = (Button) mMainLayout.findViewById(R.id.saveButton);

        // A number with the 49 prefix is turned into national form, e.g. 4915112345 becomes
        // 015112345, and then replaces the [Rufnummer] placeholder in the layout text.
        String msisdn = BaseSubSelector.getInstance().getCurrentSubscription().getSubTypeModel().getMsisdn();
        if (msisdn.startsWith("49")) {
            msisdn = "0" + msisdn.substring(2);
        }
        callDescription.setText(callDescription.getText().toString().replace("[Rufnummer]", msisdn));
        // Saving stays off until a selection differs from the original cards.
        mSaveButton.setEnabled(false);

        mSmsButtons = new ArrayList<>();
        mMmsButtons = new ArrayList<>();
        mLocationButtons = new ArrayList<>();

        // it.hasNext() is read after next(), so it is false only for the last card; with three
        // cards, dividers follow the first two rows of each list.
        for (Iterator<SimCardModel> it = mSimCards.iterator(); it.hasNext(); ) {
            SimCardModel simCardModel = it.next();
            addSim(simCardModel, callContainer, it.hasNext());
            addRadioButton(simCardModel, mSmsButtons, smsRadioGroup, simCardModel.isSmsPrimary(), it.hasNext());
            addRadioButton(simCardModel, mMmsButtons, mmsRadioGroup, simCardModel.isMmsPrimary(), it.hasNext());
            addRadioButton(simCardModel, mLocationButtons, locationRadioGroup, simCardModel.isLbsPrimary(), it.hasNext());
        }
        // The renaming entry is hidden whenever isUdpEnabled returns true.
        changeNameContainer.setVisibility(BaseSubSelector.getInstance(getContext()).isUdpEnabled() ? View.GONE : View.VISIBLE);

        mChangeName.setOnClickListener(this);
        mSaveButton.setOnClickListener(this);
    }

    /**
     * The buttons sit inside row layouts rather than directly in the RadioGroup, so exclusivity is
     * kept here by hand. Every button of the matching setting is unchecked and its card's flag
     * cleared, and only then is the chosen one set. Clearing before setting leaves exactly one
     * primary card per setting. A button in neither the SMS nor the MMS list is treated as a
     * location button.
     */
    private void selectRadioButton(RadioButton radioButton) {
        if (mSmsButtons.contains(radioButton)) {
            for(RadioButton rb: mSmsButtons) {
                rb.setChecked(false);
                ((SimCardModel)rb.getTag()).setSmsPrimary(false);
            }
            radioButton.setChecked(true);
            ((SimCardModel)radioButton.getTag()).setSmsPrimary(true);
        }
        else if (mMmsButtons.contains(radioButton)) {
            for(RadioButton rb: mMmsButtons) {
                rb.setChecked(false);
                ((SimCardModel)rb.getTag()).setMmsPrimary(false);
            }
            radioButton.setChecked(true);
            ((SimCardModel)radioButton.getTag()).setMmsPrimary(true);
        }
        else {
            for(RadioButton rb: mLocationButtons) {
                rb.setChecked(false);
                ((SimCardModel)rb.getTag()).setLbsPrimary(false);
            }
            radioButton.setChecked(true);
            ((SimCardModel)radioButton.getTag()).setLbsPrimary(true);
        }
    }

    /**
     * Uses List.equals, so the result depends on size, order and SimCardModel.equals for each pair
     * of cards.
     */
    public boolean isChanged() {
        return !mSimCards.equals(mSimCardsUnchanged);
    }

    @Override
    public void onClick(View view) {

        if (view.equals(mChangeName)) {
            // While selections are pending, the rename screen is not opened; the host's
            // cancelEditing is called instead.
            if (isChanged()) {
                mCommunicator.cancelEditing();
            } else {
                mGATracker.trackButtonClick(GA_SCREEN_NAME, GA_CHANGE_SIM_NAME_CLICKED);
                mCommunicator.showChangeNameFragment();
            }
        } else if (view.equals(mSaveButton)) {
            mGATracker.trackButtonClick(GA_SCREEN_NAME, GA_SAVE_CLICKED);
            // Labels are cleared on the working copies before they go to the host; this also
            // changes what later isChanged calls compare.
            for (SimCardModel simCardModel : mSimCards) {
                simCardModel.setLabel(null);
            }
            mCommunicator.saveSimCards(mSimCards, true);
        } else if (view instanceof RadioButton) {
            selectRadioButton((RadioButton) view);
            mSaveButton.setEnabled(isChanged());
        } else {
            Object tag = view.getTag();
            if (tag != null && tag instanceof RadioButton) {
                selectRadioButton((RadioButton) tag);
                mSaveButton.setEnabled(isChanged());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen view is reported on every resume, not only when the fragment is created.
        mGATracker.trackScreenView(getTrackScreenname());
    }
}
