/*
 * Holds the CMS and string resource services and builds a new ForgotPasswordViewModel for each
 * AuthFactorEntry. The entry must be non-null, because the view model constructor reads its factor
 * type and value.
 */
package app.forgotpassword2;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

/**
 * Factory to create the view model for the forgot password feature
 */
public class ForgotPasswordViewModelFactory {
    public final CMSResourceHelper cmsResources;
    public final StringResourceFormatter resources;

    public ForgotPasswordViewModelFactory(CMSResourceHelper cmsResources, StringResourceFormatter resources) {
        this.cmsResources = cmsResources;
        this.resources = resources;
    }

    public ForgotPasswordViewModel createViewModel(AuthFactorEntry entry) {
        return new ForgotPasswordViewModel(entry, cmsResources, resources);
    }
}
