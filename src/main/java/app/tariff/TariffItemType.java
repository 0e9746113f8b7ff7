package app.tariff;

/**
 * How a tariff row is shown in the tariff change list: the subscribed tariff or an offered one.
 */
public enum TariffItemType {
    CURRENT_TARIFF,
    RECOMM_TARIFF_NORMAL
}
