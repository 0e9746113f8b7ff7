/*
 * Holds one SIM card's contract and eSIM data for the SIM screens and decides which lifecycle
 * state the card is in. Instances come only from SimCardBuilder: its setters or from* methods fill
 * public builder fields, build passes the builder to the constructor, and the constructor copies
 * every field, with the cancelled flag able to force the status to DEACTIVATED. SimCard itself has
 * no setters. Getters substitute defaults for some nulls, and the predicates combine contract
 * status, card technology and SM-DP status. The class is Serializable, so it can travel as an
 * intent extra.
 */
package quadalia.myo2.udp.common;

import app.subscription.model.CardType;
import app.subscription.model.ContractStatus;
import app.subscription.model.ActivationType;
import app.subscription.model.Price;
import quadalia.myo2.app_datamodels.common.SmdpStatus;

import quadalia.myo2.app_datamodels.contract.orderSIM.NotActivatedSimCard;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

import java.io.Serializable;
import java.util.Date;

public class SimCard implements Serializable {

    private String msisdn;
    private String iccid;
    private String label;
    private Boolean multicard;
    private Price replacementPrice;
    private Date activationDate;
    private Date deactivationDate;
    private String simType;
    private String usageId;
    private Boolean unlimitedUsage;
    /**
     * Null here reads back as UNKNOWN through getSimCardType.
     */
    private SimCardType simCardType;
    /**
     * Null when never set; every isInStatus check, and so every status predicate, then returns
     * false.
     */
    private ContractStatus status;
    private String iccidSwap;
    /**
     * Null reads back as ActivationType.UNKNOWN through its getter.
     */
    private ActivationType nextPossibleSimcardAction;
    private Boolean smsPrimary;
    private Boolean mmsPrimary;
    private Boolean lbsPrimary;
    private Boolean dataSharingEnabled;
    private String childSubscriptionId;
    private String subscriptionId;
    /**
     * Null means the card counts as neither eSIM nor plastic.
     */
    private CardType simTechnology;
    /**
     * May be null: getSmdpStatus, hasSmdpStatus, hasSmtpStatusWithText and
     * isEsimWithActivationCode read it raw, while the other eSIM predicates read it through
     * getSmdpStatusSafe, where null becomes UNKNOWN.
     */
    private SmdpStatus smdpStatus;

    /**
     * Copies the builder's fields one by one, so later setter calls on the builder leave this card
     * unchanged, and the same builder can build several cards.
     */
    public SimCard(final SimCardBuilder builder) {
        msisdn = builder.msisdn;
        iccid = builder.iccid;
        label = builder.label;
        multicard = builder.multicard;
        replacementPrice = builder.replacementPrice;
        activationDate = builder.activationDate;
        deactivationDate = builder.deactivationDate;
        simType = builder.simType;
        usageId = builder.usageId;
        unlimitedUsage = builder.unlimitedUsage;
        simCardType = builder.simCardType;
        // cancelled wins over status: a builder with status ACTIVE and cancelled true yields
        // DEACTIVATED, so isActive is false and getCancelled is true. With cancelled false the
        // builder's status is kept, even when it is null.
        status = builder.cancelled ? ContractStatus.DEACTIVATED : builder.status;
        iccidSwap = builder.iccidSwap;
        nextPossibleSimcardAction = builder.nextPossibleSimcardAction;
        smsPrimary = builder.smsPrimary;
        mmsPrimary = builder.mmsPrimary;
        lbsPrimary = builder.lbsPrimary;
        dataSharingEnabled = builder.dataSharingEnabled;
        childSubscriptionId = builder.childSubscriptionId;
        subscriptionId = builder.subscriptionId;
        simTechnology = builder.simTechnology;
        smdpStatus = builder.smdpStatus;

    }

    /**
     * Never returns null; fromSimCard therefore always copies a non-null type from a card, UNKNOWN
     * when none was set.
     */
    public SimCardType getSimCardType() {
        return (simCardType != null) ? simCardType : SimCardType.UNKNOWN;
    }

    public Date getActivationDate() {
        return activationDate;
    }

