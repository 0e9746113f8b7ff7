/*
 * Shows the PIN/PUK data of one SIM card or of all cards in a subscription. onLoad reads an
 * optional SimCard from the arguments and subscribes to repository data for the query from
 * buildQuery. It then maps each ApiResponse through mapResponse, matchesSimCard and buildItem into
 * a list of SyleRoRequestState items. onVisibilityChanged refreshes the repository with the same
 * query. esimDetailListener lets the view open eSIM details for a card that has an activation
 * code.
 */
package sylero;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_datamodels.contract.syleRoView.SimCardModel;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.contract.pin_puk_view.api.ExtendedSimcardRepository;
import quadalia.myo2.contract.pin_puk_view.api.SyleRoRequestState;
import quadalia.myo2.udp.common.SyleRoSimCard;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.StringUtils;

import app.params.ParamKey;
import app.params.ParamSet;

import java.util.Collections;
import java.util.List;

import streams.IndexedValue;

import java9.util.stream.Collectors;

public class SyleRoOverviewViewModel extends ViewModelBase {
    public final ExtendedSimcardRepository repository;
    public final SubscriptionManager subscriptionSource;
    public final StringResourceFormatter resourceProvider;
    public final NavigationHelper navigator;
    public final AnalyticsTracker tracker;
    /**
     * Null when no card was passed in. In that case every response entry is shown, each with a
     * numbered header.
     */
    public SimCard simCard;
    /**
     * Assigned in onLoad and null before it.
     */
    public LiveData data;

    /**
     * The view asks isEnabled before offering the eSIM detail action and calls execute when it is
     * used. Both calls cast the argument to SyleRoSimCard.
     */
    public ObservableTrigger esimDetailListener = new ObservableTrigger() {
        @Override
        public boolean isEnabled(Object syleRoSimCard) {
            return isEsimDetailAvailable((SyleRoSimCard) syleRoSimCard);
        }

        @Override
        public void execute(final Object syleRoSimCard) {
            showEsimDetail((SyleRoSimCard) syleRoSimCard);
        }

        // False for null and for any card without an activation code, which keeps the action
        // disabled.
        public boolean isEsimDetailAvailable(SyleRoSimCard syleRoSimCard) {
            return syleRoSimCard != null && syleRoSimCard.isEsimWithActivationCode();
        }

        public void showEsimDetail(SyleRoSimCard syleRoSimCard) {
            // The event name is the screen name with "_show_esim_detail_clicked" appended.
            tracker.trackStandardClick(getScreenName(), getScreenName() + "_show_esim_detail_clicked");
            navigator.open(IntentFactory.openESimSyleRoWithCard(syleRoSimCard));
        }
    };

    public SyleRoOverviewViewModel(ExtendedSimcardRepository extendedSimcardRepository,
                                         SubscriptionManager subscriptionManager,
                                         StringResourceFormatter stringResourceFormatter,
                                         NavigationHelper navigationHelper,
                                         AnalyticsTracker analyticsTracker) {

        this.repository = extendedSimcardRepository;
        this.subscriptionSource = subscriptionManager;
        this.resourceProvider = stringResourceFormatter;
        this.navigator = navigationHelper;
        this.tracker = analyticsTracker;
    }

