/*
 * Lists the add-device screens. Each constant fixes whether the lower tab shows, whether the
 * button shows, and its screen name.
 */
package quadalia.myo2.udp.adddevice.navigation;

/**
 * AddDeviceNavigationTargets uses ordinal() as the target id, so the order of declaration here is
 * part of navigation.
 */
public enum AddDevicePage
{
    DEVICE_TYPE(false, false, "add_device_choose_device"),
    SIM_CARD(true, true, "add_device_choose_sim"),
    SIM_TECHNOLOGY(true, true, "add_device_choose_sim_type"),
    SHOPPING_CART(true, true, "add_device_shopping_cart"),
    MY_DATA(true, true, "add_device_personal_data"),
    CONFIRMATION(false, false, "add_device_order_confirmation"),
    /**
     * These last two pages hide the lower tab and the button and have an empty screen name.
     */
    LOWER_TAB(false, false, ""),
    LEGAL_TEXT(false, false, "");

    private final boolean showLowerTab;
    private final boolean showButton;
    private final String screenName;

    AddDevicePage(boolean showLowerTab, boolean showButton, String screenName)
    {
        this.showLowerTab = showLowerTab;
        this.showButton = showButton;
        this.screenName = screenName;
    }

    public String getScreenName()
    {
        return screenName;
    }

    public boolean showButton()
    {
        return showButton;
    }

    public boolean showLowerTab()
    {
        return showLowerTab;
    }
}
