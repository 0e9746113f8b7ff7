/*
 * Lets a prepaid customer pick a replacement SIM reason and see its one-time cost before moving on
 * to the shopping cart. The constructor requests order infos for the current subscription and
 * derives a chain of LiveData from the response. The response feeds a sorted reason-to-price map,
 * which feeds the selectable list headed by a hint entry. The user's choice in selectedReplacement
 * feeds the cost text and enables the Next command. A self-handled error response, or a successful
 * one with no known reason, leads to a non-dismissible dialog.
 */
package quadalia.myo2.order.prepaid.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.util.SafeMutableLiveData;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.HasBottomSheetBasket;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.order.prepaid.api.PrePaidOrderInfoRepository;
import quadalia.myo2.order.prepaid.api.PrePaidOrderInfos;
import quadalia.myo2.order.prepaid.api.PrePaidReplacementPriceModel;
import quadalia.myo2.order.prepaid.api.ReplacementReasonType;
import quadalia.myo2.order.prepaid.navigation.PrePaidReplacementSimNavigationTargets;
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

import org.hitogo.button.core.Button;

public class PrePaidReplacementReasonViewModel extends ViewModelBase implements HasBottomSheetBasket {

    private final AlertService alertService;
    private final GATracker gaTracker;
    private final NavigationService navigationService;
    private final TextAccessor textAccessor;

    /**
     * Holds the user's choice. It is the only writable state here and drives both oneTimeCost and
     * the Next command.
     */
    private final SafeMutableLiveData<PrePaidReplacementPriceModel> selectedReplacement = new SafeMutableLiveData<>();

    private final LiveData<List<PrePaidReplacementPriceModel>> selectableReasons;
    private final LiveData<String> oneTimeCost;

    @Inject
    public PrePaidReplacementReasonViewModel(AlertService alertService, BaseSubSelector baseSubSelectorProvider, GATracker gaTracker, NavigationService navigationService, PrePaidOrderInfoRepository orderInfoRepository, TextAccessor textAccessor) {
        this.alertService = alertService;
        this.gaTracker = gaTracker;
        this.navigationService = navigationService;
        this.textAccessor = textAccessor;

        // prepareApiPara sets FAILURE_SELF_HANDLED, which is the flag checkForMissingReasonsDialog
        // relies on when it reacts to a failed load through isSelfHandledErrorResponse.
        LiveData<ApiResponse<PrePaidOrderInfos>> orderInfos = orderInfoRepository.readData(prepareApiPara(baseSubSelectorProvider), true);
        bindOnce(orderInfos, this::checkForMissingReasonsDialog);
        LiveData<SortedMap<String, PrePaidReplacementPriceModel>> reasonsAndPrices = bind(orderInfos, this::extractReasonsAndPrices);
        selectableReasons = bind(reasonsAndPrices, this::generateReplacementReasons);
        oneTimeCost = bind(selectedReplacement, this::determineOneCostPrice);
    }

    /**
     * Shows the dialog either for a self-handled error or for a complete success whose map holds
     * no known reason. The tracked extra info is the response status code, so in the tracking data
     * a success with no usable reasons can be told apart from a failure.
     */
    private void checkForMissingReasonsDialog(ApiResponse<PrePaidOrderInfos> apiResponse) {
        if (isSelfHandledErrorResponse(apiResponse) || hasNoValidReasons(apiResponse)) {
            gaTracker.trackEventExtraInfo("replacement_sim_card_order", "prompt_replacement_sim_failed", Integer.toString(apiResponse.getStatusCode()));
            showMissingReasonsDialog();
        }
    }

    /**
     * A null selection shows the zero price, so the basket has a cost text before anything is
     * chosen.
     */
    private String determineOneCostPrice(PrePaidReplacementPriceModel prePaidReplacementPriceModel) {

        return prePaidReplacementPriceModel != null ? prePaidReplacementPriceModel.getFullPriceForDisplay() : Price.getZeroPriceForDisplay();
    }

    /**
     * Any response that is not a complete success yields null, which generateReplacementReasons
     * turns into a list holding only the hint entry.
     */
    private SortedMap<String, PrePaidReplacementPriceModel> extractReasonsAndPrices(final ApiResponse<PrePaidOrderInfos> prePaidOrderInfosApiResponse) {

        return isCompleteSuccessResponse(prePaidOrderInfosApiResponse) ? prePaidOrderInfosApiResponse.getBody().getReasonsAndPrices() : null;
    }

