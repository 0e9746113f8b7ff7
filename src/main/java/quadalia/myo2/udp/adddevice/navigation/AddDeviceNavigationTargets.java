/*
 * Builds the navigation targets for the add-device flow. Each target is identified by an
 * AddDevicePage ordinal, a boolean flag and named parameters. Because the id is the enum ordinal,
 * reordering the constants in AddDevicePage changes which page each target points to. Parameter
 * keys are plain strings, so the receiving screen must read back exactly the same spelling,
 * including the mixed-case "isESIm".
 */
package quadalia.myo2.udp.adddevice.navigation;

import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import app.packs.SubscriptionPack;

public class AddDeviceNavigationTargets
{
    /**
     * The private constructor blocks instantiation, so callers use only the static methods.
     */
    private AddDeviceNavigationTargets()
    {
        // no instance
    }

    public static NavigationFragmentTarget toAddDeviceSimTechnologyFragment()
    {
        return NavigationFragmentTarget
                .to(AddDevicePage.SIM_TECHNOLOGY.ordinal(), true);
    }

    /**
     * Passes false as the flag and sends the eSIM choice under the key "isESIm".
     */
    public static NavigationFragmentTarget toConfirmationFragment(boolean isEsim)
    {
        return NavigationFragmentTarget
                .to(AddDevicePage.CONFIRMATION.ordinal(),false,
                        NavigationParameterFactory.create("isESIm", isEsim));
    }

    public static NavigationFragmentTarget toDeviceTypeFragment()
    {
        return NavigationFragmentTarget
                .to(AddDevicePage.DEVICE_TYPE.ordinal(),true);
    }

    public static NavigationFragmentTarget toLegalTextFragment()
    {
        return NavigationFragmentTarget
                .to(AddDevicePage.LEGAL_TEXT.ordinal(), true);
    }

    /**
     * Hands the whole SubscriptionPack over under "udoPackObjectKey", the same key the
     * shopping-cart target uses.
     */
    public static NavigationFragmentTarget toLowerTabFragment(SubscriptionPack packDto)
    {
        return NavigationFragmentTarget
                .to(AddDevicePage.LOWER_TAB.ordinal(), false,
                        NavigationParameterFactory.create("udoPackObjectKey", packDto));
    }

    /**
     * Sends two booleans under separate keys, "isPhone" and "isESIm", in that order.
     */
    public static NavigationFragmentTarget toMyDataFragment(boolean isPhone, boolean isESIm)
    {
        return NavigationFragmentTarget.to(AddDevicePage.MY_DATA.ordinal(),true,
                NavigationParameterFactory.create("isPhone", isPhone),
                NavigationParameterFactory.create("isESIm", isESIm));
    }

    /**
     * Combines the pack from the lower-tab target with the two flags from the my-data target, all
     * under the same keys.
     */
    public static NavigationFragmentTarget toShoppingCartFragment(SubscriptionPack packDto, boolean isPhone, boolean isESIm)
    {
        return NavigationFragmentTarget.to(
                AddDevicePage.SHOPPING_CART.ordinal(),true,
                NavigationParameterFactory.create("udoPackObjectKey", packDto),
                NavigationParameterFactory.create("isPhone", isPhone),
                NavigationParameterFactory.create("isESIm", isESIm));
    }

    public static NavigationFragmentTarget toSimCardTypeFragment(String deviceType, boolean isESim)
    {
        return NavigationFragmentTarget.to(
                AddDevicePage.SIM_CARD.ordinal(),true,
                NavigationParameterFactory.create("device_type", deviceType),
                NavigationParameterFactory.create("isPhone", isESim));
    }

}
