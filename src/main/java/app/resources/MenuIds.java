/*
 * Holds int IDs for four menu resources, consecutive from 2131623936 to 2131623939 in the
 * alphabetical order of their names.
 */
package app.resources;

/**
 * Res ID's for the menu resources.
 */
public abstract class MenuIds {
    public static int o2theme_actionbar_base_menu = 2131623936;
    public static int o2theme_actionbar_close_button_only = 2131623937;
    public static int o2theme_actionbar_webbridge_menu = 2131623939;
    public static int o2theme_actionbar_new_browser_menu = 2131623938;
}
