/*
 * Dagger member-injection helper that assigns the ContractActionPolicy to the fragment's public
 * config field.
 */
package app.tariff2;

import dagger.MembersInjector;

public abstract class TariffSectionFragmentInjector implements MembersInjector {
    public static void injectConfig(TariffSectionFragment instance, ContractActionPolicy config) {
        instance.config = config;
    }
}
