/*
 * Static helpers that set the three dependencies of a LegalLinkViewModel by writing its fields
 * directly; each call sets one field, so the calls can run in any order.
 */
package velsalix.legallinktextview;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.MembersInjector;

public abstract class LegalLinkTextViewMembersInjector implements MembersInjector {

    /**
     * Despite the method name, this sets the baseSubSelector field.
     */
    public static void injectNavigator(LegalLinkViewModel viewModel, SubscriptionManager baseSubSelector) {
        viewModel.baseSubSelector = baseSubSelector;
    }

    public static void injectCmsHelper(LegalLinkViewModel viewModel, CMSResourceHelper cmsHelper) {
        viewModel.cmsResourceHelper = cmsHelper;
    }

    public static void injectService(LegalLinkViewModel viewModel, ActivityTracker contextProvider) {
        viewModel.contextProvider = contextProvider;
    }
}