    /**
     * Keeps the map's key order and drops entries whose reason ReplacementReasonType does not
     * recognise; for a map {A: known, B: unknown} the result is [A]. A null map gives an empty
     * list through the empty Optional.
     */
    private List<PrePaidReplacementPriceModel> extractValidReasons(@Nullable final SortedMap<String, PrePaidReplacementPriceModel> reasonsAndPrices) {

        return Optional.ofNullable(reasonsAndPrices)
                .map(SortedMap::entrySet)
                .stream()
                .flatMap(entries -> StreamSupport.stream(entries))
                .map(Map.Entry::getValue)
                .filter(model -> ReplacementReasonType.isKnownReplacementReason(model.getReason()))
                .collect(Collectors.toList());
    }

    /**
     * The hint uses an empty reason and no price so it can sit in the same list as the real
     * entries. A failed load gives [hint]; a map with two known reasons gives [hint, first,
     * second]. The singleton list is copied into a LinkedList because the singleton list itself
     * cannot be added to.
     */
    private List<PrePaidReplacementPriceModel> generateReplacementReasons(@Nullable final SortedMap<String, PrePaidReplacementPriceModel> reasonsAndPrices) {

        // first entry is the "please select" hint without a reason
        List<PrePaidReplacementPriceModel> list = new LinkedList<>(Collections.singletonList(new PrePaidReplacementPriceModel("", textAccessor.getText(R.string.order_replacement_reason_select_hint), null)));

        if (reasonsAndPrices != null) {
            list.addAll(extractValidReasons(reasonsAndPrices));
        }

        return list;
    }

    /**
     * Only true for a complete success, so a failed response is caught by the self-handled error
     * check instead of this one.
     */
    private boolean hasNoValidReasons(final ApiResponse<PrePaidOrderInfos> response) {

        return isCompleteSuccessResponse(response) && extractValidReasons(response.getBody().getReasonsAndPrices()).isEmpty();
    }

    private ApiParameter prepareApiPara(BaseSubSelector baseSubSelectorProvider) {

        return baseSubSelectorProvider.getCurrentSubscriptionIdHolder().setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true);
    }

    /**
     * The alert is marked non-dismissible and has a single OK button whose listener is empty, so
     * closing it triggers no further action.
     */
    private void showMissingReasonsDialog() {

        Button okButton = alertService.create().asTextButton().addText(R.string.Generic_MsgButtonOK).setButtonListener((alert, button) -> { }).build();

        alertService.create()
                .asDialogAlert()
                .asDismissible(false)
                .setTitle(R.string.error_missing_reasons_title)
                .addText(R.string.error_missing_reasons_text)
                .addButton(okButton)
                .show();
    }

    @NonNull
    @Override
    public LiveData<String> getButtonText() {

        return LiveDataUtil.liveDataOf(textAccessor.getText(R.string.add_device_lower_tab_sim_btn_text));
    }

    /**
     * A fresh command is built on each call; dependsOn(selectedReplacement) re-evaluates its
     * enabled state whenever the selection changes.
     */
    @NonNull
    @Override
    public Command<Object> getNext() {

        return new Command<Object>() {

            @Override
            public boolean canExecute(Object o) {

                // Next stays disabled while nothing is selected.
                return selectedReplacement.getValue() != null && hasValidReason();
            }

            private boolean hasValidReason() {

                return StringUtils.isNotEmpty(selectedReplacement.getValue().getReason()) || ReplacementReasonType.isKnownReplacementReason(selectedReplacement.getValue().getReason());
            }

            @Override
            public void execute(Object o) {

                // Assumes a selection exists, as canExecute requires. The chosen model, with its
                // reason and price, is handed to the shopping cart navigation target.
                gaTracker.trackButtonClickExtraInfo(getTrackScreenName(), "add_replacement_sim_to_shopping_cart", selectedReplacement.getValue().getReason());
                navigationService.navigate(PrePaidReplacementSimNavigationTargets.toShoppingCart(selectedReplacement.getValue()));
            }
        }.dependsOn(selectedReplacement);
    }

    @NonNull
    @Override
    public LiveData<String> getOneTimeCost() {

        return oneTimeCost;
    }

    /**
     * Null here and in hasPeriodicCost means the basket shows no recurring charge, while
     * hasOneTimeCost is fixed to true.
     */
    @NonNull
    @Override
    public LiveData<String> getPeriodicCost() {

        return LiveDataUtil.liveDataOf(null);
    }

    @NonNull
    @Override
    public LiveData<Boolean> hasOneTimeCost() {

        return LiveDataUtil.liveDataOf(Boolean.TRUE);
    }

    @NonNull
    @Override
    public LiveData<Boolean> hasPeriodicCost() {

        return LiveDataUtil.liveDataOf(null);
    }

    public LiveData<List<PrePaidReplacementPriceModel>> getSelectableReasons() {

        return selectableReasons;
    }

    /**
     * Exposed as MutableLiveData so callers can set the user's choice, which then updates
     * oneTimeCost and the Next command.
     */
    public MutableLiveData<PrePaidReplacementPriceModel> getSelectedReplacement() {

        return selectedReplacement;
    }
}
