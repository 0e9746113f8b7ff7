package bookpack;

import quadalia.myo2.arch.services.LegalDocumentsService;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.cms.CMSResourceHelper;

/**
 * Sets the pack booking screen's own fields: the legal documents it links to and its CMS texts.
 */
public final class BookPackMembersInjector {

    private BookPackMembersInjector() {
    }

    public static void bindServiceHelper(BookPackActivity instance, LegalDocumentsService legalDocumentsService) {
        instance.legalDocumentsService = legalDocumentsService;
    }

    public static void bindCmsResourceHelper(BookPackActivity instance, CMSResourceHelper cmsResourceHelper) {
        instance.cmsResourceHelper = cmsResourceHelper;
    }
}
