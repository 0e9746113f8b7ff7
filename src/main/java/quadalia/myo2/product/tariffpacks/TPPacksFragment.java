/*
 * Shows the customer's bookable tariff packs and routes pack taps to the right booking screen.
 * loadCustomerData fetches the customer and stores its subscription. showPacksOrEmpty then either
 * requests an empty page or rebuilds listItems in configurePacks2, which hands them to PackAdapter
 * through setupScrollListener. List entries are headers plus pack entries taken from display
 * groups sorted by frontend rank. Taps go through actionHandler, which initClickHandler must set
 * before setupRecyclerView builds the adapter. Prepaid taps fetch precontractual info before
 * opening BookingActivity; postpaid or business taps open UdoPackActivity or BookPackActivity
 * directly. Standard pack entries that scroll into view collect analytics bundles in trackedItems,
 * which trackVisiblePacksFlush sends as one view-item-list event on pause or on a prepaid details
 * tap.
 */
package quadalia.myo2.product.tariffpacks;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import kotlin.Unit;


import app.packs.PreContractualInfoItemModel;
import app.packs.PreContractualInfoModel;
import app.packs.SubscriptionPack;
import app.pack.OfferNames;
import app.tariff.PackAdapter;
import app.topup.ui.TopupValueListener;
import app.params.ParamKey;
import app.params.ParamSet;
import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import dialogs.AlertLevel;
import dialogs.DialogService;
import faq2.FaqCategory;
import kotlin.jvm.functions.Function3;
import app.support.ServiceChecks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_datamodels.subscription.SubscriptionChangeType;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseReviser;
import quadalia.myo2.arch.repository.PrecontractualInfoRepository;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.booking.BookingActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.udp.udopack.UdoPackActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import velsalix.ExtTextLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java9.util.stream.StreamSupport;

import org.hitogo.button.core.Button;

/**
 * The host activity must implement TopupValueListener, or onAttach throws. All state lives in
 * public mutable fields shared between the load, list-building, click and tracking paths.
 */
public class TPPacksFragment extends BaseNavFragment {

    /**
     * Taken from the host activity in onAttach and cleared in onDetach. While it is null,
     * requestEmptyPage falls back to showing a layout state.
     */
    public TopupValueListener emptyPageListener;

    public View rootView;
    /**
     * Holds the last precontractual info read in handleBookingResponse. It stays null until a
     * response succeeds with data.
     */
    public PreContractualInfoModel preContractInfo = null;
    /**
     * Overwritten on each customer load that carries a subscription. Later copied into the
     * PreContractualInfoModel handed to BookingActivity.
     */
    public String email = "";
    /**
     * Overwritten on each customer load that carries a subscription. Passed to BookingActivity as
     * EXTRAS_CUSTOMER_ID.
     */
    public String customerId = "";

    /**
     * Null until the first customer load that has a subscription. configurePacks2,
     * processDisplayGroup, findDisplayGroupForPack and onDetailsClicked all dereference it, so
     * they are only meant to run after that load.
     */
    public Subscription subscription;

    /**
     * A raw list that mixes Header entries, pack entries and the voucher item. It is cleared and
     * refilled by configurePacks2, and the same list object is passed to the adapter.
     */
    public List listItems;
    public PackAdapter packAdapter;

