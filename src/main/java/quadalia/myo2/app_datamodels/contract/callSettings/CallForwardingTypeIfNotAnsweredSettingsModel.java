/*
 * Holds the call forwarding condition for unanswered calls: its state, forwarding type, target
 * phone number or mailbox flag, and the ring time before forwarding. The fields are boxed so that
 * absence stays visible, and the getters and checks turn an absent value into 0 or false.
 */
package quadalia.myo2.app_datamodels.contract.callSettings;

import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import app.json.SerializeExclude;

import com.google.gson.annotations.SerializedName;

public class CallForwardingTypeIfNotAnsweredSettingsModel extends Model {

    @SerializeExclude
    @SerializedName("defaultWaitPeriod")
    private Integer defaultWaitPeriod;

    @SerializedName("forwardingType")
    private ForwardingType forwardingType;

    @SerializeExclude
    @SerializedName("isEditable")
    private Boolean isEditable;

    @SerializedName("mailbox")
    private Boolean mailbox;

    @SerializedName("phoneNumber")
    private PhoneNumber phoneNumber;

    @SerializedName("secondsAllowed")
    private int[] secondsAllowed;

    @SerializedName("state")
    private CallForwardingState state;

    @SerializedName("waitPeriod")
    private Integer waitPeriod;


    /**
     * Returns 0 when the server sent no default, which callers cannot tell apart from a real
     * default of 0.
     */
    public int getDefaultWaitPeriod() {
        return defaultWaitPeriod != null ? defaultWaitPeriod : 0;
    }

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

    public int getWaitPeriod() {
        return waitPeriod != null ? waitPeriod : 0;
    }

    public boolean hasNumber() {
        return phoneNumber != null && phoneNumber.hasNumber();
    }

    public boolean hasWaitPeriod() {
        // Unlike getWaitPeriod, this separates a usable wait period from a missing or non-positive
        // one: a waitPeriod of 20 gives true, while null or 0 gives false.
        return waitPeriod != null && waitPeriod > 0;
    }

    public boolean isActive() {
        // The null check comes first, so a missing state reads as inactive instead of throwing.
        return state != null && state.equals(CallForwardingState.ACTIVE);
    }

    public boolean isEditable() {
        // A null isEditable counts as not editable; the null check runs before unboxing, which
        // would throw on null.
        return isEditable != null && isEditable;
    }

    public boolean isMailbox() {
        return mailbox != null && mailbox;
    }

    public boolean isQuiescent() {
        // An absent state gives false for both isActive and isQuiescent, so a model can be
        // neither.
        return state != null && state.equals(CallForwardingState.QUIESCENT);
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

    /**
     * The int is boxed into waitPeriod, so after this call hasWaitPeriod depends only on whether
     * the value is above 0. Setting 0 makes it false again.
     */
    public void setWaitPeriod(int waitPeriod) {
        this.waitPeriod = waitPeriod;
    }
}
