/*
 * Request body for push-notification registration: Gson writes the device id, locale and two
 * opt-in flags under the names given in the annotations. The constructors turn each Boolean flag
 * into "Y" or "N" and keep null as null, so an unset preference stays apart from an explicit no.
 */
package quadalia.myo2.fcm.api;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java9.util.Optional;

public class PushNotificationsSetupModel extends Model {

    @SerializedName(value = "deviceId")
    private String deviceId;

    @SerializedName(value = "locale")
    private String locale;

    /** *Y* if you want to receive updates about invoice pushnotifications */
    @SerializedName(value = "notifyInvoice")
    private String notifyInvoice;

    /** *Y* if you want to receive marketing push notifications */
    @SerializedName(value = "marketingPermission")
    private String marketingPermission;

    /**
     * Leaves marketingPermission null, so only the invoice choice is set.
     */
    public PushNotificationsSetupModel(String deviceId, String locale, Boolean notifyInvoice) {
        this(deviceId, locale, notifyInvoice, null);
    }

    public PushNotificationsSetupModel(String deviceId, String locale, Boolean notifyInvoice, Boolean marketingPermission) {
        super();
        this.deviceId = deviceId;
        this.locale = locale;
        // Example: TRUE gives "Y", FALSE gives "N", and null skips the map and yields null.
        this.notifyInvoice = Optional.ofNullable(notifyInvoice).map(flag ->
                flag ? "Y" : "N"
        ).orElse(null);

        this.marketingPermission = Optional.ofNullable(marketingPermission).map(flag ->
                flag ? "Y" : "N"
        ).orElse(null);
    }
}
