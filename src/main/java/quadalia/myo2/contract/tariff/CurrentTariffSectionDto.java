/*
 * Holds the display texts of one tariff section, built in one pass by the nested Builder. The
 * Builder collects raw inputs such as a TimePeriod, an end Date, a fixed-line number or a
 * home-zone address. build turns these into ready-made strings from the Context's resources and
 * then copies everything into the immutable DTO. The getters return a stored text only when
 * StringUtils.isNotEmpty accepts it, and the empty string otherwise. The has methods tell the
 * rendering fragment which rows to show, and extra key/value pairs travel along in a Bundle.
 */
package quadalia.myo2.contract.tariff;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.TimePeriod;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.date.DateFormatter;

import java.util.Date;

public class CurrentTariffSectionDto {

    private final String frontendName;
    private final String priceForDisplay;
    private final String subLine;
    private final String minimumDuration;
    private final String frontendDurationName;
    private final String endDate;
    private final String sectionType;
    private final Bundle bundle;
    private final String termsAndConditions;

    public CurrentTariffSectionDto(Builder builder) {
        this.frontendName = builder.frontendName;
        this.priceForDisplay = builder.priceForDisplay;
        this.subLine = builder.subLine;
        // minimumDuration comes from the builder's durationString, not its TimePeriod, so it may
        // also hold a fixed-line number or an address filled in by build.
        this.minimumDuration = builder.durationString;
        this.frontendDurationName = builder.frontendDurationName;
        // endDate is the already formatted text, left empty when no end Date was given.
        this.endDate = builder.endedAtString;
        this.sectionType = builder.sectionType;
        // The DTO keeps the builder's own Bundle object, so putExtra on the same builder after
        // build still changes what getBundle returns.
        this.bundle = builder.bundle;
        this.termsAndConditions = builder.termsAndConditions;
    }

    @NonNull
    public Bundle getBundle() {
        return this.bundle;
    }

    @NonNull
    public String getEndDate() {
        if (StringUtils.isNotEmpty(endDate)) {
            return endDate;
        } else {
            return "";
        }
    }

    @NonNull
    public String getFrontendDurationName() {
        if (StringUtils.isNotEmpty(frontendDurationName)) {
            return frontendDurationName;
        } else {
            return "";
        }
    }

    @NonNull
    public String getFrontendName() {
        if (StringUtils.isNotEmpty(frontendName)) {
            return frontendName;
        } else {
            return "";
        }
    }

    @NonNull
    public String getMinimumDuration() {
        // Uses the same check as hasMinimumDuration, so the getter and the row visibility agree.
        if (hasMinimumDuration()) {
            return minimumDuration;
        } else {
            return "";
        }
    }

    @NonNull
    public String getPriceForDisplay() {
        if (StringUtils.isNotEmpty(priceForDisplay)) {
            return priceForDisplay;
        } else {
            return "";
        }
    }

    @NonNull
    public String getSectionType() {
        if (StringUtils.isNotEmpty(sectionType)) {
            return sectionType;
        } else {
            return "";
        }
    }

    @NonNull
    public String getSubLine() {
        if (StringUtils.isNotEmpty(subLine)) {
            return subLine;
        } else {
            return "";
        }
    }

    @androidx.annotation.NonNull
    public String getTermsAndConditions() {
        if (StringUtils.isNotEmpty(termsAndConditions)) {
            return termsAndConditions;
        } else {
            return "";
        }
    }

    public boolean hasEndDate() {
        return StringUtils.isNotEmpty(endDate);
    }

    /**
     * Only an exact empty string gives false. A null name counts as present here, unlike in
     * getFrontendName.
     */
    public boolean hasFrontendName() {
        return !"".equals(frontendName);
    }

    public boolean hasMinimumDuration() {
        return StringUtils.isNotEmpty(minimumDuration);
    }

    /**
     * Same rule as hasFrontendName: only "" gives false, and null does not.
     */
    public boolean hasPriceForDisplay() {
        return !"".equals(priceForDisplay);
    }

    /**
     * Tests with StringUtils.isBlank, which is a different check from the isNotEmpty used by
     * getSubLine.
     */
    public boolean hasSubLine() {
        return !StringUtils.isBlank(subLine);
    }


    public static class Builder {
        private final Context context;

