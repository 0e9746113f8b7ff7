/*
 * Destinations an ad offer can open: in-app sections or web links.
 */
package quadalia.myo2.benefitsoffers;

public enum BenefitTargets
{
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
    EXTERNALWEB
}
