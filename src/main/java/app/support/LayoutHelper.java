/*
 * Static helpers for condition and price layouts. Apart from isLightColor and one string join,
 * every method forwards to ConditionsLayout, ConditionsPopulator, VolumeFormatter, PriceBinder or
 * DurationFormatter. The shorter overloads fill in default flags before calling the longer ones.
 */
package app.support;

import app.talrovik.ConditionsBase;
import app.talrovik.ConditionsLayout;
import app.talrovik.ConditionsPopulator;
import app.talrovik.DurationFormatter;
import app.talrovik.PriceBinder;
import app.talrovik.VolumeFormatter;
import app.subscription.model.Condition;
import app.subscription.model.DurationValue;
import app.subscription.model.PriceDetails;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/**
 * Convenience layout helper class
 */
public abstract class LayoutHelper extends ConditionsBase {
  /**
   * Computes perceived brightness as sqrt(0.241 r² + 0.691 g² + 0.068 b²). The weights sum to 1,
   * so the result spans 0 to 255, and a truncated value of 200 or more counts as light. White
   * gives 255 and is light; mid grey 128,128,128 gives 128 and is dark. Fully transparent counts
   * as light.
   */
  public static boolean isLightColor(int color) {
    if (Color.TRANSPARENT == color) return true;
    int[] values = new int[] { Color.red(color), Color.green(color), Color.blue(color) };
    int r = values[0];
    int g = values[1];
    int b = values[2];
    return (int) Math.sqrt(r * r * .241 + g * g * .691 + b * b * .068) < 200 ? Boolean.FALSE : Boolean.TRUE;
  }

  public static void setGroupItems(ViewGroup base, List conditions, boolean underline) {
    ConditionsLayout.bindConditions(base, conditions, underline);
  }

  public static void setGroupStyle(
      ViewGroup bundleView,
      Condition bundleCondition,
      int backgroundColorRes,
      boolean setOwnVisible) {
    // Passes true for presetTextColor.
    LayoutHelper.setGroupStyleWith(bundleView, bundleCondition, backgroundColorRes, setOwnVisible, true);
  }

  public static void setGroupStyleWith(
      ViewGroup bundleView,
      Condition bundleCondition,
      int backgroundColorRes,
      boolean setOwnVisible,
      boolean presetTextColor) {
    ConditionsPopulator.populateConditions(bundleView, bundleCondition, backgroundColorRes, setOwnVisible, presetTextColor);
  }

  public static String formatPrice(double price) {
    return VolumeFormatter.unitFor(price);
  }

  public static String formatValue(double volume) {
    return VolumeFormatter.formatVolume(volume);
  }

  /**
   * The same number goes to both formatters, joined by one space.
   */
  public static String formatValueWithPrice(double volume) {
    return LayoutHelper.formatValue(volume) + " " + LayoutHelper.formatPrice(volume);
  }

  public static String formatAll(Context context, List items) {
    return VolumeFormatter.volumeSummary(context, items);
  }

  public static Map getLocaleMap(Context context) {
    return PriceBinder.priceInfoLabels(context);
  }

  public static String formatDisplay(Context context, DurationValue duration) {
    return DurationFormatter.formatDuration(context, duration);
  }

  public static void setGroupText(ViewGroup base, Condition condtion, int bgColorResId, String fallbackId) {
    ConditionsPopulator.showRoamingConditions(base, condtion, bgColorResId, fallbackId);
  }

  public static void setViewStyle(View root, PriceDetails price) {
    // Shorthand with billText and showPrice both false.
    LayoutHelper.applyViewStyle(root, price, false, false);
  }

  public static void applyViewStyle(View root, PriceDetails price, boolean billText, boolean showPrice) {
    PriceBinder.bindProductPrice(root, price, billText, showPrice);
  }

  public static void setViewStyleNoAnim(View root, PriceDetails price) {
    // Shorthand with billText false. This method and applyViewStyleNoAnim both pass false for the
    // animateZero flag that applyViewStyleFull exposes.
    LayoutHelper.applyViewStyleNoAnim(root, price, false);
  }

  public static void applyViewStyleNoAnim(View root, PriceDetails price, boolean billText) {
    PriceBinder.bindPriceViews(root, price, billText, false);
  }

  public static void applyViewStyleFull(View root, PriceDetails price, boolean billText, boolean animateZero) {
    PriceBinder.bindPriceViews(root, price, billText, animateZero);
  }
}
