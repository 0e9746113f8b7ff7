/*
 * Builds the detail card for one data pack (national, roaming or rest-of-world) from a
 * UsageAggregator. create inflates the card and picks the pack by detail type. It turns the pack's
 * attributes into a list of condition strings through the make*Conditions and add*Conditions
 * helpers and hands that list to ContentDisplayUtils to render into the holder. It then appends
 * usage rows with small inflate-and-append helpers. Condition texts are string resources whose
 * $ZONES$ and $VOLUME$ placeholders are filled with pack values. addUsageAllocation is a separate
 * public entry that appends national and per-zone usage rows to a holder the caller supplies.
 */
package quadalia.myo2.mibevo.details;

import app.usage2.UsageDetailType;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import quadalia.myo2.R;
import quadalia.myo2.app_datahelper.RoamingHelper;
import app.subscription.model.Condition;
import quadalia.myo2.app_datamodels.mibevo.WorldZone;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_utils.ContentDisplayUtils;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.model.PackDto;
import quadalia.myo2.mibevo.UsageAggregator;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import subclasses.ExtButton;

public class DetailsPackViewCreator {

    /**
     * Placeholder tokens inside resource strings; String.replace substitutes them literally, so
     * the dollar signs carry no regex meaning.
     */
    private static final String ZONES_PATTERN = "$ZONES$";
    private static final String VOLUMES_PATTERN = "$VOLUME$";

    /**
     * Always returns the inflated card. With a null aggregator it comes back unfilled but visible.
     * When no pack is found for the chosen type, the card is returned with visibility GONE rather
     * than null, so the caller can add it without checking.
     */
    public static View create(Context context, String gaId, UsageAggregator usageAggregator, UsageDetailType detailsType) {
        final View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.o2theme_mibevo_data_detail_pack, null);
        TextView tvPackName = layout.findViewById(quadalia.myo2.R.id.product_name);
        LinearLayout holder = layout.findViewById(R.id.usage_details_holder);
        ExtButton btnPackInfo = layout.findViewById(R.id.pack_change_button);

        if (usageAggregator == null) {
            return layout;
        }

        // The national usage row is only worth showing for metered data; unlimited and dataspot
        // aggregates skip it.
        boolean hasUsageValue = !usageAggregator.hasUnlimitedData() && !usageAggregator.isDataspot();
        boolean hasChangeableBooking = false;
        String packName = null;
        PackDto pack = null;

        switch (detailsType) {
            case DETAILS_NATIONAL_DATA:
                pack = usageAggregator.getDataPack();
                packName = pack != null ? pack.getPackName() : null;
                ContentDisplayUtils.makeDisplayConditions(holder, makeNationalConditions(context, pack), 0, false);
                if (hasUsageValue) {
                    addSpacer(context, holder);
                    addTextPairItem(context, holder, context.getString(R.string.UM_MibevoPackUsage3), "<b>" + usageAggregator.getDisplayUsageValueWithUnit() + "</b>");
                }
                // Only the national and roaming cases set this flag, so a rest-of-world card never
                // shows the recommendation button.
                hasChangeableBooking = true;
                break;
            case DETAILS_ROAMING_DATA:
                pack = usageAggregator.getRoamingDataPack();
                packName = pack != null ? pack.getPackName() : null;
                ContentDisplayUtils.makeDisplayConditions(holder, makeRoamingConditions(context, pack), 0, false);
                addSpacer(context, holder);
                // A daily pack with a volume shows "used divider volume" in bold plus an extra
                // info line; every other pack shows the used amount alone.
                if (usageAggregator.hasDailyRoamingDataPackWithVolume()) {
                    addTextItem(context, holder, context.getString(R.string.UM_MibevoRMPackDailyUsage_RT).replace("$USAGE$", "<br><b>" + usageAggregator.getRoamingDataDisplayUsageWithUnit() + "</b> " + context.getString(R.string.UM_MibevoProgressDivider) + " <b>" + usageAggregator.getRoamingDataDisplayVolumeWithUnit() + "</b>"));
                    addSpacer(context, holder);
                    addTextItem(context, holder, context.getString(R.string.UM_MibevoRMPackDailyUsageInfo_RT));
                } else {
                    addTextItem(context, holder, context.getString(R.string.UM_MibevoPackUsage1).replace("$USAGE$", "<br><b>" + usageAggregator.getRoamingDataDisplayUsageWithUnit() + "</b>"));
                }
                hasChangeableBooking = true;
                break;
            case DETAILS_ROAMING_ROW_DATA:
                pack = usageAggregator.getRestOfWorldDataPack();
                // A missing pack gives an empty name here instead of null, but the check below
                // also requires a non-null pack, so the card is still hidden.
                packName = pack != null ? pack.getPackName() : "";
                ContentDisplayUtils.makeDisplayConditions(holder, makeRoamingConditions(context, pack), 0, false);
                addSpacer(context, holder);
                if (usageAggregator.hasDailyRestOfWorldDataPackWithVolume()) {
                    addTextItem(context, holder, context.getString(R.string.UM_MibevoRMPackDailyUsage_RT).replace("$USAGE$", "<br><b>" + usageAggregator.getRestOfWorldDataDisplayUsageWithUnit() + "</b> " + context.getString(R.string.UM_MibevoProgressDivider) + " <b>" + usageAggregator.getRestOfWorldDataDisplayVolumeWithUnit() + "</b>"));
                    addSpacer(context, holder);
                    addTextItem(context, holder, context.getString(R.string.UM_MibevoRMPackDailyUsageInfo_RT));
                } else {
                    addTextItem(context, holder, context.getString(R.string.UM_MibevoPackUsage1).replace("$USAGE$", "<br><b>" + usageAggregator.getRestOfWorldDataDisplayUsageWithUnit() + "</b>"));
                }
                break;
        }

