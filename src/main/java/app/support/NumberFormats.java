/*
 * Shared DecimalFormat instances for common number patterns; each is a single static object used
 * by all callers.
 */
package app.support;

import java.text.DecimalFormat;

/**
 * Convenient single access point for the various number formats.
 */
public abstract class NumberFormats {

  public static final DecimalFormat INTEGER_FORMAT = new DecimalFormat("0");
  public static final DecimalFormat TWO_DECIMAL_FORMAT = new DecimalFormat("0.00");
  /**
   * Up to one decimal with trailing zeros dropped, so 2.0 prints "2"; rounding uses
   * DecimalFormat's default half-even mode.
   */
  public static final DecimalFormat ONE_DECIMAL_FORMAT = new DecimalFormat("0.#");
  public static final DecimalFormat ROUND_UP_DECIMALS_FORMAT = new DecimalFormat("0.##");
  public static final DecimalFormat ROUND_UP_DECIMALS3_FORMAT = new DecimalFormat("0.###");
  public static final DecimalFormat POSTPAID_SIM_NUMBER_FORMAT =  new DecimalFormat("00.00");

}
