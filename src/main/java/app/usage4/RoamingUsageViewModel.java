/*
 * Turns roaming data usage into message cards for the world-zone tabs of a usage monitor. Each
 * observe method combines the repository's pack LiveData for its zones, plus the EU-regulation
 * flag for zones 1 and 2, and hands the latest responses to a matching build method. A build
 * method returns null until all of its inputs are usable. It then picks the active pack among the
 * zone packs, derives whether that pack is pay-as-you-go or daily, and fills a fresh
 * MessageBuilder with a title, usage rows and the bill-cycle line. The caller's UsageMonitorModel
 * supplies every usage figure on the card.
 */
package app.usage4;

import app.base.nav.LiveDataMediators;

import app.resources.StringResourceIds;

import app.subscription.model.CycleType;
import app.subscription.model.SubscriptionPack;


import app.subscription.packs.SubscriptionPackRepository;

import app.support.LayoutHelper;

import app.usage3.DataUnit;
import app.usage3.VolumeUsage;
import app.usage3.WorldZone;

import app.viewmodel.ViewModelBase;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.mibevo.UsageMonitorModel;
import quadalia.myo2.mibevo.VolumeFormatter;
import quadalia.myo2.utils.DefaultValues;

import java.util.ArrayList;
import java.util.List;

import label.model.SpannedPair;

import overview.model.MessageBuilder;
import overview.model.MessageBuilderFactory;
import overview.model.MessageViewState;

public class RoamingUsageViewModel extends ViewModelBase {

    /**
     * Each card takes a new builder from this factory, so cards never share builder state.
     */
    public final MessageBuilderFactory cardBuilderFactory;
    public final SubscriptionPackRepository usageRepository;
    public final VolumeFormatter volumeFormatter;
    public final StringResourceFormatter stringService;
    public final CMSResourceHelper resourceHelper;
    /**
     * Only its current context is used, to turn the repository pack into CMS pack details.
     */
    public final ActivityTracker billCycleConfig;

    public RoamingUsageViewModel(MessageBuilderFactory cardBuilderFactory,
                                 SubscriptionPackRepository usageRepository,
                                 VolumeFormatter volumeFormatter,
                                 StringResourceFormatter stringService,
                                 CMSResourceHelper resourceHelper,
                                 ActivityTracker billCycleConfig) {
        this.cardBuilderFactory = cardBuilderFactory;
        this.usageRepository = usageRepository;
        this.volumeFormatter = volumeFormatter;
        this.stringService = stringService;
        this.resourceHelper = resourceHelper;
        this.billCycleConfig = billCycleConfig;
    }

    /**
     * Re-runs buildZone1Summary whenever either the zone 1 packs or the EU-regulation flag emits.
     * The raw ApiResponse casts expect a pack list and a Boolean respectively.
     */
    public LiveData<MessageViewState> observeZone1Usage(UsageMonitorModel usageMonitorModel) {
        return LiveDataMediators.combineTwo(
            usageRepository.getPacksInWorldZone(WorldZone.WZ_1),
            usageRepository.getEuRegulation(),
            (packs, euRegulation) -> buildZone1Summary(usageMonitorModel, (ApiResponse) packs, (ApiResponse) euRegulation)
        );
    }

    /**
     * Needs three sources because buildZones12Summary uses the EU flag to decide whether zone 1
     * packs count at all.
     */
    public LiveData<MessageViewState> observeZone1And2Usage(UsageMonitorModel usageMonitorModel) {
        return LiveDataMediators.combineThree(
            usageRepository.getPacksInWorldZone(WorldZone.WZ_1),
            usageRepository.getPacksInWorldZone(WorldZone.WZ_2),
            usageRepository.getEuRegulation(),
            (packsZ1, packsZ2, euRegulation) -> buildZones12Summary(
                usageMonitorModel, (ApiResponse) packsZ1, (ApiResponse) packsZ2, (ApiResponse) euRegulation)
        );
    }

    public LiveData<MessageViewState> observeZone2Usage(UsageMonitorModel usageMonitorModel) {
        return LiveDataMediators.combineTwo(
            usageRepository.getPacksInWorldZone(WorldZone.WZ_2),
            usageRepository.getEuRegulation(),
            (packs, euRegulation) -> buildZone2Summary(usageMonitorModel, (ApiResponse) packs, (ApiResponse) euRegulation)
        );
    }

