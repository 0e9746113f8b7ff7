/*
 * Holds a display-ready snapshot of one subscription's tariff and contract data. The nested
 * Builder copies values out of a Subscription in buildFrom, formats the start, end and
 * latest-cancellation dates into strings, and derives the EECC state. It then passes itself to the
 * protected constructor, which copies every builder field. Afterwards, enrichWith can attach
 * TariffDetails, which the monthly-fee text reads. The string getters turn any value that
 * StringUtils.isNotEmpty rejects into an empty string, and the has-methods apply that same check
 * to the raw fields.
 */
package quadalia.myo2.contract.tariff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.subscription.model.Condition;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_datamodels.common.TimePeriod;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.tariffs.TariffDetails;
import quadalia.myo2.app_utils.DecimalFormats;
import quadalia.myo2.eeccadapt.EECCAdaptLogic;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;
import org.apache.commons.lang3.Validate;
import quadalia.myo2.utils.date.DateFormatter;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable, so the types of its non-transient fields must also be serializable for
 * an instance to be written out.
 */
public class TariffInformation implements Serializable {

    private final TimePeriod currentContractNoticePeriod;
    private final Condition conditions;
    private final String contractEndInfo;
    private final String contractStartInfo;
    private final String dslAddress;
    private final String genionFLN;
    private final String latestCancellationInfo;
    private final String msisdn;
    private final String tariffId;
    private final String tariffName;
    private final String voipPhoneNumbers;
    private final boolean is24Month;
    private final boolean isO2Flex;
    /**
     * Not final, unlike its neighbours, yet only the constructor assigns it; it is also the sole
     * input of isContractCanceled.
     */
    private Date deactivationDate;
    private final EECCAdaptLogic.EECCStateTariffDetails eeccState;

    /**
     * Null after construction and set only by enrichWith; getTariffDetails substitutes a fresh
     * empty TariffDetails while it is null.
     */
    private TariffDetails tariffDetails;

    /**
     * Fed here only by Builder.buildFrom; tariffDetails is not copied because the builder has no
     * such field.
     */
    protected TariffInformation(Builder builder) {
        msisdn = builder.msisdn;
        tariffName = builder.tariffName;
        tariffId = builder.tariffId;
        contractStartInfo = builder.contractStartInfo;
        contractEndInfo = builder.contractEndInfo;
        latestCancellationInfo = builder.latestCancellationInfo;
        conditions = builder.conditions;
        genionFLN = builder.genionFLN;
        dslAddress = builder.dslAddress;
        voipPhoneNumbers = builder.voipPhoneNumbers;
        isO2Flex = builder.isO2Flex;
        is24Month = builder.is24Month;
        deactivationDate = builder.deactivationDate;
        currentContractNoticePeriod = builder.currentContractNoticePeriod;
        eeccState = builder.eeccState;
    }

    public static class Builder {

        private TimePeriod currentContractNoticePeriod;
        private Condition conditions;
        /**
         * Five string fields start as empty strings. dslAddress and voipPhoneNumbers keep that
         * default for any subscription whose sub-type is not DSL, while the date-based ones are
         * always overwritten by buildFrom.
         */
        private String contractEndInfo = "";
        private String contractStartInfo;
        private String dslAddress = "";
        private String genionFLN = "";
        private String latestCancellationInfo = "";
        private String msisdn;
        private String tariffId;
        private String tariffName;
        private String voipPhoneNumbers = "";
        private boolean is24Month;
        private boolean isO2Flex;
        private Date deactivationDate;
        private EECCAdaptLogic.EECCStateTariffDetails eeccState;

