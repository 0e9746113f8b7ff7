/*
 * Backs a device list page with two live lists of unified SIM card models, one built from the
 * data-card repository and one from the multi-card repository. processInit must run before
 * getDataCards or getMultiCards return anything but null; it pairs each repository stream with the
 * deactivated-ICCID stream from SimCardService, so each model carries a cancelled flag taken from
 * that list. refresh re-triggers both repositories for the current subscription.
 * enrichSimCardModel loads detail for one card on demand and hands the result to a caller-supplied
 * action, using an inactive-card lookup for shipped cards, a plain pass-through for other data
 * cards, and the sim card repository for everything else.
 */
package quadalia.myo2.udp.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.subscription.model.ActivationType;
import app.subscription.model.ContractStatus;
import quadalia.myo2.app_datamodels.contract.orderSIM.InactiveSimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.NotActivatedSimCard;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.streams.NullSafe;
import quadalia.myo2.arch.view.viewmodel.Action;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.utils.StringUtils;

import java.util.Collection;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

/**
 * Base view model of the device list page.
 */
public abstract class UdpDeviceListViewModelBase extends ViewModelBase {

    public static final String DEACTIVATED_SIM_CACHE_KEY = "DeactivatedIccids";
    /**
     * Supplies the current subscription id, and its holder, on which every repository read and
     * refresh in this class is keyed.
     */
    public final BaseSubSelector baseSubSelector;

    /**
     * Returns the first card whose next possible action is a SIM card swap and whose swap ICCID
     * equals the given ICCID ignoring case, or null when nothing matches. Example: for iccid
     * "abc", a SIMCARD_SWAP card with swap ICCID "ABC" matches, while the same card with any other
     * action is filtered out first.
     */
    protected static UnifiedSimCardModel findSwapForDevice(String iccid,
            Collection<UnifiedSimCardModel> dataCardsSwap) {
        return StreamSupport.stream(dataCardsSwap).filter(UdpDeviceListViewModelBase::hasSwapAction)
                .filter(card -> iccidSwapMatches(iccid, card)).findFirst().orElse(null);
    }

    /**
     * Compares against the card's swap ICCID, not its own ICCID, and ignores case.
     */
    static boolean iccidSwapMatches(final String iccid, final UnifiedSimCardModel udpSimCardModel) {
        return StringUtils.equalsIgnoreCaseNullSafe(iccid, udpSimCardModel.getIccidSwap());
    }

    static boolean hasSwapAction(UnifiedSimCardModel simCard) {
        // Enum identity check; a card whose next action is null never matches.
        return simCard.getNextPossibleSimcardAction() == ActivationType.SIMCARD_SWAP;
    }

    private final SimCardsRepository simCardsRepository;
    private final InactiveSimCardsRepository inactiveSimCardsRepository;
    private final UdpSimCardsRepository dataCardRepository;
    private final MultiCardRepository multiCardRepository;
    private final ResponseService responseService;
    private final SimCardService simCardService;
    /**
     * Assigned in processInit and null before that.
     */
    private LiveData<ApiResponse<List<UnifiedSimCardModel>>> dataCards;
    private LiveData<ApiResponse<List<UnifiedSimCardModel>>> multiCards;

    public UdpDeviceListViewModelBase(InactiveSimCardsRepository inactiveSimCardsRepository,
            UdpSimCardsRepository dataCardRepository,
            MultiCardRepository multiCardRepository,
            SimCardsRepository simCardsRepository,
            BaseSubSelector baseSubSelector,
            ResponseService responseService,
            SimCardService simCardService) {
        this.dataCardRepository = dataCardRepository;
        this.multiCardRepository = multiCardRepository;
        this.simCardsRepository = simCardsRepository;
        this.baseSubSelector = baseSubSelector;
        this.inactiveSimCardsRepository = inactiveSimCardsRepository;
        this.responseService = responseService;
        this.simCardService = simCardService;
    }

    /**
     * Produces one model per child subscription, in input order, each flagged cancelled when its
     * ICCID is in cancelledIccids.
     */
    private List<UnifiedSimCardModel> prepareDataCardList(
            @Nullable final List<ChildSubscription> dataCardsResponse,
            @NonNull final List<String> cancelledIccids) {
        return NullSafe.<ChildSubscription>streamNullSafe(dataCardsResponse)
                .map(it -> buildDataCard(cancelledIccids, it))
                .collect(Collectors.toList());
    }