    /**
     * Zones 3 and 4 do not depend on the EU-regulation flag, so only their two pack streams are
     * combined.
     */
    public LiveData<MessageViewState> observeZone3And4Usage(UsageMonitorModel usageMonitorModel) {
        return LiveDataMediators.combineTwo(
            usageRepository.getPacksInWorldZone(WorldZone.WZ_3),
            usageRepository.getPacksInWorldZone(WorldZone.WZ_4),
            (packsZ3, packsZ4) -> buildZones34Summary(usageMonitorModel, (ApiResponse) packsZ3, (ApiResponse) packsZ4)
        );
    }

    /**
     * True for a null response, an unusable one, or one without data. Builders check this first so
     * that getData can be read afterwards.
     */
    public final boolean isUnusable(ApiResponse<?> response) {
        return !(response != null && response.isUsable() && response.getData() != null);
    }

    /**
     * Zone 1 content is built only when the EU flag is false. With the flag true, the card holds
     * just the roaming subtitle and the bill-cycle line, with no title or usage rows.
     */
    public final MessageViewState buildZone1Summary(UsageMonitorModel usageMonitorModel,
                                                    ApiResponse<List<SubscriptionPack>> apiPacks,
                                                    ApiResponse<Boolean> apiEuRegulation) {
        // The EU response is only checked for usability, not for data, unlike the pack response.
        if (isUnusable(apiPacks) || apiEuRegulation == null || !apiEuRegulation.isUsable())
            return null;

        final boolean isEuRegRuleValid = DefaultValues.isTrue(apiEuRegulation.getData());
        final List<SubscriptionPack> packs = new ArrayList<>();

        MessageBuilder builder = cardBuilderFactory.create();

        builder.setSubtitle(usageRepository.getRoamingDetailsHeader());
        if (!isEuRegRuleValid && apiPacks.getData() != null) {
            packs.addAll(apiPacks.getData());

            // The active pack found here and its CMS details decide pay-as-you-go, daily fair use
            // and daily cycle, and these three flags drive the title and rows below.
            SubscriptionPack roamingPack = RoamingPackUtils.findActivePack(packs);
            app.packs.SubscriptionPack cmsPack = RoamingPackUtils.toPackDetails(roamingPack, billCycleConfig.getCurrentContext());
            boolean payAsYouGoPack = RoamingPackUtils.isPayGo(cmsPack);

            boolean fairUseDaily = RoamingPackUtils.isFairUseDaily(cmsPack);
            boolean isDayPack = RoamingPackUtils.hasCycleType(cmsPack, CycleType.DAILY);

            // For a day pack the first figure is daily usage and the second is whole-period usage.
            // For any other pack both calls pass false and ask for the same period.
            VolumeUsage currentDailyWz1Usage = RoamingPackUtils.getRoamingUsage(
                usageMonitorModel, isDayPack, WorldZone.WZ_1);
            VolumeUsage currentDailyUsageWz1 = RoamingPackUtils.getRoamingUsage(
                usageMonitorModel, false, WorldZone.WZ_1);

            // The zone 1 datacard usage is applied to the figure that stands for the whole period:
            // the month-sum row for day packs, and the total row otherwise.
            if (isDayPack) {
                currentDailyUsageWz1.subtract(usageMonitorModel.getDatacardsWZ1Usage());
            } else {
                currentDailyWz1Usage.subtract(usageMonitorModel.getDatacardsWZ1Usage());
            }

            // Only a plain day pack (not pay-as-you-go, not daily fair use) gets the day-pack
            // title, and further down the daily-duration line with the month sum.
            if (isDayPack && !payAsYouGoPack && !fairUseDaily) {
                builder.setTitle(stringService.formatString(
                    StringResourceIds.Roaming_MobileData_DayPack_Title, "1"));
            } else {
                builder.setTitle(stringService.formatString(
                    StringResourceIds.Roaming_MobileData_Title, "1"));
            }

            // Both branches below add the same row: this string in bold, followed by a space and
            // the localized "usage total" label.
            String totalUsageFormat = volumeFormatter.formatVolume(
                currentDailyWz1Usage.getCurrentUsageAsVolume());
            if (payAsYouGoPack) {
                SpannedPair usage = new SpannedPair("<b>" + totalUsageFormat + "</b>",
                    " " + stringService.formatString(StringResourceIds.udp_usage_detail_usage_total));
                builder.addAction(usage);
            } else {
                long totalVolumeMb = RoamingPackUtils.totalVolumeMB(roamingPack);
                // the formatted contract volume is not displayed
                volumeFormatter.formatValue(totalVolumeMb, DataUnit.MB);
                SpannedPair usage = new SpannedPair("<b>" + totalUsageFormat + "</b>",
                    " " + stringService.formatString(StringResourceIds.udp_usage_detail_usage_total));
                builder.addAction(usage);
            }
            // Mirrors the title condition above. The primary action becomes the CMS month-sum
            // label paired with the formatted whole-period zone 1 volume.
            if (!payAsYouGoPack && isDayPack && !fairUseDaily) {
                builder.addTextLine("<b>" + resourceHelper.getString("usageMonitorDailyDurationInfo") + "</b>");
                String monthUsageFormat = volumeFormatter.formatVolume(
                    currentDailyUsageWz1.getCurrentUsageAsVolume());
                SpannedPair usageRow = new SpannedPair(
                    resourceHelper.getString("usageMonitorDetailSumInMonth"),
                    monthUsageFormat
                );
                builder.setPrimaryAction(usageRow);
            }

        }
        // Every card that passes the null check ends with the bold bill-cycle text and is made
        // non-cancelable before its view state is taken.
        return builder.addText("<b>" + usageMonitorModel.getDisplayBillCycleInfo() + "</b>")
            .setCancelable(false)
            .getViewModel();
    }

