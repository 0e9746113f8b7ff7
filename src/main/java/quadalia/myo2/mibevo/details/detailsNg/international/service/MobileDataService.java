/*
 * Builds the two roaming mobile data cards, one for world zones 1-2 and one for zones 3-4. Each
 * card method asks PackService for the roaming packs of its zones (and, for 1-2, whether EU
 * regulation is active) and passes the responses to FunctionUtil.multiBind. The callback picks the
 * active pack and derives two flags from it: whether it has a pay-as-you-go option and whether it
 * has a daily cycle. Those flags choose the header, the usage figures and the lines set on a fresh
 * builder from the factory. A missing or failed response makes the callback return null instead of
 * a card.
 */
package quadalia.myo2.mibevo.details.detailsNg.international.service;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import app.subscription.model.CycleType;
import quadalia.myo2.app_datamodels.common.PacksEntry;
import app.usage3.DataUnit;
import quadalia.myo2.app_datamodels.mibevo.Usage;
import quadalia.myo2.app_datamodels.mibevo.WorldZone;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.test.LabelValuePair;
import quadalia.myo2.arch.test.MobileDataOverview;
import quadalia.myo2.arch.test.MobileDataOverviewViewModelBuilder;
import quadalia.myo2.arch.test.MobileDataOverviewViewModelBuilderFactory;
import quadalia.myo2.arch.util.FunctionUtil;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.model.PackDto;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.mibevo.DataVolumeFormatter;
import quadalia.myo2.mibevo.UsageAggregator;
import quadalia.myo2.utils.UnboxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps no state beyond the injected collaborators; each call builds a new builder and a new card.
 */
public class MobileDataService extends ViewModelBase {

    /**
     * Supplies the context needed to build the PackDto for the active pack.
     */
    private final ActivityContextProvider contextProvider;
    private final MobileDataOverviewViewModelBuilderFactory factory;
    private final PackService packService;
    private final DataVolumeFormatter dataVolumeFormatter;
    private final TextAccessor textAccessor;
    private final CMSResourceHelper cmsResourceHelper;

    @Inject
    public MobileDataService(MobileDataOverviewViewModelBuilderFactory factory,
                             PackService packService,
                             DataVolumeFormatter dataVolumeFormatter,
                             TextAccessor textAccessor,
                             CMSResourceHelper cmsResourceHelper,
                             ActivityContextProvider contextProvider) {
        this.factory = factory;
        this.packService = packService;
        this.dataVolumeFormatter = dataVolumeFormatter;
        this.textAccessor = textAccessor;
        this.cmsResourceHelper = cmsResourceHelper;
        this.contextProvider = contextProvider;
    }

    /**
     * True when a zone's packs response cannot be used because it is null, unsuccessful, or has a
     * null body. Checking the body here lets the callers pass getBody() straight to addAll.
     */
    private boolean invalidWorldZoneResponse(@Nullable final ApiResponse<List<PacksEntry>> response) {
        return ((response == null) || (!response.isSuccessful()) || (response.getBody() == null));
    }