    /**
     * Passed unchanged to every Header built in configurePacks2.
     */
    public LoginUtils loginUtils;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails at attach time for hosts that do not implement TopupValueListener.
            // The catch rethrows it with a message naming the activity.
            emptyPageListener = (TopupValueListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement IEmptyPageRequest");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so the list exists before any data load. configurePacks2 only ever clears
        // and refills this same instance.
        listItems = new ArrayList();
        setPendingTitle("show_pack_info");
        // Allows the user to trigger manual refreshes, which arrive through onRefresh.
        addRefreshTypes(RefreshMode.REFRESH_MANUAL_ALLOWED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(LayoutIds.o2theme_tariffpacks_dynamic, container, false);
        // Puts the view in layout state 0 until customer data arrives.
        showDefaultState();
        setupFaqLink();

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so that requestEmptyPage after detach uses the layout fallback instead of a
        // detached activity.
        emptyPageListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends any collected pack impressions once when the screen leaves the foreground.
        trackVisiblePacksFlush();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLogin();
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
        // Re-arms the flush so that impressions collected after returning to the screen can be
        // sent again.
        setListItemTracked(false);
    }

    /**
     * Handles refresh actions, reloading customer data when refresh is triggered.
     *
     * @param forceRefresh A boolean indicating if the refresh is forced.
     */
    @Override
    public void onRefresh(boolean forceRefresh) {
        super.onRefresh(forceRefresh);
        // The forceRefresh flag is passed straight through to CustomerRequest.Execute.
        loadCustomerData(forceRefresh);
    }

    @Override
    public void onViewArgumentsReady(Bundle arguments, Bundle savedState) {
        super.onViewArgumentsReady(arguments, savedState);
        // The click handler must exist before setupRecyclerView passes actionHandler into the
        // PackAdapter constructor. Reversing these calls would give the adapter a null or outdated
        // handler.
        initClickHandler();
        setupRecyclerView();
    }

    /**
     * Sets up the initial layout state of the root view.
     */
    private void showDefaultState() {
        showLayoutView(rootView, 0);
    }

    /**
     * Requests an empty page to be displayed.
     * If the emptyPageListener is set, it will be triggered with the value "pack".
     * Otherwise, the rootView will show the corresponding layout state.
     */
    private void requestEmptyPage() {
        // Example: a subscription without offers calls onValueSelected("pack") on the host. With
        // no host listener, layout state 204 is shown instead.
        if (emptyPageListener != null) {
            emptyPageListener.onValueSelected("pack");
        } else {
            showLayoutView(rootView, 204);
        }
    }

    /**
     * Initializes and sets up the click handler based on the subscription type.
     * If the subscription is prepaid mobile, the action handler is set to handle
     * details for prepaid users. If the subscription is postpaid or business,
     * the action handler is set to handle pack selection.
     */
    public final void initClickHandler() {
        // When the subscription is neither prepaid mobile nor postpaid or business, actionHandler
        // keeps its previous value, which is null on first use.
        if (SubscriptionManager.getInstance(requireContext()).isPrepaidMobile()) {
            // Function3 is raw, so its arguments are cast to the pack and category types. The
            // lambda returns the Unit result of the handler, which is null.
            actionHandler = (offerPack, willReplacePack, offerPresentation) ->
                    onDetailsClicked((SubscriptionPack) offerPack, (SubscriptionPack) willReplacePack, (SubscriptionCategory) offerPresentation);
        } else if (SubscriptionManager.getInstance(requireContext()).isPostpaidOrBusiness()) {
            actionHandler = (offerPack, willReplacePack, offerPresentation) ->
                    onPackClicked((SubscriptionPack) offerPack, (SubscriptionPack) willReplacePack, (SubscriptionCategory) offerPresentation);
        }
    }

    /**
     * Sets up the RecyclerView for displaying the list of packs.
     */
    private void setupRecyclerView() {
        packAdapter = new PackAdapter(requireContext(), actionHandler);
        // The same RecyclerView is looked up again in setupScrollListener to attach scroll
        // tracking.
        RecyclerView recyclerView = rootView.findViewById(ResourceIds.pack_recycler_view);
        // setupScrollListener only attaches its listener when the manager is a
        // LinearLayoutManager, so this choice is what enables impression tracking.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(packAdapter);
    }

    @Override
    public void postRefreshAndRecheck() {
        super.postRefreshAndRecheck();
        // Returns the view to layout state 0 after a refresh cycle completes.
        showDefaultState();
    }

    @Override
    public void postSilentRefresh() {
        super.postSilentRefresh();
        // Returns the view to layout state 0 after a silent refresh completes.
        showDefaultState();
    }

    /**
     * Loads customer data from the backend and updates the UI accordingly.
     *
     * @param forceRefresh Whether to force a refresh of the data.
     */
    public final void loadCustomerData(boolean forceRefresh) {
        // The anonymous subclass receives the request callbacks. Execute starts the request with
        // the caller's forceRefresh flag.
        new CustomerRequest(getHostActivity(), true) {
            @Override
            public void onData(RequestResult result) {
                quadalia.myo2.app_datamodels.customer.Customer customer = (quadalia.myo2.app_datamodels.customer.Customer) result.getDataModel();
                // When the customer or its subscription is missing, the stored fields and the list
                // are left as they were. Only the failure check below still runs.
                if (customer != null && customer.getSubscription() != null) {
                    subscription = customer.getSubscription();
                    email = customer.getEmail();
                    customerId = customer.getCustomerId();
                    // The result's what value becomes the layout state shown once the packs are
                    // built.
                    showPacksOrEmpty(result.getWhat());
                }

                // onData can still carry a failed result, so failure handling runs here as well as
                // in onFailure.
                if (result.isFailed()) {
                    handleRequestResultFailure(result);
                }
            }

            @Override
            public void onFailure(RequestResult result) {
                handleRequestResultFailure(result);
            }

            @Override
            public void onCancel(RequestResult result) {
            }
        }.Execute(forceRefresh);
    }

    /**
     * Shows the packs or an empty state based on the existence of subscription data and offers.
     *
     * @param lastWhat An integer representing the current state.
     */
    private void showPacksOrEmpty(int lastWhat) {
        if (subscription != null) {
            // Packs are rebuilt before the layout state switches, so the list is already filled
            // when it becomes visible.
            if (subscription.hasOffers()) {
                refreshPacks();
                showLayoutView(rootView, lastWhat);
            } else {
                requestEmptyPage();
            }
        } else {
            // Layout state -50 is shown when no subscription is stored.
            showLayoutView(rootView, -50);
        }
    }

    /**
     * Refreshes the packs data.
     */
    private void refreshPacks() {
        configurePacks2();
    }

    /**
     * Sets up a click listener on the FAQ link.
     */
    private void setupFaqLink() {
        ExtTextLink faqText = rootView.findViewById(ResourceIds.faqsLL);
        // Layouts without the faqsLL view simply skip the FAQ link.
        if (faqText != null) {
            // configureFaqView is inherited. It receives the FAQ text, the TARIFF category, the
            // click event name and the screen name for tracking.
            configureFaqView(faqText, StringResourceIds.TariffPacks_FAQ, FaqCategory.TARIFF, "tariff_option_help_clicked", getTrackingScreenName());
        }
    }

    private void configurePacks2() {
        AppLogger.logVerbose("configurePacks() called");
        // The display groups are sorted in place below, so the order change is visible to anyone
        // holding this same list.
        List<DisplayGroup> displayGroups = subscription.getOfferInfo().getDisplayGroups();
        // The voucher section is off unless the CMS flag is present and true.
        boolean displayVoucherHeader = getCmsFlag("tarifandoptionsVasPrepaidEnabled", false);

        // Sorts by ascending frontend rank: ranks 3, 1, 2 become 1, 2, 3. Collections.sort is
        // stable, so groups with equal ranks keep their incoming order.
        Collections.sort(displayGroups, TPPacksFragment::compareByFrontendRank);
        // Cleared so that a reload does not append a second copy of every entry.
        listItems.clear();
        for (DisplayGroup group : displayGroups) {
            // One header per top-level group. Items of nested subgroups are appended under this
            // header without headers of their own, and subgroups keep their incoming order.
            app.tariff.DisplayGroup.Header header = new app.tariff.DisplayGroup.Header(group.getFrontendName(), group.getType().getIcon(), null, CMSResourceHelper.getInstance(getContext()), loginUtils);
            listItems.add(header);
            processDisplayGroup(group);
        }

        // The voucher header and its single shared item always go after every display group.
        if (displayVoucherHeader) {
            // Preparar los componentes UI
            app.tariff.DisplayGroup.Header voucherHeader = new app.tariff.DisplayGroup.Header(getCmsString("tarifandoptionsTVandExtrasHeader"), OfferType.ENTERTAINMENT_MISC.getIcon(), null, CMSResourceHelper.getInstance(getContext()), loginUtils);
            app.tariff.DisplayGroup.PrepaidBookablePackItem voucherPage = app.tariff.DisplayGroup.PrepaidBookablePackItem.INSTANCE;
            // Añadir los componentes a la lista
            listItems.add(voucherHeader);
            listItems.add(voucherPage);
        }

        // This call also hands listItems to the adapter, so the rebuilt list only reaches the
        // screen through it.
        setupScrollListener();
    }

    /**
     * Returns a tracking bundle for a displayable pack
     *
     * @param item Offer pack
     * @return tracking bundle
     */
    public final Bundle buildAnalyticsBundle(DisplayGroup displayGroup, SubscriptionPack item, int index) {
        // Builds one Firebase item bundle: list id and name from the group, the caller's index,
        // the pack's id, name and price, a fixed quantity of 1, and a custom item_category key.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, OfferNames.getDisplayName(displayGroup));
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, displayGroup.getFrontendName());
        bundle.putInt(FirebaseAnalytics.Param.INDEX, index);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, OfferNames.getDisplayName(item.getPackEntry()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getPackName());
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "acmebrand");
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, item.getPriceAmount());
        bundle.putInt(FirebaseAnalytics.Param.QUANTITY, 1);
        bundle.putString("item_category", item.getItemPackCategory());
        return bundle;
    }

    public final void trackPackSelection(SubscriptionPack pack) {
        DisplayGroup rootGroup = findDisplayGroupForPack(pack);
        // Only packs with a positive price that sit in a known group are reported. A pack priced
        // 0, or one that findDisplayGroupForPack cannot place, sends no select-item event.
        if ((pack.getPriceAmount() > 0) && (rootGroup != null)) {
            AppLogger.logVerbose("selected pack position: " + rootGroup.getItemIndexForPrepaidUser(pack.getPackEntry()));
            // The index comes from the group's prepaid item position for this pack, the same value
            // logged on the line above.
            Bundle itemBundle = buildAnalyticsBundle(rootGroup, pack, rootGroup.getItemIndexForPrepaidUser(pack.getPackEntry()));
            Bundle selectItemBundle = new Bundle();
            // Firebase select-item events expect an array of item bundles, so the single bundle is
            // wrapped in a one-element Parcelable array.
            selectItemBundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{itemBundle});
            AnalyticsTracker.getInstance(getHostActivity()).trackSelectItem(getTrackingScreenName(), selectItemBundle);
        }
    }

    /**
     * A linear search over the top-level groups' direct items, matching on the offer pack's
     * service item code. The first matching group wins. Items in subgroups are not searched, and
     * null is returned when nothing matches, which makes callers skip tracking.
     */
    public final DisplayGroup findDisplayGroupForPack(SubscriptionPack pack) {
        if (subscription.getDisplayGroups() != null) {
            for (DisplayGroup group : subscription.getOfferInfo().getDisplayGroups()) {
                if (group.getItems() != null) {
                    for (SubscriptionItem item : group.getItems()) {
                        app.subscription.model.SubscriptionPack chargedPack = subscription.getOfferPackforPackItem(item);
                        if ((chargedPack != null) && pack.getServiceItemCode().equals(chargedPack.getServiceItemCode())) {
                            return group;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Ascending order by frontend rank. Integer.compare avoids the overflow that subtracting the
     * ranks could cause: rank 5 against rank 2 gives a positive result.
     */
    public static int compareByFrontendRank(DisplayGroup g1, DisplayGroup g2) {
        return Integer.compare(g1.getFrontendRank(), g2.getFrontendRank());
    }

    /**
     * Recursion is depth-first, so each subgroup's entries come after its parent's own items, in
     * the order returned by getGroups.
     */
    public final void processSubGroups(DisplayGroup group) {
        if (group.getGroups() != null) {
            for (DisplayGroup subGroup : group.getGroups()) {
                processDisplayGroup(subGroup);
            }
        }
    }


    public final void processDisplayGroup(DisplayGroup displayGroup) {
        if (displayGroup.getItems() != null) {
            // At most one entry is added per item: its pack item. A NONE presentation adds none.
            app.tariff.DisplayGroup listItem = null;
            for (SubscriptionItem item : displayGroup.getItems()) {
                listItem = null;
                // HEADER ITEM DISPLAY LOGIC
                app.subscription.model.SubscriptionPack bookedPack = subscription.getBookedPackForPackItem(item);
                if (bookedPack != null) {
                    SubscriptionPack packDto = new SubscriptionPack.SubscriptionBuilder(getHostActivity()).fromEntryWithSubscription(bookedPack, subscription);
                    String title = packDto.isMultiPack() ? getCmsString("multiPackDataHeader") : null;
                    listItem = createHeaderItem(packDto, title);
                }

                // PACK ITEM DISPLAY LOGIC
                app.subscription.model.SubscriptionPack offerPackforPackItem = subscription.getOfferPackforPackItem(item);
                // Items without an offer pack or without booking info add nothing at this step.
                if (offerPackforPackItem != null && offerPackforPackItem.getBookingInfo() != null) {
                    SubscriptionCategory offerPresentation = SubscriptionCategory.fromValue(offerPackforPackItem.getBookingInfo().getOfferPresentation());
                    SubscriptionPack offerPack = new SubscriptionPack.SubscriptionBuilder(getHostActivity()).fromEntryWithSubscription(offerPackforPackItem, subscription);
                    // A replacement pack is built only for CHANGE actions. Otherwise it is null,
                    // which later turns off the comparison view in onPackClicked.
                    SubscriptionPack willReplacePack = (offerPackforPackItem.getBookingInfo().getAction() == SubscriptionChangeType.CHANGE) ? new SubscriptionPack.SubscriptionBuilder(getHostActivity()).fromEntryWithSubscription(subscription.getUniqueWillReplacePack(offerPackforPackItem), subscription) : null;

                    // A NONE presentation skips createPackItem, so the value built by the
                    // booked-pack step above is what remains for the check below.
                    if (!offerPresentation.equals(SubscriptionCategory.NONE)) {
                        // Create item depending on offer presentation type
                        listItem = createPackItem(offerPack, willReplacePack, offerPresentation);

                    }
                    // createPackItem returns null for categories without a case, so this check
                    // keeps nulls out of the list.
                    if (listItem != null) {
                        listItems.add(listItem);
                    }
                }
            }
        }
        // Handle SubGroups
        processSubGroups(displayGroup);
    }

    public final app.tariff.DisplayGroup createPackItem(SubscriptionPack offerPack, SubscriptionPack willReplacePack, SubscriptionCategory offerPresentation) {
        app.tariff.DisplayGroup packItem = null;
        // Switching on an enum reference throws NullPointerException when offerPresentation is
        // null. Categories without a case, including NONE, leave packItem null.
        switch (offerPresentation) {
            case STANDARD:
                packItem = new app.tariff.DisplayGroup.Standard(offerPack, willReplacePack, offerPresentation);
                break;
            case ALTERNATIVE:
                packItem = new app.tariff.DisplayGroup.Alternative(offerPack, willReplacePack, offerPresentation);
                break;
            case RECOMMENDATION:
                packItem = new app.tariff.DisplayGroup.Recommendation(offerPack, willReplacePack, offerPresentation);
                break;
            case SHORTTERM:
                packItem = new app.tariff.DisplayGroup.ShortTerm(offerPack, willReplacePack, offerPresentation);
                break;
            case HOME:
                packItem = new app.tariff.DisplayGroup.Home(offerPack, willReplacePack, offerPresentation);
                break;
        }
        return packItem;
    }

    public final app.tariff.DisplayGroup createHeaderItem(SubscriptionPack packDto, String title) {
        // Wraps the booked pack in a Pack entry that carries the optional title and the flag true.
        return new app.tariff.DisplayGroup.Pack(packDto, title, true);
    }

    /**
     * Postpaid and business tap handler. UDO RC services open UdoPackActivity; data packs open
     * BookPackActivity without a current pack; every other pack also passes the pack it replaces
     * and a comparison flag. The null return satisfies the Unit type expected by Function3.
     */
    public final Unit onPackClicked(SubscriptionPack pack, SubscriptionPack packToReplace, SubscriptionCategory offerPresentation) {
        if (ServiceChecks.isUdoRcService(pack)) {
            AnalyticsTracker.getInstance(requireContext()).trackStandardClick(getTrackingScreenName(), "udo_offer_add_clicked");
            Intent intent = new Intent(requireContext(), UdoPackActivity.class);
            intent.putExtra("udoPackObjectKey", pack);
            startActivity(intent);
        } else if (pack.getPackType() == SubscriptionKind.DATA_PACK) { // DATA SNACK DISPLAY LOGIC
            AnalyticsTracker.getInstance(requireContext()).trackStandardClick(getTrackingScreenName(), "show_datasnac_pack_info");
            Intent intent = new Intent(requireContext(), BookPackActivity.class);
            intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", pack);
            intent.putExtra("EXTRAS_PRESENTATION_TYPE", offerPresentation);
            startActivity(intent);
        } else { // NORMAL PACK DISPLAY LOGIC
            AnalyticsTracker.getInstance(requireContext()).trackStandardClick(getTrackingScreenName(), "show_recommended_pack_info");
            // Only this branch sends a select-item event. The UDO and data-pack branches send only
            // the standard click.
            trackPackSelection(pack);
            Intent intent = new Intent(requireContext(), BookPackActivity.class);
            intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", pack);
            intent.putExtra("EXTRAS_CURRENT_PACK_DTO", packToReplace);
            // Comparison is shown only when a replaced pack exists and both packs are changeable
            // bookable data packs. For example, packToReplace null gives false.
            intent.putExtra("EXTRAS_DISPLAY_COMPARED", packToReplace != null && packToReplace.isChangeableBookableDataPack() && pack.isChangeableBookableDataPack());
            intent.putExtra("EXTRAS_PRESENTATION_TYPE", offerPresentation);
            startActivity(intent);
        }
        return null;
    }

    private Unit onDetailsClicked(SubscriptionPack pack, SubscriptionPack packToReplace, SubscriptionCategory offerPresentation) {
        AppLogger.logVerbose(this.getClass().getName() + " : in Details button click: " + subscription.getTariffType());
        // Flushes impressions and then marks them tracked, so the flush in onPause is skipped
        // until onResume clears the flag.
        trackVisiblePacksFlush();
        setListItemTracked(true);
        AnalyticsTracker.getInstance(requireContext()).trackStandardClick(getTrackingScreenName(), "show_recommended_pack_info");

        if (pack != null) {
            trackPackSelection(pack);
        }

        // The request always carries exactly one service item code: this pack's.
        ArrayList<String> itemCodes = new ArrayList<>();
        itemCodes.add(pack.getServiceItemCode());

        // bindOnce attaches the callback to a single repository read keyed by the joined codes.
        // The response then goes to handleBookingResponse with the same codes so they can be
        // checked against the returned items.
        bindOnce(repository.readData(
                ParamSet.builder()
                        .putString(ParamKey.SERVICE_ITEM_CODES, joinItemCodes(itemCodes)),
                true), response -> handleBookingResponse(itemCodes, pack, offerPresentation, (ApiResponse) response));
        return null;
    }

    /**
     * Opening the booking needs a successful response with data, a non-empty item list, and every
     * requested code present in it. Example: requesting code A but receiving only code B shows the
     * error dialog. Responses that are neither success-with-data nor failure do nothing.
     */
    public final void handleBookingResponse(ArrayList<String> itemCodes, SubscriptionPack pack, SubscriptionCategory offerPresentation, ApiResponse response) {
        if (ApiResponseReviser.isSuccessWithData(response)) {
            preContractInfo = (PreContractualInfoModel) response.getData();
            if ((preContractInfo != null) && !preContractInfo.getItems().isEmpty() && allItemsMatch(preContractInfo.getItems(), itemCodes)) {
                List<PreContractualInfoItemModel> items = preContractInfo.getItems();
                // Rebuilt with this fragment's stored email while keeping the response's order id
                // and items.
                PreContractualInfoModel modifiedPreContractualInfo = new PreContractualInfoModel(
                        email,
                        preContractInfo.getFrontendOrderId(),
                        items
                );
                Intent intent = new Intent(requireContext(), BookingActivity.class);
                intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", pack);
                intent.putExtra("EXTRAS_PRESENTATION_TYPE", offerPresentation);
                intent.putExtra("EXTRAS_CUSTOMER_ID", customerId);
                intent.putExtra("PRE_CONTRACTUAL_INFO_MODEL", modifiedPreContractualInfo);
                startActivity(intent);

            } else {
                showErrorDialog();
            }
        } else if (ApiResponseReviser.isFailure(response)) {
            showErrorDialog();
        }
    }

    /**
     * Joins the codes with commas and no spaces: A, B, C become "A,B,C". An empty list gives "".
     */
    private String joinItemCodes(ArrayList<String> itemCodes) {
        String result = "";
        boolean first = true;
        for (String code : itemCodes) {
            if (first) {
                first = false;
            } else {
                result += ",";
            }
            result += code;
        }
        return result;
    }

    /**
     * Null items give false. An empty code list gives true, because no code is checked. Extra
     * items whose codes were not requested do not cause a mismatch.
     */
    private boolean allItemsMatch(List<PreContractualInfoItemModel> preContractInfoItems, ArrayList<String> itemCodes) {
        if (preContractInfoItems == null) {
            return false;
        }
        for (String code : itemCodes) {
            if (!hasMatchingItem(preContractInfoItems, code)) {
                return false;
            }
        }
        return true;
    }

    private Boolean hasMatchingItem(List<PreContractualInfoItemModel> preContractInfoItems, String code) {
        // Uses the java9 stream backport's anyMatch, which stops at the first item whose code
        // matches.
        return StreamSupport.stream(preContractInfoItems)
                .anyMatch(item -> matchesServiceItemCode(code, item));
    }

    public static boolean matchesServiceItemCode(String code, PreContractualInfoItemModel item) {
        // Exact, case-sensitive string equality between the item's service item code and the
        // requested code.
        return item.getServiceItemCode().equals(code);
    }

    private void showErrorDialog() {
        // The Ok button is built first so the alert below can include it as its only button.
        Button errorActionButton = dialogService.create()
                .asTextButton()
                .addText("Ok")
                .build();

        // A DANGER-level alert that the user cannot dismiss by tapping outside it, showing the
        // generic error title and text.
        dialogService.create()
                .asDialogAlert()
                .setState(AlertLevel.DANGER)
                .asDismissible(false)
                .setTitle(StringResourceIds.generic_error_title)
                .addText(StringResourceIds.Generic_error_text)
                .addButton(errorActionButton)
                .show();
    }

    /**
     * Assigned in initClickHandler and passed to the PackAdapter constructor. It is invoked with
     * the offer pack, the replaced pack and the presentation category.
     */
    public Function3 actionHandler;
    /**
     * Read by onDetailsClicked to fetch precontractual info for the tapped pack.
     */
    public PrecontractualInfoRepository repository;
    /**
     * Used by showErrorDialog to build both the button and the alert.
     */
    public DialogService dialogService;

    /**
     * Impression bundles collected since the last flush. trackingIndex numbers them 0, 1, 2 within
     * that batch, and listItemTracked blocks a flush until it is reset.
     */
    public List<Bundle> trackedItems = new ArrayList<>();
    public int trackingIndex = 0;
    public boolean listItemTracked = false;

    /**
     * Flags used only by the scroll listener to decide when visible packs are scanned.
     */
    public boolean isScrolling;
    public boolean listAtEnd;
    /**
     * Kept so that a rebuild of the list replaces the previous listener instead of stacking a
     * second one.
     */
    private RecyclerView.OnScrollListener packScrollListener;

    // Listener implementation
    public final void setupScrollListener() {
        final RecyclerView recyclerView = rootView.findViewById(ResourceIds.pack_recycler_view);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The listener is attached only for a LinearLayoutManager, which it needs to read the
        // visible positions.
        if (manager instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
            if (packScrollListener != null) {
                recyclerView.removeOnScrollListener(packScrollListener);
            }
            packScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // When scrolling settles and isScrolling is false, the flags are set and the
                    // visible packs are scanned.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!isScrolling) {
                            isScrolling = true;
                            setListAtEnd(false);
                            trackVisiblePacks(layoutManager);
                        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            isScrolling = false;
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    super.onScrolled(recyclerView, dx, dy);
                    // Example: the first onScrolled of a gesture sees listAtEnd false, scans, and
                    // sets it true. Later onScrolled calls skip scanning until idle handling or
                    // setupScrollListener sets listAtEnd false again.
                    isScrolling = false;
                    if (!listAtEnd) {
                        setListAtEnd(true);
                        trackVisiblePacks(layoutManager);
                    }
                    AppLogger.logVerbose("list size= " + trackedItems.size());
                }
            };
            recyclerView.addOnScrollListener(packScrollListener);
        }

        // The rebuilt list reaches the adapter even when no scroll listener was attached.
        packAdapter.setItems(listItems);
        // Reset so the first scroll after a reload scans the visible packs.
        setListAtEnd(false);
    }

    /**
     * Scans the inclusive range of visible adapter positions and records each Standard entry that
     * has not been recorded yet.
     */
    public final void trackVisiblePacks(LinearLayoutManager layoutManager) {
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        AppLogger.logVerbose("first: " + firstItem + " Last: " + lastItem);

        for (int i = firstItem; i <= lastItem; i++) {
            app.tariff.DisplayGroup item = packAdapter.getPackItem(i);
            if (item instanceof app.tariff.DisplayGroup.Standard) {
                app.tariff.DisplayGroup.Standard standardItem = (app.tariff.DisplayGroup.Standard) item;
                // isEnabled acts as an already-recorded marker: an entry is recorded once and then
                // enabled. Entries without a matching group stay disabled, so they are tried again
                // on later scans.
                if (!standardItem.isEnabled()) {
                    DisplayGroup rootGroup = findDisplayGroupForPack(standardItem.getOfferPack());
                    if (rootGroup != null) {
                        // Postfix increment: the first recorded pack gets index 0, the next 1, and
                        // so on.
                        trackedItems.add(buildAnalyticsBundle(rootGroup, standardItem.getOfferPack(), trackingIndex++));
                        standardItem.setEnabled(true);
                    }
                }
            }
        }
    }

    public final void trackVisiblePacksFlush() {
        AppLogger.logVerbose("hasListItemTrackedBefore = " + listItemTracked);

        // Nothing is sent when this batch was already flushed or when no impressions were
        // collected.
        if (listItemTracked || trackedItems.isEmpty()) return;

        // The flag is set before sending, so a second call before onResume or a details tap sends
        // nothing.
        setListItemTracked(true);

        AnalyticsTracker.getInstance(getHostActivity()).trackViewItemList(
                getTrackingScreenName(), trackedItems.toArray(new Bundle[0]));

        // Clear the list items once they're tracked
        trackedItems = new ArrayList<>();
        trackingIndex = 0;
    }

    public void setListAtEnd(boolean listAtEnd) {
        // Read by onScrolled, and reset by the idle scroll handler and by setupScrollListener.
        this.listAtEnd = listAtEnd;
    }

    public void setListItemTracked(boolean listItemTracked) {
        // Set by the flush and by onDetailsClicked, and cleared in onResume.
        this.listItemTracked = listItemTracked;
    }
}