    /**
     * Unlike the single-zone builders, this one sets no subtitle. Once its three inputs are usable
     * it always fills the title and usage rows.
     */
    public final MessageViewState buildZones12Summary(UsageMonitorModel usageMonitorModel,
                                                      ApiResponse<List<SubscriptionPack>> apiPacksZone1,
                                                      ApiResponse<List<SubscriptionPack>> apiPacksZone2,
                                                      ApiResponse<Boolean> apiEuRegulation) {
        if (isUnusable(apiPacksZone1) || isUnusable(apiPacksZone2)
                || apiEuRegulation == null || !apiEuRegulation.isUsable())
            return null;

        final boolean isEuRegRuleValid = DefaultValues.isTrue(apiEuRegulation.getData());
        final List<SubscriptionPack> packs = new ArrayList<>();

        // With the EU flag true, only zone 2 packs are searched for the active pack. Otherwise the
        // packs of both zones are pooled before findActivePack.
        if (!isEuRegRuleValid) {
            packs.addAll(apiPacksZone1.getData());
            packs.addAll(apiPacksZone2.getData());
        } else {
            packs.addAll(apiPacksZone2.getData());
        }

        SubscriptionPack roamingPack = RoamingPackUtils.findActivePack(packs);
        app.packs.SubscriptionPack cmsPack = RoamingPackUtils.toPackDetails(roamingPack, billCycleConfig.getCurrentContext());
        boolean payAsYouGoPack = RoamingPackUtils.isPayGo(cmsPack);

        boolean isDayPack = RoamingPackUtils.hasCycleType(cmsPack, CycleType.DAILY);

        VolumeUsage dailyUsage;
        VolumeUsage monthWz12Usage;

        // The zone 1 datacard usage is applied only when zone 1 is counted. As in
        // buildZone1Summary, it goes to the month figure for day packs and to the displayed total
        // otherwise.
        if (!isEuRegRuleValid) {
            dailyUsage = RoamingPackUtils.getRoamingUsage(
                usageMonitorModel, isDayPack, WorldZone.WZ_1, WorldZone.WZ_2);
            monthWz12Usage = RoamingPackUtils.getRoamingUsage(
                usageMonitorModel, false, WorldZone.WZ_1, WorldZone.WZ_2);

            if (isDayPack) {
                monthWz12Usage.subtract(usageMonitorModel.getDatacardsWZ1Usage());
            } else {
                dailyUsage.subtract(usageMonitorModel.getDatacardsWZ1Usage());
            }
        } else {
            dailyUsage = RoamingPackUtils.getRoamingUsage(
                usageMonitorModel, isDayPack, WorldZone.WZ_2);
            monthWz12Usage = RoamingPackUtils.getRoamingUsage(
                usageMonitorModel, false, WorldZone.WZ_2);
        }

        // The zone label follows the EU flag ("2" when true, "1-2" when false). The day-pack title
        // needs a daily cycle and no pay-as-you-go; daily fair use is not checked here.
        String title;
        if (isEuRegRuleValid) {
            if (isDayPack && !payAsYouGoPack) {
                title = stringService.formatString(
                    StringResourceIds.Roaming_MobileData_DayPack_Title, "2");
            } else {
                title = stringService.formatString(
                    StringResourceIds.Roaming_MobileData_Title, "2");
            }
        } else {
            if (isDayPack && !payAsYouGoPack) {
                title = stringService.formatString(
                    StringResourceIds.Roaming_MobileData_DayPack_Title, "1-2");
            } else {
                title = stringService.formatString(
                    StringResourceIds.Roaming_MobileData_Title, "1-2");
            }
        }
        MessageBuilder builder = cardBuilderFactory.create();

        builder.setTitle(title);

        String usageText;
        String totalUsageFormat = volumeFormatter.formatVolume(
            dailyUsage.getCurrentUsageAsVolume());
        // For pay-as-you-go, the model's roaming data usage in MB is passed to both
        // LayoutHelper.formatValue and formatPrice. The two results are joined with one space in
        // place of the zone volume.
        if (payAsYouGoPack) {
            usageText = String.format("%s %s",
                LayoutHelper.formatValue(usageMonitorModel.getRoamingDataUsageMB()),
                LayoutHelper.formatPrice(usageMonitorModel.getRoamingDataUsageMB())
            );
            SpannedPair roamingDataUsage = new SpannedPair("<b>" + usageText + "</b>",
                " " + stringService.formatString(StringResourceIds.udp_usage_detail_usage_total));
            builder.addAction(roamingDataUsage);
        } else {
            long totalVolumeMb = RoamingPackUtils.totalVolumeMB(roamingPack);
            // the formatted contract volume is not displayed
            volumeFormatter.formatValue(totalVolumeMb, DataUnit.MB);
            SpannedPair euDataUsage = new SpannedPair("<b>" + totalUsageFormat + "</b>",
                " " + stringService.formatString(StringResourceIds.udp_usage_detail_usage_total));
            builder.addAction(euDataUsage);
        }

        // Day packs that are not pay-as-you-go also get the daily-duration line. Their primary
        // action is the month sum for zones 1-2, or for zone 2 alone when the EU flag is true.
        if (!payAsYouGoPack && isDayPack) {
            builder.addTextLine("<b>" + resourceHelper.getString("usageMonitorDailyDurationInfo") + "</b>");
            String monthUsageFormat = volumeFormatter.formatVolume(
                    monthWz12Usage.getCurrentUsageAsVolume());
            SpannedPair usageRow = new SpannedPair(
                resourceHelper.getString("usageMonitorDetailSumInMonth"),
                monthUsageFormat
            );
            builder.setPrimaryAction(usageRow);
        }
        return builder.addText("<b>" + usageMonitorModel.getDisplayBillCycleInfo() + "</b>")
            .setCancelable(false)
            .getViewModel();
    }

