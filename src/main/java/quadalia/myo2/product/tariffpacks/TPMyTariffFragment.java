/*
 * Shows the customer's current tariff and lets them open its details or change it. A refresh first
 * makes sure tariff data is loaded through TariffLoadGuard, then fetches the customer, builds a
 * TariffDto from the subscription and renders it. A request for possible tariffs then decides
 * whether the change button appears. The fields subscription, tariffDetails, customerId and
 * customerEmail are filled by fetchCustomer and read by the view builders, intents and analytics
 * calls. rootView and layoutInflater come from onBindingCreated, so every method that touches
 * views depends on the binding having been created first.
 */
package quadalia.myo2.product.tariffpacks;

import app.base.nav.ArchFragment;

import app.pack.PackBookingIntents;

import app.pack.view.PackBookedView;
import app.pack.view.PackRecommendedView;

import app.packs.SubscriptionPack;


import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import app.tariffs.TariffDto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import analytics2.AnalyticsTracker;

import analytics3.AppLogger;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.SubscriptionChangeType;
import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.app_datamodels.tariffs.PossibleTariffsList;
import quadalia.myo2.app_navigation.NavigationRequest;
import quadalia.myo2.app_navigation.NavigationTarget;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.app_requests.tariff.PossibleTariffsRequest;
import quadalia.myo2.cms.TariffLoadGuard;
import quadalia.myo2.utils.StringUtils;

import faq2.FaqCategory;

import velsalix.ExtTextLink;

import java.util.Collections;
import java.util.List;

import subclasses.ExtButton;
import subclasses.HeaderLayout;

/**
 * Holds its loaded data in public mutable fields instead of the view model, so any callback that
 * fires after a refresh sees whatever the latest successful customer response stored.
 */
public class TPMyTariffFragment extends ArchFragment<TPMyTariffViewModel> {
    /**
     * Assigned in onBindingCreated; createPackItemView inflates every pack and group row with it.
     */
    public LayoutInflater layoutInflater;
    public View rootView;

    /**
     * Null until a customer response carries a subscription; displayTariffs and
     * postNavigationAction branch on this.
     */
    public Subscription subscription;
    /**
     * Built from the subscription in fetchCustomer, then enriched with possible tariffs; it is
     * passed as the "tariffdetails" extra to both detail and change screens.
     */
    public TariffDto tariffDetails;
    public String customerId;
    public String customerEmail;

