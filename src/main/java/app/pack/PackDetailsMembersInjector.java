/*
 * Static helpers that each write one dependency into a field of PackDetailsActivity. Callers
 * choose which helpers to call and in what order.
 */
package app.pack;

import dialogs.DialogService;

import quadalia.myo2.arch.services.LegalDocumentsService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.pack.PackDetailsActivity;

import dagger.MembersInjector;

public abstract class PackDetailsMembersInjector implements MembersInjector<PackDetailsActivity> {

  public static void injectEventTracker(PackDetailsActivity packDetailsActivity, DialogService alertFactory) {
    // Stores the given DialogService in alertFactory.
    packDetailsActivity.alertFactory = alertFactory;
  }

  public static void injectCmsResourceHelper(PackDetailsActivity packDetailsActivity, CMSResourceHelper cmsResourceHelper) {
    packDetailsActivity.cmsResources = cmsResourceHelper;
  }

  public static void injectPresenter(PackDetailsActivity packDetailsActivity, LegalDocumentsService legalDocumentsService) {
    // Stores the LegalDocumentsService in packService.
    packDetailsActivity.packService = legalDocumentsService;
  }
}
