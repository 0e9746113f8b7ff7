/*
 * Selects the string resources for one usage tab, minutes or SMS. These are the header, the short
 * unit name, and two no-usage hints, one of them for when a data card is present. The detail view
 * model reads all four through the getters.
 */
package app.usage2;

import androidx.annotation.StringRes;

import app.resources.StringResourceIds;

public enum UsageUnit {
    /**
     * Arguments are positional: header, unit name, no-usage hint, then the data card variant of
     * that hint.
     */
    SMS(StringResourceIds.udp_min_sms_detail_sms_header,StringResourceIds.udp_min_sms_detail_sms_short, StringResourceIds.udp_min_sms_no_usage_sms,StringResourceIds.udp_min_sms_no_usage_sms_with_datacards),
    MINUTES(StringResourceIds.udp_min_sms_detail_minutes_header,StringResourceIds.udp_min_sms_detail_minutes_short, StringResourceIds.udp_min_sms_no_usage_minutes,StringResourceIds.udp_min_sms_no_usage_minutes_with_datacards);

    private final @StringRes int headerResource;
    private final @StringRes int unitNameResource;
    private final @StringRes int noUsageHintResource;
    private final @StringRes int noUsageHintWithDatacardsResource;
    /**
     * The headerText and unitText parameters receive resource ids, not text.
     */
    UsageUnit(@StringRes int headerText, @StringRes int unitText, @StringRes int noUsageHintResource,@StringRes int noUsageHintWithDatacardsResource) {
        this.headerResource = headerText;
        this.unitNameResource = unitText;
        this.noUsageHintResource = noUsageHintResource;
        this.noUsageHintWithDatacardsResource = noUsageHintWithDatacardsResource;
    }

    public @StringRes int getHeaderResource() {
        return headerResource;
    }

    public @StringRes int getNoUsageHintResource() {
        return noUsageHintResource;
    }

    public @StringRes int getNoUsageHintWithDatacardsResource() {
        return noUsageHintWithDatacardsResource;
    }

    public @StringRes int getUnitNameResource() {
        return unitNameResource;
    }

}
