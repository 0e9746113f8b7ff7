/*
 * Turns one MibeVo, plus an optional Subscription, into national, roaming and rest-of-world usage
 * and volume figures, warning states and display strings for a usage screen. The constructor first
 * builds the pack DTOs from the subscription and then runs one aggregation pass, either the
 * counter-group path for B2B data or the subscription-driven B2C path. That pass fills the fields
 * once, and every later getter only reads or formats them. The B2C path needs the pack DTOs to
 * exist before it runs, because volumes, zones and data automatic steps come from them. Text comes
 * from string resources with placeholders replaced, using numbers formatted by
 * ContentDisplayUtils.
 */
package quadalia.myo2.mibevo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import quadalia.myo2.O2Application;
import quadalia.myo2.R;
import quadalia.myo2.app_datamodels._base.ForbiddenUseCaseContainer;
import app.subscription.model.Cycle;
import app.subscription.model.CycleType;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import app.subscription.model.SubscriptionPack;
import quadalia.myo2.app_datamodels.subscription.DataPackStatus;
import quadalia.myo2.app_datamodels.subscription.PackStatus2;
import quadalia.myo2.app_datamodels.subscription.PackStep;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCoreModel;
import quadalia.myo2.app_datamodels.subscription.TechnicalZone;
import quadalia.myo2.app_datamodels.subscription.BillingSystem;
import quadalia.myo2.app_datamodels.mibevo.B2BUsage;
import quadalia.myo2.app_datamodels.mibevo.B2BUsageType;
import app.usage3.DataUnit;
import quadalia.myo2.app_datamodels.mibevo.SimcardUsageModel;
import quadalia.myo2.app_datamodels.mibevo.Usage;
import quadalia.myo2.app_datamodels.mibevo.MibeVo;
import quadalia.myo2.app_datamodels.mibevo.WorldZone;
import quadalia.myo2.app_datamodels.mibevo.WorldZones;
import quadalia.myo2.app_utils.ContentDisplayUtils;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.model.PackDto;
import quadalia.myo2.utils.StringUtils;

import controls.WarningState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import java9.util.stream.StreamSupport;

/**
 * Derives national, roaming and rest of world usage, volumes and warning states from a MibeVo
 * and an optional Subscription, plus the strings shown for them. All figures are in MB.
 */
public class UsageAggregator implements Serializable {



    /**
     * One row of extra usage measured against a single data snack or data automatic step, built
     * only by aggregateUsagesB2C. It is an inner class so that it can reach the enclosing
     * getContext() for its strings. Because the leftover overflow can be added to the last row,
     * usage may exceed that row's volume.
     */
    public class AdditionalUsage implements Serializable {
        private double mDataUsageMB;
        private double mDataVolumeMB;
        /**
         * Null for data automatic steps, because they are built with a null cycle;
         * getCyclePriceInfo then returns only the price or an empty string.
         */
        private Cycle mCycleInfo;
        private String mPriceText;

        public AdditionalUsage(double mDataUsageMB, double mDataVolumeMB, Cycle mCycleInfo, String mPriceText) {
            this.mDataUsageMB = mDataUsageMB;
            this.mDataVolumeMB = mDataVolumeMB;
            this.mCycleInfo = mCycleInfo;
            this.mPriceText = mPriceText;
        }

        /**
         * Used only to add the remaining overflow to the last snack or step row, so after this
         * call usage can be above volume.
         */
        public void addDataUsageMB(double usageMB) {
            mDataUsageMB += usageMB;
        }

        @NonNull
        public String getCyclePriceInfo(boolean bookedCyclePrice) {
            String cycleInfo = "";
            if (mCycleInfo != null) {
                if (mCycleInfo.isNotCycled()) {
                    cycleInfo = getContext().getString(R.string.Generic_CycleInfo_NoneCap);
                } else {
                    cycleInfo = getContext().getString(R.string.Generic_CycleInfo_MonthlyCap);
                }
            }
            // Conditional precedence: the whole concatenation is chosen when booked and priced,
            // otherwise the bare cycle text.
            return bookedCyclePrice && StringUtils.isNotEmpty(mPriceText) ? (StringUtils.isNotEmpty(cycleInfo) ? cycleInfo + "<br />" : "") + mPriceText : cycleInfo;
        }

        public double getDataUsageMB() {
            return mDataUsageMB;
        }

        public double getDataVolumeMB() {
            return mDataVolumeMB;
        }

        @NonNull
        public String getDisplayUsageUnit() {
            return ContentDisplayUtils.makeDisplayUnit(mDataUsageMB);
        }

        @NonNull
        public String getDisplayUsageValue() {
            return ContentDisplayUtils.makeDisplayValue(mDataUsageMB);
        }

        @NonNull
        public String getDisplayUsageValueWithUnit() {
            return getDisplayUsageValue() + " " + getDisplayUsageUnit();
        }

        @NonNull
        public String getDisplayVolume() {
            return ContentDisplayUtils.makeDisplayValue(mDataVolumeMB);
        }

        @NonNull
        public String getDisplayVolumeUnit() {
            return ContentDisplayUtils.makeDisplayUnit(mDataVolumeMB);
        }

        /**
         * A volume of zero or less shows the no-progress text. Otherwise the short progress
         * template has $VOLUME$ replaced with the value, a space and the unit.
         */
        @NonNull
        public String getShortDisplayVolumeInfo() {
            String noProgress = getContext().getString(R.string.UM_MibevoNoProgressMax);
            return mDataVolumeMB > 0 ? getContext().getString(R.string.UM_MibevoProgressMaxShort).replace("$VOLUME$", getDisplayVolume() + " " + getDisplayVolumeUnit()) : noProgress;
        }

        /**
         * Both figures must be positive, so a row with usage but no volume counts as having no
         * usage.
         */
        public boolean hasUsage() {
            return mDataUsageMB > 0 && mDataVolumeMB > 0;
        }
    }

    /**
     * Only the B2B path fills the billcap pair: this field takes the BILLCAP counter's total and
     * billcapVolumeMB takes its used amount.
     */
    private double billcapBandwidthMB;
    private double billcapVolumeMB;
    /**
     * Set only in the B2C path with a subscription. Otherwise it stays null, which the snack
     * checks below treat as having no snacks.
     */
    private List<SubscriptionPack> mCurrentDataSnacks;
    private PackDto mDailyUnlimitedDataPack;
    private DataPackStatus mDataAutomatic;
    private double mDataMinutes;
    private PackDto mDataPackDto;
    /**
     * A negative value means the figures belong to the last bill cycle. Zero and one have their
     * own texts in getDisplayBillCycleInfo.
     */
    private int mDaysLeftInCurrentBillCycle;
    private RecommProvider mRecommData;
    private PackDto mRestOfWorldDataPackDto;
    private double mRestOfWorldUsageMB;
    private double mRestOfWorldVolumeMB;
    private PackDto mRoamingDataPackDto;
    private double mRoamingUsageMB;
    private double mRoamingVolumeMB;
    /**
     * National usage plus usage in the pack's included roaming zones. When usage passes the pack
     * volume for snack, data automatic or 3G unlimited packs, it is cut back to the volume and the
     * excess moves to mUsageMBAdditional.
     */
    private double mUsageAggregatedMB;
    private double mUsageAggregatedMBEstimated;
    /**
     * Raw national usage as reported. It is not changed after it is first set, unlike
     * mUsageAggregatedMB.
     */
    private double mUsageMB;
    /**
     * Starts as throttled usage and then holds whatever overflow was not yet assigned to snack or
     * step rows. It is zeroed once the remainder is placed on a last row.
     */
    private double mUsageMBAdditional;
    /**
     * Stays 0 when there is no data pack, or when the pack or a snack was activated in the current
     * bill cycle. A value of 0 disables both the overflow split and the national threshold checks.
     */
    private double mVolumeMB;
    private double simcardTotalUsageMB;

