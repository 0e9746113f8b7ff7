/*
 * Pushes a new email-verification state into the cached authorized-subscriptions data. Both public
 * methods pass a fixed pair of statuses to updateBaseSubSelector. That method reads the cached
 * JSON, parses it with Gson, copies it with the new status names and hands the copy to
 * BaseSubSelector.
 */
package quadalia.myo2.emailverification;

import quadalia.myo2.app_datamodels.customer.EmailVerificationResetStatus;
import quadalia.myo2.app_datamodels.customer.EmailVerificationStatus;
import quadalia.myo2.app_datamodels.subscription.SubscriptionsAuthorized;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests._urls.RequestUrls;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EmailVerificationCacheService {

    private final BaseSubSelector baseSubSelector;
    private final Box7CacheProvider box7CacheProvider;
    private final Gson gson;

    @Inject
    public EmailVerificationCacheService(final BaseSubSelector baseSubSelector,
                                         final Box7CacheProvider box7CacheProvider,
                                         final Gson gson){
        this.baseSubSelector = baseSubSelector;
        this.box7CacheProvider = box7CacheProvider;
        this.gson = gson;
    }

    private void updateBaseSubSelector(final EmailVerificationStatus emailVerificationStatus, final EmailVerificationResetStatus emailVerificationResetStatus){
        final String endpoint = RequestUrls.getSubscriptionsAuthorizedDataCacheId();
        // With no cached entry under this id, nothing is parsed and the selector is not updated.
        if(box7CacheProvider.containsEntry(endpoint)) {
            final String raw = box7CacheProvider.getData(endpoint);

            final SubscriptionsAuthorized subscriptionsAuthorized = gson.fromJson(raw, SubscriptionsAuthorized.class);
            // name() supplies the enum constant name, so updateToVerified passes "VERIFIED" and
            // "NONE".
            final SubscriptionsAuthorized updated = SubscriptionsAuthorized.copyWithDifferentEmailVerificationInfo(subscriptionsAuthorized, emailVerificationStatus.name(), emailVerificationResetStatus.name());

            // Only the selector receives the copy; this method does not rewrite the raw entry
            // under the cache id.
            baseSubSelector.update(updated);
        }
    }

    public void updateToEmailWasSend(){
        updateBaseSubSelector(EmailVerificationStatus.EMAIL_FOR_VERIFICATION_SENT, EmailVerificationResetStatus.NEEDED);
    }

    public void updateToVerified(){
        updateBaseSubSelector(EmailVerificationStatus.VERIFIED, EmailVerificationResetStatus.NONE);
    }
}
