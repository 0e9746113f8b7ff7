/*
 * Static helpers that build a usage detail pack card and the text lines describing a subscription
 * pack. createDataDetailView picks the pack for the requested UsageDetailType from the model. It
 * turns that pack into a Condition of HTML lines through createNationalPackInfo or
 * roamingPackInfo, then appends dividers and usage rows to the card's holder. Every line builder
 * works the same way: it reads string templates, replaces placeholders such as $ZONES$, $VOLUME$
 * and $USAGE$, and adds the results to a list in display order. The recommended-pack button opens
 * the booking screen with both the current and the recommended pack.
 */
package app.usage2;

import app.resources.ResourceIds;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import roaming.RoamingConfig;

import app.subscription.model.Condition;

import app.packs.SubscriptionPack;

import analytics2.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.mibevo.UsageMonitorModel;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.usage3.WorldZone;

import app.support.LayoutHelper;

import subclasses.ExtButton;

public abstract class UsageDetailViews {
    /**
     * Fills $VOLUME$ with the pack volume as formatted by LayoutHelper and $ZONES$ with the pack's
     * display zones; a placeholder missing from the template leaves the text unchanged.
     */
    public static String formatZonesText(final int templateResourceId, final SubscriptionPack pack, final Context context) {
        return context.getString(templateResourceId)
                        .replace("$VOLUME$", LayoutHelper.formatValueWithPrice(pack.getVolumeMB()))
                        .replace("$ZONES$", pack.getWorldZones().getDisplayWorldZones());
    }

    /**
     * Resolves the cycle template to its string and delegates; callers that already hold a cycle
     * string, like the DAILY case with its CMS text, call addZonesLine directly.
     */
    public static void addZonesAndCycleLines(final List cmsLines, final Context context, final SubscriptionPack pack, final int templateZonesResourceId, final int templateCycleResourceId) {
        addZonesLine(cmsLines, context, pack, templateZonesResourceId, context.getString(templateCycleResourceId));
    }

    public static void addZonesLine(final List cmsLines, final Context context, final SubscriptionPack pack, final int templateZonesResourceId, final String templateCycleResourceId) {
        // The zones line is added before the cycle line, and the cycle string is added as given,
        // with no placeholder replacement.
        cmsLines.add(formatZonesText(templateZonesResourceId, pack, context));
        cmsLines.add(templateCycleResourceId);
    }

    /**
     * Fallback for a missing or unknown cycle that adds exactly two entries: the zone roaming line
     * and the roaming config's common unknown text.
     */
    public static void addZoneRoamingLines(List cmsLines, Context context, SubscriptionPack pack) {
        cmsLines.add(context.getString(StringResourceIds.UM_MibevoPackZoneRoaming).replace("$ZONES$", pack.getWorldZones().getDisplayWorldZones()));
        cmsLines.add(RoamingConfig.getInstance(context).getCommonUnknownText());
    }

    public static void addServiceItemLine(List cmsLines, Context context, SubscriptionPack pack) {
        final String serviceItemDescription = RoamingConfig.getInstance(context).getShortDescription(pack.getServiceItemCode());
        // Packs without a short description add nothing, so the list grows by zero or one entry.
        if (StringUtils.isNotEmpty(serviceItemDescription)) {
            cmsLines.add(serviceItemDescription);
        }
    }