        // A detail type outside the three cases leaves both values null and hides the whole card.
        if (packName != null && pack != null) {
            // Dataspot packs display the unlimited label instead of their own name.
            tvPackName.setText(pack.isDataspot() ? context.getString(R.string.UM_WidgetInfo_Unlimited) : packName);
            if (hasChangeableBooking && pack.hasRecomm()) {
                // pack is reassigned in the switch and so can't be captured by the lambda; these
                // final copies freeze the current and recommended packs for the click handler.
                final PackDto selectedPack = pack;
                final PackDto recommendation = pack.getRecomm();
                btnPackInfo.setOnClickListener(v -> {
                    GATracker.getInstance(context.getApplicationContext()).trackButtonClick(gaId, "show_recommended_pack_info");
                    Intent intent = new Intent(context.getApplicationContext(), BookPackActivity.class);
                    intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", recommendation);
                    intent.putExtra("EXTRAS_CURRENT_PACK_DTO", selectedPack);
                    // The comparison view is only requested when both the current and the
                    // recommended pack are changeable bookable data packs.
                    intent.putExtra("EXTRAS_DISPLAY_COMPARED", selectedPack != null && selectedPack.isChangeableBookableDataPack() && recommendation.isChangeableBookableDataPack());
                    context.startActivity(intent);
                });
                btnPackInfo.setVisibility(View.VISIBLE);
            } else {
                btnPackInfo.setVisibility(View.GONE);
            }
        } else {
            layout.setVisibility(View.GONE);
        }

