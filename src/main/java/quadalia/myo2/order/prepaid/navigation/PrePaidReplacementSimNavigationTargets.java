/*
 * Builds the navigation target that opens the shopping-cart page of the prepaid replacement-SIM
 * flow, carrying the given price model as a named parameter.
 */
package quadalia.myo2.order.prepaid.navigation;

import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.order.prepaid.api.PrePaidReplacementPriceModel;

public class PrePaidReplacementSimNavigationTargets {

    /**
     * Directly navigate to shopping cart.
     *
     * @return the navigation target
     */
    public static NavigationFragmentTarget toShoppingCart(PrePaidReplacementPriceModel priceModel) {
        // The page is identified by its enum ordinal, so SHOPPING_CART resolves to 1 only while
        // REASON stays declared before it; the price model travels under the key
        // "replacement_reason".
        return NavigationFragmentTarget.to(
                PrePaidReplacementSimPage.SHOPPING_CART.ordinal(),
                true,
                new NavigationParameter[]{NavigationParameterFactory.create("replacement_reason", priceModel)}
        );
    }
}
