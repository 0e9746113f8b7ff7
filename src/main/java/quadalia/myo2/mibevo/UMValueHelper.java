/*
 * Formats usage-monitor numbers and dates for display. Unit tables come from paired integer and
 * string array resources, selected by a config value of 0, 1 or 2. MakeValueStr and
 * MakeProgressStr check the pair with CheckMeasurementArrays, pick a unit with
 * GetBestMeasurementIndex, then divide and print with up to two decimals. The date helpers return
 * an empty string when formatting throws.
 */
package quadalia.myo2.mibevo;

import android.content.Context;
import android.text.format.DateFormat;

import quadalia.myo2.R;

import java.text.DecimalFormat;
import java.util.GregorianCalendar;

public class UMValueHelper {
    /**
     * The equal-length check guarantees that an index chosen from the factors is also valid for
     * the names.
     */
    public static boolean CheckMeasurementArrays(
            final String[] measurementHeader,
            final int[] measurementFactors) {
        boolean ok = measurementHeader != null && measurementFactors != null &&
                measurementHeader.length > 0 && measurementFactors.length > 0 &&
                measurementHeader.length == measurementFactors.length;
        return ok;
    }

    public static int GetBestMeasurementIndex(final int[] measurementFactors, int value) {
        int bestIndex = -1;
        // Scans from the last index down and stops at the first factor the value reaches; with
        // integer division, value / factor >= 1 means value >= factor for positive factors.
        // Example with factors {1, 10, 100}: 250 gives index 2, 50 gives index 1, and 0 or a
        // negative value finds no match.
        for (int i = measurementFactors.length - 1; i >= 0; i--) {
            int factor = measurementFactors[i];
            if (value / factor >= 1) {
                bestIndex = i;
                break;
            }
        }

        // Values below every factor fall back to the first unit.
        if (bestIndex == -1) {
            bestIndex = 0;
        }

        return bestIndex;
    }

    public static int[] GetMeasurementFactors(final Context context, final int config) {
        int[] factors = null;
        // Any config other than 0, 1 or 2 returns null, which CheckMeasurementArrays then rejects.
        switch (config) {
            case 0:
                factors = context.getResources().getIntArray(R.array.UM_Config0_Value_Select_MeasureFactors);
                break;
            case 1:
                factors = context.getResources().getIntArray(R.array.UM_Config1_Value_Select_MeasureFactors);
                break;
            case 2:
                factors = context.getResources().getIntArray(R.array.UM_Config2_Value_Select_MeasureFactors);
                break;
        }

        return factors;
    }

    public static String[] GetMeasurementNames(final Context context, final int config) {
        String[] names = null;
        // Same config mapping as GetMeasurementFactors; the two resource arrays for a config must
        // match in length and order.
        switch (config) {
            case 0:
                names = context.getResources().getStringArray(R.array.UM_Config0_Value_Select_MeasureNames);
                break;
            case 1:
                names = context.getResources().getStringArray(R.array.UM_Config1_Value_Select_MeasureNames);
                break;
            case 2:
                names = context.getResources().getStringArray(R.array.UM_Config2_Value_Select_MeasureNames);
                break;
        }

        return names;
    }

    public static String MakeDateStr(final Context context, final GregorianCalendar date) {
        String dateStr = "";

        try {
            // The pattern comes from a string resource; any exception leaves the empty string.
            dateStr = DateFormat.format(context.getResources().getString(R.string.Generic_DateFormatZeroLead), date.getTime()).toString();
        } catch (Exception pExc) {

        }

        return dateStr;
    }

    public static String MakeProgressStr(final Context context, final int config, int valueStart, int valueEnd) {
        String progressStr = null;

        String[] names = GetMeasurementNames(context, config);
        int[] factors = GetMeasurementFactors(context, config);

        // Missing or mismatched resources give the literal "0".
        if (!CheckMeasurementArrays(names, factors)) {
            progressStr = "0";
        } else {
            // Start and end choose their units independently, so they may be shown in different
            // units.
            int indexStart = GetBestMeasurementIndex(factors, valueStart);
            int indexEnd = GetBestMeasurementIndex(factors, valueEnd);

            double valStart = (double) valueStart / (double) factors[indexStart];
            double valEnd = (double) valueEnd / (double) factors[indexEnd];

            // "0.##" drops trailing zeros and keeps at most two decimals; DecimalFormat rounds
            // half-even and uses the default locale's decimal separator.
            DecimalFormat df = new DecimalFormat("0.##");

            // Example with factors {1, 10, 100} and names {a, b, c}: 250 and 300 both pick index 2
            // and give "2.5 / 3 c", while 50 and 300 give "5 b / 3 c".
            if (indexEnd == indexStart) {
                progressStr = df.format(valStart)
                        + " / " + df.format(valEnd) + " " + names[indexEnd];
            } else {
                progressStr = df.format(valStart) + " " + names[indexStart]
                        + " / " + df.format(valEnd) + " " + names[indexEnd];
            }
        }

        return progressStr;
    }

    public static String MakeShortMonthStr(final Context context, final GregorianCalendar date) {
        String monthStr = "";

        try {
            // "MMM" yields the abbreviated month name for the default locale; an exception leaves
            // the empty string.
            monthStr = DateFormat.format("MMM", date.getTime()).toString();
        } catch (Exception pExc) {

        }

        return monthStr;
    }

    public static String MakeValueStr(final Context context, final int config, int value) {
        String valueStr = null;

        String[] names = GetMeasurementNames(context, config);
        int[] factors = GetMeasurementFactors(context, config);

        if (!CheckMeasurementArrays(names, factors)) {
            valueStr = "0";
        } else {
            // Example with factors {1, 10, 100} and names {a, b, c}: 1234 picks index 2, and 12.34
            // prints as "12.34 c".
            int index = GetBestMeasurementIndex(factors, value);

            double val = (double) value / (double) factors[index];

            DecimalFormat gnDF = new DecimalFormat("0.##");
            valueStr = gnDF.format(val) + " " + names[index];
        }

        return valueStr;
    }
}
