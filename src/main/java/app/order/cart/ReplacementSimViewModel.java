/*
 * Loads the replacement reasons for a SIM order and lets the user pick one. The constructor
 * requests the reasons and sends the reply to onReplacementFailed, which shows a non-dismissible
 * error when nothing priced came back. It also maps the same reply into the display list: a select
 * hint followed by each reason that has all prices. The view writes the choice into
 * selectedReason. The price text for getData is mapped from that choice, and the next trigger's
 * enabled state depends on it. Firing the trigger tracks the reason and navigates to the
 * replacement order target for it.
 */
package app.order.cart;

import app.resources.StringResourceIds;

import app.params.ParamKey;
import app.params.ParamSet;

import dialogs.DialogService;

import app.navigation.NavigationHelper;

import app.order.navigation.ReplacementOrderTarget;

import action.model.ObservableTrigger;

import app.base.nav.DistinctMutableLiveData;
import app.base.nav.LiveDataUtils;

import app.subscription.model.Price;

import app.viewmodel.CycleViewContract;
import app.viewmodel.ViewModelBase;

import analytics2.AnalyticsTracker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.order.prepaid.api.PrePaidOrderInfoRepository;
import quadalia.myo2.order.prepaid.api.PrePaidOrderResponse;
import quadalia.myo2.order.prepaid.api.ReplacementReason;
import quadalia.myo2.order.prepaid.api.ReplacementReasonPrices;
import quadalia.myo2.utils.StringUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;

