/*
 * Holds the observable state for the roaming usage detail screen. onLoad reads a UsageMonitorModel
 * and an initial WorldZone page from the bundle. Depending on whether that model has a fair use
 * policy, it binds pack data, per-zone usage streams, country lists and tab texts into the shared
 * fields, and marks the initially selected tab. The static helpers are the mappers handed to
 * bindObservableMapped. The three triggers open the roaming zones screen, the roaming main screen,
 * or a fair use URL read from CMS.
 */
package mibevo.detail;

import app.dialog4.DialogModel;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.usage3.WorldZones;
import app.usage4.InternationalTabTextProvider;
import app.usage4.RoamingCountryListProvider;
import app.usage4.RoamingUsageViewModel;
import app.usage4.UsageMonitorMapper;
import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.mibevo.UsageMonitorModel;

import overview.model.MessageViewState;

public class UsageDetailViewModel extends ViewModelBase {

    public final InternationalTabTextProvider tabTextProvider;
    public final CMSResourceHelper cmsHelper;
    public final RoamingCountryListProvider countryListProvider;
    public final RoamingUsageViewModel roamingUsageViewModel;
    public final UsageMonitorMapper usageMonitorMapper;

    public final NavigationHelper navigator;
    public final ObservableField<String> footerText = new ObservableField<>();
    /**
     * With a fair use policy, these flags mark the zone 1, zone 2 and zone 3/4 tabs. Without one,
     * wz1Selected marks zones 1/2, wz2Selected marks zones 3/4, and wz34Selected is never set, so
     * it stays false.
     */
    public final ObservableBoolean wz1Selected = new ObservableBoolean();
    public final ObservableBoolean wz2Selected = new ObservableBoolean();
    public final ObservableBoolean wz34Selected = new ObservableBoolean();

    /**
     * Despite its name, this holds tab text: the zone 1 tab text with fair use, otherwise whatever
     * the observeTabText stream yields.
     */
    public final ObservableField<String> primaryPlanVisible = new ObservableField<>();
    public final ObservableField<WorldZones> primaryItems = new ObservableField<>();

    public final ObservableField<String> primaryLabels = new ObservableField<>();
    /**
     * The DialogModel fields receive pack data and the MessageViewState fields receive zone usage,
     * whatever their names suggest; which source feeds which field depends on the fair use branch
     * in onLoad.
     */
    public final ObservableField<DialogModel> fairUseItems = new ObservableField<>();
    public final ObservableField<MessageViewState> zoneItems = new ObservableField<>();
    /**
     * Holds the zone 2 tab text with fair use, and the zone 3/4 tab text without it.
     */
    public final ObservableField<String> extraRowVisible = new ObservableField<>();
    public final ObservableField<WorldZones> secondaryItems = new ObservableField<>();
    public final ObservableField<String> secondaryLabels = new ObservableField<>();
    public final ObservableField<DialogModel> fairUseLabel = new ObservableField<>();
    public final ObservableField<MessageViewState> zoneLabel = new ObservableField<>();

    /**
     * detailVisible, footerLabel, fairUseHelpLabel, fairUseLinkVisible and zoneFlag are written
     * only in the fair use branch, so without a fair use policy they stay null.
     */
    public final ObservableField<String> detailVisible = new ObservableField<>();
    public final ObservableField<WorldZones> footerLabel = new ObservableField<>();
    public final ObservableField<String> fairUseHelpLabel = new ObservableField<>();
    public final ObservableField<DialogModel> fairUseLinkVisible = new ObservableField<>();
    public final ObservableField<MessageViewState> zoneFlag = new ObservableField<>();
    /**
     * Starts false and becomes true only when the loaded model has a fair use policy.
     */
    public final ObservableField<Boolean> fairUseEnabled = new ObservableField<>(false);


    public UsageDetailViewModel(final RoamingUsageViewModel roamingUsageViewModel,
                                final UsageMonitorMapper usageMonitorMapper,
                                final InternationalTabTextProvider tabTextProvider,
                                final CMSResourceHelper cmsHelper,
                                final RoamingCountryListProvider countryListProvider,
                                final NavigationHelper navigator) {

        this.roamingUsageViewModel = roamingUsageViewModel;
        this.usageMonitorMapper = usageMonitorMapper;
        this.tabTextProvider = tabTextProvider;
        this.cmsHelper = cmsHelper;
        this.countryListProvider = countryListProvider;
        this.navigator = navigator;
    }

