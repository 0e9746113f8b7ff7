/*
 * Holds one SIM card's numbers, identifiers, flags, dates, price, contract status and smdp status
 * as a Serializable value, and answers display and eSIM-state questions about it. The
 * package-private constructor copies everything from the nested Builder. The Builder's apply
 * methods merge data from a SimCard, a NotActivatedSimCard, a ChildSubscription or another model:
 * each field takes the source's value unless it is null, in which case the builder's current value
 * stays, so several apply calls can be layered before build(). Getters marked NonNull replace null
 * with a fallback, and the eSIM predicates combine simTechnology, contract status and smdp status.
 */
package quadalia.myo2.udp.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.subscription.model.ActivationType;
import app.subscription.model.Price;
import quadalia.myo2.app_datamodels.common.SimTechnology;
import app.subscription.model.ContractStatus;
import quadalia.myo2.app_datamodels.common.SmdpStatus;
import quadalia.myo2.app_datamodels.contract.orderSIM.NotActivatedSimCard;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import java.io.Serializable;
import java.util.Date;

public class UnifiedSimCardModel implements Serializable {

    private String msisdn;
    private String iccid;
    private String iccidSwap;
    private String label;
    private Boolean multicard;
    private Boolean unlimitedUsage;
    private Price replacementPrice;
    private Date activationDate;
    private Date deactivationDate;
    private String usageId;
    private String subscriptionId;
    private String childSubscriptionId;
    private String simType;
    /**
     * May be null; every isX status check goes through isInStatus, so a null status answers false
     * to all of them.
     */
    private ContractStatus status;
    /**
     * May be null here; getSimCardType maps null to UNKNOWN.
     */
    private SimCardType simCardType;
    private Boolean smsPrimary;
    private Boolean mmsPrimary;
    private Boolean lbsPrimary;
    private Boolean dataSharingEnabled;
    private ActivationType nextPossibleSimcardAction;
    private SimTechnology simTechnology;
    private SmdpStatus smdpStatus;

    UnifiedSimCardModel(Builder builder) {
        this.msisdn = builder.msisdn;
        this.iccid = builder.iccid;
        this.label = builder.label;
        this.multicard = builder.multicard;
        this.replacementPrice = builder.replacementPrice;
        this.activationDate = builder.activationDate;
        this.deactivationDate = builder.deactivationDate;
        this.simType = builder.simType;
        this.usageId = builder.usageId;
        this.unlimitedUsage = builder.unlimitedUsage;
        this.simCardType = builder.simcardCardType;
        // A cancelled builder overrides whatever status it holds: status ACTIVE with isCancelled
        // true yields DEACTIVATED, which getCancelled then reports as true.
        this.status = builder.isCancelled ? ContractStatus.DEACTIVATED : builder.status;
        this.iccidSwap = builder.iccidSwap;
        this.nextPossibleSimcardAction = builder.nextPossibleSimcardAction;
        this.smsPrimary = builder.smsPrimary;
        this.mmsPrimary = builder.mmsPrimary;
        this.lbsPrimary = builder.lbsPrimary;
        this.dataSharingEnabled = builder.dataSharingEnabled;
        this.childSubscriptionId = builder.childSubscriptionId;
        this.subscriptionId = builder.subscriptionId;
        this.simTechnology = builder.simTechnology;
        this.smdpStatus = builder.smdpStatus;
    }

    /**
     * True for SHIPPED, ACTIVE, BARRED or DEACTIVATED and false for any other status, including
     * ORDERED, ACTIVATION and null; the eSIM install checks all require it.
     */
    private boolean hasDeviceSimStatusForFraudPrevention() {
        return isShipped() || isActive() || isBarred() || isDeactivated();
    }

    /**
     * The constant is the receiver of equals, so a null this.status gives false instead of
     * throwing.
     */
    private boolean isInStatus(@NonNull ContractStatus status) {
        return status.equals(this.status);
    }

