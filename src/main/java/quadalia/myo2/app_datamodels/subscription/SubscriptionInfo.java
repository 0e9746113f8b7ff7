/*
 * Describes one subscription under a customer account, filled by Gson, and passes most detail
 * lookups to the nested Subscription model (subTypeModel). Most getters replace a null field with
 * "", an UNKNOWN or NONE enum, Subscription.EMPTY, Condition.EMPTY or a new TariffInfo, so callers
 * can chain calls without null checks. getLabel, getPriority, getPhoneNumber,
 * getPhoneNumberWithSpace and getHomeZoneAddress can still return null. Identity rests on the id:
 * equals and hashCode use it, and updateWith copies state only from an instance with the same id.
 * Forbidden-use-case queries go to ForbiddenUseCaseUtils with this object as the container, which
 * reads forbiddenUseCases.
 */
package quadalia.myo2.app_datamodels.subscription;

import app.subscription.model.Condition;
import app.subscription.model.DurationValue;
import app.subscription.model.PhoneNumber2;
import app.subscription.model.ServiceAddress;
import app.subscription.model.Subscription;
import app.subscription.model.TimeUnit2;

import quadalia.myo2.app_datamodels._base.ForbiddenUseCaseContainer;
import quadalia.myo2.app_datamodels._base.ForbiddenUseCaseUtils;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_datamodels.customer.ForbiddenUseCase;
import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import model.ForbiddenUseCaseAware;
import model.RequestModel;

public class SubscriptionInfo extends RequestModel implements ForbiddenUseCaseAware, ForbiddenUseCaseContainer {
    public SubscriptionInfo() {
    }

    @SerializedName("errorStatus")
    protected Integer errorStatus;

    @SerializedName("id")
    protected String id;

    @SerializedName("mySubscription")
    protected Boolean mySubscription;

    @SerializedName("status")
    protected SubscriptionStatus status;

    @SerializedName("sourceBrand")
    protected String sourceBrand;

    @SerializedName("subscriptionType")
    protected SubscriptionType subscriptionType;

    @SerializedName("subTypeModel")
    protected Subscription subTypeModel;

    @SerializedName("tariffInfo")
    protected TariffInfo tariffInfo;

    @SerializedName("tariffType")
    protected String tariffType;

    @SerializedName("label")
    protected String label;

    /**
     * Keyed by string. ForbiddenUseCaseUtils reads it through getForbiddenUseCases; it may be null
     * when the JSON lacked the key.
     */
    @SerializedName("forbiddenUseCases")
    protected Map<String, ForbiddenUseCase> forbiddenUseCases;

    @SerializedName("usageSource")
    protected BillingSystem usageSource;

    @SerializedName("priority")
    protected CampaignList priority;

    public SubscriptionInfo(Integer errorStatus, String id, Boolean mySubscription,
            SubscriptionStatus status, String sourceBrand, SubscriptionType subscriptionType,
            Subscription subTypeModel, TariffInfo tariffInfo, String tariffType, String label,
            Map<String, ForbiddenUseCase> forbiddenUseCases, BillingSystem usageSource,
            CampaignList priority) {
        this.errorStatus = errorStatus;
        this.id = id;
        this.mySubscription = mySubscription;
        this.status = status;
        this.sourceBrand = sourceBrand;
        this.subscriptionType = subscriptionType;
        this.subTypeModel = subTypeModel;
        this.tariffInfo = tariffInfo;
        this.tariffType = tariffType;
        this.label = label;
        this.forbiddenUseCases = forbiddenUseCases;
        this.usageSource = usageSource;
        this.priority = priority;
    }

    /**
     * Accepts either form of the same length: amount 24 with unit MONTH, or amount 2 with unit
     * YEAR. Because && binds tighter than ||, the test reads as (MONTH and 24) or (YEAR and 2).
     * For example, 24 YEAR gives false. getTariffInfo never returns null, so only the duration
     * needs a null check here.
     */
    public boolean durationIsTwentyfourMonths(){
        if (getTariffInfo().getTariffIdentifier().getDuration() == null) {
            return false;
        }
        DurationValue duration = getTariffInfo().getTariffIdentifier().getDuration();
        return duration.getUnit() == TimeUnit2.MONTH && duration.getAmount().intValue() == 24 || duration.getUnit() == TimeUnit2.YEAR && duration.getAmount().intValue() == 2;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when super.equals holds, or when the other object has the same class and the same
        // id. getId turns null into "", so two instances that both lack an id compare equal.
        return super.equals(obj) || (obj != null && getClass().equals(obj.getClass()) && getId().equals(((SubscriptionInfo) obj).getId()));
    }

