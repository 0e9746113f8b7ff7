/*
 * Formats data and counter totals as text. formatVolume and unitFor split MB input at the same
 * thresholds, 1000 and 1024000, so the number and the unit they produce agree. volumeSummary
 * converts GB and TB totals to MB before using both. Voice and message counters are printed as
 * whole numbers with a localized unit, one volume per line.
 */
package app.talrovik;

import app.resources.StringResourceIds;

import app.subscription.model.DataVolume;

import app.usage3.DataUnit;

import app.support.NumberFormats;

import android.content.Context;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Formats data volumes and counter totals.
 */
public abstract class VolumeFormatter extends ConditionsBase {

    /**
     * GB starts at 1000 MB, not 1024, so 1000 MB is reported in GB although it scales to 0.9765625
     * before rounding. TB starts at 1024000 MB, which is 1000 GB.
     */
    public static String unitFor(final double data) {
        if (data < 1000) {
            return DataUnit.MB.asString;
        } else if (data < 1024000) {
            return DataUnit.GB.asString;
        } else {
            return DataUnit.TB.asString;
        }
    }

    /**
     * Format a volume(ex: 10240)
     *
     * @param data volume with MB units
     * @return the value scaled to MB, GB or TB and rounded up, without the unit
     */
    public static String formatVolume(final double data) {
        DecimalFormat decimalFormat;
        double volume;

        if (data < 1000) {
            volume = data;
            decimalFormat = NumberFormats.ONE_DECIMAL_FORMAT;
        } else if (data < 1024000) {
            // 1536 MB becomes 1.5 GB, while 2048000 MB falls to the next branch and becomes
            // 1.953125 TB before formatting.
            volume = (data / 1024);
            decimalFormat = NumberFormats.ONE_DECIMAL_FORMAT;
        } else {
            volume = (data / 1048576);
            decimalFormat = NumberFormats.ROUND_UP_DECIMALS3_FORMAT;
        }

        // The format is cloned so that setting RoundingMode.UP does not change the shared
        // NumberFormats instances.
        decimalFormat = (DecimalFormat) decimalFormat.clone();
        decimalFormat.setRoundingMode(RoundingMode.UP);

        return decimalFormat.format(volume);
    }

    /**
     * A null list gives the empty string, and entries with a total of zero or less are skipped. A
     * newline is added before a positive-total entry only once the builder already holds text.
     * Elements must be DataVolume, because the raw list is cast.
     */
    public static String volumeSummary(final Context context, final List volumes) {
        if (volumes == null) {
            return "";
        }

        final StringBuilder builder = new StringBuilder("");

        for (final DataVolume volume : (List<DataVolume>) volumes) {
            if (volume.getTotal() > 0) {
                if (builder.length() > 0) {
                    builder.append("\n");
                }

                if (volume.isDataVolume()) {
                    if (volume.isMB()) {
                        final String volumeValue = formatVolume(volume.getTotal());
                        builder.append(volumeValue);
                        builder.append(" ");
                        builder.append(unitFor(volume.getTotal()));
                    } else if (volume.isGB()) {
                        // The total is converted to MB so the shared thresholds apply: 2 GB
                        // becomes 2048 MB and prints in GB, while 0.5 GB becomes 512 MB and prints
                        // in MB.
                        final String volumeValue = formatVolume(volume.getTotal() * 1024);
                        builder.append(volumeValue);
                        builder.append(" ");
                        builder.append(unitFor(volume.getTotal() * 1024));
                    } else if (volume.isTB()) {
                        final String volumeValue = formatVolume(volume.getTotal() * 1048576);
                        builder.append(volumeValue);
                        builder.append(" ");
                        builder.append(unitFor(volume.getTotal() * 1048576));
                    }
                } else if (volume.isVoiceOrSms()) {
                    if (volume.isMinutes()) {
                        // Counter totals are truncated, not rounded, so 99.9 prints as 99.
                        builder.append((int) volume.getTotal());
                        builder.append(" ");
                        builder.append(context.getString(StringResourceIds.Counters_MinUnit));
                    } else if (volume.isSms()) {
                        builder.append((int) volume.getTotal());
                        builder.append(" ");
                        builder.append(context.getString(StringResourceIds.Counters_SmsUnit));
                    } else if (volume.isMms()) {
                        builder.append((int) volume.getTotal());
                        builder.append(" ");
                        builder.append(context.getString(StringResourceIds.Counters_MmsUnit));
                    } else if (volume.isUnits()) {
                        builder.append((int) volume.getTotal());
                        builder.append(" ");
                        builder.append(context.getString(StringResourceIds.Counters_CompUnit));
                    }
                }
            }
        }

        return builder.toString();
    }

}