    /**
     * Combines the WZ1 pack list, the WZ2 pack list and the EU-regulation flag into one card; the
     * callback yields null whenever any of the three responses is unusable.
     */
    public LiveData<MobileDataOverview> getMobileDataCardForWZ1And2(final UsageAggregator usageAggregator) {
        return FunctionUtil.multiBind(packService.getRoamingDataPacks(WorldZone.WZ_1), packService.getRoamingDataPacks(WorldZone.WZ_2), packService.isEuRegulationActive(),
                (wz1Response, wz2Response, isEuRegulationActiveResponse) -> {
                    // The EU flag response only has to be present and successful; its body is not
                    // checked here.
                    if ((invalidWorldZoneResponse(wz1Response)) || (invalidWorldZoneResponse(wz2Response)) || ((isEuRegulationActiveResponse == null) || (!isEuRegulationActiveResponse.isSuccessful()))) {
                        return null;
                    } else {
                        // The flag decides which zones count. When it is set, only WZ2 packs and
                        // usage are used and the headers say "2". Otherwise WZ1 and WZ2 are merged
                        // and the headers say "1-2".
                        final boolean isEuRegulationActive = UnboxUtil.safeUnbox(isEuRegulationActiveResponse.getBody());
                        List<PacksEntry> packs = new ArrayList<>();
                        if (!isEuRegulationActive) {
                            packs.addAll(wz1Response.getBody());
                            packs.addAll(wz2Response.getBody());
                        } else {
                            packs.addAll(wz2Response.getBody());
                        }
                        // The active pack is chosen from the merged list, so with regulation off
                        // WZ1 and WZ2 packs compete. The PackDto built from it supplies the
                        // pay-as-you-go and daily-cycle flags that steer everything below.
                        final PacksEntry activePack = InternationalServiceUtil.getCurrentActivePack(packs);
                        final PackDto activePackDto = InternationalServiceUtil.buildActivePackDto(activePack, contextProvider.getContext());
                        final boolean hasPayGoOption = InternationalServiceUtil.hasPayGoOption(activePackDto);
                        final boolean hasDailyPack = InternationalServiceUtil.hasActiveCycleType(activePackDto, CycleType.DAILY);
                        final Usage usageForWZ;
                        final Usage usageForWZ1;
                        if (!isEuRegulationActive) {
                            // usageForWZ is the headline figure and follows the daily flag.
                            // usageForWZ1 is always the non-daily figure, which feeds the monthly
                            // detail line.
                            usageForWZ = InternationalServiceUtil.getUsageForWZ(usageAggregator, hasDailyPack, WorldZone.WZ_1, WorldZone.WZ_2);
                            usageForWZ1 = InternationalServiceUtil.getUsageForWZ(usageAggregator, false, WorldZone.WZ_1, WorldZone.WZ_2);
                            // WZ1 datacard usage is subtracted from one figure only. With a daily
                            // pack it comes off the monthly figure shown in the detail header.
                            // Without one it comes off the headline figure, since both figures
                            // were then computed with the daily flag false.
                            if (hasDailyPack) {
                                usageForWZ1.subtract(usageAggregator.getDatacardsWZ1Usage());
                            } else {
                                usageForWZ.subtract(usageAggregator.getDatacardsWZ1Usage());
                            }
                        } else {
                            usageForWZ = InternationalServiceUtil.getUsageForWZ(usageAggregator, hasDailyPack, WorldZone.WZ_2);
                            usageForWZ1 = InternationalServiceUtil.getUsageForWZ(usageAggregator, false, WorldZone.WZ_2);
                        }
                        final String header;
                        if (!isEuRegulationActive) {
                            // The day-pack title is used only for a daily pack without a
                            // pay-as-you-go option; every other case gets the generic roaming
                            // title with the zone text.
                            header = (hasDailyPack && !hasPayGoOption ? textAccessor.getText(R.string.Roaming_MobileData_WZ1_WZ2_DayPack_Title, "1-2") : textAccessor.getText(R.string.Roaming_MobileData_Title, "1-2"));
                        } else {
                            header = (hasDailyPack && !hasPayGoOption ? textAccessor.getText(R.string.Roaming_MobileData_WZ1_WZ2_DayPack_Title, "2") : textAccessor.getText(R.string.Roaming_MobileData_Title, "2"));
                        }
                        final MobileDataOverviewViewModelBuilder builder = factory.create();
                        builder.setHeader(header);

                        final String usageString = dataVolumeFormatter.formatDataVolume(usageForWZ.getCurrentUsageAsVolume());
                        // With pay-as-you-go only the used volume is shown in bold. Otherwise the
                        // bold usage is followed by "/" and the active pack's total, which
                        // getTotalVolume returns in megabytes and the formatter renders from
                        // DataUnit.MB.
                        if (hasPayGoOption) {
                            builder.addMainEntry(new LabelValuePair("<b>" + usageString + "</b>", " " + textAccessor.getText(R.string.udp_usage_detail_usage_total)));
                        } else {
                            final long totalVolumeMB = InternationalServiceUtil.getTotalVolume(activePack);
                            final String totalVolume = dataVolumeFormatter.formatDataVolume(totalVolumeMB, DataUnit.MB);
                            builder.addMainEntry(new LabelValuePair("<b>" + usageString + "</b>" + "/" + totalVolume, " " + textAccessor.getText(R.string.udp_usage_detail_usage_total)));
                        }
                        // Same condition as the day-pack header. It adds the CMS daily duration
                        // text and a detail header with the monthly usage, which already carries
                        // the datacard subtraction from above.
                        if (!hasPayGoOption && hasDailyPack) {
                            builder.addCenterLine("<b>" + cmsResourceHelper.getCMSResource("usageMonitorDailyDurationInfo") + "</b>");
                            final String monthlyUsageString = dataVolumeFormatter.formatDataVolume(usageForWZ1.getCurrentUsageAsVolume());
                            final LabelValuePair detailEntry = new LabelValuePair(cmsResourceHelper.getCMSResource("usageMonitorDetailSumInMonth"), monthlyUsageString);
                            builder.setDetailHeader(detailEntry);
                        }
                        // Every card ends with the bold bill cycle line and a hidden button.
                        builder.addBottomLine("<b>" + usageAggregator.getDisplayBillCycleInfo() + "</b>");
                        final MobileDataOverview dataOverview = builder.setButtonVisible(false).get();
                        return dataOverview;
                    }
                });
    }

