/*
 * Collects tariff display values in a mutable builder and freezes them into a read-only details
 * object. build() first derives the duration text from the duration and the date text from the
 * start date. It then fills price and duration text with fixed-line fallbacks when both are empty,
 * and finally copies the builder fields through the builder's static getters. The details getters
 * return an empty string in place of null or empty values, so views can bind them directly.
 */
package app.tariff2;

import android.content.Context;
import android.os.Bundle;

import app.resources.StringResourceIds;

import app.subscription.model.DurationValue;

import quadalia.myo2.utils.StringUtils;

import date.DateUtils;

import java.util.Date;

/** Model class for the tariff details of the current tariff contract. */
public class TariffDetails {
  public final String name;
  public final String title;
  public final String label;
  public final String durationText;
  public final String price;
  public final String formattedDate;
  public final String subtitle;
  /**
   * Same Bundle object as the builder's, so entries added to the builder's extras after build also
   * show here.
   */
  public final Bundle extras;
  public final String contractId;

  public TariffDetails(Builder builder) {
    this.name = Builder.getName(builder);
    this.title = Builder.getTitle(builder);
    this.label = Builder.getLabel(builder);
    this.durationText = Builder.getDurationText(builder);
    this.price = Builder.getPrice(builder);
    this.formattedDate = Builder.getFormattedDate(builder);
    this.subtitle = Builder.getSubtitle(builder);
    this.extras = Builder.getExtras(builder);
    this.contractId = Builder.getContractId(builder);
  }

  public Bundle getExtras() {
    return extras;
  }

  /**
   * Null and empty both come back as an empty string, and the other text getters follow the same
   * rule.
   */
  public String getFormattedDate() {
    if (StringUtils.isNotEmpty(formattedDate)) {
      return formattedDate;
    }
    return "";
  }

  public String getPrice() {
    if (StringUtils.isNotEmpty(price)) {
      return price;
    }
    return "";
  }

  /**
   * Reuses hasDurationText so the getter and the check agree on what counts as empty.
   */
  public String getDurationText() {
    if (hasDurationText()) {
      return durationText;
    }
    return "";
  }

  public String getTitle() {
    if (StringUtils.isNotEmpty(title)) {
      return title;
    }
    return "";
  }

  public String getSubtitle() {
    if (StringUtils.isNotEmpty(subtitle)) {
      return subtitle;
    }
    return "";
  }

  public String getLabel() {
    if (StringUtils.isNotEmpty(label)) {
      return label;
    }
    return "";
  }

  public String getContractId() {
    if (StringUtils.isNotEmpty(contractId)) {
      return contractId;
    }
    return "";
  }

  public boolean hasFormattedDate() {
    return StringUtils.isNotEmpty(formattedDate);
  }

  /**
   * Only an exactly empty name counts as absent here, so a null name returns true; hasTitle works
   * the same way.
   */
  public boolean hasName() {
    return !"".equals(name);
  }

  public boolean hasDurationText() {
    return StringUtils.isNotEmpty(durationText);
  }

  public boolean hasTitle() {
    return !"".equals(title);
  }

  /**
   * Unlike the other checks, a whitespace-only label counts as absent.
   */
  public boolean hasLabel() {
    return !StringUtils.isBlank(label);
  }

  /** Builder for TariffDetails. */
  public static class Builder {
    /**
     * Needed for the resource strings in formatDuration and the fixed-line fallbacks in build.
     */
    public final Context context;
    public DurationValue duration;
    public Date startDate;
    public String price;
    /**
     * These three default to empty strings, so build's emptiness checks and the details object see
     * empty rather than null when nothing is set.
     */
    public String durationText = "";
    public String formattedDate = "";
    public String phoneNumber = "";
    public String subtitle;
    public String label;
    public String contractId;
    public final Bundle extras = new Bundle();
    /**
     * When non-null, it drives the address fallback in build.
     */
    public Address2 address;
    public String name;
    public String title;

