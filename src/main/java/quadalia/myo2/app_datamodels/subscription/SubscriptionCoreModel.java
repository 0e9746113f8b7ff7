/*
 * Holds one subscription as mapped from JSON through the @SerializedName keys. Getters swap null
 * fields for defaults: empty strings, UNKNOWN or NONE enum values, SubTypeModel.EMPTY, a fresh
 * TariffInfo or Condition.EMPTY. Derived checks such as getIdentification, isCoax, the status
 * predicates and the UDP predicates all read through those defaulting getters rather than the raw
 * fields. Forbidden-use-case queries go to ForbiddenUseCaseUtils with this object as the
 * container. Two instances of this exact class are equal when their ids match, and updateWith
 * merges a newer copy with the same id into this instance in place.
 */
package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels._base.ForbiddenUseCaseContainer;
import quadalia.myo2.app_datamodels._base.ForbiddenUseCaseUtils;
import model.RequestModel;
import app.subscription.model.Condition;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import quadalia.myo2.app_datamodels.common.HomeZoneAddress;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import quadalia.myo2.app_datamodels.common.SubTypeModel;
import app.subscription.model.DurationValue;
import app.subscription.model.TimeUnit2;
import quadalia.myo2.app_datamodels.customer.AccountsEntry;
import quadalia.myo2.app_datamodels.customer.ForbiddenUseCase;
import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SubscriptionCoreModel extends RequestModel implements ForbiddenUseCaseContainer {

    @SerializedName("id")
    protected String id;

    @SerializedName("tariffType")
    protected String tariffType;

    @SerializedName("status")
    protected SubscriptionStatus status;

    @SerializedName("subscriptionType")
    protected SubscriptionType subscriptionType;

    @SerializedName("subTypeModel")
    protected SubTypeModel subTypeModel;

    @SerializedName("tariffInfo")
    protected TariffInfo tariffInfo;

    @SerializedName("errorStatus")
    protected Integer errorStatus;

    @SerializedName("label")
    protected String label;

    @SerializedName("sourceBrand")
    protected String sourceBrand;

    @SerializedName("priority")
    protected Priority priority;

    @SerializedName("mySubscription")
    protected Boolean mySubscription;

    @SerializedName("usageSource")
    protected BillingSystem usageSource;

    /**
     * can be null
     */
    @SerializedName("forbiddenUseCases")
    protected Map<String, ForbiddenUseCase> forbiddenUseCases;

    public
    @NonNull
    String getId() {
        // A null id reads as "", and equals and updateWith compare through this getter, so two
        // records that both lack an id count as equal and can update each other.
        return null != id ? id : "";
    }

    /**
     * A subscription in ACTIVATION status shows the fixed label whatever its type. Otherwise
     * MOBILE and PREPAID_MOBILE show the MSISDN, JALVENIX shows the contract number and DSL shows
     * the formatted number. COAX and UNKNOWN fall through to an empty string.
     */
    public String getIdentification() {
        if (isPreActive())
            return "Neuer Vertrag";
        switch (getSubscriptionType()) {
            case MOBILE:
            case PREPAID_MOBILE:
                // Reads through getSubTypeModel, so a missing sub-type model yields whatever
                // SubTypeModel.EMPTY reports rather than a null dereference on this class's field.
                return getSubTypeModel().getMsisdn();
            case JALVENIX:
                return getSubTypeModel().getContractNumber();
            case DSL:
                // The DSL phone number can be null, so it is checked before formatting and a
                // missing number gives "".
                return getSubTypeModel().getPhoneNumber() != null ? getSubTypeModel().getPhoneNumber().getNumberWithoutCountryCodeButSpace() : "";
            case UNKNOWN:
            default:
                return "";
        }
    }

    /**
     * All three forbidden-use-case queries hand this object to ForbiddenUseCaseUtils, which gets
     * the map through getForbiddenUseCases; in this class that map may be null.
     */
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

    public
    @NonNull
    TariffInfo getTariffInfo() {
        // When the field is null a new TariffInfo is built on every call and not stored, so
        // changes made to the returned object are lost unless passed back through setTariffInfo.
        if (null != tariffInfo)
            return tariffInfo;
        else
            return new TariffInfo();
    }

    public void setTariffInfo(TariffInfo tariffInfo) {
        this.tariffInfo = tariffInfo;
    }

    public
    @NonNull
    Condition getTariffConditions() {
        // Checks the field directly instead of using getTariffInfo, so a missing tariff info gives
        // the shared Condition.EMPTY rather than the conditions of a throwaway TariffInfo.
        if (null != tariffInfo)
            return tariffInfo.getConditions();
        else
            return Condition.EMPTY;
    }

    public
    @Nullable
    String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public
    @NonNull
    String getSourceBrand() {
        return null != sourceBrand ? sourceBrand : "";
    }

    public boolean isMigrated() {
        // Any non-empty source brand marks the subscription as migrated; null and "" both mean not
        // migrated, since getSourceBrand maps null to "".
        return StringUtils.isNotEmpty(getSourceBrand());
    }

    public boolean isMySubscription() {
        // A missing mySubscription flag (null) counts as false.
        return Boolean.TRUE.equals(mySubscription);
    }

    public
    @Nullable
    Priority getPriority() {
        // Returns the field as is, so an absent priority stays null.
        return priority == null ? null : priority;
    }

    public
    @NonNull
    String getMigrationType() {
        return null != subTypeModel ? subTypeModel.getMigrationType() : "";
    }

    public
    @NonNull
    SubscriptionType getSubscriptionType() {
        return null != subscriptionType ? subscriptionType : SubscriptionType.UNKNOWN;
    }

    public
    @NonNull
    SubTypeModel getSubTypeModel() {
        if (null != subTypeModel)
            return subTypeModel;
        else
            return SubTypeModel.EMPTY;
    }

    public boolean isCoax() {
        // Case-insensitive match, so an access type of "coax" or "Coax" also counts as COAX.
        return getSubTypeModel().getFixedLineAccessType().equalsIgnoreCase("COAX");
    }

    @NonNull
    public String getGenionFLN() {
        // Both the sub-type model and its Genion FLN entry must be present; if either is missing
        // the result is "".
        return (null != subTypeModel && subTypeModel.getGenionFLN() != null) ? subTypeModel.getGenionFLN().getGenionFLNTelephoneNumber() : "";
    }

    public
    @NonNull
    String getMsisdn() {
        return null != subTypeModel ? subTypeModel.getMsisdn() : "";
    }

    public
    @NonNull
    String getDomesticMsisdn() {
        return null != subTypeModel ? subTypeModel.getDomesticMsisdn() : "";
    }

    public
    @NonNull
    String getDomesticMobileMsisdn() {
        return null != subTypeModel ? subTypeModel.getDomesticMobileMsisdn() : "";
    }

    public
    @Nullable
    String getPhoneNumberWithSpace() {
        return null != subTypeModel ? subTypeModel.getPhoneNumberWithSpace() : null;
    }

    public
    @Nullable
    PhoneNumber getPhoneNumber() {
        return null != subTypeModel ? subTypeModel.getPhoneNumber() : null;
    }


    public
    @Nullable
    HomeZoneAddress getHomeZoneAddress() {
        return null != subTypeModel ? subTypeModel.getHomeZoneAddress() : null;
    }

    public boolean isDeactivated() {
        // The status predicates go through getStatus, so a null status reads as UNKNOWN and makes
        // all three of them false.
        return getStatus() == SubscriptionStatus.DEACTIVE;
    }

    public boolean isPreActive() {
        return getStatus() == SubscriptionStatus.ACTIVATION;
    }

    public boolean isActive() {
        return getStatus() == SubscriptionStatus.ACTIVE;
    }

    public
    @NonNull
    SubscriptionStatus getStatus() {
        return null != status ? status : SubscriptionStatus.UNKNOWN;
    }

    public
    @NonNull
    String getTariffType() {
        return null != tariffType ? tariffType : "";
    }

    public boolean isUdpPossible() {
        // Each UDP predicate compares the same enum value against a different constant, so at most
        // one of the three is true at a time.
        return getSubTypeModel().getUdpStatus() == FeatureAvailability.POSSIBLE;
    }

    public boolean isUdpNotPossible() {
        return getSubTypeModel().getUdpStatus() == FeatureAvailability.NOT_POSSIBLE;
    }

    public boolean isUdpEnabled() {
        return getSubTypeModel().getUdpStatus() == FeatureAvailability.ENABLED;
    }

    public BillingSystem getUsageSource() {
        // A missing usage source reads as BillingSystem.NONE.
        return usageSource == null
                ? BillingSystem.NONE
                : usageSource;
    }

    /**
     * Does nothing unless both ids match. Values come through the source's getters, so its nulls
     * become defaults (UNKNOWN status, SubTypeModel.EMPTY, a new TariffInfo, an empty tariff type,
     * BillingSystem.NONE). Label and forbidden use cases are copied as they are and may be null. Id,
     * subscription type, source brand, priority, mySubscription and errorStatus are kept.
     */
    public void updateWith(@NonNull SubscriptionCoreModel coreModel) {
        // The id check goes through getId, so a source without an id is merged only into a record
        // that also has no id.
        if (getId().equals(coreModel.getId())) {
            status = coreModel.getStatus();
            subTypeModel = coreModel.getSubTypeModel();
            tariffInfo = coreModel.getTariffInfo();
            tariffType = coreModel.getTariffType();
            label = coreModel.getLabel();
            forbiddenUseCases = coreModel.getForbiddenUseCases();
            usageSource = coreModel.getUsageSource();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Whatever the parent class counts as equal is accepted first; otherwise only the id
        // decides.
        if (super.equals(obj)) {
            return true;
        }
        // Exact class comparison, so a subclass instance never equals a plain
        // SubscriptionCoreModel even when the ids match.
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        final SubscriptionCoreModel other = (SubscriptionCoreModel) obj;
        return getId().equals(other.getId());
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null id hashes to 0, the same as the hash of the "" that getId
        // returns for it.
        return null != id ? id.hashCode() : 0;
    }

    @Nullable
    @Override
    public Map<String, ForbiddenUseCase> getForbiddenUseCases() {
        return forbiddenUseCases;
    }

    /**
     * This model names AccountsEntry as its parent model and supplies neither a nested model nor a
     * getter class of its own.
     */
    @Override
    public Class<? extends RequestModel> getParentModelClass() {
        return AccountsEntry.class;
    }

    @Override
    public RequestModel getModel(Class<? extends RequestModel> baseModelClass) {
        return null;
    }

    @Override
    public Class<? extends BaseRDMGetter> getModelGetterClass() {
        return null;
    }

    /**
     * True only for a tariff duration of 24 MONTH or 2 YEAR. For example, 24 MONTH and 2 YEAR give
     * true, while 1 YEAR, 12 MONTH or a missing duration give false.
     */
    protected boolean durationIsTwentyfourMonths() {
        DurationValue tariffDuration = null;

        if (getTariffInfo().getTariffIdentifier().getDuration() != null) {
            tariffDuration = getTariffInfo().getTariffIdentifier().getDuration();

            // 24 months
            boolean is24Months = tariffDuration.getUnit() == TimeUnit2.MONTH && tariffDuration.getAmount() == 24;

            if (!is24Months) {
                // or 2 years
                is24Months = tariffDuration.getUnit() == TimeUnit2.YEAR && tariffDuration.getAmount() == 2;
            }

            return is24Months;
        }

        return false;
    }
}
