/*
 * Price trigger for the technology screen, bound to its limit LiveData. It is enabled only while
 * the SIM limit is known and not reached. When run with the chosen eSIM flag, it reads order info
 * once. It then either navigates to the shopping cart with the matching price and the remaining
 * card count, or reports NO_PRICES.
 */
package quadalia.myo2.additionalsimorder;

import action.model.ObservableTrigger;
import app.order.OrderDetails;
import app.order.OrderInfoModel;
import app.order.PriceInfo;
import app.params.ParamKey;
import app.params.ParamSet;
import quadalia.myo2.arch.api.util.ApiResponse;

public class AdditionalObdaVikPriceObserver extends ObservableTrigger {
    private final AdditionalObdaVikTechnologyViewModel viewModel;

    public AdditionalObdaVikPriceObserver(AdditionalObdaVikTechnologyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean isEnabled(Object value) {
        return isNotAtLimit((Boolean) value);
    }

    @Override
    public void execute(Object value) {
        loadPrices((Boolean) value);
    }

    public boolean isNotAtLimit(Boolean eSim) {
        // The result depends only on the limit value. It stays null until the counts are applied,
        // and both null and true give false; only false enables the trigger.
        return AdditionalObdaVikTechnologyViewModel.getLimitLiveData(viewModel).getValue() != null
                && !(boolean) AdditionalObdaVikTechnologyViewModel.getLimitLiveData(viewModel).getValue();
    }

    public void loadPrices(Boolean eSim) {
        AdditionalObdaVikTechnologyViewModel.observeReadData(
                viewModel,
                AdditionalObdaVikTechnologyViewModel.getOrderInfoRepository(viewModel).readData(getUdoFlowRequest(), true),
                item -> handlePriceResponse(eSim, (ApiResponse) item)
        );
    }

    public final ParamSet getUdoFlowRequest() {
        // Adds UDO_FLOW false to the view model's failure options for the order-info read.
        return viewModel.getFailureOptions().putBoolean(ParamKey.UDO_FLOW, false);
    }

    public final void handlePriceResponse(Boolean eSim, ApiResponse item) {
        // A valid response navigates and an error response shows NO_PRICES; any other response
        // does nothing here.
        if (AdditionalObdaVikTechnologyViewModel.isValidResponse(viewModel, item)) {
            // The remaining count is max minus current, e.g. a limit of 3 with 1 SIM in use passes
            // 2.
            AdditionalObdaVikTechnologyViewModel.getNavigator(viewModel).navigate(
                    AdditionalObdaVikDestinations.shoppingCartDestination(
                            eSim,
                            selectPriceInfo((OrderDetails) item.getData(), eSim),
                            AdditionalObdaVikTechnologyViewModel.getMaxSimAmount(viewModel) - AdditionalObdaVikTechnologyViewModel.getCurrentSimCount(viewModel)
                    )
            );
        } else if (AdditionalObdaVikTechnologyViewModel.isErrorResponse(viewModel, item)) {
            viewModel.getCommunicator().showError(AdditionalObdaVikError.NO_PRICES);
        }
    }

    public final PriceInfo selectPriceInfo(OrderDetails details, boolean eSim) {
        // Prices come from the multi-card info model: the eSIM price when eSim is true, the
        // plastic price otherwise.
        OrderInfoModel orderInfo = details.getMultiCardInfoModel();
        return eSim ? orderInfo.getEsimPriceInfo() : orderInfo.getPlasticPriceInfo();
    }
}
