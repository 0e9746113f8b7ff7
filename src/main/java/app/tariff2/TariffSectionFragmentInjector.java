package app.tariff2;

/**
 * Sets the config read by isVisibleItem, formatPrice and bindDiscounts.
 */
public abstract class TariffSectionFragmentInjector implements R9.a_2 {
    public static void injectConfig(TariffSectionFragment instance, ContractActionPolicy config) {
        instance.config = config;
    }
}
