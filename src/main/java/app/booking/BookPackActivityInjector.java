/*
 * Writes the booking screen's two dependencies, a LegalDocumentsService and a CMSResourceHelper,
 * into the matching fields of an existing BookPackActivity, one static call per field.
 */
package app.booking;

import dagger.MembersInjector;

import quadalia.myo2.arch.services.LegalDocumentsService;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.cms.CMSResourceHelper;

/**
 * Injects the members of {@link BookPackActivity}.
 */
public abstract class BookPackActivityInjector implements MembersInjector {

    /**
     * Writes the legalDocumentsService field of the target.
     */
    public static void bindServiceHelper(BookPackActivity target, LegalDocumentsService legalDocumentsService) {

        target.legalDocumentsService = legalDocumentsService;
    }

    public static void bindCmsResourceHelper(BookPackActivity target, CMSResourceHelper cmsResourceHelper) {

        target.cmsResourceHelper = cmsResourceHelper;
    }
}