public class ReplacementSimViewModel
        extends ViewModelBase
        implements CycleViewContract {

    /** Currently selected reason. */
    private final DistinctMutableLiveData<ReplacementReasonPrices> selectedReason
            = new DistinctMutableLiveData<>();

    private final DialogService dialogService;
    private final AnalyticsTracker tracker;
    private final NavigationHelper shoppingCart;
    private final StringResourceFormatter stringProvider;
    /**
     * Both derived LiveData are built once in the constructor, and the same instances are returned
     * on every get.
     */
    private final LiveData<List<ReplacementReasonPrices>> reasonsData;
    private final LiveData<String> selectedReasonText;

    /**
     * All wiring happens here, so readData is called as soon as the view model is created, before
     * any view observes it.
     */
    @Inject ReplacementSimViewModel(
            DialogService dialogService,
            SubscriptionManager replacementNavigator,
            AnalyticsTracker tracker,
            NavigationHelper flow,
            PrePaidOrderInfoRepository prepaidOrderRepository,
            StringResourceFormatter stringProvider) {
        this.dialogService = dialogService;
        this.tracker = tracker;
        this.shoppingCart = flow;
        this.stringProvider = stringProvider;

        // Get replacement reasons from server and use them to create the selection list
        LiveData<ApiResponse<PrePaidOrderResponse>> replacementReplies =
                (LiveData) prepaidOrderRepository
                        .readData(buildReasonRequest(replacementNavigator),true);

        // Show an error if no priced reasons could be loaded
        observeOnce(replacementReplies, r -> onReplacementFailed(r));

        // Two mapping steps run here. First, a valid reply becomes its sorted reason map and
        // anything else becomes null. Then the map becomes the display list, which for null holds
        // only the select hint.
        LiveData<List<ReplacementReasonPrices>>
                reasons = mapLiveData(mapLiveData(replacementReplies,
                r -> extractReasonsAndPrices(r)),
                reasons0 -> buildReasonList(reasons0));

        this.reasonsData = reasons;

        // Price text of the selected reason
        this.selectedReasonText = mapLiveData(selectedReason, r -> getSelectedPriceText(r));
    }

    @Override
    public LiveData<Boolean> isLoading() {
        // No loading or error state is exposed; this method and getError both return LiveData
        // holding null.
        return LiveDataUtils.createLiveData(null);
    }

    @Override
    public LiveData<String> getError() {
        return LiveDataUtils.createLiveData(null);
    }

    @Override
    public LiveData<String> getWarning() {
        // The warning slot carries a fixed button text from string resources, looked up on each
        // call.
        return LiveDataUtils.createLiveData(stringProvider.formatString(StringResourceIds.add_device_lower_tab_sim_btn_text));
    }

    @Override
    public LiveData<Boolean> isVisible() {
        return LiveDataUtils.createLiveData(Boolean.TRUE);
    }

    @Override
    public LiveData<String> getData() {
        // Shows the zero price text until a reason is chosen, then that reason's full price.
        return selectedReasonText;
    }

    @Override
    public ObservableTrigger getNext() {
        // Each call builds and binds a new trigger. Its enabled state is computed from
        // selectedReason's current value.
        return new ObservableTrigger() {

            @Override
            public boolean isEnabled(Object data) {
                // The null check must come first because isValidSelection dereferences the
                // selected value.
                return selectedReason.getValue() != null && isValidSelection();
            }

            @Override
            public void execute(Object data) {
                // Track the click and navigate to the shopping cart
                tracker.trackStandardClickWithInfo(
                        ReplacementSimViewModel.this.getScreenName(),
                        "add_replacement_sim_to_shopping_cart",
                        selectedReason.getValue().getReason()
                );
                // getValue() is used here without a null check, so this path relies on a reason
                // being selected when the trigger fires.
                shoppingCart.navigate(ReplacementOrderTarget.forReason(selectedReason.getValue()));
            }

            private boolean isValidSelection() {
                // Example: an entry whose reason is "" fails here, as does any reason that
                // isKnownReplacementReason does not accept.
                return StringUtils.isNotEmpty(selectedReason.getValue().getReason())
                        && ReplacementReason
                        .isKnownReplacementReason(selectedReason.getValue().getReason());
            }
        }.bindLiveData(selectedReason);
    }

    // #########################################################################
    // private methods
    // #########################################################################

    private ParamSet buildReasonRequest(SubscriptionManager replacementNavigator) {
        // Starts from the navigator's tracking params and marks failures as self-handled, which
        // fits onReplacementFailed showing this screen's own error dialog.
        return replacementNavigator.getTrackingParams()
                .putBoolean(ParamKey.FAILURE_SELF_HANDLED, true);
    }

    private void onReplacementFailed(ApiResponse<PrePaidOrderResponse> response) {

        // Example: a valid reply whose only reason lacks a price passes hasNoPricedReasons. The
        // event is then tracked with the HTTP status code, and the error dialog shows.
        if (isResponseEmpty(response) || hasNoPricedReasons(response)) {
            tracker.trackCustomEventWithInfo(
                    "replacement_sim_card_order",
                    "prompt_replacement_sim_failed",
                    Integer.toString(response.getHttpStatusCode()));
            showMissingReasonsError();
        }
    }

    private String getSelectedPriceText(ReplacementReasonPrices replacementReasonPrices) {
        // null, as before any choice, maps to the zero price display text.
        return replacementReasonPrices != null
                ? replacementReasonPrices.getFullPriceForDisplay()
                : Price.getZeroPriceForDisplay();
    }

    private SortedMap<String, ReplacementReasonPrices> extractReasonsAndPrices(
            ApiResponse<PrePaidOrderResponse> response) {
        // An invalid reply becomes null, which buildReasonList turns into a list holding only the
        // hint.
        return isResponseValid(response) ? response.getData().getReasonsAndPrices() : null;
    }

    private List<ReplacementReasonPrices> getPricedReasons(
            SortedMap<String, ReplacementReasonPrices> reasonsAndPrices) {

        // A null map yields an empty list through the empty Optional. Entries follow the
        // SortedMap's key order, and only those where hasAllPrices is true are kept. For example,
        // key A with all prices and key B with one missing give a list of A's value only.
        return Optional.ofNullable(reasonsAndPrices)

                .map(Map::entrySet)
                .stream()
                .flatMap(StreamSupport::stream)

                .map(Map.Entry<String, ReplacementReasonPrices>::getValue)
                .filter(ReplacementReasonPrices::hasAllPrices)
                .collect(Collectors.toList());
    }

    /**
     * Initializes the list of displayed reasons with a dummy reason representing the "please select"
     * hint followed by the reasons retrieved from server.
     *
     * @return the generated and initialized list of reasons
     */
    private List<ReplacementReasonPrices> buildReasonList(
            SortedMap<String, ReplacementReasonPrices> reasonsAndPrices) {

        // First entry is the "please select" hint
        List<ReplacementReasonPrices> validReasons = new LinkedList<>(
                Collections.singletonList(new ReplacementReasonPrices("",
                        stringProvider.formatString(StringResourceIds.order_replacement_reason_select_hint), null)));

        // Append the priced reasons if any were loaded
        if (reasonsAndPrices != null) {
            // Copying the singleton list into a LinkedList above is what makes this addAll
            // possible, since singletonList cannot grow.
            validReasons.addAll(getPricedReasons(reasonsAndPrices));
        }
        return validReasons;
    }

    private void showMissingReasonsError() {

        // The button comes from its own dialogService.create() builder and is added to the alert
        // below. Its listener ignores the click.
        Button button = dialogService.create().asTextButton()
                .addText(StringResourceIds.Generic_MsgButtonOK)
                .setButtonListener(ReplacementSimViewModel::ignoreAlertClick)
                .build();

        // The alert is built as not dismissible, with the missing-reasons title and text and the
        // OK button from above.
        dialogService.create().asDialogAlert()
                .asDismissible(false)
                .setTitle(StringResourceIds.error_missing_reasons_title)
                .addText(StringResourceIds.error_missing_reasons_text)
                .addButton(button)
                .show();
    }

    private boolean hasNoPricedReasons(ApiResponse<PrePaidOrderResponse> response) {
        // Only a valid reply can count here. Reusing getPricedReasons means this check uses the
        // same filter as the displayed list.
        return isResponseValid(response)
                && getPricedReasons(response.getData().getReasonsAndPrices()).isEmpty();
    }

    /**
     * Matches the button listener's signature; both arguments are ignored.
     */
    private static void ignoreAlertClick(Alert source, Object ignored) {}

    // #########################################################################
    // public getters
    // #########################################################################

    public LiveData<List<ReplacementReasonPrices>> getReasonsData() {
        return reasonsData;
    }

    public MutableLiveData<ReplacementReasonPrices> getSelectedReason() {
        // Exposes the mutable source, so the view can write the choice. The price text and the
        // trigger's enabled state both follow from it.
        return selectedReason;
    }
}