    /**
     * Both WZ1 usages are replaced in calculateWZ1Usages and stay empty unless the source is NGOCS
     * and the included zones are not WZ1 only.
     */
    private Usage mDatacardsWZ1Usage = new Usage();
    private Usage mMulticardsWZ1Usage = new Usage();
    /**
     * The zone sets start empty so that the zone getters have a value when no pack assigns one.
     */
    private WorldZones mIncludedZones = new WorldZones();
    private WorldZones mRestOfWorldZones = new WorldZones();
    private WorldZones mRoamingZones = new WorldZones();
    /**
     * Both lists are filled only by the B2C path. The last entry of each list decides the national
     * warning state when snacks or data automatic are present.
     */
    private List<AdditionalUsage> mDataSnackUsages = new ArrayList<>();
    private List<AdditionalUsage> mDataAutomaticUsages = new ArrayList<>();

    /**
     * Both states start as NONE and are only raised when a volume is positive, because hasReached
     * returns false for a zero volume.
     */
    private WarningState nationalWarningState = WarningState.NONE;
    private WarningState roamingWarningState = WarningState.NONE;

    private MibeVo mMibevo;
    private Subscription mSubscription;

    /**
     * mMibevo is assigned before setDataPackDtos() because every pack DTO is built with it.
     */
    public UsageAggregator(@Nullable Subscription subscription, @NonNull MibeVo mibeVo) {
        mMibevo = mibeVo;
        mSubscription = subscription;
        setDataPackDtos();
        // A null MibeVo takes the B2B branch, which returns at once. All figures then stay zero
        // and both states stay NONE, while any pack DTOs built above remain set.
        if (mMibevo == null || mMibevo.hasB2BData()) aggregateUsagesB2B(); else aggregateUsagesB2C();
    }

    /**
     * A snack without cycle info counts as neither one-time nor recurring.
     */
    static boolean isOneTimeDataSnack(SubscriptionPack dataSnack) {
        return dataSnack.getCycleInfo() != null && dataSnack.getCycleInfo().getCycleType() == CycleType.NONE;
    }

    static boolean isRecurringDataSnack(SubscriptionPack dataSnack) {
        return dataSnack.getCycleInfo() != null && dataSnack.isMonthlyCycled();
    }

    /**
     * True only when the snack carries data automatic info whose current-bill-cycle activation
     * flag is set.
     */
    static boolean isCurrentBillCycleActivatedDataSnack(SubscriptionPack dataSnack) {
        return dataSnack.getDataAutomatic() != null && dataSnack.getDataAutomatic().getCurrentBillCyclePackActivated();
    }

    /**
     * Copies used and total amounts straight from the counter groups. The first group feeds
     * national figures, and the second feeds EU/WZ2 roaming, rest of world and billcap. A group
     * that is absent leaves its fields at zero and its warning state at NONE, but days left are
     * always copied.
     */
    private void aggregateUsagesB2B() {
        if (mMibevo == null) {
            return;
        }

        if (mMibevo.getB2BCounterGroups().hasFirst()) {
            B2BUsage nationalUsageCounter = mMibevo.getB2BCounterGroups().getFirst().getCounter(B2BUsageType.NATIONAL);
            mUsageAggregatedMB = mUsageMB = nationalUsageCounter.getUsed();
            mVolumeMB = nationalUsageCounter.getTotal();
            // Thresholds are 100% for DANGER and 80% for WARNING. For example, 850 used of 1000
            // reaches 800 and gives WARNING, 1000 of 1000 gives DANGER, and a total of 0 gives
            // NONE.
            if (hasReached(mUsageAggregatedMB, mVolumeMB, 1.0d)) {
                nationalWarningState = WarningState.DANGER;
            } else if (hasReached(mUsageAggregatedMB, mVolumeMB, 0.8d)) {
                nationalWarningState = WarningState.WARNING;
            } else {
                nationalWarningState = WarningState.NONE;
            }
        }

        // Roaming warnings use only the EU/WZ2 counter; rest of world and billcap values are
        // stored without a warning state.
        if (mMibevo.getB2BCounterGroups().hasSecond()) {
            B2BUsage euUsageCounter = mMibevo.getB2BCounterGroups().getSecond().getCounter(B2BUsageType.EU_OR_WZ2);
            mRoamingUsageMB = euUsageCounter.getUsed();
            mRoamingVolumeMB = euUsageCounter.getTotal();
            B2BUsage restOfWorldUsageCounter = mMibevo.getB2BCounterGroups().getSecond().getCounter(B2BUsageType.REST_OF_WORLD);
            mRestOfWorldUsageMB = restOfWorldUsageCounter.getUsed();
            mRestOfWorldVolumeMB = restOfWorldUsageCounter.getTotal();
            B2BUsage billCap = mMibevo.getB2BCounterGroups().getSecond().getCounter(B2BUsageType.BILLCAP);
            billcapVolumeMB = billCap.getUsed();
            billcapBandwidthMB = billCap.getTotal();

            if (hasReached(mRoamingUsageMB, mRoamingVolumeMB, 1.0d)) {
                roamingWarningState = WarningState.DANGER;
            } else if (hasReached(mRoamingUsageMB, mRoamingVolumeMB, 0.8d)) {
                roamingWarningState = WarningState.WARNING;
            } else {
                roamingWarningState = WarningState.NONE;
            }
        }
        mDaysLeftInCurrentBillCycle = mMibevo.getDaysLeftInCurrentBillCycle();

    }

