/*
 * Base view model for SIM card screens that combines two card lists with the deactivated ICCIDs
 * from SimCardService and exposes the results as LiveData of SimCard objects. primaryCardsData
 * comes from cardRepository, read as child subscriptions, and secondaryCardsData comes from
 * multicardRepository, read as subscription SIM cards. onLoad wires both combined streams, and
 * onVisibilityChanged triggers refreshes of the same two sources. resolveSimCard takes a single
 * card, adds details from the shipped-cards or SIM-cards repository, and then hands it to a
 * callback. Each mapped card is marked cancelled when its ICCID is in the deactivated list.
 */
package quadalia.myo2.udp.common;

import streams.CollectionStreams;

import app.params.ParamKey;
import app.params.ParamSet;
import app.subscription.model.ActivationType;
import app.subscription.model.ContractStatus;
import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_datamodels.contract.orderSIM.InactiveSimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.NotActivatedSimCard;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.utils.StringUtils;

import java.util.Collection;
import java.util.List;

import java9.util.stream.StreamSupport;
import java9.util.stream.Collectors;

public abstract class SimCardViewModel extends ViewModelBase {

    public final UdpSimCardsRepository cardRepository;

    /**
     * Source of the secondary list; its data is mapped as subscription SIM cards, not child
     * subscriptions.
     */
    public final SimCardInfosMapper multicardRepository;

    public final SimCardsRepository simCardsRepository;

    public final SubscriptionManager subscriptionManager;

    public final InactiveSimCardsRepository shippedCardsRepository;

    public final ResponseService responseService;

    public final SimCardService simCardService;

    /**
     * Null until onLoad runs; the getter returns this field as it stands, so callers that read it
     * earlier get null.
     */
    public LiveData<ApiResponse<List<SimCard>>> primaryCardsData;

    public LiveData<ApiResponse<List<SimCard>>> secondaryCardsData;

    public SimCardViewModel(final InactiveSimCardsRepository shippedCardsRepository, final UdpSimCardsRepository repo,
                     final SimCardInfosMapper multicardRepository,
                     final SimCardsRepository simCardsRepository,
                     final SubscriptionManager subscriptionManager,
                     final ResponseService responseService,
                     final SimCardService simCardService) {
        this.cardRepository = repo;
        this.multicardRepository = multicardRepository;
        this.simCardsRepository = simCardsRepository;
        this.subscriptionManager = subscriptionManager;
        this.shippedCardsRepository = shippedCardsRepository;
        this.responseService = responseService;
        this.simCardService = simCardService;
    }

    /**
     * Passed to both readData calls in onLoad, so subclasses that override it change what both
     * lists load. It is read only at load time.
     */
    public boolean shouldLoadAllCards() {
        return false;
    }

    @Override
    public void onVisibilityChanged(final boolean visible) {
        super.onVisibilityChanged(visible);

        // Both refreshes are issued on every visibility change, including when the screen becomes
        // hidden, and each one receives the flag.
        addSources(cardRepository.refresh(subscriptionManager.getTrackingParams(), visible),
                multicardRepository.refresh(subscriptionManager.getTrackingParams(), visible));
    }

    @Override
    public void onLoad(final Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // combineTwo pairs each repository response with the deactivated ICCIDs. The casts are
        // needed because the combiner's arguments are untyped, and the mappers return null while
        // either input is still null.
        primaryCardsData = combineTwo(cardRepository.readData(subscriptionManager.getTrackingParams(), shouldLoadAllCards()),
                simCardService.getDeactivatedIccids(),
                (r, d) -> mapContractResponse((ApiResponse) r, (List) d));
        secondaryCardsData = combineTwo(multicardRepository.readData(subscriptionManager.getTrackingParams(), shouldLoadAllCards()),
                simCardService.getDeactivatedIccids(),
                (r, d) -> mapSubscriptionResponse((ApiResponse) r, (List) d));
    }

