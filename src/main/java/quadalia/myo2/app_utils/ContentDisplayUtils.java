/*
 * Exposes colour, condition, price, usage and time formatting through one class, mostly by passing
 * calls straight on to the display_utils helper classes. Its only logic of its own is the colour
 * brightness test and the overloads that fill in default flags.
 */
package quadalia.myo2.app_utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.subscription.model.Condition;
import app.subscription.model.PeriodUnit;
import app.subscription.model.PriceDetails;
import quadalia.myo2.app_datamodels.common.ProductBandwidth;
import quadalia.myo2.app_datamodels.common.TimePeriod;
import quadalia.myo2.app_datamodels.common.Volume;
import quadalia.myo2.app_utils.display_utils.BandwidthUtils;
import quadalia.myo2.app_utils.display_utils.ComparableValuesUtils;
import quadalia.myo2.app_utils.display_utils.ConditionUtils;
import quadalia.myo2.app_utils.display_utils.DisplayUtilsBase;
import quadalia.myo2.app_utils.display_utils.PriceUtils;
import quadalia.myo2.app_utils.display_utils.ProductUtils;
import quadalia.myo2.app_utils.display_utils.TimePeriodUtils;
import quadalia.myo2.app_utils.display_utils.UsageValueUtils;
import quadalia.myo2.product.model.PackDto;

import java.util.List;
import java.util.Map;

/**
 * The static methods add no state of their own; every formatting call goes on to a helper with the
 * same arguments or with defaults added.
 */
public class ContentDisplayUtils extends DisplayUtilsBase
{
  /**
   * Treats a colour as bright when its weighted RGB brightness is 200 or more; for example, white
   * gives 255 and yellow 246, both bright, while pure red gives 125.
   */
  public static boolean isBrightColor(int c)
  {
    // Only the exact value TRANSPARENT is short-cut; alpha is otherwise ignored, so 0x00FFFFFF
    // counts as white and half-transparent black as dark.
    if (Color.TRANSPARENT == c)
    {
      return true;
    }

    int[] rgb = {Color.red(c), Color.green(c), Color.blue(c)};
    // The weights add up to 1.0, so the square root stays within 0 to 255.
    int brightness = (int) Math.sqrt(rgb[0] * rgb[0] * .241 + rgb[1]
      * rgb[1] * .691 + rgb[2] * rgb[2] * .068);

    if (brightness >= 200)
    {
      return true;
    }

    return false;
  }

  public static String makeBandwidthInfo(Context ctx, ProductBandwidth bw, double allowancePercentage)
  {
    return BandwidthUtils.makeBandwidthInfo(ctx, bw, allowancePercentage);
  }

  public static void makeDisplayComparableConditions(ViewGroup container,
                                               List<ComparableValuesUtils.ValuesPair> conditionValuesPairList,
                                               boolean hideZeros)
  {
    ComparableValuesUtils.makeDisplayComparableConditions(container, conditionValuesPairList, hideZeros);
  }

  public static void makeDisplayConditions( // value choice views
                                            final ViewGroup container,
                                            final Condition condition,
                                            int colorIndex,
                                            boolean hideZeroPrices)
  {
    // Defaults condenseOnNotComparable to true.
    makeDisplayConditions(container,
      condition,
      colorIndex,
      hideZeroPrices,
      true);
  }

  public static void makeDisplayConditions( // value choice views
                                            final ViewGroup container,
                                            final Condition condition,
                                            int colorIndex,
                                            boolean hideZeroPrices,
                                            boolean condenseOnNotComparable)
  {
    ConditionUtils.makeDisplayConditions(container, condition, colorIndex, hideZeroPrices,
      condenseOnNotComparable);
  }

  @NonNull
  public static String makeDisplayUnit(double value)
  {
    return UsageValueUtils.makeDisplayUnit(value);
  }

  @NonNull
  public static String makeDisplayValue(double value)
  {
    return UsageValueUtils.makeDisplayValue(value);
  }

  @NonNull
  public static String makeDisplayValueWithUnit(double value)
  {
    // Value and unit are worked out separately from the same number and joined with one space.
    return makeDisplayValue(value) + " " + makeDisplayUnit(value);
  }

  @NonNull
  public static String makeDisplayVolumes(Context context, List<Volume> volumeList)
  {
    return UsageValueUtils.makeDisplayVolumes(context, volumeList);
  }

  public static Map<PeriodUnit, String> makePricePeriodMap(@NonNull Context context)
  {
    return PriceUtils.makePricePeriodMap(context);
  }

  public static void makeRoamingDisplayConditions( // value choice views
                                                   final ViewGroup container,
                                                   final Condition condition,
                                                   int colorIndex)
  {
    ConditionUtils.makeRoamingDisplayConditions(container, condition, colorIndex);
  }

  public static String makeTimePeriodDisplayValue(Context context, TimePeriod timePeriod)
  {
    return TimePeriodUtils.makeTimePeriodDisplayValue(context, timePeriod);
  }

  public static String makeUserFriendlyTime(Context context, long timestamp)
  {
    return TimePeriodUtils.makeUserFriendlyTime(context, timestamp);
  }

  public static void makeZoneSelectableDisplayConditions(// value choice views
                                                         final ViewGroup container,
                                                         final Condition condition,
                                                         int colorIndex,
                                                         String selectedZone)
  {
    ConditionUtils.makeZoneSelectableDisplayConditions(container, condition, colorIndex, selectedZone);
  }

  public static void setDetailsPriceValues(@NonNull View rootConditionView, @NonNull PriceDetails pricingValues)
  {
    // Defaults both emphPeriodUnit and displayVatAnyway to false.
    setDetailsPriceValues(rootConditionView, pricingValues, false, false);
  }

  public static void setDetailsPriceValues(@NonNull View rootConditionView, @NonNull PriceDetails pricingValues, boolean emphPeriodUnit, boolean displayVatAnyway)
  {
    // Detail prices go to a separate PriceUtils routine from setPriceValues.
    PriceUtils.setDetailsPriceValues(rootConditionView, pricingValues, emphPeriodUnit, displayVatAnyway);
  }

  public static void setPackDurationCycleInfo(@NonNull View rootConditionView, @NonNull PackDto packDto)
  {
    ProductUtils.setPackDurationCycleInfo(rootConditionView, packDto);
  }

  public static void setPriceValues(@NonNull View rootConditionView, @NonNull PriceDetails pricingValues)
  {
    // Defaults emphPeriodUnit to false.
    setPriceValues(rootConditionView, pricingValues, false);
  }

  public static void setPriceValues(@NonNull View rootConditionView, @NonNull PriceDetails pricingValues, boolean emphPeriodUnit)
  {
    // Same as the four-argument form with displayRegardless set to false.
    PriceUtils.setPriceValues(rootConditionView, pricingValues, emphPeriodUnit, false);
  }

  public static void setPriceValues(@NonNull View rootConditionView, @NonNull PriceDetails pricingValues, boolean emphPeriodUnit, boolean displayRegardless)
  {
    PriceUtils.setPriceValues(rootConditionView, pricingValues, emphPeriodUnit, displayRegardless);
  }
}
