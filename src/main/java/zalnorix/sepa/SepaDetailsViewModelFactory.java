/*
 * Builds SepaDetailsViewModel instances for dependency injection. get asks the CMS helper provider
 * and the string formatter provider for values and passes them through the static newInstance to
 * the constructor, which builds the company address right away. create is a static shortcut to the
 * constructor.
 */
package zalnorix.sepa;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import di.factory.Factory;

import javax.inject.Provider;

public final class SepaDetailsViewModelFactory implements Factory<SepaDetailsViewModel> {
    public final Provider<CMSResourceHelper> helperProvider;
    public final Provider<StringResourceFormatter> formatterProvider;

    public SepaDetailsViewModelFactory(Provider<CMSResourceHelper> helperProvider,
                                Provider<StringResourceFormatter> formatterProvider) {

        this.helperProvider = helperProvider;
        this.formatterProvider = formatterProvider;
    }

    public static SepaDetailsViewModelFactory create(Provider<CMSResourceHelper> helperProvider,
                                            Provider<StringResourceFormatter> formatterProvider) {

        return new SepaDetailsViewModelFactory(helperProvider, formatterProvider);
    }

    @Override
    public SepaDetailsViewModel get() {
        // A new view model is built on every call, so each one reads the CMS address again in its
        // constructor.
        return newInstance(helperProvider.get(), formatterProvider.get());
    }

    public static SepaDetailsViewModel newInstance(CMSResourceHelper cmsResourceHelper,
                                          StringResourceFormatter resources) {

        return new SepaDetailsViewModel(cmsResourceHelper, resources);
    }
}