    @Override
    public void onVisibilityChanged(boolean visibile) {
        super.onVisibilityChanged(visibile);

        // buildQuery reads simCard, so this refresh targets the same subscription as onLoad's
        // query only once onLoad has set the card.
        var tmp4 = repository.refresh(buildQuery(), visibile);

        addSources(tmp4);
    }

    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);

        if (arguments != null) {
            // getSerializable returns null when the key is absent, which leaves simCard null and
            // switches the screen to showing all cards.
            simCard = (SimCard) arguments.getSerializable("PARAM_SIM_CARD");
        }

        LiveData tmp3 = repository.readData(buildQuery(), true);

        LiveData tmp5 = mapLiveData(
                tmp3,
                toApply -> {
                    List<SyleRoRequestState> list = mapResponse((ApiResponse) toApply);
                    return list;
                }
        );

        data = tmp5;
    }

    /**
     * Picks the subscription id to query. A card whose type is not multi-card uses its own child
     * subscription id. Having no card, or a multi-card type, falls back to the current
     * subscription from SubscriptionManager.
     */
    public final ParamSet buildQuery() {
        String subscriptionId;

        // A single-card SIM is queried by its own child subscription
        if (simCard != null && !simCard.getSimCardType().isMultiCardType()) {
            subscriptionId = this.simCard.getChildSubscriptionId();
        } else {
            subscriptionId = subscriptionSource.getCurrentSubscriptionId();
        }

        var builder = ParamSet.builder();
        return builder.putString(ParamKey.SUBSCRIPTION_ID, subscriptionId);
    }

    public ObservableTrigger getEsimDetailListener() {
        return esimDetailListener;
    }

    public LiveData getSimCardData() {
        return data;
    }

    /**
     * Keeps every entry when no card is set. Otherwise it keeps only entries whose ICCID equals
     * the card's ICCID.
     */
    public final boolean matchesSimCard(IndexedValue entry) {
        return simCard == null || StringUtils.equalsNullSafe(((SimCardModel) entry.getValue()).getIccid(),
                simCard.getIccid());
    }

    public final SyleRoRequestState toViewItem(IndexedValue entry) {
        return buildItem((SimCardModel) entry.getValue(), entry.getIndex());
    }

    /**
     * Returns an empty list when the response is null, not usable, or has null data. Indices are
     * attached before filtering, so a kept entry carries the index streamOfList gave it in the
     * full response list.
     */
    public final List<SyleRoRequestState> mapResponse(ApiResponse response) {

        if (response != null && response.isUsable() && response.getData() != null) {

            var tmp0 = IndexedValue.streamOfList((List) response.getData());

            var tmp2 = tmp0.filter(arg -> matchesSimCard((IndexedValue) arg));

            var tmp4 = tmp2.map(arg -> toViewItem((IndexedValue) arg));

            var tmp6 = tmp4.collect(Collectors.toList());

            return (List<SyleRoRequestState>) tmp6;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Combines the passed card, if there is one, with the model's data into a SyleRoSimCard. The
     * model's data is applied second.
     */
    public final SyleRoRequestState buildItem(SimCardModel simCardModel, int index) {
        SyleRoRequestState syleRoRequestState = new SyleRoRequestState();
        SyleRoSimCard.SyleRoSimCardBuilder syleRoSimCardBuilder = new SyleRoSimCard.SyleRoSimCardBuilder();

        if (simCard != null) {

            syleRoSimCardBuilder.fromSimCard(simCard);
        }

        var tmp0 = syleRoSimCardBuilder.fromSyleRoView(simCardModel);
        SyleRoSimCard syleRoSimCard = tmp0.build();

        // The built card is stored through setError, the only place in this class where the item
        // receives the card.
        syleRoRequestState.setError(syleRoSimCard);


        // A header is only set when all cards are listed. A single passed-in card gets no header.
        if (simCard == null) {
            boolean esim = simCardModel != null && simCardModel.isESim();

            String string;

            if (esim) {

                // The header number is one-based, so the entry at index 0 is formatted with 1.
                // eSIM models use the ESIM header and others, including a null model, use the SIM
                // header.
                string = resourceProvider.formatString(StringResourceIds.PIN_PUK_VIEW_ESIM_Header, index + 1);
            } else {

                string = resourceProvider.formatString(StringResourceIds.PIN_PUK_VIEW_SIM_Header, index + 1);
            }

            syleRoRequestState.setMessage(string);
        }

        // Success is true exactly when a card was passed in through the arguments.
        syleRoRequestState.setSuccess(simCard != null);

        return syleRoRequestState;
    }
}
