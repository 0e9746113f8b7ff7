/*
 * Presents one display group of a subscription as a view model. onLoad turns the group's items
 * into product view models and its nested groups into child PackDetailViewModels. It then observes
 * the subscription for the group of the same type, to build a title. When the observer is
 * triggered, it reads the subscription again and opens the pack offer for the loaded group. The
 * static accessors let the nested observer class reach this view model's dependencies and state.
 */
package app.packs2;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.resources.StringResourceIds;
import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.product.ProductDetailsViewModel;

import java.util.List;

import java9.util.stream.StreamSupport;
import java9.util.stream.Collectors;

public class PackDetailViewModel extends ViewModelBase {

    public final String key;
    public final DisplayGroupSource displayGroupSource;
    public final PackDetailFactory packDetailFactory;
    public final ProductDetailFactory productDetailFactory;
    public final NavigationHelper publisher;
    public final MySubscriptionRepository repository;
    public final SubscriptionManager subscriptionManager;
    public final StringResourceFormatter stringResolver;
    /**
     * Bound to this view model at construction; its execute reads subscription data and opens the
     * offer of loadedPack.
     */
    public final ObservableTrigger observer = new PackDetailObserver(this);

    /**
     * pack is the group given by the factory; loadedPack is the group of the same type found in
     * read subscription data, and it stays null until that read completes.
     */
    public final DisplayGroup pack;
    public DisplayGroup loadedPack;

    public OfferType packType;

    public List<ProductDetailsViewModel> items;
    public List<PackDetailViewModel> groups;

    /**
     * packLoaded is true only after a non-loading response yielded a matching group; packTitle
     * keeps its last value when a later response has no group.
     */
    public boolean packLoaded;
    public String packTitle;

    public PackDetailViewModel(DisplayGroup pack,
                               String key,
                               ProductDetailFactory productDetailFactory,
                               PackDetailFactory packDetailFactory,
                               DisplayGroupSource displayGroupSource,
                               NavigationHelper publisher,
                               MySubscriptionRepository repository,
                               SubscriptionManager subscriptionManager,
                               StringResourceFormatter stringResolver) {
        this.pack = pack;
        this.key = key;
        this.productDetailFactory = productDetailFactory;
        this.packDetailFactory = packDetailFactory;
        this.displayGroupSource = displayGroupSource;
        this.publisher = publisher;
        this.repository = repository;
        this.subscriptionManager = subscriptionManager;
        this.stringResolver = stringResolver;
    }

    @Override
    public void onLoad(Bundle extras) {
        super.onLoad(extras);
        if (pack != null) {

            packType = pack.getType();

            // items and groups stay null when the group has no such list, so readers must handle
            // null as well as empty.
            if (pack.getItems() != null) {
                items = StreamSupport.stream(pack.getItems())
                        .map(this::createProduct)
                        .collect(Collectors.toList());
            }
            if (pack.getGroups() != null) {
                groups = StreamSupport.stream(pack.getGroups())
                        .map(this::createSubPack)
                        .collect(Collectors.toList());
            }

            // The group is looked up by type, not by identity, so the loaded group may be a
            // different object from pack.
            observeOnce(displayGroupSource.observeGroup(pack.getType()), this::onPackLoaded);
        }
    }

    private void onPackLoaded(final ApiResponse<DisplayGroup> response) {
        // LOADING responses are skipped, so the fields keep their previous values; any other
        // status, errors included, replaces loadedPack with whatever data the response carries.
        if (response.getStatus() != ApiResponseStatus.LOADING) {
            loadedPack = response.getData();
            if (loadedPack != null) {
                packTitle = buildTitle(loadedPack);
                packLoaded = true;
            } else {
                packLoaded = false;
            }
        }
    }

    public final String buildTitle(DisplayGroup pack) {
        // ENTERTAINMENT_MISC groups get a fixed text; every other type uses a link text formatted
        // with the group's frontend name.
        if (pack.getType() == OfferType.ENTERTAINMENT_MISC) {
            return stringResolver.formatString(StringResourceIds.Packs_Bookable_Display_Group_Misc);
        } else {
            return stringResolver.formatString(StringResourceIds.Packs_Bookable_Link, pack.getFrontendName());
        }
    }

    public DisplayGroup getPack() {
        return pack;
    }

    public ObservableTrigger getObserver() {
        return observer;
    }

    public String getPackTitle() {
        return packTitle;
    }

    public boolean isPackLoaded() {
        return packLoaded;
    }

    public List<ProductDetailsViewModel> getItems() {
        return items;
    }

    public List<PackDetailViewModel> getGroups() {
        return groups;
    }

    public final ProductDetailsViewModel createProduct(SubscriptionItem item) {
        return productDetailFactory.create(item, key);
    }

    /**
     * Recurses through the factory, so each nested group becomes its own PackDetailViewModel,
     * which builds its own children when its onLoad runs.
     */
    public final PackDetailViewModel createSubPack(DisplayGroup subpack) {
        return packDetailFactory.create(subpack, key);
    }

    /**
     * This and the following static accessors are used by PackDetailObserver to reach the view
     * model's dependencies and state.
     */
    public static MySubscriptionRepository getRepository(PackDetailViewModel viewModel) {
        return viewModel.repository;
    }

    public static SubscriptionManager getSubscriptionManager(PackDetailViewModel viewModel) {
        return viewModel.subscriptionManager;
    }

    public static NavigationHelper getPublisher(PackDetailViewModel viewModel) {
        return viewModel.publisher;
    }

    public static DisplayGroup getLoadedPack(PackDetailViewModel viewModel) {
        return viewModel.loadedPack;
    }

    /**
     * Lets PackDetailObserver register its callback through the view model's observeOnce.
     */
    public static void observeData(PackDetailViewModel viewModel, LiveData<ApiResponse<Subscription>> source, ResponseCallback<ApiResponse<Subscription>> callback) {
        viewModel.observeOnce(source, callback);
    }

    public static class PackDetailObserver extends ObservableTrigger {

        private final PackDetailViewModel viewModel;

        public PackDetailObserver(PackDetailViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void execute(Object param) {
            // Reads subscription data with the tracking params and the flag false, the same call
            // that DisplayGroupSource makes, and hands the result to publishResult.
            observeData(viewModel, getRepository(viewModel)
                    .readData(getSubscriptionManager(viewModel).getTrackingParams(), false), this::publishResult);
        }

        // opens the offer of the loaded pack once the subscription data is available
        private void publishResult(ApiResponse<Subscription> response) {
            // Nothing opens for unusable responses or missing data; loadedPack is passed as it is,
            // so it is null when the type lookup found no group.
            if (response.isUsable() && response.getData() != null) {
                getPublisher(viewModel).open(IntentFactory.openPackOffer(getLoadedPack(viewModel), response.getData()));
            }
        }
    }
}
