/*
 * Shows a screen of subscription offers built from a DisplayGroup tree and a Subscription, which
 * arrive as intent extras or from saved state. onCreate loads both models and the deeplink,
 * inflates the root layout, and only then builds the content. populateLayout starts a depth-first
 * walk in which addGroupView inflates one view per group and nests each child group inside its
 * parent's groups_items_layout. createGroupView turns each group item into a recommended-pack
 * view: "pack" items are resolved through the subscription's offer pack and "offer" items through
 * the valid offer for the item id. After the layout is built, trackPackImpressions sends a single
 * view-item-list analytics event for the packs in the root's direct child groups.
 */
package quadalia.myo2.product.pack;

import app.pack.view.PackRecommendedView;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.subscription.model.SubscriptionPack;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.Offer;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.SubscriptionChangeType;
import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;

import subclasses.ExtButton;
import subclasses.HeaderLayout;

public class PackOfferActivity extends FragmentBackStackActivity {

    public View rootView;
    public LayoutInflater inflater;

    /**
     * Both models are set in onCreate and written back in onSaveInstanceState. The layout builders
     * below dereference them without null checks, so both must be present before populateLayout
     * runs.
     */
    public DisplayGroup displayGroup;
    public Subscription subscription;
    /**
     * Defaults to empty. It is only read to log it when the screen closes because a model is
     * missing.
     */
    public String deeplink = "";

    private void initLayout() {
        if (displayGroup == null || subscription == null) {
            this.finish();
        }
        populateLayout();
    }

    /**
     * Removing the old children first means a repeated call rebuilds the list instead of appending
     * a second copy of every group.
     */
    public final void populateLayout() {
        final LinearLayout containerLayout = rootView.findViewById(ResourceIds.pack_layout);

        containerLayout.removeAllViews();

        addGroupView(containerLayout, displayGroup, true);
    }

    /**
     * The recursion adds child groups into groupView before groupView itself is attached, so each
     * subtree is complete when it joins the container. Only the root call passes isTopGroup true.
     * If the inflated layout has no groups_items_layout, the child groups are skipped without
     * error.
     */
    public final void addGroupView(LinearLayout containerLayout, DisplayGroup displayGroup, boolean isTopGroup) {
        View groupView = createGroupView(displayGroup, isTopGroup);

        if (displayGroup.getGroups() != null) {
            LinearLayout groupItemsLayout = ((LinearLayout) groupView.findViewById(ResourceIds.groups_items_layout));
            if (groupItemsLayout != null) {
                for (DisplayGroup itemGroup : displayGroup.getGroups()) {
                    addGroupView(groupItemsLayout, itemGroup, false);
                }
            }
        }

        containerLayout.addView(groupView);
    }

    public final View createGroupView(DisplayGroup displayGroup, boolean isTopGroup) {
        // Inflated with a null parent. The container it is later added to therefore applies its
        // own default layout parameters.
        View view = inflater.inflate(LayoutIds.o2theme_contract_mobile_pack_item, null);

        HeaderLayout titleLayout = view.findViewById(ResourceIds.packs_layout);
        LinearLayout itemsLayout = view.findViewById(ResourceIds.packs_items_layout);

        ExtButton offerButton = view.findViewById(ResourceIds.offer_button);

        itemsLayout.setVisibility(View.VISIBLE);
        offerButton.setVisibility(View.GONE);

        // Only the root group shows the icon of its type; nested groups pass -1 instead.
        titleLayout.setDrawable(isTopGroup ? displayGroup.getType().getIcon() : -1);
        titleLayout.setText(displayGroup.getFrontendName());

        if (displayGroup.getItems() != null) {
            for (SubscriptionItem item : displayGroup.getItems()) {
                View itemView = null;
                // The type is matched case-insensitively, so "Pack" and "PACK" also take this
                // branch. Items of any other type, or whose lookup yields no view, are left out.
                if (item.getItemType().equalsIgnoreCase("pack")) {
                    itemView = createPackOfferView(itemsLayout, subscription.getOfferPackforPackItem(item), displayGroup);
                } else if (item.getItemType().equalsIgnoreCase("offer")) {
                    itemView = createOfferView(itemsLayout, subscription.getValidOfferForId(item.getId()), displayGroup);
                }

                if (itemView != null) {
                    itemsLayout.addView(itemView);
                }
            }
        }

        return view;
    }