    private List<UnifiedSimCardModel> prepareMultiCardList(
            @Nullable final List<SimCard> response,
            @NonNull final List<String> cancelledIccids) {
        return NullSafe.<SimCard>streamNullSafe(response)
                .map(it -> buildMultiCard(cancelledIccids, it))
                .collect(Collectors.toList());
    }

    /**
     * cancelledIccids is a raw List, so contains() accepts any element; a card counts as cancelled
     * only when its ICCID is an element. Example: list ["A", "B"] with card ICCID "B" gives
     * cancelled true, and ICCID "C" gives false.
     */
    static UnifiedSimCardModel buildDataCard(final List cancelledIccids, final ChildSubscription it) {
        return new UnifiedSimCardModel.Builder()
                .applyUdpSimCard(it)
                .setIsCancelled(cancelledIccids.contains(it.getIccid()))
                .build();
    }

    /**
     * Same rule as buildDataCard, but the builder is filled from the SimCard's base fields instead
     * of a child subscription.
     */
    static UnifiedSimCardModel buildMultiCard(final List cancelledIccids, final SimCard it) {
        return new UnifiedSimCardModel.Builder()
                .applySimcardBase(it)
                .setIsCancelled(cancelledIccids.contains(it.getIccid()))
                .build();
    }

    @Override
    protected void processInit(final Bundle bundle) {
        super.processInit(bundle);

        // The combiner returns null while either the repository response or the ICCID list is
        // null; once both are present, the response's list is mapped through prepareDataCardList
        // with that ICCID list. getAllowFetch() is passed as the repository's fetch flag.
        dataCards = multiBind(dataCardRepository.readData(
                baseSubSelector.getCurrentSubscriptionIdHolder(), getAllowFetch()),
                simCardService.getDeactivatedIccids(),
                (dataCard, iccidList) ->
                        dataCard != null && iccidList != null
                                ? ((ApiResponse<List<ChildSubscription>>) dataCard).mapData((List<ChildSubscription> resp) -> prepareDataCardList(resp,
                                iccidList))
                                : null);

        // Same pairing as for data cards, but the SimCard list goes through prepareMultiCardList.
        multiCards = multiBind(multiCardRepository.readData(
                baseSubSelector.getCurrentSubscriptionIdHolder(), getAllowFetch()),
                simCardService.getDeactivatedIccids(),
                (multiCard, iccidList) ->
                        multiCard != null && iccidList != null
                                ? multiCard.mapData((List<SimCard>
                                resp) -> prepareMultiCardList(resp, iccidList))
                                : null);
    }

    protected BaseSubSelector getBaseSubSelector() {
        return baseSubSelector;
    }

    @Override
    public void refresh(boolean force) {
        super.refresh(force);

        // Both repositories are refreshed for the same current subscription with the same force
        // flag and handed to bindRefresh together.
        bindRefresh(dataCardRepository.refresh(baseSubSelector
                        .getCurrentSubscriptionIdHolder(), force),
                multiCardRepository.refresh(baseSubSelector
                        .getCurrentSubscriptionIdHolder(), force));
    }

    public LiveData<ApiResponse<List<UnifiedSimCardModel>>> getDataCards() {
        return dataCards;
    }

    public LiveData<ApiResponse<List<UnifiedSimCardModel>>> getMultiCards() {
        return multiCards;
    }

    /**
     * False in this base; both readData calls in processInit take this value, so a subclass
     * overriding it changes how those initial reads are made.
     */
    protected boolean getAllowFetch() {
        return false;
    }

    @NonNull
    private app.params.ParamSet getSimCardsParameter(final UnifiedSimCardModel model) {
        // Data cards are looked up under their own child subscription id, and every other type
        // under the selected subscription. Example: a DATA_CARD with child id "c1" gives
        // SUBSCRIPTION_ID "c1", while a multi card gives the selected subscription's id.
        return app.params.ParamSet.builder().setValue(ApiParameterKeys.SUBSCRIPTION_ID,
                SimCardType.DATA_CARD.equals(model.getSimCardType())
                        ? model.getChildSubscriptionId() : baseSubSelector.getCurrentSubscriptionId());
    }