        private HomeZoneAddressDto homeZoneAddressDto;
        private String frontendDurationName;
        private String frontendName;
        /**
         * Starts empty so that the fallbacks in build see no duration text until one is derived.
         */
        private String durationString = "";
        private String priceForDisplay;
        private String subLine;
        private TimePeriod duration;
        private Date endedAt;
        private String endedAtString = "";
        private String sectionType;
        /**
         * Stays empty until genionFLN is called; only a non-empty value triggers the fixed-line
         * fallback in build.
         */
        private String genionFLN = "";
        private final Bundle bundle = new Bundle();
        private String termsAndConditions;

        public Builder(@NonNull final Context context) {
            this.context = context;
        }

        @NonNull
        public CurrentTariffSectionDto build() {
            // Runs first so that the fallbacks below see any duration text derived from the
            // TimePeriod.
            generateDurationString();
            if (endedAt != null) {
                endedAtString = DateFormatter.formatToDaysMonthsYears(endedAt);
            }
            // Fixed-line fallback, used only when there is neither a duration label nor a duration
            // text. It reuses the duration row to show the number under the fixed-line-number
            // label.
            if (StringUtils.isNotEmpty(genionFLN) && StringUtils.isEmpty(frontendDurationName) && StringUtils.isEmpty(durationString)) {
                frontendDurationName = context.getResources().getString(R.string.Cont_FixedLine_Number_Text);
                durationString = genionFLN;
            }
            // Checked after the fixed-line fallback, so an address only fills the row when no
            // number was placed there. The street line and the city line are joined by CR LF so
            // they show as two lines.
            if (homeZoneAddressDto != null && StringUtils.isEmpty(frontendDurationName) && StringUtils.isEmpty(durationString)) {
                frontendDurationName = context.getResources().getString(R.string.Cont_FixedLine_NumberRange);
                durationString = homeZoneAddressDto.getStreetWithHouseNumber() + "\r\n" + homeZoneAddressDto.getCityWithZip();
            }

            return new CurrentTariffSectionDto(this);
        }

        public Builder duration(TimePeriod duration) {
            this.duration = duration;
            return this;
        }

        public Builder endedAt(Date endedAt) {
            this.endedAt = endedAt;
            return this;
        }

        public Builder frontendDurationName(String frontendDurationName) {
            this.frontendDurationName = frontendDurationName;
            return this;
        }

        public Builder genionFLN(String genionFLN) {
            this.genionFLN = genionFLN;
            return this;
        }

        public Builder genionHomeZoneAddressDto(HomeZoneAddressDto homeZoneAddressDto) {
            this.homeZoneAddressDto = homeZoneAddressDto;
            return this;
        }

        /**
         * The section's view model later reads this Bundle, for example under
         * CurrentTariffSectionViewModel.EXTRA_CMS_KEY or EXTRA_GTM_TAG.
         */
        public Builder putExtra(@NonNull String key, @NonNull String value) {
            this.bundle.putString(key, value);
            return this;
        }

        public Builder sectionType(String sectionType) {
            this.sectionType = sectionType;
            return this;
        }

        public Builder subLine(String subLine) {
            this.subLine = subLine;
            return this;
        }

        public Builder termsAndConditions(String termsAndConditions) {
            this.termsAndConditions = termsAndConditions;
            return this;
        }

        public Builder withFrontendName(String frontendName) {
            this.frontendName = frontendName;
            return this;
        }

        public Builder withPriceForDisplay(String priceForDisplay) {
            this.priceForDisplay = priceForDisplay;
            return this;
        }

        /**
         * Builds the amount, a space and a unit word, taking the singular resource only for amount
         * 1. For example, 1 with MONTH gives "1 " plus the month singular, 24 with MONTH gives "24
         * " plus the plural, and 0 also takes the plural. Other units, or a null duration, leave
         * durationString as it was.
         */
        private void generateDurationString() {
            if (duration != null) {
                final int amount = duration.getAmount();
                switch (duration.getUnit()) {
                    case DAY:
                        durationString = amount + " " + (amount == 1 ? context.getResources().getString(R.string.TariffDetails_DurationDay) : context.getResources().getString(R.string.TariffDetails_DurationDays));
                        break;
                    case MONTH:
                        durationString = amount + " " + (amount == 1 ? context.getResources().getString(R.string.TariffDetails_DurationMonth) : context.getResources().getString(R.string.TariffDetails_DurationMonths));
                        break;
                    case YEAR:
                        durationString = amount + " " + (amount == 1 ? context.getResources().getString(R.string.TariffDetails_DurationYear) : context.getResources().getString(R.string.TariffDetails_DurationYears));
                        break;
                    default:
                        break;
                }
            }
        }

    }
}
