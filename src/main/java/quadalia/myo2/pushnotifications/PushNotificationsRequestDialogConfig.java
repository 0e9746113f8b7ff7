/*
 * Holds the push-permission request dialog settings read from CMS data under the key in CMS_KEY:
 * an on/off flag, the reopen frequency, and three maps of dialog content, one per customer group.
 * The getters for the frequency and the maps never return null; they substitute a fresh frequency
 * with both values at 0, or an empty map.
 */
package quadalia.myo2.pushnotifications;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public class PushNotificationsRequestDialogConfig implements Serializable {
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static final String CMS_KEY = "pushPermissionRequest";

    private Boolean enablePushPermissionRequest;
    private PushNotificationRequestDialogFrequency frequency;
    private Map<String, PushNotificationRequestDialogContent> myHandy;
    private Map<String, PushNotificationRequestDialogContent> postpaid;
    private Map<String, PushNotificationRequestDialogContent> prepaid;

    /**
     * Unlike the other getters, this one passes null through when the flag is absent, so callers
     * must treat null apart from true and false.
     */
    public Boolean getEnablePushPermissionRequest() {
        return enablePushPermissionRequest;
    }

    @NonNull
    public PushNotificationRequestDialogFrequency getFrequency() {
        return frequency == null ? new PushNotificationRequestDialogFrequency() : frequency;
    }

    @NonNull
    public Map<String, PushNotificationRequestDialogContent> getMyHandy() {
        return myHandy == null ? Collections.emptyMap() : myHandy;
    }

    @NonNull
    public Map<String, PushNotificationRequestDialogContent> getPostpaid() {
        return postpaid == null ? Collections.emptyMap() : postpaid;
    }

    @NonNull
    public Map<String, PushNotificationRequestDialogContent> getPrepaid() {
        return prepaid == null ? Collections.emptyMap() : prepaid;
    }

    @SuppressWarnings("WeakerAccess")
    public enum ScreenName {
        INVOICE("invoice"),
        EXPLORE("explore"),
        TARIFF_OPTIONS("tariffOptions"),
        CONTRACT("contract");

        public final String value;

        ScreenName(String value) {
            this.value = value;
        }

    }

}
