package quadalia.myo2.deeplink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseReviser;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.contract.ContractActivity;
import app.packs.SubscriptionPack;
import quadalia.myo2.product.pack.BookPackLauncher;
import quadalia.myo2.product.tariffpacks.TariffPacksActivity;

import java.util.Collections;
import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Routes pack deep links that carry a service item code to pack booking, pack details or a
 * fallback screen.
 */
public class PackDeeplinkService {

    @NonNull
    private NavigationService navigationService;
    @NonNull
    private SubscriptionRepository subscriptionRepository;
    @NonNull
    private BaseSubSelector baseSubSelector;

    @Inject
    public PackDeeplinkService(@NotNull NavigationService navigationService,
                               @NotNull SubscriptionRepository subscriptionRepository,
                               @NotNull BaseSubSelector baseSubSelector) {
        this.navigationService = navigationService;
        this.subscriptionRepository = subscriptionRepository;
        this.baseSubSelector = baseSubSelector;
    }

    /**
     * This method is trying to find a packDto in the given subscription.
     *
     * @param subscription    The subscription.
     * @param serviceItemCode The itemcode that will be used to find the packDto.
     * @param activityContext The ActivityContext used to build the packDto.
     * @return The packDto or null if no booked pack or offer matches the itemcode.
     */
    @Nullable
    private SubscriptionPack getPackDtoFrom(@NotNull Subscription subscription,
                                     @NotNull String serviceItemCode,
                                     @NotNull Context activityContext) {

        // A booked pack wins. Offers are searched only when no booked pack has this code.
        app.subscription.model.SubscriptionPack packDto = subscription.getBookedPackFromServiceItemCode(serviceItemCode);
        if (packDto == null) {
            packDto = subscription.getOfferForPackId(serviceItemCode);
        }

        if (packDto != null) {
            return new SubscriptionPack.SubscriptionBuilder(activityContext)
                    .fromEntryWithSubscription(packDto, subscription);
        }

        return null;
    }

    /**
     * This method is trying to get an itemcode from an intent-bundle and removes it from the intent.
     *
     * @param activityContext The ActivityContext whose intent is read.
     * @return The itemcode or null if the bundle didn't contain an itemcode.
     */
    @Nullable
    private String getServiceItemCodeFromBundle(Context activityContext) {
        // Throws ClassCastException unless the context is a BaseNavDrawerActivity.
        BaseNavDrawerActivity activity = (BaseNavDrawerActivity) activityContext;
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null && bundle.containsKey(AppLinkConsts.EXTRA_SERVICE_ITEM_CODE)) {
            // Removing the extra stops a later call on the same intent from navigating again.
            // Reading it afterwards still works because getExtras returns a copy of the extras.
            activity.getIntent().removeExtra(AppLinkConsts.EXTRA_SERVICE_ITEM_CODE);
            return bundle.getString(AppLinkConsts.EXTRA_SERVICE_ITEM_CODE);
        }
        return null;
    }

    /**
     * This method will navigate to the {@link ContractActivity}, or to the
     * {@link TariffPacksActivity} for prepaid mobile subscriptions.
     *
     * @param activityContext The ActivityContext.
     */
    private void navigateToContract(@NotNull Context activityContext) {
        Intent intent = new Intent(activityContext, ContractActivity.class);

        // Prepaid mobile subscriptions go to the tariff packs screen instead of the contract
        // screen.
        if (baseSubSelector.isCurrentSubscriptionPrepaidMobile()) {
            intent = new Intent(activityContext, TariffPacksActivity.class);
        }
        activityContext.startActivity(intent);
    }

    private void navigateToPackBook(@NotNull SubscriptionPack packDto, @NotNull Context activityContext, @NotNull Subscription subscription) {
        final Intent intent = BookPackLauncher.getIntent(activityContext, subscription, packDto);
        if (intent != null) {
            // Marks the booking screen as opened from a deep link. This is skipped when the
            // launcher returns no intent.
            intent.putExtra("GO_BACK_TO_ACTIVITY_BEFORE_DEEPLINK_CLICK", true);
            activityContext.startActivity(intent);
        }
    }

    /**
     * Only checks for the extra. It stays in place for tryNavigateToPackDetails to consume.
     */
    public boolean shouldNavigateToPackDetails(Context activityContext) {
        BaseNavDrawerActivity activity = (BaseNavDrawerActivity) activityContext;
        Bundle bundle = activity.getIntent().getExtras();
        return bundle != null && bundle.containsKey(AppLinkConsts.EXTRA_SERVICE_ITEM_CODE);
    }

    /**
     * This method will try to navigate to the booking of the pack that is related to the passed serviceItemCode,
     * or to the contract screen if no such pack exists.
     *
     * @param serviceItemCode The itemcode of the pack.
     * @param activityContext The ActivityContext, expected to be a {@link BaseNavDrawerActivity}.
     */
    public void tryNavigateToPackBooking(String serviceItemCode, Context activityContext) {

        // A null code or context ends the call without navigating.
        if (serviceItemCode == null || activityContext == null)
            return;

        final LiveData<ApiResponse<Subscription>> liveData = subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false);
        Observer<ApiResponse<Subscription>> subscriptionObserver = new Observer<ApiResponse<Subscription>>() {
            @Override
            public void onChanged(ApiResponse<Subscription> response) {
                if (ApiResponseReviser.isSuccessWithData(response)) {
                    final Subscription subscription = response.getBody();
                    SubscriptionPack packDto = getPackDtoFrom(Objects.requireNonNull(subscription), serviceItemCode, activityContext);
                    if (packDto != null) {
                        navigateToPackBook(packDto, activityContext, subscription);
                    } else {
                        navigateToContract(activityContext);
                    }
                }
                // The observer is removed after the first emission of any kind, so only that
                // response is acted on. A first response that is not a complete success leads to
                // no navigation.
                liveData.removeObserver(this);
            }
        };
        // Tied to the activity's lifecycle: callbacks arrive only while it is started, and the
        // observer is dropped on destroy.
        liveData.observe((BaseNavDrawerActivity) activityContext, subscriptionObserver);
    }

    /**
     * This method will try to navigate to the packDetails that are related to the serviceItemCode in the intent.
     *
     * @param subscription            a {@link Subscription} of current account
     * @param activityContext         Context where we try to find packDetails
     * @param navigateToPackDeepLinks Runnable that is run when no pack matches the itemcode
     */
    public void tryNavigateToPackDetails(Subscription subscription, Context activityContext, Runnable navigateToPackDeepLinks) {

        // Read first, so the extra is consumed even when a later null check ends the call.
        final String serviceItemCode = getServiceItemCodeFromBundle(activityContext);
        if (serviceItemCode == null || subscription == null || activityContext == null || navigateToPackDeepLinks == null)
            return;

        SubscriptionPack packDto = getPackDtoFrom(subscription, serviceItemCode, activityContext);
        if (packDto != null) {
            // A pack not yet booked opens booking. A booked one opens its detail view.
            if (subscription.hasNotBookedPacks(Collections.singletonList(serviceItemCode))) {
                navigateToPackBook(packDto, activityContext, subscription);
            } else {
                navigationService.navigate(NavigationTargets.toPackDetail(packDto, true));
            }
        } else {
            // No booked pack or offer matches the code, so the caller decides where to go.
            navigateToPackDeepLinks.run();
        }
    }
}
