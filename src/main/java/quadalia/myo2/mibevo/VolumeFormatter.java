/*
 * Converts and formats data volumes with binary factors, where units step by 1024 according to
 * their position in UNITS. sum normalizes to megabytes. formatValueBestUnit converts to bytes,
 * picks a unit by threshold and prints with German separators, rounding up. DecimalFormat
 * instances are shared across instances in a static cache keyed by the number of decimals.
 */
package quadalia.myo2.mibevo;

import app.support.DoubleUtils;

import app.usage3.DataUnit;


import quadalia.myo2.utils.StringUtils;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

public class VolumeFormatter {

    /**
     * Order matters: each unit's index is its power of 1024 in getUnitFactor and getUnitLimit.
     */
    public static final List<DataUnit> UNITS = new LinkedList<>(Arrays.asList(DataUnit.B, DataUnit.KB, DataUnit.MB, DataUnit.GB, DataUnit.TB));

    public static final DecimalFormatSymbols GERMAN_SYMBOLS = DecimalFormatSymbols.getInstance(Locale.GERMANY);

    public static final Cache<Integer, DecimalFormat> FORMAT_CACHE = CacheBuilder.newBuilder().build();

    /**
     * Null entries are skipped and no input gives 0 MB; for example, 1 GB plus 512 MB gives 1024 +
     * 512 = 1536 MB.
     */
    public DataVolume sum(DataVolume... volumes) {
        double sum = 0;
        for (DataVolume volume : volumes) {
            if(volume != null) {
                sum += convertTo(volume, DataUnit.MB);
            }
        }
        return new DataVolume(sum, DataUnit.MB);
    }

    public double convert(double amount, DataUnit fromUnit, DataUnit toUnit) {
        return amount * getUnitFactor(fromUnit) / getUnitFactor(toUnit);
    }

    public double convertTo(DataVolume volume, DataUnit toUnit) {
        return convert(volume.getAmount(), volume.getUnit(), toUnit);
    }

    public final String formatNumber(double amount) {
        double digits = amount;
        while (digits > 10) {
            digits = digits / 10;
        }

        try {
            // Always uses at most one decimal, rounded up, and a failing loader gives an empty
            // string.
            return FORMAT_CACHE.get(1, () -> createCompactFormat(1)).format(amount);
        } catch (ExecutionException e) {
            return "";
        }
    }

    /**
     * Expects the amount in bytes and divides it by the unit's factor before formatting.
     */
    public final String formatWithUnit(double amount, DataUnit unit) {
        return formatNumber(amount / getUnitFactor(unit)) + " " + unit.name();
    }

    public String formatValue(double amount, DataUnit unit) {
        return formatValueBestUnit(amount, unit, false);
    }

    public String formatValueBestUnit(double amount, DataUnit fromUnit, boolean trimMBDecimals) {
        // Zero skips unit selection and keeps the input unit.
        if (DoubleUtils.nearlyEqual(amount, 0.0)) {
            return formatWithUnit(amount, fromUnit);
        }

        amount = amount * getUnitFactor(fromUnit);

        // The limits are 1000 for KB, 1,024,000 for MB and 1,048,576,000 for GB, and the first
        // limit above the byte amount selects the unit before it. For example, 1.5 GB prints as
        // "1,5 GB", while 1000 MB reaches the GB limit exactly and prints as "1 GB". When
        // trimming, MB never matches, so 500,000 bytes prints as "0,5 MB" instead of in KB.
        for (DataUnit unit: UNITS) {
            if (amount < getUnitLimit(unit) && (!trimMBDecimals || !DataUnit.MB.equals(unit))) {
                return trimMBDecimals ? formatCompactValue(amount, getPreviousUnit(unit)) : formatWithUnit(amount, getPreviousUnit(unit));
            }
        }

        return formatWithUnit(amount, UNITS.get(UNITS.size() - 1));
    }

    public String formatVolume(DataVolume volume) {
        return formatValueBestUnit(volume.getAmount(), volume.getUnit(), false);
    }

    public String formatVolumeBestUnit(DataVolume volume, boolean trimMBDecimals) {
        return formatValueBestUnit(volume.getAmount(), volume.getUnit(), trimMBDecimals);
    }

    public String formatVolumes(DataVolume... volumes) {
        return formatVolume(sum(volumes));
    }

    public final String formatCompactValue(double amount, DataUnit unit) {
        amount = amount / getUnitFactor(unit);
        // MB shows at most one decimal and the other units two, all rounded up.
        int maxDecimals = DataUnit.MB.equals(unit) ? 1 : 2;
        try {
            return FORMAT_CACHE.get(maxDecimals, () -> createCompactFormat(maxDecimals)).format(amount) + " " + unit.name();
        } catch (ExecutionException e) {
            return "";
        }
    }

    /**
     * For example, 2 decimals give the pattern "#,##0.##" and 0 decimals give "#,##0"; the German
     * symbols group with a dot and separate decimals with a comma.
     */
    public final DecimalFormat createCompactFormat(int maxDecimals) {
        String pattern = "#,##0";
        if(maxDecimals > 0) {
            pattern += "." + StringUtils.repeatChar('#', maxDecimals);
        }

        DecimalFormat decimalFormat = new DecimalFormat(pattern, GERMAN_SYMBOLS);
        decimalFormat.setRoundingMode(RoundingMode.UP);
        return  decimalFormat;
    }

    public final double getUnitLimit(DataUnit unit) {
        return Math.pow(1024, UNITS.indexOf(unit) - 1) * 1000;
    }

    public final double getUnitFactor(DataUnit unit) {
        return Math.pow(1024, UNITS.indexOf(unit));
    }

    /**
     * B has no smaller unit and maps to itself.
     */
    public final DataUnit getPreviousUnit(DataUnit unit) {
        int index = UNITS.indexOf(unit);
        if (index > 0) {
            return (DataUnit) UNITS.get(index - 1);
        } else {
            return unit;
        }
    }

    public boolean isKnownUnit(String unitName) {
        for (DataUnit unit : (List<DataUnit>)UNITS) {
            if (unit.name().equalsIgnoreCase(unitName)) {
                return true;
            }
        }
        return false;
    }

    public DataVolume toVolume(app.subscription.model.DataVolume value) {
        return new DataVolume(value.getTotal(), DataUnit.fromValue(value.getUnit()));
    }
}
