/*
 * Builds the usage overview for a set of SIM cards. onLoad merges the primary and secondary card
 * responses, the data-roaming packs and the roamingActive flag into one card list. Observers of
 * that list derive the device count text, the data volume text and the list of
 * DeviceStatusViewModel items. Each item's state LiveData is kept in observedSources, and any
 * change to one rebuilds legendItems, which counts cards in a throttled state. Item events go
 * through the ObservableTrigger made in the constructor, which resolves a card via
 * handleModelAction or opens the usage detail via createSubscription.
 */
package quadalia.myo2.mibevo;

import app.navigation.IntentFactory;

import app.operation.ClassOperation;

import app.resources.StringIds;

import app.subscription.model.ContractStatus;
import app.subscription.model.SubscriptionPack;

import app.subscription.packs.SubscriptionPackRepository;

import app.viewmodel.ResponseCallback;

import action.model.ObservableTrigger;

import android.os.Bundle;
import android.text.Spanned;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_navigation.SubscriptionManager;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.udp.common.SimCardViewModel;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

import contract.navigation.ContractEventSource;
import contract.navigation.ContractNavigation;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class UsageOverviewViewModel extends SimCardViewModel implements ContractEventSource {
    /**
     * Statuses that count as a device in both device count texts; a card with any other
     * ContractStatus is left out of the count.
     */
    public static final Set activeStatuses = EnumSet.of(ContractStatus.ACTIVE, ContractStatus.DEACTIVATED, ContractStatus.BARRED);
    /**
     * Only these two states produce a legend entry in rebuildLegend; other DeviceStatus values are
     * skipped there even when items report them.
     */
    public static final Set throttledStatuses = EnumSet.of(DeviceStatus.THROTTLED_SOON, DeviceStatus.THROTTLED);
    public final ObservableField deviceCountText = new ObservableField();
    public final ObservableField dataVolumeText = new ObservableField();
    public final ObservableList legendItems = new ObservableArrayList();
    public MutableLiveData usageList = new MutableLiveData();
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean roamingActive = new ObservableBoolean(false);
    /**
     * LiveData sources whose current values rebuildLegend tallies: each item's state data, plus a
     * wrapper for its linked state when that is non-null. Cleared and refilled on each buildItems
     * run, so it only reflects the latest item list.
     */
    public final List observedSources = new LinkedList();
    public final StringResourceFormatter stringProvider;
    public final UsageViewModelFactory itemFactory;
    public final DeviceStatusLabels legendFormatter;
    public final SubscriptionPackRepository subscriptionPackRepository;
    public final ObservableTrigger trigger;
    public final UsageSummaryLiveData dataSource;

    @Override
    public void onVisibilityChanged(boolean z) {
    }

    public UsageOverviewViewModel(InactiveSimCardsRepository inactiveSimCardsRepository, UdpSimCardsRepository udpSimCardsRepository, SimCardInfosMapper simCardInfosMapper, SimCardsRepository simCardsRepository, SubscriptionManager subscriptionManager, StringResourceFormatter formatter, UsageViewModelFactory itemFactory, DeviceStatusLabels legendFormatter, SubscriptionPackRepository subscriptionPackRepository, UsageSummaryLiveData dataSource, ResponseService responseService, SimCardService simCardService, ContractNavigation contractNavigation) {
        super(inactiveSimCardsRepository, udpSimCardsRepository, simCardInfosMapper, simCardsRepository, subscriptionManager, responseService, simCardService);
        this.stringProvider = formatter;
        this.itemFactory = itemFactory;
        this.legendFormatter = legendFormatter;
        this.subscriptionPackRepository = subscriptionPackRepository;
        this.dataSource = dataSource;
        // The handler routes card resolution to handleModelAction and detail navigation to
        // createSubscription; events() hands out this same instance.
        this.trigger = contractNavigation.createHandler(this::handleModelAction, this::createSubscription);
    }

    public ObservableBoolean getLoading() {
        return this.loading;
    }

    public ObservableField getDeviceCountText() {
        return this.deviceCountText;
    }

    public ObservableBoolean getRoamingActive() {
        return this.roamingActive;
    }

    public ObservableField getDataVolumeText() {
        return this.dataVolumeText;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        LiveData usageRatioObservable = this.dataSource.getUsageRatio();
        // Arguments reach combineResponses in this order: primary cards, secondary cards, roaming
        // packs, roaming flag. The one combined list feeds all three bindings below.
        LiveData resultSetObservable = combineFour(
                this.getPrimaryCardsData(),
                this.getSecondaryCardsData(),
                this.subscriptionPackRepository.getDataRoamingPacks(),
                liveDataOf(this.roamingActive),
                (a, b, c, d) -> combineResponses((ApiResponse) a, (ApiResponse) b, (ApiResponse) c, (Boolean) d));
        // updateCounters writes deviceCountText with the same count that bindDeviceCount computes,
        // and it is the only method in this class that sets dataVolumeText.
        observeAndTrack(resultSetObservable, this::updateCounters);
        bindDeviceCount(resultSetObservable);
        observeUsage(resultSetObservable, usageRatioObservable);
    }

    public void selectFirstItem() {
        // Does nothing while the list is unset or empty; otherwise fires the trigger with the
        // first item.
        if (this.usageList.getValue() != null && !((List) this.usageList.getValue()).isEmpty()) {
            this.trigger.execute((DeviceStatusViewModel) ((List) this.usageList.getValue()).get(0));
        }
    }

    public final void observeUsage(LiveData resultSetObservable, LiveData usageRatioObservable) {
        bindToLiveData(resultSetObservable, this.usageList, (vmList) -> {
            return this.buildItems(usageRatioObservable, (List) vmList);
        });
    }

    public final void bindDeviceCount(LiveData resultSetObservable) {
        bindObservableMapped(resultSetObservable, this.deviceCountText, (vmList) -> {
            return this.buildDeviceCountText((List) vmList);
        });
    }

    public LiveData getUsageList() {
        return this.usageList;
    }

    @Override
    public ObservableTrigger events() {
        return this.trigger;
    }

    public ObservableList getLegendItems() {
        return this.legendItems;
    }

    public final ClassOperation createSubscription(SimCard primary, SimCard secondary) {
        // The detail screen gets the inverse of the roaming flag, read from the field at the
        // moment of the call rather than when the item was built.
        boolean used = !DefaultValues.isTrue(this.roamingActive.get());
        return IntentFactory.openSimCardUsageDetailWithRoaming(primary, secondary, used);
    }

    /**
     * The new state value is not used; the legend recounts every observed source, since one change
     * can move a card between the two throttled states.
     */
    public final void onThrottleStateChanged(DeviceStatus _s) {
        this.rebuildLegend();
    }

    /**
     * Counts cards whose status is in activeStatuses, then formats both plural strings with that
     * count. For example, ACTIVE, BARRED and one status outside the set give 2. A null list leaves
     * both texts as they were.
     */
    public final void updateCounters(List simCards) {
        if (simCards == null) {
            return;
        }
        int count = 0;

        for (Object card : simCards) {
            if (activeStatuses.contains(((SimCard) card).getStatus())) {
                ++count;
            }
        }

        this.deviceCountText.set(this.stringProvider.toSpanned(this.stringProvider.formatPlural(StringIds.device_count_plural, count, count)));
        this.dataVolumeText.set(this.stringProvider.formatPlural(StringIds.data_volume_sharing_plural, count));
    }

    private void handleModelAction(SimCard card, ResponseCallback callback) {
        this.resolveSimCard(card, callback);
    }

    /**
     * Returns an empty list unless all three responses are successful. When roaming is off and any
     * pack in the roaming-pack response is daily cycled, the result is also empty, so no cards are
     * shown. Otherwise the primary cards come first, followed by the secondary cards only when
     * roaming is on. The roaming checks read the roamingActive field; the roamingActivated
     * argument is not read here.
     */
    public final List combineResponses(ApiResponse primary, ApiResponse secondary, ApiResponse dailyUsage, Boolean roamingActivated) {
        if (this.isSuccessful(primary) && this.isSuccessful(secondary) && this.isSuccessful(dailyUsage)) {
            List result = new LinkedList();
            if (!DefaultValues.isTrue(this.roamingActive.get()) && this.hasDailyCycledSim(dailyUsage)) {
                return result;
            } else {
                if (primary.isUsable() && primary.getData() != null) {
                    result.addAll((Collection) primary.getData());
                }

                if (DefaultValues.isTrue(this.roamingActive.get()) && secondary.isUsable() && secondary.getData() != null) {
                    result.addAll((Collection) secondary.getData());
                }

                return result;
            }
        } else {
            // Collections.emptyList is immutable, so nothing downstream may add to this result.
            return Collections.emptyList();
        }
    }

    /**
     * True as soon as one pack is daily cycled; a null response, or one that is unusable or has
     * missing or empty data, gives false.
     */
    public final boolean hasDailyCycledSim(ApiResponse response) {
        if (response != null && response.isUsable() && response.getData() != null && !((List) response.getData()).isEmpty()) {
            Iterator pack = ((List) response.getData()).iterator();

            while (pack.hasNext()) {
                SubscriptionPack pack1 = (SubscriptionPack) pack.next();
                if (pack1.isDailyCycled()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A response is successful only when present, usable and carrying data; an empty data list
     * still passes.
     */
    public final boolean isSuccessful(ApiResponse response) {
        return response != null && response.isUsable() && response.getData() != null;
    }

    /**
     * Only cards passing hasIccidSwap get an item. Each item is paired with whatever
     * findLanlaNexCard returns for that card's ICCID in the same list.
     */
    public final List buildItems(LiveData usageRatio, List simCardsList) {
        // Items keep the order of simCardsList. observedSources is cleared first, so sources from
        // an earlier run stop counting in the legend.
        List result = new LinkedList();
        this.observedSources.clear();
        Iterator iterator = simCardsList.iterator();

        while (iterator.hasNext()) {
            SimCard card = (SimCard) iterator.next();
            if (this.hasIccidSwap(card)) {
                SimCard swapCard = SimCardViewModel.findLanlaNexCard(card.getIccid(), simCardsList);
                DeviceStatusViewModel item = this.itemFactory.create(card, swapCard, this.roamingActive.get(), usageRatio);
                this.observedSources.add(item.getStateData());
                this.observeAndTrack(item.getStateData(), this::onThrottleStateChanged);
                // The linked state is wrapped in a fresh MutableLiveData so rebuildLegend can read
                // it like the other sources. setValue must run on the main thread, as LiveData
                // requires, and a null linked state is not tracked.
                MutableLiveData linkSource = new MutableLiveData();
                linkSource.setValue(item.getLinkedState());
                if (linkSource.getValue() != null) {
                    this.observedSources.add(linkSource);
                }

                result.add(item);
            }
        }

        // Runs once after the loop so the legend reflects all new sources even if no item state
        // emits afterwards.
        this.rebuildLegend();
        return result;
    }

    // true when the card carries no swap ICCID
    public final boolean hasIccidSwap(SimCard card) {
        return StringUtils.isBlank(card.getIccidSwap());
    }

    /**
     * Walks DeviceStatus in declaration order, so legend entries follow that order. For each
     * throttled status it counts sources whose current value is that status, compared by identity,
     * and adds one entry with the status colour and a label for that count. For example, two
     * THROTTLED sources and one THROTTLED_SOON source give a THROTTLED_SOON entry for 1 and a
     * THROTTLED entry for 2. A status with no match adds nothing, so a list with no throttled
     * cards leaves the legend empty.
     */
    public final void rebuildLegend() {
        this.legendItems.clear();
        DeviceStatus[] statuses = DeviceStatus.values();
        int count = statuses.length;

        for (int i = 0; i < count; ++i) {
            DeviceStatus status = statuses[i];
            if (throttledStatuses.contains(status)) {
                int matchCount = 0;

                for (Object liveData : this.observedSources) {
                    if (((LiveData) liveData).getValue() == status) {
                        ++matchCount;
                    }
                }

                if (matchCount > 0) {
                    this.legendItems.add(new trackVoucherSuccess.ActionModel(status.getColor(), this.legendFormatter.getSummaryLabel(status, matchCount)));
                }
            }
        }

    }

    /**
     * Same count as updateCounters, but returned instead of stored, so bindObservableMapped can
     * write it into deviceCountText.
     */
    public final Spanned buildDeviceCountText(List simCardsList) {
        int count = 0;

        for (Iterator iterator = simCardsList.iterator(); iterator.hasNext(); ) {
            SimCard simCard = (SimCard) iterator.next();
            if (activeStatuses.contains(simCard.getStatus())) {
                ++count;
            }
        }

        return this.stringProvider.toSpanned(this.stringProvider.formatPlural(StringIds.device_count_plural, count, count));
    }
}
