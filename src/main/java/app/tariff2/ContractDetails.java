/*
 * Holds the contract facts shown for one subscription as display strings, flags, durations and
 * dates. ContractDetailsBuilder.fromSubscription copies and formats values from a Subscription
 * into the builder's public fields, and the ContractDetails constructor reads them back through
 * the builder's static extract methods. Most fields are final; tariffDetails is attached later
 * through enrichWith, and getContractMonthlyFee reads the price from it. The string getters return
 * an empty string in place of a stored value that StringUtils.isNotEmpty rejects, so callers can
 * display them directly.
 */
package app.tariff2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.ContractCancellationInfo;
import app.contract.ContractCancellationInfo.CancellationState;
import app.subscription.model.Condition;
import app.subscription.model.DurationValue;
import app.subscription.model.Price;
import app.support.NumberFormats;

import analytics3.AppLogger;

import quadalia.myo2.app_datamodels.subscription.ContractStatus;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.tariffs.TariffSections;
import quadalia.myo2.utils.Preconditions;
import quadalia.myo2.utils.StringUtils;

import date.DateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class ContractDetails implements Serializable {

  private final String msisdn;
  private final String tariffName;
  private final String tariffId;
  private final String contractStartInfo;
  private final String contractEndInfo;
  private final String latestCancellationInfo;
  private final Condition conditions;
  private final String genionFLN;
  private final String dslAddress;
  private final String voipPhoneNumbers;
  private final boolean isO2Flex;
  private final boolean is24Month;
  private final DurationValue currentContractNoticePeriod;
  private final DurationValue remainingDeactivationDuration;
  private final ContractCancellationInfo.CancellationState eeccState;
  private final boolean nonAutoVVLInfo;
  /**
   * Not final: enrichWith sets it after construction, and it is null until then.
   */
  private TariffSections tariffDetails;
  /**
   * isContractCanceled treats any non-null date here as a cancelled contract.
   */
  private Date deactivationDate;

  public ContractDetails(@NonNull ContractDetailsBuilder builder) {
    // Values are copied once here; reassigning builder fields later does not reach this instance.
    msisdn = ContractDetailsBuilder.extractMsisdn(builder);
    tariffName = ContractDetailsBuilder.extractTariffName(builder);
    tariffId = ContractDetailsBuilder.extractTariffId(builder);
    contractStartInfo = ContractDetailsBuilder.extractContractStartInfo(builder);
    contractEndInfo = ContractDetailsBuilder.extractContractEndInfo(builder);
    latestCancellationInfo = ContractDetailsBuilder.extractLatestCancellationInfo(builder);
    conditions = ContractDetailsBuilder.extractConditions(builder);
    genionFLN = ContractDetailsBuilder.extractGenionFln(builder);
    dslAddress = ContractDetailsBuilder.extractDslAddress(builder);
    voipPhoneNumbers = ContractDetailsBuilder.extractVoipPhoneNumbers(builder);
    isO2Flex = ContractDetailsBuilder.extractO2Flex(builder);
    is24Month = ContractDetailsBuilder.extractIs24Month(builder);
    deactivationDate = ContractDetailsBuilder.extractDeactivationDate(builder);
    currentContractNoticePeriod =
        ContractDetailsBuilder.extractCurrentContractNoticePeriod(builder);
    remainingDeactivationDuration =
        ContractDetailsBuilder.extractRemainingDeactivationDuration(builder);
    eeccState = ContractDetailsBuilder.extractEeccState(builder);
    nonAutoVVLInfo = ContractDetailsBuilder.extractNonAutoVvlInfo(builder);
  }

  @NonNull
  public ContractDetails enrichWith(@Nullable TariffSections tariffDetails) {
    this.tariffDetails = tariffDetails;
    return this;
  }

  @Nullable
  public Condition getConditions() {
    return conditions;
  }

  @NonNull
  public String getContractEndInfo() {
    // Returns the stored text only when StringUtils.isNotEmpty accepts it, otherwise an empty
    // string; the other string getters below follow the same pattern.
    if (StringUtils.isNotEmpty(contractEndInfo)) {
      return contractEndInfo;
    } else {
      return "";
    }
  }

  @NonNull
  public String getContractMonthlyFee(@NonNull String empty_content, @NonNull String perMonth) {
    String displayPrice = empty_content;
    // getTariffDetails never returns null, so before enrichWith this reads from a newly created
    // empty TariffSections.
    final Price price = getTariffDetails().getTariffSection().getPrice();
    if (price != null) {
      final double monthlyFee = price.getAmount();
      if (monthlyFee > 0) {
        String kpiFee = NumberFormats.TWO_DECIMAL_FORMAT.format(monthlyFee);
        if (price.getCurrency().equals("EUR")) {
          displayPrice = kpiFee + " \u20ac " + perMonth;
        } else {
          displayPrice = kpiFee + " EUR " + perMonth;
        }
      }
    } else {
      displayPrice = "";
    }
    return displayPrice;
  }

  @NonNull
  public String getContractStartInfo() {
    if (StringUtils.isNotEmpty(contractStartInfo)) {
      return contractStartInfo;
    } else {
      return "";
    }
  }

  @Nullable
  public DurationValue getCurrentContractNoticePeriod() {
    return currentContractNoticePeriod;
  }

  @Nullable
  public Date getDeactivationDate() {
    return deactivationDate;
  }

  @NonNull
  public String getDslAddress() {
    if (StringUtils.isNotEmpty(dslAddress)) {
      return dslAddress;
    } else {
      return "";
    }
  }

  public CancellationState getEeccState() {
    return eeccState;
  }

  @NonNull
  public String getGenionFLN() {
    if (StringUtils.isNotEmpty(genionFLN)) {
      return genionFLN;
    } else {
      return "";
    }
  }

  @NonNull
  public String getLatestCancellationInfo() {
    if (StringUtils.isNotEmpty(latestCancellationInfo)) {
      return latestCancellationInfo;
    } else {
      return "";
    }
  }

  @NonNull
  public String getMsisdn() {
    if (StringUtils.isNotEmpty(msisdn)) {
      return msisdn;
    } else {
      return "";
    }
  }

  @Nullable
  public DurationValue getRemainingDeactivationDuration() {
    return remainingDeactivationDuration;
  }

  @NonNull
  public TariffSections getTariffDetails() {
    // Creates a new empty TariffSections on every call while nothing is attached, so changes made
    // to that returned object are not kept.
    return Objects.nonNull(tariffDetails) ? tariffDetails : new TariffSections();
  }

  @NonNull
  public String getTariffId() {
    if (StringUtils.isNotEmpty(tariffId)) {
      return tariffId;
    } else {
      return "";
    }
  }

  @NonNull
  public String getTariffName() {
    if (StringUtils.isNotEmpty(tariffName)) {
      return tariffName;
    } else {
      return "";
    }
  }

  public String getTextForCancellationDate(@NonNull String nonAutoVVLContent,
      @NonNull Boolean isExtensibleContract, @NonNull Boolean canSwitchTariff) {
    // The suffix is added only when all three conditions hold, and it is joined with no separator,
    // so nonAutoVVLContent must carry its own spacing. Example: isNonAutoVVL true, canSwitchTariff
    // true, isExtensibleContract false returns getLatestCancellationInfo() alone.
    if (Boolean.TRUE.equals(isNonAutoVVL() && canSwitchTariff && isExtensibleContract)) {
      return String.format("%s%s", getLatestCancellationInfo(), nonAutoVVLContent);
    }

    return getLatestCancellationInfo();
  }

  @NonNull
  public String getVoipPhoneNumbers() {
    if (StringUtils.isNotEmpty(voipPhoneNumbers)) {
      return voipPhoneNumbers;
    } else {
      return "";
    }
  }

  public boolean hasConditions() {
    // True only for a non-null Condition whose isEmpty() is false.
    return Objects.nonNull(getConditions()) && !getConditions().isEmpty();
  }

  public boolean hasDslAddress() {
    // Reads the raw field rather than the getter, with the same StringUtils.isNotEmpty test the
    // getter uses.
    return StringUtils.isNotEmpty(dslAddress);
  }

  public boolean hasGenionFLN() {
    return StringUtils.isNotEmpty(genionFLN);
  }

  public boolean hasVoipPhoneNumbers() {
    return StringUtils.isNotEmpty(voipPhoneNumbers);
  }

  public boolean is24Month() {
    return is24Month;
  }

  public boolean isContractCanceled() {
    return Objects.nonNull(deactivationDate);
  }

  public boolean isNonAutoVVL() {
    return nonAutoVVLInfo;
  }

  public boolean isO2Flex() {
    return isO2Flex;
  }

  /**
   * Mutable collector whose public fields are filled directly or by fromSubscription and then read
   * by the ContractDetails constructor. contractEndInfo, latestCancellationInfo, genionFLN,
   * dslAddress and voipPhoneNumbers start as empty strings; msisdn, tariffName, tariffId,
   * contractStartInfo and every object field start null.
   */
  public static class ContractDetailsBuilder {

    public String msisdn;
    public String tariffName;
    public String tariffId;
    public String contractStartInfo;
    public String contractEndInfo = "";
    public String latestCancellationInfo = "";
    public Condition conditions;
    public String genionFLN = "";
    public String dslAddress = "";
    public String voipPhoneNumbers = "";
    public boolean o2Flex;
    public boolean is24Month;
    public Date deactivationDate;
    public DurationValue currentContractNoticePeriod;
    public DurationValue remainingDeactivationDuration;
    public CancellationState eeccState;
    public boolean nonAutoVvlInfo;

    /**
     * Each extract method is a plain static read of the matching field, and the ContractDetails
     * constructor uses one per field.
     */
    public static String extractMsisdn(ContractDetailsBuilder builder) {
      return builder.msisdn;
    }

    public static String extractTariffName(ContractDetailsBuilder builder) {
      return builder.tariffName;
    }

    public static boolean extractO2Flex(ContractDetailsBuilder builder) {
      return builder.o2Flex;
    }

    public static boolean extractIs24Month(ContractDetailsBuilder builder) {
      return builder.is24Month;
    }

    public static Date extractDeactivationDate(ContractDetailsBuilder builder) {
      return builder.deactivationDate;
    }

    public static DurationValue extractCurrentContractNoticePeriod(ContractDetailsBuilder builder) {
      return builder.currentContractNoticePeriod;
    }

    public static DurationValue extractRemainingDeactivationDuration(
        ContractDetailsBuilder builder) {
      return builder.remainingDeactivationDuration;
    }

    public static CancellationState extractEeccState(ContractDetailsBuilder builder) {
      return builder.eeccState;
    }

    public static boolean extractNonAutoVvlInfo(ContractDetailsBuilder builder) {
      return builder.nonAutoVvlInfo;
    }

    public static String extractTariffId(ContractDetailsBuilder builder) {
      return builder.tariffId;
    }

    public static String extractContractStartInfo(ContractDetailsBuilder builder) {
      return builder.contractStartInfo;
    }

    public static String extractContractEndInfo(ContractDetailsBuilder builder) {
      return builder.contractEndInfo;
    }

    public static String extractLatestCancellationInfo(ContractDetailsBuilder builder) {
      return builder.latestCancellationInfo;
    }

    public static Condition extractConditions(ContractDetailsBuilder builder) {
      return builder.conditions;
    }

    public static String extractGenionFln(ContractDetailsBuilder builder) {
      return builder.genionFLN;
    }

    public static String extractDslAddress(ContractDetailsBuilder builder) {
      return builder.dslAddress;
    }

    public static String extractVoipPhoneNumbers(ContractDetailsBuilder builder) {
      return builder.voipPhoneNumbers;
    }

    /**
     * Overwrites this builder's fields from the subscription and returns a new ContractDetails.
     * The builder keeps those values, and dslAddress and voipPhoneNumbers are written only for DSL
     * subscriptions, so a reused builder keeps earlier values for them.
     */
    @NonNull
    public ContractDetails fromSubscription(@NonNull Subscription subscription) {
      // Fails through Preconditions with this message when the subscription is null, before any
      // field is written.
      Preconditions.notNullWithMessage(subscription, "Must have Subscription!");

      this.msisdn = subscription.getPhoneNumberWithSpace();
      this.tariffName = subscription.getTariffFrontendName();
      this.tariffId = subscription.getTariffInfo()
          .getTariffIdentifier()
          .getTariffVariationCode();
      this.genionFLN = subscription.getGenionFLN();
      this.conditions = subscription.getTariffConditions();

      // The type is compared ignoring case, so both dsl and DSL fill the DSL address and VoIP
      // numbers; other types leave those two fields at their builder values, empty strings by
      // default.
      if (subscription.getSubTypeModel()
          .getType()
          .equalsIgnoreCase("DSL")) {
        this.dslAddress = subscription.getSubTypeModel()
            .getDisplayDslAddress();
        this.voipPhoneNumbers = subscription.getSubTypeModel()
            .getDisplayVoipPhoneNumbers();
      }

      this.o2Flex = subscription.isO2Flex();
      this.is24Month = subscription.is24Month();
      this.deactivationDate = subscription.getDeactivationDate();
      this.currentContractNoticePeriod = subscription.getCurrentContractNoticePeriod();
      this.remainingDeactivationDuration = subscription.getRemainingDeactivationDuration();
      // The cancellation state comes from a ContractCancellationInfo built over the whole
      // subscription and is logged by name at verbose level; calling name() needs a non-null
      // state.
      this.eeccState = new ContractCancellationInfo(subscription).getState();
      AppLogger.logVerbose("EECC " + eeccState.name());

      // True when the current contract status is NO_VVL_YET or BY_CUSTOMER; isNonAutoVVL later
      // exposes it to getTextForCancellationDate.
      this.nonAutoVvlInfo =
          subscription.getCurrentContractStatus()
              .equals(ContractStatus.NO_VVL_YET) || subscription.getCurrentContractStatus()
              .equals(ContractStatus.BY_CUSTOMER);

      // The start, end and latest cancellation dates become display strings through
      // DateUtils.formatDate, while the deactivation date stays a Date.
      this.contractStartInfo =
          DateUtils.formatDate(subscription.getCurrentContractStartDate());
      this.contractEndInfo = DateUtils.formatDate(subscription.getCurrentContractEndDate());

      this.latestCancellationInfo =
          DateUtils.formatDate(subscription.getLatestCancellationDate());

      // Passes this builder, so the constructor reads the values just set.
      return new ContractDetails(this);
    }
  }
}
