package app.adddevice;

/**
 * Ordinals serve as operation ids in AddDeviceScreens, so only append new steps and never reorder.
 */
public enum AddDeviceStep {
    DEVICE_TYPE(false, false ,"add_device_choose_device"),
    SIM_CARD(true, true,"add_device_choose_sim"),
    SIM_TECHNOLOGY(true, true,"add_device_choose_sim_type"),
    SHOPPING_CART(true, true,"add_device_shopping_cart"),
    MY_DATA(true, true,"add_device_personal_data"),
    CONFIRMATION(false, false, "add_device_order_confirmation"),
    /**
     * An empty screen name means these steps have no tracking name of their own.
     */
    LOWER_TAB(false, false, ""),
    LEGAL_TEXT(false, false, "");

    private final boolean showLowerTab;
    private final String screenName;
    private final boolean showButton;

    /**
     * Argument order is showLowerTab, showButton, screenName, which differs from the field
     * declaration order.
     */
    AddDeviceStep(boolean showLowerTab, boolean showButton, String screenName){
        this.showLowerTab = showLowerTab;
        this.showButton = showButton;
        this.screenName = screenName;
    }

    /**
     * @return name of the screen to be used in tracking
     */
    public String getScreenName(){
        return screenName;
    }

    /**
     * returns whether bottom button should be visible on the screen
     * @return showButton boolean
     */
    public boolean showButton() {
        return showButton;
    }

    /**
     * returns whether lower tab should be visible on the screen
     * @return showLowerTab  boolean
     */
    public boolean showLowerTab(){
        return showLowerTab;
    }
}
