/*
 * Sets a ContractDSLFragment's packHandler field to the given ServiceItemDeepLinkHandler, storing
 * whatever it receives, including null.
 */
package app.contract.di;

import app.deeplink.ServiceItemDeepLinkHandler;

import quadalia.myo2.contract.ContractDSLFragment;

import dagger.MembersInjector;

public abstract class ContractDSLFragment_MembersInjector implements MembersInjector<ContractDSLFragment> {

    public static void injectDslDataSource(ContractDSLFragment instance, ServiceItemDeepLinkHandler handler) {
        instance.packHandler = handler;
    }
}