    /**
     * Calls apply with the card, enriched when a lookup matches; apply can run at once or only
     * after a repository answers, and on some failure paths it is never called.
     */
    protected void enrichSimCardModel(final UnifiedSimCardModel it,
            final Action<UnifiedSimCardModel> apply) {
        // Status is checked before type, so a shipped data card that has a child id still goes
        // through the inactive-card lookup rather than the plain pass-through.
        if (ContractStatus.SHIPPED.equals(it.getStatus())) {
            // Data cards without a subscription id are passed on unchanged
            if (SimCardType.DATA_CARD.equals(it.getSimCardType())
                    && StringUtils.isEmpty(it.getChildSubscriptionId())) {
                apply.apply(it);
                return;
            }
            // Look the shipped card up among the inactive sim cards
            bindOnce(inactiveSimCardsRepository
                            .readData(
                                    getSimCardsParameter(it),
                                    true),
                    (ApiResponse<InactiveSimCardModel> response) -> {
                        // An unsuccessful response or a null body ends here silently: apply is not
                        // called and no error is shown.
                        if (response.isSuccessful() && response.getBody() != null) {
                            for (NotActivatedSimCard simCard : response.getBody()
                                    .getInactiveSimCards()) {
                                if (StringUtils.equalsNullSafe(simCard.getIccid(), it.getIccid())) {
                                    apply.apply(new UnifiedSimCardModel.Builder().applyUnifiedSimCard(
                                            it).applyInactiveSimCardModel(simCard).build());
                                    return;
                                }
                            }
                            // Reached only when no inactive card shares the ICCID; the error is
                            // reported with the response data replaced by an empty string, and
                            // apply is not called.
                            responseService.showError(response.withData(""));
                        }
                    });
        } else if (SimCardType.DATA_CARD.equals(it.getSimCardType())) {
            // Data cards that are not shipped need no lookup and pass through unchanged.
            apply.apply(it);
        } else {
            // The combiner returns true once the card has been applied or an error has been shown,
            // and false otherwise.
            multiBindOnce(simCardsRepository
                            .readData(
                                    getSimCardsParameter(it),
                                    true),
                    simCardService.getDeactivatedIccids(), (ApiResponse<List<SimCard>> response, List<String> cancelledIccids) -> {
                        if (response != null && response.isSuccessful()
                                && response.getBody() != null && cancelledIccids != null) {
                            for (SimCard simCard : response.getBody()) {
                                if (StringUtils.equalsNullSafe(simCard.getIccid(), it.getIccid())) {
                                    UnifiedSimCardModel.Builder updateSimCardModel = new UnifiedSimCardModel.Builder()
                                            .applyUnifiedSimCard(it).applySimcardBase(simCard);
                                    // Multi card types take the selected subscription's id as
                                    // their child subscription id, the same id they were looked up
                                    // under.
                                    if (it.getSimCardType().isMultiCardType()) {
                                        updateSimCardModel.setChildSubscriptionId(baseSubSelector.getCurrentSubscriptionId());
                                    }
                                    // The cancelled flag is recomputed from the current ICCID list
                                    // instead of being kept from the input model.
                                    updateSimCardModel.setIsCancelled(cancelledIccids.contains(simCard.getIccid()));
                                    apply.apply(updateSimCardModel.build());
                                    return true;
                                }
                            }
                            // No card in the list has this ICCID: an error is shown and apply is
                            // not called, yet true is still returned.
                            responseService.showError(response.withData(""));
                            return true;
                        } else if (response != null && cancelledIccids != null
                                && (response.isError() || response.isCanceled())) {
                            final UnifiedSimCardModel.Builder updateSimCardModel = new UnifiedSimCardModel.Builder()
                                            .applyUnifiedSimCard(it);
                            updateSimCardModel.setIsCancelled(
                                    cancelledIccids.contains(it.getIccid()));
                            apply.apply(updateSimCardModel.build());
                            return true;
                        }
                        // Reached when an input is still null or when the response is neither
                        // successful with a body nor an error or cancel.
                        return false;
                    });
        }
    }
}
