/*
 * Enumerates the navigation entries whose visibility NavItemVisibility decides per tariff type.
 */
package app.navigation2;

public enum NavItem {
    CONSUMPTION,
    INVOICE,
    RATE_OPTION,
    ROAMING,
    APP2SMS,
    PERSONAL_DATA,
    SUPPORT,
    SETTINGS,
    CREDIT_CHARGE,
    WEB,
    EXTERNALWEB,
}