    /**
     * Returns null unless the pack has booking info and its offer presentation maps to a category
     * other than NONE. For a CHANGE action it also builds the source pack the offer would replace.
     * That happens only when the subscription reports a unique pack to be replaced; otherwise
     * srcPack stays null.
     */
    public final View createPackOfferView(ViewGroup container, SubscriptionPack pack, DisplayGroup groupContext) {
        app.packs.SubscriptionPack targetPack = null;
        app.packs.SubscriptionPack srcPack = null;

        SubscriptionCategory category = null;
        if (pack != null && pack.getBookingInfo() != null) {
            category = SubscriptionCategory.fromValue(pack.getBookingInfo().getOfferPresentation());

            targetPack = new app.packs.SubscriptionPack.SubscriptionBuilder(getActivityContext()).fromEntryWithSubscription(pack, subscription);
            if (pack.getBookingInfo().getAction() == SubscriptionChangeType.CHANGE) {
                SubscriptionPack replaceMobilePack = subscription.getUniqueWillReplacePack(pack);
                if (replaceMobilePack != null) {
                    srcPack = new app.packs.SubscriptionPack.SubscriptionBuilder(getActivityContext()).fromEntryWithSubscription(replaceMobilePack, subscription);
                }
            }

            if (!category.equals(SubscriptionCategory.NONE)) {
                return PackRecommendedView.createRecommendedViewWithList(getActivityContext(), container, getTrackScreenname(), targetPack, srcPack, category, featureManager, displayGroup);
            }
        }
        return null;
    }

    /**
     * Offers always use the SHORTTERM category and have no source pack. A null offer, meaning no
     * valid offer was found for the id, yields null and the item is skipped.
     */
    public final View createOfferView(ViewGroup container, Offer offer, DisplayGroup groupContext) {
        SubscriptionCategory category = SubscriptionCategory.SHORTTERM;
        app.packs.SubscriptionPack targetPack = null;

        if (offer != null) {
            targetPack = new app.packs.SubscriptionPack.SubscriptionBuilder(getActivityContext()).fromOffer(offer);

            return PackRecommendedView.createRecommendedViewWithList(getActivityContext(), container, getTrackScreenname(), targetPack, null, category, featureManager, displayGroup);
        }
        return null;
    }

    /**
     * Prices of zero or below count as free. For example, 0 gives "in-app-pack-free" and 4.99
     * gives "in-app-pack-chargeable".
     */
    public final String getItemCategory(SubscriptionPack mOption) {
        StringBuilder builder = new StringBuilder();
        builder.append("in-app-pack-");
        builder.append(mOption.getPriceAmount() <= 0 ? "free" : "chargeable");
        return builder.toString();
    }

    public final String getItemId(SubscriptionPack mOption) {
        // Falls back to the frontend name when the pack id is empty.
        return StringUtils.isEmpty(mOption.getId()) ? mOption.getFrontendName() : mOption.getId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("pack_offers_list");
        // check if opened with extras
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            displayGroup = (DisplayGroup) extras.getSerializable("EXTRA_DISPLAYGROUP");
            subscription = (Subscription) extras.getSerializable("EXTRA_SUBSCRIPTION");

            deeplink = extras.getString("PACK_OFFER_ACTIVITY_DEEPLINK", "");
        }

