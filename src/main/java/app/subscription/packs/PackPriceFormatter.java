package app.subscription.packs;

import app.resources.StringResourceIds;
import app.subscription.model.Cycle;
import app.subscription.model.Price;

import quadalia.myo2.arch.services.StringResourceFormatter;

/**
 * Price text of a pack followed by its cycle: an explicit price text wins, a free price gives the
 * zero-price text, otherwise the display price. Monthly cycles add the short monthly suffix.
 */
public class PackPriceFormatter {

    public final StringResourceFormatter stringProvider;

    public PackPriceFormatter(final StringResourceFormatter stringProvider) {
        this.stringProvider = stringProvider;
    }

    public String format(final Price price, final Cycle cycle) {
        if (price == null) {
            return "";
        }
        String text;
        if (price.getPriceText() != null) {
            text = price.getPriceText();
        } else if (price.isFree()) {
            text = stringProvider.formatString(StringResourceIds.Generic_Currency_ZeroText);
        } else {
            text = price.getPriceForDisplay();
        }
        if (cycle != null && (cycle.isMonthlyCycled() || cycle.isCalendarMonthlyCycled())) {
            text += " " + stringProvider.formatString(StringResourceIds.Generic_CycleInfo_MonthlyShort);
        }
        return text;
    }
}