    /**
     * Derived from status, not from the builder's cancelled flag: a card built with status
     * DEACTIVATED and cancelled false also reports true here.
     */
    public boolean getCancelled() {
        return status == ContractStatus.DEACTIVATED;
    }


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
     * Chooses by StringUtils.isEmpty on the raw field: an empty ICCID yields getIccid, and any
     * other ICCID is passed through StringUtils.groupInFours.
     */
    public String getFormattedIccid() {
        return StringUtils.isEmpty(iccid) ? getIccid() : StringUtils.groupInFours(iccid);
    }

    /**
     * Same fallback as getFormattedIccid, but the test is StringUtils.isBlank; otherwise the
     * grouped ICCID is handed to StringUtils.boldSuffix together with 4.
     */
    public String getFormattedIccidWithBoldEnding() {
        if (StringUtils.isBlank(iccid)) {
            return getIccid();
        } else {
            return StringUtils.boldSuffix(StringUtils.groupInFours(iccid), 4);
        }
    }

    /**
     * Both formatted ICCID getters return this value when the raw ICCID fails their emptiness
     * checks.
     */
    public String getIccid() {
        return StringUtils.nullToEmpty(iccid);
    }

    public String getIccidSwap() {
        return iccidSwap;
    }

    public String getLabel() {
        return StringUtils.nullToEmpty(label);
    }

    public Boolean getLbsPrimary() {
        return lbsPrimary;
    }

    public Boolean getMmsPrimary() {
        return mmsPrimary;
    }

    /**
     * Returned raw, so it is null when the builder had none.
     */
    public String getMsisdn() {
        return msisdn;
    }

    /**
     * Never returns null; a missing action reads as ActivationType.UNKNOWN.
     */
    public ActivationType getNextPossibleSimcardAction() {
        return (nextPossibleSimcardAction != null) ? nextPossibleSimcardAction : ActivationType.UNKNOWN;
    }

    public Price getReplacementPrice() {
        return replacementPrice;
    }

    public CardType getSimTechnology() {
        return simTechnology;
    }

    public String getSimType() {
        return simType;
    }

    /**
     * Raw value that may be null; getSmdpStatusSafe gives the non-null form.
     */
    public SmdpStatus getSmdpStatus() {
        return smdpStatus;
    }

    /**
     * Substitutes SmdpStatus.UNKNOWN for null, so in the eSIM predicates a missing status behaves
     * the same as UNKNOWN.
     */
    public SmdpStatus getSmdpStatusSafe() {
        return (smdpStatus != null) ? smdpStatus : SmdpStatus.UNKNOWN;
    }

    public Boolean getSmsPrimary() {
        return smsPrimary;
    }

