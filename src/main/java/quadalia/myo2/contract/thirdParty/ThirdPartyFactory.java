/*
 * Factory that builds a ContractDetailsViewModel. The constructor and create only store the
 * provider; each get call pulls a FeatureManager from it and passes it to newInstance.
 */
package quadalia.myo2.contract.thirdParty;

import javax.inject.Provider;

import app.feature.FeatureManager;

import di.factory.Factory;

public final class ThirdPartyFactory implements Factory
{
    public final Provider provider;

    public ThirdPartyFactory(Provider provider) {
        this.provider = provider;
    }

    public static ThirdPartyFactory create(Provider provider) {
        return new ThirdPartyFactory(provider);
    }

    public static ContractDetailsViewModel newInstance(FeatureManager featureManager) {
        return new ContractDetailsViewModel(featureManager);
    }

    @Override
    public ContractDetailsViewModel get() {
        // The provider is untyped, so it must yield a FeatureManager or this cast throws
        // ClassCastException.
        return newInstance((FeatureManager)this.provider.get());
    }
}