    private boolean isOrdered() {
        return isInStatus(ContractStatus.ORDERED);
    }

    public Date getActivationDate() {
        return activationDate;
    }

    /**
     * Derived from status rather than from a stored flag; a builder marked cancelled always ends
     * up true here because the constructor forced DEACTIVATED.
     */
    public boolean getCancelled() {
        return status == ContractStatus.DEACTIVATED;
    }

    @NonNull
    public String getChildSubscriptionId() {
        return StringUtils.nullToEmpty(childSubscriptionId);
    }

    public Boolean getDataSharingEnabled() {
        return dataSharingEnabled;
    }

    public Date getDeactivationDate() {
        return deactivationDate;
    }

    /**
     * An empty iccid is returned through getIccid without grouping; any other value is passed to
     * groupInFours.
     */
    @NonNull
    public String getFormattedIccid() {
        return StringUtils.isEmpty(iccid) ? getIccid() : StringUtils.groupInFours(iccid);
    }

    /**
     * Checks isBlank where getFormattedIccid checks isEmpty; a non-blank iccid is grouped first
     * and the grouped string is then passed with 4 to boldSuffix.
     */
    @NonNull
    public String getFormattedIccidWithBoldEnding() {
        if (StringUtils.isBlank(iccid)) {
            return getIccid();
        }

        return StringUtils.boldSuffix(StringUtils.groupInFours(iccid), 4);
    }

    @NonNull
    public String getIccid() {
        return StringUtils.nullToEmpty(iccid);
    }

    @Nullable
    public String getIccidSwap() {
        return iccidSwap;
    }

    @NonNull
    public String getLabel() {
        return StringUtils.nullToEmpty(label);
    }

    public Boolean getLbsPrimary() {
        return lbsPrimary;
    }

    public Boolean getMmsPrimary() {
        return mmsPrimary;
    }

    @Nullable
    public String getMsisdn() {
        return msisdn;
    }

    /**
     * Never null: an unset action reads as UNKNOWN, which also means applyUnifiedSimCard always
     * copies a non-null action from its source.
     */
    @NonNull
    public ActivationType getNextPossibleSimcardAction() {
        return nextPossibleSimcardAction == null ? ActivationType.UNKNOWN : nextPossibleSimcardAction;
    }

    public Price getReplacementPrice() {
        return replacementPrice;
    }

    /**
     * Same fallback pattern as the next action, so this never returns null either.
     */
    @NonNull
    public SimCardType getSimCardType() {
        if (simCardType != null) {
            return simCardType;
        }
        return SimCardType.UNKNOWN;
    }

    public SimTechnology getSimTechnology() {
        return simTechnology;
    }

    public String getSimType() {
        return simType;
    }

    @Nullable
    public SmdpStatus getSmdpStatus() {
        return smdpStatus;
    }

    /**
     * Null-free variant used by the eSIM predicates, so a missing status compares as UNKNOWN and
     * matches none of DOWNLOADED, INSTALLED or AVAILABLE.
     */
    @NonNull
    public SmdpStatus getSmdpStatusSafe() {
        return smdpStatus == null ? SmdpStatus.UNKNOWN : smdpStatus;
    }

    public Boolean getSmsPrimary() {
        return smsPrimary;
    }

