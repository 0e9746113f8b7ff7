/*
 * Gates, runs and answers a SIM activation request for the view model it is built with. isEnabled
 * holds while the view model has a SIM card. execute records an analytics interaction and then
 * calls activate. activate either posts the request from buildActivationRequest and hands the
 * reply to handleResponse, or shows the view model's null-error dialog. Every value it needs is
 * read through the view model's static accessors at call time, so values assigned after
 * construction are seen.
 */
package app.sim.activation;

import action.model.ObservableTrigger;

import app.errors.ErrorResponse;

import app.params.ParamKey;
import app.params.ParamSet;

import app.simcard.PendingSimcard;
import app.simcard.SimcardOrder;

import app.subscription.model.ActivationType;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.utils.StringUtils;

import java9.util.Optional;

/**
 * The activation trigger for ZalviLiaViewModel. It reads and calls the view model only
 * through its static accessors.
 */
public class ActivationCallback extends ObservableTrigger {

    /**
     * Only the reference is kept. This object is created in the view model's field initializer,
     * before that constructor assigns its services, so all reads happen later through the
     * accessors.
     */
    private final ZalviLiaViewModel viewModel;

    public ActivationCallback(ZalviLiaViewModel zalviLiaViewModel) {
        this.viewModel = zalviLiaViewModel;
    }

    @Override
    public boolean isEnabled(Object trigger) {
        // False until onLoad stores a card, and it stays false when the arguments held no usable
        // card.
        return ZalviLiaViewModel.peekSimCard(viewModel) != null;
    }

    @Override
    public void execute(Object trigger) {
        ZalviLiaViewModel.peekTracker(viewModel).trackCustomInteraction(ZalviLiaViewModel.peekScreenName(viewModel),
                "display - notification message link", "notification - scheduled sim activation", "-");
        activate();
    }

    // Only additional cards and swaps with a known replacement ICCID can be activated.
    public final void activate() {
        // nextAction is filled by bindSimCardState, so this relies on onLoad having run. A swap
        // ICCID of "" fails isNotEmpty here, even though it sets hasIccidSwap in bindSimCardState.
        if (ActivationType.ADDITIONAL_SIMCARD_ACTIVATION.equals(ZalviLiaViewModel.peekNextAction(viewModel).get())
                || StringUtils.isNotEmpty(ZalviLiaViewModel.peekSimCard(viewModel).getIccidSwap())) {
            // The posted request's LiveData goes through the view model's inherited observeOnce,
            // and the reply is cast and passed to handleResponse.
            ZalviLiaViewModel.observeOnceWith(viewModel, ZalviLiaViewModel.peekActivationRepository(viewModel).postData(buildActivationRequest()), response -> handleResponse((ApiResponse) response));
        } else {
            // A null ErrorResponse selects the no-old-ICCID dialog, whose OK button finishes the
            // activity.
            ZalviLiaViewModel.showErrorDialogWith(viewModel, null);
        }
    }

    public final void handleResponse(ApiResponse<String> apiResponse) {
        // The two checks are independent, so a reply that is neither usable nor a self-handled
        // failure leads to no action here.
        if (apiResponse.isUsable()) {
            // The result carries SUCCESS's ordinal plus the card and the screen name as navigation
            // arguments.
            ZalviLiaViewModel.peekFlowController(viewModel).navigate(SimResultFactory.buildResult(ZalviLiaViewModel.peekSimCard(viewModel), ZalviLiaViewModel.peekScreenName(viewModel)));
        }
        if (apiResponse.isSelfHandledFailure()) {
            // If this yields null, showErrorDialog takes its null branch and shows the
            // no-old-ICCID dialog.
            ErrorResponse response = ZalviLiaViewModel.peekJsonParser(viewModel).fromJsonClassOrNull(apiResponse.getData(), ErrorResponse.class);
            ZalviLiaViewModel.showErrorDialogWith(viewModel, response);
        }
    }

    // Uses the child subscription id, then the card's own, then the current subscription.
    public final ParamSet buildActivationRequest() {
        SimcardOrder order = new SimcardOrder();
        order.setPendingSimcard(new PendingSimcard(ZalviLiaViewModel.peekSimCard(viewModel).getIccid(), ZalviLiaViewModel.peekSimCard(viewModel).isMulticard()));
        // Each later source is tried only when the one before gives no value. Example: no child id
        // and a card subscription id of S1 sends S1; with neither, the subscription manager's
        // current id is sent.
        String subscriptionId = StringUtils.toOptional(ZalviLiaViewModel.peekSimCard(viewModel).getChildSubscriptionId())
                .or(this::subscriptionIdSource)
                .orElseGet(ZalviLiaViewModel.peekSubscriptionManager(viewModel)::getCurrentSubscriptionId);
        return ParamSet.builder().setDataModel(order).putString(ParamKey.SUBSCRIPTION_ID, subscriptionId);
    }

    /**
     * This is the second source in buildActivationRequest's chain and is evaluated only when the
     * child subscription id gives no value.
     */
    public final Optional<String> subscriptionIdSource() {
        return StringUtils.toOptional(ZalviLiaViewModel.peekSimCard(viewModel).getSubscriptionId());
    }
}
