/*
 * Hands out AuthenticationFieldViewModel instances that share the injected CMS helper and text
 * accessor, so callers supply only the per-screen setup data. Being a singleton, one factory
 * serves the whole injection scope, while each create call builds a new view model.
 */
package quadalia.myo2.authentication.forgottenpassword.util.authenticationField;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthenticationFieldViewModelFactory {

    private final CMSResourceHelper cmsResourceHelper;
    private final TextAccessor textAccessor;

    @Inject
    public AuthenticationFieldViewModelFactory(CMSResourceHelper cmsResourceHelper, TextAccessor textAccessor) {
        this.cmsResourceHelper = cmsResourceHelper;
        this.textAccessor = textAccessor;
    }

    @NonNull
    public AuthenticationFieldViewModel create(@NonNull AuthenticationFieldSetupData authenticationFieldSetupData) {
        return new AuthenticationFieldViewModel(authenticationFieldSetupData, this.cmsResourceHelper, this.textAccessor);
    }
}
