/*
 * Builds the navigation operations for each add-device screen. Each method turns one AddDeviceStep
 * into an EnumOperation: the step's ordinal is the id, then comes a boolean flag, then any named
 * arguments. Because the id is the ordinal, reordering the AddDeviceStep constants changes the id
 * that each method emits.
 */
package app.adddevice;

import app.operation.EnumOperation;
import app.packs.SubscriptionPack;
import app.state.args.ArgFactory;

public abstract class AddDeviceScreens {

    /**
     * The argument key strings here must match the keys the receiving screen reads. A typo
     * silently produces a missing argument rather than an error.
     */
    public static EnumOperation simCard(String deviceType, boolean isEsimEligible) {
        return EnumOperation.of(AddDeviceStep.SIM_CARD.ordinal(), true,
                ArgFactory.ofString("device_type", deviceType),
                ArgFactory.ofBoolean("isPhone", isEsimEligible)
        );
    }

    public static EnumOperation simTechnology() {
        return  EnumOperation.of(AddDeviceStep.SIM_TECHNOLOGY.ordinal(), true);
    }

    public static EnumOperation myData(boolean isPhone, boolean isEsim){
        return EnumOperation.of(AddDeviceStep.MY_DATA.ordinal(), true,
                ArgFactory.ofBoolean("isPhone", isPhone),
                ArgFactory.ofBoolean("isESIm", isEsim));
    }

    /**
     * confirmation and lowerTab are the only operations built with the flag set to false.
     */
    public static EnumOperation confirmation(boolean isEsimEligible){
        return EnumOperation.of(AddDeviceStep.CONFIRMATION.ordinal(), false,
                ArgFactory.ofBoolean("isESIm", isEsimEligible));
    }

    public static EnumOperation legalText(){
        return  EnumOperation.of(AddDeviceStep.LEGAL_TEXT.ordinal(), true);
    }

    public static EnumOperation lowerTab(SubscriptionPack subscriptionPack){
        // The pack goes in as a Serializable under "udoPackObjectKey", the same key shoppingCart
        // uses. Both screens can therefore read it the same way.
        return EnumOperation.of(AddDeviceStep.LOWER_TAB.ordinal(), false,
                ArgFactory.ofSerializable("udoPackObjectKey", subscriptionPack));
    }

    public static EnumOperation shoppingCart(SubscriptionPack subscriptionPack, boolean isPhone, boolean skipAddressStep){
        return  EnumOperation.of(AddDeviceStep.SHOPPING_CART.ordinal(), true,
                ArgFactory.ofSerializable("udoPackObjectKey", subscriptionPack),
                ArgFactory.ofBoolean("isPhone", isPhone),
                ArgFactory.ofBoolean("isESIm", skipAddressStep));
    }

    public static EnumOperation deviceType(){
        return EnumOperation.of(AddDeviceStep.DEVICE_TYPE.ordinal(), true);
    }

}