    public ObservableField<String> getFairUseHelpLabel() {
        return fairUseHelpLabel;
    }

    public ObservableField<String> getFooterText() {
        return footerText;
    }

    public ObservableBoolean getWz1Selected() {
        return wz1Selected;
    }

    public ObservableBoolean getWz2Selected() {
        return wz2Selected;
    }

    public ObservableBoolean getWz34Selected() {
        return wz34Selected;
    }

    public ObservableField<Boolean> getFairUseEnabled() {
        return fairUseEnabled;
    }

    public ObservableField<MessageViewState> getZoneItems() {
        return zoneItems;
    }

    public ObservableField<MessageViewState> getZoneLabel() {
        return zoneLabel;
    }

    public ObservableField<MessageViewState> getZoneFlag() {
        return zoneFlag;
    }

    public ObservableField<DialogModel> getFairUseItems() {
        return fairUseItems;
    }

    public ObservableField<DialogModel> getFairUseLabel() {
        return fairUseLabel;
    }

    public ObservableField<DialogModel> getFairUseLinkVisible() {
        return fairUseLinkVisible;
    }

    public ObservableTrigger getOnDataPolicy() {
        return onDataPolicy;
    }

    public ObservableField<String> getPrimaryPlanVisible() {
        return primaryPlanVisible;
    }

    public ObservableField<String> getExtraRowVisible() {
        return extraRowVisible;
    }