        // recreation, restore data
        if (savedInstanceState != null) {
            // Saved state is read after the extras, so on recreation it replaces whatever the
            // intent carried.
            displayGroup = (DisplayGroup) savedInstanceState.getSerializable("EXTRA_DISPLAYGROUP");
            subscription = (Subscription) savedInstanceState.getSerializable("EXTRA_SUBSCRIPTION");
            deeplink = savedInstanceState.getString("PACK_OFFER_ACTIVITY_DEEPLINK", "");
        }

        // Kept in a field because createGroupView reuses it for every group view.
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(LayoutIds.o2theme_contract_mobile_pack_offer, null);
        setContentView(rootView);

        // The screen is built and tracked only when both models are present. Otherwise it logs and
        // finishes.
        if (displayGroup != null && subscription != null) {
            initLayout();

            AppLogger.logVerbose("CurrentSubscription: " + subscription.getTariffType());

            trackPackImpressions();

        } else {
            AppLogger.logDebug("No DisplayGroup and/or Subscription given!");
            if (!"".equals(deeplink)) {
                AppLogger.logVerbose("Deeplink: " + deeplink);
            }

            finish();
        }
    }

    @Override
    public void onPackConfigurationChanged() {
        super.onPackConfigurationChanged();
        // Closes the screen rather than rebuilding it from the held models.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLogin();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // remember data model
        outState.putSerializable("EXTRA_DISPLAYGROUP", displayGroup);
        outState.putSerializable("EXTRA_SUBSCRIPTION", subscription);
        outState.putString("PACK_OFFER_ACTIVITY_DEEPLINK", deeplink);

        super.onSaveInstanceState(outState);
    }

    public final String getListId() {
        // The list id falls back to the group's frontend name when the id is empty, the same rule
        // getItemId applies to packs.
        return StringUtils.isEmpty(displayGroup.getId()) ? displayGroup.getFrontendName() : displayGroup.getId();
    }

    /**
     * Builds one analytics item. The index is the 1-based position passed in by
     * trackPackImpressions, and the quantity is always 1.
     */
    public final Bundle createItemBundle(SubscriptionPack subscriptionPack, int index) {
        Bundle item = new Bundle();

        item.putString("item_list_id", getListId());
        item.putString("item_list_name", displayGroup.getFrontendName());

        item.putInt("index", index);
        item.putString("item_id", getItemId(subscriptionPack));
        item.putString("item_name", subscriptionPack.getFrontendName());
        item.putString("item_brand", "samplebrand");
        item.putDouble("price", subscriptionPack.getPriceAmount());
        item.putInt("quantity", 1);
        item.putString("item_category", getItemCategory(subscriptionPack));

        return item;
    }

    /**
     * Only items of the root's direct child groups are counted; the root's own items and deeper
     * groups are not. "offer" items and unresolved packs are skipped, and the index advances only
     * for packs that are added. For example, items [pack A, offer, pack B unresolved, pack C] give
     * A index 1 and C index 2.
     */
    public final void trackPackImpressions() {
        if (displayGroup == null || displayGroup.getGroups() == null || displayGroup.getGroups().isEmpty()) {
            return;
        }

        ArrayList<Bundle> packs = new ArrayList<>();
        for (DisplayGroup group : displayGroup.getGroups()) {
            if (group.getItems() == null || group.getItems().isEmpty()) {
                continue;
            }

            // positions are counted within each group
            int index = 1;
            for (SubscriptionItem subscriptionItem : group.getItems()) {
                if (subscriptionItem.getItemType().equalsIgnoreCase("pack")) {
                    SubscriptionPack offerPack = subscription.getOfferPackforPackItem(subscriptionItem);
                    if (offerPack != null) {
                        packs.add(createItemBundle(offerPack, index++));
                    }
                }
            }
        }

        // No event is sent when no pack was found.
        if (!packs.isEmpty()) {
            AnalyticsTracker.getInstance(getActivityContext()).trackViewItemList(getTrackScreenname(), packs.toArray(new Bundle[0]));
        }
    }
}