    /**
     * Zone 2 content is built only when the EU flag is false. With the flag true, the card holds
     * just the subtitle and the bill-cycle line.
     */
    public final MessageViewState buildZone2Summary(UsageMonitorModel usageMonitorModel,
                                                    ApiResponse<List<SubscriptionPack>> apiPacks,
                                                    ApiResponse<Boolean> apiEuRegulation) {
        if (isUnusable(apiPacks) || apiEuRegulation == null || !apiEuRegulation.isUsable())
            return null;

        final boolean isEuRegRuleValid = DefaultValues.isTrue(apiEuRegulation.getData());
        final List<SubscriptionPack> packs = new ArrayList<>();
        VolumeUsage dailyUsage;
        VolumeUsage monthWz12Usage;

        MessageBuilder builder = cardBuilderFactory.create();

        builder.setSubtitle(usageRepository.getRoamingDetailsHeader());
        if (!isEuRegRuleValid && apiPacks.getData() != null) {
            packs.addAll(apiPacks.getData());

            SubscriptionPack roamingPack = RoamingPackUtils.findActivePack(packs);
            app.packs.SubscriptionPack cmsPack = RoamingPackUtils.toPackDetails(roamingPack, billCycleConfig.getCurrentContext());
            boolean payAsYouGoPack = RoamingPackUtils.isPayGo(cmsPack);

            boolean isDayPack = RoamingPackUtils.hasCycleType(cmsPack, CycleType.DAILY);
            // Unlike the zone 1 cases, no datacard usage is subtracted for zone 2.
            dailyUsage = RoamingPackUtils.getRoamingUsage(usageMonitorModel, isDayPack, WorldZone.WZ_2);
            monthWz12Usage = RoamingPackUtils.getRoamingUsage(usageMonitorModel, false, WorldZone.WZ_2);

            // Daily fair use is not considered for this title, so any daily pack that is not
            // pay-as-you-go gets the day-pack title.
            if (isDayPack && !payAsYouGoPack) {
                builder.setTitle(stringService.formatString(
                    StringResourceIds.Roaming_MobileData_DayPack_Title, "2"));
            } else {
                builder.setTitle(stringService.formatString(
                    StringResourceIds.Roaming_MobileData_Title, "2"));
            }

            String totalUsageFormat = volumeFormatter.formatVolume(
                dailyUsage.getCurrentUsageAsVolume());
            // Both branches produce the same bold total row from the zone 2 figure.
            if (payAsYouGoPack) {
                SpannedPair usage = new SpannedPair("<b>" + totalUsageFormat + "</b>",
                    " " + stringService.formatString(StringResourceIds.udp_usage_detail_usage_total));
                builder.addAction(usage);
            } else {
                long totalVolumeMb = RoamingPackUtils.totalVolumeMB(roamingPack);
                // the formatted contract volume is not displayed
                volumeFormatter.formatValue(totalVolumeMb, DataUnit.MB);
                SpannedPair usage = new SpannedPair("<b>" + totalUsageFormat + "</b>",
                    " " + stringService.formatString(StringResourceIds.udp_usage_detail_usage_total));
                builder.addAction(usage);
            }

            if (!payAsYouGoPack && isDayPack) {
                builder.addTextLine("<b>" + resourceHelper.getString("usageMonitorDailyDurationInfo") + "</b>");
                String monthUsageFormat = volumeFormatter.formatVolume(
                        monthWz12Usage.getCurrentUsageAsVolume());
                SpannedPair usageRow = new SpannedPair(
                    resourceHelper.getString("usageMonitorDetailSumInMonth"),
                    monthUsageFormat
                );
                builder.setPrimaryAction(usageRow);
            }
        }
        return builder.addText("<b>" + usageMonitorModel.getDisplayBillCycleInfo() + "</b>")
            .setCancelable(false)
            .getViewModel();
    }

