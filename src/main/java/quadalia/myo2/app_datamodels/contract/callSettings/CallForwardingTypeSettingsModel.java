/*
 * Holds one call forwarding condition (always, if busy or if unreachable): its state, forwarding
 * type, target phone number and mailbox flag. It mirrors the if-not-answered model but has no wait
 * period fields. The Boolean fields are boxed so that absence shows, and isEditable and isMailbox
 * read null as false.
 */
package quadalia.myo2.app_datamodels.contract.callSettings;

import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import app.json.SerializeExclude;

import com.google.gson.annotations.SerializedName;

public class CallForwardingTypeSettingsModel extends Model {

    @SerializedName("forwardingType")
    private ForwardingType forwardingType;

    @SerializeExclude
    @SerializedName("isEditable")
    private Boolean isEditable;

    @SerializedName("mailbox")
    private Boolean mailbox;

    @SerializedName("phoneNumber")
    private PhoneNumber phoneNumber;

    @SerializedName("state")
    private CallForwardingState state;


    @Nullable
    public ForwardingType getForwardingType() {
        return forwardingType;
    }

    @Nullable
    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    @Nullable
    public CallForwardingState getState() {
        return state;
    }

    public boolean hasNumber() {
        // Needs both a PhoneNumber object and that object's own hasNumber to be true; a
        // PhoneNumber whose hasNumber is false still gives false here.
        return phoneNumber != null && phoneNumber.hasNumber();
    }

    public boolean isActive() {
        // The null check comes first, so a condition without a state reads as inactive.
        return state != null && state == CallForwardingState.ACTIVE;
    }

    public boolean isEditable() {
        return isEditable != null && isEditable;
    }

    public boolean isMailbox() {
        return mailbox != null && mailbox;
    }

    public boolean isQuiescent() {
        return state != null && state == CallForwardingState.QUIESCENT;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setForwardingType(ForwardingType forwardingType) {
        this.forwardingType = forwardingType;
    }

    public void setMailbox(boolean mailbox) {
        this.mailbox = mailbox;
    }

    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setState(CallForwardingState state) {
        this.state = state;
    }
}
