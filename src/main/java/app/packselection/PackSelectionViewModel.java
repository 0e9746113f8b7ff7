/*
 * Builds the flat list of headers and pack or offer states for the pack selection screen and
 * collects analytics for the entries a user scrolls past. onLoad reads a DisplayGroup and a
 * Subscription from the Bundle, adds a header, then calls addPackItems. addPackItems and addGroups
 * call each other, so nested subgroups are flattened depth-first into the one packItems list,
 * which is then published through packItemsLiveData. For analytics, addVisibleItems treats a
 * state's enabled flag as "already reported" and appends one bundle per newly seen pack to
 * analyticsItems. sendViewItemList sends that batch and resetAnalytics clears it, while
 * sendSelectEvent sends a single select event on its own.
 */
package app.packselection;

import app.pack.OfferNames;
import app.packs.SubscriptionPack;
import app.tariff.PackAdapter;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.SubscriptionChangeType;
import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class PackSelectionViewModel extends ViewModelBase {
    public DisplayGroup displayGroup;
    public Subscription subscription;

    /**
     * Rebuilt by onLoad whenever both group and subscription are present; this same list instance
     * is set as the LiveData value.
     */
    public final List packItems = new ArrayList();
    public final MutableLiveData packItemsLiveData = new MutableLiveData();
    public MutableLiveData purchaseLiveData = new MutableLiveData();

    /**
     * Bundles for the packs reported visible since the last reset; resetAnalytics replaces it with
     * a new list rather than clearing it.
     */
    public List analyticsItems = new ArrayList();
    /**
     * Position written into each visible-item bundle; it goes up by one per reported pack and
     * returns to 0 on reset.
     */
    public int nextItemIndex = 0;
    /**
     * Starts false and is set true only when a non-null bundle lacks the group or the
     * subscription; a null bundle leaves it untouched.
     */
    public MutableLiveData emptyLiveData = new MutableLiveData(false);

    public final ActivityTracker activityTracker;
    public final CMSResourceHelper cmsHelper;
    public final LoginUtils loginUtils;

    public PackSelectionViewModel(ActivityTracker activityTracker, CMSResourceHelper cmsHelper, LoginUtils loginUtils) {
        this.activityTracker = activityTracker;
        this.cmsHelper = cmsHelper;
        this.loginUtils = loginUtils;
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);

        if (bundle != null) {
            displayGroup = (DisplayGroup) bundle.getSerializable("EXTRA_DISPLAYGROUP");
            subscription = (Subscription) bundle.getSerializable("EXTRA_SUBSCRIPTION");
            // since we have all data - prepare whole dataset now
            if (displayGroup != null && subscription != null) {
                // Clearing first keeps a second onLoad from appending the whole tree again after
                // the earlier entries.
                packItems.clear();

                // add header title
                app.tariff.DisplayGroup headerItem;
                // The top header uses the group type's icon, while subgroup headers in addGroups
                // pass -1 instead.
                if (displayGroup.getSubName() != null) {
                    headerItem = new app.tariff.DisplayGroup.Header(displayGroup.getFrontendName(), displayGroup.getType().getIcon(), displayGroup.getSubName(), cmsHelper, loginUtils);
                }
                else {
                    headerItem = new app.tariff.DisplayGroup.Header(displayGroup.getFrontendName(), displayGroup.getType().getIcon(), null, cmsHelper, loginUtils);
                }
                packItems.add(headerItem);
                // add pack items
                addPackItems(displayGroup);
                // Published only after the whole tree is flattened, so observers never see a
                // half-built list.
                packItemsLiveData.setValue(packItems);

            } else {
                emptyLiveData.setValue(true);
            }
        }
    }

    /**
     * Each subgroup adds its own header and then its items, and addPackItems calls back here.
     * Group A with subgroup B, which has subgroup C, gives: header A, A's items, header B, B's
     * items, header C, C's items.
     */
    public final void addGroups(DisplayGroup group) {
        // if we have groups - iterate over all groups
        if (group.getGroups() != null) {
            for (DisplayGroup subgroup : group.getGroups()) {
                app.tariff.DisplayGroup headerItem = new app.tariff.DisplayGroup.Header(subgroup.getFrontendName(), -1, subgroup.getSubName(), cmsHelper, loginUtils);
                packItems.add(headerItem);
                // add pack items
                addPackItems(subgroup);
            }
        }
    }

    // creates the state that matches the offer presentation, null for any other type
    public final app.tariff.DisplayGroup createOfferState(SubscriptionPack offerPack, SubscriptionPack bookedPack, SubscriptionCategory offerType) {
        app.tariff.DisplayGroup offerState = null;

        // depending on the type of offer create state
        switch (offerType) {
            case STANDARD:
                offerState = new app.tariff.DisplayGroup.Standard(offerPack, bookedPack, offerType);
                break;
            case ALTERNATIVE:
                offerState = new app.tariff.DisplayGroup.Alternative(offerPack, bookedPack, offerType);
                break;
            case RECOMMENDATION:
                offerState = new app.tariff.DisplayGroup.Recommendation(offerPack, bookedPack, offerType);
                break;
            case SHORTTERM:
                offerState = new app.tariff.DisplayGroup.ShortTerm(offerPack, bookedPack, offerType);
                break;
            case HOME:
                offerState = new app.tariff.DisplayGroup.Home(offerPack, bookedPack, offerType);
                break;
        }
        return offerState;
    }

    // returns the pack that the offer's pack entry will replace when its booking is a change, else null
    public SubscriptionPack findReplacedPack(SubscriptionPack offerPack) {
        SubscriptionPack replacedPack = null;
        // without pack entry or booking info nothing is replaced
        app.subscription.model.SubscriptionPack packEntry = offerPack.getPackEntry();
        if (offerPack.getPackEntry() == null || packEntry.getBookingInfo() == null) {
            return replacedPack;
        }

        app.subscription.model.SubscriptionPack packToCheck = null;

        // Only a CHANGE booking looks up the pack it will replace; any other action leaves
        // packToCheck null, so the method returns null.
        if (packEntry.getBookingInfo().getAction() == SubscriptionChangeType.CHANGE) {
            packToCheck = this.subscription.getUniqueWillReplacePack(packEntry);
        }

        if (packToCheck != null) {
            replacedPack = new SubscriptionPack.SubscriptionBuilder(activityTracker.getCurrentContext()).fromEntryWithSubscription(packToCheck, subscription);
            AppLogger.logVerbose("Booked pack is not null");
        }
        return replacedPack;
    }

    public MutableLiveData getEmptyLiveData() {
        return emptyLiveData;
    }

    public List getAnalyticsItems() { return this.analyticsItems; }

    /**
     * Maps each offer state type to its pack, and Pack states to their DTO; any other state, such
     * as a header, gives null, which makes addVisibleItems skip its analytics bundle.
     */
    public final SubscriptionPack getPackFromState(app.tariff.DisplayGroup offerState) {
        SubscriptionPack sp = null;
        if (offerState instanceof app.tariff.DisplayGroup.Standard) {
            sp = ((app.tariff.DisplayGroup.Standard) offerState).getOfferPack();
        } else if (offerState instanceof app.tariff.DisplayGroup.Home) {
            sp = ((app.tariff.DisplayGroup.Home) offerState).getOfferPack();
        } else if (offerState instanceof app.tariff.DisplayGroup.ShortTerm) {
            sp = ((app.tariff.DisplayGroup.ShortTerm) offerState).getOfferPack();
        } else if (offerState instanceof app.tariff.DisplayGroup.Recommendation) {
            sp = ((app.tariff.DisplayGroup.Recommendation) offerState).getOfferPack();
        } else if (offerState instanceof app.tariff.DisplayGroup.Alternative) {
            sp = ((app.tariff.DisplayGroup.Alternative) offerState).getOfferPack();
        } else if (offerState instanceof app.tariff.DisplayGroup.Pack) {
            sp = ((app.tariff.DisplayGroup.Pack) offerState).getPackDto();
        }
        return sp;
    }

    public MutableLiveData getPurchaseLiveData() {
        return this.purchaseLiveData;
    }

    public MutableLiveData getPackItemsLiveData() {
        return packItemsLiveData;
    }

    // create bundle based on Displaygroup and SubscriptionPack and index
    public final Bundle createAnalyticsBundle(DisplayGroup dg, SubscriptionPack sub, int index) {
        Bundle bItem = new Bundle();
        // The list id and name come from the group, the item id from the pack entry, and index is
        // whatever position the caller passes.
        bItem.putString("item_list_id", OfferNames.getDisplayName(dg));
        bItem.putString("item_list_name", dg.getFrontendName());
        bItem.putInt("index", index);
        bItem.putString("item_id", OfferNames.getDisplayName(sub.getPackEntry()));
        bItem.putString("item_name", sub.getPackName());
        bItem.putString("item_brand", "acmebrand");
        bItem.putDouble("price", sub.getPriceAmount());

        // quantity is always 1
        bItem.putInt("quantity", 1);
        bItem.putString("item_category", sub.getItemPackCategory());
        return bItem;
    }

    /**
     * For each item, a booked pack becomes a Pack state, and an offer pack with booking info can
     * replace that state. If an item has no offer pack, or its offer pack has no booking info, an
     * "offer" item can add a ShortTerm state after the booked one, so one item may give two
     * entries.
     */
    public final void addPackItems(DisplayGroup group) {
        app.subscription.model.SubscriptionPack offerPack;
        app.subscription.model.SubscriptionPack unique;
        SubscriptionPack packEntry;
        app.tariff.DisplayGroup offerState;

        List<SubscriptionItem> items = group.getItems();
        if (items != null && !items.isEmpty()) {
            for (SubscriptionItem item : items) {
                // the booked pack is shown unless the offer pack brings its own state
                unique = subscription.getBookedPackForPackItem(item);
                // Reset for every item so a replaced pack found for an earlier item is not passed
                // to a later offer state.
                packEntry = null;
                if (unique != null) {
                    SubscriptionPack bookedPack = new SubscriptionPack.SubscriptionBuilder(activityTracker.getCurrentContext()).fromEntryWithSubscription(unique, subscription);
                    String packTitle = null;

                    // Multi-packs get a CMS header title; other booked packs get a null title.
                    if (bookedPack.isMultiPack()) {
                        packTitle = cmsHelper.getString("multiPackDataHeader");
                    }
                    offerState = new app.tariff.DisplayGroup.Pack(bookedPack, packTitle, true);
                } else {
                    offerState = null;
                }

                // get offerpack for subscription item
                offerPack = subscription.getOfferPackforPackItem(item);
                if (offerPack != null && offerPack.getBookingInfo() != null) {
                    // items of type pack get no replaced pack
                    if (!item.getItemType().equalsIgnoreCase("PACK")
                            && offerPack.getBookingInfo().getAction() == SubscriptionChangeType.CHANGE) {
                        packEntry = new SubscriptionPack.SubscriptionBuilder(activityTracker.getCurrentContext()).fromEntryWithSubscription(subscription.getUniqueWillReplacePack(offerPack), subscription);
                    }

                    // The offer presentation value decides the state type; NONE keeps the
                    // booked-pack state chosen above.
                    SubscriptionCategory categoryState = SubscriptionCategory.fromValue(offerPack.getBookingInfo().getOfferPresentation());
                    SubscriptionPack mainPack = new SubscriptionPack.SubscriptionBuilder(activityTracker.getCurrentContext()).fromEntryWithSubscription(offerPack, subscription);

                    // A non-NONE category replaces the booked state. For example, RECOMMENDATION
                    // with a CHANGE booking on an item that is not a pack gives
                    // Recommendation(mainPack, replaced pack); with any other action the second
                    // argument stays null.
                    if (!categoryState.equals(SubscriptionCategory.NONE)) {
                        offerState = createOfferState(mainPack, packEntry, categoryState);
                    }
                    // With category NONE this adds the booked-pack state, and nothing when no pack
                    // is booked.
                    if (offerState != null) {
                        packItems.add(offerState);
                    }
                    // Skips the booked-pack fallback and the short-term check below, so an item
                    // with a booked offer pack adds at most one entry.
                    continue;
                }

                // show the booked pack when no offer pack brings its own state
                if (offerState != null) {
                    packItems.add(offerState);
                }

                // items without offer pack, such as shortterm offer ids
                if (item.getItemType().equalsIgnoreCase("offer")) {
                    // The offer is looked up by the item id and built with no replaced pack; with
                    // SHORTTERM, createOfferState always returns a ShortTerm state, so no null
                    // check is needed here.
                    app.tariff.DisplayGroup shortTermState = createOfferState(new SubscriptionPack.SubscriptionBuilder(activityTracker.getCurrentContext()).fromOffer(subscription.getValidOfferForId(item.getId())), null, SubscriptionCategory.SHORTTERM);
                    packItems.add(shortTermState);
                }
            }
        }

        // add group items as well
        addGroups(group);
    }

    /**
     * Walks the range inclusively. Each disabled state is reported once and then enabled, so
     * scrolling back adds nothing until resetAnalytics disables the states again. With
     * nextItemIndex 0 and a range holding a header and two packs, only the packs get bundles, with
     * indices 0 and 1.
     */
    public void addVisibleItems (int firstIndex, int lastIndex, PackAdapter packAdapter) {
        // collect analytics items for the visible range
        if (packAdapter == null || packAdapter.getItems().isEmpty()) {
            return;
        }

        // Every bundle takes its list id and name from displayGroup, so nothing is collected
        // before onLoad has set it.
        if (displayGroup == null) {
            return;
        }

        for (int y = firstIndex; y <= lastIndex; y++) {
            app.tariff.DisplayGroup os = packAdapter.getPackItem(y);
            if (os == null) {
                continue;
            }
            if (!os.isEnabled()) {
                SubscriptionPack sp = getPackFromState(os);
                if (sp != null) {
                    this.analyticsItems.add(createAnalyticsBundle(displayGroup, sp, nextItemIndex++));
                }
                // Set even when no bundle was made, so entries that have no pack are also marked
                // as seen.
                os.setEnabled(true);
            }
        }
    }

    /**
     * Disabling every adapter state lets all entries be reported again; earlier callers of
     * getAnalyticsItems keep the old list.
     */
    public final void resetAnalytics(PackAdapter packAdapter) {
        // loop over items and reset them
        this.nextItemIndex = 0;
        this.analyticsItems = new ArrayList();
        for (app.tariff.DisplayGroup os : (List<app.tariff.DisplayGroup>) packAdapter.getItems()) {
            os.setEnabled(false);
        }
    }

    public void sendSelectEvent(SubscriptionPack pack) {
        // Packs priced at zero or less send no select event.
        if (pack.getPriceAmount() <= 0.0) {
            return;
        }
        if (this.displayGroup == null) return;

        // The position comes from the group's own item index for the pack entry, not from the
        // adapter position or nextItemIndex.
        AppLogger.logVerbose("selected pack position: " + this.displayGroup.getItemIndex(pack.getPackEntry()));
        Bundle bItems = new Bundle();
        bItems.putParcelableArray("items", new Parcelable[]{createAnalyticsBundle(displayGroup, pack,displayGroup.getItemIndex(pack.getPackEntry()))});
        // just log corresponding value
        AppLogger.logVerbose("Event: PackSelect event fired : ");
        AnalyticsTracker.getInstance(activityTracker.getCurrentContext()).trackSelectItem(getScreenName(), bItems);
    }

    public void sendViewItemList(PackAdapter packAdapter) {
        if (this.analyticsItems.isEmpty()) {
            return;
        }

        // Nothing is sent while no visible pack has been collected; after sending, the reset
        // restarts indices at 0 and makes all entries reportable again.
        AnalyticsTracker.getInstance(activityTracker.getCurrentContext()).trackViewItemList(getScreenName(), (Bundle[]) this.analyticsItems.toArray(new Bundle[0]));
        // after sending reset analytics and analyticsItems
        resetAnalytics(packAdapter);
    }
}
