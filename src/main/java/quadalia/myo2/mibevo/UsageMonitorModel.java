/*
 * Builds a serializable view model of a subscription's mobile data usage for the usage screens.
 * The constructor first builds pack objects from the subscription and then fills the usage, volume
 * and warning fields in one of two passes. The B2B pass copies counters from the first counter
 * group (national figures) and the second group (roaming figures). The B2C pass works out
 * national, roaming, world zone 2 and rest-of-world figures from zone usage, then spreads usage
 * beyond the national volume over data snacks and data-automatic steps. Warning states compare
 * usage with volume at shares of 0.8 and 1.0, or 0.5 and 1.0 for snack and step entries. Most
 * getters read or format these fields; some query the usage data or counter groups again.
 */
package quadalia.myo2.mibevo;

import app.packs.SubscriptionPack;
import app.resources.OfferDisplayGroup;
import app.resources.StringResourceIds;
import app.feature.FeatureFlag;
import app.subscription.model.Cycle;
import app.subscription.model.CycleType;
import app.subscription.model.ManagementAction;
import app.support.LayoutHelper;
import app.usage3.AdditionalCost;
import app.usage3.CounterGroup;
import app.usage3.DataUnit;
import app.usage3.UsageData;
import app.usage3.UsageCounter;
import app.usage3.UsageSubscription;
import app.usage3.UsageType;
import app.usage3.VolumeUsage;
import app.usage3.WorldZone;
import app.usage3.WorldZones;

import controls.WarningState;

import android.content.Context;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_datamodels.subscription.BillingSystem;
import quadalia.myo2.app_datamodels.subscription.DataPackStatus;
import quadalia.myo2.app_datamodels.subscription.PackStatus2;
import quadalia.myo2.app_datamodels.subscription.PackStep;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.TariffZone;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import java9.util.stream.StreamSupport;

/**
 * Holds every amount as a double in megabytes, except mDataMinutes. A field stays at 0, NONE, null
 * or an empty collection when the pass or branch that would fill it does not run, and many getters
 * rely on this to answer false or 0. Because the class is Serializable, its non-transient fields,
 * including the packs and the usage object, are written with each instance.
 */
public class UsageMonitorModel implements Serializable {

    /**
     * Turkey and US/Canada roaming counters from the second B2B counter group. Each UsageMB field
     * takes the counter's used amount and each VolumeMB field takes its total.
     */
    private double mTurkeyUsageMB;
    private double mTurkeyVolumeMB;
    private double mUsCanadaUsageMB;
    private double mUsCanadaVolumeMB;
    /**
     * Counters from the first B2B group for usage beyond the national allowance. Each pair is read
     * only when the group holds that counter type; otherwise both values stay 0, which the Bucket
     * 1 and Bucket 2 one-megabyte checks below depend on.
     */
    private double mEUOREUPLUSOUTOFNATIONALUsageMB;
    private double mEUOREUPLUSOUTOFNATIONALVolumeMB;

    private double mNATIONAL_EU_EUPLUS_OUT_FUUsageMB;
    private double mNATIONAL_EU_EUPLUS_OUT_FUVolumeMB;
    private double mUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS_OUT_OF_FUUsageMB;
    private double mUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS_OUT_OF_FUVolumeMB;
    private double mGENUINE_UNLTD_GER_AND_EU_EUPLUS_OUT_OF_FUUsageMB;
    private double mGENUINE_UNLTD_GER_AND_EU_EUPLUS_OUT_OF_FUVolumeMB;
    /**
     * SPECIAL_WS_ROW counters from the second group. The OUT_OF_FU variant keeps only a used
     * amount, which isVolumeLessThanOneMB compares with the FU usage.
     */
    private double mSPECIAL_WS_ROW_FUsageUsageMB;
    private double mSPECIAL_WS_ROW_FUsageVolumeMB;
    private double mSPECIAL_WS_ROW_OUT_OF_FUsageUsageMB;

    /**
     * Bucket 3 world-zone counters: an upper WZ2 counter and a lower WZ3_WZ4 counter, each either
     * PAYGO_ONLY or WITH_FU. The OUT_OF_FU counters keep only their used amount.
     */
    private double mWS_ROW_WZ2_WITH_FUUsageMB;
    private double mWS_ROW_WZ2_WITH_FUVolumeMB;
    private double mWS_ROW_WZ2_OUT_OF_FUUsageMB;
    private double mWS_ROW_WZ3_WZ4_PAYGO_ONLYUsageMB;
    private double mWS_ROW_WZ3_WZ4_PAYGO_ONLYVolumeMB;
    private double mWS_ROW_WZ2_PAYGO_ONLYUsageMB;
    private double mWS_ROW_WZ2_PAYGO_ONLYVolumeMB;

    private double mWS_ROW_WZ3_WZ4_WITH_FUUsageMB;
    private double mWS_ROW_WZ3_WZ4_WITH_FUVolumeMB;
    private double mWS_ROW_WZ3_WZ4_OUT_OF_FUUsageMB;

    /**
     * Set only by the B2C pass, from the SIM card total in the usage data.
     */
    private double simcardTotalUsageMB;
    /**
     * As the B2B pass assigns them, billcapVolumeMB holds the BILLCAP counter's used value and
     * billcapBandwidthMB holds its total.
     */
    private double billcapVolumeMB;
    private double billcapBandwidthMB;

    /**
     * Warning levels of usage against volume. Each starts at NONE and stays NONE when its pass or
     * branch does not run, for example with 3G unlimited in B2C.
     */
    private WarningState nationalWarningState = WarningState.NONE;
    private WarningState roamingWarningState = WarningState.NONE;
    /**
     * Set only in the B2B Bucket 3 double-counter case, for the lower WZ3_WZ4 counter. In that
     * case roamingWarningState holds the upper WZ2 counter's level.
     */
    private WarningState roamingWarningStateLowerCounter = WarningState.NONE;
    /**
     * mUsageAggregatedMB starts as mUsageMB. In the B2C pass it grows by included-zone usage and
     * may be capped at the pack volume, while mUsageMB keeps the raw national figure that the
     * display getters format.
     */
    private double mUsageAggregatedMB;
    private double mUsageAggregatedMBEstimated;
    private double mUsageMB;
    /**
     * Usage counted beyond the national volume. It starts as throttled usage, and the B2C pass may
     * replace it with the excess over the volume and then move it into snack and step entries
     * until it reaches 0.
     */
    private double mUsageMBAdditional;
    private double mDataMinutes;
    private double mVolumeMB;
    private double mRoamingUsageMB;
    private double mRoamingVolumeMB;
    /**
     * Copied from the usage data at the end of either pass. A negative value means the figures
     * belong to the previous bill cycle; see isUsageFromLastBillCycle and getDisplayBillCycleInfo.
     */
    private int mDaysLeftInCurrentBillCycle;

    /**
     * Pack objects built by setDataPackDtos before aggregation. Each stays null when the
     * subscription lacks that kind of pack, and the getters test for null before use.
     */
    private SubscriptionPack mRoamingDataPackDto;
    private SubscriptionPack mDataPackDto;
    private SubscriptionPack mUnlimitedDataPack;

    /**
     * The constructor inputs, and either may be null. Both passes return early when the usage
     * object is null, and the B2C pass skips all pack-based work without a subscription.
     */
    private UsageSubscription mMibevo;
    private Subscription mSubscription;

    /**
     * World zone 2 figures. The B2C pass fills them only for subscriptions with a fair-use-policy
     * pack; otherwise the usage and volume stay 0 and the zones stay empty.
     */
    private SubscriptionPack worldZone2UsagePackDto;
    private double worldZone2UsageMB;
    private double worldZone2VolumeMB;
    private WorldZones worldZone2Zone = new WorldZones();

    /**
     * Rest-of-world figures. The B2C pass fills them from the world roaming pack and the B2B pass
     * from the REST_OF_WORLD counter. The volume stays 0 in B2C outside NGOCS.
     */
    private SubscriptionPack mRestOfWorldDataPackDto;
    private double mRestOfWorldUsageMB;
    private double mRestOfWorldVolumeMB;
    private WorldZones mRestOfWorldZones = new WorldZones();

    /**
     * mCurrentDataSnacks holds the snacks from the subscription. The two entry lists are filled
     * only by the B2C pass and are assigned only here, so their getters return the same list
     * objects, which may be empty.
     */
    private List<app.subscription.model.SubscriptionPack> mCurrentDataSnacks;
    private List<UsageEntry> mDataSnackUsages = new ArrayList<>();
    private List<UsageEntry> mDataAutomaticUsages = new ArrayList<>();

    /**
     * Data-automatic settings of the national pack, set only in the B2C pass. hasDataAutomatic,
     * has3GUnlimited and isCurrentBillCyclePackActivated read it.
     */
    private DataPackStatus mDataAutomatic;

    /**
     * mIncludedZones holds the national pack's zones, whose usage counts as national.
     * mRoamingZones holds the roaming pack's zones, whose usage forms mRoamingUsageMB. Both start
     * as empty WorldZones.
     */
    private WorldZones mIncludedZones = new WorldZones();
    private WorldZones mRoamingZones = new WorldZones();

    private WorldZones mRoamingZonesForNonFUP = new WorldZones();
    private List<WorldZone> mRoamingListZonesForNonFUP = new ArrayList<>();

    /**
     * Created only in the B2C pass when a subscription is present; hasRecommData tests for it.
     */
    private SubscriptionRecomms mRecommData;

    /**
     * WZ1 usage summed over data cards and over multicards by calculateWZ1Usages. Data-card usage
     * is added to the national figures and taken off the roaming ones.
     */
    private VolumeUsage mDatacardsWZ1Usage = new VolumeUsage();
    private VolumeUsage mMulticardsWZ1Usage = new VolumeUsage();

    /**
     * setDataPackDtos runs first, since the packs it builds take the usage data as input. Only the
     * B2B aggregation runs for usage with counter groups, the B2C one for the rest.
     */
    public UsageMonitorModel(Subscription subscription, UsageSubscription usageSubscription) {
        mMibevo = usageSubscription;
        mSubscription = subscription;
        setDataPackDtos();

        // A null usage object goes to the B2B method, which returns at once, so every figure keeps
        // its default.
        if (mMibevo == null || mMibevo.hasB2BData()) aggregateUsagesB2B(); else aggregateUsagesB2C();
    }

    // ----------------------------------------
    // B2B Triggers
    // -----------------------------------------

    private void aggregateUsagesB2B() {
        // Without usage data nothing is read, and mDaysLeftInCurrentBillCycle also stays 0 because
        // it is set at the end of the method.
        if (mMibevo == null) return;

        // First counter group: four optional out-of-national counters, then exactly one national
        // counter that sets mUsageMB, mUsageAggregatedMB and mVolumeMB, then the national warning.
        if (mMibevo.getB2BCounterGroups().hasFirst()) {

            if (mMibevo.getB2BCounterGroups().getFirst().hasCounter(UsageType.EU_OR_EUPLUS_OUT_OF_NATIONAL)) {

                UsageCounter usageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.EU_OR_EUPLUS_OUT_OF_NATIONAL);
                mEUOREUPLUSOUTOFNATIONALUsageMB = usageCounter.getUsed();
                mEUOREUPLUSOUTOFNATIONALVolumeMB = usageCounter.getTotal();
            }

            if (mMibevo.getB2BCounterGroups().getFirst().hasCounter(UsageType.NATIONAL_EU_EUPLUS_OUT_FU)) {

                UsageCounter usageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.NATIONAL_EU_EUPLUS_OUT_FU);
                mNATIONAL_EU_EUPLUS_OUT_FUUsageMB = usageCounter.getUsed();
                mNATIONAL_EU_EUPLUS_OUT_FUVolumeMB = usageCounter.getTotal();
            }

