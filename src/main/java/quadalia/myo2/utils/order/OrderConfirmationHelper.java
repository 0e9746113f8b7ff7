/*
 * Chooses between two CMS keys for order confirmation text, one for a free order and one for a
 * priced order, and resolves the chosen key through CMSResourceHelper. The Price varargs overload
 * and the boolean overload both reduce to the same boolean key choice.
 */
package quadalia.myo2.utils.order;

import android.content.Context;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.cms.CMSResourceHelper;

import java9.util.stream.Stream;

import javax.inject.Inject;

public class OrderConfirmationHelper {


    final static String ORDER_TEXT_WITH_FREE_PRICE = "orderTextWithFreePrice";
    final static String ORDER_TEXT_WITH_PRICE = "orderTextWithPrice";

    private final CMSResourceHelper cms;

    @Inject
    public OrderConfirmationHelper(CMSResourceHelper cms) {
        this.cms = cms;
    }

    /**
     * Builds a new helper on each call instead of reusing one; the CMS helper comes from
     * CMSResourceHelper.getInstance.
     */
    public static OrderConfirmationHelper getInstance(Context context) {
        return new OrderConfirmationHelper(CMSResourceHelper.getInstance(context));
    }

    public String getOrderConfirmationText(Price... prices) {
        String cmsKey = getOrderConfirmationTextCmsKey(prices);
        return cms.getCMSResource(cmsKey);
    }

    public String getOrderTextWithPrice() {
        return cms.getCMSResource(ORDER_TEXT_WITH_PRICE);
    }
    public String getOrderConfirmationText(boolean free) {
        String cmsKey = getOrderConfirmationTextCmsKey(free);
        return cms.getCMSResource(cmsKey);
    }

    /**
     * Null entries are dropped before the check, and allMatch on an empty stream is true, so no
     * prices, or only nulls, select the free-price key. Example: one free and one non-free price
     * yield the priced key.
     */
    @NonNull
    private String getOrderConfirmationTextCmsKey(@NonNull Price[] prices) {
        return getOrderConfirmationTextCmsKey(
                Stream.of(prices)
                        .filter(price -> price != null)
                        .allMatch(Price::isFree)
        );
    }

    @NonNull
    private String getOrderConfirmationTextCmsKey(boolean free) {
        return free
                ? ORDER_TEXT_WITH_FREE_PRICE
                : ORDER_TEXT_WITH_PRICE;
    }

}
