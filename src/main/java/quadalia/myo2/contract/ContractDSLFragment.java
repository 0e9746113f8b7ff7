/*
 * Shows DSL contract details from a Subscription fetched through an RDMProvider set up in
 * onCreate. The provider is only asked for data on refresh when the navigation data reports DSL.
 * Results reach handleDataResult through static deliver methods; it stores the subscription and
 * renders it. Display groups, sorted by frontend rank, each become a view holding booked packs,
 * recommended offers, a bookable-options button and recursively built child groups. The root view
 * stays hidden from creation and after each refresh until content has been rendered.
 */
package quadalia.myo2.contract;

import app.resources.StringResourceIds;
import app.resources.ResourceIds;
import app.resources.LayoutIds;

import app.pack.view.PackBookedView;
import app.pack.view.PackRecommendedView;

import app.packs.SubscriptionPack.SubscriptionBuilder;

import app.subscription.model.SubscriptionPack;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.Offer;
import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.SubscriptionChangeType;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.product.pack.PackOfferActivity;

import app.deeplink.ServiceItemDeepLinkHandler;

import model.RequestModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import analytics2.AnalyticsTracker;

import subclasses.ExtButton;
import subclasses.HeaderLayout;

/**
 * Class contains details for DSL contract screen
 */
public class ContractDSLFragment extends BaseNavFragment
{
    /**
     * Kept from onCreateView because createPackView inflates item views long after that call has
     * returned.
     */
    public LayoutInflater inflater = null;
    public View rootView = null;
    /**
     * Null until the first data result arrives. It is replaced on each result and read both when
     * building pack views and when opening PackOfferActivity.
     */
    public Subscription subscription;
    /**
     * OR-ed in populatePacks for top-level groups only, so once any of them has type
     * ENTERTAINMENT_MISC it stays true. updateHeaderVisibility reads it.
     */
    public boolean hasEntertainment = false;
    public RDMProvider rdmProvider;
    /**
     * Used after each non-deactivated data result to handle a pending service item code.
     */
    public ServiceItemDeepLinkHandler packHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPendingTitle("contract");

