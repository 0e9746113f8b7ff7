/*
 * Dagger members injector that sets the LegalDocumentsService on a TopUpActivity by assigning the
 * field directly.
 */
package quadalia.myo2.product.pack.topup;

import dagger.MembersInjector;

import quadalia.myo2.arch.services.LegalDocumentsService;

public abstract class TopUpActivityMembersInjector implements MembersInjector<TopUpActivity> {
    public static void injectService(
            TopUpActivity instance,
            LegalDocumentsService service
    ) {
        // Because the field is written directly, legalLinkHandler must stay visible within this
        // package.
        instance.legalLinkHandler = service;
    }
}