    public ContractStatus getStatus() {
        return status;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    /**
     * Same result as isUnlimitedUsage: both pass the wrapped Boolean to DefaultValues.isTrue and
     * return a primitive.
     */
    public boolean getUnlimitedUsage() {
        return DefaultValues.isTrue(unlimitedUsage);
    }

    public String getUsageId() {
        return usageId;
    }

    /**
     * @return true if esim, false otherwise
     */
    public boolean isESim() {
        // A null technology gives false because it is checked before equals.
        return simTechnology != null && simTechnology.equals(CardType.ESIM);
    }


    /**
     * Esim that is downloaded or installed while the card is still shipped.
     */
    public boolean isESimToActivate() {
        // Does not check isESim itself; it needs the SM-DP status DOWNLOADED or INSTALLED and the
        // contract status SHIPPED. Example: INSTALLED and SHIPPED gives true, while INSTALLED and
        // ACTIVE gives false, and that second card is matched by isEsimCompleted instead.
        return (SmdpStatus.DOWNLOADED.equals(getSmdpStatusSafe())
                || SmdpStatus.INSTALLED.equals(getSmdpStatusSafe())
        )
                && isShipped();
    }

    /**
     * @return true if the esim is downloaded or installed and the contract status is
     * "active", "barred" or "deactivated".
     */
    public boolean isEsimCompleted() {
        // Counterpart of isESimToActivate for cards past shipping: same SM-DP condition, but the
        // status must be ACTIVE, BARRED or DEACTIVATED. A null SM-DP status reads as UNKNOWN and
        // gives false. isBarred and isDeactivated return Boolean and are unboxed here; they are
        // never null.
        return (SmdpStatus.DOWNLOADED.equals(getSmdpStatusSafe())
                || SmdpStatus.INSTALLED.equals(getSmdpStatusSafe()))
                && (isActive()
                || isBarred()
                || isDeactivated()
        );
    }

    /**
     * Reads the raw field, so the explicit null check comes before the equals calls. On an eSIM,
     * DOWNLOADED or AVAILABLE gives true and INSTALLED gives false.
     */
    public boolean isEsimWithActivationCode() {
        return isESim()
                && smdpStatus != null
                && (smdpStatus.equals(SmdpStatus.DOWNLOADED)
                || smdpStatus.equals(SmdpStatus.AVAILABLE)
        );

    }

    /**
     * A null SM-DP status reads as UNKNOWN and passes both negative checks. Example: an eSIM with
     * no SM-DP status and status ACTIVE gives true; the same card with status ORDERED or
     * ACTIVATION gives false because of the final status check.
     */
    public boolean isESimToInstall() {
        return isESim()
                && !SmdpStatus.DOWNLOADED.equals(getSmdpStatusSafe())
                && !SmdpStatus.INSTALLED.equals(getSmdpStatusSafe())
                && hasDeviceSimStatusForFraudPrevention();
    }

    /**
     * Returns whether the esim contract has been created but the esim
     * is not yet installed.
     */
    public boolean isESimActivatedNotInstalled() {
        // Taken together with isESimToInstall, the conditions come to this: an eSIM, status
        // ACTIVE, BARRED or DEACTIVATED (SHIPPED is excluded here), and an SM-DP status that is
        // neither DOWNLOADED nor INSTALLED.
        return isESim() &&
                hasDeviceSimStatusForFraudPrevention() &&
                !isShipped() &&
                !SmdpStatus.DOWNLOADED.equals(getSmdpStatusSafe()) &&
                isESimToInstall();
    }

    /**
     * True for SHIPPED, ACTIVE, BARRED and DEACTIVATED; false for ORDERED, ACTIVATION, any other
     * status and null.
     */
    private boolean hasDeviceSimStatusForFraudPrevention() {
        return isShipped()
                || isActive()
                || isBarred()
                || isDeactivated();
    }

    /**
     * Calls equals on the expected constant, so a null status yields false instead of throwing.
     */
    private boolean isInStatus(ContractStatus expectedStatus) {
        return expectedStatus.equals(status);
    }

    /**
     * UNKNOWN counts as a status here; only null and NOT_SET give false.
     */
    public boolean hasSmdpStatus() {
        return smdpStatus != null && !smdpStatus.equals(SmdpStatus.NOT_SET);
    }

    /**
     * True only for AVAILABLE, INSTALLED, DOWNLOADED and ERROR; null, NOT_SET, UNKNOWN and any
     * other value give false. The constants sit on the left of equals, so null needs no guard.
     */
    public boolean hasSmtpStatusWithText() {
        return SmdpStatus.AVAILABLE.equals(smdpStatus)
                || SmdpStatus.INSTALLED.equals(smdpStatus)
                || SmdpStatus.DOWNLOADED.equals(smdpStatus)
                || SmdpStatus.ERROR.equals(smdpStatus);
    }

    /**
     * The null check keeps hasValidPrice from being called on a missing price; a null price counts
     * as not valid.
     */
    public boolean hasValidReplacementPrice() {
        return replacementPrice != null && replacementPrice.hasValidPrice();
    }

    public boolean isActive() {
        return isInStatus(ContractStatus.ACTIVE);
    }

    public boolean isDataSharingEnabled() {
        return DefaultValues.isTrue(dataSharingEnabled);
    }

    /**
     * Boxes a primitive result, so it is never null.
     */
    public Boolean isBarred() {
        return isInStatus(ContractStatus.BARRED);
    }

    public Boolean isDeactivated() {
        return isInStatus(ContractStatus.DEACTIVATED);
    }

    public boolean isInActivation() {
        return isInStatus(ContractStatus.ACTIVATION);
    }

    public boolean isShipped() {
        return isInStatus(ContractStatus.SHIPPED);
    }

    public boolean isLbsPrimary() {
        return DefaultValues.isTrue(lbsPrimary);
    }

    public boolean isMmsPrimary() {
        return DefaultValues.isTrue(mmsPrimary);
    }

    public boolean isMulticard() {
        return DefaultValues.isTrue(multicard);
    }

    private boolean isOrdered() {
        return isInStatus(ContractStatus.ORDERED);
    }

    /**
     * The private isOrdered is reached only through here, so an ordered plastic card gives false.
     */
    public boolean isOrderedEsim() {
        return isESim() && isOrdered();
    }

    /**
     * A card with null technology is neither plastic nor eSIM.
     */
    public boolean isPlasticSim() {
        return simTechnology != null && simTechnology.equals(CardType.PLASTIC);
    }

    public boolean isSmsPrimary() {
        return DefaultValues.isTrue(smsPrimary);
    }

    public boolean isUnlimitedUsage() {
        return DefaultValues.isTrue(unlimitedUsage);
    }

    /**
     * Mutable collector for SimCard values: public fields, setters that return this for chaining,
     * and from* methods that merge another model's values in. Object fields start null and
     * cancelled starts false; build may be called more than once on the same state.
     */
    public static class SimCardBuilder {

        public Date activationDate;
        /**
         * Primitive, so it starts false; setCancelled unboxes its Boolean argument, so a null
         * argument throws NullPointerException.
         */
        public boolean cancelled;
        public String childSubscriptionId;
        public Boolean dataSharingEnabled;
        public Date deactivationDate;
        public String iccid;
        public String iccidSwap;
        public String label;
        public Boolean lbsPrimary;
        public Boolean mmsPrimary;
        public String msisdn;
        public Boolean multicard;
        public ActivationType nextPossibleSimcardAction;
        public Price replacementPrice;
        public SimCardType simCardType;
        public String simType;
        public CardType simTechnology;
        public SmdpStatus smdpStatus;
        public Boolean smsPrimary;
        public ContractStatus status;
        public String subscriptionId;
        public Boolean unlimitedUsage;
        public String usageId;

        /**
         * Static readers that take a builder and return its field unchanged, with no defaulting;
         * SyleRoSimCard's constructor uses the matching readers of its own builder.
         */
        public static ActivationType getNextPossibleSimcardAction2(final SimCardBuilder builder) {
            return builder.nextPossibleSimcardAction;
        }

        public static Boolean getSmsPrimary2(final SimCardBuilder builder) {
            return builder.smsPrimary;
        }

        public static Boolean getMmsPrimary2(final SimCardBuilder builder) {
            return builder.mmsPrimary;
        }

        public static Boolean getLbsPrimary2(final SimCardBuilder builder) {
            return builder.lbsPrimary;
        }

        public static Boolean getDataSharingEnabled2(final SimCardBuilder builder) {
            return builder.dataSharingEnabled;
        }

        public static String getChildSubscriptionId2(final SimCardBuilder builder) {
            return builder.childSubscriptionId;
        }

        public static String getSubscriptionId2(final SimCardBuilder builder) {
            return builder.subscriptionId;
        }

        public static CardType getSimTechnology2(final SimCardBuilder builder) {
            return builder.simTechnology;
        }

        public static Date getDeactivationDate2(final SimCardBuilder builder) {
            return builder.deactivationDate;
        }

        public static String getSimType2(final SimCardBuilder builder) {
            return builder.simType;
        }

        public static String getUsageId2(final SimCardBuilder builder) {
            return builder.usageId;
        }

        public static Boolean getUnlimitedUsage2(final SimCardBuilder builder) {
            return builder.unlimitedUsage;
        }

        public static SimCardType getSimCardType2(final SimCardBuilder builder) {
            return builder.simCardType;
        }

        public static boolean isCancelled(final SimCardBuilder builder) {
            return builder.cancelled;
        }

        public static ContractStatus getStatus2(final SimCardBuilder builder) {
            return builder.status;
        }

        public static String getIccidSwap2(final SimCardBuilder builder) {
            return builder.iccidSwap;
        }

        public static SmdpStatus getSmdpStatus3(final SimCardBuilder builder) {
            return builder.smdpStatus;
        }

        public static Price getReplacementPrice2(final SimCardBuilder builder) {
            return builder.replacementPrice;
        }

        public static Date getActivationDate2(final SimCardBuilder builder) {
            return builder.activationDate;
        }

        public SimCardBuilder setActivationDate(final Date activationDate) {
            this.activationDate = activationDate;
            return this;
        }

        public SimCardBuilder setCancelled(final Boolean cancelled) {
            this.cancelled = cancelled;
            return this;
        }

        public SimCardBuilder setChildSubscriptionId(final String childSubscriptionId) {
            this.childSubscriptionId = childSubscriptionId;
            return this;
        }

        public SimCardBuilder setDataSharingEnabled(final Boolean dataSharingEnabled) {
            this.dataSharingEnabled = dataSharingEnabled;
            return this;
        }

        public SimCardBuilder setDeactivationDate(final Date deactivationDate) {
            this.deactivationDate = deactivationDate;
            return this;
        }

        public SimCardBuilder setIccid(final String iccid) {
            this.iccid = iccid;
            return this;
        }

        public SimCardBuilder setIccidSwap(final String iccidSwap) {
            this.iccidSwap = iccidSwap;
            return this;
        }

        public SimCardBuilder setLabel(final String label) {
            this.label = label;
            return this;
        }

        public SimCardBuilder setLbsPrimary(final Boolean lbsPrimary) {
            this.lbsPrimary = lbsPrimary;
            return this;
        }

        public SimCardBuilder setMmsPrimary(final Boolean mmsPrimary) {
            this.mmsPrimary = mmsPrimary;
            return this;
        }

        public SimCardBuilder setMsisdn(final String msisdn) {
            this.msisdn = msisdn;
            return this;
        }

        public SimCardBuilder setMulticard(final Boolean multicard) {
            this.multicard = multicard;
            return this;
        }

        public SimCardBuilder setNextPossibleSimcardAction(final ActivationType nextPossibleSimcardAction) {
            this.nextPossibleSimcardAction = nextPossibleSimcardAction;
            return this;
        }

        public SimCardBuilder setReplacementPrice(final Price replacementPrice) {
            this.replacementPrice = replacementPrice;
            return this;
        }

        public SimCardBuilder setSimTechnology(final CardType simTechnology) {
            this.simTechnology = simTechnology;
            return this;
        }

        public SimCardBuilder setSimType(final String simType) {
            this.simType = simType;
            return this;
        }

        public SimCardBuilder setSimCardType(final SimCardType simCardType) {
            this.simCardType = simCardType;
            return this;
        }

        public SimCardBuilder setSmdpStatus(final SmdpStatus smdpStatus) {
            this.smdpStatus = smdpStatus;
            return this;
        }

        public SimCardBuilder setSmsPrimary(final Boolean smsPrimary) {
            this.smsPrimary = smsPrimary;
            return this;
        }

        public SimCardBuilder setStatus(final ContractStatus status) {
            this.status = status;
            return this;
        }

        public SimCardBuilder setSubscriptionId(final String subscriptionId) {
            this.subscriptionId = subscriptionId;
            return this;
        }

        public SimCardBuilder setUnlimitedUsage(final Boolean unlimitedUsage) {
            this.unlimitedUsage = unlimitedUsage;
            return this;
        }

        public SimCardBuilder setUsageId(final String usageId) {
            this.usageId = usageId;
            return this;
        }

        /**
         * Runs the fromSubscription merge, which applies because NotActivatedSimCard is a
         * subscription SimCard, then sets both ids unconditionally. Unlike the merged fields, a
         * null id from the order card replaces any id already in the builder.
         */
        public SimCardBuilder fromOrderSimCard(final NotActivatedSimCard orderSimCard) {
            return fromSubscription(orderSimCard)
                    .setSubscriptionId(orderSimCard.getSubscriptionId())
                    .setChildSubscriptionId(orderSimCard.getChildSubscriptionId());
        }

        /**
         * For most fields the subscription's value wins when it is non-null, and otherwise the
         * builder keeps its own. There are two exceptions. The label keeps the builder's value and
         * takes the subscription's only when the builder has none. The card type falls back from
         * the subscription's value to the builder's and then to MULTI_CARD, so it is never left
         * null. Example: builder label "Work" and msisdn "A" with subscription label "Home" and
         * msisdn "B" give label "Work" and msisdn "B". subscriptionId, childSubscriptionId and
         * cancelled are not touched.
         */
        public SimCardBuilder fromSubscription(final quadalia.myo2.app_datamodels.subscription.SimCard subscription) {
            return this
                    .setMsisdn((String) firstNonNull(subscription.getMsisdn(), msisdn))
                    .setIccid((String) firstNonNull(subscription.getIccid(), iccid))
                    .setLabel((String) firstNonNull(label, subscription.getLabel()))
                    .setMulticard((Boolean) firstNonNull(subscription.isMulticard(), multicard))
                    .setReplacementPrice(
                            (Price) firstNonNull(subscription.getReplacementPrice(), replacementPrice))
                    .setActivationDate((Date) firstNonNull(subscription.getActivationDate(), activationDate))
                    .setDeactivationDate(
                            (Date) firstNonNull(subscription.getDeactivationDate(), deactivationDate))
                    .setSimType((String) firstNonNull(subscription.getSimType(), simType))
                    .setUsageId((String) firstNonNull(subscription.getUsageId(), usageId))
                    .setUnlimitedUsage(
                            (Boolean) firstNonNull(subscription.isUnlimitedUsage(), unlimitedUsage))
                    .setSimCardType(
                            (SimCardType) firstNonNull(
                                    subscription.getSimcardCardType(), (SimCardType) firstNonNull(
                                            simCardType, SimCardType.MULTI_CARD)))
                    .setStatus((ContractStatus) firstNonNull(subscription.getStatus(), status))
                    .setIccidSwap((String) firstNonNull(subscription.getIccidSwap(), iccidSwap))
                    .setNextPossibleSimcardAction(
                            (ActivationType) firstNonNull(
                                    subscription.getNextPossibleSimcardAction(), nextPossibleSimcardAction))
                    .setDataSharingEnabled(
                            (Boolean) firstNonNull(subscription.isDataSharingEnabled(), dataSharingEnabled))
                    .setSmsPrimary((Boolean) firstNonNull(subscription.isSmsPrimary(), smsPrimary))
                    .setMmsPrimary((Boolean) firstNonNull(subscription.isMmsPrimary(), mmsPrimary))
                    .setLbsPrimary((Boolean) firstNonNull(subscription.isLbsPrimary(), lbsPrimary))
                    .setSimTechnology(
                            (CardType) firstNonNull(subscription.getSimTechnology(), simTechnology))
                    .setSmdpStatus(
                            (SmdpStatus) firstNonNull(subscription.getSmdpStatus(), smdpStatus));
        }

        /**
         * The type chosen by fromSubscription is overridden with DATA_CARD. The child id comes
         * from the ChildSubscription when it is non-null, and otherwise the builder keeps its own;
         * subscriptionId is left as it was.
         */
        public SimCardBuilder fromChildSubscription(final ChildSubscription childSubscription) {
            return this.fromSubscription(childSubscription)
                    .setSimCardType(SimCardType.DATA_CARD)
                    .setChildSubscriptionId(
                            (String) firstNonNull(childSubscription.getChildSubscriptionId(), childSubscriptionId));
        }

        /**
         * Uses the same non-null-wins merge as fromSubscription, but several SimCard getters never
         * return null: getSimCardType, getNextPossibleSimcardAction and the primitive is* and
         * getCancelled results always win. Example: a source built without a type copies UNKNOWN
         * over the builder's type, and a source with a null multicard still overwrites the
         * builder's value with whatever isMulticard returns. cancelled is re-derived from the
         * source's status, and subscriptionId is not copied.
         */
        public SimCardBuilder fromSimCard(final SimCard simCard) {
            return this
                    .setMsisdn(
                            (String) firstNonNull(simCard.getMsisdn(), msisdn))
                    .setIccid((String) firstNonNull(simCard.getIccid(), iccid))
                    .setLabel((String) firstNonNull(simCard.getLabel(), label))
                    .setMulticard((Boolean) firstNonNull(simCard.isMulticard(), multicard))
                    .setReplacementPrice(
                            (Price) firstNonNull(simCard.getReplacementPrice(), replacementPrice))
                    .setActivationDate((Date) firstNonNull(simCard.getActivationDate(), activationDate))
                    .setDeactivationDate(
                            (Date) firstNonNull(simCard.getDeactivationDate(), deactivationDate))
                    .setSimType((String) firstNonNull(simCard.getSimType(), simType))
                    .setUsageId((String) firstNonNull(simCard.getUsageId(), usageId))
                    .setUnlimitedUsage((Boolean) firstNonNull(simCard.isUnlimitedUsage(), unlimitedUsage))
                    .setSimCardType((SimCardType) firstNonNull(simCard.getSimCardType(), simCardType))
                    .setStatus((ContractStatus) firstNonNull(simCard.getStatus(), status))
                    .setIccidSwap((String) firstNonNull(simCard.getIccidSwap(), iccidSwap))
                    .setNextPossibleSimcardAction(
                            (ActivationType) firstNonNull(
                                    simCard.getNextPossibleSimcardAction(), nextPossibleSimcardAction))
                    .setSmsPrimary((Boolean) firstNonNull(simCard.isSmsPrimary(), smsPrimary))
                    .setMmsPrimary((Boolean) firstNonNull(simCard.isMmsPrimary(), mmsPrimary))
                    .setLbsPrimary((Boolean) firstNonNull(simCard.isLbsPrimary(), lbsPrimary))
                    .setDataSharingEnabled(
                            (Boolean) firstNonNull(simCard.isDataSharingEnabled(), dataSharingEnabled))
                    .setChildSubscriptionId(
                            (String) firstNonNull(simCard.getChildSubscriptionId(), childSubscriptionId))
                    .setCancelled((Boolean) firstNonNull(simCard.getCancelled(), cancelled))
                    .setSimTechnology(
                            (CardType) firstNonNull(simCard.getSimTechnology(), simTechnology))
                    .setSmdpStatus(
                            (SmdpStatus) firstNonNull(simCard.getSmdpStatus(), smdpStatus));
        }

        /**
         * The device list's form of a card, for the screens that read SimCard (SimCardActivity).
         */
        public SimCardBuilder fromUnifiedSimCard(final UnifiedSimCardModel simCard) {
            // Unlike the other from* methods, nothing is merged: every value, null included,
            // overwrites the builder's. The technology is converted by enum name through
            // CardType.parse, with null kept as null, and subscriptionId is copied here.
            return this.setMsisdn(simCard.getMsisdn()).setIccid(simCard.getIccid()).setLabel(simCard.getLabel())
                    .setMulticard(simCard.isMulticard()).setReplacementPrice(simCard.getReplacementPrice())
                    .setActivationDate(simCard.getActivationDate()).setDeactivationDate(simCard.getDeactivationDate())
                    .setSimType(simCard.getSimType()).setUsageId(simCard.getUsageId())
                    .setUnlimitedUsage(simCard.isUnlimitedUsage()).setSimCardType(simCard.getSimCardType())
                    .setStatus(simCard.getStatus()).setIccidSwap(simCard.getIccidSwap())
                    .setNextPossibleSimcardAction(simCard.getNextPossibleSimcardAction())
                    .setSmsPrimary(simCard.isSmsPrimary()).setMmsPrimary(simCard.isMmsPrimary())
                    .setLbsPrimary(simCard.isLbsPrimary()).setDataSharingEnabled(simCard.isDataSharingEnabled())
                    .setChildSubscriptionId(simCard.getChildSubscriptionId()).setSubscriptionId(simCard.getSubscriptionId())
                    .setCancelled(simCard.getCancelled())
                    .setSimTechnology(simCard.getSimTechnology() == null ? null : CardType.parse(simCard.getSimTechnology().name()))
                    .setSmdpStatus(simCard.getSmdpStatus());
        }

        /**
         * Each call returns a new SimCard, and the constructor applies the
         * cancelled-to-DEACTIVATED rule.
         */
        public SimCard build() {
            return new SimCard(this);
        }

        /**
         * Returns the first argument unless it is null, so two nulls give null. Callers cast the
         * Object result back to the field's type.
         */
        public Object firstNonNull(final Object firstObject, final Object secondObject) {
            return (firstObject == null) ? secondObject : firstObject;
        }
    }
}
