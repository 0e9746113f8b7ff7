package quadalia.myo2.app_datamodels.mibevo;

import androidx.annotation.Nullable;

public enum VoiceAndSMSUnits {

    MINUTES("MINUTES"),
    SMS("SMS"),
    MMS("MMS"),
    UNIT("UNIT");

    public final String asString;

    VoiceAndSMSUnits(String stringValue)
    {
        asString = stringValue;
    }

    /**
     * @return the unit for the given string, or null if it is null or not known
     */
    @Nullable
    public static VoiceAndSMSUnits fromValue(String stringValue) {
        // valueOf needs the exact, case-sensitive constant name. A null or unknown string throws,
        // and both cases are caught and return null.
        try {
            return VoiceAndSMSUnits.valueOf(stringValue);
        }
        catch (Exception e)
        {
           return null;
        }
    }
}