        // The provider is created before any view exists, because onRefresh calls it without a
        // null check.
        setupRdmProvider();

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        rootView = inflater.inflate(LayoutIds.o2theme_contract_dsl, null);
        // Hidden from the start so nothing shows until renderContent has filled in the packs.
        hideRoot();
        return rootView;
    }

    /**
     * Clears the container first, so a repeated render does not duplicate views. A null or empty
     * group list hides the booked-packs header instead.
     */
    private void populatePacks() {
        List<DisplayGroup> packs = subscription.getDisplayGroups();
        if (packs != null && !packs.isEmpty()) {
            LinearLayout linearLayout = rootView.findViewById(ResourceIds.pack_layout);
            linearLayout.removeAllViews();
            // This sorts the list returned by getDisplayGroups in place, in ascending rank order,
            // so ranks 3, 1, 2 become 1, 2, 3.
            Collections.sort(packs, ContractDSLFragment::compareByRank);
            for(DisplayGroup packId : packs)
            {
                hasEntertainment = hasEntertainment || packId.getType().equals(OfferType.ENTERTAINMENT_MISC);
                View packView = createPackView(packId);
                linearLayout.addView(packView);
            }
        }
        else {
            View header = rootView.findViewById(ResourceIds.booked_packs_header_tv);
            header.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one view per display group. For each item it adds a booked view if a booked pack
     * exists, then at most one recommended view, so an item can yield zero, one or two views.
     * Nested child groups are added at the end by recursion.
     */
    private View createPackView(DisplayGroup dg)
    {
        View packItemView = inflater.inflate(LayoutIds.o2theme_contract_mobile_pack_item, null);
        HeaderLayout packTitle = packItemView.findViewById(ResourceIds.packs_layout);
        LinearLayout packLayout = packItemView.findViewById(ResourceIds.packs_items_layout);
        ExtButton offerButton = packItemView.findViewById(ResourceIds.offer_button);
        LinearLayout groupLayout = packItemView.findViewById(ResourceIds.groups_items_layout);

        packTitle.setText(dg.getFrontendName());
        packTitle.setDrawable(dg.getType().getIcon());

        List<SubscriptionItem> items = dg.getItems();
        if(items != null) {
            for (SubscriptionItem item : items) {
                SubscriptionPack bookedPack = subscription.getBookedPackForPackItem(item);
                SubscriptionCategory category = null;
                app.packs.SubscriptionPack offerItem = null;
                app.packs.SubscriptionPack deleteItem = null;
                if (bookedPack != null) {
                    // booked
                    SubscriptionBuilder packBuilder =
                            new SubscriptionBuilder(getHostActivity());
                    app.packs.SubscriptionPack packBodyItem = packBuilder.fromEntryWithSubscription(bookedPack, subscription);
                    final View bookedView =
                            PackBookedView.createBookedPackView(getHostActivity(), packLayout, getTrackingScreenName(),
                                    packBodyItem, featureFlags);
                    packLayout.addView(bookedView);

                }
                // An offer is looked up even when the item is already booked, so a booked pack and
                // an offer for the same item can both be shown.
                SubscriptionPack offerPack = subscription.getOfferPackforPackItem(item);

                if (offerPack != null && offerPack.getBookingInfo() != null) {
                    category = SubscriptionCategory.fromValue(offerPack.getBookingInfo().getOfferPresentation());
                    SubscriptionBuilder recommendedPackBuilder =
                            new SubscriptionBuilder(getHostActivity());
                    offerItem = recommendedPackBuilder.fromEntryWithSubscription(offerPack, subscription);

                    // For a CHANGE action, the single pack that the offer would replace is built
                    // as deleteItem and passed to the recommended view.
                    if (offerPack.getBookingInfo().getAction() == SubscriptionChangeType.CHANGE) {
                        //will be replaced
                        SubscriptionBuilder changePackBuilder =
                                new SubscriptionBuilder(getHostActivity());
                        SubscriptionPack deletePack = subscription.getUniqueWillReplacePack(offerPack);
                        deleteItem = changePackBuilder.fromEntryWithSubscription(deletePack, subscription);

                    }
                } else {
                    String itemCode = item.getItemType();
                    // The match ignores case, so "OFFER" and "offer" both take this path. Items of
                    // any other type get no category and no recommended view.
                    if (itemCode.equalsIgnoreCase("offer")) {
                        // The category is set even when no valid offer exists for the id;
                        // offerItem then stays null and the check below adds nothing.
                        category = SubscriptionCategory.SHORTTERM;
                        Offer offer = subscription.getValidOfferForId(item.getId());
                        if (offer != null) {
                            SubscriptionBuilder recommendedPackBuilder =
                                    new SubscriptionBuilder(getHostActivity());
                            offerItem = recommendedPackBuilder.fromOffer(offer);
                        }
                    }
                }
                // A recommended view needs all three: a category, a category other than NONE, and
                // a built offer item.
                if (category != null && !category.equals(SubscriptionCategory.NONE) && offerItem != null) {
                    final View offerView = PackRecommendedView.createRecommendedView(getHostActivity(), packLayout,
                            getTrackingScreenName(), offerItem, deleteItem, category, featureFlags);

                    packLayout.addView(offerView);
                }

            }
        }

        final DisplayGroup dgBookable = subscription.getOfferInfoOptionsBookable(dg.getType());
        // Non-null lists count even when empty, so a bookable group with empty items still shows
        // the button.
        if (dgBookable != null && (dgBookable.getItems() != null || dgBookable.getGroups() != null)) {
            // The localized link text is formatted with the bookable group's frontend name.
            offerButton.setText(String.format(getString(StringResourceIds.Packs_Bookable_Link), dgBookable.getFrontendName()));
            offerButton.setOnClickListener(view -> onBookableClicked(dg, dgBookable, view));
        } else {
            offerButton.setVisibility(View.GONE);
        }
        // Children go through createPackView, so nesting depth follows the data. Child groups are
        // not sorted by rank and do not affect hasEntertainment.
        addGroupViews(dg, groupLayout);

        return packItemView;
    }


    private void addGroupViews(DisplayGroup dg, LinearLayout linearLayout) {
        final List<DisplayGroup> groups = dg.getGroups();

        if (groups != null) {
            for (DisplayGroup children : groups) {
                final View groupItemView = createPackView(children);
                linearLayout.addView(groupItemView);

            }
        }
    }

    private boolean isVasEnabled () {
        // the flag is read, but VAS packs are always reported as disabled
        getCmsFlag("tarifandoptionsVasDSLEnabled", false);
        return false;
    }


    private void hideRoot() {
        rootView.setVisibility(View.GONE);
    }
    private void setupRdmProvider () {
        List<RequestModel> models = new ArrayList<>();
        models.add(new Subscription()
                .setPredeliver(true)
                .setOnlyManualRefreshable(true));

        // The two checks are independent, so a failed Subscription result is passed to both
        // handlers. The object stored in rdmProvider is whatever registerModels returns.
        rdmProvider = new RDMProvider(this) {
            @Override
            public void onData(RDMResult rdmResult) {
                if (rdmResult.isFor(Subscription.class))
                    deliverRdmResult(ContractDSLFragment.this, rdmResult);

                if (rdmResult.isFailed())
                    deliverRequestFailure(ContractDSLFragment.this, rdmResult.getRequestResult());
            }
        }.registerModels(models);
    }
    /**
     * Integer.compare avoids the overflow that subtracting ranks could cause. With ranks 5 and 2
     * it returns a positive value, so rank 2 sorts first.
     */
    public static int compareByRank(DisplayGroup group1, DisplayGroup group2) {
        return Integer.compare(group1.getFrontendRank(), group2.getFrontendRank());
    }

    private void updateHeaderVisibility(HeaderLayout header) {
        // The header shows only when no top-level entertainment group was found.
        if (!hasEntertainment) {
            header.setVisibility(View.VISIBLE);
        } else {
            header.setVisibility(View.GONE);
        }
    }

    private void showVasPacks() {
        LinearLayout vasView = rootView.findViewById(ResourceIds.vas_packs);
        HeaderLayout header = rootView.findViewById(ResourceIds.header);
        header.setText(getCmsString("tarifandoptionsTVandExtrasHeader"));
        // isVasEnabled always returns false, so this branch hides the VAS section and
        // updateHeaderVisibility is not reached.
        if (isVasEnabled()) {
            vasView.setVisibility(View.VISIBLE);

            updateHeaderVisibility(header);
        }
        else
            vasView.setVisibility(View.GONE);
    }

    /**
     * Packs are populated before the root becomes visible, and the VAS section is then set on the
     * visible view.
     */
    private void renderContent () {
        populatePacks();
        rootView.setVisibility(View.VISIBLE);
        showVasPacks();
    }

    // ---------------------------------------------------------------------------------------------
    // overwrite refresh and recheck methods
    // ---------------------------------------------------------------------------------------------
    @Override
    public void postRefreshAndRecheck() {
        super.postRefreshAndRecheck();
        // Hiding the root keeps the old content out of view until handleDataResult renders the
        // next result.
        hideRoot();
    }

    @Override
    public void postSilentRefresh() {
        super.postSilentRefresh();
        hideRoot();
    }

    @Override
    public void onRefresh(boolean refreshAll) {
        super.onRefresh(refreshAll);

        // Only DSL navigation data leads to a request. For anything else no result arrives and the
        // root stays hidden.
        if(getNavData().isDsl()) {
            rdmProvider.requestModels(refreshAll, isRefreshing());
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        isLoggedIn();

        // A screen view is tracked only while the fragment is visible.
        if (isVisible())
            AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());

    }

    /**
     * Called from the anonymous provider with an explicit fragment reference, so the result
     * reaches this fragment instance.
     */
    public static void deliverRdmResult(ContractDSLFragment fragment, RDMResult rdmResult)
    {
        fragment.handleDataResult(rdmResult);
    }

    public static void deliverRequestFailure (ContractDSLFragment fragment, RequestResult requestResult)
    {
        fragment.handleRequestResultFailure(requestResult);
    }

    /**
     * A null data model also sets the stored subscription to null and leaves the view as it was. A
     * deactivated subscription is still rendered before failure code 6 is reported.
     */
    public final void handleDataResult(RDMResult rdmResult) {
        subscription = (Subscription) rdmResult.getDataModel();

        if (subscription != null) {
            renderContent();
            if (subscription.isDeactivated())
                handleRequestFailed(6);
            else {
                // check if there is a pending service item code
                if (packHandler.hasServiceItemCode(getHostActivity()))
                    packHandler.handleDeepLinkOrFallback(subscription, getHostActivity(), null);
            }
        }
    }


    /**
     * Logs the click with the group id, then opens PackOfferActivity, passing the bookable group
     * and the current subscription as extras.
     */
    public final void onBookableClicked(DisplayGroup dg, DisplayGroup bookable, View view) {
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClickWithInfo(getTrackingScreenName(), "bookable_options_clicked", dg.getId());

        Intent intent = new Intent(getHostActivity(), PackOfferActivity.class);
        intent.putExtra("EXTRA_DISPLAYGROUP", bookable);
        intent.putExtra("EXTRA_SUBSCRIPTION", subscription);

        startActivity(intent);

    }

}
