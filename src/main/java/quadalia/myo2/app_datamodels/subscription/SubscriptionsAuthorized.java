/*
 * Holds the logged-in user's authorization data as mapped from JSON: names, email verification
 * state, blocked flag, forbidden use cases, the list of SubscriptionCoreModel records, identity
 * and login-account info. Getters map nulls to defaults and turn the raw verification strings into
 * enum values. The object acts as its own model (getModel returns this), is fetched through
 * SubscriptionAuthorizedGetterRDM and has no parent model class. updateWith merges one
 * subscription into the matching list entry in place. copyWithDifferentEmailVerificationInfo
 * builds a new instance that changes only the email verification fields and the teaser flag,
 * sharing every other reference with the stored one.
 */
package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels._base.ForbiddenUseCaseContainer;
import quadalia.myo2.app_datamodels._base.ForbiddenUseCaseUtils;
import model.RequestModel;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import quadalia.myo2.app_datamodels.customer.EmailVerificationResetStatus;
import quadalia.myo2.app_datamodels.customer.EmailVerificationStatus;
import quadalia.myo2.app_datamodels.customer.ForbiddenUseCase;
import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.subscription.SubscriptionAuthorizedGetterRDM;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SubscriptionsAuthorized extends RequestModel implements ForbiddenUseCaseContainer {
    public static final String TAG = SubscriptionsAuthorized.class.getSimpleName();

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("emailVerificationStatus")
    private String emailVerificationStatus;

    @SerializedName("emailVerificationResetStatus")
    private String emailVerificationResetStatus;

    /**
     * A primitive boolean, so when the JSON lacks the key the teaser flag stays false.
     */
    @SerializedName("showEmailVerificationTeaser")
    private boolean showEmailVerificationTeaser;

    @SerializedName("userBlocked")
    private Boolean userBlocked;

    @SerializedName("forbiddenUseCases")
    private Map<String, ForbiddenUseCase> forbiddenUseCases;

    @SerializedName("subscriptions")
    private List<SubscriptionCoreModel> subscriptions;

    @SerializedName("identity")
    private FraudInfo identity;

    @SerializedName("loginAccountInfo")
    private LoginAccountInfo loginAccountInfo;

    /**
     * Leaves every field at its default; each getter below copes with those nulls.
     */
    public SubscriptionsAuthorized() {

    }

    /**
     * Stores the map, list and nested objects by reference without copying them.
     */
    public SubscriptionsAuthorized(String firstName, String lastName, String emailVerificationStatus, String emailVerificationStatusReset, boolean showEmailVerficationTeaser, Boolean userBlocked, Map<String, ForbiddenUseCase> forbiddenUseCases, List<SubscriptionCoreModel> subscriptions, FraudInfo customerAuthorizedGetterRDM, LoginAccountInfo loginAccountInfo) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailVerificationStatus = emailVerificationStatus;
        this.emailVerificationResetStatus = emailVerificationStatusReset;
        this.showEmailVerificationTeaser = showEmailVerficationTeaser;
        this.userBlocked = userBlocked;
        this.forbiddenUseCases = forbiddenUseCases;
        this.subscriptions = subscriptions;
        this.identity = customerAuthorizedGetterRDM;
        this.loginAccountInfo = loginAccountInfo;
    }

    public @NonNull
    EmailVerificationStatus getEmailVerificationStatus() {
        if (emailVerificationStatus != null) {
            // Matching is case-insensitive through toUpperCase, so "verified" gives VERIFIED. Null
            // or unrecognized text falls through to NONE.
            switch (emailVerificationStatus.toUpperCase()) {
                case "NONE":
                    return EmailVerificationStatus.NONE;
                case "EMAIL_NEEDED":
                    return EmailVerificationStatus.EMAIL_NEEDED;
                case "CONFIRMATION_NEEDED":
                    return EmailVerificationStatus.CONFIRMATION_NEEDED;
                case "EMAIL_FOR_VERIFICATION_SENT":
                    return EmailVerificationStatus.EMAIL_FOR_VERIFICATION_SENT;
                case "VERIFIED":
                    return EmailVerificationStatus.VERIFIED;
            }
        }
        return EmailVerificationStatus.NONE;
    }

    public boolean shouldShowEmailVerificationTeaser() {
        return showEmailVerificationTeaser;
    }

    public @NonNull
    EmailVerificationResetStatus getEmailVerificationResetStatus() {
        if (emailVerificationResetStatus != null) {
            // The same lenient parsing as above: "needed" in any case gives NEEDED, and anything
            // else or null gives NONE.
            switch (emailVerificationResetStatus.toUpperCase()) {
                case "NEEDED":
                    return EmailVerificationResetStatus.NEEDED;
                case "NONE":
                    return EmailVerificationResetStatus.NONE;
            }
        }
        return EmailVerificationResetStatus.NONE;
    }

    public boolean getUserBlocked() {
        // A missing blocked flag (null) counts as not blocked.
        return Boolean.TRUE.equals(userBlocked);
    }

    public @NonNull
    String getFirstName() {
        return firstName != null ? firstName : "";
    }

    public @NonNull
    String getLastName() {
        return lastName != null ? lastName : "";
    }

    public @NonNull
    List<SubscriptionCoreModel> getSubscriptionCoreModels() {
        // Returns the backing list itself when present, so changes to it change this object.
        // Otherwise it returns an immutable empty list.
        return subscriptions != null ? subscriptions : Collections.<SubscriptionCoreModel>emptyList();
    }

    public @Nullable
    SubscriptionCoreModel getMySubscription() {
        // Returns the first entry flagged as mySubscription in list order, or null when none is
        // flagged or the list is absent.
        if (subscriptions != null) {
            for (SubscriptionCoreModel subscription : subscriptions) {
                if (subscription.isMySubscription()) {
                    return subscription;
                }
            }
        }

        return null;
    }

    @Nullable
    private SubscriptionCoreModel getMainMsisdnSubscription() {
        // An entry matches only when the login account's personal subscription has a non-empty
        // frontend name and its subscription id equals the entry's id. For example, id "123" with
        // a frontend name set picks the entry whose id is "123". An empty frontend name means
        // nothing ever matches.
        for (SubscriptionCoreModel subscription : getSubscriptionCoreModels()) {
            if (StringUtils.isNotEmpty(getLoginAccountInfo().getPersonalSubscription().getFrontendName())
                    && getLoginAccountInfo().getPersonalSubscription().getSubscriptionId().equals(subscription.getId())) {
                return subscription;
            }
        }
        return null;
    }

    public @NonNull
    String getMainMsisdnSubId() {
        SubscriptionCoreModel mainMsisdnSub = getMainMsisdnSubscription();
        // Falls back to "" when no entry matches the personal subscription.
        return mainMsisdnSub != null ? mainMsisdnSub.getId() : "";
    }

    public FraudInfo getIdentity() {
        return identity;
    }

    public
    @NonNull
    LoginAccountInfo getLoginAccountInfo() {
        // A missing login account info is replaced by a new empty instance on every call, and that
        // instance is not stored.
        return loginAccountInfo != null ? loginAccountInfo : new LoginAccountInfo();
    }

    /**
     * The teaser flag is always reset to false in the copy. The subscription list, map, identity
     * and login info are shared with the source, so a later updateWith on either instance changes
     * both.
     */
    public @NonNull
    static SubscriptionsAuthorized copyWithDifferentEmailVerificationInfo(@NonNull SubscriptionsAuthorized thisInDb, @NonNull String newEmailVerificationStatus, @NonNull String newEmailVerificationStatusReset) {
        return new SubscriptionsAuthorized(thisInDb.firstName, thisInDb.lastName, newEmailVerificationStatus, newEmailVerificationStatusReset, false, thisInDb.userBlocked, thisInDb.forbiddenUseCases, thisInDb.subscriptions, thisInDb.identity, thisInDb.loginAccountInfo);
    }

    @Override
    public @NonNull
    Map<String, ForbiddenUseCase> getForbiddenUseCases() {
        // Unlike SubscriptionCoreModel, this never returns null: an absent map becomes an
        // immutable empty map.
        return forbiddenUseCases != null ? forbiddenUseCases : Collections.<String, ForbiddenUseCase>emptyMap();
    }

    public void updateWith(@NonNull SubscriptionCoreModel natelSubscription) {
        // Only the first entry with the same id is updated, and the loop stops after it. If no id
        // matches, nothing changes.
        for (SubscriptionCoreModel sub : getSubscriptionCoreModels()) {
            if (sub.getId().equals(natelSubscription.getId())) {
                sub.updateWith(natelSubscription);
                break;
            }
        }
    }

    @Override
    public Class<? extends RequestModel> getParentModelClass() {
        return null;
    }

    @Override
    public RequestModel getModel(Class<? extends RequestModel> baseModelClass) {
        return this;
    }

    @Override
    public Class<? extends BaseRDMGetter> getModelGetterClass() {
        return SubscriptionAuthorizedGetterRDM.class;
    }

    @Override
    public boolean hasForbiddenUseCase(ForbiddenUseCaseEnum fuce) {
        return ForbiddenUseCaseUtils.hasForbiddenUseCase(this, fuce);
    }

    @Override
    public boolean hasAllForbiddenUseCases(ForbiddenUseCaseEnum... fuces) {
        return ForbiddenUseCaseUtils.hasAllForbiddenUseCases(this, fuces);
    }

    @Override
    public ForbiddenUseCase getForbiddenUseCase(ForbiddenUseCaseEnum fuce) {
        return ForbiddenUseCaseUtils.getForbiddenUseCase(this, fuce);
    }

}
