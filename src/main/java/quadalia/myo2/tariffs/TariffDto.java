/*
 * Builds display-ready tariff data for the current subscription and for each tariff it may switch
 * to. A TariffDtoBuilder takes identity and conditions from a Subscription or a
 * PossibleTariffsEntry, overlays CMS content looked up by tariff id, and derives the price string
 * and flags before calling the private constructor. setPossibleTariffs then builds one child per
 * entry, each carrying this instance's currentTariffId. Most getters turn null or empty text,
 * volumes and conditions into empty values, so callers use the has methods rather than null
 * checks.
 */
package quadalia.myo2.tariffs;

import android.content.Context;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.cms.CMSTariff;
import app.subscription.model.Condition;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_datamodels.common.PriceForPeriod;
import app.subscription.model.PeriodUnit;
import app.subscription.model.PriceDetails;
import quadalia.myo2.app_datamodels.common.Volume;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.tariffs.PossibleTariffsEntry;
import quadalia.myo2.app_utils.ContentDisplayUtils;
import quadalia.myo2.cms.CMSTariffHelper;
import quadalia.myo2.utils.StringUtils;
import org.apache.commons.lang3.Validate;
import quadalia.myo2.utils.cast.CastEqual;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TariffDto implements PriceDetails, Serializable {

    private final String currentTariffId;   // currentTariffId must never change, it's parent also for possibleTariffs
    private final String tariffId;
    private final String tariffName;
    private final String msisdn;
    private List<Volume> volumes;
    private String additionalInfo;
    private final Condition conditions;
    /**
     * Starts empty and is filled only by setPossibleTariffs; the constructor does not copy it from
     * the builder.
     */
    private List<TariffDto> possibleTariffDtos = new ArrayList<>();

    private String priceInfo;
    private String price;
    private String pricePeriod;
    private String priceText;
    private boolean isNumericPrice;
    private boolean isFreePrice;


    public String getAdditionalInfo() {
        if (additionalInfo != null)
            return additionalInfo;
        else
            return "";
    }

    public Condition getConditions() {
        return conditions != null ? conditions : Condition.EMPTY;
    }

    public String getCurrentTariffId() {
        return currentTariffId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public List<TariffDto> getPossibleTariffs() {
        return possibleTariffDtos;
    }

    public String getPrice() {
        if (StringUtils.isNotEmpty(price))
            return price;
        else
            return "";
    }

    public String getPriceInfo() {
        if (StringUtils.isNotEmpty(priceInfo))
            return priceInfo;
        else
            return "";
    }

    public String getPricePeriod() {
        if (StringUtils.isNotEmpty(pricePeriod))
            return pricePeriod;
        else
            return "";
    }

    /**
     * Unlike the other price getters this returns the raw field with no empty-string fallback, so
     * hasPriceText is the check to use.
     */
    public String getPriceText() {
        return priceText;
    }

    public String getTariffId() {
        return tariffId;
    }

    public String getTariffName() {
        return tariffName;
    }

    public List<Volume> getVolumes() {
        return volumes != null ? volumes : Collections.emptyList();
    }

    public boolean hasAdditionalInfo() {
        return StringUtils.isNotEmpty(getAdditionalInfo());
    }

    public boolean hasConditions() {
        return !getConditions().isEmpty();
    }

    public boolean hasPossibleTariffs() {
        return possibleTariffDtos != null && !possibleTariffDtos.isEmpty();
    }

    public boolean hasPrice() {
        return StringUtils.isNotEmpty(getPrice());
    }

    public boolean hasPriceInfo() {
        return StringUtils.isNotEmpty(getPriceInfo());
    }

    public boolean hasPricePeriod() {
        return StringUtils.isNotEmpty(getPricePeriod());
    }

    public boolean hasPriceText() {
        return StringUtils.isNotEmpty(priceText);
    }

    public boolean isFreePrice() {
        return isFreePrice;
    }

    public boolean isNumericPrice() {
        return isNumericPrice;
    }


    /**
     * Replaces any earlier children. A fresh builder per entry matters because build never resets
     * price, pricePeriod or the two flags, so a shared builder would carry one entry's price into
     * the next. Children get no msisdn, since the entry path does not set it.
     */
    public void setPossibleTariffs(Context context, List<PossibleTariffsEntry> possibleTariffsEntries) {
        possibleTariffDtos.clear();
        for (PossibleTariffsEntry possibleTariffsEntry : possibleTariffsEntries) {
            possibleTariffDtos.add(new TariffDtoBuilder(context).buildFrom(currentTariffId, possibleTariffsEntry));
        }
    }


    /**
     * Only the builder calls this; it copies every builder field except the possible tariffs list.
     */
    private TariffDto(TariffDtoBuilder builder) {
        currentTariffId = builder.currentTariffId;
        tariffId = builder.tariffId;
        tariffName = builder.tariffName;
        msisdn = builder.msisdn;
        volumes = builder.volumes;
        additionalInfo = builder.additionalInfo;
        conditions = builder.conditions;

        price = builder.price;
        pricePeriod = builder.pricePeriod;
        priceInfo = builder.priceInfo;
        priceText = builder.priceText;
        isNumericPrice = builder.isNumericPrice;
        isFreePrice = builder.isFreePrice;
    }



    /**
     * Fields set by buildFrom and by build stay in place afterwards, so a second buildFrom on the
     * same instance starts from the first one's values. The price period map is made once from the
     * Context in the constructor.
     */
    public static class TariffDtoBuilder {

        private final Context context;
        private String currentTariffId;
        private String tariffId;
        private String tariffName;
        private String msisdn;
        private List<Volume> volumes;
        private String additionalInfo;
        private Condition conditions;
        private CMSTariff cmsTariff;
        private PriceForPeriod priceWithUnit;

        private String priceInfo = "";
        private String price = "";
        private String pricePeriod = "";
        private String priceText = "";
        private boolean isNumericPrice;
        private boolean isFreePrice;

        private Map<PeriodUnit, String> pricePeriodMap;

        public TariffDtoBuilder(Context context) {
            pricePeriodMap = ContentDisplayUtils.makePricePeriodMap(context);
            this.context = context;
        }


        /**
         * Runs after a buildFrom method has set id, name and conditions. CMS data, when found,
         * replaces the name only if its marketing name is non-empty, but replaces price info,
         * price text, priced amount, volumes and additional info outright.
         */
        private TariffDto build() {

            if (cmsTariff != null) {
                if (!cmsTariff.getMarketingName().isEmpty())
                    tariffName = cmsTariff.getMarketingName();
                priceInfo = cmsTariff.getPriceInfo();
                priceText = cmsTariff.getPriceText();
                priceWithUnit = cmsTariff.getPriceWithUnit();
                volumes = cmsTariff.getVolumes();
                additionalInfo = cmsTariff.getAdditionalInfo();
            }

            // A zero amount gives the localized zero text and isFreePrice, leaving pricePeriod
            // empty; any other valid amount gives the formatted price, its period via
            // pricePeriodMap and isNumericPrice. On a fresh builder an invalid or absent price
            // leaves price empty and both flags false.
            Price priceWithUnit = this.priceWithUnit;
            if (priceWithUnit != null && priceWithUnit.hasValidPrice()) {
                if (CastEqual.isZero(this.priceWithUnit.getAmount())) {
                    price = context.getString(R.string.Generic_Currency_ZeroText);
                    isFreePrice = true;
                } else {
                    price = this.priceWithUnit.getPriceForDisplay();
                    pricePeriod = this.priceWithUnit.getPricePeriodForDisplay(pricePeriodMap);
                    isNumericPrice = true;
                }
            }

            // A non-empty CMS price text overrides the computed price string, but isFreePrice or
            // isNumericPrice keep the value set above, so a tariff can show text while still
            // flagged as numeric.
            if (StringUtils.isNotEmpty(priceText))
                price = priceText;
            return new TariffDto(this);
        }

        /**
         * The current tariff is its own currentTariffId and tariffId, both the variation code from
         * the subscription's tariff info; only this path sets msisdn.
         */
        public TariffDto buildFrom(Subscription subscription) {
            Validate.notNull(subscription, "Must have Subscription!");
            currentTariffId = subscription.getTariffInfo().getTariffIdentifier().getTariffVariationCode();
            tariffId = currentTariffId;
            tariffName = subscription.getTariffFrontendName();
            conditions = subscription.getTariffConditions();
            msisdn = subscription.getDomesticMsisdn();

            cmsTariff = CMSTariffHelper.getInstance(context).getTariff(tariffId);

            return build();
        }

        /**
         * The entry's service item code becomes tariffId and the CMS lookup key, while
         * currentTariffId links the option back to the tariff it would replace.
         */
        public TariffDto buildFrom(String currentTariffId, PossibleTariffsEntry entry) {
            Validate.notNull(currentTariffId, "Must have currentTariffId!");
            Validate.notNull(entry, "Must have possibleTariffsEntry!");
            this.currentTariffId = currentTariffId;

            tariffId = entry.getServiceItemCode();
            tariffName = entry.getFrontendName();
            conditions = entry.getConditions();

            cmsTariff = CMSTariffHelper.getInstance(context).getTariff(tariffId);
            return build();
        }
    }

}