    public String getDomesticMobileMsisdn() {
        if (subTypeModel != null) {
            return this.subTypeModel.getDomesticMobileMsisdn();
        }
        return "";
    }

    public String getDomesticMsisdn() {
        if (subTypeModel != null) {
            return this.subTypeModel.getDomesticMsisdn();
        }
        return "";
    }

    @Override
    public Map<String, ForbiddenUseCase> getForbiddenUseCases() {
        return forbiddenUseCases;
    }

    /**
     * Returns "" when either the subscription model or its Genion entry is missing.
     */
    public String getGenionFLN() {
        String isGenionFLN = "";
        if (subTypeModel != null) {
            if (this.subTypeModel.getGenionFLN() != null) {
                isGenionFLN = this.subTypeModel.getGenionFLN().getGenionFLNTelephoneNumber();
            }
        }
        return isGenionFLN;
    }

    public ServiceAddress getHomeZoneAddress() {
        if (subTypeModel != null) {
            return subTypeModel.getHomeZoneAddress();
        }
        return null;
    }


    public String getId() {
        return id != null ? id : "";
    }

    /**
     * A subscription in ACTIVATION status gets the fixed label "Neuer Vertrag" before its type is
     * checked. Otherwise the identifying value depends on the type: the MSISDN for both mobile
     * kinds, the contract number for JALVENIX, and the phone number for DSL. getSubTypeModel falls
     * back to Subscription.EMPTY, so these calls do not meet a null model. COAX, UNKNOWN and a DSL
     * line without a phone number all yield "".
     */
    public String getIdentification(){
        if(this.isPreActive()){
            return "Neuer Vertrag";
        }else {
            switch (this.getSubscriptionType()){
                case MOBILE:
                case PREPAID_MOBILE:
                    return this.getSubTypeModel().getMsisdn();
                case JALVENIX:
                    return this.getSubTypeModel().getContractNumber();
                case DSL:
                    return this.getSubTypeModel().getPhoneNumber() != null ? this.getSubTypeModel().getPhoneNumber().getNumberWithoutCountryCodeButSpace() : "";
                default:
                    return "";
            }
        }
    }

    public String getLabel() {
        return label;
    }

    public String getMigrationType() {
        if (subTypeModel != null) {
            return this.subTypeModel.getMigrationType();
        }
        return "";
    }

    @Override
    public RequestModel getModel(Class<? extends RequestModel> cls) {
        return null;
    }

    @Override
    public Class<? extends BaseRDMGetter> getModelGetterClass() {
        return null;
    }

    public String getMsisdn() {
        if (subTypeModel != null) {
            return this.subTypeModel.getMsisdn();
        }
        return "";
    }

    /**
     * Declares CustomerAccount as the model that contains this one.
     */
    @Override
    public Class<? extends RequestModel> getParentModelClass() {
        return CustomerAccount.class;
    }

    public PhoneNumber2 getPhoneNumber() {
        if (subTypeModel != null) {
            return subTypeModel.getPhoneNumber();
        }
        return null;
    }

    /**
     * Unlike getMsisdn, this returns null rather than "" when the subscription model is missing.
     */
    public String getPhoneNumberWithSpace() {
        if (subTypeModel != null) {
            return subTypeModel.getPhoneNumberWithSpace();
        }
        return null;
    }

    public CampaignList getPriority() {
        return priority;
    }

    public String getSourceBrand() {
        return sourceBrand != null ? sourceBrand : "";
    }

    public SubscriptionStatus getStatus() {
        return status != null ? status : SubscriptionStatus.UNKNOWN;
    }

    public Subscription getSubTypeModel() {
        return subTypeModel != null ? subTypeModel : Subscription.EMPTY;
    }

    public SubscriptionType getSubscriptionType() {
        return subscriptionType != null ? subscriptionType : SubscriptionType.UNKNOWN;
    }

    public Condition getTariffConditions() {
        return tariffInfo != null ? tariffInfo.getConditions() : Condition.EMPTY;
    }