    /**
     * DAILY, HOUR24LY and WEEKLY add a zones line and a cycle line, and other cycle types add a
     * zone line and a bold volume line; each is then followed by an optional service item line.
     * UNKNOWN and a missing cycle fall back to addZoneRoamingLines without the service item. For
     * example, a DAILY pack without zone 2 gets the 24-hour zones and cycle texts, then its
     * service description if there is one, giving two or three lines.
     */
    public static void addCycleLines(final List cmsLines, final Context context, final SubscriptionPack pack){
        final CMSResourceHelper cms = CMSResourceHelper.getInstance(context);
        if(pack.getCycleInfo() != null){
            switch (pack.getCycleInfo().getCycleType()) {
                case DAILY:
                    //if WZ2 is included show special text
                    if(pack.getWorldZones().hasWZ(WorldZone.WZ_2)) {
                        // In this case the cycle text comes from the CMS key
                        // usageMonitorInternationalDailyDurationInfo rather than from a string
                        // resource.
                        addZonesLine(cmsLines, context, pack, StringResourceIds.UM_MibevoRMPackDailyZonesInfo_RT, cms.getString("usageMonitorInternationalDailyDurationInfo"));
                    } else {
                        // A daily pack without zone 2 reuses the 24-hour templates, so its lines
                        // match a HOUR24LY pack.
                        addZonesAndCycleLines(cmsLines, context, pack, StringResourceIds.UM_MibevoRMPack24HourlyZonesInfo_RT, StringResourceIds.UM_MibevoRMPack24HourlyCycleInfo_RT);
                    }
                    break;
                case HOUR24LY:
                    addZonesAndCycleLines(cmsLines, context, pack, StringResourceIds.UM_MibevoRMPack24HourlyZonesInfo_RT, StringResourceIds.UM_MibevoRMPack24HourlyCycleInfo_RT);
                    break;
                case WEEKLY:
                    addZonesAndCycleLines( cmsLines, context, pack, StringResourceIds.UM_MibevoRMPackWeeklyZonesInfo_RT, StringResourceIds.UM_MibevoRMPackWeeklyCycleInfo_RT );
                    break;
                case UNKNOWN:
                    addZoneRoamingLines(cmsLines, context, pack);
                    // This uses return rather than break, so the service item line below is
                    // skipped for UNKNOWN.
                    return;
                default:
                    cmsLines.add(context.getString(StringResourceIds.UM_MibevoPackZoneRoaming).replace("$ZONES$", pack.getWorldZones().getDisplayWorldZones()));
                    // The formatted volume is wrapped in bold tags before it replaces $VOLUME$.
                    cmsLines.add(context.getString(StringResourceIds.UM_MibevoPackVolumeRoaming).replace("$VOLUME$", "<b>" +LayoutHelper.formatValueWithPrice(pack.getVolumeMB()) + "</b>"));
                    break;
            }
            addServiceItemLine(cmsLines, context, pack);
        }else{
            addZoneRoamingLines(cmsLines, context, pack);
        }
    }

