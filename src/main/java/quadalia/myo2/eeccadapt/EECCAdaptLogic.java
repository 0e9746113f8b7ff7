/*
 * Works out how the tariff details of one subscription should be shown, and supplies the CMS texts
 * for them. The constructor classifies the subscription once through decideState into one of five
 * EECCStateTariffDetails values, each carrying six visibility flags. It then marks a cancelled
 * sleeper as an early sleeper when its deactivation falls before the current bill cycle end. Both
 * results are final and read through getters. The static helpers look up fixed CMS keys and return
 * an empty string when no CMSResourceHelper is given, so they need no instance.
 */
package quadalia.myo2.eeccadapt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels.subscription.ContractInfo;
import quadalia.myo2.app_datamodels.subscription.ContractStatus;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.mibevo.MibeVo;
import quadalia.myo2.app_globals.storage.StorageEntry;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.cms.CMSResourceHelper;
import date.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EECCAdaptLogic {

    public static final String VIEW_ALERT_TAG = "TAG_VIEW_ALERT_MA1647";
    public static final StorageEntry VIEW_ALERT_STORAGE_ENTRY = StorageKeys.EECC_ADAPT_VIEW_ALERT;

    /**
     * CMS keys, each read by one static getter below; the text under the bill-cycle key is
     * searched for a ${DATE} placeholder by getEECCAdaptBillCycleEndDateString.
     */
    protected static final String cmsKeyEECCCancelledDateText = "tariffDetailsSubscriptionCancelledLabel";
    protected static final String cmsKeyEECCAdaptAlertLink = "EECCAdaptAlertLink";
    protected static final String cmsKeyEECCAdaptAlertMsg = "EECCAdaptAlertMsg";
    protected static final String cmsKeyEECCAdaptAlertTitle = "EECCAdaptAlertTitle";
    protected static final String cmsKeyEECCAdaptBillCycleEndDateWithPlaceHolder = "EECCAdaptBillCycleEndDatePrefix";

    protected static final String cmsKeyEECCLightBoxHeadLineText = "EECCLightBoxHeadLineText";
    protected static final String cmsKeyEECCLightBoxBodyText = "EECCLightBoxBodyText";

    /**
     * Display state of the tariff details; each constant fixes which of six fields are visible,
     * and UNKNOWN hides all of them.
     */
    public enum EECCStateTariffDetails {
        NOT_CANCELLED_NO_SLEEPER(true, true, false, true, true, false),
        NOT_CANCELLED_SLEEPER(false, true, true, false, false, false),
        CANCELLED_NO_SLEEPER(true, false, false, false, false, true),
        CANCELLED_SLEEPER(false, false, false, false, false, true),
        UNKNOWN(false, false, false, false, false, false);

        private final boolean prefixVisible;
        private final boolean postfixVisible;
        private final boolean endContractDurationVisible;
        private final boolean lastCancellationDateVisible;
        private final boolean noticePeriodVisible;
        private final boolean deactivationDateVisible;

        /**
         * Parameters come in a different order from the field declarations: end of contract
         * duration, notice period, prefix, postfix, last cancellation date, deactivation date. So
         * NOT_CANCELLED_SLEEPER (false, true, true, false, false, false) shows only the notice
         * period and its prefix, CANCELLED_NO_SLEEPER shows the end of contract duration and the
         * deactivation date, and CANCELLED_SLEEPER shows only the deactivation date.
         */
        EECCStateTariffDetails(boolean endContractDurationVisible, boolean noticePeriodVisible, boolean prefixVisible, boolean postfixVisible, boolean lastCancellationDateVisible, boolean deactivationDateVisible) {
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

    /**
     * Keys for the labels of the fields whose visibility the enum controls, including the prefix
     * and postfix around the notice period.
     */
    protected static final String cmsKeyEECCLastCancellationDateText = "EECCLastCancellationDateText";
    protected static final String cmsKeyEECCNoticePeriodText = "EECCNoticePeriodText";
    protected static final String cmsKeyEECCEndContractDurationText = "EECCEndContractDurationText";
    protected static final String cmsKeyEECCPrefixNoticePeriod = "EECCPrefixNoticePeriod";
    protected static final String cmsKeyEECCPostfixNoticePeriod = "EECCPostfixNoticePeriod";

    /**
     * Set once in the constructor and never null, since decideState returns a constant on every
     * path.
     */
    private final EECCStateTariffDetails eeccStateTariffDetails;
    /**
     * True only in the CANCELLED_SLEEPER state when bill-cycle data shows the deactivation date
     * lies before the cycle end; false in every other state.
     */
    private final boolean isCancelledEarlySleeper;

    public EECCAdaptLogic(@NonNull Subscription subscription) {
        this(subscription, null);
    }

    public EECCAdaptLogic(@NonNull Subscription subscription, @Nullable MibeVo mibeVo) {
        // A missing contract detail leads to UNKNOWN even when the subscription has a deactivation
        // date.
        this.eeccStateTariffDetails = decideState(subscription.getDeactivationDate(), subscription.getContractExtensionDetail());
        // The && evaluates deactivationBeforeBillCycleEnd only for CANCELLED_SLEEPER, so mibeVo is
        // not read in other states. The one-argument constructor passes a null mibeVo, so for it
        // this is always false.
        this.isCancelledEarlySleeper = eeccStateTariffDetails.equals(EECCStateTariffDetails.CANCELLED_SLEEPER) && deactivationBeforeBillCycleEnd(mibeVo, subscription.getDeactivationDate());

    }

    /**
     * Checks run in a fixed order: a null contract detail or UNKNOWN status wins first, then a
     * non-null deactivation date selects a cancelled state, then SLEEPER_VVL status selects the
     * sleeper variant. For example, a deactivation date with status SLEEPER_VVL gives
     * CANCELLED_SLEEPER, while no date with any status other than UNKNOWN or SLEEPER_VVL gives
     * NOT_CANCELLED_NO_SLEEPER.
     */
    @NonNull
    private EECCStateTariffDetails decideState(@Nullable Date deactivationDate, @Nullable ContractInfo cdetail) {
        if (cdetail == null || cdetail.getCurrentContractStatus().equals(ContractStatus.UNKNOWN)) {
            return EECCStateTariffDetails.UNKNOWN;
        } else if (deactivationDate != null && cdetail.getCurrentContractStatus().equals(ContractStatus.SLEEPER_VVL)) {
            return EECCStateTariffDetails.CANCELLED_SLEEPER;
        } else if (deactivationDate != null) {
            return EECCStateTariffDetails.CANCELLED_NO_SLEEPER;
        } else if (cdetail.getCurrentContractStatus().equals(ContractStatus.SLEEPER_VVL)) {
            return EECCStateTariffDetails.NOT_CANCELLED_SLEEPER;
        } else {
            return EECCStateTariffDetails.NOT_CANCELLED_NO_SLEEPER;
        }
    }

    /**
     * Within this class it is called only for CANCELLED_SLEEPER, which decideState returns only
     * when the deactivation date is non-null.
     */
    protected boolean deactivationBeforeBillCycleEnd(@Nullable MibeVo mibeVo, @Nullable Date deactivationDate) {
        // Short-circuit order matters. mibeVo is checked for null before any call, and the date
        // comparison runs only when days-left data exists and is not negative.
        return mibeVo != null && mibeVo.hasDaysLeftInCurrentBillCycle() && mibeVo.getDaysLeftInCurrentBillCycle() >= 0 && DateTimeUtils.isBefore(deactivationDate, mibeVo.getCurrentBillCycleEndDate());
    }

    @NonNull
    public EECCStateTariffDetails getStateTariffDetails() {
        return eeccStateTariffDetails;
    }

    @NonNull
    public boolean isCancelledEarlySleeper() {
        return isCancelledEarlySleeper;
    }

    // ----------- static helper ------------
    @NonNull
    private static String getCMSString(String cmsKey, @Nullable CMSResourceHelper cmsResourceHelper) {
        // With no helper the result is an empty string rather than null; otherwise the key is also
        // passed as the second argument of getCMSResource.
        return (cmsResourceHelper != null) ? cmsResourceHelper.getCMSResource(cmsKey, cmsKey) : "";
    }

    /**
     * This and the other single-key getters below differ only in the key they pass to
     * getCMSString.
     */
    @NonNull
    public static String getEECCLightBoxHeadLineText(@Nullable CMSResourceHelper cmsResourceHelper) {
        return getCMSString(cmsKeyEECCLightBoxHeadLineText, cmsResourceHelper);
    }

    @NonNull
    public static String getEECCLightBoxBodyText(@Nullable CMSResourceHelper cmsResourceHelper) {
        return getCMSString(cmsKeyEECCLightBoxBodyText, cmsResourceHelper);
    }

    @NonNull
    public static String getEECCCancelledDateText(@Nullable CMSResourceHelper cmsResourceHelper) {
        return getCMSString(cmsKeyEECCCancelledDateText, cmsResourceHelper);
    }

    @NonNull
    public static String getEECCAdaptAlertLink(@Nullable CMSResourceHelper cmsResourceHelper) {
        return getCMSString(cmsKeyEECCAdaptAlertLink, cmsResourceHelper);
    }

    @NonNull
    public static String getEECCAdaptAlertMsg(@Nullable CMSResourceHelper cmsResourceHelper) {
        return getCMSString(cmsKeyEECCAdaptAlertMsg, cmsResourceHelper);
    }

    @NonNull
    public static String getEECCAdaptAlertTitle(@Nullable CMSResourceHelper cmsResourceHelper) {
        return getCMSString(cmsKeyEECCAdaptAlertTitle, cmsResourceHelper);
    }

    @NonNull
    public static String getEECCAdaptBillCycleEndDateString(@Nullable CMSResourceHelper cmsResourceHelper, @NonNull Date billCycleEndDate) {
        // With a null helper this template is empty, so the method returns an empty string
        // whatever the date.
        String prefixWithPlaceHolder = getCMSString(cmsKeyEECCAdaptBillCycleEndDateWithPlaceHolder, cmsResourceHelper);
        // Day and month are two digits and the year four, joined by dots, using the default locale
        // and time zone; a new formatter is built on each call.
        String dateString = new SimpleDateFormat("dd.MM.yyyy").format(billCycleEndDate);
        // String.replace swaps every literal occurrence of ${DATE}, so a template reading until
        // ${DATE} becomes until followed by the formatted date. A template without the placeholder
        // comes back unchanged.
        return prefixWithPlaceHolder.replace("${DATE}", dateString);
    }

    @NonNull
    public static String getEECCLastCancellationDateText(@Nullable CMSResourceHelper cmsResourceHelper) {
        return getCMSString(cmsKeyEECCLastCancellationDateText, cmsResourceHelper);
    }

    @NonNull
    public static String getEECCNoticePeriodText(@Nullable CMSResourceHelper cmsResourceHelper) {
        return getCMSString(cmsKeyEECCNoticePeriodText, cmsResourceHelper);
    }

    @NonNull
    public static String getEECCEndContractDurationText(@Nullable CMSResourceHelper cmsResourceHelper) {
        return getCMSString(cmsKeyEECCEndContractDurationText, cmsResourceHelper);
    }

    @NonNull
    public static String getEECCPrefixNoticePeriod(@Nullable CMSResourceHelper cmsResourceHelper) {
        return getCMSString(cmsKeyEECCPrefixNoticePeriod, cmsResourceHelper);
    }

    @NonNull
    public static String getEECCPostfixNoticePeriod(@Nullable CMSResourceHelper cmsResourceHelper) {
        return getCMSString(cmsKeyEECCPostfixNoticePeriod, cmsResourceHelper);
    }
}
