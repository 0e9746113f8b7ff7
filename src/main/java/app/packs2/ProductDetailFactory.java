/*
 * Creates ProductDetailsViewModel objects for single subscription items. It receives ten
 * dependencies once, at construction. It passes the same instances, together with the item and the
 * key, to every view model it creates, so all products built by one factory share them.
 */
package app.packs2;

import app.feature.FeatureManager;
import app.navigation.NavigationHelper;
import packs.OfferPriceRepository;
import packs.PriceFormatter;
import packs.OfferRepository;
import app.subscription.packs.SubscriptionPackRepository;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.ProductDetailsViewModel;

public class ProductDetailFactory {

    public final SubscriptionPackRepository productSource;
    public final OfferRepository offerRepository;
    public final OfferPriceRepository offerPriceRepository;
    public final PriceFormatter priceFormatter;
    public final CMSResourceHelper resourceHelper;
    public final StringResourceFormatter stringResolver;
    public final SubscriptionManager subscriptionManager;
    public final AnalyticsTracker analyticsTracker;
    public final NavigationHelper publisher;
    public final FeatureManager featureManager;

    /**
     * The stored references are final and never replaced, so every view model from one factory
     * receives the same instances.
     */
    public ProductDetailFactory(SubscriptionPackRepository productSource,
                                OfferRepository offerRepository,
                                OfferPriceRepository offerPriceRepository,
                                PriceFormatter priceFormatter,
                                CMSResourceHelper resourceHelper,
                                StringResourceFormatter stringResolver,
                                SubscriptionManager subscriptionManager,
                                AnalyticsTracker analyticsTracker,
                                NavigationHelper publisher,
                                FeatureManager featureManager) {
        this.productSource = productSource;
        this.offerRepository = offerRepository;
        this.offerPriceRepository = offerPriceRepository;
        this.priceFormatter = priceFormatter;
        this.resourceHelper = resourceHelper;
        this.stringResolver = stringResolver;
        this.subscriptionManager = subscriptionManager;
        this.analyticsTracker = analyticsTracker;
        this.publisher = publisher;
        this.featureManager = featureManager;
    }

    /**
     * The arguments follow the ProductDetailsViewModel constructor order: item and key first, then
     * the ten dependencies in the order of this class's fields.
     */
    public ProductDetailsViewModel create(SubscriptionItem item, String key) {
        return new ProductDetailsViewModel(item, key,
                productSource, offerRepository, offerPriceRepository, priceFormatter,
                resourceHelper, stringResolver, subscriptionManager, analyticsTracker, publisher, featureManager);
    }
}