    /**
     * Reads raw usage from the MibeVo and takes volumes, zones and data automatic steps from the
     * subscription's pack DTOs. It then folds included-zone roaming into national usage, splits
     * any over-volume usage across snack and step rows, and sets both warning states. Without a
     * subscription only the raw MibeVo figures are set.
     */
    private void aggregateUsagesB2C() {
        if (mMibevo == null) {
            return;
        }
        // Both fields start equal. From here on only the aggregated value changes, growing by
        // included-zone usage and possibly being capped at the volume.
        mUsageAggregatedMB = mUsageMB = mMibevo.getMobileDataMB();
        mUsageAggregatedMBEstimated = mMibevo.getEstimatedMobileDataMB();
        mUsageMBAdditional = mMibevo.getThrottledMobileDataMB();
        mDataMinutes = mMibevo.getMobileDataMinutesUsed();
        mDaysLeftInCurrentBillCycle = mMibevo.getDaysLeftInCurrentBillCycle();
        simcardTotalUsageMB = mMibevo.getSimcardTotalUsageMB();


        if (mSubscription != null) {
            mCurrentDataSnacks = mSubscription.getCurrentDataSnacks();
            mRecommData = new RecommProvider(mSubscription);

            if (mSubscription.hasDataPack()) {
                // mDataAutomatic must be set before the activation checks below, since
                // isCurrentBillCyclePackActivated and hasDataAutomatic read it.
                mDataAutomatic = mDataPackDto.getDataAutomatic();

                // Since && binds tighter than ||, this reads as NGOCS, or else neither the pack
                // nor any snack was activated in the current bill cycle. Only then is a volume
                // kept; otherwise it is forced to 0.
                if (isNGOCSUsage() || !isCurrentBillCyclePackActivated() && !isAnyDataSnackActivatedInCurrentBillCycle()) {
                    // For NGOCS sources the current multi pack's volume takes priority over the
                    // data pack DTO's volume when a multi pack exists.
                    if (isNGOCSUsage() && mSubscription.getCurrentMultiPack() != null) {
                        mVolumeMB = mSubscription.getCurrentMultiPack().getVolumeMB();
                    } else {
                        mVolumeMB = mDataPackDto.getVolumeMB();
                    }
                } else {
                    mVolumeMB = 0;
                }
                mIncludedZones = mDataPackDto.getWorldZones();

            }
            // Runs after mIncludedZones is assigned, because the WZ1 split depends on whether the
            // included zones are WZ1 only.
            calculateWZ1Usages();

            // Usage in the included zones counts as national. Current usage goes to the aggregate,
            // throttled usage to the additional amount, and estimated usage to the estimate.
            if (!mIncludedZones.isEmpty()) {
                Usage multicardsWZ1Usage = mMibevo.getMobileRoamingDataUsage(mIncludedZones.getZones());
                mUsageAggregatedMB += multicardsWZ1Usage.getCurrentUsageAsVolume().toMegabytes();
                mUsageMBAdditional += multicardsWZ1Usage.getThrottledUsageAsVolume().toMegabytes();
                mUsageAggregatedMBEstimated += multicardsWZ1Usage.getEstimatedUsageAsVolume().toMegabytes();
            }

            // The assignment inside the condition sets mRoamingZones whenever a roaming DTO
            // exists, even if its zone set turns out empty.
            if (mRoamingDataPackDto != null && !(mRoamingZones = mRoamingDataPackDto.getWorldZones()).isEmpty()) {
                // Without a monthly pack or a PCRF/NGOCS source the roaming volume stays 0, which
                // keeps the roaming warning state at NONE.
                if (hasMonthlyRoamingDataPack() || hasDailyCountedUsageSupport()) {
                    mRoamingVolumeMB = mRoamingDataPackDto.getVolumeMB();
                }
                Usage roamingUsage = mMibevo.getMobileRoamingDataUsage(mRoamingZones.getZones());
                // Roaming usage includes throttled usage, whereas the rest-of-world figure below
                // counts current usage only.
                mRoamingUsageMB = roamingUsage.getCurrentUsageAsVolume().toMegabytes() + roamingUsage.getThrottledUsageAsVolume().toMegabytes();
            }

            if (mSubscription.hasWorldRoamingDataPack()) {
                // Unlike the other DTOs, this one is built here with the two-argument buildFrom,
                // so it exists only after a B2C pass with a subscription.
                mRestOfWorldDataPackDto = new PackDto.PackDtoBuilder(getContext()).buildFrom(mSubscription.getCurrentWorldRoamingDataPack(), mSubscription);

                if (hasDailyCountedUsageSupport()) {
                    mRestOfWorldVolumeMB = mRestOfWorldDataPackDto.getVolumeMB();
                }

                if (!(mRestOfWorldZones = mRestOfWorldDataPackDto.getWorldZones()).isEmpty()) {
                    Usage restOfWorldUsage = mMibevo.getMobileRoamingDataUsage(mRestOfWorldZones.getZones());
                    mRestOfWorldUsageMB = restOfWorldUsage.getCurrentUsageAsVolume().toMegabytes();
                }
            }

            // The overflow split runs only for sources other than NGOCS that have a positive
            // volume. NGOCS, or a volume of 0, falls to the data automatic branch further down,
            // which reads per-step usage from the MibeVo instead.
            if (!isNGOCSUsage() && hasDataVolume()) {
                if (has3GUnlimited() || hasDataSnack() || hasDataAutomatic()) {
                    // Example: 12000 aggregated against a 10000 volume sets the additional amount
                    // to 2000, replacing the throttled value read earlier, and cuts the aggregate
                    // to 10000.
                    if (mUsageAggregatedMB > mVolumeMB) {
                        mUsageMBAdditional = mUsageAggregatedMB - mVolumeMB;
                        if (mUsageMBAdditional < 0) {
                            mUsageMBAdditional = 0;
                        }
                        mUsageAggregatedMB -= mUsageMBAdditional;
                        if (mUsageAggregatedMB < 0) {
                            mUsageAggregatedMB = 0;
                        }
                    }
                }
                // Shared by the snack loop and the step loop so that leftover overflow can be
                // added to whichever row was created last.
                AdditionalUsage currentAdditionalUsage = null;

                // usage beyond the pack volume is distributed over the data snacks and data automatic steps
                double usageConsidered = 0;
                if (hasDataSnack() && !isAnyDataSnackActivatedInCurrentBillCycle()) {

                    for (SubscriptionPack snackEntry : mCurrentDataSnacks) {
                        // Each snack takes the smaller of the remaining overflow and its own
                        // volume. Example: 2000 left with snacks of 500 and 1000 gives rows
                        // 500/500 and 1000/1000, leaving 500.
                        usageConsidered = mUsageMBAdditional > snackEntry.getVolumeMB() ? snackEntry.getVolumeMB() : mUsageMBAdditional;
                        currentAdditionalUsage = new AdditionalUsage(usageConsidered, snackEntry.getVolumeMB(), snackEntry.getCycleInfo(), snackEntry.getDisplayPrice(""));
                        mDataSnackUsages.add(currentAdditionalUsage);
                        mUsageMBAdditional -= usageConsidered;
                        if (mUsageMBAdditional < 0) {
                            mUsageMBAdditional = 0;
                        }
                    }
                    // The leftover goes to the last snack only when no data automatic or 3G
                    // unlimited could take it. In the example above the second row becomes
                    // 1500/1000.
                    if (mUsageMBAdditional > 0 && currentAdditionalUsage != null && !hasDataAutomatic() && !has3GUnlimited()) {
                        currentAdditionalUsage.addDataUsageMB(mUsageMBAdditional);
                        mUsageMBAdditional = 0;
                    }

                }

                if (hasDataAutomatic()) {
                    // Steps share the overflow in list order the same way as snacks.
                    // hasDataAutomatic guarantees at least one step, so the last row always exists
                    // for the remainder.
                    for (PackStep step : mDataAutomatic.getSteps()) {
                        usageConsidered = mUsageMBAdditional > step.getVolumeMB() ? step.getVolumeMB() : mUsageMBAdditional;
                        currentAdditionalUsage = new AdditionalUsage(usageConsidered, step.getVolumeMB(), null, step.getDisplayPrice());
                        mDataAutomaticUsages.add(currentAdditionalUsage);
                        mUsageMBAdditional -= usageConsidered;
                        if (mUsageMBAdditional < 0) {
                            mUsageMBAdditional = 0;
                        }
                    }

                    if (currentAdditionalUsage != null && mUsageMBAdditional > 0) {
                        currentAdditionalUsage.addDataUsageMB(mUsageMBAdditional);
                        mUsageMBAdditional = 0;
                    }
                }
            } else if (hasDataAutomatic()) {
                // Each step's usage is read from the MibeVo's data automatic usages at the same
                // index. A missing entry gives 0 usage, and KB values are converted to MB. Null
                // steps are skipped but keep their index, so the rows may be fewer than the steps.
                for (int iCount = 0; iCount < mDataAutomatic.getSteps().size(); iCount++) {
                    if (mDataAutomatic.getSteps().get(iCount) != null) {
                        PackStep daStep = mDataAutomatic.getSteps().get(iCount);
                        double volume = daStep.getVolumeMB();
                        double usage = 0d;
                        Usage usageDataAutomatic = null;
                        if (mMibevo.getUsages() != null && !mMibevo.getUsages().getDataAutomatic().isEmpty()
                                && iCount < mMibevo.getUsages().getDataAutomatic().size()) {
                            usageDataAutomatic = mMibevo.getUsages().getDataAutomatic().get(iCount);
                        }
                        if (usageDataAutomatic != null) {
                            usage = usageDataAutomatic.getCurrentUsage();
                        }
                        if (usageDataAutomatic != null && usageDataAutomatic.getUnit() != null && DataUnit.KB.equals(usageDataAutomatic.getUnit())) {
                            DataVolumeFormatter formatter = new DataVolumeFormatter();
                            usage = formatter.convert(usage, DataUnit.KB, DataUnit.MB);
                        }
                        AdditionalUsage currentAdditionalUsage = new AdditionalUsage(usage, volume, null, daStep.getDisplayPrice());
                        mDataAutomaticUsages.add(currentAdditionalUsage);
                    }
                }

            }

            // With 3G unlimited the national state stays NONE. Otherwise, with snacks or data
            // automatic, the last row decides it at 50% and 100%, with snack rows taking priority.
            // Example: a last snack at 600 of 1000 gives WARNING.
            if (!has3GUnlimited()) {
                if (hasDataSnack() || hasDataAutomatic()) {
                    if (hasDataSnack() && !mDataSnackUsages.isEmpty()) {
                        AdditionalUsage usage = mDataSnackUsages.get(mDataSnackUsages.size() - 1);
                        if (hasReached(usage.getDataUsageMB(), usage.getDataVolumeMB(), 1.0d)) {
                            nationalWarningState = WarningState.DANGER;
                        } else if (hasReached(usage.getDataUsageMB(), usage.getDataVolumeMB(), 0.5d)) {
                            nationalWarningState = WarningState.WARNING;
                        } else {
                            nationalWarningState = WarningState.NONE;
                        }

                    } else if (hasDataAutomatic() && !mDataAutomaticUsages.isEmpty()) {
                        AdditionalUsage usage = mDataAutomaticUsages.get(mDataAutomaticUsages.size() - 1);
                        if (hasReached(usage.getDataUsageMB(), usage.getDataVolumeMB(), 1.0d)) {
                            nationalWarningState = WarningState.DANGER;
                        } else if (hasReached(usage.getDataUsageMB(), usage.getDataVolumeMB(), 0.5d)) {
                            nationalWarningState = WarningState.WARNING;
                        } else {
                            nationalWarningState = WarningState.NONE;
                        }

                    }
                } else {
                    // Without snacks or data automatic, the usage including datacard WZ1 usage is
                    // checked against the pack volume at 80% and 100%.
                    if (hasReached(getDataUsageConsideredNationalMB(), mVolumeMB, 1.0d)) {
                        nationalWarningState = WarningState.DANGER;
                    } else if (hasReached(getDataUsageConsideredNationalMB(), mVolumeMB, 0.8d)) {
                        nationalWarningState = WarningState.WARNING;
                    } else {
                        nationalWarningState = WarningState.NONE;
                    }
                }
            }

            // Roaming state is evaluated only for a roaming pack whose data automatic was not
            // activated in this bill cycle. In every other case it stays NONE.
            if (!isCurrentBillCycleRoamingPackActivated() && hasRoamingDataPack()) {
                if (hasReached(mRoamingUsageMB, mRoamingVolumeMB, 1.0d)) {
                    roamingWarningState = WarningState.DANGER;
                } else if (hasReached(mRoamingUsageMB, mRoamingVolumeMB, 0.8d)) {
                    roamingWarningState = WarningState.WARNING;
                } else {
                    roamingWarningState = WarningState.NONE;
                }
            }
        }
    }

