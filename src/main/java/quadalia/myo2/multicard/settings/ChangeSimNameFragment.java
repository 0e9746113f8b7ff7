/*
 * Lets the user rename the SIM cards passed in through newInstance, with one editable row per
 * card. onAttach takes the host as a MulticardSettingsCommunicator, onCreate reads the cards and
 * the tracker, and onCreateView builds the rows. Each row's text watcher calls onCompleted, which
 * decides whether save is enabled, and a save click sends only the changed cards to the
 * communicator. The activity also calls hasChangedSimName on a back press to decide whether to ask
 * before leaving.
 */
package quadalia.myo2.multicard.settings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import app.forms.InputActionListener;
import comparison.EqualityUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.cms.CMSResourceHelper;

import java.util.ArrayList;

import subclasses.ExtButton;

/**
 * Change SIM name fragment.
 */
public class ChangeSimNameFragment extends BaseNavFragment implements View.OnClickListener, InputActionListener {

    /**
     * Tag under which the activity adds this fragment and later finds it in the fragment manager.
     */
    public static final String FRAGMENT_TAG = "quadalia.myo2.multicard.settings.g";

    public AnalyticsTracker tracker;
    public MulticardSettingsCommunicator communicator;

    public View rootView;
    public ExtButton saveButton;
    public ArrayList<SimCardModel> simCards;
    public ArrayList<SimCardItem> simCardItems;
    public TextView descriptionView;

    public static ChangeSimNameFragment newInstance(ArrayList<SimCardModel> simCards) {
        ChangeSimNameFragment fragment = new ChangeSimNameFragment();

        Bundle args = new Bundle();
        // Stored as a Serializable under "SIM_CARDS" and read back with the same key in onCreate.
        args.putSerializable("SIM_CARDS", simCards);
        fragment.setArguments(args);

        return fragment;
    }

    public final void buildSimCardViews(LayoutInflater inflater) {
        rootView = inflater.inflate(LayoutIds.o2theme_multicard_settings_change_name_fragment, null);
        descriptionView = (TextView) rootView.findViewById(ResourceIds.multicard_settings_change_name_rules_description);
        descriptionView.setText(CMSResourceHelper.getInstance(getHostActivity())
                .getString("multicardLabellingDescription"));

        saveButton = (ExtButton) rootView.findViewById(ResourceIds.save_button);
        // Stays disabled until onCompleted sees a valid change.
        saveButton.setEnabled(false);
        saveButton.setOnClickListener(this);

        String msisdn = SubscriptionManager.requireInstance().getCurrentSubscription()
                .getSubTypeModel().getMsisdn();
        // show the number in national format: leading country code 49 becomes 0
        msisdn = msisdn.startsWith("49") ? "0" + msisdn.substring(2) : msisdn;
        TextView headlineTV = (TextView) rootView.findViewById(ResourceIds.change_name_headline);
        String headlineString = headlineTV.getText().toString();
        headlineString = headlineString.replace("[Rufnummer]", msisdn);
        headlineTV.setText(headlineString);

        getActivity().setTitle(getResources().getString(StringResourceIds.Multicard_Settings_Change_SIM_Name_headline));
        ViewGroup simCardsView = (ViewGroup) rootView.findViewById(ResourceIds.multicard_change_name_sim_container);
        // onCreateView can run again for the same instance, for example when it comes back from
        // the back stack, so clearing keeps only the items bound to the rows built now.
        if (simCardItems == null) {
            simCardItems = new ArrayList<SimCardItem>();
        }
        simCardItems.clear();

        // Needs simCards set by onCreate; each card gets its own inflated row and a SimCardItem
        // that holds this fragment as its input listener.
        for (SimCardModel simCard : simCards) {
            LinearLayout sim_card_view = (LinearLayout) inflater.inflate(LayoutIds.o2theme_multicard_settings_change_name_item, null);
            simCardsView.addView(sim_card_view);
            simCardItems.add(new SimCardItem(getHostActivity(), sim_card_view, simCard, getResources(), this));
        }
    }

    /**
     * Returns true as soon as one item has a non-blank label that differs from its original one.
     */
    public boolean hasChangedSimName() {
        for (SimCardItem item : simCardItems){
            if (item.isNameChanged()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MulticardSettingsCommunicator) {
            communicator = (MulticardSettingsCommunicator) context;
        } else {
            // This branch only logs, so communicator stays unset for such a host.
            AppLogger.logDebug(context.toString() + " must implement MulticardSettingsCommunicator");
        }
    }

    /**
     * Each returned model is a fresh copy holding only the ICCID and the trimmed label, and it is
     * built only for changed items, so unchanged cards are left out.
     */
    public final ArrayList<SimCardModel> collectChangedSimCards() {
        ArrayList<SimCardModel> simCardCopies = new ArrayList<SimCardModel>();
        for (SimCardItem item : simCardItems) {
            if (item.isNameChanged()) {
                simCardCopies.add(item.buildUpdatedSimCard());
            }
        }
        return simCardCopies;
    }



    @Override
    public void onClick(View view) {
            if (EqualityUtils.equalsNullSafe(view, saveButton)) {
                tracker.trackStandardClick("change_sim_name", "update_clicked");
                // Passes finish=false, so after the save confirmation the activity shows the list
                // again instead of finishing.
                communicator.saveSimCards(collectChangedSimCards(), false);
            }
    }

    @Override
    public void onCompleted() {
        boolean enableButton = false;
        boolean invalidState = false; //if any name component is invalid, don't enable save button
        for (SimCardItem item : simCardItems) {
            // Example: renaming item A from Home to Office while item B is cleared to blank gives
            // enable=true but invalid=true, so the button stays disabled; renaming A alone enables
            // it.
            enableButton |= item.hasValidNameChange();
            invalidState |= !item.isNameValid();
        }
        enableButton = enableButton && !invalidState;

        saveButton.setEnabled(enableButton);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the list stored by newInstance; buildSimCardViews iterates it, so it must be
        // non-null.
        simCards = (ArrayList<SimCardModel>) getArguments().getSerializable("SIM_CARDS");
        tracker = AnalyticsTracker.getInstance(getActivity().getApplicationContext());
        setPendingTitle("change_sim_name");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Builds rootView and the rows, and that freshly built view is what gets returned.
        buildSimCardViews(inflater);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.trackScreenView("change_sim_name");
    }
}