    /**
     * When the field is null, each call builds a new TariffInfo that is never stored, so changes
     * made to it are lost; setTariffInfo is the way to keep one.
     */
    public TariffInfo getTariffInfo() {
        return tariffInfo != null ? tariffInfo : new TariffInfo();
    }

    public String getTariffType() {
        return tariffType != null ? tariffType : "";
    }

    public BillingSystem getUsageSource() {
        return usageSource == null ? BillingSystem.NONE : usageSource;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. That matches "".hashCode(), which is also 0, so hashing agrees
        // with equals, which treats a null id as "".
        return id != null ? this.id.hashCode() : 0;
    }

    public boolean isActive() {
        return getStatus() == SubscriptionStatus.ACTIVE;
    }

    /**
     * The COAX and FTTH checks ignore case, while isFms below needs an exact uppercase "FMS".
     */
    public boolean isCoax() {
        return getSubTypeModel().getFixedLineAccessType().equalsIgnoreCase("COAX");
    }

    public boolean isDeactivated() {
        return getStatus() == SubscriptionStatus.DEACTIVE;
    }

    public boolean isFms() {
        return getSubTypeModel().getFixedLineAccessType().equals("FMS");
    }

    public boolean isFtth() {
        return getSubTypeModel().getFixedLineAccessType().equalsIgnoreCase("FTTH");
    }

    /**
     * Any non-empty source brand counts as migrated.
     */
    public boolean isMigrated() {
        return StringUtils.isNotEmpty(getSourceBrand());
    }

    /**
     * A null flag counts as false.
     */
    public boolean isMySubscription() {
        return Boolean.TRUE.equals(mySubscription);
    }

    public boolean isPreActive() {
        return getStatus() == SubscriptionStatus.ACTIVATION;
    }

    /**
     * The three UDP checks compare the nested model's status with ENABLED, NOT_POSSIBLE and
     * POSSIBLE in turn, so at most one of them is true.
     */
    public boolean isUdpEnabled() {
        return getSubTypeModel().getUdpStatus() == FeatureAvailability.ENABLED;
    }

    public boolean isUdpNotPossible() {
        return getSubTypeModel().getUdpStatus() == FeatureAvailability.NOT_POSSIBLE;
    }

    public boolean isUdpPossible() {
        return getSubTypeModel().getUdpStatus() == FeatureAvailability.POSSIBLE;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTariffInfo(TariffInfo tariffInfo) {
        this.tariffInfo = tariffInfo;
    }

    /**
     * If the ids differ, nothing changes. errorStatus, id, mySubscription, sourceBrand,
     * subscriptionType and priority are never copied. Values are copied through the other
     * instance's getters, so its null fields arrive here as defaults (UNKNOWN status,
     * Subscription.EMPTY, a new TariffInfo, "" tariff type, NONE source). Label and
     * forbiddenUseCases can arrive as null. The nested objects are shared between the two
     * instances, not copied.
     */
    public void updateWith(SubscriptionInfo subscription) {
        if (getId().equals(subscription.getId())) {
            this.status = subscription.getStatus();
            this.subTypeModel = subscription.getSubTypeModel();
            this.tariffInfo = subscription.getTariffInfo();
            this.tariffType = subscription.getTariffType();
            this.label = subscription.getLabel();
            this.forbiddenUseCases = subscription.getForbiddenUseCases();
            this.usageSource = subscription.getUsageSource();
        }
    }

    /* Methods from the ForbiddenUseCaseContainer interface */
    @Override
    public ForbiddenUseCase getForbiddenUseCase(final ForbiddenUseCaseEnum fuce) {
        // The three interface methods pass this object to ForbiddenUseCaseUtils, which reads
        // getForbiddenUseCases.
        return ForbiddenUseCaseUtils.getForbiddenUseCase(this, fuce);
    }

    @Override
    public boolean hasAllForbiddenUseCases(final ForbiddenUseCaseEnum... fuces) {
        return ForbiddenUseCaseUtils.hasAllForbiddenUseCases(this, fuces);
    }

    @Override
    public boolean hasForbiddenUseCase(final ForbiddenUseCaseEnum fuce) {
        return ForbiddenUseCaseUtils.hasForbiddenUseCase(this, fuce);
    }
}