    public Builder(final Context context) {
      this.context = context;
    }

    public Builder setDuration(final DurationValue duration) {
      this.duration = duration;
      return this;
    }

    public Builder setStartDate(final Date startDate) {
      this.startDate = startDate;
      return this;
    }

    public Builder setPrice(final String price) {
      this.price = price;
      return this;
    }

    /**
     * Writes the amount plus a singular or plural unit word: 1 MONTH gives 1 and the month word,
     * and 24 MONTH gives 24 and the months word. A null duration or any other unit leaves
     * durationText unchanged.
     */
    public final void formatDuration() {
      if (duration != null) {
        final int amount = duration.getAmount();
        switch (duration.getUnit()) {
          case DAY:
            durationText = amount + " "
                + (amount == 1
                ? context.getResources().getString(StringResourceIds.TariffDetails_DurationDay)
                : context.getResources().getString(StringResourceIds.TariffDetails_DurationDays));
            break;
          case MONTH:
            durationText = amount + " "
                + (amount == 1
                ? context.getResources().getString(StringResourceIds.TariffDetails_DurationMonth)
                : context.getResources().getString(StringResourceIds.TariffDetails_DurationMonths));
            break;
          case YEAR:
            durationText = amount + " "
                + (amount == 1
                ? context.getResources().getString(StringResourceIds.TariffDetails_DurationYear)
                : context.getResources().getString(StringResourceIds.TariffDetails_DurationYears));
            break;
          default:
            break;
        }
      }
    }

    public Builder setPhoneNumber(final String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public Builder setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    public Builder setLabel(String label) {
      this.label = label;
      return this;
    }

    public Builder setContractId(final String contractId) {
      this.contractId = contractId;
      return this;
    }

    public Builder setName(final String name) {
      this.name = name;
      return this;
    }

    public Builder setTitle(final String title) {
      this.title = title;
      return this;
    }

    public TariffDetails build() {
      // Runs first so the fixed-line checks below see any derived duration text.
      formatDuration();
      if (startDate != null) {
        // Without a start date the formatted date keeps its empty default.
        this.formattedDate = DateUtils.formatDate(startDate);
      }

      if (StringUtils.isNotEmpty(phoneNumber)
          && StringUtils.isEmpty(price)
          && StringUtils.isEmpty(durationText)) {
        // Fixed-line contracts without duration but with a phone number show the number.
        price = context.getResources().getString(StringResourceIds.Cont_FixedLine_Number_Text);
        // Because the phone number is non-empty, durationText is now non-empty and the address
        // branch below is skipped.
        this.durationText = phoneNumber;
      }

      if (address != null
          && StringUtils.isEmpty(price)
          && StringUtils.isEmpty(durationText)) {
        // Fixed-line contracts without duration but with an address show the address as number range.
        price = context.getResources().getString(StringResourceIds.Cont_FixedLine_NumberRange);
        // Produces two lines, street with house number then city with zip, separated by CRLF.
        durationText = address.getStreetWithHouseNumber()
            + "\r\n"
            + address.getCityWithZip();
      }
      // The result reads the builder through the static getters. Fields changed after this call do
      // not reach it, except entries in the shared extras Bundle.
      TariffDetails result = new TariffDetails(this);
      return result;
    }

    public static String getName(Builder builder) {
      return builder.name;
    }

    public static String getTitle(Builder builder) {
      return builder.title;
    }

    public static String getLabel(Builder builder) {
      return builder.label;
    }

    public static String getDurationText(Builder builder) {
      return builder.durationText;
    }

    public static String getPrice(Builder builder) {
      return builder.price;
    }

    public static String getFormattedDate(Builder builder) {
      return builder.formattedDate;
    }

    public static String getSubtitle(Builder builder) {
      return builder.subtitle;
    }

    public static Bundle getExtras(Builder builder) {
      return builder.extras;
    }

    public static String getContractId(Builder builder) {
      return builder.contractId;
    }
  }
}
