/*
 * Works out a contract's cancellation state from a subscription's deactivation date and contract
 * status, and reports which display elements that state shows. The constructor resolves the state
 * first. It then sets sleeperCancelled only for CANCELLED_SLEEPER, and only when usage data puts
 * the deactivation date inside the current bill cycle. Each CancellationState constant carries six
 * fixed visibility flags, read through its getters. Static helpers fetch CMS texts by fixed keys
 * through getCmsText.
 */
package app.contract;

import app.prefs.FieldDefinitions;
import app.prefs.SecureField;
import app.usage3.UsageSubscription;

import quadalia.myo2.app_datamodels.subscription.ContractInfo;
import quadalia.myo2.app_datamodels.subscription.ContractStatus;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.cms.CMSResourceHelper;

import date.DateTimeUtils;

import java.util.Date;

public class ContractCancellationInfo {

    public final static SecureField CANCELLATION_LABEL_KEY = FieldDefinitions.cancellationLabelKey;
    public final CancellationState state;
    public final boolean sleeperCancelled;

    /**
     * Without usage data, sleeperCancelled is always false, because isBillCycleValid rejects a
     * null usage.
     */
    public ContractCancellationInfo(Subscription currentSubscription) {
        this(currentSubscription, null);
    }

    public ContractCancellationInfo(Subscription currentSubscription, UsageSubscription usage) {
        // currentSubscription must be non-null, since both of its getters are called on it
        // directly.
        this.state = resolveState(currentSubscription.getDeactivationDate(), currentSubscription.getContractExtensionDetail());
        // state is assigned on the line above, so this check can read it. Example:
        // CANCELLED_SLEEPER with 3 days left and a deactivation date on or before the cycle end
        // gives true.
        this.sleeperCancelled = state.equals(CancellationState.CANCELLED_SLEEPER)
                && isBillCycleValid(usage, currentSubscription.getDeactivationDate());
    }


    public static String getLastCancellationDateText(CMSResourceHelper resourceHelper) {
        return getCmsText("noticeLastContractCancelationDate", resourceHelper);
    }

    public static String getCmsText(String key, CMSResourceHelper cmsResourceHelper) {
        // Passes the key as its own fallback, and returns an empty string when no helper is given.
        return cmsResourceHelper != null ? cmsResourceHelper.getStringOrDefault(key, key) : "";
    }

    public static String getEeccAdaptAlertLink(CMSResourceHelper cmsResourceHelper) {
        return getCmsText("EECCAdaptAlertLink", cmsResourceHelper);

    }

    public static String getEeccAdaptAlertMsg(CMSResourceHelper cmsResourceHelper) {
        return getCmsText("EECCAdaptAlertMsg", cmsResourceHelper);
    }

    public static String getEeccAdaptAlertTitle(CMSResourceHelper cmsResourceHelper) {
        return getCmsText("EECCAdaptAlertTitle", cmsResourceHelper);
    }

    public static String getLastCancellationToggleText(CMSResourceHelper resourceHelper) {
        return getCmsText("lastCancellationTextToggleEnabled", resourceHelper);
    }

    /**
     * All four checks must pass. A negative days-left count, or a deactivation date after the
     * current bill-cycle end date, gives false.
     */
    public boolean isBillCycleValid(UsageSubscription usage, Date deactivationDate) {
        return usage != null &&
                usage.hasDaysLeftInCurrentBillCycle() &&
                usage.getDaysLeftInCurrentBillCycle() >= 0 &&
                DateTimeUtils.isBeforeOrEqual(deactivationDate, usage.getCurrentBillCycleEndDate());

    }

    public final CancellationState resolveState(Date deactivationDate, ContractInfo info) {
        // A null contract info or an UNKNOWN status gives UNKNOWN, whatever the deactivation date
        // is.
        if (info == null || info.getCurrentContractStatus().equals(ContractStatus.UNKNOWN)) {
            return CancellationState.UNKNOWN;
        } else {
            // Any non-null deactivation date counts as cancelled, and only SLEEPER_VVL status
            // counts as a sleeper contract. Example: a set date with SLEEPER_VVL gives
            // CANCELLED_SLEEPER.
            boolean cancelled = deactivationDate != null;
            boolean sleeperContract = info.getCurrentContractStatus().equals(ContractStatus.SLEEPER_VVL);
            if (!cancelled && !sleeperContract) {
                return CancellationState.NOT_CANCELLED_NO_SLEEPER;
            } else if (!cancelled && sleeperContract) {
                return CancellationState.NOT_CANCELLED_SLEEPER;
            } else if (cancelled && !sleeperContract) {
                return CancellationState.CANCELLED_NO_SLEEPER;
            } else {
                return CancellationState.CANCELLED_SLEEPER;
            }
        }
    }

    public CancellationState getState() {
        return state;
    }

    public boolean isSleeperCancelled() {
        return sleeperCancelled;
    }

    public enum CancellationState {
        /**
         * The constant arguments follow the constructor's parameter order (end duration, notice
         * period, prefix, postfix, last cancellation date, deactivation date), not the field
         * order. For example, NOT_CANCELLED_SLEEPER shows only the notice period and prefix.
         */
        NOT_CANCELLED_NO_SLEEPER(true, true, false, true, true, false),
        NOT_CANCELLED_SLEEPER(false, true, true, false, false, false),
        CANCELLED_NO_SLEEPER(true, false, false, false, false, true),
        CANCELLED_SLEEPER(false, false, false, false, false, true),
        /**
         * UNKNOWN hides every element.
         */
        UNKNOWN(false, false, false, false, false, false);
        private final boolean prefixVisible;
        private final boolean postfixVisible;
        private final boolean endContractDurationVisible;
        private final boolean lastCancellationDateVisible;
        private final boolean noticePeriodVisible;
        private final boolean deactivationDateVisible;

        CancellationState(boolean endContractDurationVisible,
                          boolean noticePeriodVisible, boolean prefixVisible,
                          boolean postfixVisible,
                          boolean lastCancellationDateVisible,
                          boolean deactivationDateVisible) {
            this.prefixVisible = prefixVisible;
            this.postfixVisible = postfixVisible;
            this.endContractDurationVisible = endContractDurationVisible;
            this.lastCancellationDateVisible = lastCancellationDateVisible;
            this.noticePeriodVisible = noticePeriodVisible;
            this.deactivationDateVisible = deactivationDateVisible;
        }

        public boolean isDeactivationDateVisible() {
            return deactivationDateVisible;
        }

        public boolean isEndContractDurationVisible() {
            return endContractDurationVisible;
        }

        public boolean isLastCancellationDateVisible() {
            return lastCancellationDateVisible;
        }

        public boolean isNoticePeriodVisible() {
            return noticePeriodVisible;
        }

        public boolean isPostfixVisible() {
            return postfixVisible;
        }

        public boolean isPrefixVisible() {
            return prefixVisible;
        }

    }
}