    public ObservableField<String> getDetailVisible() {
        return detailVisible;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        UsageMonitorModel aggregator = (UsageMonitorModel) savedInstanceState.getSerializable("usageAggregator");
        WorldZone targetZone = (WorldZone) savedInstanceState.getSerializable("initialWorldZonePage");

        // The footer text is loaded from CMS in both branches, before the branch is chosen.
        footerText.set(cmsHelper.getString("usageMonitorDetailInternationalFooterText"));
        // With a fair use policy zones 1, 2 and 3/4 get their own tabs, otherwise zones 1/2 and 3/4
        if (aggregator.hasFairUsePolicy()) {
            // Each call hands bindObservableMapped a source, a target field and a static mapper.
            // The three pack sources feed the three DialogModel fields one to one.
            this.bindObservableMapped(usageMonitorMapper.loadActivePack(), fairUseItems, UsageDetailViewModel::passPrimaryPlan);
            this.bindObservableMapped(usageMonitorMapper.loadSecondZonePack(), fairUseLabel, UsageDetailViewModel::passZoneMetric);
            this.bindObservableMapped(usageMonitorMapper.loadThirdZonePack(), fairUseLinkVisible, UsageDetailViewModel::passSecondaryMetric);

            // With fair use, zones 1, 2 and 3/4 each get their own usage stream, bound to
            // zoneItems, zoneLabel and zoneFlag in that order.
            this.bindObservableMapped(roamingUsageViewModel.observeZone1Usage(aggregator), zoneItems, UsageDetailViewModel::passFairUseDetail);
            this.bindObservableMapped(roamingUsageViewModel.observeZone2Usage(aggregator), zoneLabel, UsageDetailViewModel::passFooterDetail);
            this.bindObservableMapped(roamingUsageViewModel.observeZone3And4Usage(aggregator), zoneFlag, UsageDetailViewModel::passSecondaryDetail);

            // The same country list is loaded twice, once mapped to its items and once to its
            // label. Each pair of calls invokes the provider separately, and the same pattern
            // holds for part 2 and for the combined list.
            this.bindObservableMapped(countryListProvider.loadCountryListPart1(), primaryItems, UsageDetailViewModel::footerItemsOf);
            this.bindObservableMapped(countryListProvider.loadCountryListPart1(), primaryLabels, UsageDetailViewModel::footerLabelOf);

            this.bindObservableMapped(countryListProvider.loadCountryListPart2(), secondaryItems, UsageDetailViewModel::fairUseItemsOf);
            this.bindObservableMapped(countryListProvider.loadCountryListPart2(), secondaryLabels, UsageDetailViewModel::fairUseLabelOf);

            bindObservableMapped(countryListProvider.loadCountryListCombined(), footerLabel, UsageDetailViewModel::zoneItemsOf);
            bindObservableMapped(countryListProvider.loadCountryListCombined(), fairUseHelpLabel, UsageDetailViewModel::zoneLabelOf);

            // equals is called on the constant, so a null target is simply no match. For example,
            // WZ2 sets only wz2Selected, while WZ1_2 sets none of the three flags in this branch.
            wz1Selected.set(WorldZone.WZ1.equals(targetZone));
            wz2Selected.set(WorldZone.WZ2.equals(targetZone));
            wz34Selected.set(WorldZone.WZ3_4.equals(targetZone));

            // These tab texts are fixed strings taken once from the provider, unlike the stream
            // used in the branch without fair use.
            primaryPlanVisible.set(tabTextProvider.zone1TabText());
            extraRowVisible.set(tabTextProvider.zone2TabText());
            detailVisible.set(tabTextProvider.zone34TabText());
            fairUseEnabled.set(true);
        } else {
            // Without fair use, only two packs are bound: the combined packs go to fairUseItems
            // and the third-zone pack goes to fairUseLabel.
            this.bindObservableMapped(usageMonitorMapper.loadCombinedPacks(), fairUseItems, UsageDetailViewModel::passFairUseMetric);
            this.bindObservableMapped(usageMonitorMapper.loadThirdZonePack(), fairUseLabel, UsageDetailViewModel::passFooterMetric);

            // Zone usage collapses to two streams, zones 1/2 and zones 3/4, so zoneFlag is left
            // unbound.
            bindObservableMapped(roamingUsageViewModel.observeZone1And2Usage(aggregator), zoneItems, UsageDetailViewModel::passPrimaryDetail);
            bindObservableMapped(roamingUsageViewModel.observeZone3And4Usage(aggregator), zoneLabel, UsageDetailViewModel::passZoneDetail);

            bindObservableMapped(countryListProvider.loadCountryListSingle(), primaryItems, UsageDetailViewModel::primaryItemsOf);
            bindObservableMapped(countryListProvider.loadCountryListSingle(), primaryLabels, UsageDetailViewModel::primaryLabelOf);

            bindObservableMapped(countryListProvider.loadCountryListCombined(), secondaryItems, UsageDetailViewModel::secondaryItemsOf);
            bindObservableMapped(countryListProvider.loadCountryListCombined(), secondaryLabels, UsageDetailViewModel::secondaryLabelOf);

            // Here the first tab's text comes from an observable stream rather than from a
            // one-time call.
            this.bindObservableMapped(tabTextProvider.observeTabText(), primaryPlanVisible, UsageDetailViewModel::passThroughText);

            // Only two tabs exist in this branch. For example, a WZ3_4 target sets wz2Selected to
            // true, while a WZ1 or WZ2 target matches neither check and leaves both flags false.
            wz1Selected.set(WorldZone.WZ1_2.equals(targetZone));
            wz2Selected.set(WorldZone.WZ3_4.equals(targetZone));

            extraRowVisible.set(tabTextProvider.zone34TabText());
        }
    }

    /**
     * Every mapper from here to passFairUseMetric forwards to zoneLabelOf, zoneItemsOf,
     * passFairUseDetail or passPrimaryPlan, some of them through passZoneMetric. So each one ends
     * in either a null-safe ItemGroup accessor or an identity return.
     */
    static String footerLabelOf(final ItemGroup given0) {
        return zoneLabelOf(given0);
    }

    static WorldZones footerItemsOf(final ItemGroup given0) {
        return zoneItemsOf(given0);
    }

    static MessageViewState passZoneDetail(final MessageViewState given0) {
        return passFairUseDetail(given0);
    }

    static MessageViewState passPrimaryDetail(final MessageViewState given0) {
        return passFairUseDetail(given0);
    }

    static DialogModel passZoneMetric(final DialogModel given0) {
        return passPrimaryPlan(given0);
    }

