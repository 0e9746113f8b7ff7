/*
 * Sets the repository's public featureManager field; the factory calls it right after
 * construction, before any request builder is asked for.
 */
package quadalia.myo2.customer.coms.microfrontend.box7;

import dagger.MembersInjector;

import app.feature.FeatureManager;

public abstract class ConsentsConfigurationsRepositoryMembersInjector implements MembersInjector {
    public static void injectFeatureManager(ConsentsConfigurationsRepository consentsConfigurationsRepository, FeatureManager featureManager) {
        consentsConfigurationsRepository.featureManager = featureManager;
    }
}
