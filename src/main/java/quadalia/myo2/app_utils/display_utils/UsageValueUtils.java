/*
 * Formats usage volumes as display text. makeDisplayValue and makeDisplayUnit both take an amount
 * in MB and use the same thresholds: below 1000 it stays MB, below 1024*1000 it becomes GB, and
 * anything larger becomes TB. The number and the unit therefore always agree. makeDisplayVolumes
 * walks a list of volumes, converts GB and TB totals to MB before calling both helpers, and joins
 * the lines with newlines. Minute, SMS, MMS and unit counts are printed as whole numbers with a
 * localized unit string.
 */
package quadalia.myo2.app_utils.display_utils;

import android.content.Context;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.Volume;
import app.usage3.DataUnit;
import quadalia.myo2.app_utils.DecimalFormats;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class UsageValueUtils extends DisplayUtilsBase
{

   /**
    * Converts volumes to proper units.
    *
    * @param amount
    *            is the volume in MB
    * @return String with the volume scaled to MB/GB/TB
    */
   public static @NonNull String  makeDisplayValue(double amount)
   {
      DecimalFormat decimalFormat;

      // The cut-off is 1000, not 1024, so 1000 to 1023 MB already shows as GB. For example, 1000
      // MB becomes 1000/1024 = 0.9765625, which rounds up to 0.98.
      if (amount < 1000)
      {
         // MB
         decimalFormat = DecimalFormats.DECIMAL_FORMAT_AT_MOST_ONE_DECIMAL_DIGIT;
      }
      else if (amount < 1024 * 1000)
      {
         // GB
         amount /= 1024;
         decimalFormat = DecimalFormats.DECIMAL_FORMAT_AT_MOST_TWO_DECIMAL_DIGITS;
      }
      else
      {
         // TB
         amount /= (1024 * 1024);
         decimalFormat = DecimalFormats.DECIMAL_FORMAT_AT_MOST_THREE_DECIMAL_DIGITS;
      }

      // UP rounds away from zero, so 1.01 MB shows as 1.1, never 1.0. The mode is set on the
      // format object taken from DecimalFormats.
      decimalFormat.setRoundingMode(RoundingMode.UP);
      String displayValue = decimalFormat.format(amount);

      return displayValue;
   }

   /**
    * Convert amount as number of MB to proper unit.
    *
    * @param amount
    *            is the volume
    *
    * @return String with the unit
    */
   public static @NonNull String   makeDisplayUnit(double amount)
   {
      // These thresholds must stay identical to those in makeDisplayValue, or the value and the
      // unit will disagree.
      if (amount < 1000)
      {
         // MB
         return DataUnit.MB.asString;
      }
      else if (amount < 1024 * 1000)
      {
         // GB
         return DataUnit.GB.asString;
      }
      else
      {
         // TB
         return DataUnit.TB.asString;
      }
   }

   /**
    * Converts values from volume list to lines like
    * "50 GB<br>
    * 100 Min"
    *
    * @return String
    */

   public static @NonNull String makeDisplayVolumes(Context context, List<Volume> volumesList)
   {
      // A null list and an empty list both yield an empty string.
      if (volumesList == null)
         return "";

      StringBuilder result = new StringBuilder("");
      for (Volume volume : volumesList)
      {
         // Written as a negation so that NaN totals are skipped too, along with zero and negative
         // ones.
         if (!(volume.getTotal() > 0))
         {
            continue;
            // don't display any volume line with total <= 0
         }

         // Adding the separator before each line after the first gives no leading or trailing
         // newline between printed lines. A volume that matches no branch below still receives the
         // separator.
         if (result.length() > 0)
         {
            result.append("\n");
         }

         if (volume.isDataVolume())
         {
            if (volume.isMB())
            {
               result.append(UsageValueUtils.makeDisplayValue(volume.getTotal()));
               result.append(" ");
               result.append(UsageValueUtils.makeDisplayUnit(volume.getTotal()));
            }
            else if (volume.isGB())
            {
               // GB totals are scaled to MB because both helpers expect MB. For example, 2 GB
               // becomes 2048 MB, which shows as "2 GB".
               result.append(UsageValueUtils.makeDisplayValue(volume.getTotal() * 1024));
               result.append(" ");
               result.append(UsageValueUtils.makeDisplayUnit(volume.getTotal() * 1024));
            }
            else if (volume.isTB())
            {
               result.append(UsageValueUtils.makeDisplayValue(volume.getTotal() * 1024 * 1024));
               result.append(" ");
               result.append(UsageValueUtils.makeDisplayUnit(volume.getTotal() * 1024 * 1024));
            }
         }
         else if (volume.isVoiceOrSms())
         {
            if (volume.isMinutes())
            {
               // The cast truncates, so a total of 99.9 minutes shows as 99.
               result.append((int) volume.getTotal());
               result.append(" ");
               result.append(context.getString(R.string.Counters_MinUnit));
            }
            else if (volume.isSms())
            {
               result.append((int) volume.getTotal());
               result.append(" ");
               result.append(context.getString(R.string.Counters_SmsUnit));
            }
            else if (volume.isMms())
            {
               result.append((int) volume.getTotal());
               result.append(" ");
               result.append(context.getString(R.string.Counters_MmsUnit));
            }
            else if (volume.isUnits())
            {
               result.append((int) volume.getTotal());
               result.append(" ");
               result.append(context.getString(R.string.Counters_CompUnit));
            }
         }
      }

      return result.toString();
   }

}
