/*
 * Lists the call and message destinations in the usage breakdown. Each has a display name resource
 * and two extractors that read that destination's voice minutes and SMS counts from a
 * UsageSubscription. The extractors take Object and cast it, so callers must pass a
 * UsageSubscription and cast the Object result to Integer. Declaration order fixes the order of
 * rows in the detail list.
 */
package app.usage2;

import androidx.annotation.StringRes;

import androidx.arch.core.util.Function;

import app.resources.StringResourceIds;

import app.usage3.UsageSubscription;

public enum UsageOperator {
    O2_MOBILE(StringResourceIds.UM_O2_Mobile,
            o -> ((UsageSubscription) o).getVoiceMinutesO2Used(),
            o -> ((UsageSubscription) o).getSMSO2Used()
    ),
    TELEKOM_MOBILE(StringResourceIds.UM_Telekom_Mobile,
            o -> ((UsageSubscription) o).getVoiceMinutesTelekomUsed(),
            o -> ((UsageSubscription) o).getSMSTelekomUsed()
    ),
    VODAFONE_MOBILE(StringResourceIds.UM_Vodafone_Mobile,
            o -> ((UsageSubscription) o).getVoiceMinutesVodafoneUsed(),
            o -> ((UsageSubscription) o).getSMSVodafoneUsed()
    ),
    EPLUS_MOBILE(StringResourceIds.UM_Eplus_Mobile,
            o -> ((UsageSubscription) o).getVoiceMinutesEPlusUsed(),
            o -> ((UsageSubscription) o).getSMSEPlusUsed()
    ),
    OTHER_MOBILE(StringResourceIds.UM_Other_Mobile,
            o -> 0,
            o -> 0
    ),
    FIXED_NETWORK(StringResourceIds.UM_Fixed_Network,
            o -> ((UsageSubscription) o).getVoiceMinutesFixedNetworkUsed(),
            o -> 0
    ),
    FOREIGN_COUNTRIES(StringResourceIds.UM_To_Foreign_Countries,
            o -> ((UsageSubscription) o).getVoiceMinutesForeignCountriesUsed(),
            o -> ((UsageSubscription) o).getSMSForeignCountriesUsed()
    ),
    OTHER(StringResourceIds.UM_Other,
            o -> ((UsageSubscription) o).getVoiceMinutesOtherUsed() + ((UsageSubscription) o).getVoiceMinutesPremiumUsed(),
            o -> ((UsageSubscription) o).getSMSOtherUsed() + ((UsageSubscription) o).getSMSPremiumUsed()
    );

    private final @StringRes int operatorNameResource;
    private final Function voiceExtractor;
    private final Function smsExtractor;

    UsageOperator(@StringRes int operatorNameResource, Function voiceExtractor, Function smsExtractor) {

        this.operatorNameResource = operatorNameResource;
        this.voiceExtractor = voiceExtractor;
        this.smsExtractor = smsExtractor;
    }

    public int getOperatorNameResource() {
        return operatorNameResource;
    }

    public Function getSmsExtractor() {
        return smsExtractor;
    }

    public Function getVoiceExtractor() {
        return voiceExtractor;
    }
}
