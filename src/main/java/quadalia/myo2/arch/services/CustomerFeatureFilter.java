/*
 * Turns the customer data read from CustomerRepository into a UseCasePredicate over management
 * actions, exposed as LiveData that updates with each repository response. A usable response with
 * data yields a predicate over the customer, its account and its subscription; any other response
 * yields ALLOW_ALL. The predicate asks FeatureManager on every test, so toggling
 * IGNORE_FORBIDDEN_USE_CASES changes its answers without a new response.
 */
package quadalia.myo2.arch.services;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.feature.FeatureFlag;
import app.feature.FeatureManager;
import androidx.arch.core.util.Function;
import app.subscription.model.ManagementAction;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CustomerRepository;

import java9.util.J8Arrays;
import java9.util.Objects;

import model.ForbiddenUseCaseAware;

public class CustomerFeatureFilter {
    /**
     * Returns true for every action; predicateFor uses it whenever no customer data is available.
     */
    public static final UseCasePredicate ALLOW_ALL = managementAction -> allowAll(managementAction);
    public final CustomerRepository customerRepository;
    public final FeatureManager featureManager;
    public final SubscriptionManager subscriptionManager;

    public interface UseCasePredicate {
        boolean test(ManagementAction managementAction);

        /**
         * True when test passes for at least one of the actions; an empty argument list gives
         * false.
         */
        default boolean matchesAny(final ManagementAction... managementActionArr) {
            return J8Arrays.stream(managementActionArr).anyMatch(action -> test((ManagementAction) action));
        }
    }

    public CustomerFeatureFilter(FeatureManager featureManager, SubscriptionManager subscriptionManager, CustomerRepository customerRepository) {
        this.featureManager = featureManager;
        this.subscriptionManager = subscriptionManager;
        this.customerRepository = customerRepository;
    }

    public static boolean allowAll(ManagementAction managementAction) {
        return true;
    }

    public static boolean isForbidden(ManagementAction managementAction, ForbiddenUseCaseAware forbiddenUseCaseAware) {
        return forbiddenUseCaseAware.hasForbiddenUseCase(managementAction);
    }

    public LiveData<UseCasePredicate> observeFeatures() {
        // The repository is read with the subscription manager's tracking params and a true flag,
        // and each emitted response is mapped through predicateFor.
        return Transformations.map(this.customerRepository.readData(this.subscriptionManager.getTrackingParams(), true),
                (Function) response -> predicateFor((ApiResponse) response));
    }

    public UseCasePredicate createPredicate(final ForbiddenUseCaseAware... forbiddenUseCaseAwareArr) {
        return managementAction -> isAllowed(forbiddenUseCaseAwareArr, managementAction);
    }

    public final UseCasePredicate predicateFor(ApiResponse<Customer> apiResponse) {
        return (apiResponse == null || !apiResponse.isUsable() || apiResponse.getData() == null) ? ALLOW_ALL : createPredicate(apiResponse.getData(), apiResponse.getData().getAccount(), apiResponse.getData().getSubscription());
    }

    /**
     * Gives true only when IGNORE_FORBIDDEN_USE_CASES is off and some non-null source reports the
     * action as a forbidden use case; null sources are skipped, and with the flag on every action
     * gives false.
     */
    public final boolean isAllowed(ForbiddenUseCaseAware[] forbiddenUseCaseAwareArr, final ManagementAction managementAction) {
        return !this.featureManager.isEnabled(FeatureFlag.IGNORE_FORBIDDEN_USE_CASES)
                && J8Arrays.stream(forbiddenUseCaseAwareArr).filter(aware -> Objects.nonNull(aware))
                        .anyMatch(aware -> isForbidden(managementAction, (ForbiddenUseCaseAware) aware));
    }
}