    /**
     * Configures the layout, view model, tracking name and manual refresh, and wires a listener
     * that prepares views once the binding exists.
     */
    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder
                .layout(LayoutIds.o2theme_tariffpacks_mytariff)
                .viewModel(TPMyTariffViewModel.class, 10)
                .screenName("show_current_tariff_info")
                .refreshMode(RefreshMode.REFRESH_MANUAL_ALLOWED)
                .build(new ScreenListener<TPMyTariffViewModel>() {

                    @Override
                    public void onBindingCreated(TPMyTariffViewModel viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                        super.onBindingCreated(viewModel, binding, savedInstanceState);
                        layoutInflater = (LayoutInflater) getContext()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        rootView = binding.getRoot();
                        // Starts with the change area hidden; only updateChangeButton shows it
                        // again, after possible tariffs have arrived.
                        hideChangeLayout();
                        bindFaqLink();
                    }
                });
    }

    /**
     * The FAQ link is optional in the layout, so configuration is skipped when the view is absent.
     */
    private void bindFaqLink() {
        ExtTextLink faqLink = rootView.findViewById(ResourceIds.faqsLL);
        if (faqLink != null) {
            configureFaqView(faqLink,
                    StringResourceIds.TariffPacks_FAQ,
                    FaqCategory.TARIFF,
                    "tariff_option_help_clicked",
                    getTrackingScreenName());
        }
    }

    /**
     * Renders the top-level display groups into pack_layout, hiding the container when the list is
     * null or empty.
     */
    private void populateDisplayGroups() {
        List<DisplayGroup> list = subscription.getDisplayGroups();
        LinearLayout packItemsLayout = rootView.findViewById(ResourceIds.pack_layout);
        if (list == null || list.isEmpty()) {
            packItemsLayout.setVisibility(View.GONE);
            return;
        }
        // Clears views from an earlier refresh so repeated binds do not stack duplicate groups.
        packItemsLayout.removeAllViews();
        // Orders groups by ascending frontend rank, e.g. ranks 3, 1, 2 are shown as 1, 2, 3.
        Collections.sort(list, (lhs, rhs) -> compareFrontendRank(lhs, rhs));
        for (DisplayGroup displayGroup : list) {
            View packView = createPackItemView(displayGroup);
            packItemsLayout.addView(packView);
        }
        packItemsLayout.setVisibility(View.VISIBLE);
    }

    private void hideChangeLayout() {
        showLayoutView(rootView, 0);
        rootView.findViewById(ResourceIds.change_layout).setVisibility(View.GONE);
    }

    /**
     * Returns a negative, zero or positive value from the two ranks, e.g. 2 versus 5 gives a
     * negative result so rank 2 sorts first; both ranks must be non-null, since compareTo is
     * called on the first and unboxes the second.
     */
    public static int compareFrontendRank(DisplayGroup displayGroup, DisplayGroup otherDisplayGroup) {
        Integer rank = displayGroup.getFrontendRank();
        Integer otherRank = otherDisplayGroup.getFrontendRank();
        return rank.compareTo(otherRank);
    }

    private void openTariffDetails(View view) {
        Intent intent = new Intent(getHostActivity(), TPTariffDetailsActivity.class);
        intent.putExtra("tariffdetails", tariffDetails);
        startActivity(intent);
    }

    /**
     * Shows the change area and binds its click only when tariffDetails reports possible tariffs;
     * otherwise the area is hidden. Requires tariffDetails to be set.
     */
    private void updateChangeButton() {
        View changeLayout = rootView.findViewById(ResourceIds.change_layout);
        Button changeButton = rootView.findViewById(ResourceIds.change_button);
        if (tariffDetails.hasPossibleTariffs()) {
            changeButton.setOnClickListener(view -> openTariffChange(view));
            changeLayout.setVisibility(View.VISIBLE);
        } else {
            changeLayout.setVisibility(View.GONE);
        }
    }

    private void trackTariffsSuccess() {
        String tariffName = subscription.getTariffFrontendName();
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEventWithInfo(getTrackingScreenName(), "talrovik_tariff_asked_for_tariffs_success", tariffName);
    }

    /**
     * Fills the tariff name, number and details button from tariffDetails, so tariffDetails must
     * be non-null whenever subscription is.
     */
    private void bindTariffInfo() {
        TextView tariffNameTV = rootView.findViewById(ResourceIds.tariff_name);
        tariffNameTV.setText(tariffDetails.getTariffName());
        StringUtils.fixBrandSpacing(tariffNameTV);
        TextView msisdnTV = rootView.findViewById(ResourceIds.tariff_msisdn);
        msisdnTV.setText(tariffDetails.getMsisdn());
        Button detailsButton = rootView.findViewById(ResourceIds.details_button);
        detailsButton.setOnClickListener(v -> openTariffDetails(v));

        // For a deactivated contract, a number shown as "X" becomes "X (deaktiviert)" and the
        // details button is disabled and removed.
        if (getNavData().isCurrentDeactivated()) {
            msisdnTV.setText(msisdnTV.getText().toString() + " (deaktiviert)");
            detailsButton.setEnabled(false);
            detailsButton.setVisibility(View.GONE);
        }
        populateDisplayGroups();
        // Runs after the group views exist, so a queued navigation request can act on a fully
        // bound screen.
        applyPendingNavigation();
    }

    /**
     * Adds one pack item view per nested group. Because createPackItemView calls back into this
     * method, nesting of any depth is rendered recursively; a null child list ends the recursion.
     */
    public final void addGroupItems(DisplayGroup displayGroup, LinearLayout groupLayout) {
        List<DisplayGroup> list = displayGroup.getGroups();
        if (list == null) {
            return;
        }
        for (DisplayGroup group : list) {
            View groupItemView = createPackItemView(group);
            groupLayout.addView(groupItemView);
        }
    }

    /**
     * Inflates one group row with its header and icon, then, for each subscription item, adds a
     * booked-pack view when the item has a booked pack and a recommended view when it has an offer
     * pack with booking info.
     */
    public final View createPackItemView(DisplayGroup displayGroup) {
        View packItemView = layoutInflater.inflate(LayoutIds.o2theme_contract_mobile_pack_item, null);
        HeaderLayout packItemHeader = packItemView.findViewById(ResourceIds.packs_layout);
        LinearLayout packItemsView = packItemView.findViewById(ResourceIds.packs_items_layout);
        ExtButton offerButton = packItemView.findViewById(ResourceIds.offer_button);
        LinearLayout groupItemsView = packItemView.findViewById(ResourceIds.groups_items_layout);

        packItemHeader.setText(displayGroup.getFrontendName());
        packItemHeader.setDrawable(displayGroup.getType().getIcon());
        List<SubscriptionItem> items = displayGroup.getItems();
        if (items != null) {
            View packView;
            for (SubscriptionItem tp : items) {
                app.subscription.model.SubscriptionPack bookedPack = subscription.getBookedPackForPackItem(tp);
                if (bookedPack != null) {
                    SubscriptionPack bP = new SubscriptionPack.SubscriptionBuilder(getHostActivity()).fromEntryWithSubscription(bookedPack, subscription);
                    packView = PackBookedView.createBookedPackView(getHostActivity(), packItemsView, getTrackingScreenName(), bP, featureFlags);
                    packItemsView.addView(packView);
                }
                app.subscription.model.SubscriptionPack offerPack = subscription.getOfferPackforPackItem(tp);
                if (offerPack != null && offerPack.getBookingInfo() != null) {
                    // The offer's presentation value selects the category, which both decides
                    // whether a recommendation is shown and is passed to the view that draws it.
                    SubscriptionCategory sc = SubscriptionCategory.fromValue(offerPack.getBookingInfo().getOfferPresentation());
                    SubscriptionPack offerP = new SubscriptionPack.SubscriptionBuilder(getHostActivity()).fromEntryWithSubscription(offerPack, subscription);
                    SubscriptionPack replaceP = null;
                    // Only a CHANGE offer needs the pack it would replace; for other actions
                    // replaceP stays null.
                    if (offerPack.getBookingInfo().getAction() == SubscriptionChangeType.CHANGE) {
                        replaceP = new SubscriptionPack.SubscriptionBuilder(getHostActivity()).fromEntryWithSubscription(subscription.getUniqueWillReplacePack(offerPack),subscription);
                    }
                    // An offer in category NONE is built but not shown.
                    if(!sc.equals(SubscriptionCategory.NONE)) {
                        packView = PackRecommendedView.createRecommendedView(getHostActivity(), packItemsView, getTrackingScreenName(), offerP, replaceP, sc, featureFlags);
                        packItemsView.addView(packView);
                    }
                }
            }
        }
        // The offer button is always hidden here, whatever the group contains.
        offerButton.setVisibility(View.GONE);
        addGroupItems(displayGroup, groupItemsView);
        return packItemView;
    }

    /**
     * Tracks the click, then starts the change screen with the tariff details and the customer id
     * and email captured by fetchCustomer.
     */
    public final void openTariffChange(View view) {
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackStandardClick(
                getTrackingScreenName(), "tariff_change_tariff");
        Intent intent = new Intent(getHostActivity().getApplicationContext(), TPTariffChangeActivity.class);
        intent.putExtra("tariffdetails", tariffDetails);
        intent.putExtra("CUSTOMER_ID", customerId);
        intent.putExtra("EXTRAS_CUSTOMER_EMAIL", customerEmail);
        startActivity(intent);
    }

    /**
     * Requests the tariffs the customer could switch to and stores a non-empty result in
     * tariffDetails before refreshing the change button.
     */
    public final void fetchPossibleTariffs() {
        new PossibleTariffsRequest(getHostActivity(), true) {
            @Override
            public void onData(RequestResult requestResult) {
                PossibleTariffsList possibleTariffsList = null;
                // A response whose data is not a PossibleTariffsList is logged and treated like an
                // empty list, leaving earlier possible tariffs in tariffDetails untouched.
                try {
                    possibleTariffsList = (PossibleTariffsList) requestResult.getDataModel();
                } catch (Exception exp) {
                    AppLogger.logDebugError("Something went wrong!", exp);
                }
                if (possibleTariffsList != null && !possibleTariffsList.isEmpty()) {
                    tariffDetails.setPossibleTariffs(getHostActivity(), possibleTariffsList.getList());
                }
                // Success is tracked only for a result code of 1, but the change button is updated
                // for any delivered data.
                if (requestResult.getWhat() == 1) {
                    trackTariffsSuccess();
                }
                updateChangeButton();
            }

            @Override
            public void onFailure(RequestResult requestResult) {
                // A failure is tracked but the change area is not updated, so it stays hidden
                // after a refresh.
                trackTariffsFailure(requestResult.getStatusCode());
            }

            @Override
            public void onCancel(RequestResult requestResult) {

            }
        }.Execute(false);
    }

    /**
     * Loads the customer and replaces the shared fields only when both customer and subscription
     * are present; otherwise earlier values remain and are still displayed.
     */
    public final void fetchCustomer(boolean disableCache) {
        new CustomerRequest(getHostActivity(), true) {
            @Override
            public void onData(RequestResult requestResult) {
                Customer customer = (Customer) requestResult.getDataModel();
                if (customer != null && customer.getSubscription() != null) {
                    subscription = customer.getSubscription();
                    customerEmail = customer.getEmail();
                    customerId = customer.getCustomerId();
                    tariffDetails = new TariffDto.TariffBuilder(getContext()).fromSubscription(subscription);
                }
                // Uses whichever tariffDetails exists, so a response without a subscription still
                // triggers a possible-tariffs request for the previously loaded tariff.
                if (tariffDetails != null) {
                    fetchPossibleTariffs();
                }
                displayTariffs(requestResult.getWhat());
                // Displaying happens first, so data a partly failed result carries is shown before
                // the failure is handled.
                if (requestResult.isFailed()) {
                    handleRequestResultFailure(requestResult);
                }
            }

            @Override
            public void onFailure(RequestResult requestResult) {
                handleRequestResultFailure(requestResult);
            }

            @Override
            public void onCancel(RequestResult requestResult) {

            }
        }.Execute(disableCache);
    }

    /**
     * When ensureTariffsLoaded returns true, the customer is fetched at once; otherwise the
     * guard's callbacks take over, fetching on onTariffsLoaded or reporting the error with
     * timestamp 0 on onTariffsFailed.
     */
    public final void checkCmsAndFetch(boolean disableCache) {
        TariffLoadGuard tariffLoadGuard = new TariffLoadGuard() {
            @Override
            public void onTariffsFailed(int requestCode, int errorCode, String msg) {handleRequestFailedWithTimestamp(requestCode,errorCode, msg, 0L);}

            @Override
            public void onTariffsLoaded() {fetchCustomer(disableCache);}
        };

        if (tariffLoadGuard.ensureTariffsLoaded(getHostActivity())) {
            fetchCustomer(disableCache);
        }
    }

    /**
     * Binds and shows content with the request's result code when a subscription exists; otherwise
     * passes -50 to showLayoutView.
     */
    public final void displayTariffs(int requestResultWhat) {
        if (subscription != null) {
            bindTariffInfo();
            showLayoutView(rootView, requestResultWhat);
        } else {
            showLayoutView(rootView, -50);
        }
    }

    /**
     * Appends the status to the tariff name, e.g. "Tariff" with status 503 is sent as
     * "Tariff_(503)". Requires subscription to be set.
     */
    public final void trackTariffsFailure(int statusCode) {
        String tariffName = subscription.getTariffFrontendName();
        tariffName += "_";
        tariffName += "(" + String.valueOf(statusCode) + ")";
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEventWithInfo(getTrackingScreenName(), "talrovik_tariff_asked_for_tariffs_failed", tariffName);
    }

    /**
     * Starts booking for a PACK_PREPAID request only when a subscription is loaded and the request
     * carries a pack; in any other case the request is not marked done.
     */
    @Override
    public void postNavigationAction(NavigationRequest request) {
        super.postNavigationAction(request);
        if (request.hasDest(NavigationTarget.PACK_PREPAID)) {
            if (subscription != null) {
                SubscriptionPack pack = (SubscriptionPack) request.getData();
                if (pack != null) {
                    PackBookingIntents.startBookPack(getHostActivity(), subscription, pack);
                    request.setDone(NavigationTarget.PACK_PREPAID);
                }
            }
        }
    }

    /**
     * Hides the change area again so it only reappears once a fresh possible-tariffs response
     * confirms alternatives.
     */
    @Override
    public void postRefreshAndRecheck(){
        super.postRefreshAndRecheck();
        hideChangeLayout();
    }

    @Override
    public void postSilentRefresh(){
        super.postSilentRefresh();
        hideChangeLayout();
    }

    /**
     * Entry point of the load chain: tariff guard, then customer, then possible tariffs.
     */
    @Override
    public void onRefresh(boolean disableCache) {
        super.onRefresh(disableCache);
        checkCmsAndFetch(disableCache);
    }

    /**
     * Records a screen view on every resume, not just the first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        isLoggedIn();
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(
                getTrackingScreenName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