        /**
         * Fills this builder from the subscription and builds in one step, so repeated calls
         * overwrite the builder's fields. A null subscription makes Validate.notNull throw a
         * NullPointerException with the given message before anything is read.
         */
        public TariffInformation buildFrom(Subscription subscription) {
            Validate.notNull(subscription, "Must have Subscription!");
            this.msisdn = subscription.getPhoneNumberWithSpace();
            this.tariffName = subscription.getTariffFrontendName();
            this.tariffId = subscription.getTariffInfo().getTariffIdentifier().getTariffVariationCode();
            this.genionFLN = subscription.getGenionFLN();
            this.conditions = subscription.getTariffConditions();
            // The comparison ignores case, so "dsl" or "Dsl" also selects the DSL address and VoIP
            // numbers.
            if (subscription.getSubTypeModel().getType().equalsIgnoreCase("DSL")) {
                this.dslAddress = subscription.getSubTypeModel().getDisplayDslAddress();
                this.voipPhoneNumbers = subscription.getSubTypeModel().getDisplayVoipPhoneNumbers();
            }
            this.isO2Flex = subscription.isO2Flex();
            this.is24Month = subscription.is24Month();
            this.deactivationDate = subscription.getDeactivationDate();
            this.currentContractNoticePeriod = subscription.getCurrentContractNoticePeriod();

            // The EECC state is computed from the whole subscription and logged by its enum name.
            this.eeccState = new EECCAdaptLogic(subscription).getStateTariffDetails();
            L.d("EECC " + eeccState.name());

            // These dates are stored already formatted, so the getters never hand out raw Date
            // values for start, end or latest cancellation; only deactivationDate stays a Date.
            this.contractStartInfo = DateFormatter.formatToDaysMonthsYears(subscription.getCurrentContractStartDate());
            this.contractEndInfo = DateFormatter.formatToDaysMonthsYears(subscription.getCurrentContractEndDate());
            this.latestCancellationInfo = DateFormatter.formatToDaysMonthsYears(subscription.getLatestCancellationDate());

            return new TariffInformation(this);
        }

    }

    /**
     * Mutates and returns this same instance rather than a copy, so anyone holding the object sees
     * the new details; passing null clears them back to the empty fallback.
     */
    public TariffInformation enrichWith(@Nullable TariffDetails tariffDetails) {
        this.tariffDetails = tariffDetails;

        return this;
    }

    @Nullable
    public Condition getConditions() {
        return conditions;
    }

    /**
     * Returns the stored text only when StringUtils.isNotEmpty accepts it and an empty literal
     * otherwise; the other string getters below follow the same pattern.
     */
    @NonNull
    public String getContractEndInfo() {
        if (StringUtils.isNotEmpty(contractEndInfo)) {
            return contractEndInfo;
        } else {
            return "";
        }
    }

    @NonNull
    public String getContractMonthlyFee(@NonNull String monthly, @NonNull String euroSymbol) {
        // the first argument is returned unchanged when the price is not positive
        String monthlyFee = monthly;
        // Reads the price through getTariffDetails, so before enrichWith this works on a newly
        // created empty TariffDetails.
        Price tariffPrice = getTariffDetails().getTariffSection().getPrice();
        if (tariffPrice != null) {
            // With a positive amount and currency "EUR", the result is the amount formatted by the
            // two-decimal format, then a space, the euro sign, a space and the second argument.
            // For example, amount 9.99 with suffix "monthly" ends in " € monthly".
            if (tariffPrice.getAmount() > 0) {
                monthlyFee = DecimalFormats.DECIMAL_FORMAT_EXACTLY_TWO_DECIMAL_DIGITS.format(tariffPrice.getAmount());
                if (tariffPrice.getCurrency().equals("EUR")) {
                    monthlyFee += " \u20ac " + euroSymbol;
                } else {
                    monthlyFee += " EUR " + euroSymbol;
                }
            }
        } else {
            // A missing price yields an empty string, unlike a non-positive price, which yields
            // the first argument.
            monthlyFee = "";
        }
        return monthlyFee;
    }

    @NonNull
    public String getContractStartInfo() {
        if (StringUtils.isNotEmpty(contractStartInfo)) {
            return contractStartInfo;
        } else {
            return "";
        }
    }

    public TimePeriod getCurrentContractNoticePeriod() {
        return currentContractNoticePeriod;
    }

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

    @NonNull
    public EECCAdaptLogic.EECCStateTariffDetails getEeccState() {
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

    @NonNull
    public TariffDetails getTariffDetails() {
        // Never returns null, but each call made before enrichment creates a new empty object, so
        // changes made to that object are not kept.
        return tariffDetails == null ? new TariffDetails() : tariffDetails;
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

    @NonNull
    public String getVoipPhoneNumbers() {
        if (StringUtils.isNotEmpty(voipPhoneNumbers)) {
            return voipPhoneNumbers;
        } else {
            return "";
        }
    }

    public boolean hasConditions() {
        // A non-null Condition still counts as absent when its isEmpty reports true.
        return getConditions() != null && !getConditions().isEmpty();
    }

    public boolean hasDslAddress() {
        // Uses the same check as getDslAddress, so this is true when that getter returns the
        // stored address instead of the empty fallback.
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
        // Cancellation is inferred solely from a deactivation date being present, the same rule
        // TariffOfferService applies.
        return deactivationDate != null;
    }

    public boolean isO2Flex() {
        return isO2Flex;
    }

}
