/*
 * Drives the SEPA confirmation screen: a checkbox toggles checked, which gates toNextStep, and a
 * second command opens the SEPA details page with the same customer data. processInit copies the
 * order ids, both SIM models and the customer from the arguments into fields. toNextStep then
 * sends the account's bank data, marked with the online checkbox source, through
 * BankDataRepository.putData. Only after a complete success response does it invalidate the
 * contract cache and navigate to the entry page with the stored ids and cards.
 */
package quadalia.myo2.zalnorix.activation.sepa;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_datamodels.customer.BankData;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.zalnorix.activation.ZalnoRixBaseViewModel;
import quadalia.myo2.zalnorix.activation.navigation.ZalnoRixActivationTargets;
import quadalia.myo2.zalnorix.activation.sepa.api.BankDataRepository;
import quadalia.myo2.zalnorix.activation.sepa.api.BankDataWrapper;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import javax.inject.Inject;

public class ZalnoRixSepaConfirmViewModel extends ZalnoRixBaseViewModel {

    /**
     * Starts as null because no initial value is set, and every read goes through
     * UnboxUtil.safeUnbox.
     */
    private final MutableLiveData<Boolean> checked = new MutableLiveData<>();
    private final BankDataRepository bankDataRepository;
    private final Box7CacheProvider box7CacheProvider;
    /**
     * Stays null when the arguments lack a Customer under "customer_data". In that case
     * navigateToSepaDetails stays disabled and toNextStep sends nothing.
     */
    private Customer customerData = null;
    private String orderId;
    private String frontendOrderId;
    private UnifiedSimCardModel firstCard;
    private UnifiedSimCardModel secondCard;

    private final Command checkBoxClicked = new Command() {
        @Override
        public void execute(Object parameter) {
            // Stores the negation of the current value, so each click flips the box.
            checked.setValue(!UnboxUtil.safeUnbox(checked.getValue()));
        }
    };
    private final Command toNextStep = new Command() {
        @Override
        public boolean canExecute(Object parameter) {
            // Enabled only while the box is ticked, and dependsOn(checked) ties this check to
            // changes of checked.
            return UnboxUtil.safeUnbox(checked.getValue());
        }

        @Override
        public void execute(Object parameter) {
            // Without a customer that has an account, nothing is sent and the screen stays where
            // it is. bindOnce binds a single response, and if that response is not a complete
            // success, no tracking, cache invalidation or navigation happens.
            if (customerData != null && customerData.hasAccount()) {
                bindOnce(bankDataRepository.putData(createApiParameter(customerData.getAccount())), response -> {
                    if (isCompleteSuccessResponse(response)) {
                        gaTracker.trackButtonClick(getTrackScreenName(), "to_next_page");
                        // Invalidated after the bank data was stored and before navigating, so the
                        // next read of contract data is not served from the cache.
                        box7CacheProvider.invalidateContractCache();
                        navigationService.navigate(ZalnoRixActivationTargets.toEntryPage(orderId, frontendOrderId, firstCard, secondCard));
                    }
                });
            }

        }

        private ApiParameter createApiParameter(@NonNull CustomerAccount account) {
            BankData bankData = account.getBankData();
            // An account without bank data still gets a new BankData, so the request always
            // carries the mandate source.
            if (bankData == null) {
                bankData = new BankData();
            }
            bankData.setSepaMandateSource("ONLINE_CHECKBOX");

            ApiParameter parameter = ApiParameter
                    .create()
                    .setDataModel(new BankDataWrapper(bankData))
                    .setValue(ApiParameterKeys.ACCOUNT_ID, StringUtils.nullToEmpty(account.getAccountId()));

            return parameter;
        }
    }.dependsOn(checked);

    private final Command navigateToSepaDetails = new Command() {
        @Override
        public boolean canExecute(Object parameter) {
            return customerData != null;
        }

        @Override
        public void execute(Object parameter) {
            gaTracker.trackButtonClick(getTrackScreenName(), "to_sepa_details");
            navigationService.navigate(ZalnoRixActivationTargets.toSepaDetails(customerData));
        }
    };

    @Inject
    public ZalnoRixSepaConfirmViewModel(
            BankDataRepository bankDataRepository,
            BaseSubSelector baseSubSelector,
            ActivityContextProvider activityContextProvider,
            Box7CacheProvider box7CacheProvider,
            GATracker gaTracker,
            NavigationService navigationService
    ) {
        super(gaTracker, navigationService, baseSubSelector, activityContextProvider);
        this.bankDataRepository = bankDataRepository;
        this.box7CacheProvider = box7CacheProvider;
    }

    private Customer extractAccountEntry(@NonNull Bundle arguments) {
        // Returns null when the key is missing or holds another type, because instanceof is false
        // for null.
        return arguments.getSerializable("customer_data") instanceof Customer ? (Customer) arguments.getSerializable("customer_data") : null;
    }

    public Command getCheckBoxClicked() {
        return checkBoxClicked;
    }

    public MutableLiveData<Boolean> getChecked() {
        return checked;
    }

    public Command getNavigateToSepaDetails() {
        return navigateToSepaDetails;
    }

    @Override
    public Command getToNextStep() {
        return toNextStep;
    }

    @Override
    protected void processInit(@Nullable Bundle arguments) {
        super.processInit(arguments);
        if (arguments != null) {
            orderId = arguments.getString("order_id");
            frontendOrderId = arguments.getString("frontend_order_id");
            firstCard = extractSimModel(arguments.getSerializable("first_sim"));
            secondCard = extractSimModel(arguments.getSerializable("second_sim"));
            customerData = extractAccountEntry(arguments);
            // Raised after customerData is set, because canExecute of navigateToSepaDetails
            // depends on that field.
            navigateToSepaDetails.raiseCanExecuteChanged();
        }
    }
}
