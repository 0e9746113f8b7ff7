/*
 * Backs a screen that lists SIMs and lets the user choose one before navigating on. onLoad fills
 * two title texts from the CMS helper and sets pickerModel and entryPage, either from saved state
 * or from the current context. It then binds sims to the two repository reads merged by
 * SubscriptionMerger, which also stores the child subscriptions in simList and leaves out the SIM
 * held in pickerModel. selectCallback marks one item as selected and notifies pickerCallback,
 * whose execute builds a SimCard from that item and navigates with entryPage.
 */
package app.simlabel;

import app.navigation.NavigationHelper;

import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.ChildSubscription;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardProvider;
import quadalia.myo2.udp.common.SimCardScreen;
import quadalia.myo2.udp.common.SimNumberFormatter;

import java.util.ArrayList;
import java.util.List;

public class SimLabelViewModel2 extends ViewModelBase {
    
    public final ActivityTracker activityTracker;
    public final SubscriptionManager subscriptionManager;
    public final CMSResourceHelper helper;
    public final SimCardInfosMapper simRepository;
    public final SimNumberFormatter simNumberFormatter;
    public final UdpSimCardsRepository simCardsRepository;

    public final NavigationHelper navigationHelper;

    /**
     * Both title texts are read from the CMS helper in onLoad and stay empty until then.
     */
    public final MutableLiveData<String> selectRenameTitle = new MutableLiveData<>();
    public final MutableLiveData<String> renameTitle = new MutableLiveData<>();
    
    /**
     * The item chosen through selectCallback, or null before any choice; pickerCallback is enabled
     * only while it holds a value.
     */
    public final MutableLiveData<SimLabelItem> selectedSim = new MutableLiveData<>();
    /**
     * Starts as an empty list so the view has a non-null list before any data arrives.
     */
    public final ObservableField<List<SimLabelItem>> sims = new ObservableField<>(new ArrayList<>());
    
    /**
     * Written by SubscriptionMerger.combine when both reads are usable and null until then, which
     * buildSimCard tolerates by skipping the merge.
     */
    public List<ChildSubscription> simList;

    /**
     * The SIM the screen was opened for; SubscriptionMerger.isSelected excludes it from sims.
     */
    public final MutableLiveData<SimCard> pickerModel = new MutableLiveData<>();
    /**
     * Passed into the navigation when a SIM is picked; onLoad replaces this default from saved
     * state when that state is present.
     */
    public SimCardScreen entryPage = SimCardScreen.USAGE_MONITOR;

    public final ObservableTrigger pickerCallback = new ObservableTrigger() {
        
        @Override
        public boolean isEnabled(Object context) {
            return selectedSim.getValue() != null;
        }

        @Override
        public void execute(Object context) {
            SimLabelItem item = selectedSim.getValue();
            if (item == null) {
                return;
            }
            final SimCard simCard = buildSimCard(item.getSubscription());
            navigationHelper.navigate(SimLabelNavigation.forSimLabel(true,
                    simCard,
                    entryPage
            ));
        }

        // Starts from the subscription and then applies each ChildSubscription whose ICCID
        // matches, in list order, so every match is applied in turn rather than only the first.
        public final SimCard buildSimCard(final quadalia.myo2.app_datamodels.subscription.SimCard sim) {

            final SimCard.SimCardBuilder result = new SimCard.SimCardBuilder();
            result.fromSubscription(sim);

            if (simList != null) {
                for (ChildSubscription item : simList) {
                    if (item.getIccid().equals(sim.getIccid())) {
                        result.fromChildSubscription(item);
                    }
                }
            }

            return result.build();
        }
        
    };

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final ObservableTrigger selectCallback = new ObservableTrigger() {

        @Override
        public void execute(final Object context){
            // The context must be a SimLabelItem; any other type fails with a ClassCastException.
            select((SimLabelItem) context);
        }
        
        public void select(SimLabelItem input) {
            // Clears the previous item's flag before setting the new one, so at most one item
            // shows as selected; choosing the same item again clears and then resets it, leaving
            // it selected.
            if (selectedSim.getValue() != null) {
                selectedSim.getValue().setSelectedState(false);
            }
            selectedSim.setValue(input);
            selectedSim.getValue().setSelectedState(true);
            // Lets observers of pickerCallback re-check isEnabled now that an item is set.
            pickerCallback.notifyObservers();
        }

    };

    public SimLabelViewModel2(ActivityTracker activityTracker, SubscriptionManager subscriptionManager, CMSResourceHelper helper,
                              SimCardInfosMapper simRepository, NavigationHelper navigationHelper,
                              SimNumberFormatter simNumberFormatter, UdpSimCardsRepository simCardsRepository) {
        this.activityTracker = activityTracker;
        this.subscriptionManager = subscriptionManager;
        this.helper = helper;
        this.simRepository = simRepository;
        this.navigationHelper = navigationHelper;
        this.simNumberFormatter = simNumberFormatter;
        this.simCardsRepository = simCardsRepository;
    }
    
    @Override
    public void onLoad(final Bundle savedInstanceState) {

        super.onLoad(savedInstanceState);

        selectRenameTitle.setValue(helper.getText("simLabelSelectRenameSim"));
        renameTitle.setValue(helper.getText("simLabelRenameSim"));

        // Saved state is used only when both keys hold non-null values of the expected types; if
        // either is missing or of another type, the SIM comes from the current context and
        // entryPage keeps its default.
        if (savedInstanceState != null &&
                savedInstanceState.containsKey("labelToPickerModel") &&
                savedInstanceState.getSerializable("labelToPickerModel") != null &&
                savedInstanceState.getSerializable("labelToPickerModel") instanceof SimCard &&
                savedInstanceState.containsKey("simLabelEntryPage") &&
                savedInstanceState.getSerializable("simLabelEntryPage") != null &&
                savedInstanceState.getSerializable("simLabelEntryPage") instanceof SimCardScreen) {
            pickerModel.setValue((SimCard) savedInstanceState.getSerializable("labelToPickerModel"));
            entryPage = (SimCardScreen) savedInstanceState.getSerializable("simLabelEntryPage");
            // Coming from the sim details goes on to the sim chooser, every other entry to the usage monitor
            if (SimCardScreen.SIM_DETAILS.equals(entryPage)) {
                entryPage = SimCardScreen.SIM_CHOOSER;
            } else {
                entryPage = SimCardScreen.USAGE_MONITOR;
            }
        } else {
            // Requires the tracked current context to implement SimCardProvider; otherwise this
            // cast throws.
            final SimCardProvider simCardProvider = (SimCardProvider) activityTracker.getCurrentContext();
            pickerModel.setValue(simCardProvider.getSimCard());
        }

        // pickerModel is set above before this binding, because the merger's isSelected reads it
        // to drop the current SIM. Both reads use the same tracking params, and SubscriptionMerger
        // turns their pair of results into the list bound into sims.
        bindObservable(combine2(simRepository.readData(subscriptionManager.getTrackingParams(), true),
                                simCardsRepository.readData(subscriptionManager.getTrackingParams(), true),
                                new SubscriptionMerger(this)), sims);
    }
    
    public MutableLiveData<String> getRenameTitle() {
        return renameTitle;
    }

    public ObservableTrigger getPickerCallback() { return pickerCallback; }

    public ObservableTrigger getSelectCallback() { return selectCallback; }

    public ObservableField<List<SimLabelItem>> getSims() { return sims; }

    public MutableLiveData<String> getSelectRenameTitle() {
        return selectRenameTitle;
    }
}
