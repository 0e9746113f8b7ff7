package zalnorix.sepa;

import action.model.ObservableTrigger;
import app.accountdata.BankDataPayload;
import app.params.ParamKey;
import app.params.ParamSet;
import quadalia.myo2.app_datamodels.customer.BankData;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;
import navigation.commands.ActivationTrackingEvents;

// Observable Command for sending the online SEPA confirmation of the customer
public class SepaSubmitCommand extends ObservableTrigger {
    /**
     * The command is created during field initialisation, before initArguments runs. For that
     * reason customerData and the order fields are read at execute time, not stored here.
     */
    private final SepaConfirmViewModel viewModel;

    public SepaSubmitCommand(SepaConfirmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Handle the putData response.
    * On success track the click, invalidate the cached customer and navigate to the next page.*/
    private void onPutDataResponse (ApiResponse response){
        // A failed response is ignored here, and the user stays on this screen.
        if(viewModel.isSuccessfulResponse(response)) {
            // Track the next-page click
            viewModel.getAnalyticsTracker().
                    trackStandardClick(viewModel.getScreenName(), "to_next_page");
            // Dropped before navigating, so the next screen does not get the cached customer from
            // before this update.
            viewModel.responseCache.invalidateCustomer();
            viewModel.getNavigationHelper().navigate(ActivationTrackingEvents.
                    entryEvent(viewModel.orderId, viewModel.frontendOrderId,
                            viewModel.firstSim, viewModel.secondSim));
        }
    }

    /** Checkbox must be checked before enabling submit command */
    @Override
    public boolean isEnabled(Object data) {
        // bypass null on initial value
        return DefaultValues.isTrue(viewModel.getAccountCheckedData().getValue());
    }

    /**
     * Send the request that the customer has confirmed the SEPA mandate online.
     * The response is handled via {@link #onPutDataResponse(ApiResponse)}
     * */
    @Override
    public void execute(Object data) {
        // Without customer data or an account there is nothing to update, so the tap does nothing.
        if(viewModel.customerData == null || !viewModel.customerData.hasAccount())
            return;

        viewModel.observeResponse(viewModel.sepaRepository.putData(
                buildAccountRequest(viewModel.customerData.getAccount())),
                response -> onPutDataResponse((ApiResponse) response));
    }

    /**
     * Build the request parameters for confirming the SEPA mandate
     * @param account: the account to be updated
     * @return parameters containing all necessary information for confirming
     */
    public final ParamSet buildAccountRequest(CustomerAccount account) {
        BankData existingBankData = account.getBankData();
        // Missing bank data is replaced by an empty BankData, so the mandate source is still sent.
        // Existing BankData is changed in place, which also changes the Customer held by the view
        // model.
        BankData bankData = (existingBankData == null) ?
            new BankData() : existingBankData;

        bankData.setSepaMandateSource("ONLINE_CHECKBOX");
        // A null account id is sent as an empty string.
        return ParamSet.builder()
                .setDataModel(new BankDataPayload(bankData))
                .putString(ParamKey.ACCOUNT_ID, StringUtils.nullToEmpty(account.getAccountId()));

    }
}
