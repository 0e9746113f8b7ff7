/*
 * Shows a mobile contract's booked packs, recommended offers and data-automatic status, built from
 * a Subscription model and an optional UsageSubscription loaded through an RDMProvider.
 * createBinding sets up the screen, hides the data section, registers bindContent as a view-model
 * callback and then calls initModels. When results arrive, handleModelResults stores them in
 * shared fields, tracks contract status and calls bindContent, which fills the views from the
 * stored subscription. Display groups become nested cards through recursion, and the view model
 * decides which groups appear and which are drawn as roaming selection items. Navigation requests
 * for pack booking or data options are served from the stored subscription and dataGroup.
 */
package quadalia.myo2.contract;

import app.packs.SubscriptionPack;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.resources.StyleIds;

import app.pack.PackBookingIntents;
import app.pack.view.PackBookedView;
import app.pack.view.PackRecommendedView;

import app.base.nav.ArchFragment;

import app.databinding.HeaderBinding6;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;


import app.usage3.UsageSubscription;

import analytics2.AnalyticsTracker;

import faq2.FaqCategory;
import faq2.FaqUsageId;

import model.RequestModel;

import quadalia.myo2.app_datamodels.subscription.DataPackStatus;
import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.Offer;
import quadalia.myo2.app_datamodels.subscription.PackStatus2;
import quadalia.myo2.app_datamodels.subscription.PackStep;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.SubscriptionChangeType;
import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.app_navigation.NavigationRequest;
import quadalia.myo2.app_navigation.NavigationTarget;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.help.faq.FaqLinkBinder;
import quadalia.myo2.help.faq.FaqNavigator;
import quadalia.myo2.help.faq.LegacyFaqNavigator;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.product.pack.postpaid_pack.PackOfferActivity;
import quadalia.myo2.mibevo.DataAutomaticActivity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import subclasses.ExtButton;
import subclasses.HeaderLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContractMobileFragment extends ArchFragment<ContractMobileViewModel> {
    /**
     * Set as soon as any bound display group has type ENTERTAINMENT_MISC; it is only ever OR-ed,
     * so once true it stays true across rebinds, and updateHeaderVisibility reads it.
     */
    public boolean hasEntertainmentMisc;
    /**
     * Created by initModels during binding creation; onRefresh asks it to load the models again.
     */
    public RDMProvider modelProvider;
    /**
     * Assigned by setupFaq only when the FAQ container view exists; applyFaqVisibility and
     * openFaqHelp read it.
     */
    public FaqNavigator faqNavigator;
    /**
     * Latest Subscription taken from handleModelResults; it stays null until the first result, and
     * bindContent and postNavigationAction do nothing with it until it is set.
     */
    public Subscription subscription;
    /**
     * Usage model, requested only when the session was valid when initModels ran, so it can stay
     * null; it is passed to the booked-pack builder.
     */
    public UsageSubscription offersModel;
    public View rootView;
    public LayoutInflater layoutInflater;
    /**
     * Bookable offer group of the DATA display group, remembered by bindOfferButton so a later
     * DATA_OPTIONS navigation request can open it.
     */
    public DisplayGroup dataGroup;

    /**
     * Taken from the view model in createBinding and used for the roaming help handover.
     */
    public LoginUtils loginUtils;

    /**
     * Hides the whole data section until bindContent shows it again, and re-runs FAQ setup, which
     * builds a new LegacyFaqNavigator on every call.
     */
    private void hideDataLayout() {
        rootView.findViewById(ResourceIds.data_layout).setVisibility(View.GONE);
        setupFaq();
    }

    /**
     * The Subscription model is always requested; the usage model is added only when
     * isSessionValid() holds at this moment. Both are flagged to predeliver and to refresh only
     * manually. The anonymous provider hands every completed result list to handleModelResults.
     */
    private void initModels() {
        final List<RequestModel> models = new ArrayList<>();

        models.add(new Subscription().setPredeliver(true).setOnlyManualRefreshable(true));
        if (isSessionValid()) models.add(new UsageSubscription().setPredeliver(true).setOnlyManualRefreshable(true));


        modelProvider = new RDMProvider(this) {
            @Override
            public void onCompleted(List<RDMResult> result) {
                handleModelResults(result);
            }
        }.registerModels(models);
    }

    /**
     * Has no effect before the first subscription arrives, so the view-model callback that calls
     * it may fire early without binding anything.
     */
    private void bindContent() {
        if (subscription != null) {
            bindDataAutomatic(subscription);
            bindDisplayGroups(subscription);

            rootView.findViewById(ResourceIds.data_layout).setVisibility(View.VISIBLE);

            rootView.findViewById(ResourceIds.data_layout).setVisibility(View.VISIBLE);


            // Runs after bindDisplayGroups because that pass sets hasEntertainmentMisc, which this
            // section's header visibility depends on.
            updateVasPacksSection();
        }
    }

    /**
     * Shows the data-automatic link only when the current data pack has a data-automatic status
     * that is ENABLED and has at least one step; each of the three other branches hides the
     * container. The non-empty check matters because onDataAutomaticClicked reads the first step.
     */
    public final void bindDataAutomatic(final Subscription subscription) {


        final View dataAutoContainer = rootView.findViewById(ResourceIds.autoLL);
        final TextView textViewAuto = (TextView) dataAutoContainer.findViewById(ResourceIds.linkText);

        if(subscription.getCurrentDataPack() != null){

            if(subscription.getCurrentDataPack().getDataAutomatic() != null){
                final DataPackStatus dataAutomatic = subscription.getCurrentDataPack().getDataAutomatic();


                if(dataAutomatic.getStatus() == PackStatus2.ENABLED && !dataAutomatic.getSteps().isEmpty()){
                    dataAutoContainer.setVisibility(View.VISIBLE);

                    textViewAuto.setText(getString(StringResourceIds.DataAutomatic_Link));
                    rootView.findViewById(ResourceIds.dataautomatic_activated_layout).setVisibility(View.VISIBLE);


                    dataAutoContainer.setOnClickListener(view -> onDataAutomaticClicked(dataAutomatic, view));
                }
                else {
                    dataAutoContainer.setVisibility(View.GONE);
                }
            }
            else {
                dataAutoContainer.setVisibility(View.GONE);
            }
        }
        else {
            dataAutoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the pack list from scratch: old views are removed, the groups are sorted by rank,
     * and each group is added when the header is not shown or the view model reports it visible.
     * isRoamingOnly chooses the compact selection view over the full pack card. Without a view
     * model no group is added. A null group list hides the booked-packs header instead.
     */
    public final void bindDisplayGroups(Subscription subscription) {
        if (subscription.getDisplayGroups() != null) {
            final LinearLayout packLayout = (LinearLayout) rootView.findViewById(ResourceIds.pack_layout);
            packLayout.removeAllViews();

            // Ascending by frontend rank, e.g. groups ranked 3, 1, 2 are added in the order 1, 2,
            // 3.
            Collections.sort(subscription.getDisplayGroups(), ContractMobileFragment::compareByRank);

            for (final DisplayGroup group : subscription.getDisplayGroups()) {
                hasEntertainmentMisc = hasEntertainmentMisc || group.getType().equals(OfferType.ENTERTAINMENT_MISC);
                if (getViewModel() != null) {
                    if (!getViewModel().getShowHeader().get() || getViewModel().isGroupVisible(group.getType())) {
                        packLayout.addView(getViewModel().isRoamingOnly(group.getType()) ? createSelectionItemView(group) : createPackItemView(subscription, group, true));
                    }
                }
            }
        } else {
            rootView.findViewById(ResourceIds.booked_packs_header_tv).setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one group card and fills header, packs, offer button and subgroups in that order.
     * main is true only for top-level groups, so nested subgroups get the category title style and
     * always have their offer button hidden.
     */
    public final View createPackItemView(Subscription subscription, DisplayGroup displayGroup, boolean main) {
        View itemView                    = layoutInflater.inflate(LayoutIds.o2theme_contract_mobile_pack_item, null);
        HeaderLayout header              = (HeaderLayout) itemView.findViewById(ResourceIds.packs_layout);
        TextView subName                 = (TextView) itemView.findViewById(ResourceIds.pack_sub_name);
        LinearLayout packItemsLayout     = (LinearLayout) itemView.findViewById(ResourceIds.packs_items_layout);
        ExtButton link                   = (ExtButton) itemView.findViewById(ResourceIds.offer_button);
        LinearLayout groupItemLayout     = (LinearLayout) itemView.findViewById(ResourceIds.groups_items_layout);

        //Bind header
        bindHeader(displayGroup, main, header, subName);

        //Bind packs
        addBookedAndOfferPacks(subscription, displayGroup, packItemsLayout);

        //Bind Offer
        bindOfferButton(subscription, displayGroup, link, main);

        //Bind subgroups
        addGroupItems(subscription, displayGroup, groupItemLayout);

        return itemView;
    }

    /**
     * Per item of the group, first adds a booked-pack view when the subscription has a booked pack
     * for it, then at most one recommended view. A null item list adds nothing.
     */
    public final void addBookedAndOfferPacks(Subscription subscription, DisplayGroup displayGroup, LinearLayout packItemsLayout) {
        if (displayGroup.getItems() == null) {
            return;
        }

        for (SubscriptionItem packItem : displayGroup.getItems()) {

            // This pack is the model type app.subscription.model.SubscriptionPack; the builder
            // converts it into the imported view-level SubscriptionPack with usage counters.
            app.subscription.model.SubscriptionPack suppressedBookedPack = subscription.getBookedPackForPackItem(packItem);

            if (suppressedBookedPack != null) {
                final SubscriptionPack bookedPack = new SubscriptionPack.SubscriptionBuilder(getHostActivity()).fromEntryWithCounters(suppressedBookedPack, subscription, offersModel);
                packItemsLayout.addView(PackBookedView.createBookedPackView(getHostActivity(), packItemsLayout, getTrackingScreenName(), bookedPack, featureFlags));
            }

            SubscriptionCategory suppressedOfferCategory = null;
            SubscriptionPack suppressedOfferPack = null;
            SubscriptionPack replacePack = null;
            app.subscription.model.SubscriptionPack offerPackforPackItem = subscription.getOfferPackforPackItem(packItem);

            // With booking info, the offer presentation chooses the category, and a CHANGE action
            // also builds the pack the offer would replace so the recommended view can show both.
            if (offerPackforPackItem != null && offerPackforPackItem.getBookingInfo() != null) {
                suppressedOfferCategory = SubscriptionCategory.fromValue(offerPackforPackItem.getBookingInfo().getOfferPresentation());
                suppressedOfferPack = new SubscriptionPack.SubscriptionBuilder(getHostActivity()).fromEntryWithSubscription(offerPackforPackItem, subscription);
                if (offerPackforPackItem.getBookingInfo().getAction() == SubscriptionChangeType.CHANGE) {
                    replacePack = new SubscriptionPack.SubscriptionBuilder(getHostActivity()).fromEntryWithSubscription(subscription.getUniqueWillReplacePack(offerPackforPackItem), subscription);
                }
            } else {
                // Without booking info, an item of type "offer" in any letter case is shown as
                // SHORTTERM, using the valid offer with the same id.
                if (packItem.getItemType().equalsIgnoreCase("offer")) {
                    suppressedOfferCategory = SubscriptionCategory.SHORTTERM;
                    Offer validOfferForId = subscription.getValidOfferForId(packItem.getId());
                    if (validOfferForId != null) {
                        suppressedOfferPack = new SubscriptionPack.SubscriptionBuilder(getHostActivity()).fromOffer(validOfferForId);
                    }
                }
            }

            // A recommendation needs a category other than NONE and a built pack, e.g. an "offer"
            // item whose id has no valid offer adds nothing.
            if (suppressedOfferCategory != null && !suppressedOfferCategory.equals(SubscriptionCategory.NONE) && suppressedOfferPack != null) {
                packItemsLayout.addView(PackRecommendedView.createRecommendedView(getHostActivity(), packItemsLayout, getTrackingScreenName(), suppressedOfferPack, replacePack, suppressedOfferCategory, featureFlags));
            }
        }
    }

    /**
     * Only a top-level group with offers for its type keeps its link visible. offerGroup may come
     * back null: the title then is empty and a click only tracks. For a DATA group the offer group
     * is also stored in dataGroup.
     */
    public final void bindOfferButton(Subscription subscription, DisplayGroup displayGroup, ExtButton link, boolean main) {
        if (main && subscription.hasOffersForDisplayGroupType(displayGroup.getType())) {
            final DisplayGroup offerGroup = subscription.getOfferInfoOptionsBookable(displayGroup.getType());
            link.setText(getBookableTitle(offerGroup));
            link.setOnClickListener(view -> onBookableOptionClicked(displayGroup, offerGroup, view));

            if (displayGroup.getType().equals(OfferType.DATA)) {
                dataGroup = offerGroup;
            }
        } else {
            link.setVisibility(View.GONE);
        }
    }

    /**
     * Each subgroup becomes a nested card through createPackItemView with main false, so this
     * recursion follows the group tree to its full depth.
     */
    public final void addGroupItems(Subscription subscription, DisplayGroup displayGroup, LinearLayout groupItemLayout) {
        if (displayGroup.getGroups() != null) {
            for (DisplayGroup group : displayGroup.getGroups()) {
                groupItemLayout.addView(createPackItemView(subscription, group, false));
            }
        }
    }

    /**
     * The sub-name line shows only when the group has one and isUsagesAbove80() holds; tapping it
     * starts the roaming help handover. Top-level headers get the section title style, nested ones
     * the category style.
     */
    public final void bindHeader(DisplayGroup displayGroup, boolean main, HeaderLayout header, TextView subName) {
        header.setText(displayGroup.getFrontendName());
        header.setDrawable(displayGroup.getType().getIcon());

        if (displayGroup.getSubName() != null && isUsagesAbove80()) {
            subName.setVisibility(View.VISIBLE);
            subName.setText(displayGroup.getSubName());
            subName.setOnClickListener(this::onRoamingHelpClicked);
        } else {
            subName.setVisibility(View.GONE);
        }

        header.setTextAppearance(main ? StyleIds.font_label_sectionTitle : StyleIds.font_label_categoryTitle);
    }

    /**
     * Binds the header model mapped by the view model; without a view model the inflated view is
     * returned unbound.
     */
    public final View createSelectionItemView(DisplayGroup displayGroup) {
        HeaderBinding6 binding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.o2theme_contract_mobile_selection_item, null, false);
        if (getViewModel() != null)
            binding.setHeaderModel(getViewModel().mapPack(displayGroup));
        return binding.getRoot();
    }

    /**
     * Only when the faqsLL view exists: binds the FAQ link text with the TARIF category, then
     * observes the navigator so each change re-evaluates the container's visibility.
     */
    private void setupFaq() {
        View owner = rootView.findViewById(ResourceIds.faqsLL);
        if (owner != null) {
            faqNavigator = new LegacyFaqNavigator();
            FaqLinkBinder.builder(faqNavigator)
                    .bindView(owner, getString(StringResourceIds.TariffPacks_FAQ))
                    .faqType(FaqCategory.TARIF)
                    .show(getActivity());

            faqNavigator.observe(value -> applyFaqVisibility(owner, value));
        }
    }

    /**
     * Ignores the observed value and asks the navigator for the TARIF state; only VISIBLE_DEFAULT
     * and VISIBLE_UDP show the container and make it clickable, every other state hides it.
     */
    public final void applyFaqVisibility(View owner, Object value) {
        final FaqNavigator.Visibility visibility = faqNavigator.getVisibilityForType(getActivity(), FaqCategory.TARIF);
        switch (visibility) {
            case VISIBLE_DEFAULT:
            case VISIBLE_UDP:
                owner.setVisibility(View.VISIBLE);
                owner.setOnClickListener(view -> onFaqHelpClicked(view));
                break;

            default:
                owner.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        isLoggedIn();
    }

    /**
     * Models are requested again only when the base class reports stale data; forced and the
     * current refreshing state are passed through.
     */
    @Override
    public void onRefresh(boolean forced) {
        super.onRefresh(forced);
        if (isDataStale()) {
            modelProvider.requestModels(forced, isRefreshing());
        }
    }

    /**
     * Stores each result by the model type it is for, so a later result of the same type
     * overwrites an earlier one. Failure handling runs per result after the type checks. Binding
     * happens once after the loop, and only when a subscription exists.
     */
    public final void handleModelResults(List<RDMResult> results) {
        for (RDMResult result : results) {

            if (result.isFor(Subscription.class)) {
                subscription = result.getDataModel();
            }

            if (result.isFor(UsageSubscription.class)) {
                offersModel = result.getDataModel();
            }

            if (result.isFailed()) {
                handleRequestResultFailure(result.getRequestResult());
            }
        }

        if (subscription != null) {
            trackContractStatus();
            bindContent();
            // A deactivated subscription takes the failure path with code 6 and skips pending
            // navigation.
            if (subscription.isDeactivated()) {
                handleRequestFailed(6);
            } else {
                applyPendingNavigation();
            }
        }
    }

    public final boolean isVasPostpaidEnabled() {
        getCmsFlag("tarifandoptionsVasPostpaidEnabled", true);
        // The VAS section stays hidden whatever the CMS flag says.
        return false;
    }

    @Override
    public void postRefreshAndRecheck() {
        // After a refresh-and-recheck the data section is hidden again and reappears only when new
        // results reach bindContent.
        super.postRefreshAndRecheck();
        hideDataLayout();
    }

    @Override
    public void postSilentRefresh() {
        super.postSilentRefresh();
        // Same hiding as after a refresh-and-recheck, here for a silent refresh.
        hideDataLayout();
    }

    /**
     * Serves two destinations once a subscription exists: PACK starts booking for the pack carried
     * in the request, and DATA_OPTIONS opens the stored dataGroup. Each destination is marked done
     * only when it was handled here.
     */
    @Override
    public void postNavigationAction(NavigationRequest request) {
        super.postNavigationAction(request);
        if (request.hasDest(NavigationTarget.PACK) && subscription != null) {
            final SubscriptionPack pack = (SubscriptionPack) request.getData();

            if (pack != null) {
                PackBookingIntents.startBookPack(getHostActivity(), subscription, pack);
                request.setDone(NavigationTarget.PACK);
            }
        }
        if (request.hasDest(NavigationTarget.DATA_OPTIONS) && subscription != null && dataGroup != null) {
            openPackOffer(dataGroup);
            request.setDone(NavigationTarget.DATA_OPTIONS);
        }
    }

    /**
     * Tracks the click, then starts DataAutomaticActivity only when the first step has an amount.
     * The extras carry the step count, the first step's volume and its price, e.g. three steps of
     * 1024 MB give times 3 and dataVolumeMB 1024. Relies on bindDataAutomatic having attached this
     * listener only for a non-empty step list.
     */
    public final void onDataAutomaticClicked(DataPackStatus dataAutomatic, View view) {
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "manage_data_automatic_deactivation_clicked");
        Intent dataAutomaticIntent = new Intent(getHostActivity().getApplicationContext(), DataAutomaticActivity.class);
        dataAutomaticIntent.putExtra("EXTRAS_TARGET", FaqUsageId.INFO_DATAAUTOMATIC);
        final PackStep packStep = dataAutomatic.getSteps().get(0);
        if (packStep.getAmount() != null) {
            dataAutomaticIntent.putExtra("times", dataAutomatic.getSteps().size());
            dataAutomaticIntent.putExtra("dataVolumeMB", packStep.getVolumeMB());
            dataAutomaticIntent.putExtra("price", packStep.getAmount().getAmount());
            startActivity(dataAutomaticIntent);
        }
    }

    public final void onFaqHelpClicked(View view) {
        hideKeyboard2();
        openFaqHelp();
    }

    /**
     * Passes the CMS text for TarifFAQRoamingAusland to the login handover, using the loginUtils
     * set in createBinding.
     */
    public final void onRoamingHelpClicked(View view) {
        final String LINK_TEXT = getCmsString("TarifFAQRoamingAusland");
        loginUtils.startLoginHandover(LINK_TEXT,null);
    }

    /**
     * The click is tracked with the parent group's id even when offerGroup is null; only a
     * non-null group opens the offer screen.
     */
    public final void onBookableOptionClicked(DisplayGroup parentDisplayGroup, DisplayGroup offerGroup, View view) {
        AnalyticsTracker.getInstance(getActivity()).trackStandardClickWithInfo(getTrackingScreenName(), "bookable_options_clicked", parentDisplayGroup.getId());
        if (offerGroup != null) {
            openPackOffer(offerGroup);
        }
    }

    /**
     * Sends one event chosen by the mobile and hardware counts, e.g. 1 mobile and 2 hardware give
     * contract_one_contract_with_billingplan, 3 mobile and 0 hardware give
     * contract_multiple_contracts_without_billingplan. Without mobile subscriptions
     * contract_no_contract is sent.
     */
    public final void trackContractStatus() {
        SubscriptionManager manager = SubscriptionManager.getInstance(getHostActivity());

        if (SubscriptionManager.getInstance(getHostActivity()).hasMobileSubscriptions()) {
            if (manager.getMobileCount() == 1 && manager.getHardwareCount() > 0) {
                AnalyticsTracker.getInstance(getHostActivity()).trackCustomEvent(getTrackingScreenName(), "contract_one_contract_with_billingplan");
            } else if (manager.getMobileCount() == 1 && manager.getHardwareCount() == 0) {
                AnalyticsTracker.getInstance(getHostActivity()).trackCustomEvent(getTrackingScreenName(), "contract_one_contract_without_billingplan");
            } else if (manager.getMobileCount() > 1 && manager.getHardwareCount() == 0) {
                AnalyticsTracker.getInstance(getHostActivity()).trackCustomEvent(getTrackingScreenName(), "contract_multiple_contracts_without_billingplan");
            } else if (manager.getMobileCount() > 1 && manager.getHardwareCount() > 0) {
                AnalyticsTracker.getInstance(getHostActivity()).trackCustomEvent(getTrackingScreenName(), "contract_multiple_contracts_with_billingplan");
            }
        } else {
            AnalyticsTracker.getInstance(getHostActivity()).trackCustomEvent(getTrackingScreenName(), "contract_no_contract");
        }
    }

    /**
     * Starts the FAQ screen only when the navigator returns an intent; faqNavigator must already
     * be set by setupFaq.
     */
    public final void openFaqHelp() {
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "tariff_option_help_clicked");
        Intent intent = faqNavigator.createIntent(getActivity(), FaqCategory.TARIF, false, getTrackingScreenName());
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Hands the chosen offer group and the current subscription to PackOfferActivity as intent
     * extras.
     */
    public final void openPackOffer(DisplayGroup offerDisplayGroup) {
        Intent intent = new Intent(getActivity(), PackOfferActivity.class);
        intent.putExtra("EXTRA_DISPLAYGROUP", offerDisplayGroup);
        intent.putExtra("EXTRA_SUBSCRIPTION", subscription);
        startActivity(intent);
    }

    /**
     * The header text is always set from CMS; header visibility is adjusted only in the branch
     * where the VAS section is enabled.
     */
    public final void updateVasPacksSection() {
        LinearLayout vas = (LinearLayout) rootView.findViewById(ResourceIds.vas_packs);
        HeaderLayout mainHeader = (HeaderLayout) rootView.findViewById(ResourceIds.header);

        mainHeader.setText(getCmsString("tarifandoptionsTVandExtrasHeader"));

        if(isVasPostpaidEnabled()){
            vas.setVisibility(View.VISIBLE);
            updateHeaderVisibility(mainHeader);
        }
        else {
            vas.setVisibility(View.GONE);
        }
    }

    /**
     * The header shows only when no ENTERTAINMENT_MISC group has been bound.
     */
    public final void updateHeaderVisibility(HeaderLayout mainHeader) {
        if(!hasEntertainmentMisc){
            mainHeader.setVisibility(View.VISIBLE);
        }
        else {
            mainHeader.setVisibility(View.GONE);
        }
    }


    /**
     * Null yields an empty title; ENTERTAINMENT_MISC uses a fixed string, and any other type
     * inserts the group's frontend name into the bookable-link format.
     */
    public final String getBookableTitle(DisplayGroup displayGroup) {
        if (displayGroup == null) {
            return "";
        } else {
            return displayGroup.getType().equals(OfferType.ENTERTAINMENT_MISC) ? getString(StringResourceIds.Packs_Bookable_Display_Group_Misc) : String.format(getString(StringResourceIds.Packs_Bookable_Link), displayGroup.getFrontendName());
        }
    }

    /**
     * Builds the screen with the dynamic contract layout, the view model with argument 10, screen
     * name "contract", data-driven refresh and manual refresh allowed.
     */
    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder
                .layout(LayoutIds.o2theme_contract_mobile_dynamic)
                .viewModel(ContractMobileViewModel.class, 10)
                .screenName("contract")
                .refreshMode(RefreshMode.REFRESH_BY_DATA, RefreshMode.REFRESH_MANUAL_ALLOWED)
                .build(new ScreenListener<ContractMobileViewModel>() {
                    @Override
                    public void onBindingCreated(ContractMobileViewModel viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                        super.onBindingCreated(viewModel, binding, savedInstanceState);

                        // Fails at once when no view model is given, since the rest of the setup
                        // reads from it.
                        if (viewModel == null) {
                            throw new IllegalArgumentException("contractMobileViewModel not set!");
                        }

                        // rootView and layoutInflater must be set before hideDataLayout and any
                        // binding, which look up views through them.
                        rootView = binding.getRoot();
                        layoutInflater = getLayoutInflater();
                        loginUtils = viewModel.getLoginUtils();

                        hideDataLayout();

                        // Registered before initModels so every later view-model change rebinds
                        // the content once data is there.
                        viewModel.addCallback(() -> bindContent());

                        initModels();
                    }
                });
    }

    /**
     * Ascending by frontend rank; Integer.compare avoids the overflow a subtraction could cause.
     */
    public static int compareByRank(final DisplayGroup o1, final DisplayGroup o2) {
        return Integer.compare(o1.getFrontendRank(), o2.getFrontendRank());
    }

}