    public static void addDivider(final Context context, LinearLayout rootView) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View divider = inflater.inflate(LayoutIds.o2theme_list_divider_with_space, null);
        // INVISIBLE rather than GONE, so the divider keeps its space and acts as a spacer between
        // rows.
        divider.setVisibility(View.INVISIBLE);
        rootView.addView(divider);
    }

    public static void addTextItem(final Context context, LinearLayout rootView, final String html) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(LayoutIds.o2theme_usage_text_item, null);
        final TextView textView = (TextView) view.findViewById(ResourceIds.textTV);
        // Html.fromHtml turns the bold and line-break tags that callers put into the text into
        // styled text.
        textView.setText(Html.fromHtml(html));
        rootView.addView(view);
    }

    /**
     * Inflates a two-column row and parses both texts as HTML; the national card uses it for a
     * usage label and a bold usage value.
     */
    public static void addTextPairItem(final Context context, LinearLayout rootView, final String html1, final String html2) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(LayoutIds.o2theme_usage_text_pair_item, null);

        final TextView textView1 = (TextView) view.findViewById(ResourceIds.textTV1);
        textView1.setText(Html.fromHtml(html1));
        final TextView textView2 = (TextView) view.findViewById(ResourceIds.textTV2);
        textView2.setText(Html.fromHtml(html2));

        rootView.addView(view);
    }

    /**
     * Only DETAILS_NATIONAL_DATA, DETAILS_ROAMING_DATA and DETAILS_ROAMING_ROW_DATA fill the card.
     * Any other type leaves packName null, so the card comes back hidden with GONE. Callers add
     * the returned view to their own container.
     */
    public static View createDataDetailView(final Context context, final String trackingScreenName, final UsageMonitorModel usageData, final UsageDetailType detailType) {

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View detail = inflater.inflate(LayoutIds.o2theme_mibevo_data_detail_pack, null);
        final TextView productName = (TextView) detail.findViewById(ResourceIds.product_name);
        final LinearLayout detailsHolder = (LinearLayout) detail.findViewById(ResourceIds.usage_details_holder);
        final ExtButton payPackChangeButton = (ExtButton) detail.findViewById(ResourceIds.pack_change_button);
        // With no model the card is returned just as inflated: still visible, with no name, no
        // rows and no button listener.
        if(usageData == null){
            return detail;
        }

        final boolean hasUnlimitedData = usageData.hasUnlimitedData();
        // Usage is shown only for metered packs: unlimited data or a dataspot makes this false,
        // and the national card then gets no usage row.
        final boolean hasConsumedBaseValue = !hasUnlimitedData && !usageData.isDataspot();

        String packName = null;
        SubscriptionPack pack = null;
        boolean isRecommendedPackButtonVisible = false;
        switch (detailType) {
            case DETAILS_NATIONAL_DATA: {
                pack = usageData.getDataPack();
                packName = pack != null ? pack.getPackName() : null;
                // A null pack gives Condition.EMPTY here, and the pack check after the switch then
                // hides the card.
                LayoutHelper.setGroupStyle(detailsHolder, createNationalPackInfo(context, pack), 0, false);

                if (hasConsumedBaseValue) {
                    addDivider(context, detailsHolder);
                    addTextPairItem(context, detailsHolder, context.getString(StringResourceIds.UM_MibevoPackUsage3), "<b>" + usageData.getDisplayUsageValueWithUnit() + "</b>");
                }

                isRecommendedPackButtonVisible=true;
            }
            break;
            case DETAILS_ROAMING_DATA: {
                pack = usageData.getRoamingDataPack();
                packName = pack != null ? pack.getPackName() : null;
                LayoutHelper.setGroupStyle(detailsHolder, roamingPackInfo(context, pack), 0, false);
                addDivider(context, detailsHolder);

                // A daily roaming pack with volume shows used and total volume plus an info line;
                // any other roaming pack shows usage alone.
                if (usageData.hasDailyRoamingDataPackWithVolume()) {
                    String text = context.getString(StringResourceIds.UM_MibevoRMPackDailyUsage_RT);
                    // $USAGE$ becomes a line break followed by bold usage, the divider text and
                    // bold volume, so with used and total amounts the second line reads usage,
                    // divider, volume.
                    text = text.replace("$USAGE$", "<br><b>" + usageData.getRoamingDataDisplayUsageWithUnit() + "</b> " + context.getString(StringResourceIds.UM_MibevoProgressDivider) + " <b>" + usageData.getRoamingDataDisplayVolumeWithUnit() + "</b>");
                    addTextItem(context, detailsHolder, text);
                    addDivider(context, detailsHolder);
                    final String txt = context.getString(StringResourceIds.UM_MibevoRMPackDailyUsageInfo_RT);
                    addTextItem(context, detailsHolder, txt);
                } else {
                    addTextItem(context, detailsHolder, context.getString(StringResourceIds.UM_MibevoPackUsage1).replace("$USAGE$", "<br><b>" + usageData.getRoamingDataDisplayUsageWithUnit() + "</b>"));
                }
                isRecommendedPackButtonVisible=true;
            }
            break;
            // This case never sets isRecommendedPackButtonVisible, so rest-of-world packs never
            // get the recommendation button.
            case DETAILS_ROAMING_ROW_DATA: {
                pack = usageData.getRestOfWorldDataPack();
                // A missing pack gives an empty name rather than null, but the null pack still
                // hides the card below.
                packName = pack != null ? pack.getPackName() : "";
                LayoutHelper.setGroupStyle(detailsHolder, roamingPackInfo(context, pack), 0, false);
                addDivider(context, detailsHolder);

                if (usageData.hasDailyRestOfWorldDataPackWithVolume()) {
                    String text = context.getString(StringResourceIds.UM_MibevoRMPackDailyUsage_RT);
                    text = text.replace("$USAGE$", "<br><b>" + usageData.getRestOfWorldDataDisplayUsageWithUnit() + "</b> " + context.getString(StringResourceIds.UM_MibevoProgressDivider) + " <b>" + usageData.getRestOfWorldDataDisplayVolumeWithUnit() + "</b>");
                    addTextItem(context, detailsHolder, text);
                    addDivider(context, detailsHolder);
                    final String txt = context.getString(StringResourceIds.UM_MibevoRMPackDailyUsageInfo_RT);
                    addTextItem(context, detailsHolder, txt);
                } else {
                    addTextItem(context, detailsHolder, context.getString(StringResourceIds.UM_MibevoPackUsage1).replace("$USAGE$", "<br><b>" + usageData.getRestOfWorldDataDisplayUsageWithUnit() + "</b>"));
                }

            }
            break;
        }

        if (packName != null && pack != null) {
            // Dataspot packs show the unlimited label in place of their own name.
            productName.setText(pack.isDataspot() ? context.getString(StringResourceIds.UM_WidgetInfo_Unlimited) : packName);
            // The button appears only for the national and roaming cases, and only when the pack
            // carries a recommendation.
            if( isRecommendedPackButtonVisible && pack.hasRecomm() ) {
                final SubscriptionPack recomm = pack.getRecomm();
                // pack is reassigned in the switch, so it is copied to final locals that the
                // anonymous listener can capture.
                final SubscriptionPack current = pack;

                payPackChangeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRecommendedPackClick(context, trackingScreenName, recomm, current, v);
                    }
                });

                payPackChangeButton.setVisibility(View.VISIBLE);
            }else{
                payPackChangeButton.setVisibility(View.GONE);
            }
        } else {
            // The whole card is hidden when no pack was found or the detail type is not handled.
            detail.setVisibility(View.GONE);
        }
        return detail;
    }
    /**
     * Records the click under the given screen name, then opens the booking screen with the
     * recommended and current packs as intent extras.
     */
    public static void onRecommendedPackClick(final Context context, String trackingName,SubscriptionPack bookablePack,SubscriptionPack currentPack,  View view){
        AnalyticsTracker.getInstance(context.getApplicationContext()).trackStandardClick(trackingName,"show_recommended_pack_info");
        Intent intent = new Intent(context.getApplicationContext(), BookPackActivity.class);
        intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", bookablePack);
        intent.putExtra("EXTRAS_CURRENT_PACK_DTO", currentPack);
        // The comparison flag is true only when a current pack exists and both packs are
        // changeable bookable data packs.
        intent.putExtra("EXTRAS_DISPLAY_COMPARED",currentPack != null && currentPack.isChangeableBookableDataPack() && bookablePack.isChangeableBookableDataPack());
        context.startActivity(intent);
    }

    /**
     * Builds at most two lines. The first is a validity line: roam-like-home text when only zone 1
     * is included, roam-like-home text listing the zones for other zone sets, or national-only
     * text when there are no zones. The second is a bold volume line, or the pack's additional
     * info when it has no volume. A pack with zones and volume gives two lines, and one with no
     * zones, no volume and no additional info gives one. A null pack gives Condition.EMPTY.
     */
    public static Condition createNationalPackInfo(final Context context, final SubscriptionPack pack) {
        if (pack != null) {
            List<String> group = new ArrayList<>();
            if (pack.hasWorldZones()) {
                if (pack.getWorldZones().hasWZ1Only()) {
                    group.add(context.getString(StringResourceIds.UM_MibevoPackValidNationalRoamLikeHome1));
                } else {
                    group.add(context.getString(StringResourceIds.UM_MibevoPackValidNationalRoamLikeHome2).replace("$ZONES$", pack.getWorldZones().getDisplayWorldZones()));
                }
            } else {
                group.add(context.getString(StringResourceIds.UM_MibevoPackValidNational));
            }

            if (pack.hasVolumeMB()) {
                group.add(context.getString(StringResourceIds.UM_MibevoPackVolumeNational).replace("$VOLUME$", "<b>" +LayoutHelper.formatValueWithPrice(pack.getVolumeMB()) + "</b>"));
            }else{
                if (pack.hasAdditionalInfo()){
                    group.add(pack.getAdditionalInfo());
                }
            }
            return new Condition(group);
        } else {
            return Condition.EMPTY;
        }
    }

    /**
     * The lines depend on volume and cycle. With a known cycle, volume packs get addCycleLines,
     * and packs without volume get a zone line, the pay-per-usage text and an optional service
     * line. A missing or unknown cycle gives the two zone roaming lines in both cases. A null pack
     * gives Condition.EMPTY.
     */
    public static Condition roamingPackInfo(final Context context, final SubscriptionPack pack) {
        if (pack != null) {
            final List<String> group = new ArrayList<>();
            if (pack.hasVolumeMB()) {
                if(pack.getCycleInfo() != null && !pack.isCycleUnknown()) {
                    addCycleLines(group,context,pack);
                }else{
                    addZoneRoamingLines(group, context, pack);
                }
            } else {

                if(pack.getCycleInfo() != null && !pack.isCycleUnknown()) {
                    group.add(context.getString(StringResourceIds.UM_MibevoPackZoneRoaming).replace("$ZONES$", pack.getWorldZones().getDisplayWorldZones()));
                    group.add(context.getString(StringResourceIds.UM_MibevoRMPackPayPerUsage_RT));
                    addServiceItemLine(group, context, pack);
                }else{
                    addZoneRoamingLines(group, context, pack);
                }
            }
            return new Condition(group);
        } else {
            return Condition.EMPTY;
        }
    }
}
