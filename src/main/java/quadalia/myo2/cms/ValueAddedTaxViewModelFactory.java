/*
 * Creates ValueAddedTaxViewModel instances from four dependency providers. The providers are
 * stored by the constructor or the static create method. Each get call pulls one value from every
 * provider and passes them in constructor order to newInstance, which builds the view model.
 */
package quadalia.myo2.cms;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ValueAddedTaxViewModelFactory implements Factory {

    private final Provider<MySubscriptionRepository> repositoryProvider;

    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    private final Provider<StringResourceFormatter> stringResourceFormatterProvider;

    private final Provider<CMSResourceHelper> resourcesProvider;

    public ValueAddedTaxViewModelFactory(Provider<MySubscriptionRepository> repositoryProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<StringResourceFormatter> stringResourceFormatterProvider,
            Provider<CMSResourceHelper> resourcesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.stringResourceFormatterProvider = stringResourceFormatterProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static ValueAddedTaxViewModelFactory create(
            Provider<MySubscriptionRepository> repositoryProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<StringResourceFormatter> stringResourceFormatterProvider,
            Provider<CMSResourceHelper> resourcesProvider) {
        return new ValueAddedTaxViewModelFactory(
                repositoryProvider,
                subscriptionManagerProvider,
                stringResourceFormatterProvider,
                resourcesProvider
        );
    }

    /**
     * Builds the view model directly from given dependencies without touching any provider.
     */
    public static ValueAddedTaxViewModel newInstance(
            MySubscriptionRepository repository,
            SubscriptionManager subscriptionManager,
            StringResourceFormatter stringResourceFormatter,
            CMSResourceHelper resourcesHelper) {
        return new ValueAddedTaxViewModel(
                repository,
                subscriptionManager,
                stringResourceFormatter,
                resourcesHelper
        );
    }

    @Override
    public ValueAddedTaxViewModel get() {
        return newInstance(
                repositoryProvider.get(),
                subscriptionManagerProvider.get(),
                stringResourceFormatterProvider.get(),
                resourcesProvider.get()
        );
    }
}
