package quadalia.myo2.app_datamodels.contract.callSettings;

import android.content.Context;

import androidx.annotation.NonNull;

import app.resources.StringResourceIds;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the four forwarding conditions. Only the not-answered condition uses the model that
 * carries wait periods.
 */
public class CallForwardingSettingsModel extends Model {

    @SerializedName("always")
    private CallForwardingTypeSettingsModel always;

    @SerializedName("ifBusy")
    private CallForwardingTypeSettingsModel ifBusy;

    @SerializedName("ifNotAnswered")
    private CallForwardingTypeIfNotAnsweredSettingsModel ifNotAnswered;

    @SerializedName("ifUnreachable")
    private CallForwardingTypeSettingsModel ifUnreachable;


    /**
     * These getters never return null. An absent condition yields a fresh empty model that is not
     * stored, so changes made to it are lost unless passed to the matching setter.
     */
    @NonNull
    public CallForwardingTypeSettingsModel getAlways() {
        return always != null ? always : new CallForwardingTypeSettingsModel();
    }

    @NonNull
    public CallForwardingTypeSettingsModel getIfBusy() {
        return ifBusy != null ? ifBusy : new CallForwardingTypeSettingsModel();
    }

    @NonNull
    public CallForwardingTypeIfNotAnsweredSettingsModel getIfNotAnswered() {
        return ifNotAnswered != null ? ifNotAnswered : new CallForwardingTypeIfNotAnsweredSettingsModel();
    }

    @NonNull
    public CallForwardingTypeSettingsModel getIfUnreachable() {
        return ifUnreachable != null ? ifUnreachable : new CallForwardingTypeSettingsModel();
    }

    /**
     * The active checks read the fields directly, so an absent condition counts as inactive and no
     * default model is created.
     */
    public boolean isAlwaysActive() {
        return always != null && always.isActive();
    }

    public boolean isIfBusyActive() {
        return ifBusy != null && ifBusy.isActive();
    }

    public boolean isIfNotAnsweredActive() {
        return ifNotAnswered != null && ifNotAnswered.isActive();
    }

    public boolean isIfUnreachableActive() {
        return ifUnreachable != null && ifUnreachable.isActive();
    }

    /**
     * Meta text of the contract page's call settings link: the always forwarding's name when it is
     * active, else the conditional forwarding's name when any condition is active, else empty.
     */
    public String getCallForwardSettingMetaText(Context context) {
        if (isAlwaysActive()) {
            return context.getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Always_Name);
        }
        if (isIfBusyActive() || isIfNotAnsweredActive() || isIfUnreachableActive()) {
            return context.getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Conditional_Name);
        }
        return "";
    }

    public void setAlways(CallForwardingTypeSettingsModel always) {
        this.always = always;
    }

    public void setIfBusy(CallForwardingTypeSettingsModel ifBusy) {
        this.ifBusy = ifBusy;
    }

    public void setIfNotAnswered(CallForwardingTypeIfNotAnsweredSettingsModel ifNotAnswered) {
        this.ifNotAnswered = ifNotAnswered;
    }

    public void setIfUnreachable(CallForwardingTypeSettingsModel ifUnreachable) {
        this.ifUnreachable = ifUnreachable;
    }
}
