/*
 * Supplies the subscription selection screen with the subscription types the user can pick and
 * with the listener for that pick. onLoad records whether the screen was reached from a hotline
 * link and fills the list from the subscription manager. SubscriptionSelectionListener reads the
 * manager, categories request, navigator, analytics, alert service and resource formatter through
 * the static accessors here.
 */
package quadalia.myo2.help.zalvara.fragments;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import android.os.Bundle;
import androidx.lifecycle.LiveData;
import app.navigation.NavigationHelper;
import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.help.zalvara.api.FrontendCategoriesRequest;
import dialogs.DialogService;

import java.util.LinkedList;
import java.util.List;

import java9.util.stream.StreamSupport;

public class SubscriptionSelectionViewModel extends ViewModelBase {

    public final DialogService alertBuilder;

    public final SubscriptionManager subscriptionState;

    public final FrontendCategoriesRequest contactRepository;

    public final AnalyticsTracker analytics;

    public final StringResourceFormatter resourceProvider;

    public final NavigationHelper navigator;

    /**
     * Filled by collectSubscriptionTypes and returned as is by getSubscriptionTypes, so callers
     * see later additions.
     */
    public final List<SubscriptionType> subscriptionTypes = new LinkedList<>();

    /**
     * Created with this instance during field initialization, before the constructor body assigns
     * the dependencies. The listener reads them only later, when a type is tapped.
     */
    public final ObservableTrigger selectionListener = new SubscriptionSelectionListener(this);

    /**
     * The listener passes this value on into the contact reason navigation.
     */
    public boolean fromHotlineLink;

    public SubscriptionSelectionViewModel(DialogService alertBuilder, SubscriptionManager subscriptionState, FrontendCategoriesRequest contactRepository, AnalyticsTracker analytics, NavigationHelper navigator, StringResourceFormatter resourceProvider) {
        this.alertBuilder = alertBuilder;
        this.subscriptionState = subscriptionState;
        this.contactRepository = contactRepository;
        this.analytics = analytics;
        this.navigator = navigator;
        this.resourceProvider = resourceProvider;
    }

    // Static access used by SubscriptionSelectionListener
    public static AnalyticsTracker getAnalytics(SubscriptionSelectionViewModel viewModel) {
        return viewModel.analytics;
    }

    public static FrontendCategoriesRequest getContactRepository(SubscriptionSelectionViewModel viewModel) {
        return viewModel.contactRepository;
    }

    /**
     * The listener depends on this to receive the categories response for the chosen subscription.
     */
    public static void observeData(SubscriptionSelectionViewModel viewModel, LiveData data, ResponseCallback callback) {
        viewModel.observeOnce(data, callback);
    }

    public static SubscriptionManager getSubscriptionState(SubscriptionSelectionViewModel viewModel) {
        return viewModel.subscriptionState;
    }

    public static StringResourceFormatter getResourceProvider(SubscriptionSelectionViewModel viewModel) {
        return viewModel.resourceProvider;
    }

    public static DialogService getAlertBuilder(SubscriptionSelectionViewModel viewModel) {
        return viewModel.alertBuilder;
    }

    /**
     * Both response checks delegate to ViewModelBase, and the listener treats them as separate
     * conditions.
     */
    public static boolean isSuccessfulResponse(SubscriptionSelectionViewModel viewModel, ApiResponse response) {
        return viewModel.isResponseValid(response);
    }

    public static boolean isFromHotlineLink(SubscriptionSelectionViewModel viewModel) {
        return viewModel.fromHotlineLink;
    }

    public static NavigationHelper getNavigator(SubscriptionSelectionViewModel viewModel) {
        return viewModel.navigator;
    }

    public static boolean isErrorResponse(SubscriptionSelectionViewModel viewModel, ApiResponse response) {
        return viewModel.isResponseError(response);
    }

    @Override
    public void onLoad(Bundle savedState) {
        super.onLoad(savedState);

        // A missing bundle or missing key counts as false.
        fromHotlineLink = savedState != null && savedState.getBoolean("from_hotline_link", false);

        // The list is appended to rather than cleared, so each load adds the collected types
        // again.
        collectSubscriptionTypes();
    }

    /**
     * The order of the additions fixes the display order: MOBILE, DSL, COAX, JALVENIX, UNKNOWN. Each
     * type is added at most once per call.
     */
    public final void collectSubscriptionTypes() {

        if (subscriptionState.hasMobileSubscriptions()) {
            subscriptionTypes.add(SubscriptionType.MOBILE);
        }

        // Adds DSL once if any DSL subscription is not coax; the next loop adds COAX once if any
        // is coax. Example: one plain and one coax DSL subscription give DSL followed by COAX.
        for (SubscriptionInfo s: (List<SubscriptionInfo>) subscriptionState.getDslSubscriptions()) {
            if (s.isCoax()) {
                continue;
            }

            subscriptionTypes.add(SubscriptionType.DSL);
            break;
        }

        for (SubscriptionInfo s: (List<SubscriptionInfo>) subscriptionState.getDslSubscriptions()) {
            if (s.isCoax()) {

                subscriptionTypes.add(SubscriptionType.COAX);
                break;
            }
        }

        if (subscriptionState.hasHardwareSubscriptions()) {
            subscriptionTypes.add(SubscriptionType.JALVENIX);
        }

        // UNKNOWN is added when any mobile subscription has a POSTPAID tariff type.
        if (hasUnknownSubscription()) {
            subscriptionTypes.add(SubscriptionType.UNKNOWN);
        }

    }

    public ObservableTrigger getSelectionListener() {
        return selectionListener;
    }

    public List<SubscriptionType> getSubscriptionTypes() {
        return subscriptionTypes;
    }

    public final boolean hasUnknownSubscription() {
        return StreamSupport.stream(subscriptionState.getMobileSubscriptions()).anyMatch(s -> isPostpaid((SubscriptionInfo) s));
    }

    public static boolean isPostpaid(SubscriptionInfo s) {
        // Case-insensitive, so "postpaid" and "Postpaid" also match.
        return s.getTariffType().equalsIgnoreCase("POSTPAID");
    }
}
