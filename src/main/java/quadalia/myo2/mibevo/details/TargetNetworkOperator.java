/*
 * Lists the target network categories used to break down voice and SMS usage. Each constant pairs
 * a label string resource with two functions that read voice minutes and SMS count from a
 * UsageSubscription, so one row per category can be built by iterating values().
 */
package quadalia.myo2.mibevo.details;

import androidx.annotation.StringRes;
import androidx.arch.core.util.Function;

import quadalia.myo2.R;
import app.usage3.UsageSubscription;

/**
 * Enum with all the additional entries needed for presenting the target network operator data.
 * <p>
 * It has the operator name resource and the extractor functions for extracting the used voice minutes and sms count.
 */
enum TargetNetworkOperator {

    O2_MOBILE(
            R.string.UM_O2_Mobile,
            UsageSubscription::getVoiceMinutesO2Used,
            UsageSubscription::getSMSO2Used
    ),
    TELEKOM_MOBILE(
            R.string.UM_Telekom_Mobile,
            UsageSubscription::getVoiceMinutesTelekomUsed,
            UsageSubscription::getSMSTelekomUsed
    ),
    VODAFONE_MOBILE(
            R.string.UM_Vodafone_Mobile,
            UsageSubscription::getVoiceMinutesVodafoneUsed,
            UsageSubscription::getSMSVodafoneUsed
    ),
    EPLUS_MOBILE(
            R.string.UM_Eplus_Mobile,
            UsageSubscription::getVoiceMinutesEPlusUsed,
            UsageSubscription::getSMSEPlusUsed
    ),
    /**
     * Reports 0 for both voice and SMS, whatever the UsageSubscription holds.
     */
    OTHER_MOBILE(
            R.string.UM_Other_Mobile,
            mibeVo -> 0,
            mibeVo -> 0
    ),
    /**
     * A fixed network has no SMS figure, so its SMS extractor always yields 0.
     */
    FIXED_NETWORK(
            R.string.UM_Fixed_Network,
            UsageSubscription::getVoiceMinutesFixedNetworkUsed,
            mibeVo -> 0
    ),
    FOREIGN_COUNTRIES(
            R.string.UM_To_Foreign_Countries,
            UsageSubscription::getVoiceMinutesForeignCountriesUsed,
            UsageSubscription::getSMSForeignCountriesUsed
    ),
    /**
     * Premium usage is folded in here: voice is other plus premium minutes, and SMS is other plus
     * premium messages.
     */
    OTHER(
            R.string.UM_Other,
            mibeVo ->
                    mibeVo.getVoiceMinutesOtherUsed() +
                            mibeVo.getVoiceMinutesPremiumUsed(),
            mibeVo ->
                    mibeVo.getSMSOtherUsed() +
                            mibeVo.getSMSPremiumUsed()
    );

    @StringRes
    private final int operatorNameResource;
    /**
     * Applied to a UsageSubscription through Function.apply, which returns the boxed count for
     * this category.
     */
    private final Function<UsageSubscription, Integer> voiceExtractor;
    private final Function<UsageSubscription, Integer> smsExtractor;

    TargetNetworkOperator(@StringRes int operatorNameResource, Function<UsageSubscription, Integer> voiceExtractor, Function<UsageSubscription, Integer> smsExtractor) {

        this.operatorNameResource = operatorNameResource;
        this.voiceExtractor = voiceExtractor;
        this.smsExtractor = smsExtractor;
    }

    @StringRes
    public int getOperatorNameResource() {
        return operatorNameResource;
    }

    public Function<UsageSubscription, Integer> getSmsExtractor() {
        return smsExtractor;
    }

    public Function<UsageSubscription, Integer> getVoiceExtractor() {
        return voiceExtractor;
    }
}
