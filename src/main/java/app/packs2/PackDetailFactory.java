/*
 * Creates PackDetailViewModel objects for a display group and a key, passing along the shared
 * dependencies it holds. It hands itself to each view model, so a pack's nested groups are built
 * through this same factory. This gives a tree of pack view models of any depth.
 */
package app.packs2;

import app.navigation.NavigationHelper;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;

public class PackDetailFactory {
    public final ProductDetailFactory productDetailFactory;
    public final DisplayGroupSource displayGroupSource;
    public final NavigationHelper publisher;
    public final MySubscriptionRepository repository;
    public final SubscriptionManager subscriptionManager;
    public final StringResourceFormatter stringResolver;

    public PackDetailFactory(ProductDetailFactory productDetailFactory,
                             DisplayGroupSource displayGroupSource,
                             NavigationHelper publisher,
                             MySubscriptionRepository repository,
                             SubscriptionManager subscriptionManager,
                             StringResourceFormatter stringResolver) {
        this.productDetailFactory = productDetailFactory;
        this.displayGroupSource = displayGroupSource;
        this.publisher = publisher;
        this.repository = repository;
        this.subscriptionManager = subscriptionManager;
        this.stringResolver = stringResolver;
    }

    public PackDetailViewModel create(DisplayGroup pack,
                                      String key) {
        // The key given here is reused for every nested pack and product that is created below
        // this view model.
        return new PackDetailViewModel(pack, key, productDetailFactory, this, displayGroupSource, publisher, repository, subscriptionManager, stringResolver);
    }
}
