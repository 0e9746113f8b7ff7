/*
 * Builds the device list for a data-usage screen in either national or roaming mode, as chosen by
 * isNationalVolume. processInit merges the multi-card, data-card and roaming-pack responses into
 * one card list. That list feeds the header and sub-line, the per-device view models in devices,
 * and a throttling summary in states. Each device's status LiveData, plus a fixed status for its
 * swap partner where one exists, is kept in deviceStatuses, and updateStatusCollection counts
 * these to fill states. Selecting a device opens a usage detail whose roaming flag is the inverse
 * of isNationalVolume, read when the command runs. processInit has to run before devices, header,
 * subLine and states get any values.
 */
package quadalia.myo2.mibevo;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.PacksEntry;
import app.subscription.model.ContractStatus;
import quadalia.myo2.app_globals.storage.StorageEntry;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.test.devices.StatusColorAndText;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.udp.base.DeviceList;
import quadalia.myo2.udp.base.DeviceListNavigationCommandFactory;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.udp.common.UdpDeviceListViewModelBase;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class UdpUsageDeviceListViewModel extends UdpDeviceListViewModelBase implements DeviceList {

    /**
     * Only these two display statuses produce rows in the states summary; every other status is
     * ignored there.
     */
    private static final Set<DeviceDisplayStatus> SUMMARY_STATES = EnumSet.of(DeviceDisplayStatus.THROTTLED_SOON, DeviceDisplayStatus.THROTTLED);
    /**
     * Cards in these contract statuses count towards the header and sub-line; for example, cards
     * with ACTIVE, BARRED and any status outside this set give a count of 2.
     */
    final static Set<ContractStatus> DATA_VOLUME_SHARING_STATES = EnumSet.of(ContractStatus.ACTIVE, ContractStatus.DEACTIVATED, ContractStatus.BARRED);

    private final TextAccessor textAccessor;
    private final UdpUsageDeviceViewModelFactory entryFactory;
    private final DeviceDisplayStatusLocalizer localizer;
    private final PackService packService;

    private final UsageService usageService;
    private final ObservableField<Spanned> header = new ObservableField<>();
    private final ObservableField<String> subLine = new ObservableField<>();
    private final ObservableList<StatusColorAndText> states = new ObservableArrayList<>();

    /**
     * Replaced with a freshly built list by bindDevices each time the merged card list changes.
     */
    private MutableLiveData<List<UdpUsageDeviceViewModel>> devices = new MutableLiveData<>();

    private final ObservableBoolean expanded = new ObservableBoolean(false);

    private final Command<DeviceViewModelBase> selectCommand;
    private final ObservableBoolean isNationalVolume = new ObservableBoolean();
    /**
     * Status sources read by updateStatusCollection; emptied at the start of every devices rebuild
     * so that cards from an earlier list are not counted again.
     */
    private final List<MutableLiveData<DeviceDisplayStatus>> deviceStatuses = new LinkedList<>();

    @Inject
    public UdpUsageDeviceListViewModel(InactiveSimCardsRepository inactiveSimCardsRepository,
                                       UdpSimCardsRepository dataCardRepository,
                                       MultiCardRepository multiCardRepository,
                                       SimCardsRepository simCardsRepository,
                                       BaseSubSelector baseSubSelector,
                                       TextAccessor textAccessor,
                                       UdpUsageDeviceViewModelFactory entryFactory,
                                       DeviceDisplayStatusLocalizer localizer,
                                       PackService packService,
                                       UsageService usageService,
                                       ResponseService responseService,
                                       SimCardService simCardService,
                                       DeviceListNavigationCommandFactory deviceListNavigationCommandFactory) {
        super(inactiveSimCardsRepository,
                dataCardRepository,
                multiCardRepository,
                simCardsRepository,
                baseSubSelector,
                responseService,
                simCardService);
        this.textAccessor = textAccessor;
        this.entryFactory = entryFactory;
        this.localizer = localizer;
        this.packService = packService;
        this.usageService = usageService;
        // The lambda reads isNationalVolume when the command executes, not at construction, and
        // passes its negation, so the roaming view sends true to the detail target.
        selectCommand = deviceListNavigationCommandFactory.getDeviceListNavigationCommand(this::enrichSimCardModel, (udpSimCardModel, lanlaNexCard) -> NavigationTargets.toSimCardUsageDetail(udpSimCardModel, lanlaNexCard, !UnboxUtil.safeUnbox(isNationalVolume.get())));
    }

    @NonNull
    private StorageEntry getExpansionPersistenceEntry() {
        // Uses separate keys so the national and roaming lists keep their own expanded state.
        return isNationalVolume.get() ? StorageKeys.NATIONAL_USAGE_DEVICE_LIST_EXPANDED : StorageKeys.ROAMING_USAGE_DEVICE_LIST_EXPANDED;
    }

    @Override
    protected void processInit(@Nullable Bundle arguments) {
        super.processInit(arguments);

        LiveData<Double> usedDataVolumeRatio = usageService.getUsedDataVolumeRatio();


        // isNationalVolume is a fourth source, so switching modes recomputes the list. Until all
        // three responses are successful with a body, the result is an empty list, so no devices
        // show while loading or after a failure.
        LiveData<List<UnifiedSimCardModel>> unifiedSimCards = multiBind(getMultiCards(),
                getDataCards(), packService.getRoamingDataPacks(), bind(isNationalVolume),
                (multiCardResponse, dataCardResponse, roamingDataPacksResponse, nationalVolume) -> {
                    if (finished(multiCardResponse) && finished(dataCardResponse) && finished(roamingDataPacksResponse)) {
                        List<UnifiedSimCardModel> unifiedSimCardList = new LinkedList<>();
                        // Roaming view with a daily roaming pack lists no cards
                        if (!UnboxUtil.safeUnbox(nationalVolume) && hasRoamingDayPack(roamingDataPacksResponse)) {
                            return unifiedSimCardList;
                        }
                        // Multi-cards are listed in both national and roaming mode.
                        if ((multiCardResponse.isSuccessful()) && (multiCardResponse.getBody() != null)) {
                            unifiedSimCardList.addAll(multiCardResponse.getBody());
                        }
                        // Data cards are added only in national mode.
                        if (UnboxUtil.safeUnbox(nationalVolume) && dataCardResponse.isSuccessful() && dataCardResponse.getBody() != null) {
                            unifiedSimCardList.addAll(dataCardResponse.getBody());
                        }
                        return unifiedSimCardList;
                    }
                    return Collections.emptyList();
                }
        );

        bind(unifiedSimCards, unifiedSimCardModels -> {
            if (unifiedSimCardModels == null) {
                return;
            }
            int cardCount = 0;
            for (UnifiedSimCardModel card : unifiedSimCardModels) {
                if (DATA_VOLUME_SHARING_STATES.contains(card.getStatus())) {
                    cardCount++;
                }
            }
            // cardCount is passed twice: once to pick the plural form and once as the format
            // argument, before the text is parsed as HTML.
            header.set(textAccessor.parseHtml(textAccessor.getPlural(R.plurals.device_count_plural, cardCount, cardCount)));
            // Here the count only selects the plural form; no format argument is given.
            subLine.set(textAccessor.getPlural(R.plurals.data_volume_sharing_plural, cardCount));
        });

        // Sets the header from the same list and the same count rule as the binding above.
        bindTopOfList(unifiedSimCards);

        bindDevices(unifiedSimCards, usedDataVolumeRatio);

    }

    private boolean hasRoamingDayPack(@Nullable ApiResponse<List<PacksEntry>> roamingDataPacksResponse) {
        // A null, failed, or empty response means no day pack; otherwise one daily-cycled pack is
        // enough to return true.
        if (roamingDataPacksResponse == null || !roamingDataPacksResponse.isSuccessful() || roamingDataPacksResponse.getBody() == null || roamingDataPacksResponse.getBody().isEmpty()) {
            return false;
        }
        for (PacksEntry packsEntry : roamingDataPacksResponse.getBody()) {
            if (packsEntry.isDailyCycled()) {
                return true;
            }
        }
        return false;
    }

    private void bindTopOfList(LiveData<List<UnifiedSimCardModel>> unifiedSimCards) {
        // Maps each list onto header; unlike the binding in processInit, there is no null check
        // before iterating.
        bind(unifiedSimCards, header, unifiedSimCardModels -> {
            int cardCount = 0;
            for (UnifiedSimCardModel card : unifiedSimCardModels) {
                if (DATA_VOLUME_SHARING_STATES.contains(card.getStatus())) {
                    cardCount++;
                }
            }
            return textAccessor.parseHtml(textAccessor.getPlural(R.plurals.device_count_plural, cardCount, cardCount));
        });
    }

    private void bindDevices(LiveData<List<UnifiedSimCardModel>> consolidatedSims, LiveData<Double> usedDataVolumeRatio) {
        bind(consolidatedSims, devices, unifiedSims -> {
            List<UdpUsageDeviceViewModel> newList = new LinkedList<>();
            // Cleared before the loop so deviceStatuses holds only the entries for this rebuild.
            deviceStatuses.clear();

            for (UnifiedSimCardModel simCard : unifiedSims) {
                // Cards with a non-blank swap ICCID get no entry of their own.
                if (!shouldListSimCard(simCard)) {
                    continue;
                }

                // Looks up, in the same merged list, the card paired with this one by ICCID, and
                // hands it to the entry and to navigation.
                UnifiedSimCardModel lanlaNexCard = UdpDeviceListViewModelBase.findSwapForDevice(simCard.getIccid(), unifiedSims);
                // The national flag is read at build time; a later mode change rebuilds all
                // entries through the merged list.
                UdpUsageDeviceViewModel deviceViewModel = entryFactory.create(simCard, lanlaNexCard, isNationalVolume.get(), usedDataVolumeRatio);
                deviceStatuses.add(deviceViewModel.getStatus());
                // Any later change to one device's status recomputes the whole summary.
                bind(deviceViewModel.getStatus(), status -> updateStatusCollection());

                MutableLiveData<DeviceDisplayStatus> lanlaNexDisplayStatusData = new MutableLiveData<>();
                // The partner's status is a snapshot wrapped in new LiveData; it is counted only
                // when non-null and is never observed, so it does not update on its own.
                lanlaNexDisplayStatusData.setValue(deviceViewModel.getLanlaNexDisplayStatus());
                if (lanlaNexDisplayStatusData.getValue() != null) {
                    deviceStatuses.add(lanlaNexDisplayStatusData);
                }
                newList.add(deviceViewModel);
            }
            // Run once after the loop so the summary matches the new list even if no device status
            // emits.
            updateStatusCollection();
            return newList;
        });
    }

    private boolean shouldListSimCard(UnifiedSimCardModel simCard) {
        return StringUtils.isBlank(simCard.getIccidSwap());
    }

    private boolean finished(ApiResponse<?> response) {
        // A response counts as finished only when it is non-null, successful and has a body;
        // failures therefore look the same as loading.
        return response != null && response.isSuccessful() && response.getBody() != null;
    }

    private void updateStatusCollection() {
        // Rebuilt from scratch, with rows in the declaration order of DeviceDisplayStatus.
        states.clear();
        for (DeviceDisplayStatus value : DeviceDisplayStatus.values()) {
            if (!SUMMARY_STATES.contains(value)) {
                continue;
            }
            int matches = 0;
            for (MutableLiveData<DeviceDisplayStatus> statusLiveData : deviceStatuses) {
                // Counts every tracked source, partner snapshots included, whose current value
                // equals this status.
                if (statusLiveData.getValue() == value) {
                    matches++;
                }
            }
            // For example, two THROTTLED sources and one THROTTLED_SOON source give two rows, with
            // counts 2 and 1, in enum order; a status with no matches adds no row.
            if (matches > 0) {
                states.add(new StatusColorAndText(value.getColor(), localizer.getSummaryText(value, matches)));
            }
        }
    }

    public LiveData<List<UdpUsageDeviceViewModel>> getDevices() {
        return devices;
    }

    public void navigateToSimCardDetails() {
        // Opens the first device's detail; does nothing while the list is unset or empty.
        if (devices.getValue() != null && !devices.getValue().isEmpty()) {
            selectCommand.execute(devices.getValue().get(0));
        }
    }

    public ObservableBoolean getExpanded() {
        return expanded;
    }

    public ObservableField<Spanned> getHeader() {
        return header;
    }

    @NonNull
    public ObservableBoolean getIsNationalVolume() {
        return isNationalVolume;
    }

    @Override
    public Command<DeviceViewModelBase> getSelectCommand() {
        return selectCommand;
    }

    public ObservableList<StatusColorAndText> getStates() {
        return states;
    }

    public ObservableField<String> getSubLine() {
        return subLine;
    }

    @Override
    public void refresh(boolean expired) {
    }
}