    public void resolveSimCard(final SimCard simCard, final ResponseCallback action) {

        // A shipped data card without a child subscription id is passed on unchanged, because
        // buildRequest would key its lookup on that empty id. Every other shipped card is looked
        // up among the inactive SIM cards.
        if (ContractStatus.SHIPPED.equals(simCard.getStatus())) {

            if (SimCardType.DATA_CARD.equals(simCard.getSimCardType()) && StringUtils.isEmpty(simCard.getChildSubscriptionId())) {

                action.apply(simCard);

            } else {
                // applyContractSimCard then picks the inactive entry whose ICCID matches this
                // card.
                observeOnce(shippedCardsRepository.readData(buildRequest(simCard), true), response -> applyContractSimCard(simCard, action, response));
            }

        } else {

            // A data card that is not shipped needs no lookup. Every other card is matched against
            // the SIM cards repository together with the deactivated list, so its cancelled flag
            // can be set.
            if (SimCardType.DATA_CARD.equals(simCard.getSimCardType())) {

                action.apply(simCard);

            } else {
                observeUntilTrue(simCardsRepository.readData(buildRequest(simCard), true),
                        simCardService.getDeactivatedIccids(),
                        (response, deactivatedIccids) -> applySubscriptionCard(simCard, action, (ApiResponse) response, (List) deactivatedIccids));
            }

        }

    }

    public SubscriptionManager getSubscriptionManager() {
        return subscriptionManager;
    }

    public LiveData<ApiResponse<List<SimCard>>> getPrimaryCardsData() {
        return primaryCardsData;
    }

    public LiveData<ApiResponse<List<SimCard>>> getSecondaryCardsData() {
        return secondaryCardsData;
    }

    /**
     * Keys the request on the card's own child subscription id for data cards and on the currently
     * selected subscription otherwise. For example, a DATA_CARD with child id X queries X, while a
     * MULTI_CARD queries the current subscription.
     */
    public final ParamSet buildRequest(final SimCard simCard) {

        return ParamSet.builder()
                .putString(ParamKey.SUBSCRIPTION_ID, SimCardType.DATA_CARD.equals(simCard.getSimCardType()) ?
                        simCard.getChildSubscriptionId() : subscriptionManager.getCurrentSubscriptionId());

    }

    /**
     * Does nothing when the response is unusable or has no data. Otherwise, the first inactive SIM
     * whose ICCID equals the card's, compared null-safely, is combined with a copy of the card and
     * passed to the action. If no ICCID matches, an error built from the response with empty data
     * is shown and the action never runs.
     */
    public final void applyContractSimCard(final SimCard card, final ResponseCallback action,
                                      final ApiResponse<InactiveSimCardModel> response) {

        if (response.isUsable() && response.getData() != null) {

            for (NotActivatedSimCard simCard: response.getData().getInactiveSimCards()) {
                if (StringUtils.equalsNullSafe(simCard.getIccid(), card.getIccid())) {

                    action.apply(new SimCard.SimCardBuilder()
                            .fromSimCard(card)
                            .fromOrderSimCard(simCard)
                            .build());

                    return;
                }
            }

            responseService.showError(response.withData(""));

        }

    }

