/*
 * Groups the four call forwarding conditions (always, if busy, if not answered and if unreachable)
 * as parsed from JSON. The getters never return null: an absent condition is replaced by a fresh
 * empty model that is not stored, so edits to that returned object are lost unless it is passed
 * back through the matching setter. The active checks read the fields directly and report false
 * for an absent condition. getCallForwardSettingMetaText wraps this object in a new
 * CallSettingsModel so that the summary mapper can read it.
 */
package quadalia.myo2.app_datamodels.contract.callSettings;

import android.content.Context;

import androidx.annotation.NonNull;

import model.Model;

import quadalia.myo2.arch.repository.CallForwardingSummaryMapper;
import quadalia.myo2.arch.services.StringResourceFormatter;

import com.google.gson.annotations.SerializedName;

public class CallForwardingSettingsModel extends Model {

    @SerializedName("always")
    private CallForwardingTypeSettingsModel always;

    @SerializedName("ifBusy")
    private CallForwardingTypeSettingsModel ifBusy;

    @SerializedName("ifNotAnswered")
    private CallForwardingTypeIfNotAnsweredSettingsModel ifNotAnswered;

    @SerializedName("ifUnreachable")
    private CallForwardingTypeSettingsModel ifUnreachable;


    @NonNull
    public CallForwardingTypeSettingsModel getAlways() {
        // Builds a new default on each call while always is null, so two calls do not return the
        // same object.
        return always != null ? always : new CallForwardingTypeSettingsModel();
    }

    @NonNull
    public CallForwardingTypeSettingsModel getIfBusy() {
        return ifBusy != null ? ifBusy : new CallForwardingTypeSettingsModel();
    }

    @NonNull
    public CallForwardingTypeIfNotAnsweredSettingsModel getIfNotAnswered() {
        // The if-not-answered condition has its own type, which adds the wait period fields.
        return ifNotAnswered != null ? ifNotAnswered : new CallForwardingTypeIfNotAnsweredSettingsModel();
    }

    @NonNull
    public CallForwardingTypeSettingsModel getIfUnreachable() {
        return ifUnreachable != null ? ifUnreachable : new CallForwardingTypeSettingsModel();
    }

    /**
     * Reads the field instead of calling getAlways, which avoids the throwaway default; a default
     * has a null state, so the result would be false either way.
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

    /**
     * The contract screen's summary line of these settings, in the words of the SIM details' call
     * forwarding summary.
     */
    public String getCallForwardSettingMetaText(Context context) {
        // Only forwardingSettings is set on the wrapper, so its mailbox settings stay null while
        // the summary is built.
        CallSettingsModel settings = new CallSettingsModel();
        settings.setCallForwardingSettingsModel(this);
        // The mapper's first constructor argument is passed as null, and its formatter resolves
        // strings through the given context.
        return new CallForwardingSummaryMapper(null, new StringResourceFormatter(context)).buildRedirectSummary(settings);
    }
}