    static String primaryLabelOf(final ItemGroup given0) {
        return zoneLabelOf(given0);
    }

    static WorldZones primaryItemsOf(final ItemGroup given0) {
        return zoneItemsOf(given0);
    }

    static String secondaryLabelOf(final ItemGroup given0) {
        return zoneLabelOf(given0);
    }

    static WorldZones secondaryItemsOf(final ItemGroup given0) {
        return zoneItemsOf(given0);
    }

    static MessageViewState passSecondaryDetail(final MessageViewState given0) {
        return passFairUseDetail(given0);
    }

    static MessageViewState passFooterDetail(final MessageViewState given0) {
        return passFairUseDetail(given0);
    }

    static DialogModel passFooterMetric(final DialogModel given0) {
        return passZoneMetric(given0);
    }

    static DialogModel passFairUseMetric(final DialogModel given0) {
        return passZoneMetric(given0);
    }

    static String fairUseLabelOf(final ItemGroup given0) {
        return zoneLabelOf(given0);
    }

    static WorldZones fairUseItemsOf(final ItemGroup given0) {
        return zoneItemsOf(given0);
    }

    static String passThroughText(final String given0) {
        return given0;
    }

    /**
     * A null group gives a null label instead of throwing, which keeps the mapping from failing
     * when no group is present.
     */
    static String zoneLabelOf(final ItemGroup given0) {
        return given0 == null ? null : given0.getLabel();
    }

    static WorldZones zoneItemsOf(final ItemGroup given0) {
        return given0 == null ? null : given0.getItems();
    }

    static DialogModel passSecondaryMetric(final DialogModel given0) {
        return passZoneMetric(given0);
    }

    static DialogModel passPrimaryPlan(final DialogModel given0) {
        return given0;
    }

    static MessageViewState passFairUseDetail(final MessageViewState given0) {
        return given0;
    }

    /**
     * The argument is cast to WorldZones, so any other non-null type throws ClassCastException. A
     * null argument casts fine and is then ignored by openZones, so nothing is opened.
     */
    public final ObservableTrigger onFairUseInfo = new ObservableTrigger() {
        @Override
        public void execute(Object zone) {
            this.openZones((WorldZones) zone);
        }

        public void openZones(WorldZones zones) {
            if (zones != null) {
                getNavigator(UsageDetailViewModel.this).open(IntentFactory.openRoamingZones(zones));
            }
        }
    };

    public ObservableTrigger getOnFairUseInfo() {
        return onFairUseInfo;
    }

    public ObservableField<WorldZones> getPrimaryItems() {
        return primaryItems;
    }

    public ObservableField<WorldZones> getSecondaryItems() {
        return secondaryItems;
    }

    public ObservableField<WorldZones> getFooterLabel() {
        return footerLabel;
    }

    public ObservableField<String> getPrimaryLabels() {
        return primaryLabels;
    }

    public ObservableField<String> getSecondaryLabels() {
        return secondaryLabels;
    }

    /**
     * Ignores its argument and always opens the roaming main screen.
     */
    public final ObservableTrigger onDataPolicy = new ObservableTrigger() {
        @Override
        public void execute(Object any) {
            getNavigator(UsageDetailViewModel.this).open(IntentFactory.openRoamingMain());
        }
    };

    /**
     * Reads the url field of the fairUsePolicyInfoWebView CMS entry, parses it, and opens it
     * through the navigator with ACTION_VIEW.
     */
    public final ObservableTrigger onFairUseUrl = new ObservableTrigger() {
        @Override
        public void execute(Object any) {
            String uri = getCmsHelper(UsageDetailViewModel.this).getStringField("fairUsePolicyInfoWebView", "url");
            getNavigator(UsageDetailViewModel.this).launchUri(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    };

    /**
     * Static accessors that the anonymous triggers use to reach the enclosing instance's navigator
     * and CMS helper.
     */
    public static NavigationHelper getNavigator(final UsageDetailViewModel given0) {
        return given0.navigator;
    }

    public static CMSResourceHelper getCmsHelper(final UsageDetailViewModel given0) {
        return given0.cmsHelper;
    }
}
