/*
 * Models an account read by Gson: names, e-mail verification state, a blocked flag, forbidden use
 * cases, a list of SubscriptionInfo entries and login data. Most getters turn missing values into
 * empty strings, empty collections, NONE or a fresh LoginInfo, though getMySubscription,
 * getIdentity and getPkkCodeDisplayStatus can still return null. Two lookups find a subscription
 * in the list: one by its own mySubscription flag, the other by the id of the login info's
 * personal subscription. updateWith merges fresh data into the matching entry in place. The
 * RequestModel overrides tie the model to SubscriptionAuthorizedGetterRDM and give it no parent.
 */
package quadalia.myo2.app_datamodels.subscription;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.subscription.SubscriptionAuthorizedGetterRDM;
import quadalia.myo2.app_datamodels.customer.ConsentRequirement;
import quadalia.myo2.app_datamodels.customer.EmailVerificationStatus;
import quadalia.myo2.app_datamodels.customer.ForbiddenUseCase;
import quadalia.myo2.utils.StringUtils;

import model.ForbiddenUseCaseAware;
import model.RequestModel;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SubscriptionAccount extends RequestModel implements ForbiddenUseCaseAware {
    public static final String TAG = "quadalia.myo2.app_datamodels.subscription.Z";
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("emailVerificationStatus")
    private String emailVerificationStatus;
    @SerializedName("emailVerificationResetStatus")
    private String emailVerificationResetStatus;
    @SerializedName("showEmailVerificationTeaser")
    private boolean showEmailVerificationTeaser;
    @SerializedName("userBlocked")
    private Boolean userBlocked;
    @SerializedName("forbiddenUseCases")
    private Map<String, ForbiddenUseCase> forbiddenUseCases;
    @SerializedName("subscriptions")
    private List<SubscriptionInfo> subscriptions;
    @SerializedName("identity")
    private FraudInfo identity;
    @SerializedName("loginAccountInfo")
    private LoginInfo loginAccountInfo;
    @SerializedName("isPKKCodeAvailable")
    private boolean isPKKCodeAvailable;
    @SerializedName("pkkCodeDisplayStatus")
    private String pkkCodeDisplayStatus;

    public SubscriptionAccount() {
    }

    /**
     * Assigns every field straight from its argument, with no copying or defaults; the fraudInfo
     * argument goes into the identity field.
     */
    public SubscriptionAccount(String firstName, String lastName, String emailVerificationStatus, String emailVerificationResetStatus,
                               boolean showEmailVerificationTeaser, Boolean userBlocked, Map<String, ForbiddenUseCase> forbiddenUseCases,
                               List<SubscriptionInfo> subscriptions, FraudInfo fraudInfo, LoginInfo loginAccountInfo,
                               boolean isPKKCodeAvailable, String pkkCodeDisplayStatus) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailVerificationStatus = emailVerificationStatus;
        this.emailVerificationResetStatus = emailVerificationResetStatus;
        this.showEmailVerificationTeaser = showEmailVerificationTeaser;
        this.userBlocked = userBlocked;
        this.forbiddenUseCases = forbiddenUseCases;
        this.subscriptions = subscriptions;
        this.identity = fraudInfo;
        this.loginAccountInfo = loginAccountInfo;
        this.isPKKCodeAvailable = isPKKCodeAvailable;
        this.pkkCodeDisplayStatus = pkkCodeDisplayStatus;
    }

    /**
     * Builds a new account with the two given e-mail statuses and the teaser flag forced to false.
     * All other values, including the subscriptions list and the forbidden-use-case map, are the
     * same references as in the source. Changes made through updateWith on one account are
     * therefore seen in the other.
     */
    public static SubscriptionAccount copyWithDifferentEmailVerificationInfo(SubscriptionAccount subscriptionAccount, String emailVerificationStatus, String emailVerificationResetStatus) {
        return new SubscriptionAccount(subscriptionAccount.firstName, subscriptionAccount.lastName,
                emailVerificationStatus, emailVerificationResetStatus, false, subscriptionAccount.userBlocked, subscriptionAccount.forbiddenUseCases, subscriptionAccount.subscriptions,
                subscriptionAccount.identity, subscriptionAccount.loginAccountInfo, subscriptionAccount.isPKKCodeAvailable, subscriptionAccount.pkkCodeDisplayStatus);
    }

    /**
     * Returns the first subscription whose id equals the subscription id of the login info's
     * personal subscription, or null. If that personal subscription has an empty frontend name,
     * nothing matches. Example: a personal id "s2" and list ids "s1", "s2" return the second
     * entry.
     */
    private SubscriptionInfo getMainMsisdnSubscription() {
        for (SubscriptionInfo subscription2 : getSubscriptionCoreModels()) {
            if (StringUtils.isNotEmpty(getLoginAccountInfo().getPersonalSubscription().getFrontendName()) && getLoginAccountInfo().getPersonalSubscription().getSubscriptionId().equals(subscription2.getId())) {
                return subscription2;
            }
        }
        return null;
    }

    /**
     * Upper-cases the raw value before matching, so "needed" gives NEEDED; null, "NONE" and any
     * unrecognised text all give NONE.
     */
    public ConsentRequirement getEmailVerificationResetStatus() {
        if (this.emailVerificationResetStatus != null) {
            String upperCase = this.emailVerificationResetStatus.toUpperCase();
            switch (upperCase) {
                case "NEEDED":
                    return ConsentRequirement.NEEDED;
                case "NONE":
                    return ConsentRequirement.NONE;
                default:
                    break;
            }
        }
        return ConsentRequirement.NONE;
    }

    /**
     * Matches five names after upper-casing, so "verified" gives VERIFIED; null and unrecognised
     * text such as "PENDING" fall back to NONE.
     */
    public EmailVerificationStatus getEmailVerificationStatus() {
        if (this.emailVerificationStatus != null) {
            String upperCase = this.emailVerificationStatus.toUpperCase();
            switch (upperCase) {
                case "VERIFIED":
                    return EmailVerificationStatus.VERIFIED;
                case "EMAIL_FOR_VERIFICATION_SENT":
                    return EmailVerificationStatus.EMAIL_FOR_VERIFICATION_SENT;
                case "NONE":
                    return EmailVerificationStatus.NONE;
                case "EMAIL_NEEDED":
                    return EmailVerificationStatus.EMAIL_NEEDED;
                case "CONFIRMATION_NEEDED":
                    return EmailVerificationStatus.CONFIRMATION_NEEDED;
                default:
                    break;
            }
        }
        return EmailVerificationStatus.NONE;
    }

    public String getFirstName() {
        // Null becomes an empty string, here and in getLastName.
        return this.firstName != null ? this.firstName : "";
    }

    @Override
    public Map<String, ForbiddenUseCase> getForbiddenUseCases() {
        // A missing map becomes Collections.emptyMap(), which is immutable, so callers reading
        // forbidden use cases never see null.
        return this.forbiddenUseCases != null ? this.forbiddenUseCases : Collections.emptyMap();
    }

    public FraudInfo getIdentity() {
        return this.identity;
    }

    public String getLastName() {
        return this.lastName != null ? this.lastName : "";
    }

    public LoginInfo getLoginAccountInfo() {
        // Returns a new empty LoginInfo on each call while the field is null; it is not stored, so
        // changes made to it are lost.
        if (this.loginAccountInfo == null) {
            return new LoginInfo();
        }
        return this.loginAccountInfo;
    }

    public String getMainMsisdnSubId() {
        SubscriptionInfo mainMsisdnSubscription = getMainMsisdnSubscription();
        // Returns an empty string when no subscription matches the personal subscription id.
        return mainMsisdnSubscription != null ? mainMsisdnSubscription.getId() : "";
    }

    @Override
    public RequestModel getModel(Class<? extends RequestModel> cls) {
        // Returns this account for any requested class and ignores cls.
        return this;
    }

    @Override
    public Class<? extends BaseRDMGetter> getModelGetterClass() {
        // Names SubscriptionAuthorizedGetterRDM as the getter class used for this model.
        return SubscriptionAuthorizedGetterRDM.class;
    }

    public SubscriptionInfo getMySubscription() {
        // Returns the first entry flagged isMySubscription; unlike the list getter, a missing list
        // or no flagged entry gives null.
        if (this.subscriptions != null) {
            for (SubscriptionInfo subscription2 : this.subscriptions) {
                if (subscription2.isMySubscription()) {
                    return subscription2;
                }
            }
        }
        return null;
    }

    @Override
    public Class<? extends RequestModel> getParentModelClass() {
        // Null marks that this model has no parent model class.
        return null;
    }

    public String getPkkCodeDisplayStatus() {
        return this.pkkCodeDisplayStatus;
    }

    public List<SubscriptionInfo> getSubscriptionCoreModels() {
        // The main lookup and updateWith go through this getter, so a missing list simply yields
        // no matches.
        return this.subscriptions != null ? this.subscriptions : Collections.emptyList();
    }

    public boolean getUserBlocked() {
        // Boolean.TRUE.equals treats a missing userBlocked value as false.
        return Boolean.TRUE.equals(this.userBlocked);
    }

    public boolean isPKKCodeAvailable() {
        return this.isPKKCodeAvailable;
    }

    public boolean shouldShowEmailVerificationTeaser() {
        return this.showEmailVerificationTeaser;
    }

    public void updateWith(SubscriptionInfo subscription2) {
        // Merges into the first entry with the same id and stops; an id that is not in the list is
        // ignored rather than added.
        for (SubscriptionInfo subscription22 : getSubscriptionCoreModels()) {
            if (subscription22.getId().equals(subscription2.getId())) {
                subscription22.updateWith(subscription2);
                return;
            }
        }
    }
}
