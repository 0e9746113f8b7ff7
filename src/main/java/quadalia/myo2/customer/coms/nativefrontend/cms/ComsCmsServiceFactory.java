/*
 * Injection factory that creates a new ComsCmsService on each get, casting the first provider's
 * value to CMSResourceHelper and the second provider's value to JsonParser.
 */
package quadalia.myo2.customer.coms.nativefrontend.cms;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class ComsCmsServiceFactory implements Factory {
    public final Provider configServiceProvider;

    public final Provider resourceHelperProvider;

    public ComsCmsServiceFactory(Provider provider, Provider provider2) {
        // The order must match newInstance: the first provider feeds the resource helper and the
        // second the JSON parser, and swapping them fails at the casts in get.
        this.resourceHelperProvider = provider;
        this.configServiceProvider = provider2;
    }

    public static ComsCmsServiceFactory create(Provider provider, Provider provider2) {
        return new ComsCmsServiceFactory(provider, provider2);
    }

    public static ComsCmsService newInstance(CMSResourceHelper cMSResourceHelper, JsonParser jsonParser) {
        return new ComsCmsService(cMSResourceHelper, jsonParser);
    }

    @Override
    public ComsCmsService get() {
        return newInstance((CMSResourceHelper) this.resourceHelperProvider.get(), (JsonParser) this.configServiceProvider.get());
    }
}