    @Nullable
    public ContractStatus getStatus() {
        return status;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    /**
     * Same result as isUnlimitedUsage; both unbox the nullable flag through UnboxUtil.safeUnbox.
     */
    public boolean getUnlimitedUsage() {
        return UnboxUtil.safeUnbox(unlimitedUsage);
    }

    public String getUsageId() {
        return usageId;
    }

    /**
     * Treats both null and NOT_SET as having no status.
     */
    public boolean hasSmdpStatus() {
        return smdpStatus != null && !smdpStatus.equals(SmdpStatus.NOT_SET);
    }

    /**
     * True only for AVAILABLE, INSTALLED, DOWNLOADED or ERROR; a null status fails every
     * comparison because the constants are the receivers.
     */
    public boolean hasSmtpStatusWithText() {
        return SmdpStatus.AVAILABLE.equals(smdpStatus)
                || SmdpStatus.INSTALLED.equals(smdpStatus)
                || SmdpStatus.DOWNLOADED.equals(smdpStatus)
                || SmdpStatus.ERROR.equals(smdpStatus);
    }

    /**
     * A null price counts as invalid without calling hasValidPrice.
     */
    public boolean hasValidReplacementPrice() {
        return replacementPrice != null && replacementPrice.hasValidPrice();
    }

    public boolean isActive() {
        return isInStatus(ContractStatus.ACTIVE);
    }

    public Boolean isBarred() {
        return isInStatus(ContractStatus.BARRED);
    }

    public boolean isDataSharingEnabled() {
        return UnboxUtil.safeUnbox(this.dataSharingEnabled);
    }

    public Boolean isDeactivated() {
        return isInStatus(ContractStatus.DEACTIVATED);
    }

    public boolean isESim() {
        return simTechnology != null && simTechnology.equals(SimTechnology.ESIM);
    }

    /**
     * isESimToInstall already requires an eSIM, an smdp status other than DOWNLOADED or INSTALLED
     * and a fraud-prevention status, so the added !isShipped narrows this to ACTIVE, BARRED or
     * DEACTIVATED eSIMs without a downloaded or installed profile. Example: ESIM, ACTIVE,
     * smdpStatus null reads as UNKNOWN and returns true; the same card with INSTALLED returns
     * false, and isEsimCompleted returns true instead.
     */
    public boolean isESimActivatedNotInstalled() {
        return isESim()
                && hasDeviceSimStatusForFraudPrevention()
                && !isShipped()
                && !SmdpStatus.DOWNLOADED.equals(getSmdpStatusSafe())
                && isESimToInstall();
    }

    /**
     * Does not check isESim. For an eSIM in SHIPPED this and isESimToInstall split on smdp status:
     * DOWNLOADED or INSTALLED lands here, anything else, null included as UNKNOWN, lands in
     * isESimToInstall.
     */
    public boolean isESimToActivate() {
        return (SmdpStatus.DOWNLOADED.equals(getSmdpStatusSafe()) || SmdpStatus.INSTALLED.equals(getSmdpStatusSafe())) && isShipped();
    }

    /**
     * Example: ESIM, SHIPPED, AVAILABLE gives true; ESIM, ORDERED, AVAILABLE gives false because
     * ORDERED is not a fraud-prevention status.
     */
    public boolean isESimToInstall() {
        return isESim()
                && !SmdpStatus.DOWNLOADED.equals(getSmdpStatusSafe())
                && !SmdpStatus.INSTALLED.equals(getSmdpStatusSafe())
                && hasDeviceSimStatusForFraudPrevention();
    }

    /**
     * Also ignores the technology; for ACTIVE, BARRED or DEACTIVATED cards it is the counterpart
     * of isESimActivatedNotInstalled, taking those whose smdp status is DOWNLOADED or INSTALLED.
     */
    public boolean isEsimCompleted() {
        return (SmdpStatus.DOWNLOADED.equals(getSmdpStatusSafe()) || SmdpStatus.INSTALLED.equals(getSmdpStatusSafe())) && (isActive() || isBarred() || isDeactivated());
    }

    /**
     * Reads the raw smdpStatus, so null is excluded explicitly; its pair DOWNLOADED or AVAILABLE
     * differs from the DOWNLOADED or INSTALLED pair used by the install checks.
     */
    public boolean isEsimWithActivationCode() {
        return isESim() && smdpStatus != null && (smdpStatus.equals(SmdpStatus.DOWNLOADED) || smdpStatus.equals(SmdpStatus.AVAILABLE));
    }


    public boolean isInActivation() {
        return isInStatus(ContractStatus.ACTIVATION);
    }

    public boolean isLbsPrimary() {
        return UnboxUtil.safeUnbox(lbsPrimary);
    }

    public boolean isMmsPrimary() {
        return UnboxUtil.safeUnbox(mmsPrimary);
    }

    public boolean isMulticard() {
        return UnboxUtil.safeUnbox(multicard);
    }

    /**
     * ORDERED is not a fraud-prevention status and not SHIPPED, so an ordered eSIM answers false
     * to the install, activate and completed predicates.
     */
    public boolean isOrderedEsim() {
        return isESim() && isOrdered();
    }

    public boolean isPlasticSim() {
        return simTechnology != null && simTechnology.equals(SimTechnology.PLASTIC);
    }

    public boolean isShipped() {
        return isInStatus(ContractStatus.SHIPPED);
    }

    public boolean isSmsPrimary() {
        return UnboxUtil.safeUnbox(smsPrimary);
    }

    public boolean isUnlimitedUsage() {
        return UnboxUtil.safeUnbox(unlimitedUsage);
    }

    /**
     * Fluent builder whose setters return this cast to the caller's inferred type T, letting a
     * subclass builder keep chaining its own setters after inherited ones; if T names a type the
     * builder is not, the cast fails with ClassCastException at the call site.
     */
    public static class Builder {

        protected String msisdn;

        protected String iccid;

        protected String label;

        protected Boolean multicard;

        private Price replacementPrice;

        private Date activationDate;

        private Date deactivationDate;

        private String simType;

        private String usageId;

        private Boolean unlimitedUsage;

        private SimCardType simcardCardType;

        private ContractStatus status;

        private ActivationType nextPossibleSimcardAction;

        private String iccidSwap;

        /**
         * Primitive, so it starts false until setIsCancelled runs; the model constructor reads it
         * to force DEACTIVATED.
         */
        private boolean isCancelled;

        private Boolean smsPrimary;

        private Boolean mmsPrimary;

        private Boolean lbsPrimary;

        private Boolean dataSharingEnabled;

        private String childSubscriptionId;

        private String subscriptionId;

        private SimTechnology simTechnology;

        private SmdpStatus smdpStatus;

        /**
         * Runs the shared SimCard merge, then sets both subscription ids directly rather than
         * through getOrElse, so a null id from the card clears the builder's value.
         */
        public <T extends Builder> T applyInactiveSimCardModel(NotActivatedSimCard simcard) {
            return applySimcardBase(simcard)
                    .setSubscriptionId(simcard.getSubscriptionId())
                    .setChildSubscriptionId(simcard.getChildSubscriptionId());
        }

        /**
         * Each field prefers the card's non-null value and otherwise keeps what the builder
         * already holds: a card with a null label on a builder holding "x" leaves "x". The card
         * type falls back twice, card first, then the builder's, then MULTI_CARD, so it is never
         * null after this call. Subscription ids and isCancelled are not touched here.
         */
        public <T extends Builder> T applySimcardBase(SimCard simcard) {
            return setMsisdn(getOrElse(simcard.getMsisdn(), msisdn))
                    .setIccid(getOrElse(simcard.getIccid(), iccid))
                    .setLabel(getOrElse(simcard.getLabel(), label))
                    .setMulticard(getOrElse(simcard.isMulticard(), multicard))
                    .setReplacementPrice(getOrElse(simcard.getReplacementPrice(), replacementPrice))
                    .setActivationDate(getOrElse(simcard.getActivationDate(), activationDate))
                    .setDeactivationDate(getOrElse(simcard.getDeactivationDate(), deactivationDate))
                    .setSimType(getOrElse(simcard.getSimType(), simType))
                    .setUsageId(getOrElse(simcard.getUsageId(), usageId))
                    .setUnlimitedUsage(getOrElse(simcard.isUnlimitedUsage(), unlimitedUsage))
                    .setSimcardCardType(getOrElse(simcard.getSimcardCardType(), getOrElse(simcardCardType, SimCardType.MULTI_CARD)))
                    .setStatus(getOrElse(simcard.getStatus(), status))
                    .setIccidSwap(getOrElse(simcard.getIccidSwap(), iccidSwap))
                    .setNextPossibleSimcardAction(getOrElse(simcard.getNextPossibleSimcardAction(), nextPossibleSimcardAction))
                    .setDataSharingEnabled(getOrElse(simcard.isDataSharingEnabled(), dataSharingEnabled))
                    .setSmsPrimary(getOrElse(simcard.isSmsPrimary(), smsPrimary))
                    .setMmsPrimary(getOrElse(simcard.isMmsPrimary(), mmsPrimary))
                    .setLbsPrimary(getOrElse(simcard.isLbsPrimary(), lbsPrimary))
                    .setSimTechnology(getOrElse(SimTechnology.parse(simcard.getSimTechnology().name()), simTechnology))
                    .setSmdpStatus(getOrElse(simcard.getSmdpStatus(), smdpStatus));
        }

        /**
         * Merges the card, then forces DATA_CARD whatever type the merge chose; the child
         * subscription id follows the usual keep-if-null rule.
         */
        public <T extends Builder> T applyUdpSimCard(ChildSubscription simcard) {
            return applySimcardBase(simcard)
                    .setSimcardCardType(SimCardType.DATA_CARD)
                    .setChildSubscriptionId(getOrElse(simcard.getChildSubscriptionId(), childSubscriptionId));
        }

        /**
         * Copies through the model's getters, so fields whose getter never returns null override
         * the builder every time: the six boolean flags and the cancelled flag come back as
         * primitives, and next action and card type fall back to UNKNOWN. Fields with raw getters,
         * such as msisdn, iccidSwap, status, smdpStatus, the dates and the price, keep the
         * builder's value when the source lacks one. subscriptionId is not copied.
         */
        public <T extends Builder> T applyUnifiedSimCard(UnifiedSimCardModel simcard) {
            return setMsisdn(getOrElse(simcard.getMsisdn(), msisdn))
                    .setIccid(getOrElse(simcard.getIccid(), iccid))
                    .setLabel(getOrElse(simcard.getLabel(), label))
                    .setMulticard(getOrElse(simcard.isMulticard(), multicard))
                    .setReplacementPrice(getOrElse(simcard.getReplacementPrice(), replacementPrice))
                    .setActivationDate(getOrElse(simcard.getActivationDate(), activationDate))
                    .setDeactivationDate(getOrElse(simcard.getDeactivationDate(), deactivationDate))
                    .setSimType(getOrElse(simcard.getSimType(), simType))
                    .setUsageId(getOrElse(simcard.getUsageId(), usageId))
                    .setUnlimitedUsage(getOrElse(simcard.isUnlimitedUsage(), unlimitedUsage))
                    .setSimcardCardType(getOrElse(simcard.getSimCardType(), simcardCardType))
                    .setStatus(getOrElse(simcard.getStatus(), status))
                    .setIccidSwap(getOrElse(simcard.getIccidSwap(), iccidSwap))
                    .setNextPossibleSimcardAction(getOrElse(simcard.getNextPossibleSimcardAction(), nextPossibleSimcardAction))
                    .setSmsPrimary(getOrElse(simcard.isSmsPrimary(), smsPrimary))
                    .setMmsPrimary(getOrElse(simcard.isMmsPrimary(), mmsPrimary))
                    .setLbsPrimary(getOrElse(simcard.isLbsPrimary(), lbsPrimary))
                    .setDataSharingEnabled(getOrElse(simcard.isDataSharingEnabled(), dataSharingEnabled))
                    .setChildSubscriptionId(getOrElse(simcard.getChildSubscriptionId(), childSubscriptionId))
                    .setIsCancelled(getOrElse(simcard.getCancelled(), isCancelled))
                    .setSimTechnology(getOrElse(simcard.getSimTechnology(), simTechnology))
                    .setSmdpStatus(getOrElse(simcard.getSmdpStatus(), smdpStatus));
        }

        /**
         * May be called repeatedly; each call makes a new model from the builder's current fields.
         */
        public UnifiedSimCardModel build() {
            return new UnifiedSimCardModel(this);
        }

        public <T extends Builder> T setActivationDate(Date activationDate) {
            this.activationDate = activationDate;
            return (T) this;
        }

        public <T extends Builder> T setChildSubscriptionId(String childSubscriptionId) {
            this.childSubscriptionId = childSubscriptionId;
            return (T) this;
        }

        public <T extends Builder> T setDataSharingEnabled(Boolean dataSharingEnabled) {
            this.dataSharingEnabled = dataSharingEnabled;
            return (T) this;
        }

        public <T extends Builder> T setDeactivationDate(Date deactivationDate) {
            this.deactivationDate = deactivationDate;
            return (T) this;
        }

        public Builder setIccid(String iccid) {
            this.iccid = iccid;
            return this;
        }

        public <T extends Builder> T setIccidSwap(String iccidSwap) {
            this.iccidSwap = iccidSwap;
            return (T) this;
        }

        public <T extends Builder> T setIsCancelled(Boolean cancelled) {
            this.isCancelled = cancelled;
            return (T) this;
        }

        public <T extends Builder> T setLabel(String label) {
            this.label = label;
            return (T) this;
        }

        public <T extends Builder> T setLbsPrimary(Boolean lbsPrimary) {
            this.lbsPrimary = lbsPrimary;
            return (T) this;
        }

        public <T extends Builder> T setMmsPrimary(Boolean mmsPrimary) {
            this.mmsPrimary = mmsPrimary;
            return (T) this;
        }

        public <T extends Builder> T setMsisdn(String msisdn) {
            this.msisdn = msisdn;
            return (T) this;
        }

        public <T extends Builder> T setMulticard(Boolean multicard) {
            this.multicard = multicard;
            return (T) this;
        }

        public <T extends Builder> T setNextPossibleSimcardAction(ActivationType nextPossibleSimcardAction) {
            this.nextPossibleSimcardAction = nextPossibleSimcardAction;
            return (T) this;
        }

        public <T extends Builder> T setReplacementPrice(Price replacementPrice) {
            this.replacementPrice = replacementPrice;
            return (T) this;
        }

        public <T extends Builder> T setSimTechnology(SimTechnology simTechnology) {
            this.simTechnology = simTechnology;
            return (T) this;
        }

        public <T extends Builder> T setSimType(String simType) {
            this.simType = simType;
            return (T) this;
        }

        public <T extends Builder> T setSimcardCardType(SimCardType simcardCardType) {
            this.simcardCardType = simcardCardType;
            return (T) this;
        }

        public <T extends Builder> T setSmdpStatus(SmdpStatus smdpStatus) {
            this.smdpStatus = smdpStatus;
            return (T) this;
        }

        public <T extends Builder> T setSmsPrimary(Boolean smsPrimary) {
            this.smsPrimary = smsPrimary;
            return (T) this;
        }

        public <T extends Builder> T setStatus(ContractStatus status) {
            this.status = status;
            return (T) this;
        }

        public <T extends Builder> T setSubscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
            return (T) this;
        }

        public <T extends Builder> T setUnlimitedUsage(Boolean unlimitedUsage) {
            this.unlimitedUsage = unlimitedUsage;
            return (T) this;
        }

        public <T extends Builder> T setUsageId(String usageId) {
            this.usageId = usageId;
            return (T) this;
        }

        /**
         * Returns the first argument unless it is null: getOrElse(null, "a") is "a" and
         * getOrElse("b", "a") is "b", so an empty string or false from the source still wins over
         * the fallback.
         */
        protected <T> T getOrElse(T t, T otherwise) {
            return t == null ? otherwise : t;
        }
    }
}