    // 3 & 4
    public final MessageViewState buildZones34Summary(UsageMonitorModel usageModel,
                                                      ApiResponse<List<SubscriptionPack>> apiPacksZone3,
                                                      ApiResponse<List<SubscriptionPack>> apiPacksZone4) {
        // Needs no EU flag. Returns null until both zone pack responses are usable.
        if (isUnusable(apiPacksZone3) || isUnusable(apiPacksZone4))
            return null;

        // Copies the zone 3 data first and appends zone 4, so the active pack is chosen from the
        // pooled list.
        final List<SubscriptionPack> packs = new ArrayList<>(apiPacksZone3.getData());
        packs.addAll(apiPacksZone4.getData());

        SubscriptionPack roamingPack = RoamingPackUtils.findActivePack(packs);
        app.packs.SubscriptionPack cmsPack = RoamingPackUtils.toPackDetails(roamingPack, billCycleConfig.getCurrentContext());
        boolean payAsYouGoPack = RoamingPackUtils.isPayGo(cmsPack);
        // A pack with either a 24-hour or a daily cycle counts as daily here. This is wider than
        // the DAILY-only check used for the other zones.
        boolean hasDailyPack = RoamingPackUtils.hasCycleType(cmsPack, CycleType.HOUR24LY)
            || RoamingPackUtils.hasCycleType(cmsPack, CycleType.DAILY);
        String title;
        // Example: a daily pack that is not pay-as-you-go gets the dedicated zones 3-4 day-pack
        // title, with no arguments. Pay-as-you-go or non-daily packs get the general title with
        // "3-4".
        if (payAsYouGoPack || !hasDailyPack) {
            title = stringService.formatString(StringResourceIds.Roaming_MobileData_Title, "3-4");
        } else {
            title = stringService.formatString(StringResourceIds.Roaming_MobileData_WZ3_WZ4_DayPack_Title);
        }

        MessageBuilder builder = cardBuilderFactory.create();

        builder.setSubtitle(usageRepository.getRoamingDetailsHeader());
        builder.setTitle(title);
        // The month sum always uses whole-period usage of both zones, and its amount is formatted
        // as MB. This row appears on every zones 3-4 card, whatever the pack type.
        double sum = RoamingPackUtils.getRoamingUsage(
            usageModel, false, WorldZone.WZ_3, WorldZone.WZ_4)
                .getCurrentUsageAsVolume().getAmount();
        String sumFormat = volumeFormatter.formatValue(sum, DataUnit.MB);
        SpannedPair sumRow = new SpannedPair(
            resourceHelper.getString("usageMonitorDetailSumInMonth"),
            sumFormat);
        builder.setPrimaryAction(sumRow);

        // Passes hasDailyPack as the daily flag to each zone query. The per-zone rows therefore
        // show daily figures only when the pay-as-you-go pack also has a daily or 24-hour cycle.
        if (payAsYouGoPack) { // Zones 3 & 4 in separate rows
            VolumeUsage worldZone3Usage = RoamingPackUtils.getRoamingUsage(
                usageModel, hasDailyPack, WorldZone.WZ_3);
            VolumeUsage worldZone4Usage = RoamingPackUtils.getRoamingUsage(
                usageModel, hasDailyPack, WorldZone.WZ_4);

            String line3Format = volumeFormatter.formatVolume(
                    worldZone3Usage.getCurrentUsageAsVolume());
            String line4Format = volumeFormatter.formatVolume(
                    worldZone4Usage.getCurrentUsageAsVolume());

            SpannedPair usageZ3 = new SpannedPair("<b>" + line3Format + "</b>",
                stringService.formatString(StringResourceIds.udp_usage_detail_usage_worldzone, "3"));
            SpannedPair usageZ4 = new SpannedPair("<b>" + line4Format + "</b>",
                stringService.formatString(StringResourceIds.udp_usage_detail_usage_worldzone, "4"));

            builder.addAction(usageZ3);
            builder.addAction(usageZ4);
        } else if (hasDailyPack) {
            // Use daily usage 3-4
            VolumeUsage dailyUsage = RoamingPackUtils.getRoamingUsage(
                usageModel, hasDailyPack, WorldZone.WZ_3, WorldZone.WZ_4);
            // A daily pack that is not pay-as-you-go shows one combined daily row for zones 3-4
            // below a bold label. A pack that is neither daily nor pay-as-you-go gets only the
            // month-sum row.
            String dailyUsageFormat = volumeFormatter.formatVolume(
                dailyUsage.getCurrentUsageAsVolume());
            String usageLabel = stringService.formatString(
                StringResourceIds.Roaming_MobileData_WZ3_WZ4_HasDailyPack);

            builder.addTextLine("<b>" + usageLabel + "</b>");
            SpannedPair dailyPackUsage = new SpannedPair("<b>" + dailyUsageFormat + "</b>",
                stringService.formatString(StringResourceIds.udp_usage_detail_usage_worldzone, "3-4"));
            builder.addAction(dailyPackUsage);
        }

        // Ends like the other builders: bold bill-cycle line, non-cancelable, then the view state.
        return builder.addText("<b>" + usageModel.getDisplayBillCycleInfo() + "</b>")
            .setCancelable(false)
            .getViewModel();
    }
}
