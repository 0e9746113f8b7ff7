/*
 * Builds the navigation target for the order documents page and attaches the given order model
 * under the key orderObjectKey; the private constructor keeps this class a holder of static
 * methods only.
 */
package quadalia.myo2.order.navigation;

import quadalia.myo2.app_datamodels.activationorder.OrderModel;
import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;

public class OrderFragmentNavigationTargets
{
    private OrderFragmentNavigationTargets() { }

    public static NavigationFragmentTarget toOrderDocumentsFragment(OrderModel orderModel) {
        // Addresses the page by OrderPage.DOCUMENTS.ordinal(), which is 4, so reordering the
        // OrderPage constants changes the target.
        return NavigationFragmentTarget.to(
                OrderPage.DOCUMENTS.ordinal(),
                true,
                new NavigationParameter[]{NavigationParameterFactory.create("orderObjectKey", orderModel)});
    }
}
