/*
 * Turns price models into display strings, taking localized texts from TextAccessor and period
 * labels built from the current activity context.
 */
package quadalia.myo2.product.service;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.CycleInfo;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_datamodels.common.PriceForPeriod;
import app.subscription.model.PeriodUnit;
import quadalia.myo2.app_utils.ContentDisplayUtils;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.utils.StringUtils;

import java.util.Map;

import javax.inject.Inject;

public class PriceService {
    private final TextAccessor textAccessor;
    private ActivityContextProvider contextProvider;

    @Inject
    public PriceService(TextAccessor textAccessor, ActivityContextProvider contextProvider) {
        this.textAccessor = textAccessor;
        this.contextProvider = contextProvider;
    }

    /**
     * Checks in priority order: a non-blank preset text is returned as is, then a free price gives
     * the zero-currency text, and only then is the formatted amount used, with the prefix when
     * asked. A free price therefore never gets the offer prefix, and price must be non-null
     * because it is dereferenced first.
     */
    public String getPriceForDisplay(Price price, boolean prependOfferPricePrefix) {
        if (!StringUtils.isBlank(price.getPriceText())) {
            return price.getPriceText();
        }
        if (price.isFree()) {
            return textAccessor.getText(R.string.Generic_Currency_ZeroText);
        }

        if (prependOfferPricePrefix) {
            return textAccessor.getText(R.string.Generic_OfferPricePrefix) + " " + price.getPriceForDisplay();
        }

        return price.getPriceForDisplay();
    }

    public String getPricePeriodForDisplay(PriceForPeriod price, CycleInfo cycleInfo) {
        Map<PeriodUnit, String> pricePeriodMap = ContentDisplayUtils.makePricePeriodMap(contextProvider.getContext());
        // A null, invalid or free price gives an empty string. A price without a period is first
        // filled from cycleInfo, which changes the caller's object before formatting, and the
        // period map is built on every call even when the result is empty.
        if (price != null && price.hasValidPrice() && !price.isFree()) {
            if (!price.hasPeriod()) {
                price.setFromCycleInfo(cycleInfo);
            }
            return price.getPricePeriodForDisplay(pricePeriodMap);
        }
        return "";
    }
}