    /**
     * Returns FALSE while the response or the deactivated list is null, or while the response is
     * neither usable with data nor failed nor canceled. Returns TRUE once it has called the action
     * or shown an error, which lets the caller tell when the pair of inputs has been handled.
     */
    public final Boolean applySubscriptionCard(final SimCard card, final ResponseCallback action,
                                       final ApiResponse<List<quadalia.myo2.app_datamodels.subscription.SimCard>> response, final List<String> deactivatedIccids) {

        if (response != null && response.isUsable() && response.getData() != null && deactivatedIccids != null) {

            for (quadalia.myo2.app_datamodels.subscription.SimCard simCard: response.getData()) {
                if (StringUtils.equalsNullSafe(simCard.getIccid(), card.getIccid())) {

                    final SimCard.SimCardBuilder builder = new SimCard.SimCardBuilder().fromSimCard(card).fromSubscription(simCard);

                    // Multi and primary cards get the current subscription as their child
                    // subscription id, matching the id that buildRequest queried for them.
                    if (card.getSimCardType().isMultiCardType()) {
                        builder.setChildSubscriptionId(subscriptionManager.getCurrentSubscriptionId());
                    }

                    // For example, if the deactivated list holds this ICCID, the rebuilt card is
                    // marked cancelled; otherwise it is not.
                    builder.setCancelled(deactivatedIccids.contains(simCard.getIccid()));

                    action.apply(builder.build());

                    return Boolean.TRUE;
                }
            }

            // The list arrived, but no entry has this card's ICCID.
            responseService.showError(response.withData(""));

            return Boolean.TRUE;
        }
        else if (response != null && deactivatedIccids != null && (response.isFailure() || response.isCanceled())) {
            final SimCard.SimCardBuilder builder = new SimCard.SimCardBuilder().fromSimCard(card);
            builder.setCancelled(deactivatedIccids.contains(card.getIccid()));
            action.apply(builder.build());
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    /**
     * Throws NullPointerException if deactivatedIccids is null. mapContractResponse avoids this by
     * returning null before it maps anything.
     */
    public static SimCard buildSimCard(final List<String> deactivatedIccids, final ChildSubscription conn) {
        return new SimCard.SimCardBuilder().fromChildSubscription(conn).setCancelled(deactivatedIccids.contains(conn.getIccid())).build();
    }

    public static SimCard buildSubscriptionSimCard(final List<String> deactivatedIccids, final quadalia.myo2.app_datamodels.subscription.SimCard conn) {
        return new SimCard.SimCardBuilder().fromSubscription(conn).setCancelled(deactivatedIccids.contains(conn.getIccid())).build();
    }

    public final List<SimCard> mapContractCards(final List<String> deactivatedIccids, final List<ChildSubscription> cards) {
        return toContractSimCards(cards, deactivatedIccids);
    }

    /**
     * Returns null, not an empty response, while either input is null. For example, cards with
     * ICCIDs A and B and a deactivated list of [B] map to two SimCards, and only the second is
     * marked cancelled.
     */
    public final ApiResponse<List<SimCard>> mapContractResponse(final ApiResponse<List<ChildSubscription>> response, List<String> deactivatedIccids) {
        return response == null || deactivatedIccids == null ? null :
                response.mapData(cards -> mapContractCards(deactivatedIccids, cards));
    }

    public final List<SimCard> mapSubscriptionCards(final List<String> deactivatedIccids, final List<quadalia.myo2.app_datamodels.subscription.SimCard> cards) {
        return toSubscriptionSimCards(cards, deactivatedIccids);
    }

    public final ApiResponse<List<SimCard>> mapSubscriptionResponse(final ApiResponse<List<quadalia.myo2.app_datamodels.subscription.SimCard>> response, List<String> deactivatedIccids) {
        return response == null || deactivatedIccids == null ? null :
                response.mapData(cards -> mapSubscriptionCards(deactivatedIccids, cards));
    }

    /**
     * Converts each entry with buildSimCard; the casts bridge the untyped stream from
     * concatCollections back to a SimCard list.
     */
    public final List<SimCard> toContractSimCards(final List<ChildSubscription> cards, final List<String> deactivatedIccids) {
        return (List<SimCard>) CollectionStreams.concatCollections(cards).map(c -> buildSimCard(deactivatedIccids, (ChildSubscription) c)).collect(Collectors.toList());
    }

    public final List<SimCard> toSubscriptionSimCards(final List<quadalia.myo2.app_datamodels.subscription.SimCard> cards, final List<String> deactivatedIccids) {
        return (List<SimCard>) CollectionStreams.concatCollections(cards).map(c -> buildSubscriptionSimCard(deactivatedIccids, (quadalia.myo2.app_datamodels.subscription.SimCard) c)).collect(Collectors.toList());
    }

    /**
     * Returns the first card that both has SIMCARD_SWAP as its next action and has a swap ICCID
     * equal to the candidate, ignoring case, or null if no card matches. For example, candidate
     * "abc" matches a swap card whose iccidSwap is "ABC", but not a non-swap card with the same
     * value.
     */
    public static SimCard findLanlaNexCard(final String swapCandidateIccid, final Collection<SimCard> cards) {
        return StreamSupport.stream(cards)
                .filter(SimCardViewModel::isSwapAction)
                .filter(card -> matchesSwapIccid(swapCandidateIccid, card))
                .findFirst()
                .orElse(null);
    }

    public static boolean isSwapAction(final SimCard card) {
        return card.getNextPossibleSimcardAction() == ActivationType.SIMCARD_SWAP;
    }

    public static boolean matchesSwapIccid(final String swapIccid, final SimCard card) {
        return StringUtils.equalsIgnoreCaseNullSafe(swapIccid, card.getIccidSwap());
    }

}
