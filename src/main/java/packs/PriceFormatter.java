package packs;

import app.resources.StringResourceIds;
import app.subscription.model.Cycle;
import app.subscription.model.PeriodicPrice;
import app.subscription.packs.PackPriceFormatter;

/**
 * Price texts of an offer: the price alone, and the price followed by its cycle.
 */
public class PriceFormatter {

    public final PackPriceFormatter cycleFormatter;

    public PriceFormatter(PackPriceFormatter cycleFormatter) {
        this.cycleFormatter = cycleFormatter;
    }

    /**
     * Order of precedence: explicit price text, then the zero-price text, then the display price,
     * which gets the offer prefix when withOfferPrefix is set. A null price gives "".
     */
    public String formatPrice(PeriodicPrice price, boolean withOfferPrefix) {
        String priceStr = "";
        if (price != null) {
            if (price.getPriceText() != null) {
                priceStr = price.getPriceText();
            } else if (price.isFree()) {
                priceStr = cycleFormatter.stringProvider.formatString(StringResourceIds.Generic_Currency_ZeroText);
            } else {
                if (withOfferPrefix) {
                    priceStr += cycleFormatter.stringProvider.formatString(StringResourceIds.Generic_OfferPricePrefix) + " ";
                }
                priceStr += price.getPriceForDisplay();
            }
        }
        return priceStr;
    }

    public String formatPricePerCycle(PeriodicPrice price, Cycle cycle) {
        return cycleFormatter.format(price, cycle);
    }
}