    /**
     * Starts with both sums empty. For NGOCS sources with included zones that are not WZ1 only, it
     * adds each SIM's TZ_1 data to the datacard or multicard sum by card type. SIMs the
     * subscription cannot find by usage id, or of neither type, are skipped. Requires a non-null
     * subscription, which the caller ensures.
     */
    private void calculateWZ1Usages() {
        mDatacardsWZ1Usage = new Usage();
        mMulticardsWZ1Usage = new Usage();

        if (isNGOCSUsage() && !mIncludedZones.hasWZ1Only()) {
            for (SimcardUsageModel model : this.mMibevo.getSimCards().values()) {
                SimCard sim = mSubscription.getSimCardByUsageId(model.getUsageId());
                if ((sim != null) && sim.getSimcardCardType().isDataCardType()) {
                    mDatacardsWZ1Usage.add(model.getMobileDataForZone(TechnicalZone.TZ_1));
                } else if ((sim != null) && sim.getSimcardCardType().isMultiCardType()) {
                    mMulticardsWZ1Usage.add(model.getMobileDataForZone(TechnicalZone.TZ_1));
                }
            }
        }
    }

    /**
     * Any tab other than NATIONAL is judged by the roaming state. WARNING and DANGER both count as
     * 80% reached.
     */
    private boolean dataOnTabHasReachedEightyPercent(@NonNull BaseMobileUsageFragment.ActiveTabType activeTab) {
        if (BaseMobileUsageFragment.ActiveTabType.NATIONAL.equals(activeTab)) {
            return nationalWarningState == WarningState.WARNING || nationalWarningState == WarningState.DANGER;
        } else {
            return roamingWarningState == WarningState.WARNING || roamingWarningState == WarningState.DANGER;
        }
    }

    /**
     * All three "considered national" values add the datacard share of WZ1 usage to the aggregated
     * figure. That share is zero unless calculateWZ1Usages found datacards.
     */
    private double getAdditionalUsageConsideredNationalMB() {
        return this.mUsageMBAdditional + this.mDatacardsWZ1Usage.getThrottledUsageAsVolume().toMegabytes();
    }

    private double getDataUsageConsideredNationalMB() {
        return this.mUsageAggregatedMB + this.mDatacardsWZ1Usage.getCurrentUsageAsVolume().toMegabytes();
    }

    private double getEstimatedUsageConsideredNational() {
        return this.mUsageAggregatedMBEstimated + this.mDatacardsWZ1Usage.getEstimatedUsageAsVolume().toMegabytes();
    }

    private boolean hasDailyCountedUsageSupport() {
        return isPCRFUsage() || isNGOCSUsage();
    }

    /**
     * A volume of zero or less never counts as reached. Otherwise usage is compared with volume ×
     * percentage, for example 400 ≥ 1000 × 0.5 is false while 500 is true.
     */
    private boolean hasReached(double usage, double volume, double percentage) {
        return volume > 0 && usage >= volume * percentage;
    }

