/*
 * Models one tariff line read from JSON: name, duration, end date, cycle, price and terms. Besides
 * plain getters it builds a display price string. It also tells discount lines apart from regular
 * ones, judging by which fields are absent.
 */
package quadalia.myo2.app_datamodels.tariffs;

import app.subscription.model.Cycle;
import app.subscription.model.DurationValue;
import app.subscription.model.PeriodicPrice;

import app.support.NumberFormats;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import model.Model;

public class TariffRecord extends Model {

  /**
   * Shown in place of the "EUR" currency code.
   */
  private static final String EUR_SIGN            = "€";
  /**
   * Shown whenever the price reports itself free, whatever its amount or currency.
   */
  private static final String FREE_OF_CHARGE      = "kostenlos";
  private static final String EUR                 = "EUR";
  @SerializedName("cycleInfo")
  private Cycle               cycleInfo;
  @SerializedName("duration")
  private DurationValue       duration;
  @SerializedName("endedAt")
  private Date                endedAt;
  @SerializedName("frontendDurationName")
  private String              frontendDurationName;
  @SerializedName("frontendName")
  private String              frontendName;
  @SerializedName("price")
  private PeriodicPrice       price;
  @SerializedName("termsAndConditions")
  private String              termsAndConditions;

  public TariffRecord() {
  }

  public DurationValue getDuration() {

    // May be null. Use hasDuration to check first.
    return duration;
  }

  public Date getEndedAt() {

    return endedAt;
  }

  public String getFrontendDurationName() {

    return StringUtils.isNotEmpty(frontendDurationName) ? frontendDurationName : "";
  }

  public String getFrontendName() {

    return StringUtils.isNotEmpty(frontendName) ? frontendName : "";
  }

  /**
   * Checks run in order: no price gives "", a free price gives "kostenlos", an empty currency
   * gives "", and otherwise the formatted amount is followed by the currency. For example,
   * currency "USD" yields the formatted amount plus " USD".
   */
  public String getPriceForDisplay() {

    if (price == null) {
      return "";
    }
    if (price.isFree()) {
      return FREE_OF_CHARGE;
    }
    if (StringUtils.isEmpty(price.getCurrency())) {
      return "";
    } else {
      // EUR gives the amount, one space, then "€". Other
      // currencies show their code after one space.
      return NumberFormats.TWO_DECIMAL_FORMAT.format(price.getAmount()) + " "
          + (price.getCurrency().equals(EUR) ? EUR_SIGN : price.getCurrency());
    }
  }

  public String getPriceForDisplayOnlyIfGreaterThenZero() {

    // Unlike getPriceForDisplay, a free price or an amount of exactly 0 gives "" rather than
    // "kostenlos". Only non-zero, non-free prices with a currency reach the shared formatting.
    if (price == null || price.getAmount() == 0 || price.isFree() || StringUtils.isEmpty(
        price.getCurrency())) {
      return "";
    }
    return getPriceForDisplay();
  }

  public String getTermsAndConditions() {

    // Not defaulted, so it can be null, unlike the name getters.
    return termsAndConditions;
  }

  public boolean hasDuration() {

    return duration != null;
  }

  public boolean isDiscountInfo() {

    // Checks the raw fields rather than the getters. An empty-string duration name still counts as
    // present, so the record is not treated as discount info.
    return cycleInfo == null && duration == null && endedAt == null && frontendDurationName == null;
  }
}
