/*
 * Turns data amounts into text such as "1,47 GB", using German separators and rounding up. An
 * amount is first converted to bytes, and then the largest unit is picked that keeps the shown
 * number below about 1000. The number of decimals falls as the number grows. DecimalFormat
 * instances are built lazily and shared through a static cache keyed by decimal count. It also
 * converts between units and sums volumes in MB.
 */
package quadalia.myo2.mibevo;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.common.Volume;
import app.usage3.DataUnit;
import quadalia.myo2.app_utils.FloatingPointUtils;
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

import javax.inject.Inject;

public class DataVolumeFormatter {
    /**
     * Order matters: a unit's index is its power of 1024, so B is 1, KB is 1024 and MB is 1024².
     */
    private static final List<DataUnit> units = new LinkedList<>(Arrays.asList(DataUnit.B, DataUnit.KB, DataUnit.MB, DataUnit.GB, DataUnit.TB));

    private static final DecimalFormatSymbols DECIMAL_FORMAT_SYMBOLS = DecimalFormatSymbols.getInstance(Locale.GERMANY);
    /**
     * Each decimal count gets one format, built on first use and then reused for every later call.
     */
    private static final Cache<Integer, DecimalFormat> DECIMAL_FORMATS_BY_DECIMAL_PLACES = CacheBuilder.newBuilder().build();

    @Inject
    public DataVolumeFormatter() {
    }

    private double getDisplayThreshold(DataUnit sourceUnit) {
        // This is the byte count at which the next lower unit would reach 1000. For GB (index 3)
        // it is 1000·1024² = 1,048,576,000 bytes; below that, the amount is shown in MB.
        return 1000 * Math.pow(1024, units.indexOf(sourceUnit) - 1);
    }

    private DataUnit getLesserUnit(DataUnit dataUnit) {
        int index = units.indexOf(dataUnit);
        // B has no lower unit and stays B.
        if (index > 0) {
            dataUnit = units.get(index - 1);
        }
        return dataUnit;
    }

    private double getFactor(DataUnit dataUnit) {
        return Math.pow(1024, units.indexOf(dataUnit));
    }


    private String format(double value, DataUnit dataUnit) {
        value = value / getFactor(dataUnit);

        return format(value) + " " + dataUnit.name();
    }

    private String formatForUMDeviceList(double value, DataUnit dataUnit) {
        value = value / getFactor(dataUnit);
        // The device list shows one decimal for MB and two for B, KB, GB and TB.
        int decimalPlaces = DataUnit.MB.equals(dataUnit) ? 1 : 2;
        try {
            return DECIMAL_FORMATS_BY_DECIMAL_PLACES.get(decimalPlaces, () -> getDecimalFormatImpl(decimalPlaces)).format(value) + " " + dataUnit.name();
        } catch (ExecutionException e) {
            return "";
        }
    }

    private String format(double value) {
        // one decimal place less per order of magnitude above 10
        int decimalPlaces = 2;
        for (double scaled = value; scaled > 10 && decimalPlaces > 0; scaled /= 10) {
            decimalPlaces--;
        }
        final int places = decimalPlaces;

        try {
            return DECIMAL_FORMATS_BY_DECIMAL_PLACES.get(places, () -> getDecimalFormatImpl(places)).format(value);
        } catch (ExecutionException e) {
            return "";
        }
    }

    @NonNull
    private DecimalFormat getDecimalFormatImpl(int decimalPlaces) {
        String format = "#,##0" + (decimalPlaces > 0 ? "." + StringUtils.repeatChar('#', decimalPlaces) : "");
        DecimalFormat nf = new DecimalFormat(format, DECIMAL_FORMAT_SYMBOLS);
        // Rounding is away from zero, so 1.46484375 with two decimals becomes "1,47" rather than
        // "1,46".
        nf.setRoundingMode(RoundingMode.UP);
        return nf;
    }

    public double convert(double value, DataUnit sourceUnit, DataUnit targetUnit) {
        // For example, 2 GB to MB is 2·1024³ / 1024² = 2048.
        return value * getFactor(sourceUnit) / getFactor(targetUnit);
    }

    public String formatDataVolume(DataVolume dataVolume, boolean isUMDeviceList) {
        return formatDataVolume(dataVolume.getAmount(), dataVolume.getUnit(), isUMDeviceList);
    }

    public String formatDataVolumes(DataVolume... dataVolumes) {
        DataVolume dataVolume = add(dataVolumes);
        // The volumes are summed in MB first, so the result is scaled from that total.
        return formatDataVolume(dataVolume);
    }

    public DataVolume fromVolume(Volume volume) {
        return new DataVolume(volume.getTotal(), DataUnit.fromValue(volume.getUnit()));
    }

    public boolean isDataVolume(String usageUnit) {
        // Compares case-insensitively against the names B, KB, MB, GB and TB only.
        for (DataUnit dataUnit : units) {
            if (dataUnit.name().equalsIgnoreCase(usageUnit)) {
                return true;
            }
        }

        return false;
    }

    public double convert(Volume volume, DataUnit targetDataUnit) {
        DataUnit originDataUnit = DataUnit.fromValue(volume.getUnit());

        return convert(volume.getTotal(), originDataUnit, targetDataUnit);
    }

    public String formatDataVolume(DataVolume dataVolume) {
        return formatDataVolume(dataVolume.getAmount(), dataVolume.getUnit(), false);
    }

    public double convert(DataVolume originDataVolume, DataUnit targetDataUnit) {
        return convert(originDataVolume.getAmount(), originDataVolume.getUnit(), targetDataUnit);
    }

    public String formatDataVolume(double value, DataUnit sourceUnit) {
        return formatDataVolume(value, sourceUnit, false);
    }

    public String formatDataVolume(double value, DataUnit sourceUnit, boolean isUMDeviceList) {
        // Zero or near-zero is shown in the source unit, without scaling, for example "0 MB".
        if (FloatingPointUtils.equalsAlmost(value, 0.0)) {
            return format(value, sourceUnit);
        }

        // From here on, the value is in bytes.
        value = value * getFactor(sourceUnit);
        for (DataUnit dataUnit : units) {
            // For example, 1500 MB is 1,572,864,000 bytes. That is above the GB threshold but
            // below the TB threshold of 1000·1024³, so it shows as GB: 1.46484375 becomes "1,47
            // GB".
            if (value < getDisplayThreshold(dataUnit)) {
                // The device list skips the MB threshold. Amounts from 1000 bytes up to the GB
                // threshold therefore show in MB, never in KB; for example, 500,000 bytes shows as
                // "0,5 MB".
                if (isUMDeviceList && DataUnit.MB.equals(dataUnit)) {
                    continue;
                }

                return isUMDeviceList ? formatForUMDeviceList(value, getLesserUnit(dataUnit)) : format(value, getLesserUnit(dataUnit));
            }
        }

        // At or above the TB threshold there is no larger unit, so the amount shows in TB even
        // when the number exceeds 1000.
        return format(value, units.get(units.size() - 1));
    }

    public DataVolume add(DataVolume... dataVolumes) {
        // Null entries are skipped, and no volumes give 0 MB.
        double mbSum = 0.0;
        for (DataVolume dataVolume : dataVolumes) {
            if (dataVolume != null) {
                mbSum += convert(dataVolume, DataUnit.MB);
            }
        }
        return new DataVolume(mbSum, DataUnit.MB);
    }

}