            if (mMibevo.getB2BCounterGroups().getFirst().hasCounter(UsageType.UNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS_OUT_OF_FU)) {

                UsageCounter usageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.UNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS_OUT_OF_FU);
                mUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS_OUT_OF_FUUsageMB = usageCounter.getUsed();
                mUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS_OUT_OF_FUVolumeMB = usageCounter.getTotal();
            }

            if (mMibevo.getB2BCounterGroups().getFirst().hasCounter(UsageType.GENUINE_UNLTD_GER_AND_EU_EUPLUS_OUT_OF_FU)) {

                UsageCounter usageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.GENUINE_UNLTD_GER_AND_EU_EUPLUS_OUT_OF_FU);
                mGENUINE_UNLTD_GER_AND_EU_EUPLUS_OUT_OF_FUUsageMB = usageCounter.getUsed();
                mGENUINE_UNLTD_GER_AND_EU_EUPLUS_OUT_OF_FUVolumeMB = usageCounter.getTotal();
            }

            // The chain takes the first present type in this order: PAYGO_NATIONAL,
            // NATIONAL_INCL_EU_EUPLUS, UNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS,
            // GENUINE_UNLTD_GER_AND_EU_EUPLUS, then NATIONAL. A group holding both PAYGO_NATIONAL
            // and NATIONAL therefore shows the pay-go counter.
            if (mMibevo.getB2BCounterGroups().getFirst().hasCounter(UsageType.PAYGO_NATIONAL)) {
                UsageCounter usageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.PAYGO_NATIONAL);
                mUsageMB = usageCounter.getUsed();
                mUsageAggregatedMB = mUsageMB;
                mVolumeMB = usageCounter.getTotal();
            } else if (mMibevo.getB2BCounterGroups().getFirst().hasCounter(UsageType.NATIONAL_INCL_EU_EUPLUS)) {
                UsageCounter usageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.NATIONAL_INCL_EU_EUPLUS);
                mUsageMB = usageCounter.getUsed();
                mUsageAggregatedMB = mUsageMB;
                mVolumeMB = usageCounter.getTotal();
            } else if (mMibevo.getB2BCounterGroups().getFirst().hasCounter(UsageType.UNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS)) {
                UsageCounter usageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.UNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS);
                mUsageMB = usageCounter.getUsed();
                mUsageAggregatedMB = mUsageMB;
                mVolumeMB = usageCounter.getTotal();
            } else if (mMibevo.getB2BCounterGroups().getFirst().hasCounter(UsageType.GENUINE_UNLTD_GER_AND_EU_EUPLUS)) {
                UsageCounter usageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.GENUINE_UNLTD_GER_AND_EU_EUPLUS);
                mUsageMB = usageCounter.getUsed();
                mUsageAggregatedMB = mUsageMB;
                mVolumeMB = usageCounter.getTotal();
            } else if (mMibevo.getB2BCounterGroups().getFirst().hasCounter(UsageType.NATIONAL)) {
                UsageCounter usageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.NATIONAL);
                mUsageMB = usageCounter.getUsed();
                mUsageAggregatedMB = mUsageMB;
                mVolumeMB = usageCounter.getTotal();
            } else {
                UsageCounter usageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.NATIONAL);
                mUsageMB = usageCounter.getUsed();
                mUsageAggregatedMB = mUsageMB;
                mVolumeMB = usageCounter.getTotal();
            }

            // Example: used 850 of a 1000 total gives WARNING (850 >= 800), and used 1000 gives
            // DANGER. A total of 0 gives NONE, because hasReached needs a positive volume.
            if (hasReached(mUsageAggregatedMB, mVolumeMB, 1.0)) {
                nationalWarningState = WarningState.DANGER;
            } else if (hasReached(mUsageAggregatedMB, mVolumeMB, 0.8)) {
                nationalWarningState = WarningState.WARNING;
            } else {
                nationalWarningState = WarningState.NONE;
            }
        }

        // Second counter group. Every roaming counter is read without a hasCounter check, and then
        // exactly one case below chooses the roaming warning.
        if (mMibevo.getB2BCounterGroups().hasSecond()) {
            UsageCounter roamingCounter = mMibevo.getB2BCounterGroups().getSecond().getCounter(UsageType.EU_OR_WZ2);
            mRoamingUsageMB = roamingCounter.getUsed();
            mRoamingVolumeMB = roamingCounter.getTotal();

            UsageCounter restOfWorldCounter = mMibevo.getB2BCounterGroups().getSecond().getCounter(UsageType.REST_OF_WORLD);
            mRestOfWorldUsageMB = restOfWorldCounter.getUsed();
            mRestOfWorldVolumeMB = restOfWorldCounter.getTotal();

            UsageCounter billcapCounter = mMibevo.getB2BCounterGroups().getSecond().getCounter(UsageType.BILLCAP);
            billcapVolumeMB = billcapCounter.getUsed();
            billcapBandwidthMB = billcapCounter.getTotal();

            UsageCounter turkeyCounter = mMibevo.getB2BCounterGroups().getSecond().getCounter(UsageType.TURKEI);
            mTurkeyUsageMB = turkeyCounter.getUsed();
            mTurkeyVolumeMB = turkeyCounter.getTotal();

            UsageCounter usCanadaCounter = mMibevo.getB2BCounterGroups().getSecond().getCounter(UsageType.US_Kanada);
            mUsCanadaUsageMB = usCanadaCounter.getUsed();
            mUsCanadaVolumeMB = usCanadaCounter.getTotal();

            UsageCounter specialWsRowCounter = mMibevo.getB2BCounterGroups().getSecond().getCounter(UsageType.SPECIAL_WS_ROW_FU);
            mSPECIAL_WS_ROW_FUsageUsageMB = specialWsRowCounter.getUsed();
            mSPECIAL_WS_ROW_FUsageVolumeMB = specialWsRowCounter.getTotal();

            mSPECIAL_WS_ROW_OUT_OF_FUsageUsageMB = mMibevo.getB2BCounterGroups().getSecond()
                    .getCounter(UsageType.SPECIAL_WS_OUT_OF_FU).getUsed();

            UsageCounter wz34PayGoCounter = mMibevo.getB2BCounterGroups().getSecond().getCounter(UsageType.WS_ROW_WZ3_WZ4_PAYGO_ONLY);
            mWS_ROW_WZ3_WZ4_PAYGO_ONLYUsageMB = wz34PayGoCounter.getUsed();
            mWS_ROW_WZ3_WZ4_PAYGO_ONLYVolumeMB = wz34PayGoCounter.getTotal();

            UsageCounter wz2PayGoCounter = mMibevo.getB2BCounterGroups().getSecond().getCounter(UsageType.WS_ROW_WZ2_PAYGO_ONLY);
            mWS_ROW_WZ2_PAYGO_ONLYUsageMB = wz2PayGoCounter.getUsed();
            mWS_ROW_WZ2_PAYGO_ONLYVolumeMB = wz2PayGoCounter.getTotal();

            UsageCounter wz2WithFuCounter = mMibevo.getB2BCounterGroups().getSecond().getCounter(UsageType.WS_ROW_WZ2_WITH_FU);
            mWS_ROW_WZ2_WITH_FUUsageMB = wz2WithFuCounter.getUsed();
            mWS_ROW_WZ2_WITH_FUVolumeMB = wz2WithFuCounter.getTotal();

            mWS_ROW_WZ2_OUT_OF_FUUsageMB = mMibevo.getB2BCounterGroups().getSecond()
                    .getCounter(UsageType.WS_ROW_WZ2_OUT_OF_FU).getUsed();

            UsageCounter wz34WithFuCounter = mMibevo.getB2BCounterGroups().getSecond().getCounter(UsageType.WS_ROW_WZ3_WZ4_WITH_FU);
            mWS_ROW_WZ3_WZ4_WITH_FUUsageMB = wz34WithFuCounter.getUsed();
            mWS_ROW_WZ3_WZ4_WITH_FUVolumeMB = wz34WithFuCounter.getTotal();

            mWS_ROW_WZ3_WZ4_OUT_OF_FUUsageMB = mMibevo.getB2BCounterGroups().getSecond()
                    .getCounter(UsageType.WS_ROW_WZ3_WZ4_OUT_OF_FU).getUsed();

            // Case order matters: Turkey or US/Canada first, then the SPECIAL_WS_ROW group type,
            // then the Bucket 3 double counters, and finally the EU_OR_WZ2 counter. Only the first
            // matching case sets roamingWarningState.
            if (isTurkeyOrUSACanadaPresent()) {
                // When the group holds both the Turkey and the US/Canada counters, the Turkey
                // counter decides the level.
                if (mMibevo.getB2BCounterGroups().getSecond().hasCounter(UsageType.TURKEI)) {

                    if (hasReached(mTurkeyUsageMB, mTurkeyVolumeMB, 1.0)) {
                        roamingWarningState = WarningState.DANGER;
                    } else if (hasReached(mTurkeyUsageMB, mTurkeyVolumeMB, 0.8)) {
                        roamingWarningState = WarningState.WARNING;
                    } else {
                        roamingWarningState = WarningState.NONE;
                    }

                } else if (mMibevo.getB2BCounterGroups().getSecond().hasCounter(UsageType.US_Kanada)) {
                    if (hasReached(mUsCanadaUsageMB, mUsCanadaVolumeMB, 1.0)) {
                        roamingWarningState = WarningState.DANGER;
                    } else if (hasReached(mUsCanadaUsageMB, mUsCanadaVolumeMB, 0.8)) {
                        roamingWarningState = WarningState.WARNING;
                    } else {
                        roamingWarningState = WarningState.NONE;
                    }
                }
            } else if (isSPECIAlWSROWCase()) {
                // The special case is chosen by the second group's type, and its level uses the
                // SPECIAL_WS_ROW_FU counter at the usual 0.8 and 1.0 shares.
                if (hasReached(mSPECIAL_WS_ROW_FUsageUsageMB, mSPECIAL_WS_ROW_FUsageVolumeMB, 1.0)) {
                    roamingWarningState = WarningState.DANGER;
                } else if (hasReached(mSPECIAL_WS_ROW_FUsageUsageMB, mSPECIAL_WS_ROW_FUsageVolumeMB, 0.8)) {
                    roamingWarningState = WarningState.WARNING;
                } else {
                    roamingWarningState = WarningState.NONE;
                }
            } else if (isBucket3DoubleCounterCase()) {

                // Each of the four sub-cases pairs an upper WZ2 counter with a lower WZ3_WZ4
                // counter and sets both warning fields. The blocks are tested one after another,
                // so if the group holds types for more than one sub-case, the last matching
                // block's levels remain.
                if (isBucket3BothPayGoCase()) {
                    if (hasReached(mWS_ROW_WZ2_PAYGO_ONLYUsageMB, mWS_ROW_WZ2_PAYGO_ONLYVolumeMB, 1.0)) {
                        roamingWarningState = WarningState.DANGER;
                    } else if (hasReached(mWS_ROW_WZ2_PAYGO_ONLYUsageMB, mWS_ROW_WZ2_PAYGO_ONLYVolumeMB, 0.8)) {
                        roamingWarningState = WarningState.WARNING;
                    } else {
                        roamingWarningState = WarningState.NONE;
                    }

                    if (hasReached(mWS_ROW_WZ3_WZ4_PAYGO_ONLYUsageMB, mWS_ROW_WZ3_WZ4_PAYGO_ONLYVolumeMB, 1.0)) {
                        roamingWarningStateLowerCounter = WarningState.DANGER;
                    } else if (hasReached(mWS_ROW_WZ3_WZ4_PAYGO_ONLYUsageMB, mWS_ROW_WZ3_WZ4_PAYGO_ONLYVolumeMB, 0.8)) {
                        roamingWarningStateLowerCounter = WarningState.WARNING;
                    } else {
                        roamingWarningStateLowerCounter = WarningState.NONE;
                    }
                }

                if (isBucket3UpperPayGoLowerFUCase()) {
                    if (hasReached(mWS_ROW_WZ2_PAYGO_ONLYUsageMB, mWS_ROW_WZ2_PAYGO_ONLYVolumeMB, 1.0)) {
                        roamingWarningState = WarningState.DANGER;
                    } else if (hasReached(mWS_ROW_WZ2_PAYGO_ONLYUsageMB, mWS_ROW_WZ2_PAYGO_ONLYVolumeMB, 0.8)) {
                        roamingWarningState = WarningState.WARNING;
                    } else {
                        roamingWarningState = WarningState.NONE;
                    }
                    if (hasReached(mWS_ROW_WZ3_WZ4_WITH_FUUsageMB, mWS_ROW_WZ3_WZ4_WITH_FUVolumeMB, 1.0)) {
                        roamingWarningStateLowerCounter = WarningState.DANGER;
                    } else if (hasReached(mWS_ROW_WZ3_WZ4_WITH_FUUsageMB, mWS_ROW_WZ3_WZ4_WITH_FUVolumeMB, 0.8)) {
                        roamingWarningStateLowerCounter = WarningState.WARNING;
                    } else {
                        roamingWarningStateLowerCounter = WarningState.NONE;
                    }
                }

                if (isBucket3BothFUCase()) {
                    if (hasReached(mWS_ROW_WZ2_WITH_FUUsageMB, mWS_ROW_WZ2_WITH_FUVolumeMB, 1.0)) {
                        roamingWarningState = WarningState.DANGER;
                    } else if (hasReached(mWS_ROW_WZ2_WITH_FUUsageMB, mWS_ROW_WZ2_WITH_FUVolumeMB, 0.8)) {
                        roamingWarningState = WarningState.WARNING;
                    } else {
                        roamingWarningState = WarningState.NONE;
                    }
                    if (hasReached(mWS_ROW_WZ3_WZ4_WITH_FUUsageMB, mWS_ROW_WZ3_WZ4_WITH_FUVolumeMB, 1.0)) {
                        roamingWarningStateLowerCounter = WarningState.DANGER;
                    } else if (hasReached(mWS_ROW_WZ3_WZ4_WITH_FUUsageMB, mWS_ROW_WZ3_WZ4_WITH_FUVolumeMB, 0.8)) {
                        roamingWarningStateLowerCounter = WarningState.WARNING;
                    } else {
                        roamingWarningStateLowerCounter = WarningState.NONE;
                    }
                }
                if (isBucket3UpperFULowerPayGoCase()) {
                    if (hasReached(mWS_ROW_WZ2_WITH_FUUsageMB, mWS_ROW_WZ2_WITH_FUVolumeMB, 1.0)) {
                        roamingWarningState = WarningState.DANGER;
                    } else if (hasReached(mWS_ROW_WZ2_WITH_FUUsageMB, mWS_ROW_WZ2_WITH_FUVolumeMB, 0.8)) {
                        roamingWarningState = WarningState.WARNING;
                    } else {
                        roamingWarningState = WarningState.NONE;
                    }
                    if (hasReached(mWS_ROW_WZ3_WZ4_PAYGO_ONLYUsageMB, mWS_ROW_WZ3_WZ4_PAYGO_ONLYVolumeMB, 1.0)) {
                        roamingWarningStateLowerCounter = WarningState.DANGER;
                    } else if (hasReached(mWS_ROW_WZ3_WZ4_PAYGO_ONLYUsageMB, mWS_ROW_WZ3_WZ4_PAYGO_ONLYVolumeMB, 0.8)) {
                        roamingWarningStateLowerCounter = WarningState.WARNING;
                    } else {
                        roamingWarningStateLowerCounter = WarningState.NONE;
                    }
                }
            } else {
                // Default roaming case, using the EU_OR_WZ2 counter read at the top of this block.
                if (hasReached(mRoamingUsageMB, mRoamingVolumeMB, 1.0)) {
                    roamingWarningState = WarningState.DANGER;
                } else if (hasReached(mRoamingUsageMB, mRoamingVolumeMB, 0.8)) {
                    roamingWarningState = WarningState.WARNING;
                } else {
                    roamingWarningState = WarningState.NONE;
                }
            }
        }
        // Read after both groups, even when neither group is present.
        mDaysLeftInCurrentBillCycle = mMibevo.getDaysLeftInCurrentBillCycle();
    } // --- End of B2B Aggregation

    private boolean isBookPackForbidden() {
        return (mSubscription != null) && mSubscription.hasForbiddenUseCase(ManagementAction.ACCOUNT_BOOK_PACK);
    }

    // ---------------------------------
    // B2C Triggers
    // ----------------------------------

    private boolean isNGOCSUsage() {
        // getUsageSource yields BillingSystem.NONE without a subscription, so this is false then.
        return getUsageSource() == BillingSystem.NGOCS;
    }

    /**
     * Works out the national, roaming, world zone 2 and rest-of-world figures from zone usage in
     * the usage data and from the packs built by setDataPackDtos. It then spreads usage beyond the
     * national volume over data snacks and data-automatic steps and sets the warning states.
     * Without a subscription only the raw usage values at the top are copied, and every warning
     * stays NONE.
     */
    private void aggregateUsagesB2C() {
        if (mMibevo == null) return;

        mUsageMB = mMibevo.getMobileDataMB();
        mUsageAggregatedMB = mUsageMB;
        mUsageAggregatedMBEstimated = mMibevo.getEstimatedMobileDataMB();
        mUsageMBAdditional = mMibevo.getThrottledMobileDataMB();
        mDataMinutes = mMibevo.getMobileDataMinutesUsed();
        mDaysLeftInCurrentBillCycle = mMibevo.getDaysLeftInCurrentBillCycle();
        simcardTotalUsageMB = mMibevo.getSimcardTotalUsageMB();

        if (mSubscription != null) {
            // Snacks are read first because hasDataSnack and the distribution loops below iterate
            // mCurrentDataSnacks.
            mCurrentDataSnacks = mSubscription.getCurrentDataSnacks();
            mRecommData = new SubscriptionRecomms(mSubscription);

            if (mSubscription.hasDataPack()) {
                // mDataPackDto was built by setDataPackDtos under the same hasDataPack check. This
                // is why the constructor calls setDataPackDtos before this pass.
                mDataAutomatic = mDataPackDto.getDataAutomatic();
                // Outside NGOCS, a pack or snack activated in this bill cycle sets the volume to
                // 0. That makes hasDataVolume false and skips the excess distribution below. Under
                // NGOCS a current multi pack supplies the volume. Otherwise the national pack's
                // own volume is used.
                if (!isNGOCSUsage() && (isCurrentBillCyclePackActivated() || isAnyDataSnackActivatedInCurrentBillCycle())) {
                    mVolumeMB = 0.0;
                } else if (isNGOCSUsage() && mSubscription.getCurrentMultiPack() != null) {
                    mVolumeMB = mSubscription.getCurrentMultiPack().getVolumeMB();
                } else {
                    mVolumeMB = mDataPackDto.getVolumeMB();
                }
                mIncludedZones = mDataPackDto.getWorldZones();
            }

            // Must run before the national warning check, which reads mDatacardsWZ1Usage through
            // getDataUsageConsideredNationalMB.
            calculateWZ1Usages();

            // usage in the included roaming zones counts towards the national volume
            if (!mIncludedZones.isEmpty()) {
                // Current, throttled and estimated usage in the included zones is added to the
                // matching national totals. For example, 400 MB national plus 50 MB in an included
                // zone gives 450 MB aggregated.
                VolumeUsage includedZonesUsage = mMibevo.getMobileRoamingDataUsage(mIncludedZones.getZones());
                mUsageAggregatedMB += includedZonesUsage.getCurrentUsageAsVolume().toMegabytes();
                mUsageMBAdditional += includedZonesUsage.getThrottledUsageAsVolume().toMegabytes();
                mUsageAggregatedMBEstimated += includedZonesUsage.getEstimatedUsageAsVolume().toMegabytes();
            }

            if (mRoamingDataPackDto != null) {
                mRoamingZones = mRoamingDataPackDto.getWorldZones();
                if (!mRoamingZones.isEmpty()) {
                    // The roaming volume is set only for a monthly roaming pack or under NGOCS.
                    // Otherwise it stays 0, so the roaming warning below stays NONE.
                    if (hasMonthlyRoamingDataPack() || isNGOCSUsage()) {
                        mRoamingVolumeMB = mRoamingDataPackDto.getVolumeMB();
                    }
                    mRoamingListZonesForNonFUP.addAll(mRoamingZones.getZones());

                    VolumeUsage roamingUsage;
                    if (getRoamingConditionForDetailsScreen() && mRoamingZones.hasWZ(WorldZone.WZ_1)) {
                        mRoamingListZonesForNonFUP.remove(WorldZone.WZ_1);
                        mRoamingListZonesForNonFUP.forEach(worldZone -> mRoamingZonesForNonFUP.add(worldZone));
                        roamingUsage = mMibevo.getMobileRoamingDataUsage(mRoamingZonesForNonFUP.getZones());
                    } else {
                        roamingUsage = mMibevo.getMobileRoamingDataUsage(mRoamingZones.getZones());
                    }

                    // With a fair-use-policy pack only current usage counts as roaming usage.
                    // Without one, throttled usage is added, so 120 MB current plus 30 MB
                    // throttled gives 150 MB.
                    if (hasFairUsePolicy()) {
                        mRoamingUsageMB = roamingUsage.getCurrentUsageAsVolume().toMegabytes();
                    } else {
                        mRoamingUsageMB = roamingUsage.getCurrentUsageAsVolume().toMegabytes()
                                + roamingUsage.getThrottledUsageAsVolume().toMegabytes();
                    }
                }
            }

            if (mSubscription.hasFairUsePolicyPack()) {
                // The world zone 2 pack is built here rather than in setDataPackDtos, and only for
                // fair-use-policy subscriptions. Its usage is read only when the pack names zones.
                worldZone2UsagePackDto = new SubscriptionPack.SubscriptionBuilder(getContext()).fromEntryWithSubscription(mSubscription.getWorldZone2DataPack(), mSubscription);
                worldZone2VolumeMB = worldZone2UsagePackDto.getVolumeMB();
                worldZone2Zone = worldZone2UsagePackDto.getWorldZones();
                if (!worldZone2Zone.isEmpty()) {
                    worldZone2UsageMB = mMibevo.getMobileRoamingDataUsage(worldZone2Zone.getZones()).getCurrentUsageAsVolume().toMegabytes();
                }
            }

            if (mSubscription.hasWorldRoamingDataPack()) {
                mRestOfWorldDataPackDto = new SubscriptionPack.SubscriptionBuilder(getContext()).fromEntryWithSubscription(mSubscription.getCurrentWorldRoamingDataPack(), mSubscription);
                // The rest-of-world volume is taken only under NGOCS. Elsewhere it stays 0, and
                // the rest-of-world volume display getters then return empty strings.
                if (isNGOCSUsage()) {
                    mRestOfWorldVolumeMB = mRestOfWorldDataPackDto.getVolumeMB();
                }
                mRestOfWorldZones = mRestOfWorldDataPackDto.getWorldZones();
                if (!mRestOfWorldZones.isEmpty()) {
                    mRestOfWorldUsageMB = mMibevo.getMobileRoamingDataUsage(mRestOfWorldZones.getZones()).getCurrentUsageAsVolume().toMegabytes();
                }
            }

            UsageEntry lastAutomaticEntry = null;
            // The distribution runs only outside NGOCS and with a positive volume chosen above.
            // The else-if branch instead builds step entries from per-step usage in the usage
            // data.
            if (!isNGOCSUsage() && hasDataVolume()) {
                // usage above the pack volume is moved to the additional usage
                if (has3GUnlimited() || hasDataSnack() || hasDataAutomatic()) {
                    // Example: 1200 MB aggregated on a 1000 MB volume gives 200 MB additional and
                    // caps the aggregated usage at 1000 MB. This assignment sets the additional
                    // usage to the excess, replacing the throttled amounts gathered above.
                    if (mUsageAggregatedMB > mVolumeMB) {
                        mUsageMBAdditional = mUsageAggregatedMB - mVolumeMB;
                        if (mUsageMBAdditional < 0.0) {
                            mUsageMBAdditional = 0.0;
                        }
                        mUsageAggregatedMB = mUsageAggregatedMB - mUsageMBAdditional;
                        if (mUsageAggregatedMB < 0.0) {
                            mUsageAggregatedMB = 0.0;
                        }
                    }
                }

                // distribute the additional usage over the data snacks
                if (hasDataSnack() && !isAnyDataSnackActivatedInCurrentBillCycle()) {
                    UsageEntry lastSnackEntry = null;
                    // Each snack takes up to its own volume from the remaining additional usage,
                    // in list order. For example, 700 MB additional over snacks of 500 and 1000 MB
                    // gives entries of 500 and 200 MB and leaves 0.
                    for (app.subscription.model.SubscriptionPack dataSnack : mCurrentDataSnacks) {
                        double snackUsageMB = mUsageMBAdditional;
                        if (snackUsageMB > dataSnack.getVolumeMB()) {
                            snackUsageMB = dataSnack.getVolumeMB();
                        }
                        lastSnackEntry = new UsageEntry(snackUsageMB, dataSnack.getVolumeMB(), dataSnack.getCycleInfo(), dataSnack.getDisplayPrice(""));
                        mDataSnackUsages.add(lastSnackEntry);
                        mUsageMBAdditional -= snackUsageMB;
                        if (mUsageMBAdditional < 0.0) {
                            mUsageMBAdditional = 0.0;
                        }
                    }
                    // Without data automatic or 3G unlimited, usage left after all snacks goes
                    // onto the last snack entry, which can then exceed its volume. For example,
                    // 2000 MB over snacks of 500 and 1000 MB leaves 500 MB, so the last entry
                    // shows 1500 of 1000.
                    if (mUsageMBAdditional > 0.0 && lastSnackEntry != null && !hasDataAutomatic() && !has3GUnlimited()) {
                        lastSnackEntry.addDataUsageMB(mUsageMBAdditional);
                        mUsageMBAdditional = 0.0;
                    }
                }

                // distribute the remaining additional usage over the data automatic steps
                if (hasDataAutomatic()) {
                    // Steps take what the snacks left, in step order, each capped at its own
                    // volume in the same way as the snacks.
                    for (PackStep step : mDataAutomatic.getSteps()) {
                        double stepUsageMB = mUsageMBAdditional;
                        if (stepUsageMB > step.getVolumeMB()) {
                            stepUsageMB = step.getVolumeMB();
                        }
                        lastAutomaticEntry = new UsageEntry(stepUsageMB, step.getVolumeMB(), null, step.getDisplayPrice());
                        mDataAutomaticUsages.add(lastAutomaticEntry);
                        mUsageMBAdditional -= stepUsageMB;
                        if (mUsageMBAdditional < 0.0) {
                            mUsageMBAdditional = 0.0;
                        }
                    }
                    // Any usage left after the last step is added to the last step entry. The
                    // snack branch does this only when neither data automatic nor 3G unlimited is
                    // present.
                    if (lastAutomaticEntry != null && mUsageMBAdditional > 0.0) {
                        lastAutomaticEntry.addDataUsageMB(mUsageMBAdditional);
                        mUsageMBAdditional = 0.0;
                    }
                }
            } else if (hasDataAutomatic()) {
                // Step entries here take per-step usage from the usage data by index, so the i-th
                // step pairs with the i-th usage entry. A null usage object or a short list gives
                // 0 MB. Null steps are skipped without shifting that index, so later steps still
                // pair by position.
                for (int i = 0; i < mDataAutomatic.getSteps().size(); i++) {
                    if (mDataAutomatic.getSteps().get(i) != null) {
                        PackStep step = mDataAutomatic.getSteps().get(i);
                        double volumeMB = step.getVolumeMB();

                        VolumeUsage stepUsage;
                        if (mMibevo.getUsages() != null
                                && !mMibevo.getUsages().getDataAutomatic().isEmpty()
                                && i < mMibevo.getUsages().getDataAutomatic().size()) {
                            stepUsage = mMibevo.getUsages().getDataAutomatic().get(i);
                        } else {
                            stepUsage = null;
                        }

                        double currentUsage = stepUsage != null ? stepUsage.getCurrentUsage() : 0.0;
                        // Usage reported in KB is converted to MB, so every entry shares the MB
                        // unit of its step volume.
                        if (stepUsage != null && stepUsage.getUnit() != null && DataUnit.KB.equals(stepUsage.getUnit())) {
                            currentUsage = new VolumeFormatter().convert(currentUsage, DataUnit.KB, DataUnit.MB);
                        }

                        mDataAutomaticUsages.add(new UsageEntry(currentUsage, volumeMB, null, step.getDisplayPrice()));
                    }
                }
            }

            // No national warning is set for 3G unlimited, so the state stays NONE.
            if (!has3GUnlimited()) {
                if (!hasDataSnack() && !hasDataAutomatic()) {
                    // Plain pack: the usage includes data-card WZ1 usage and is compared with the
                    // volume at 0.8 and 1.0 shares.
                    if (hasReached(getDataUsageConsideredNationalMB(), mVolumeMB, 1.0)) {
                        nationalWarningState = WarningState.DANGER;
                    } else if (hasReached(getDataUsageConsideredNationalMB(), mVolumeMB, 0.8)) {
                        nationalWarningState = WarningState.WARNING;
                    } else {
                        nationalWarningState = WarningState.NONE;
                    }
                } else if (hasDataSnack() && !mDataSnackUsages.isEmpty()) {
                    // With snacks or steps only the last entry decides, and WARNING starts at a
                    // 0.5 share. For example, 250 MB on a 500 MB snack gives WARNING and 500 MB
                    // gives DANGER.
                    UsageEntry lastEntry = mDataSnackUsages.get(mDataSnackUsages.size() - 1);
                    if (hasReached(lastEntry.getDataUsageMB(), lastEntry.getDataVolumeMB(), 1.0)) {
                        nationalWarningState = WarningState.DANGER;
                    } else if (hasReached(lastEntry.getDataUsageMB(), lastEntry.getDataVolumeMB(), 0.5)) {
                        nationalWarningState = WarningState.WARNING;
                    } else {
                        nationalWarningState = WarningState.NONE;
                    }
                } else if (hasDataAutomatic() && !mDataAutomaticUsages.isEmpty()) {
                    UsageEntry lastEntry = mDataAutomaticUsages.get(mDataAutomaticUsages.size() - 1);
                    if (hasReached(lastEntry.getDataUsageMB(), lastEntry.getDataVolumeMB(), 1.0)) {
                        nationalWarningState = WarningState.DANGER;
                    } else if (hasReached(lastEntry.getDataUsageMB(), lastEntry.getDataVolumeMB(), 0.5)) {
                        nationalWarningState = WarningState.WARNING;
                    } else {
                        nationalWarningState = WarningState.NONE;
                    }
                }
            }

            // The roaming warning is evaluated for a roaming pack not activated in this bill
            // cycle, or for a daily data pack, at 0.8 and 1.0 shares of the roaming volume.
            if ((!isCurrentBillCycleRoamingPackActivated() && hasRoamingDataPack()) || mSubscription.hasDataDailyPack()) {
                if (hasReached(mRoamingUsageMB, mRoamingVolumeMB, 1.0)) {
                    roamingWarningState = WarningState.DANGER;
                } else if (hasReached(mRoamingUsageMB, mRoamingVolumeMB, 0.8)) {
                    roamingWarningState = WarningState.WARNING;
                } else {
                    roamingWarningState = WarningState.NONE;
                }
            }
        }
    }

    /**
     * Resets both WZ1 sums. Then, only under NGOCS and when the included zones are not WZ1 alone,
     * it adds each SIM card's TZ_1 mobile data to the data-card or the multicard sum, according to
     * the card type of the subscription SIM with the same usage id. SIMs the subscription does not
     * know, or of neither type, are left out.
     */
    private void calculateWZ1Usages() {
        mDatacardsWZ1Usage = new VolumeUsage();
        mMulticardsWZ1Usage = new VolumeUsage();
        if (isNGOCSUsage() && !mIncludedZones.hasWZ1Only()) {
            for (UsageData simCardUsage : mMibevo.getSimCards().values()) {
                SimCard simCard = mSubscription.getSimCardByUsageId(simCardUsage.getUsageId());
                if (simCard != null && simCard.getSimcardCardType().isDataCardType()) {
                    mDatacardsWZ1Usage.add(simCardUsage.getMobileDataForZone(TariffZone.TZ_1));
                } else if (simCard != null && simCard.getSimcardCardType().isMultiCardType()) {
                    mMulticardsWZ1Usage.add(simCardUsage.getMobileDataForZone(TariffZone.TZ_1));
                }
            }
        }
    }

    // true when a volume is set and the usage reached the given share of it
    private boolean hasReached(double usage, double volume, double threshold) {
        // Example: usage 800, volume 1000 and threshold 0.8 give 800 >= 800, so true. Any usage
        // against a volume of 0 or below gives false, so a missing volume never raises a warning.
        return volume > 0.0 && usage >= volume * threshold;
    }

    /**
     * Every resource string getter in this class, including those of UsageEntry, reads strings
     * through this static application context rather than a context passed in.
     */
    public Context getContext() {
        return O2Application.getAppContext();
    }

    public UsageSubscription getMibeVo() {
        return mMibevo;
    }

    public Subscription getSubscription() {
        return mSubscription;
    }

    /**
     * Replaces the national pack without rerunning aggregation, so the volumes and warning states
     * computed in the constructor keep their values.
     */
    public void setDataPackDto(SubscriptionPack dataPackDto) {
        mDataPackDto = dataPackDto;
    }

    public SubscriptionPack getDataPack() {
        return mDataPackDto;
    }

    /**
     * Returns an empty string rather than null when there is no national pack; the roaming variant
     * below does the same.
     */
    public String getCurrentDataPackDisplayName() {
        if (mDataPackDto != null)
            return mDataPackDto.getPackName();
        else
            return "";
    }

    public String getCurrentRoamingDataPackDisplayName() {
        if (mRoamingDataPackDto != null)
            return mRoamingDataPackDto.getPackName();
        else
            return "";
    }

    /**
     * The public national usage includes data-card WZ1 usage, so it can differ from the raw
     * mUsageMB shown by getDisplayDataNationalUsageWithUnit.
     */
    public double getDataUsageMB() {
        return getDataUsageConsideredNationalMB();
    }

    private double getDataUsageConsideredNationalMB() {
        // Example: 900 MB aggregated plus 100 MB current data-card WZ1 usage gives 1000 MB.
        // Outside NGOCS the WZ1 sum stays empty, so only the aggregated usage counts.
        return mUsageAggregatedMB + mDatacardsWZ1Usage.getCurrentUsageAsVolume().toMegabytes();
    }

    public double getDataUsageAdditionalMB() {
        return mUsageMBAdditional;
    }

    private double getAdditionalUsageConsideredNationalMB() {
        // Adds throttled data-card WZ1 usage to the additional usage, in the same way that current
        // WZ1 usage joins the national usage.
        return mUsageMBAdditional + mDatacardsWZ1Usage.getThrottledUsageAsVolume().toMegabytes();
    }

    public double getDataMinutes() {
        return mDataMinutes;
    }

    public double getDataVolumeMB() {
        return mVolumeMB;
    }

    public VolumeUsage getDatacardsWZ1Usage() {
        return mDatacardsWZ1Usage;
    }

    public VolumeUsage getMulticardsWZ1Usage() {
        return mMulticardsWZ1Usage;
    }

    public double getRoamingDataUsageMB() {
        // When the included zones are WZ1 alone the roaming figure is returned as is. Otherwise
        // data-card WZ1 current and throttled usage is taken off, for example 300 - 50 - 10 = 240
        // MB.
        if (hasEuInclusion())
            return mRoamingUsageMB;
        else
            return mRoamingUsageMB - mDatacardsWZ1Usage.getCurrentUsageAsVolume().toMegabytes() - mDatacardsWZ1Usage.getThrottledUsageAsVolume().toMegabytes();
    }

    public boolean nationalUsageMoreThanEightyPercentage() {
        // True for WARNING or DANGER. That means from 80% of the volume in the plain case, but
        // from 50% when the national state came from a snack or step entry.
        return (nationalWarningState == WarningState.WARNING || nationalWarningState == WarningState.DANGER);
    }

    public boolean roamingUsageMoreThanEightyPercentage() {
        return (roamingWarningState == WarningState.WARNING || roamingWarningState == WarningState.DANGER);
    }

    private boolean dataOnTabHasReachedEightyPercent(OfferDisplayGroup displayGroup) {
        // International tabs with WZ3_WZ4 pay-go or out-of-FU counters use the lower counter's
        // state. Every other non-national group uses the roaming state.
        if (OfferDisplayGroup.NATIONAL.equals(displayGroup)) {
            return (nationalWarningState == WarningState.WARNING || nationalWarningState == WarningState.DANGER);
        } else if (OfferDisplayGroup.INTERNATIONAL.equals(displayGroup) && (isWZ3_WZ4_PAYGOCase() || isWZ3_WZ4_OUT_OF_FUCase())) {
            return (roamingWarningStateLowerCounter == WarningState.WARNING || roamingWarningStateLowerCounter == WarningState.DANGER);
        } else {
            return (roamingWarningState == WarningState.WARNING || roamingWarningState == WarningState.DANGER);
        }
    }

    public WarningState getNationalWarningState() {
        return nationalWarningState;
    }

    public WarningState getRoamingWarningState() {
        return roamingWarningState;
    }

    public WarningState getRoamingWarningStateForLowerCounter() {
        return roamingWarningStateLowerCounter;
    }

    public String getDisplayUsageValue() {
        // Value and unit come from two LayoutHelper calls on the same megabyte figure. The
        // WithUnit getters join them with a single space.
        return LayoutHelper.formatValue(getDataUsageConsideredNationalMB());
    }

    public String getDisplayUsageUnit() {
        return LayoutHelper.formatPrice(getDataUsageConsideredNationalMB());
    }

    public String getDisplayUsageValueWithUnit() {
        return getDisplayUsageValue() + " " + getDisplayUsageUnit();
    }

    public String getDisplayUsageAdditionalValue() {
        return LayoutHelper.formatValue(getAdditionalUsageConsideredNationalMB());
    }

    public String getDisplayUsageAdditionalUnit() {
        return LayoutHelper.formatPrice(getAdditionalUsageConsideredNationalMB());
    }

    public String getDisplayUsageAdditionalWithUnit() {
        return getDisplayUsageAdditionalValue() + " " + getDisplayUsageAdditionalUnit();
    }

    private double getEstimatedUsageConsideredNational() {
        // Estimated counterpart of the national usage: estimated aggregated usage plus estimated
        // data-card WZ1 usage.
        return mUsageAggregatedMBEstimated + mDatacardsWZ1Usage.getEstimatedUsageAsVolume().toMegabytes();
    }

    public boolean isBucket2Case() {
        // True when the first B2B group's type is one of the three national-with-EU types. Each
        // test checks for usage data, a first group and a type before comparing.
        return isNATIONAL_INCL_EU_EUPLUSCase() || isUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUSCase() || isGENUINE_UNLTD_GER_AND_EU_EUPLUSCase();
    }

    public boolean isNATIONAL_INCL_EU_EUPLUSCase() {
        return mMibevo != null && mMibevo.getB2BCounterGroups().hasFirst()
                && mMibevo.getB2BCounterGroups().getFirst().getType() != null
                && mMibevo.getB2BCounterGroups().getFirst().getType().equals(UsageType.NATIONAL_INCL_EU_EUPLUS);
    }

    public boolean isUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUSCase() {
        return mMibevo != null && mMibevo.getB2BCounterGroups().hasFirst()
                && mMibevo.getB2BCounterGroups().getFirst().getType() != null
                && mMibevo.getB2BCounterGroups().getFirst().getType().equals(UsageType.UNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS);
    }

    public boolean isGENUINE_UNLTD_GER_AND_EU_EUPLUSCase() {
        return mMibevo != null && mMibevo.getB2BCounterGroups().hasFirst()
                && mMibevo.getB2BCounterGroups().getFirst().getType() != null
                && mMibevo.getB2BCounterGroups().getFirst().getType().equals(UsageType.GENUINE_UNLTD_GER_AND_EU_EUPLUS);
    }

    public boolean isPayGoNationalCase() {
        // The type comparison runs only when the usage data's pay-go flag is true, because &&
        // short-circuits.
        return (isPayGoNationalTariff()) && (mMibevo.getB2BCounterGroups().getFirst().getType().equals(UsageType.PAYGO_NATIONAL));
    }

    public boolean isErrorMsgPresentInPayGoCase() {
        // True when the first group's PAYGO_NATIONAL counter carries a message.
        return mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.PAYGO_NATIONAL).getMessage() != null;
    }

    public boolean isDefaultCasePresent() {
        return mMibevo.getB2BCounterGroups().getSecond().hasCounter(UsageType.DEFAULT);
    }

    public boolean isDefaultCasePresentInBucket2() {
        return mMibevo.getB2BCounterGroups().getFirst().hasCounter(UsageType.DEFAULT);
    }

    public String getBucket2CaseTitle() {
        // Picks the counter for the current Bucket 2 type, in the same order as isBucket2Case, and
        // returns its title. Outside those cases it returns null.
        UsageCounter usageCounter = null;
        if (isNATIONAL_INCL_EU_EUPLUSCase())
            usageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.NATIONAL_INCL_EU_EUPLUS);
        else if (isUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUSCase())
            usageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.UNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS);
        else if (isGENUINE_UNLTD_GER_AND_EU_EUPLUSCase())
            usageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.GENUINE_UNLTD_GER_AND_EU_EUPLUS);

        return usageCounter != null ? usageCounter.getTitle() : null;
    }

    public String getBucket2CaseApplicableZone() {
        // Uses the same selection as getBucket2CaseTitle, but returns the counter's applicable
        // zone, or null outside Bucket 2.
        UsageCounter usageCounter = null;
        if (isNATIONAL_INCL_EU_EUPLUSCase())
            usageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.NATIONAL_INCL_EU_EUPLUS);
        else if (isUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUSCase())
            usageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.UNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS);
        else if (isGENUINE_UNLTD_GER_AND_EU_EUPLUSCase())
            usageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(UsageType.GENUINE_UNLTD_GER_AND_EU_EUPLUS);

        return usageCounter != null ? usageCounter.getApplicableZone() : null;
    }

    public boolean isBucket3DefaultUpperCasePresent() {
        // True when either possible upper counter, WZ2 pay-go or WZ2 with FU, carries a message.
        // The lower variant below checks the two WZ3_WZ4 counters.
        return mMibevo.getB2BCounterGroups().getSecond().getCounter(UsageType.WS_ROW_WZ2_PAYGO_ONLY).getMessage() != null || mMibevo.getB2BCounterGroups().getSecond().getCounter(UsageType.WS_ROW_WZ2_WITH_FU).getMessage() != null;
    }

    public boolean isBucket3DefaultBelowCasePresent() {
        return mMibevo.getB2BCounterGroups().getSecond().getCounter(UsageType.WS_ROW_WZ3_WZ4_PAYGO_ONLY).getMessage() != null || mMibevo.getB2BCounterGroups().getSecond().getCounter(UsageType.WS_ROW_WZ3_WZ4_WITH_FU).getMessage() != null;
    }

    public boolean shouldShowUpsellButton(OfferDisplayGroup displayGroup, boolean isRoamingTab) {
        // Only roaming tabs can show the button, and they follow the B2B rules; any other tab gets
        // false.
        if (isRoamingTab) {
            return shouldShowUpsellButtonB2B(displayGroup);
        } else {
            return false;
        }
    }

    private boolean shouldShowUpsellButtonB2C(OfferDisplayGroup displayGroup) {

        boolean showUpsellButton = false;

        if (mSubscription == null)   // Abort if no sub
            return false;

        if (OfferDisplayGroup.INTERNATIONAL.equals(displayGroup))   // hide for international tab
            return false;

        if (!hasUnlimitedData()) {

            if (mSubscription.hasOffersForDisplayGroupType(displayGroup.offerDisplayGroupType)) {
                return true;
            }

        }

        return showUpsellButton;
    }

    /**
     * B2B - visibility of upsell button
     */
    private boolean shouldShowUpsellButtonB2B(OfferDisplayGroup offerDisplayGroup) {

        boolean shouldShowUpsellButton = false;

        if (mSubscription == null)
            return false;

        // check if the association has unlimited premium data pack
        boolean hasAssociationUnlimitedDataPack = offerDisplayGroup.equals(OfferDisplayGroup.NATIONAL) ? hasUnlimitedData() : hasUnlimitedDataRoaming();

        // An unlimited pack in the tab's group hides the button before any offer check. The
        // national pack is checked for NATIONAL and the roaming pack for every other group.
        if (hasAssociationUnlimitedDataPack)
            return false;

        // check if the association has any of the data or roaming data booking options available
        boolean isBookingPackAvailable = businessHasPackOffers(offerDisplayGroup);

        // check if the association has any of the data or roaming data topups available and 80% has been reached on data volume
        boolean isBookingTopupAvailableAndEightyReached = businessHasTopupsAndDataUsedOverOrEqualEightyPercent(offerDisplayGroup);

        // Otherwise the button shows when the subscription has offers for the group, or when a
        // top-up is bookable and the tab's warning state is WARNING or DANGER.
        if (isBookingPackAvailable || isBookingTopupAvailableAndEightyReached) {
            shouldShowUpsellButton = true;
        }

        return shouldShowUpsellButton;
    }

    public boolean has3GUnlimited() {
        // False without data-automatic settings, which is the case after the B2B pass, since only
        // the B2C pass sets mDataAutomatic.
        return mDataAutomatic != null ? mDataAutomatic.getData3GUnlimited() : false;
    }

    public boolean hasActiveDailyUnlimitedDataPackDto() {
        // Set by setDataPackDtos only when the subscription has an active unlimited data pack.
        return mUnlimitedDataPack != null;
    }

    public SubscriptionPack getActiveUnlimitedDataPackDto() {
        return mUnlimitedDataPack;
    }

    public boolean hasDataAutomatic() {

        // Requires the ENABLED status and at least one step. An enabled setting with no steps
        // therefore counts as absent, and the step loops in the B2C pass do not run on it.
        return mDataAutomatic != null
                && PackStatus2.ENABLED.equals(mDataAutomatic.getStatus())
                && !mDataAutomatic.getSteps().isEmpty();
    }

    public boolean hasDataSnack() {
        return mCurrentDataSnacks != null && !mCurrentDataSnacks.isEmpty();
    }

    public boolean hasOneTimeDataSnack() {
        // True when at least one snack has cycle info with cycle type NONE; a null list gives
        // false.
        return mCurrentDataSnacks != null && StreamSupport.stream(mCurrentDataSnacks)
                .anyMatch(dataSnack -> dataSnack.getCycleInfo() != null && dataSnack.getCycleInfo().getCycleType() == CycleType.NONE);
    }

    public boolean hasOnlyRecurringDataSnacks() {
        // Needs a non-empty list in which every snack has cycle info and a monthly cycle. allMatch
        // alone would be true for an empty list, which is why the isEmpty test comes first.
        return mCurrentDataSnacks != null && !mCurrentDataSnacks.isEmpty()
                && StreamSupport.stream(mCurrentDataSnacks)
                .allMatch(dataSnack -> dataSnack.getCycleInfo() != null && dataSnack.isMonthlyCycled());
    }

    public boolean isCurrentBillCyclePackActivated() {
        // Reads the national pack's current-cycle activation flag. This flag zeroes the national
        // volume in the B2C pass outside NGOCS.
        return mDataAutomatic != null && mDataAutomatic.getCurrentBillCyclePackActivated();
    }

    public boolean isCurrentBillCycleRoamingPackActivated() {
        return mRoamingDataPackDto != null && mRoamingDataPackDto.getDataAutomatic() != null &&
                mRoamingDataPackDto.getDataAutomatic().getCurrentBillCyclePackActivated();
    }

    public boolean isAnyDataSnackActivatedInCurrentBillCycle() {
        // A null snack list counts as no activation.
        if (mCurrentDataSnacks == null)
            return false;

        // Only active snacks count. One whose data-automatic flag reports activation in the
        // current bill cycle makes this true, which in the B2C pass zeroes the national volume and
        // skips snack distribution.
        return StreamSupport.stream(mCurrentDataSnacks)
                .filter(subPack -> subPack.isActive())
                .anyMatch(subPack -> (subPack.getDataAutomatic() != null) && (subPack.getDataAutomatic().getCurrentBillCyclePackActivated()));
    }

    public List<UsageEntry> getDataSnackUsages() {
        return mDataSnackUsages;
    }

    public List<UsageEntry> getDataAutomaticUsages() {

        return mDataAutomaticUsages;
    }

    public boolean hasRecommData() {
        return mRecommData != null;
    }

    public SubscriptionRecomms getRecommData() {
        return mRecommData;
    }

    public WorldZones getIncludedRoamingZones() {
        return mIncludedZones;
    }

    public WorldZones getRoamingZones() {
        return mRoamingZones;
    }

    public String getIncludedRoamingDisplayZones() {
        // The zone fields start as empty WorldZones objects and are replaced only from pack data
        // in the B2C pass.
        return mIncludedZones.getDisplayWorldZones();
    }

    public String getRestOfWorldDisplayZones() {
        return mRestOfWorldZones.getDisplayWorldZones();
    }

    public String getRoamingDisplayZones() {
        return mRoamingZones.getDisplayWorldZones();
    }

    public boolean hasDataMinutes() {
        return mDataMinutes > 0;
    }

    public boolean shouldShowDataAutomaticUsage() {
        // Compares the national usage, including data-card WZ1 usage, with the national volume at
        // the 80% share.
        return hasReached(getDataUsageMB(), getDataVolumeMB(), 0.8);
    }

    public boolean hasDataUsage() {
        return mUsageAggregatedMB > 0;
    }

    public boolean hasDataVolume() {
        return mVolumeMB > 0;
    }

    public boolean hasRoamingDataPack() {
        return mRoamingDataPackDto != null;
    }

    public boolean hasRoamingDataUsage() {
        return mRoamingUsageMB > 0;
    }

    public boolean hasRoamingDataVolume() {
        return mRoamingVolumeMB > 0;
    }

    public boolean hasRoamingZones() {
        return !getRoamingZones().isEmpty();
    }

    public boolean hasUsage() {
        // Needs both positive aggregated usage and a positive volume, so a volume zeroed by an
        // activation in this bill cycle leaves no usage to show.
        return hasDataUsage() && hasDataVolume();
    }

    public boolean hasUsageAdditional() {
        // Also counts throttled data-card WZ1 usage, so it can be true even after the B2C pass
        // moved all additional usage into snack or step entries.
        return getAdditionalUsageConsideredNationalMB() > 0;
    }

    public boolean shouldShowUsageAdditional() {
        return false;
    }

    public boolean shouldShowRoamingGroup() {
        return mMibevo.getB2BCounterGroups().hasSecond();
    }

    public boolean shouldShowEstimatedUsage() {
        // True for any non-negative estimate, including 0, as long as the national data is not
        // unlimited.
        return !hasUnlimitedData() && getEstimatedUsageConsideredNational() >= 0;
    }

    public String getNationalDetailGroupTitle() {
        // Group titles come straight from the B2B counter groups, so the group must exist.
        return mMibevo.getB2BCounterGroups().getFirst().getTitle();
    }

    public String getRoamingDetailGroupTitle() {
        return mMibevo.getB2BCounterGroups().getSecond().getTitle();
    }

    public boolean shouldShowRoamingDetailGroup() {
        // Hidden when the subscription forbids the SUBSCRIPTION_ROAMING action, and also when
        // there is no subscription.
        return mSubscription != null && !mSubscription.hasForbiddenUseCase(ManagementAction.SUBSCRIPTION_ROAMING);
    }

    public boolean shouldShowNewLineInfoText() {
        // True when the first group has a type and holds any of the four out-of-national counter
        // types that the B2B pass reads.
        return mMibevo != null && mMibevo.getB2BCounterGroups().hasFirst()
                && (mMibevo.getB2BCounterGroups().getFirst().getType() != null)
                && (mMibevo.getB2BCounterGroups().getFirst().hasCounter(UsageType.EU_OR_EUPLUS_OUT_OF_NATIONAL) || mMibevo.getB2BCounterGroups().getFirst().hasCounter(UsageType.NATIONAL_EU_EUPLUS_OUT_FU)
                || mMibevo.getB2BCounterGroups().getFirst().hasCounter(UsageType.UNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS_OUT_OF_FU) || mMibevo.getB2BCounterGroups().getFirst().hasCounter(UsageType.GENUINE_UNLTD_GER_AND_EU_EUPLUS_OUT_OF_FU));
    }

    public String getTotalDisplayDataForEUOREUPLUSOUTOFNATIONALUsageWithUnit() {
        // Each of these getters formats one stored first-group counter value with
        // formatValueWithPrice. Values stay 0 when the group lacks that counter.
        String displayValueWithPrice = LayoutHelper.formatValueWithPrice(mEUOREUPLUSOUTOFNATIONALVolumeMB);
        return displayValueWithPrice;
    }

    public String getDisplayDataForEUOREUPLUSOUTOFNATIONALUsageWithUnit() {
        String displayValueWithPrice = LayoutHelper.formatValueWithPrice(mEUOREUPLUSOUTOFNATIONALUsageMB);
        return displayValueWithPrice;
    }

    public String getTotalDisplayDataForNATIONAL_EU_EUPLUS_OUT_FUUsageWithUnit() {
        String displayValueWithPrice = LayoutHelper.formatValueWithPrice(mNATIONAL_EU_EUPLUS_OUT_FUVolumeMB);
        return displayValueWithPrice;
    }

    public String getDisplayDataForNATIONAL_EU_EUPLUS_OUT_FUUsageWithUnit() {
        String displayValueWithPrice = LayoutHelper.formatValueWithPrice(mNATIONAL_EU_EUPLUS_OUT_FUUsageMB);
        return displayValueWithPrice;
    }

    public String getTotalDisplayDataForUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUSUsageWithUnit() {
        // Reads the volume field filled from the first group's
        // UNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS_OUT_OF_FU counter, and the next getter reads its
        // usage.
        String displayValueWithPrice = LayoutHelper.formatValueWithPrice(mUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS_OUT_OF_FUVolumeMB);
        return displayValueWithPrice;
    }

    public String getDisplayDataForUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUSUsageWithUnit() {
        String displayValueWithPrice = LayoutHelper.formatValueWithPrice(mUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS_OUT_OF_FUUsageMB);
        return displayValueWithPrice;
    }

    public String getTotalDisplayDataForGENUINE_UNLTD_GER_AND_EU_EUPLUS_OUT_OF_FUUsageWithUnit() {
        String displayValueWithPrice = LayoutHelper.formatValueWithPrice(mGENUINE_UNLTD_GER_AND_EU_EUPLUS_OUT_OF_FUVolumeMB);
        return displayValueWithPrice;
    }

    public String getDisplayDataForGENUINE_UNLTD_GER_AND_EU_EUPLUS_OUT_OF_FUUsageWithUnit() {
        String displayValueWithPrice = LayoutHelper.formatValueWithPrice(mGENUINE_UNLTD_GER_AND_EU_EUPLUS_OUT_OF_FUUsageMB);
        return displayValueWithPrice;
    }

    public String getDisplayDataNationalUsageWithUnit() {
        String displayValueWithPrice = LayoutHelper.formatValueWithPrice(mUsageMB);
        return displayValueWithPrice;
    }

    public String getDisplayTotalDataNationalUsageWithUnit() {
        // Adds the additional usage to the raw national usage. After the B2C pass has moved the
        // excess into snack or step entries, the additional part may be 0.
        String displayValueWithPrice = LayoutHelper.formatValueWithPrice(mUsageMB + mUsageMBAdditional);
        return displayValueWithPrice;
    }

    public String getDisplayDataSPECIAL_WS_ROW_OUT_OF_FUUsageWithUnit() {

        String displayValueWithPrice = LayoutHelper.formatValueWithPrice(mSPECIAL_WS_ROW_OUT_OF_FUsageUsageMB);
        return displayValueWithPrice;
    }

    public String getDisplayVolume() {
        return LayoutHelper.formatValue(mVolumeMB);
    }

    public String getDisplayVolumeForTurkeyUsa() {

        // Picks Turkey first, then US/Canada, and otherwise the total of the second group's first
        // counter. The fallback needs at least one counter in the group.
        CounterGroup counterGroup = mMibevo.getB2BCounterGroups().getSecond();
        double volume = 0;
        if (counterGroup.hasCounter(UsageType.TURKEI))
            volume = mTurkeyVolumeMB;
        else if (counterGroup.hasCounter(UsageType.US_Kanada))
            volume = mUsCanadaVolumeMB;
        else
            volume = counterGroup.getCounter().get(0).getTotal();

        return LayoutHelper.formatValue(volume);
    }

    public String getDisplayVolumeUnit() {
        return LayoutHelper.formatPrice(mVolumeMB);
    }

    public String getDisplayVolumeUnitForTurkeyUsa() {

        // Uses the same selection as getDisplayVolumeForTurkeyUsa, so the value and the unit
        // describe the same number.
        CounterGroup counterGroup = mMibevo.getB2BCounterGroups().getSecond();
        double volume = 0;
        if (counterGroup.hasCounter(UsageType.TURKEI))
            volume = mTurkeyVolumeMB;
        else if (counterGroup.hasCounter(UsageType.US_Kanada))
            volume = mUsCanadaVolumeMB;
        else
            volume = counterGroup.getCounter().get(0).getTotal();

        return LayoutHelper.formatPrice(volume);
    }

    public String getDisplayVolumeWithUnit() {
        return getDisplayVolume() + " " + getDisplayVolumeUnit();
    }

    public String getRoamingDataDisplayUsageValue() {
        return LayoutHelper.formatValue(mRoamingUsageMB);
    }

    public String getRoamingDataDisplayUsageUnit() {
        return LayoutHelper.formatPrice(mRoamingUsageMB);
    }

    public String getRoamingDataDisplayUsageWithUnit() {
        return getRoamingDataDisplayUsageValue() + " " + getRoamingDataDisplayUsageUnit();
    }

    public double getRoamingUsageForDetailsScreen() {
        if (getRoamingConditionForDetailsScreen()) {
            VolumeUsage volumeUsage = mMibevo.getMobileRoamingDataUsage(mRoamingZones.getZones());
            mRoamingUsageMB = volumeUsage.getCurrentUsageAsVolume().toMegabytes() + volumeUsage.getThrottledUsageAsVolume().toMegabytes();
        }
        // Takes off data-card WZ1 current and throttled usage, without the EU-inclusion exception
        // that getRoamingDataUsageMB makes.
        return mRoamingUsageMB - mDatacardsWZ1Usage.getCurrentUsageAsVolume().toMegabytes() - mDatacardsWZ1Usage.getThrottledUsageAsVolume().toMegabytes();
    }

    public String getDisplayRoamingDailyCycleInfo() {

        // The active text is chosen once any roaming usage is recorded. In either text $ZONES$ is
        // replaced with the roaming pack's zones.
        final String displayZone = hasRoamingDataUsage() ? getContext().getString(StringResourceIds.UM_MibevoDailyRoamingCycleInfoActive_RT) : getContext().getString(StringResourceIds.UM_MibevoDailyRoamingCycleInfo_RT);

        return displayZone.replace("$ZONES$", getRoamingDisplayZones());
    }

    public String getRoamingZonesInfo() {

        // With a fair-use-policy pack the WZ1 included-roaming title is used, otherwise the short
        // group title. Either way $ZONES$ gets the roaming zones.
        final String infoPattern = hasFairUsePolicy() ? getContext().getString(StringResourceIds.UM_MibevoIncludedRoamingProgressTitleForWZ1Widget) : getContext().getString(StringResourceIds.UM_MibevoRoamingGroupTitleShort);

        return infoPattern.replace("$ZONES$", mRoamingZones.getDisplayWorldZones());
    }

    public String getShortDisplay3GUnlimitedInfo() {
        return getContext().getString(StringResourceIds.UM_Mibevo3GUnlimitedMax);
    }

    public String getShortDisplayVolumeInfo() {

        // Falls back to the no-maximum text when the national volume is 0, for example after an
        // activation in this bill cycle zeroed it.
        String info = getContext().getString(StringResourceIds.UM_MibevoNoProgressMax);

        if (getDataVolumeMB() > 0) {
            info = getContext().getString(StringResourceIds.UM_MibevoProgressMaxShort)
                    .replace("$VOLUME$", getDisplayVolume() + " " + getDisplayVolumeUnit());
        }

        return info;
    }

    public String getShortRoamingDataDisplayUsageVolumeInfo() {

        // Roaming counterpart: the maximum text appears only with a positive roaming volume.
        String info = getContext().getString(StringResourceIds.UM_MibevoNoProgressMax);

        if (getRoamingDataVolumeMB() > 0) {
            info = getContext().getString(StringResourceIds.UM_MibevoProgressMaxShort)
                    .replace("$VOLUME$", getRoamingDataDisplayVolume() + " " + getRoamingDataDisplayVolumeUnit());
        }

        return info;
    }

    public String getBillcapVolume() {
        // Formats the BILLCAP counter's used value; getBillcapBandwidth formats its total.
        return "" + LayoutHelper.formatValue(billcapVolumeMB);
    }

    public String getBillcapVolumeUnit() {
        return LayoutHelper.formatPrice(billcapVolumeMB);
    }

    public String getBillcapBandwidth() {
        return "" + LayoutHelper.formatValue(billcapBandwidthMB);
    }

    public String getBillcapBandwidthUnit() {
        return LayoutHelper.formatPrice(billcapBandwidthMB);
    }

    public double getWS_ROW_WZ2_PAYGO_ONLYDataUsageMB() {
        // This and the following counter getters return the stored field only while the second
        // group holds that counter type, and 0 otherwise.
        return getMibeVo().getB2BCounterGroups().getSecond().hasCounter(UsageType.WS_ROW_WZ2_PAYGO_ONLY) ? mWS_ROW_WZ2_PAYGO_ONLYUsageMB : 0;
    }

    public double getWS_ROW_WZ2_PAYGO_ONLYDataVolumeMB() {
        return getMibeVo().getB2BCounterGroups().getSecond().hasCounter(UsageType.WS_ROW_WZ2_PAYGO_ONLY) ? mWS_ROW_WZ2_PAYGO_ONLYVolumeMB : 0;
    }

    public double getWZ2_WITH_FUDataUsageMB() {
        return getMibeVo().getB2BCounterGroups().getSecond().hasCounter(UsageType.WS_ROW_WZ2_WITH_FU) ? mWS_ROW_WZ2_WITH_FUUsageMB : 0;
    }

    public double getWZ2_WITH_FUDataVolumeMB() {
        return getMibeVo().getB2BCounterGroups().getSecond().hasCounter(UsageType.WS_ROW_WZ2_WITH_FU) ? mWS_ROW_WZ2_WITH_FUVolumeMB : 0;
    }

    /**
     * Getter for lower counter in Bucket3 using WS_ROW_WZ3_WZ4_PAYGO_ONLY or WS_ROW_WZ3_WZ4_WITH_FU consideration
     */
    public double getWZ3_WZ4_WITH_FUDataUsageMB() {
        return getMibeVo().getB2BCounterGroups().getSecond().hasCounter(UsageType.WS_ROW_WZ3_WZ4_WITH_FU) ? mWS_ROW_WZ3_WZ4_WITH_FUUsageMB : 0;
    }

    public double getWZ3_WZ4_WITH_FUDataVolumeMB() {
        return getMibeVo().getB2BCounterGroups().getSecond().hasCounter(UsageType.WS_ROW_WZ3_WZ4_WITH_FU) ? mWS_ROW_WZ3_WZ4_WITH_FUVolumeMB : 0;
    }

    public double getWS_ROW_WZ3_WZ4_PAYGO_ONLYDataUsageMB() {
        return getMibeVo().getB2BCounterGroups().getSecond().hasCounter(UsageType.WS_ROW_WZ3_WZ4_PAYGO_ONLY) ? mWS_ROW_WZ3_WZ4_PAYGO_ONLYUsageMB : 0;
    }

    public double getWS_ROW_WZ3_WZ4_PAYGO_ONLYDataVolumeMB() {
        return getMibeVo().getB2BCounterGroups().getSecond().hasCounter(UsageType.WS_ROW_WZ3_WZ4_PAYGO_ONLY) ? mWS_ROW_WZ3_WZ4_PAYGO_ONLYVolumeMB : 0;
    }

    /**
     * Usage for Datacards and Multicards behind WZ1
     */
    public String getWZ1DataDisplayUsageConsideredNationalWithUnit() {
        // Data-card WZ1 current plus throttled usage, the part counted as national.
        double usageAsVolume = mDatacardsWZ1Usage.getCurrentUsageAsVolume().toMegabytes() + mDatacardsWZ1Usage.getThrottledUsageAsVolume().toMegabytes();
        return LayoutHelper.formatValue(usageAsVolume) + " " + LayoutHelper.formatPrice(usageAsVolume);
    }

    public String getWZ1DataDisplayUsageConsideredRoamingWithUnit() {
        // Only current multicard usage is shown; throttled multicard usage is not included here.
        double usageAsVolume = mMulticardsWZ1Usage.getCurrentUsageAsVolume().toMegabytes();
        return LayoutHelper.formatValue(usageAsVolume) + " " + LayoutHelper.formatPrice(usageAsVolume);
    }

    public String getUpperCounterNewLineDisplayUsageWithUnit() {

        // Empty unless the second group holds a WS_ROW_WZ2_OUT_OF_FU counter; the lower variant
        // further down works the same way for WZ3_WZ4.
        String displayWithPrice = "";
        if (isWZ2_OUT_OF_FUCase()) {
            displayWithPrice = getWZ2FUCaseDataDisplayUsageValue() + " " + getWZ2FUCaseDataDisplayUsageUnit();
        }
        return displayWithPrice;
    }

    public String getTitle() {

        // When the second group holds any of the five listed types, the loop returns the title of
        // the group's first counter on its first pass. Otherwise, including for an empty group, it
        // returns the EU_OR_WZ2 counter's title.
        CounterGroup counterGroup2 = getMibeVo().getB2BCounterGroups().getSecond();
        String typeOfCounter = null;
        for (UsageCounter usageCounter : getMibeVo().getB2BCounterGroups().getSecond().getCounter()) {
            if (counterGroup2.hasCounter(UsageType.US_Kanada)) {
                typeOfCounter = usageCounter.getTitle();
                return typeOfCounter;
            } else if (counterGroup2.hasCounter(UsageType.TURKEI)) {
                typeOfCounter = usageCounter.getTitle();
                return typeOfCounter;
            } else if (counterGroup2.hasCounter(UsageType.SPECIAL_WS_ROW_FU)) {
                typeOfCounter = usageCounter.getTitle();
                return typeOfCounter;
            } else if (counterGroup2.hasCounter(UsageType.WS_ROW_WZ2_WITH_FU)) {
                typeOfCounter = usageCounter.getTitle();
                return typeOfCounter;
            } else if (counterGroup2.hasCounter(UsageType.WS_ROW_WZ2_PAYGO_ONLY)) {
                typeOfCounter = usageCounter.getTitle();
                return typeOfCounter;
            }
        }

        return getRoamingDataProgressTitle();
    }

    public boolean businessHasPackOffers(OfferDisplayGroup offerDisplayGroup) {
        // The offer check goes through the subscription for the group's display type, and gives
        // false without a subscription.
        return mSubscription != null && mSubscription.hasOffersForDisplayGroupType(offerDisplayGroup.offerDisplayGroupType);
    }

    public boolean businessHasTopupsAndDataUsedOverOrEqualEightyPercent(OfferDisplayGroup offerDisplayGroup) {
        // Combines a bookable top-up for the group with the tab's warning state at WARNING or
        // DANGER.
        return mSubscription != null && canBookTopup(offerDisplayGroup) && dataOnTabHasReachedEightyPercent(offerDisplayGroup);
    }

    public boolean canBookTopup(OfferDisplayGroup offerDisplayGroup) {
        // NATIONAL uses the national pack and every other group the roaming pack; getPack splits
        // the groups the same way.
        return offerDisplayGroup.equals(OfferDisplayGroup.NATIONAL) ? canBookTopupNational() : canBookTopupInterNational();
    }

    public boolean canBookTopupNational() {
        return mDataPackDto != null && mDataPackDto.canBookTopup();
    }

    public boolean canBookTopupInterNational() {
        return mRoamingDataPackDto != null && mRoamingDataPackDto.canBookTopup();
    }

    public SubscriptionPack getPack(OfferDisplayGroup offerDisplayGroup) {
        return offerDisplayGroup.equals(OfferDisplayGroup.NATIONAL) ? getDataPack() : getRoamingDataPack();
    }

    public BillingSystem getUsageSource() {

        // Without a subscription this returns BillingSystem.NONE, so isNGOCSUsage is false.
        return mSubscription != null ? mSubscription.getUsageSource() : BillingSystem.NONE;
    }

    public boolean isBucket1PayGoVolumeMoreThanOneMB() {
        // Example: EU out-of-national usage 5.5 MB against national usage 4.0 MB gives 1.5, at
        // least 1 MB, so true; it is false outside the pay-go national case.
        return isPayGoNationalCase() && (mEUOREUPLUSOUTOFNATIONALUsageMB - mUsageMB) >= 1.0;

    }

    public boolean isBucket2VolumeMoreThanOneMB() {

        // A counter the first group lacks keeps 0, so its difference is negative unless mUsageMB
        // is at most -1. Example: 6 MB out of FU against 4.5 MB national gives 1.5, so true.
        if (isBucket2Case()) {

            return (mNATIONAL_EU_EUPLUS_OUT_FUUsageMB - mUsageMB) >= 1.0 ||
                    (mUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUS_OUT_OF_FUUsageMB - mUsageMB) >= 1.0 ||
                   (mGENUINE_UNLTD_GER_AND_EU_EUPLUS_OUT_OF_FUUsageMB - mUsageMB) >= 1.0;
        }

        return false;
    }

    public boolean isBucket3BothPayGoCase() {
        // The four Bucket 3 combinations pair the upper WZ2 type, pay-go or with FU, with the
        // lower WZ3_WZ4 type. isBucket3DoubleCounterCase is true when any of them holds and the
        // second group exists.
        return isWZ2_PAYGOCase() && isWZ3_WZ4_PAYGOCase();
    }

    public boolean isBucket3UpperPayGoLowerFUCase() {
        return isWZ2_PAYGOCase() && isWZ3_WZ4_WITH_FUCase();
    }

    public boolean isBucket3DoubleCounterCase() {
        return mMibevo != null && mMibevo.getB2BCounterGroups().hasSecond() && (isBucket3BothFUCase() || isBucket3BothPayGoCase() || isBucket3UpperFULowerPayGoCase() || isBucket3UpperPayGoLowerFUCase());
    }

    public boolean isBucket3UpperFULowerPayGoCase() {
        return isWZ2_WITH_FUCase() && isWZ3_WZ4_PAYGOCase();
    }

    public boolean isBucket3BothFUCase() {
        return isWZ2_WITH_FUCase() && isWZ3_WZ4_WITH_FUCase();
    }

    public boolean isTurkeyOrUSACanadaPresent() {

        // Reads the second group without testing hasSecond first; the B2B pass calls this only
        // inside its hasSecond block.
        CounterGroup counterGroup2 = mMibevo.getB2BCounterGroups().getSecond();
        return counterGroup2.hasCounter(UsageType.US_Kanada) || counterGroup2.hasCounter(UsageType.TURKEI);
    }

    public boolean isSPECIAlWSROWCase() {
        // Unlike the counter-based cases, this looks at the second group's type, not at its
        // counters.
        return mMibevo != null && mMibevo.getB2BCounterGroups().hasSecond() && mMibevo.getB2BCounterGroups().getSecond().getType() != null
                && (mMibevo.getB2BCounterGroups().getSecond().getType().equals(UsageType.SPECIAL_WS_ROW_FU));
    }

    public boolean hasEuInclusion() {
        // True when the national pack's included zones are WZ1 alone. getRoamingDataUsageMB then
        // leaves data-card WZ1 usage in the roaming figure.
        return mIncludedZones.hasWZ1Only();
    }

    public boolean isPayGoNationalTariff() {
        return mMibevo.isPayGoNational();
    }

    public boolean isLegacyTariff() {
        return mMibevo.isLegacy();
    }

    public double getVolumeDataForUpperCounter() {
        CounterGroup counterGroup2 = mMibevo.getB2BCounterGroups().getSecond();
        // WITH_FU wins over PAYGO_ONLY when both types are present; the result is 0 when neither
        // is.
        if (counterGroup2.hasCounter(UsageType.WS_ROW_WZ2_WITH_FU)) {
            return getWZ2_WITH_FUDataVolumeMB();
        } else if (counterGroup2.hasCounter(UsageType.WS_ROW_WZ2_PAYGO_ONLY)) {
            return getWS_ROW_WZ2_PAYGO_ONLYDataVolumeMB();
        }
        return 0;
    }

    public double getVolumeDataForLowerCounter() {
        CounterGroup counterGroup2 = mMibevo.getB2BCounterGroups().getSecond();
        // Same rule for the lower counter: WS_ROW_WZ3_WZ4_WITH_FU before
        // WS_ROW_WZ3_WZ4_PAYGO_ONLY, and 0 otherwise.
        if (counterGroup2.hasCounter(UsageType.WS_ROW_WZ3_WZ4_WITH_FU)) {
            return getWZ3_WZ4_WITH_FUDataVolumeMB();
        } else if (counterGroup2.hasCounter(UsageType.WS_ROW_WZ3_WZ4_PAYGO_ONLY)) {
            return getWS_ROW_WZ3_WZ4_PAYGO_ONLYDataVolumeMB();
        }
        return 0;
    }

    public double getUsedDataForUpperCounter() {
        CounterGroup counterGroup2 = mMibevo.getB2BCounterGroups().getSecond();
        // Usage counterparts of the volume selectors, so the usage and the volume of one counter
        // always come from the same type.
        if (counterGroup2.hasCounter(UsageType.WS_ROW_WZ2_WITH_FU)) {
            return getWZ2_WITH_FUDataUsageMB();
        } else if (counterGroup2.hasCounter(UsageType.WS_ROW_WZ2_PAYGO_ONLY)) {
            return getWS_ROW_WZ2_PAYGO_ONLYDataUsageMB();
        }
        return 0;
    }

    public double getUsedDataForLowerCounter() {
        CounterGroup counterGroup2 = mMibevo.getB2BCounterGroups().getSecond();
        if (counterGroup2.hasCounter(UsageType.WS_ROW_WZ3_WZ4_WITH_FU)) {
            return getWZ3_WZ4_WITH_FUDataUsageMB();
        } else if (counterGroup2.hasCounter(UsageType.WS_ROW_WZ3_WZ4_PAYGO_ONLY)) {
            return getWS_ROW_WZ3_WZ4_PAYGO_ONLYDataUsageMB();
        }
        return 0;
    }

    public String getDisplayUsageVolumeOrRoamingVolumeInfo(String key) {

        // Chooses the maximum text by key. The Bucket 3 upper and lower keys, the Turkey/USA key
        // and the special WS_ROW key get the maximum text with their counter's volume. The roaming
        // key gets the roaming volume when it is positive. Other keys get the national volume for
        // a limited pack with a positive volume. Everything else keeps the no-maximum text.
        String info = getContext().getString(StringResourceIds.UM_MibevoNoProgressMax);

        if (key.equals("volume") && hasUnlimitedData() && getDataVolumeMB() > 0) {
            info = getContext().getString(StringResourceIds.UM_MibevoNoProgressMax);
        } else if (key.equals("roamingVolume") && getRoamingDataVolumeMB() == 0) {
            info = getContext().getString(StringResourceIds.UM_MibevoNoProgressMax);
        } else if (key.equals("bucket3UpperCounterCase")) {
            double volume = getVolumeDataForUpperCounter();
            info = getContext().getString(StringResourceIds.UM_MibevoProgressMax)
                    .replace("$VOLUME$", LayoutHelper.formatValue(volume) + " " + LayoutHelper.formatPrice(volume));
        } else if (key.equals("bucket3CounterPayGoCase")) {
            info = getContext().getString(StringResourceIds.UM_MibevoNoProgressMax);
        } else if (key.equals("bucket3LowerCounterCase")) {
            double volume = getVolumeDataForLowerCounter();
            info = getContext().getString(StringResourceIds.UM_MibevoProgressMax)
                    .replace("$VOLUME$", LayoutHelper.formatValue(volume) + " " + LayoutHelper.formatPrice(volume));
        } else if (key.equals("turkeyUsaRoamingVolume")) {
            info = getContext().getString(StringResourceIds.UM_MibevoProgressMax)
                    .replace("$VOLUME$", getDisplayVolumeForTurkeyUsa() + " " + getDisplayVolumeUnitForTurkeyUsa());
        } else if (key.equals("specialWSROWFUsageRoamingVolume")) {
            double volume = getSPECIAlWSROWDataVolumeMB();
            info = getContext().getString(StringResourceIds.UM_MibevoProgressMax)
                    .replace("$VOLUME$", LayoutHelper.formatValue(volume) + " " + LayoutHelper.formatPrice(volume));
        } else if (key.equals("payGo_ONLY_WS_ROW_BC_WZ_2_3_4CaseUsageRoamingVolume")) {
            info = getContext().getString(StringResourceIds.UM_MibevoNoProgressMax);
        } else if (key.equals("roamingVolume") || hasUnlimitedData() || getDataVolumeMB() == 0) {
            if (key.equals("roamingVolume") && getRoamingDataVolumeMB() > 0) {
                info = getContext().getString(StringResourceIds.UM_MibevoProgressMax)
                        .replace("$VOLUME$", LayoutHelper.formatValue(getRoamingDataVolumeMB()) + " " + LayoutHelper.formatPrice(getRoamingDataVolumeMB()));
            } else if (key.equals("roamingVolume") && hasUnlimitedDataRoaming() && getRoamingDataVolumeMB() > 0) {
                info = getContext().getString(StringResourceIds.UM_MibevoNoProgressMax);
            } else if (key.equals("roamingVolume") != false) {
                info = getContext().getString(StringResourceIds.UM_MibevoNoProgressMax);
            }
        } else if (getDataVolumeMB() > 0) {
            // Reached by other keys with a limited national pack; for example, "volume" with 500
            // MB gives the maximum text with the national volume and unit.
            info = getContext().getString(StringResourceIds.UM_MibevoProgressMax)
                    .replace("$VOLUME$", getDisplayVolume() + " " + getDisplayVolumeUnit());
        }

        return info;
    }

    public String getIncludedZonesInfo() {
        // The short group title with $ZONES$ replaced by the included zones.
        return getContext().getString(StringResourceIds.UM_MibevoRoamingGroupTitleShort)
                .replace("$ZONES$", mIncludedZones.getDisplayWorldZones());
    }

    public boolean getRoamingConditionForDetailsScreen() {
        return false;
    }

    public double getSPECIAlWSROWDataUsageMB() {
        CounterGroup counterGroup2 = getMibeVo().getB2BCounterGroups().getSecond();
        // Falls back to the second group's first counter when there is no SPECIAL_WS_ROW_FU
        // counter, which needs a non-empty group; the volume getter below does the same.
        if (counterGroup2.hasCounter(UsageType.SPECIAL_WS_ROW_FU)) {
            return mSPECIAL_WS_ROW_FUsageUsageMB;
        } else {
            List<UsageCounter> usageCounters = counterGroup2.getCounter();
            UsageCounter usageCounter = usageCounters.get(0);
            return usageCounter.getUsed();
        }
    }

    public double getSPECIAlWSROWDataVolumeMB() {
        CounterGroup counterGroup2 = getMibeVo().getB2BCounterGroups().getSecond();
        if (counterGroup2.hasCounter(UsageType.SPECIAL_WS_ROW_FU)) {
            return mSPECIAL_WS_ROW_FUsageVolumeMB;
        } else {
            List<UsageCounter> usageCounters = counterGroup2.getCounter();
            UsageCounter usageCounter = usageCounters.get(0);
            return usageCounter.getTotal();
        }
    }

    public double getTurkeyOrUsaCanadaDataUsageMB() {
        // Here US/Canada is checked before Turkey, while getDisplayVolumeForTurkeyUsa and the B2B
        // warning check Turkey first. The fallback is the group's first counter.
        CounterGroup counterGroup2 = getMibeVo().getB2BCounterGroups().getSecond();
        if (counterGroup2.hasCounter(UsageType.US_Kanada)) {
            return mUsCanadaUsageMB;
        } else if (counterGroup2.hasCounter(UsageType.TURKEI)) {
            return mTurkeyUsageMB;
        } else {
            List<UsageCounter> usageCounters = counterGroup2.getCounter();
            UsageCounter usageCounter = usageCounters.get(0);
            return usageCounter.getUsed();
        }
    }


    public double getTurkeyOrUsaCanadaDataVolumeMB() {
        CounterGroup counterGroup2 = getMibeVo().getB2BCounterGroups().getSecond();
        if (counterGroup2.hasCounter(UsageType.US_Kanada)) {
            return mUsCanadaVolumeMB;
        } else if (counterGroup2.hasCounter(UsageType.TURKEI)) {
            return mTurkeyVolumeMB;
        } else {
            List<UsageCounter> usageCounters = counterGroup2.getCounter();
            UsageCounter usageCounter = usageCounters.get(0);
            return usageCounter.getTotal();
        }
    }

    public boolean isUsageFromLastBillCycle() {
        // Negative days left mark usage data from the previous bill cycle; 0 days left still
        // counts as the current cycle.
        return mDaysLeftInCurrentBillCycle < 0;
    }

    public boolean isVolumeLessThanOneMB() {
        // Example: 3.4 MB out of FU minus 2.8 MB in FU gives 0.6, under 1 MB, so true. With both
        // fields at 0 the result is also true.
        return (mSPECIAL_WS_ROW_OUT_OF_FUsageUsageMB - mSPECIAL_WS_ROW_FUsageUsageMB) < 1.0;
    }

    public boolean isVolumeLessThanOneMBForBucket3UpperCounter() {
        // Same one-megabyte comparison for the upper WZ2 counters; the next method compares the
        // lower WZ3_WZ4 counters.
        return (mWS_ROW_WZ2_OUT_OF_FUUsageMB - mWS_ROW_WZ2_WITH_FUUsageMB) < 1.0;
    }

    public boolean isVolumeLessThanOneMBForBucket3LowerCounter() {
        return (mWS_ROW_WZ3_WZ4_OUT_OF_FUUsageMB - mWS_ROW_WZ3_WZ4_WITH_FUUsageMB) < 1.0;
    }

    public String getDisplayBillCycleInfo() {
        // Text choice: 1 day left, more than 1 with $DAYSLEFT$ filled in, 0 for a cycle ending
        // today, and the remaining text for negative values. Without day data a CMS string is
        // used, with the resource text as its default.
        if (mMibevo != null && mMibevo.hasDaysLeftInCurrentBillCycle()) {
            if (mDaysLeftInCurrentBillCycle == 1) {
                return getContext().getResources().getString(StringResourceIds.UM_MibevoCycleText2);
            }
            // Days left:
            else if (mDaysLeftInCurrentBillCycle > 1) {
                return getContext().getResources().getString(StringResourceIds.UM_MibevoCycleText1)
                        .replace("$DAYSLEFT$", String.valueOf(mDaysLeftInCurrentBillCycle));
            }
            // Today ends (0 left):
            else if (mDaysLeftInCurrentBillCycle == 0) {
                return getContext().getResources().getString(StringResourceIds.UM_MibevoCycleText3);
            }
            // Negative days left, meaning usage from the previous cycle, fall through to this
            // text.
            return getContext().getResources().getString(StringResourceIds.UM_MibevoCycleText0);
        }
        // N/A:
        return CMSResourceHelper.getInstance(getContext()).getStringOrDefault("usageMonitorBillCycleNA", getContext().getResources().getString(StringResourceIds.UM_MibevoCycleTextNA));
    }

    public String getNationalGroupTitle() {

        String label = getContext().getString(StringResourceIds.UM_MibevoDataNationalTitle);

        return getMibeVo().getB2BCounterGroups().getFirst().getTitle();
    }

    public String getRoamingGroupTitle() {

        String label = getContext().getString(StringResourceIds.UM_MibevoDataRoamingTitle);

        return getMibeVo().getB2BCounterGroups().getSecond().getTitle();
    }

    public String getDisplayTotalUsageWithUnit() {
        // Example: 900 MB national including data-card WZ1 usage, plus 50 MB additional, gives 950
        // MB, formatted with formatValueWithPrice.
        double usage = getDataUsageConsideredNationalMB();
        double usageAdditional = getAdditionalUsageConsideredNationalMB();

        final double aggregatedUsage = usage + usageAdditional;
        String displayValueWithPrice = LayoutHelper.formatValueWithPrice(aggregatedUsage);
        return displayValueWithPrice;
    }

    public String getDisplayUsageEstimatedValue() {
        return LayoutHelper.formatValue(getEstimatedUsageConsideredNational());
    }

    public String getDisplayUsageEstimatedUnit() {
        return LayoutHelper.formatPrice(getEstimatedUsageConsideredNational());
    }

    public String getDisplayUsageEstimatedWithUnit() {
        return getDisplayUsageEstimatedValue() + " " + getDisplayUsageEstimatedUnit();
    }

    public boolean isInternetToGoPack() {
        return mSubscription.hasDataDailyPack();
    }

    public String getRestOfWorldDataDisplayUsageUnit() {
        return LayoutHelper.formatPrice(mRestOfWorldUsageMB);
    }

    public String getRestOfWorldDataDisplayUsageWithUnit() {
        return getRestOfWorldDataDisplayUsageValue() + " " + getRestOfWorldDataDisplayUsageUnit();
    }

    public String getRestOfWorldDataDisplayUsageValue() {
        return LayoutHelper.formatValue(mRestOfWorldUsageMB);
    }

    public SubscriptionPack getRestOfWorldDataPack() {
        return mRestOfWorldDataPackDto;
    }

    public boolean hasDailyRestOfWorldDataPack() {
        // True only for a rest-of-world pack with a daily cycle; the WithVolume variants below
        // also need a positive volume.
        return mRestOfWorldDataPackDto != null && mRestOfWorldDataPackDto.isDailyCycled();
    }

    public boolean hasDailyRoamingDataPackWithVolume() {
        return mRoamingDataPackDto != null && mRoamingDataPackDto.isDailyCycled() && hasRoamingDataVolume();
    }

    public boolean hasDailyRestOfWorldDataPackWithVolume() {
        return mRestOfWorldDataPackDto != null && mRestOfWorldDataPackDto.isDailyCycled() && hasRestOfWorldDataVolume();
    }

    public boolean hasMonthlyRoamingDataPack() {
        return mRoamingDataPackDto != null && mRoamingDataPackDto.isMonthlyCycled();
    }

    public boolean hasPayGo() {
        return mDataPackDto != null && mDataPackDto.isPayGoPack();
    }

    public WarningState hasReachedDataOnPackDto(SubscriptionPack pack) {
        // Matches the pack with equals against the national pack first, then the roaming pack. An
        // unlimited pack in the matching group, or any other pack, gives NONE.
        if (pack.equals(mDataPackDto)) {
            if (hasUnlimitedData()) {
                return WarningState.NONE;
            }
            return getNationalWarningState();
        }
        if (pack.equals(mRoamingDataPackDto)) {
            if (hasUnlimitedDataRoaming()) {
                return WarningState.NONE;
            }
            return getRoamingWarningState();
        }
        return WarningState.NONE;
    }

    public boolean isWZ3_WZ4_WITH_FUCase() {
        return mMibevo != null && mMibevo.getB2BCounterGroups().hasSecond() && mMibevo.getB2BCounterGroups().getSecond().hasCounter(UsageType.WS_ROW_WZ3_WZ4_WITH_FU);
    }

    public boolean isWZ3_WZ4_OUT_OF_FUCase() {
        return mMibevo != null && mMibevo.getB2BCounterGroups().hasSecond() && mMibevo.getB2BCounterGroups().getSecond().hasCounter(UsageType.WS_ROW_WZ3_WZ4_OUT_OF_FU);
    }

    public boolean isWZ3_WZ4_PAYGOCase() {
        return mMibevo != null && mMibevo.getB2BCounterGroups().hasSecond() && mMibevo.getB2BCounterGroups().getSecond().hasCounter(UsageType.WS_ROW_WZ3_WZ4_PAYGO_ONLY);
    }

    public boolean hasUnlimitedData() {
        // Needs an unlimited national pack, a first counter group, and that group's national
        // EU_OR_WZ2 counter equal to UsageCounter.EMPTY.
        return mDataPackDto != null && mDataPackDto.isUnlimited() && mMibevo.getB2BCounterGroups().hasFirst()
                && mMibevo.getB2BCounterGroups().getFirst().getCounterNational(UsageType.EU_OR_WZ2).equals(UsageCounter.EMPTY);
    }

    public boolean hasUnlimitedDataRoaming() {
        return mRoamingDataPackDto != null && mRoamingDataPackDto.isUnlimited();
    }

    public boolean isDataspot() {
        // The dataspot check runs only after hasUnlimitedData, which has already required a
        // national pack.
        return hasUnlimitedData() && mDataPackDto.isDataspot();
    }

    public String getWZ34OutOfFUCaseDataDisplayUsageValue() {
        return LayoutHelper.formatValue(mWS_ROW_WZ3_WZ4_OUT_OF_FUUsageMB);
    }

    public String getWZ34OutOfFUCaseDataDisplayUsageUnit() {
        return LayoutHelper.formatPrice(mWS_ROW_WZ3_WZ4_OUT_OF_FUUsageMB);
    }

    public String getLowerCounterNewLineDisplayUsageWithUnit() {

        // Empty unless the second group holds a WS_ROW_WZ3_WZ4_OUT_OF_FU counter.
        String displayWithPrice = "";
        if (isWZ3_WZ4_OUT_OF_FUCase()) {
            displayWithPrice = getWZ34OutOfFUCaseDataDisplayUsageValue() + " " + getWZ34OutOfFUCaseDataDisplayUsageUnit();
        }
        return displayWithPrice;
    }

    public String getRestOfWorldDataProgressTitle() {
        // Title of the second group's REST_OF_WORLD counter; the NG variant reads the same
        // counter.
        return getMibeVo().getB2BCounterGroups().getSecond().getCounter(UsageType.REST_OF_WORLD).getTitle();
    }

    public String getRestOfWorldDataProgressTitleNG() {
        return getMibeVo().getB2BCounterGroups().getSecond().getCounter(UsageType.REST_OF_WORLD).getTitle();
    }

    public boolean hasB2BRestOfWorldUsage() {
        // True when the second group holds a REST_OF_WORLD counter, whose values the B2B pass
        // copies into the rest-of-world fields.
        return mMibevo.getB2BCounterGroups().getSecond().hasCounter(UsageType.REST_OF_WORLD);
    }

    public double getRoamingDataVolumeMB() {
        return mRoamingVolumeMB;
    }

    public String getRoamingDataDisplayVolumeWithUnit() {
        return getRoamingDataDisplayVolume() + " " + getRoamingDataDisplayVolumeUnit();
    }

    public String getRoamingDataDisplayVolume() {
        return LayoutHelper.formatValue(mRoamingVolumeMB);
    }

    public String getRoamingDataDisplayVolumeUnit() {
        return LayoutHelper.formatPrice(mRoamingVolumeMB);
    }

    public String getRoamingDataProgressTitle() {
        return getMibeVo().getB2BCounterGroups().getSecond().getCounter(UsageType.EU_OR_WZ2).getTitle();
    }

    public boolean isCounterResetInCurrentBillCycle() {
        return mMibevo.getPackCounterResettedWithoutSimCounter();
    }

    public boolean hasFairUsePolicy() {
        // Reads the subscription directly. The B2C pass and setDataPackDtos call it only inside
        // their subscription checks.
        return mSubscription.hasFairUsePolicyPack();
    }

    public boolean hasUdpDataCards() {

        if (mSubscription != null) {
            // True when the subscription's type model lists any UDP SIM cards; false without a
            // subscription.
            return !mSubscription.getSubTypeModel().getUdpSimCards().isEmpty();
        }
        return false;
    }

    public String getRestOfWorldDataDisplayVolumeWithUnit() {
        return getRestOfWorldDisplayVolume() + " " + getRestOfWorldDataDisplayVolumeUnit();
    }

    public String getRestOfWorldDisplayVolume() {
        // Returns empty strings when no rest-of-world volume is set, so
        // getRestOfWorldDataDisplayVolumeWithUnit then yields a single space.
        if (mRestOfWorldVolumeMB > 0) {
            return LayoutHelper.formatValue(mRestOfWorldVolumeMB);
        }
        return "";
    }

    public String getRestOfWorldDataDisplayVolumeUnit() {
        if (mRestOfWorldVolumeMB > 0) {
            return LayoutHelper.formatPrice(mRestOfWorldVolumeMB);
        }
        return "";
    }

    public String getWorldZone2DataDisplayUsageValue() {
        return LayoutHelper.formatValue(worldZone2UsageMB);
    }

    public String getWorldZone2DataDisplayUsageUnit() {
        return LayoutHelper.formatPrice(worldZone2UsageMB);
    }

    public String getWorldZone2DataProgressTitle() {
        // Both world zone 2 texts replace $ZONES$ with the zones of the world zone 2 pack, which
        // stay empty outside fair-use-policy subscriptions.
        return getContext().getString(StringResourceIds.UM_MibevoExcludedRoamingProgressTitle)
                .replace("$ZONES$", worldZone2Zone.getDisplayWorldZones());
    }

    public String getWorldZone2Info() {
        return getContext().getString(StringResourceIds.UM_MibevoRoamingGroupTitleShort)
                .replace("$ZONES$", worldZone2Zone.getDisplayWorldZones());
    }

    public String getWorldZoneLabel(WorldZone worldZone) {
        // Uses the zone's toString as the $ZONES$ text.
        return getContext().getString(StringResourceIds.UM_MibevoRoamingGroupTitleShort)
                .replace("$ZONES$", worldZone.toString());
    }

    public boolean hasIncludedRoamingZones() {

        return !getIncludedRoamingZones().isEmpty();
    }

    public boolean hasRestOfWorldZones() {

        return !getRestOfWorldZones().isEmpty();
    }

    public String getRestOfWorldZonesInfo() {
        return getContext().getString(StringResourceIds.UM_MibevoRoamingGroupTitleShort)
                .replace("$ZONES$", mRestOfWorldZones.getDisplayWorldZones());
    }

    public WorldZones getRestOfWorldZones() {
        return mRestOfWorldZones;
    }

    public boolean hasRestOfWorldDataUsage() {
        return mRestOfWorldUsageMB > 0;
    }

    public boolean hasRestOfWorldDataVolume() {
        return mRestOfWorldVolumeMB > 0;
    }

    public String getWorldZone2DisplayUsageWithUnit() {
        return getWorldZone2DataDisplayUsageValue() + " " + getWorldZone2DataDisplayUsageUnit();
    }

    public String getWorldZone2DisplayVolume() {
        return LayoutHelper.formatValue(worldZone2VolumeMB);
    }

    public boolean isWZ2_OUT_OF_FUCase() {
        return mMibevo != null && mMibevo.getB2BCounterGroups().hasSecond() && mMibevo.getB2BCounterGroups().getSecond().hasCounter(UsageType.WS_ROW_WZ2_OUT_OF_FU);
    }

    public boolean isWZ2_PAYGOCase() {
        return mMibevo != null && mMibevo.getB2BCounterGroups().hasSecond() && mMibevo.getB2BCounterGroups().getSecond().hasCounter(UsageType.WS_ROW_WZ2_PAYGO_ONLY);
    }

    public boolean isWZ2_WITH_FUCase() {
        return mMibevo != null && mMibevo.getB2BCounterGroups().hasSecond() && mMibevo.getB2BCounterGroups().getSecond().hasCounter(UsageType.WS_ROW_WZ2_WITH_FU);
    }

    public String getWZ2FUCaseDataDisplayUsageValue() {
        return LayoutHelper.formatValue(mWS_ROW_WZ2_OUT_OF_FUUsageMB);
    }

    public String getWZ2FUCaseDataDisplayUsageUnit() {
        return LayoutHelper.formatPrice(mWS_ROW_WZ2_OUT_OF_FUUsageMB);
    }

    public String getSimcardTotalUsageWithUnit() {
        return LayoutHelper.formatValue(simcardTotalUsageMB) + " " + LayoutHelper.formatPrice(simcardTotalUsageMB);
    }

    public boolean hasTimeBasePackWithFUP() {

        SubscriptionPack activeUnlimitedDataPackDto = getActiveUnlimitedDataPackDto();

        // Needs an active unlimited pack, the time-based fair-use feature flag enabled in the app
        // component's primary service, and a fair-use-policy setting on that pack.
        return activeUnlimitedDataPackDto != null && Boolean.TRUE.booleanValue() == O2Application.getAppComponent().getPrimaryService().isEnabled(FeatureFlag.MA_2910_FUP_TIME_BASED_PACKS)
                && activeUnlimitedDataPackDto.isFairUsePolicy();
    }

    public String getRoamingDataDisplayUsageWithUnit(WorldZone worldZone) {
        // Queries the usage data for the given zone on each call rather than reading a stored
        // field.
        double value = mMibevo.getMobileRoamingDataUsage(worldZone).getCurrentUsageAsVolume().toMegabytes();
        return LayoutHelper.formatValue(value) + " " + LayoutHelper.formatPrice(value);
    }

    public String getRestOfWorldDataDisplayUsageWithUnit(WorldZone worldZone) {
        return getRestOfWorldDataDisplayUsageValue() + " " + getRestOfWorldDataDisplayUsageUnit();
    }

    public AdditionalCost getAdditionalCost() {
        // Additional costs of WZ_1 roaming usage; the Sim variant below queries SIM-level usage
        // for the same zone.
        return mMibevo.getMobileRoamingDataUsage(WorldZone.WZ_1).getAdditionalCosts();
    }

    public AdditionalCost getAdditionalCostSim() {
        return mMibevo.getMobileRoamingDataUsageSim(WorldZone.WZ_1).getAdditionalCosts();
    }

    public SubscriptionPack getRoamingDataPack() {
        return mRoamingDataPackDto;
    }

    public void setRoamingDataPackDto(SubscriptionPack roamingDataPackDto) {
        mRoamingDataPackDto = roamingDataPackDto;
    }

    public void setDataPackDtos() {

        // Without a subscription no pack is built and all pack fields stay null.
        if (mSubscription != null) {

            if (mSubscription.hasDataPack()) { //  Standard Package Case
                mDataPackDto = new SubscriptionPack.SubscriptionBuilder(getContext()).fromEntryWithCounters(mSubscription.getCurrentDataPack(), mSubscription, mMibevo);
            }
            // At most one roaming pack is built, in this priority: the roaming data pack, chosen
            // with the fair-use flag, then the daily data pack, then the composite roaming pack.
            // Calling this again replaces the packs but does not rerun aggregation.
            if (mSubscription.hasRoamingDataPack()) { //  Roaming Package Case
                mRoamingDataPackDto = new SubscriptionPack.SubscriptionBuilder(getContext()).fromEntryWithCounters(mSubscription.getCurrentRoamingDataPack(hasFairUsePolicy()), mSubscription, mMibevo);

            } else if (mSubscription.hasDataDailyPack()) {
                mRoamingDataPackDto = new SubscriptionPack.SubscriptionBuilder(getContext()).fromEntryWithCounters(mSubscription.getCurrentRoamingDataDailyPack(), mSubscription, mMibevo);
            } else if (mSubscription.hasRoamingCompositePack()) {
                mRoamingDataPackDto = new SubscriptionPack.SubscriptionBuilder(getContext()).fromEntryWithCounters(mSubscription.getCurrentRoamingCompositePack(), mSubscription, mMibevo);
            }

            if (mSubscription.hasActiveUnlimitedDataPack()) {
                SubscriptionPack.SubscriptionBuilder subscriptionBuilder = new SubscriptionPack.SubscriptionBuilder(getContext());
                mUnlimitedDataPack = subscriptionBuilder.fromEntryWithCounters(mSubscription.getUnlimitedDataPack(), mSubscription, mMibevo);
            }
        }

    }

    /**
     * One snack or data-automatic step row: usage and volume in MB, optional cycle info and a
     * price text. As an inner class it uses the enclosing model's getContext, and each instance
     * keeps a reference to that model, which serialization writes with it.
     */
    public class UsageEntry implements Serializable {

        private double mDataUsageMB;    // Unit: MB
        private double mDataVolumeMB;    // Unit: MB

        private Cycle mCycleInfo;

        private String mPriceText;

        public UsageEntry(double dataUsageMB, double dataVolumeMB, Cycle cycleInfo, String priceText) {
            mDataUsageMB = dataUsageMB;
            mDataVolumeMB = dataVolumeMB;
            mCycleInfo = cycleInfo;
            mPriceText = priceText;
        }

        public void addDataUsageMB(double dataUsageMB) {
            // Puts leftover additional usage onto the last snack or step entry, so usage may
            // exceed volume.
            mDataUsageMB += dataUsageMB;
        }

        public double getDataUsageMB() {
            return mDataUsageMB;
        }

        public double getDataVolumeMB() {
            return mDataVolumeMB;
        }

        public boolean hasUsage() {
            // Needs both positive usage and a positive volume.
            return getDataUsageMB() > 0 && getDataVolumeMB() > 0;
        }

        public String getShortDisplayVolumeInfo() {

            String info = getContext().getString(StringResourceIds.UM_MibevoNoProgressMax);

            if (getDataVolumeMB() > 0) {
                info = getContext().getString(StringResourceIds.UM_MibevoProgressMaxShort)
                        .replace("$VOLUME$", getDisplayVolume() + " " + getDisplayVolumeUnit());
            }

            return info;
        }

        public String getDisplayUsageValue() {
            return LayoutHelper.formatValue(getDataUsageMB());
        }

        public String getDisplayUsageValueWithUnit() {
            return getDisplayUsageValue() + " " + getDisplayUsageUnit();
        }

        public String getDisplayVolume() {
            return LayoutHelper.formatValue(getDataVolumeMB());
        }

        public String getDisplayVolumeUnit() {
            return LayoutHelper.formatPrice(getDataVolumeMB());
        }

        public String getDisplayUsageUnit() {
            return LayoutHelper.formatPrice(getDataUsageMB());
        }

        public String getCyclePriceInfo(boolean hasCounterCycle) {

            String cycleInfo = "";

            // Not-cycled entries get the "none" cycle label and others the monthly label. Step
            // entries have null cycle info, so they show the price alone.
            if (mCycleInfo != null) {
                cycleInfo = mCycleInfo.isNotCycled() ? getContext().getString(StringResourceIds.Generic_CycleInfo_NoneCap) :
                        getContext().getString(StringResourceIds.Generic_CycleInfo_MonthlyCap);
            }

            // Example: a monthly snack with a price and hasCounterCycle set gives the monthly
            // label, then "<br />", then the price; with hasCounterCycle false only the label
            // remains.
            if (hasCounterCycle && StringUtils.isNotEmpty(mPriceText)) {
                if (StringUtils.isNotEmpty(cycleInfo)) {
                    cycleInfo += "<br />";
                }
                cycleInfo += mPriceText;
            }

            return cycleInfo;
        }
    }

}
