/*
 * Turns a service item code from a deep link into a pack screen. handleDeepLink loads the
 * subscription through LiveData tied to the activity and opens pack booking, or the contract or
 * tariff screen when no pack matches; handleDeepLinkOrFallback works on an already loaded
 * subscription, takes the code out of the activity's intent extras and chooses booking, pack
 * details or the caller's runnable. Both resolve the code with buildPackDetails. Methods that read
 * the activity cast the context to BaseNavDrawerActivity, so they need such an activity.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.navigation.NavigationHelper;
import app.navigation.IntentFactory;
import app.pack.PackBookingIntents;
import app.packs.SubscriptionPack;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseReviser;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.product.tariffpacks.TariffPacksActivity;

import java.util.Collections;

public class ServiceItemDeepLinkHandler {
    public NavigationHelper navigator;
    public MySubscriptionRepository subscriptionRepository;
    public SubscriptionManager subscriptionManager;

    public ServiceItemDeepLinkHandler(
            NavigationHelper navigator,
            MySubscriptionRepository subscriptionRepository,
            SubscriptionManager subscriptionManager) {
        this.navigator = navigator;
        this.subscriptionRepository = subscriptionRepository;
        this.subscriptionManager = subscriptionManager;
    }

    /**
     * Looks for a booked pack by service item code first, then an offer for the pack id, and wraps
     * whichever is found in the app.packs SubscriptionPack type; returns null when neither exists.
     */
    public final SubscriptionPack buildPackDetails(Subscription subscription, String packId, Context context) {
        app.subscription.model.SubscriptionPack offer = subscription.getBookedPackFromServiceItemCode(packId);
        if (offer == null) {
            offer = subscription.getOfferForPackId(packId);
        }
        if (offer != null) {
            return new SubscriptionPack.SubscriptionBuilder(context)
                    .fromEntryWithSubscription(offer, subscription);
        }
        return null;
    }

    public final String extractServiceItemCode(Context context) {
        BaseNavDrawerActivity activity = (BaseNavDrawerActivity) context;
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null && bundle.containsKey("SERVICE_ITEM_CODE")) {
            String packId = bundle.getString("SERVICE_ITEM_CODE");
            // Removing the extra makes the code one-shot: a later call on the same intent returns
            // null.
            activity.getIntent().removeExtra("SERVICE_ITEM_CODE");
            return packId;
        }
        return null;
    }

    public final void openContractScreen(Context context) {
        Intent intent = new Intent(context, ContractActivity.class);
        // Prepaid mobile subscriptions get the tariff packs screen instead of the contract screen.
        if (subscriptionManager.isPrepaidMobile()) {
            intent = new Intent(context, TariffPacksActivity.class);
        }
        context.startActivity(intent);
    }

    public final void startDeepLinkActivity(SubscriptionPack selectedPack, Context context, Subscription sub) {
        Intent intent = PackBookingIntents.createIntent(context, sub, selectedPack);
        // Nothing starts when PackBookingIntents returns null for this pack.
        if (intent != null) {
            intent.putExtra("GO_BACK_TO_ACTIVITY_BEFORE_DEEPLINK_CLICK", true);
            context.startActivity(intent);
        }
    }

    /**
     * Unlike extractServiceItemCode, this leaves the extra in place and returns false for a
     * context that is not a BaseNavDrawerActivity instead of failing on the cast.
     */
    public boolean hasServiceItemCode(Context context) {
        if (!(context instanceof BaseNavDrawerActivity)) {
            return false;
        }
        final BaseNavDrawerActivity activity = (BaseNavDrawerActivity) context;
        final Bundle bundle = activity.getIntent().getExtras();

        return bundle != null && bundle.containsKey("SERVICE_ITEM_CODE");
    }

    public void handleDeepLink(final String packId, final Context context) {
        if (packId == null || context == null) {
            return;
        }
        final LiveData<ApiResponse<Subscription>> subscriptionData = subscriptionRepository.readData(subscriptionManager.getTrackingParams(), false);
        final Observer<ApiResponse<Subscription>> subscriptionObserver = new Observer<ApiResponse<Subscription>>() {
            @Override
            public void onChanged(ApiResponse<Subscription> response) {
                if (ApiResponseReviser.isSuccessWithData(response)) {
                    final Subscription subscription = (Subscription) response.getData();
                    SubscriptionPack selectedPack = buildPackDetails(subscription, packId, context);
                    if (selectedPack != null) {
                        startDeepLinkActivity(selectedPack, context, subscription);
                    } else {
                        openContractScreen(context);
                    }
                }
                // Removal follows the first value received, whatever its outcome, so a value that
                // is not success with data ends the observation with nothing opened.
                subscriptionData.removeObserver(this);
            }
        };
        // Observing with the activity as lifecycle owner delivers values only while that activity
        // is active.
        subscriptionData.observe((BaseNavDrawerActivity) context, subscriptionObserver);
    }

    public void handleDeepLinkOrFallback(
            Subscription subscription,
            Context context,
            Runnable runnable
    ) {
        final String packId = extractServiceItemCode(context);
        // The code was already taken out of the intent above, so it is consumed even when this
        // check then returns.
        if (packId == null || subscription == null || context == null || runnable == null) {
            return;
        }

        final SubscriptionPack selectedPack = buildPackDetails(subscription, packId, context);
        if (selectedPack != null) {
            // A pack for which hasNotBookedPacks reports true on a one-element list opens booking;
            // otherwise its details open with the back-navigation flag set to true.
            if (subscription.hasNotBookedPacks(Collections.singletonList(packId))) {
                startDeepLinkActivity(selectedPack, context, subscription);
            } else {
                navigator.open(IntentFactory.openPackDetailsWithBackNavigation(selectedPack, true));
            }
        } else {
            runnable.run();
        }
    }
}