    private boolean isBookPackForbidden() {
        return mSubscription != null && mSubscription.hasForbiddenUseCase(ForbiddenUseCaseEnum.ACCOUNT_BOOK_PACK);
    }

    private boolean isNGOCSUsage() {
        return getUsageSource() == BillingSystem.NGOCS;
    }

    private boolean isPCRFUsage() {
        return getUsageSource() == BillingSystem.PCRF;
    }

    /**
     * Hidden without a subscription, and hidden when the tab's pack is unlimited. Otherwise it is
     * shown if pack offers exist for the tab's display group, or if a top-up can be booked and the
     * tab's warning state is WARNING or DANGER.
     */
    private boolean shouldShowUpsellButtonB2B(@NonNull BaseMobileUsageFragment.ActiveTabType activeTab) {
        if (mSubscription == null) {
            return false;
        }
        if (activeTab.equals(BaseMobileUsageFragment.ActiveTabType.NATIONAL) && hasUnlimitedData() ||
                !activeTab.equals(BaseMobileUsageFragment.ActiveTabType.NATIONAL) && hasUnlimitedDataRoaming()) {
            return false;
        }
        return businessHasPackOffers(activeTab) || businessHasTopupsAndDataUsedOverOrEqualEightyPercent(activeTab);
    }

    /**
     * Hidden without a subscription, on the INTERNATIONAL tab, or with unlimited national data;
     * otherwise it depends on offers for the tab's display group.
     */
    private boolean shouldShowUpsellButtonB2C(@NonNull BaseMobileUsageFragment.ActiveTabType activeTab) {
        return mSubscription != null && !BaseMobileUsageFragment.ActiveTabType.INTERNATIONAL.equals(activeTab) && !hasUnlimitedData() && mSubscription.hasOffersForDisplayGroupType(activeTab.getOfferDisplayGroupType());
    }

    protected boolean businessHasPackOffers(@NonNull BaseMobileUsageFragment.ActiveTabType activeTab) {
        return mSubscription != null && mSubscription.hasOffersForDisplayGroupType(activeTab.getOfferDisplayGroupType());
    }

    protected boolean businessHasTopupsAndDataUsedOverOrEqualEightyPercent(@NonNull BaseMobileUsageFragment.ActiveTabType activeTab) {
        return mSubscription != null && canBookTopup(activeTab) && dataOnTabHasReachedEightyPercent(activeTab);
    }

    /**
     * Any tab other than NATIONAL uses the roaming DTO. A missing DTO means no top-up can be
     * booked.
     */
    protected boolean canBookTopup(BaseMobileUsageFragment.ActiveTabType activeTab) {
        return activeTab.equals(BaseMobileUsageFragment.ActiveTabType.NATIONAL) ? canBookTopupNational() : canBookTopupInterNational();
    }

    protected boolean canBookTopupInterNational() {
        return mRoamingDataPackDto != null && mRoamingDataPackDto.canBookTopup();
    }

    protected boolean canBookTopupNational() {
        return mDataPackDto != null && mDataPackDto.canBookTopup();
    }

    @Nullable
    public PackDto getActiveDailyUnlimitedDataPackDto() {
        return mDailyUnlimitedDataPack;
    }

    @NonNull
    public String getBillcapBandwidth() {
        return ContentDisplayUtils.makeDisplayValue(billcapBandwidthMB);
    }

    @NonNull
    public String getBillcapBandwidthUnit() {
        return ContentDisplayUtils.makeDisplayUnit(billcapBandwidthMB);
    }

    @NonNull
    public String getBillcapVolume() {
        return ContentDisplayUtils.makeDisplayValue(billcapVolumeMB);
    }

    @NonNull
    public String getBillcapVolumeUnit() {
        return ContentDisplayUtils.makeDisplayUnit(billcapVolumeMB);
    }

    /**
     * Every resource lookup in this class, including those in AdditionalUsage, goes through this
     * method.
     */
    @VisibleForTesting
    Context getContext() {
        return O2Application.getAppContext();
    }

    @NonNull
    public String getCurrentDataPackDisplayName() {
        return mDataPackDto != null ? mDataPackDto.getPackName() : "";
    }

    @NonNull
    public String getCurrentRoamingDataPackDisplayName() {
        return mRoamingDataPackDto != null ? mRoamingDataPackDto.getPackName() : "";
    }

    @NonNull
    public List<AdditionalUsage> getDataAutomaticUsages() {
        return mDataAutomaticUsages;
    }

    public double getDataMinutes() {
        return mDataMinutes;
    }

    @Nullable
    public PackDto getDataPack() {
        return mDataPackDto;
    }

    @NonNull
    public List<AdditionalUsage> getDataSnackUsages() {
        return mDataSnackUsages;
    }

    public double getDataUsageAdditionalMB() {
        return mUsageMBAdditional;
    }

    /**
     * Returns the considered national figure, which includes the datacard WZ1 share, not the raw
     * mUsageMB.
     */
    public double getDataUsageMB() {
        return getDataUsageConsideredNationalMB();
    }

    public double getDataVolumeMB() {
        return mVolumeMB;
    }

    public Usage getDatacardsWZ1Usage() {
        return mDatacardsWZ1Usage;
    }

    /**
     * With a known day count: 1 day, more than 1 (with $DAYSLEFT$ replaced), 0, and negative each
     * pick a different text. Without a MibeVo or a day count, a CMS resource is used with a string
     * resource as its fallback.
     */
    @NonNull
    public String getDisplayBillCycleInfo() {
        if (mMibevo != null && mMibevo.hasDaysLeftInCurrentBillCycle()) {
            if (mDaysLeftInCurrentBillCycle == 1) {
                return getContext().getResources().getString(R.string.UM_MibevoCycleText2);
            } else if (mDaysLeftInCurrentBillCycle > 1) {
                return getContext().getResources().getString(R.string.UM_MibevoCycleText1).replace("$DAYSLEFT$", String.valueOf(mDaysLeftInCurrentBillCycle));
            } else if (mDaysLeftInCurrentBillCycle == 0) {
                return getContext().getResources().getString(R.string.UM_MibevoCycleText3);
            } else {
                return getContext().getResources().getString(R.string.UM_MibevoCycleText0);
            }
        }
        return CMSResourceHelper.getInstance(getContext()).getCMSResource("usageMonitorBillCycleNA", getContext().getResources().getString(R.string.UM_MibevoCycleTextNA));
    }

    @NonNull
    public String getDisplayDataNationalUsageWithUnit() {
        // Formats the raw national usage, without included-zone roaming or datacard shares.
        return ContentDisplayUtils.makeDisplayValueWithUnit(mUsageMB);
    }

    @NonNull
    public String getDisplayRoamingDailyCycleInfo() {
        String info = hasRoamingDataUsage() ? getContext().getString(R.string.UM_MibevoDailyRoamingCycleInfoActive_RT) : getContext().getString(R.string.UM_MibevoDailyRoamingCycleInfo_RT);
        return info.replace("$ZONES$", getRoamingDisplayZones());
    }

    @NonNull
    public String getDisplayTotalDataNationalUsageWithUnit() {
        // Raw national usage plus the unassigned additional amount, excluding the datacard WZ1
        // share that getDisplayTotalUsageWithUnit includes.
        return ContentDisplayUtils.makeDisplayValueWithUnit(mUsageMB + mUsageMBAdditional);
    }