    /**
     * Builds the zones 3-4 card from the WZ3 and WZ4 pack lists. No EU-regulation check applies
     * here, and a daily pack is one with either a 24-hour or a daily cycle.
     */
    public LiveData<MobileDataOverview> getMobileDataCardForWZ3And4(final UsageAggregator usageAggregator) {
        return FunctionUtil.multiBind(packService.getRoamingDataPacks(WorldZone.WZ_3), packService.getRoamingDataPacks(WorldZone.WZ_4),
                (wz3Response, wz4Response) -> {
                    if ((invalidWorldZoneResponse(wz3Response)) || invalidWorldZoneResponse(wz4Response)) {
                        return null;
                    } else {
                        List<PacksEntry> packs = new ArrayList<>(wz3Response.getBody());
                        packs.addAll(wz4Response.getBody());
                        final PacksEntry activePack = InternationalServiceUtil.getCurrentActivePack(packs);
                        final PackDto activePackDto = InternationalServiceUtil.buildActivePackDto(activePack, contextProvider.getContext());
                        final boolean hasPayGoOption = InternationalServiceUtil.hasPayGoOption(activePackDto);
                        final boolean hasDailyPack = InternationalServiceUtil.hasActiveCycleType(activePackDto, CycleType.HOUR24LY) || InternationalServiceUtil.hasActiveCycleType(activePackDto, CycleType.DAILY);
                        final String header = (!hasPayGoOption && hasDailyPack ? textAccessor.getText(R.string.Roaming_MobileData_WZ3_WZ4_DayPack_Title) : textAccessor.getText(R.string.Roaming_MobileData_Title, "3-4"));
                        final MobileDataOverviewViewModelBuilder builder = factory.create();
                        builder.setHeader(header);

                        // The monthly detail line is always set, using the combined non-daily
                        // usage of both zones converted to megabytes before formatting.
                        final double monthlyUsage = InternationalServiceUtil.getUsageForWZ(usageAggregator, false, WorldZone.WZ_3, WorldZone.WZ_4).getCurrentUsageAsVolume().toMegabytes();
                        String monthlyUsageString = dataVolumeFormatter.formatDataVolume(monthlyUsage, DataUnit.MB);
                        final LabelValuePair detailEntry = new LabelValuePair(cmsResourceHelper.getCMSResource("usageMonitorDetailSumInMonth"), monthlyUsageString);
                        builder.setDetailHeader(detailEntry);
                        // Pay-as-you-go shows WZ3 and WZ4 as separate entries. Otherwise a daily
                        // pack shows one combined daily figure under a center line. With neither
                        // flag no main entry is added, so only the detail header and the bill
                        // cycle line remain.
                        if (hasPayGoOption) {
                            // hasDailyPack may be true here as well, so these per-zone figures
                            // follow the daily flag.
                            final Usage wz3 = InternationalServiceUtil.getUsageForWZ(usageAggregator, hasDailyPack, WorldZone.WZ_3);
                            final Usage wz4 = InternationalServiceUtil.getUsageForWZ(usageAggregator, hasDailyPack, WorldZone.WZ_4);
                            final String usageStringWZ3 = dataVolumeFormatter.formatDataVolume(wz3.getCurrentUsageAsVolume());
                            final String usageStringWZ4 = dataVolumeFormatter.formatDataVolume(wz4.getCurrentUsageAsVolume());
                            builder.addMainEntry(new LabelValuePair("<b>" + usageStringWZ3 + "</b>", textAccessor.getText(R.string.udp_usage_detail_usage_worldzone, "3")))
                                    .addMainEntry(new LabelValuePair("<b>" + usageStringWZ4 + "</b>", textAccessor.getText(R.string.udp_usage_detail_usage_worldzone, "4")));
                        } else if (hasDailyPack) {
                            final Usage combinedUsage = InternationalServiceUtil.getUsageForWZ(usageAggregator, true, WorldZone.WZ_3, WorldZone.WZ_4);
                            final String usageString = dataVolumeFormatter.formatDataVolume(combinedUsage.getCurrentUsageAsVolume());
                            builder.addCenterLine("<b>" + textAccessor.getText(R.string.Roaming_MobileData_WZ3_WZ4_HasDailyPack) + "</b>")
                                    .addMainEntry(new LabelValuePair("<b>" + usageString + "</b>", textAccessor.getText(R.string.udp_usage_detail_usage_worldzone, "3-4")));

                        }
                        builder.addBottomLine("<b>" + usageAggregator.getDisplayBillCycleInfo() + "</b>");
                        final MobileDataOverview dataOverview = builder.setButtonVisible(false).get();
                        return dataOverview;
                    }
                });
    }

}
