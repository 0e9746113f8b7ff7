/*
 * Turns cached and repository LiveData streams into simple SIM facts: the deactivated ICCIDs,
 * whether any SIM cards or subscriptions came back, and whether at most one SIM is still usable.
 * Each observe method maps a repository's readData stream, requested with the subscription
 * manager's tracking parameters, through a static helper. The single-SIM check instead combines
 * the subscription stream with the deactivated ICCID list. SimCard here is the app_datamodels
 * type, not this package's class.
 */
package quadalia.myo2.udp.common;

import app.base.nav.LiveDataMediators;

import app.subscription.model.ContractStatus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;

import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import java9.util.stream.StreamSupport;

public class SimCardService {

    public final SubscriptionManager subscriptionManager;
    public final SimCardInfosMapper subscriptionRepository;
    public final UdpSimCardsRepository cardRepository;
    public final LiveDataCacheManager cacheManager;

    public SimCardService(SubscriptionManager subscriptionManager,
                          UdpSimCardsRepository cardRepository,
                          SimCardInfosMapper subscriptionRepository,
                          LiveDataCacheManager cacheManager
    ) {
        this.subscriptionManager = subscriptionManager;
        this.cardRepository = cardRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.cacheManager = cacheManager;
    }

    /**
     * Reads the cache entry "DeactivatedIccids" as a list of strings, and listDataOrEmpty turns a
     * response without data into an empty list.
     */
    public LiveData<List<String>> getDeactivatedIccids() {
        return Transformations.map(
                cacheManager.observe("DeactivatedIccids",
                        null, null, new TypeToken<List<String>>(){}.getType()),
                resp -> listDataOrEmpty((ApiResponse) resp)
        );
    }

    public LiveData<Boolean> observeSimCards() {
        return Transformations.map(
                cardRepository.readData(subscriptionManager.getTrackingParams(), false),
                SimCardService::isSuccessWithData
        );
    }

    public LiveData<Boolean> observeHasSimCards() {
        return Transformations.map(
                subscriptionRepository.readData(subscriptionManager.getTrackingParams(), false),
                SimCardService::isSuccessWithDataList
        );
    }

    public LiveData<Boolean> observeHasSingleActiveSim() {
       return LiveDataMediators.combineTwo(
                subscriptionRepository.readData(subscriptionManager.getTrackingParams(), false),
                getDeactivatedIccids(),
                (subsR, deactivatedIccids) ->
                        hasAtMostOneAvailableSim((ApiResponse) subsR, (List) deactivatedIccids)
        );
    }

    /**
     * Falls back to an immutable empty list when the response carries no data.
     */
    public static List listDataOrEmpty(ApiResponse<List<String>> resp) {
        return resp.getData() != null ? resp.getData() : Collections.emptyList();
    }


    /**
     * False for a null response, an unusable one, null data or an empty list; true only when at
     * least one card came back.
     */
    public static Boolean isSuccessWithData(ApiResponse<List<SimCard>> resp) {
        return resp != null
                && resp.isUsable()
                && resp.getData() != null
                && !resp.getData().isEmpty();
    }


    public static Boolean isSuccessWithDataList(ApiResponse<List<Subscription>> resp) {
        return resp != null
                && resp.isUsable()
                && resp.getData() != null
                && !resp.getData().isEmpty();
    }

    /**
     * Returns null rather than a Boolean when the response is missing, unusable or without data,
     * or the ICCID list is null. Otherwise it counts the cards whose ICCID is not in the list and
     * whose status is not DEACTIVATED. Example: one card with a listed ICCID, one DEACTIVATED and
     * one ACTIVE gives a count of 1 and true; zero cards also gives true, and two ACTIVE cards
     * give false.
     */
    public static Boolean hasAtMostOneAvailableSim(ApiResponse<List<SimCard>> resp,
                                               List<String> deactivatedIccids) {
        if(resp != null && resp.isUsable() && resp.getData() != null && deactivatedIccids != null) {
            long l = StreamSupport.stream(resp.getData())
                    .filter(s -> isIccidNotIn(deactivatedIccids, s))
                    .filter(s -> isNotDeactivated(s))
                    .count();
            return l <= 1L;
        }
        return null;
    }

    /**
     * Matches by equals on the ICCID string.
     */
    public static boolean isIccidNotIn(List<String> deactivatedIccids, SimCard s) {
        return !deactivatedIccids.contains(s.getIccid());
    }

    /**
     * A null status counts as not deactivated.
     */
    public static boolean isNotDeactivated(SimCard s) {
        return s.getStatus() != ContractStatus.DEACTIVATED;
    }

}