    @NonNull
    public String getDisplayTotalUsageWithUnit() {
        return ContentDisplayUtils.makeDisplayValueWithUnit(getDataUsageConsideredNationalMB() + getAdditionalUsageConsideredNationalMB());
    }

    @NonNull
    public String getDisplayUsageAdditionalUnit() {
        return ContentDisplayUtils.makeDisplayUnit(getAdditionalUsageConsideredNationalMB());
    }

    @NonNull
    public String getDisplayUsageAdditionalValue() {
        return ContentDisplayUtils.makeDisplayValue(getAdditionalUsageConsideredNationalMB());
    }

    @NonNull
    public String getDisplayUsageAdditionalWithUnit() {
        return getDisplayUsageAdditionalValue() + " " + getDisplayUsageAdditionalUnit();
    }

    @NonNull
    public String getDisplayUsageEstimatedUnit() {
        return ContentDisplayUtils.makeDisplayUnit(getEstimatedUsageConsideredNational());
    }

    @NonNull
    public String getDisplayUsageEstimatedValue() {
        return ContentDisplayUtils.makeDisplayValue(getEstimatedUsageConsideredNational());
    }

    @NonNull
    public String getDisplayUsageEstimatedWithUnit() {
        return getDisplayUsageEstimatedValue() + " " + getDisplayUsageEstimatedUnit();
    }

    @NonNull
    public String getDisplayUsageUnit() {
        return ContentDisplayUtils.makeDisplayUnit(getDataUsageConsideredNationalMB());
    }

    @NonNull
    public String getDisplayUsageValue() {
        return ContentDisplayUtils.makeDisplayValue(getDataUsageConsideredNationalMB());
    }

    @NonNull
    public String getDisplayUsageValueWithUnit() {
        return getDisplayUsageValue() + " " + getDisplayUsageUnit();
    }

    /**
     * Long form of getShortDisplayVolumeInfo: same rule that a volume of 0 or less shows the
     * no-progress text, but with the long progress template.
     */
    @NonNull
    public String getDisplayUsageVolumeInfo() {
        String noProgress = getContext().getString(R.string.UM_MibevoNoProgressMax);
        return getDataVolumeMB() > 0 ? getContext().getString(R.string.UM_MibevoProgressMax).replace("$VOLUME$", getDisplayVolume() + " " + getDisplayVolumeUnit()) : noProgress;
    }

    @NonNull
    public String getDisplayVolume() {
        return ContentDisplayUtils.makeDisplayValue(mVolumeMB);
    }

    @NonNull
    public String getDisplayVolumeUnit() {
        return ContentDisplayUtils.makeDisplayUnit(mVolumeMB);
    }

    @NonNull
    public String getDisplayVolumeWithUnit() {
        return getDisplayVolume() + " " + getDisplayVolumeUnit();
    }

    @NonNull
    public String getIncludedRoamingDisplayZones() {
        return mIncludedZones.getDisplayWorldZones();
    }

    @NonNull
    public WorldZones getIncludedRoamingZones() {
        return mIncludedZones;
    }

    @NonNull
    public String getIncludedZonesInfo() {
        return getContext().getString(R.string.UM_MibevoRoamingGroupTitleShort).replace("$ZONES$", mIncludedZones.getDisplayWorldZones());
    }

    public Usage getMulticardsWZ1Usage() {
        return mMulticardsWZ1Usage;
    }

    /**
     * Both group titles read the first counter group directly, so they need a non-null MibeVo.
     */
    @NonNull
    public String getNationalDetailGroupTitle() {
        return mMibevo.getB2BCounterGroups().getFirst().getTitle();
    }

    @NonNull
    public String getNationalGroupTitle() {
        String defaultText = getContext().getString(R.string.UM_MibevoDataNationalTitle);
        return mMibevo.getB2BCounterGroups().getFirst().getTitle();
    }

    public WarningState getNationalWarningState() {
        return nationalWarningState;
    }

    public PackDto getPack(BaseMobileUsageFragment.ActiveTabType activeTab) {
        return activeTab.equals(BaseMobileUsageFragment.ActiveTabType.NATIONAL) ? getDataPack() : getRoamingDataPack();
    }

    @NonNull
    public RecommProvider getRecommData() {
        // Stays null unless the B2C path ran with a subscription; hasRecommData tells whether it
        // is set.
        return mRecommData;
    }

    @NonNull
    public String getRestOfWorldDataDisplayUsageUnit() {
        return ContentDisplayUtils.makeDisplayUnit(mRestOfWorldUsageMB);

    }

    @NonNull
    public String getRestOfWorldDataDisplayUsageValue() {
        return ContentDisplayUtils.makeDisplayValue(mRestOfWorldUsageMB);
    }

    @NonNull
    public String getRestOfWorldDataDisplayUsageWithUnit() {
        return getRestOfWorldDataDisplayUsageValue() + " " + getRestOfWorldDataDisplayUsageUnit();
    }

    /**
     * Returns an empty string when there is no rest-of-world volume. The with-unit form then
     * yields just a single space.
     */
    @NonNull
    public String getRestOfWorldDataDisplayVolumeUnit() {
        return mRestOfWorldVolumeMB > 0 ? ContentDisplayUtils.makeDisplayUnit(mRestOfWorldVolumeMB) : "";
    }

    @NonNull
    public String getRestOfWorldDataDisplayVolumeWithUnit() {
        return getRestOfWorldDisplayVolume() + " " + getRestOfWorldDataDisplayVolumeUnit();
    }

    @Nullable
    public PackDto getRestOfWorldDataPack() {
        return mRestOfWorldDataPackDto;
    }

    /**
     * Both rest-of-world titles read the REST_OF_WORLD counter of the second group, so they need a
     * non-null MibeVo.
     */
    @NonNull
    public String getRestOfWorldDataProgressTitle() {
        return mMibevo.getB2BCounterGroups().getSecond().getCounter(B2BUsageType.REST_OF_WORLD).getTitle();
    }

    @NonNull
    public String getRestOfWorldDataProgressTitleNG() {
        return mMibevo.getB2BCounterGroups().getSecond().getCounter(B2BUsageType.REST_OF_WORLD).getTitle();
    }

    @NonNull
    public String getRestOfWorldDisplayVolume() {
        return mRestOfWorldVolumeMB > 0 ? ContentDisplayUtils.makeDisplayValue(mRestOfWorldVolumeMB) : "";
    }

    @NonNull
    public String getRestOfWorldDisplayZones() {
        return mRestOfWorldZones.getDisplayWorldZones();
    }

    @NonNull
    public WorldZones getRestOfWorldZones() {
        return mRestOfWorldZones;
    }

    @NonNull
    public String getRestOfWorldZonesInfo() {
        return getContext().getString(R.string.UM_MibevoRoamingGroupTitleShort).replace("$ZONES$", mRestOfWorldZones.getDisplayWorldZones());
    }

    @NonNull
    public String getRoamingDataDisplayUsageUnit() {
        return ContentDisplayUtils.makeDisplayUnit(mRoamingUsageMB);
    }

    @NonNull
    public String getRoamingDataDisplayUsageValue() {
        return ContentDisplayUtils.makeDisplayValue(mRoamingUsageMB);
    }

