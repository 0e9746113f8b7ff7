package quadalia.myo2.utils.order;

import android.content.Context;

import app.subscription.model.Price;

import quadalia.myo2.cms.CMSResourceHelper;

import java9.util.stream.Stream;
import java9.util.Objects;

public class OrderTextProvider {

    public final CMSResourceHelper cmsResourceHelper;

    public OrderTextProvider(CMSResourceHelper cmsResourceHelper) {
        this.cmsResourceHelper = cmsResourceHelper;
    }

    public static OrderTextProvider create(Context context) {
        return new OrderTextProvider(CMSResourceHelper.getInstance(context));
    }

    /**
     * Returns order btn text from CMS
     *
     * @param free true if one or more of price are free, false otherwise
     * @return String from CMS for orderWithPrice or orderWithFreePrice
     */
    public String getOrderText(boolean free) {
        return cmsResourceHelper.getString(getOrderTextKey(free));
    }

    /**
     * Returns order btn text from CMS calculated for provided prices
     *
     * @param prices to calculate one or more of them is free or not
     * @return String from CMS for orderWithPrice or orderWithFreePrice
     */
    public String getOrderTextForItems(Price... prices) {
        return cmsResourceHelper.getString(getOrderTextKeyForItems(prices));
    }

    /**
     * Both keys must exist in the CMS. getDefaultOrderText reads the same non-free key directly.
     */
    public final String getOrderTextKey(boolean free) {
        return free ? "orderTextWithFreePrice" : "orderTextWithPrice";
    }

    /**
     * getOrderTextForItems passes its varargs array straight through, so calling it with no prices
     * gives an empty array here.
     */
    public final String getOrderTextKeyForItems(Price[] prices) {
        boolean oneOfFree = Stream.of(prices).filter(Objects::nonNull).anyMatch(Price::isFree);

        return getOrderTextKey(oneOfFree);
    }

    /**
     * Same text as getOrderText(false).
     */
    public String getDefaultOrderText() {
        return cmsResourceHelper.getString("orderTextWithPrice");
    }
}
