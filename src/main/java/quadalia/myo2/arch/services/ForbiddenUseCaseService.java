/*
 * Answers whether a use case is forbidden for the customer of the current subscription. check()
 * with no arguments maps the repository's LiveData of customer responses into a predicate. A
 * successful response with a body yields one built from the customer, its account and its
 * subscription; anything else yields the predicate that calls every use case forbidden. The built
 * predicate blocks a use case when any non-null container lists it. It reads the
 * IGNORE_FORBIDDEN_USE_CASES flag on every query, so switching the flag on unblocks all use cases
 * without a new emission.
 */
package quadalia.myo2.arch.services;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.app_datamodels._base.ForbiddenUseCaseContainer;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_globals.features.Feature;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CustomerRepository;

import java.util.Objects;

import java9.util.J8Arrays;

import javax.inject.Inject;

public class ForbiddenUseCaseService
{
	// Without customer data every use case counts as forbidden.
	private static final ForbiddenUseCaseContainerCollection DEFAULT_COLLECTION = ForbiddenUseCaseService::alwaysTrue;

	private final FeatureManager     featureManager;
	private final BaseSubSelector    baseSubSelector;
	private final CustomerRepository customerRepository;

	@Inject
	public ForbiddenUseCaseService(@NonNull FeatureManager featureManager, @NonNull BaseSubSelector baseSubSelector, @NonNull CustomerRepository customerRepository)
	{
		this.featureManager = featureManager;
		this.baseSubSelector = baseSubSelector;
		this.customerRepository = customerRepository;
	}

	/**
	 * A null account or subscription is passed through as is; isBlocked skips null containers.
	 */
	private ForbiddenUseCaseContainerCollection mapCustomerResponse(ApiResponse<Customer> input)
	{
		return (null != input) && input.isSuccessful() && (null != input.getBody())
			? check(input.getBody(), input.getBody().getAccount(), input.getBody().getSubscription())
			: DEFAULT_COLLECTION;
	}

	private boolean isBlocked(ForbiddenUseCaseContainer[] caches, ForbiddenUseCaseEnum useCase)
	{
		// The flag is tested first, and when it is on the containers are not inspected. An empty
		// array, or one holding only nulls, blocks nothing.
		return !featureManager.isFeatureEnabled(Feature.IGNORE_FORBIDDEN_USE_CASES)
			&& J8Arrays.stream(caches).filter(Objects::nonNull).anyMatch(container -> containerHasUseCase(useCase, container));
	}

	static boolean containerHasUseCase(ForbiddenUseCaseEnum it, ForbiddenUseCaseContainer container)
	{
		return container.hasForbiddenUseCase(it);
	}

	public LiveData<ForbiddenUseCaseContainerCollection> check()
	{
		return Transformations.map(customerRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
			this::mapCustomerResponse);
	}

	public ForbiddenUseCaseContainerCollection check(@NonNull ForbiddenUseCaseContainer... forbiddenUseCaseContainers)
	{
		return useCase -> isForbiddenUseCase(forbiddenUseCaseContainers, useCase);
	}

	static boolean alwaysTrue(ForbiddenUseCaseEnum it)
	{
		return true;
	}

	public boolean isForbiddenUseCase(ForbiddenUseCaseContainer[] containers, ForbiddenUseCaseEnum useCase)
	{
		return isBlocked(containers, useCase);
	}

	public interface ForbiddenUseCaseContainerCollection
	{
		boolean has(@NonNull ForbiddenUseCaseEnum enumValue);

		default boolean hasAnyOf(@NonNull ForbiddenUseCaseEnum... values)
		{
			// With no values this returns false, while hasAllOf returns true. For the default
			// predicate, hasAnyOf(A, B) and hasAllOf(A, B) are both true.
			return J8Arrays.stream(values).anyMatch(this::has);
		}

		default boolean hasAllOf(@NonNull ForbiddenUseCaseEnum... values)
		{
			return J8Arrays.stream(values).allMatch(this::has);
		}
	}
}