    @NonNull
    public String getRoamingDataDisplayUsageVolumeInfo() {
        String noProgress = getContext().getString(R.string.UM_MibevoNoProgressMax);
        return getRoamingDataVolumeMB() > 0 ? getContext().getString(R.string.UM_MibevoProgressMax).replace("$VOLUME$", getRoamingDataDisplayVolume() + " " + getRoamingDataDisplayVolumeUnit()) : noProgress;
    }

    @NonNull
    public String getRoamingDataDisplayUsageWithUnit() {
        return getRoamingDataDisplayUsageValue() + " " + getRoamingDataDisplayUsageUnit();
    }

    @NonNull
    public String getRoamingDataDisplayUsageWithUnit(WorldZone worldZone) {
        // Counts only current usage in the given zone, whereas mRoamingUsageMB also includes
        // throttled usage.
        Usage usage = mMibevo.getMobileRoamingDataUsage(worldZone);
        double roamingDataUsageConsidered = usage.getCurrentUsageAsVolume().toMegabytes();
        return ContentDisplayUtils.makeDisplayValue(roamingDataUsageConsidered) + " " + ContentDisplayUtils.makeDisplayUnit(roamingDataUsageConsidered);
    }

    @NonNull
    public String getRoamingDataDisplayVolume() {
        return ContentDisplayUtils.makeDisplayValue(mRoamingVolumeMB);
    }

    @NonNull
    public String getRoamingDataDisplayVolumeUnit() {
        return ContentDisplayUtils.makeDisplayUnit(mRoamingVolumeMB);
    }

    @NonNull
    public String getRoamingDataDisplayVolumeWithUnit() {
        return getRoamingDataDisplayVolume() + " " + getRoamingDataDisplayVolumeUnit();
    }

    @Nullable
    public PackDto getRoamingDataPack() {
        return mRoamingDataPackDto;
    }

    @NonNull
    public String getRoamingDataProgressTitle() {
        return mMibevo.getB2BCounterGroups().getSecond().getCounter(B2BUsageType.EU_OR_WZ2).getTitle();
    }

    public double getRoamingDataUsageMB() {
        // When included zones are not WZ1 only, the datacard WZ1 current and throttled usage is
        // taken out. Example: 3000 roaming with a 500 current and 100 throttled datacard share
        // gives 2400.
        return hasEuInclusion() ? mRoamingUsageMB : mRoamingUsageMB - mDatacardsWZ1Usage.getCurrentUsageAsVolume().toMegabytes() - mDatacardsWZ1Usage.getThrottledUsageAsVolume().toMegabytes();
    }

    public double getRoamingDataVolumeMB() {
        // Reports 0 while the roaming pack's data automatic is activated in this bill cycle, so
        // the volume texts fall back to no-progress.
        return !isCurrentBillCycleRoamingPackActivated() ? mRoamingVolumeMB : 0;
    }

    @NonNull
    public String getRoamingDetailGroupTitle() {
        return mMibevo.getB2BCounterGroups().getSecond().getTitle();
    }

    @NonNull
    public String getRoamingDisplayZones() {
        return mRoamingZones.getDisplayWorldZones();
    }

    @NonNull
    public String getRoamingGroupTitle() {
        String defaultText = getContext().getString(R.string.UM_MibevoDataRoamingTitle);
        return mMibevo.getB2BCounterGroups().getSecond().getTitle();
    }

    public WarningState getRoamingWarningState() {
        return roamingWarningState;
    }

    @NonNull
    public WorldZones getRoamingZones() {
        return mRoamingZones;
    }

    @NonNull
    public String getRoamingZonesInfo() {
        return getContext().getString(R.string.UM_MibevoRoamingGroupTitleShort).replace("$ZONES$", mRoamingZones.getDisplayWorldZones());
    }

    @NonNull
    public String getShortDisplay3GUnlimitedInfo() {
        return getContext().getString(R.string.UM_Mibevo3GUnlimitedMax);
    }

    @NonNull
    public String getShortDisplayVolumeInfo() {
        String noProgress = getContext().getString(R.string.UM_MibevoNoProgressMax);
        return getDataVolumeMB() > 0 ? getContext().getString(R.string.UM_MibevoProgressMaxShort).replace("$VOLUME$", getDisplayVolume() + " " + getDisplayVolumeUnit()) : noProgress;
    }

    @NonNull
    public String getShortRoamingDataDisplayUsageVolumeInfo() {
        String noProgress = getContext().getString(R.string.UM_MibevoNoProgressMax);
        return getRoamingDataVolumeMB() > 0 ? getContext().getString(R.string.UM_MibevoProgressMaxShort).replace("$VOLUME$", getRoamingDataDisplayVolume() + " " + getRoamingDataDisplayVolumeUnit()) : noProgress;
    }

    @NonNull
    public String getSimcardTotalUsageWithUnit() {
        return ContentDisplayUtils.makeDisplayValue(simcardTotalUsageMB) + " " + ContentDisplayUtils.makeDisplayUnit(simcardTotalUsageMB);
    }

    @Nullable
    public Subscription getSubscription() {
        return mSubscription;
    }

    @NonNull
    public MibeVo getMibeVo() {
        return mMibevo;
    }

    public BillingSystem getUsageSource() {
        // Without a subscription the source is NONE, so both the PCRF and NGOCS checks are false.
        return mSubscription != null ? mSubscription.getUsageSource() : BillingSystem.NONE;
    }

    public String getWZ1DataDisplayUsageConsideredNationalWithUnit() {
        // The national WZ1 figure counts datacard current plus throttled usage, while the roaming
        // figure below counts only multicard current usage.
        double wz1DataUsageConsidered = mDatacardsWZ1Usage.getCurrentUsageAsVolume().toMegabytes() + mDatacardsWZ1Usage.getThrottledUsageAsVolume().toMegabytes();
        return ContentDisplayUtils.makeDisplayValue(wz1DataUsageConsidered) + " " + ContentDisplayUtils.makeDisplayUnit(wz1DataUsageConsidered);
    }

    public String getWZ1DataDisplayUsageConsideredRoamingWithUnit() {
        double wz1DataUsageConsidered = mMulticardsWZ1Usage.getCurrentUsageAsVolume().toMegabytes();
        return ContentDisplayUtils.makeDisplayValue(wz1DataUsageConsidered) + " " + ContentDisplayUtils.makeDisplayUnit(wz1DataUsageConsidered);
    }

    @NonNull
    public String getWorldZoneLabel(WorldZone zone) {
        return getContext().getString(R.string.UM_MibevoRoamingGroupTitleShort).replace("$ZONES$", zone.toString());
    }

    public boolean has3GUnlimited() {
        return mDataAutomatic != null && mDataAutomatic.getData3GUnlimited();
    }

    public boolean hasActiveDailyUnlimitedDataPackDto() {
        return mDailyUnlimitedDataPack != null;
    }

    public boolean hasB2BRestOfWorldUsage() {
        return mMibevo.getB2BCounterGroups().getSecond().hasCounter(B2BUsageType.REST_OF_WORLD);
    }

    public boolean hasDailyRestOfWorldDataPackWithVolume() {
        return mRestOfWorldDataPackDto != null && mRestOfWorldDataPackDto.isDailyCycled() && hasRestOfWorldDataVolume();
    }

