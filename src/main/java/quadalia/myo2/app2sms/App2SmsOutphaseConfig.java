/*
 * Holds the settings that AppSmsActivity loads through cmsResourceHelper.getCMSObject under
 * CMS_KEY: whether the deactivation hint is shown, which packs count as alternatives, and the hint
 * texts keyed by the three HINT_TEXT_* constants.
 */
package quadalia.myo2.app2sms;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class App2SmsOutphaseConfig implements Serializable {

    public static final String CMS_KEY = "app2smsOutphase";
    public static final String HINT_TEXT_PACK_NOT_AVAILABLE = "packNotAvailable";
    public static final String HINT_TEXT_PACK_ALREADY_BOOKED = "packAlreadyBooked";
    public static final String HINT_TEXT_PACK_AVAILABLE = "packAvailable";

    private boolean showDeactivationHint;

    private List<String> alternativePacks;

    private Map<String, String> deactivationHintText;

    public boolean isShowDeactivationHint() {
        return showDeactivationHint;
    }

    public List<String> getAlternativePacks() {
        return alternativePacks;
    }

    public Map<String, String> getDeactivationHintText() {
        return deactivationHintText;
    }

    /**
     * Looks the key up in the deactivation hint map; a key not present in the map yields null.
     */
    public String getHintText(String key) {

        return getDeactivationHintText().get(key);
    }

}
