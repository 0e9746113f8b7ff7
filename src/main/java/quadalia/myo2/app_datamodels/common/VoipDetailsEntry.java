/*
 * Holds a VoIP phone number and its directory entry. The getter substitutes a new empty
 * PhoneNumber on each call when the number is missing, so callers such as
 * getDisplayVoipPhoneNumbers can chain calls without null checks.
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;

import app.subscription.model.Contact;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class VoipDetailsEntry extends Model {

    @SerializedName("directoryEntry")
    private Contact directoryEntry;

    @SerializedName("voipPhoneNumber")
    private PhoneNumber voipPhoneNumber;

    /*--- Getter ---*/

    @NonNull
    public PhoneNumber getVoipPhoneNumber() {
        return voipPhoneNumber != null ? voipPhoneNumber : new PhoneNumber();
    }
}