    public boolean hasDailyRoamingDataPackWithVolume() {
        return mRoamingDataPackDto != null && mRoamingDataPackDto.isDailyCycled() && hasRoamingDataVolume();
    }

    public boolean hasDataAutomatic() {
        // Requires an enabled status and at least one step. The B2C step loops rely on this to
        // always produce a last row.
        return mDataAutomatic != null && mDataAutomatic.getStatus() == PackStatus2.ENABLED && !mDataAutomatic.getSteps().isEmpty();
    }

    public boolean hasDataMinutes() {
        return mDataMinutes > 0;
    }

    public boolean hasDataSnack() {
        return mCurrentDataSnacks != null && !mCurrentDataSnacks.isEmpty();
    }

    public boolean hasDataUsage() {
        return mUsageAggregatedMB > 0;
    }

    public boolean hasDataVolume() {
        return mVolumeMB > 0;
    }

    public boolean hasEuInclusion() {
        return mIncludedZones.hasWZ1Only();
    }

    public boolean hasIncludedRoamingZones() {
        return !getIncludedRoamingZones().isEmpty();
    }

    public boolean hasMonthlyRoamingDataPack() {
        return mRoamingDataPackDto != null && mRoamingDataPackDto.isMonthlyCycled();
    }

    public boolean hasOneTimeDataSnack() {
        return mCurrentDataSnacks != null && StreamSupport.stream(mCurrentDataSnacks).anyMatch(UsageAggregator::isOneTimeDataSnack);
    }

    public boolean hasOnlyRecurringDataSnacks() {
        // The emptiness check is needed because allMatch on an empty stream would return true.
        return mCurrentDataSnacks != null && !mCurrentDataSnacks.isEmpty() && StreamSupport.stream(mCurrentDataSnacks).allMatch(UsageAggregator::isRecurringDataSnack);
    }

    /**
     * Matches by equals against the national or roaming DTO. An unlimited match, or any other DTO,
     * gives NONE.
     */
    public WarningState hasReachedDataOnPackDto(PackDto packDto) {
        if (packDto.equals(mDataPackDto)) {
            if (hasUnlimitedData()) {
                return WarningState.NONE;
            } else {
                return getNationalWarningState();
            }
        } else if (packDto.equals(mRoamingDataPackDto)) {
            if (hasUnlimitedDataRoaming()) {
                return WarningState.NONE;
            } else {
                return getRoamingWarningState();
            }
        } else {
            return WarningState.NONE;
        }
    }

    public boolean hasRecommData() {
        return mRecommData != null;
    }

    public boolean hasRestOfWorldDataUsage() {
        return mRestOfWorldUsageMB > 0;
    }

    public boolean hasRestOfWorldDataVolume() {
        return mRestOfWorldVolumeMB > 0;
    }

    public boolean hasRestOfWorldZones() {
        return !getRestOfWorldZones().isEmpty();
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

    public boolean hasUdpDataCards() {
        return mSubscription != null && !mSubscription.getSubTypeModel().getUdpSimCards().isEmpty();
    }

    public boolean hasUnlimitedData() {
        return mDataPackDto != null && mDataPackDto.isUnlimited();
    }

    public boolean hasUnlimitedDataRoaming() {
        return mRoamingDataPackDto != null && mRoamingDataPackDto.isUnlimited();
    }

    public boolean hasUsage() {
        return hasDataUsage() && hasDataVolume();
    }

    public boolean hasUsageAdditional() {
        return getAdditionalUsageConsideredNationalMB() > 0;
    }

    /**
     * Needs mCurrentDataSnacks to be set, which happens only in the B2C path with a subscription.
     * Null entries are ignored.
     */
    public boolean isAnyDataSnackActivatedInCurrentBillCycle() {
        return StreamSupport.stream(mCurrentDataSnacks)
                .filter(dataSnack -> dataSnack != null)
                .anyMatch(UsageAggregator::isCurrentBillCycleActivatedDataSnack);
    }

    public boolean isCounterResetInCurrentBillCycle() {
        return mMibevo.getPackCounterResettedWithoutSimCounter();
    }

    public boolean isCurrentBillCyclePackActivated() {
        return mDataAutomatic != null && mDataAutomatic.getCurrentBillCyclePackActivated();
    }

    public boolean isCurrentBillCycleRoamingPackActivated() {
        return mRoamingDataPackDto != null
                && mRoamingDataPackDto.getDataAutomatic() != null
                && mRoamingDataPackDto.getDataAutomatic().getCurrentBillCyclePackActivated();
    }

    public boolean isDataspot() {
        return hasUnlimitedData() && mDataPackDto.isDataspot();
    }

    public boolean isUsageFromLastBillCycle() {
        return mDaysLeftInCurrentBillCycle < 0;
    }

    @VisibleForTesting
    void setDataPackDto(PackDto packDto) {
        mDataPackDto = packDto;
    }

    @VisibleForTesting
    void setDataPackDtos() {
        if (mSubscription != null) {
            if (mSubscription.hasDataPack()) {
                mDataPackDto = new PackDto.PackDtoBuilder(getContext()).buildFrom(mSubscription.getCurrentDataPack(), mSubscription, mMibevo);

            }
            if (mSubscription.hasRoamingDataPack()) {
                mRoamingDataPackDto = new PackDto.PackDtoBuilder(getContext()).buildFrom(mSubscription.getCurrentRoamingDataPack(), mSubscription, mMibevo);
            } else if (mSubscription.hasRoamingCompositePack()) {
                mRoamingDataPackDto = new PackDto.PackDtoBuilder(getContext()).buildFrom(mSubscription.getCurrentRoamingCompositePack(), mSubscription, mMibevo);
            }

            if (mSubscription.hasActiveUnlimitedDataPack()) {
                mDailyUnlimitedDataPack = new PackDto.PackDtoBuilder(getContext()).buildFrom(mSubscription.getUnlimitedDataPack(), mSubscription, mMibevo);
            }
        }
    }

    @VisibleForTesting
    void setRoamingDataPackDto(PackDto packDto) {
        mRoamingDataPackDto = packDto;
    }

    public boolean shouldShowDataAutomaticUsage() {
        // Uses the considered national usage against the pack volume at 80%. A volume of 0 gives
        // false.
        return hasReached(getDataUsageMB(), getDataVolumeMB(), 0.8d);
    }

    public boolean shouldShowEstimatedUsage() {
        // Hidden for unlimited national packs, otherwise shown for any positive estimate including
        // the datacard share.
        return !hasUnlimitedData() && getEstimatedUsageConsideredNational() > 0;
    }

    public boolean shouldShowRoamingDetailGroup() {
        return mSubscription != null && !mSubscription.hasForbiddenUseCase(ForbiddenUseCaseEnum.SUBSCRIPTION_ROAMING);
    }

    public boolean shouldShowRoamingGroup() {
        // Depends only on the B2B second counter group, so it needs a non-null MibeVo.
        return mMibevo.getB2BCounterGroups().hasSecond();
    }

    public boolean shouldShowUpsellButton(@NonNull BaseMobileUsageFragment.ActiveTabType activeTab, boolean upsellEnabled) {
        // Only the B2B rule is applied, and only when upsell is enabled.
        return upsellEnabled && (this.shouldShowUpsellButtonB2B(activeTab));
    }

    public boolean shouldShowUsageAdditional() {
        return false;
    }

}