        return layout;
    }

    /**
     * The first line states where the pack is valid: nationally only, roam-like-home in zone 1
     * only, or roam-like-home in the listed zones. The second line is the bold volume, or the
     * pack's additional info when it has no volume. A null pack yields Condition.EMPTY.
     */
    private static Condition makeNationalConditions(Context context, PackDto pack) {
        if (pack != null) {
            List<String> conditions = new ArrayList<>();
            if (pack.hasWorldZones()) {
                if (pack.getWorldZones().hasWZ1Only()) {
                    conditions.add(context.getString(R.string.UM_MibevoPackValidNationalRoamLikeHome1));
                } else {
                    conditions.add(context.getString(R.string.UM_MibevoPackValidNationalRoamLikeHome2).replace(ZONES_PATTERN, pack.getWorldZones().getDisplayWorldZones()));
                }
            } else {
                conditions.add(context.getString(R.string.UM_MibevoPackValidNational));
            }

            if (pack.hasVolumeMB()) {
                conditions.add(context.getString(R.string.UM_MibevoPackVolumeNational).replace(VOLUMES_PATTERN, "<b>" + ContentDisplayUtils.makeDisplayValueWithUnit(pack.getVolumeMB()) + "</b>"));
            } else if (pack.hasAdditionalInfo()) {
                conditions.add(pack.getAdditionalInfo());
            }
            return new Condition(conditions);
        }
        return Condition.EMPTY;
    }

    /**
     * Branches on whether the pack has a volume and whether its cycle is known. A volume with a
     * known cycle gets cycle-specific texts. No volume with a known cycle gets a zone line, a
     * pay-per-usage line and the service item. An unknown or missing cycle, in either case, gets
     * only the zone line and the default unknown info.
     */
    private static Condition makeRoamingConditions(Context context, PackDto pack) {
        if (pack != null) {
            List<String> conditions = new ArrayList<>();
            if (pack.hasVolumeMB()) {
                if (pack.getCycleInfo() != null && !pack.isCycleUnknown()) {
                    addCycledPackConditions(conditions, context, pack);
                } else {
                    addUnknownPackConditions(conditions, context, pack);
                }
            } else {
                if (pack.getCycleInfo() != null && !pack.isCycleUnknown()) {
                    conditions.add(context.getString(R.string.UM_MibevoPackZoneRoaming).replace(ZONES_PATTERN, pack.getWorldZones().getDisplayWorldZones()));
                    conditions.add(context.getString(R.string.UM_MibevoRMPackPayPerUsage_RT));
                    addServiceItemCondition(conditions, context, pack);
                } else {
                    addUnknownPackConditions(conditions, context, pack);
                }
            }
            return new Condition(conditions);
        }
        return Condition.EMPTY;
    }

    /**
     * Maps the cycle type to a zone line and a duration or volume line. Every branch except
     * UNKNOWN then appends the service item last. A daily pack covering zone 2 takes its second
     * line from the CMS resource. A daily pack without zone 2 reuses the 24-hour texts.
     */
    private static void addCycledPackConditions(List<String> conditions, Context context, PackDto pack) {
        boolean addServiceItem = false;
        CMSResourceHelper cmsResourceHelper = CMSResourceHelper.getInstance(context);
        if (pack.getCycleInfo() != null) {
            switch (pack.getCycleInfo().getCycleType()) {
                case UNKNOWN:
                    addUnknownPackConditions(conditions, context, pack);
                    break;
                case DAILY:
                    // Both branches end with break, so DAILY never falls through into WEEKLY.
                    if (pack.getWorldZones().hasWZ(WorldZone.WZ_2)) {
                        addZoneAndVolumeConditions(conditions, context, pack, R.string.UM_MibevoRMPackDailyZonesInfo_RT, cmsResourceHelper.getCMSResource("usageMonitorInternationalDailyDurationInfo"));
                        addServiceItem = true;
                        break;
                    } else {
                        // same texts as the 24 hourly cycle
                        addZoneAndVolumeConditions(conditions, context, pack, R.string.UM_MibevoRMPack24HourlyZonesInfo_RT, R.string.UM_MibevoRMPack24HourlyCycleInfo_RT);
                        addServiceItem = true;
                        break;
                    }
                case WEEKLY:
                    addZoneAndVolumeConditions(conditions, context, pack, R.string.UM_MibevoRMPackWeeklyZonesInfo_RT, R.string.UM_MibevoRMPackWeeklyCycleInfo_RT);
                    addServiceItem = true;
                    break;
                case HOUR24LY:
                    addZoneAndVolumeConditions(conditions, context, pack, R.string.UM_MibevoRMPack24HourlyZonesInfo_RT, R.string.UM_MibevoRMPack24HourlyCycleInfo_RT);
                    addServiceItem = true;
                    break;
                // Cycle types not listed above get the generic zone line and the volume in bold.
                default:
                    conditions.add(context.getString(R.string.UM_MibevoPackZoneRoaming).replace(ZONES_PATTERN, pack.getWorldZones().getDisplayWorldZones()));
                    conditions.add(context.getString(R.string.UM_MibevoPackVolumeRoaming).replace(VOLUMES_PATTERN, "<b>" + ContentDisplayUtils.makeDisplayValueWithUnit(pack.getVolumeMB()) + "</b>"));
                    addServiceItem = true;
                    break;
            }
        } else {
            addUnknownPackConditions(conditions, context, pack);
        }

        if (addServiceItem) {
            addServiceItemCondition(conditions, context, pack);
        }
    }

    /**
     * Resolves the second string resource and delegates to the String overload, which also accepts
     * CMS texts that are not resources.
     */
    private static void addZoneAndVolumeConditions(List<String> conditions, Context context, PackDto pack, @StringRes int zones, @StringRes int volume) {
        addZoneAndVolumeConditions(conditions, context, pack, zones, context.getString(volume));
    }

    /**
     * The zone/volume template line is added before the second line, and the holder renders
     * conditions in list order.
     */
    private static void addZoneAndVolumeConditions(List<String> conditions, Context context, PackDto pack, @StringRes int zones, String volume) {
        conditions.add(buildPackVolumeAndZoneCondition(zones, pack, context));
        conditions.add(volume);
    }

    /**
     * Used whenever the cycle is unknown or missing; no service item follows these two lines.
     */
    private static void addUnknownPackConditions(List<String> conditions, Context context, PackDto pack) {
        conditions.add(context.getString(R.string.UM_MibevoPackZoneRoaming).replace(ZONES_PATTERN, pack.getWorldZones().getDisplayWorldZones()));
        conditions.add(RoamingHelper.getInstance(context).getDefaultUnknownInfo());
    }

    /**
     * The service text, looked up by the pack's service item code, is only added when
     * StringUtils.isNotEmpty accepts it.
     */
    private static void addServiceItemCondition(List<String> conditions, Context context, PackDto pack) {
        String serviceInfo = RoamingHelper.getInstance(context).getServiceItemInfo(pack.getServiceItemCode());
        if (StringUtils.isNotEmpty(serviceInfo)) {
            conditions.add(serviceInfo);
        }
    }

    /**
     * The resource given here is a template that may hold both $VOLUME$ and $ZONES$, and both are
     * filled. Unlike the generic volume line, the volume is inserted without bold markup.
     */
    private static String buildPackVolumeAndZoneCondition(int volumePattern, PackDto pack, Context context) {
        return context.getString(volumePattern)
                .replace(VOLUMES_PATTERN, ContentDisplayUtils.makeDisplayValueWithUnit(pack.getVolumeMB()))
                .replace(ZONES_PATTERN, pack.getWorldZones().getDisplayWorldZones());
    }

    /**
     * Each call inflates a fresh row and appends it, so the order of calls sets the on-screen
     * order. The text is parsed as HTML so that <b> and <br> in the assembled strings render.
     */
    private static void addTextItem(Context context, LinearLayout holder, String textItem) {
        final View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.o2theme_usage_text_item, null);
        ((TextView) layout.findViewById(R.id.textTV)).setText(Html.fromHtml(textItem));
        holder.addView(layout);
    }

    /**
     * Same inflate-and-append pattern as addTextItem, using the bullet-point row layout.
     */
    private static void addBulletpointItem(Context context, LinearLayout holder, String bulletpointItem) {
        final View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.o2theme_usage_bulletpoint_item, null);
        ((TextView) layout.findViewById(R.id.bulletPointsTV)).setText(Html.fromHtml(bulletpointItem));
        holder.addView(layout);
    }

    /**
     * Label and value go into the two TextViews of one row; both are parsed as HTML, so the value
     * can arrive wrapped in <b>.
     */
    private static void addTextPairItem(Context context, LinearLayout holder, String textItem1, String textItem2) {
        final View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.o2theme_usage_text_pair_item, null);
        ((TextView) layout.findViewById(R.id.textTV1)).setText(Html.fromHtml(textItem1));
        ((TextView) layout.findViewById(R.id.textTV2)).setText(Html.fromHtml(textItem2));
        holder.addView(layout);
    }

    /**
     * Adds the divider-with-space layout with its line visible.
     */
    private static void addDivider(Context context, LinearLayout holder) {
        holder.addView(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.o2theme_list_divider_with_space, null));
    }

    private static void addSpacer(Context context, LinearLayout holder) {
        View divider = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.o2theme_list_divider_with_space, null);
        // INVISIBLE keeps the divider's height but hides the line, giving a blank gap; GONE would
        // collapse the gap entirely.
        divider.setVisibility(View.INVISIBLE);
        holder.addView(divider);
    }

    /**
     * Adds the national usage row first, then a divider only when bothHasUsage is true, then one
     * row per included roaming zone in the order getZones returns them.
     */
    public static void addUsageAllocation(Context context, LinearLayout holder, UsageAggregator usageAggregator, boolean bothHasUsage) {
        addTextPairItem(context, holder, context.getString(R.string.UM_MibevoPackUsageNational), "<b>" + usageAggregator.getDisplayDataNationalUsageWithUnit() + "</b>");

        if (bothHasUsage) {
            addDivider(context, holder);
        }

        for (WorldZone zone : usageAggregator.getIncludedRoamingZones().getZones()) {
            addTextPairItem(context, holder, usageAggregator.getWorldZoneLabel(zone), "<b>" + usageAggregator.getRoamingDataDisplayUsageWithUnit(zone) + "</b>");
        }
    }

}
