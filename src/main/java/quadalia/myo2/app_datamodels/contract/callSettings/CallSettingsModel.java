/*
 * Data model for call settings that holds the forwarding and mailbox settings plus an optional
 * error status, and plugs into the request layer through its RequestModel overrides.
 * getModelGetterClass names CallSettingsGetterRDM as the getter class for this model,
 * getParentModelClass returns null, and getModel returns this object whatever class is asked for.
 */
package quadalia.myo2.app_datamodels.contract.callSettings;

import androidx.annotation.Nullable;

import model.RequestModel;
import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.sim.CallSettingsGetterRDM;
import app.json.SerializeExclude;

import com.google.gson.annotations.SerializedName;

public class CallSettingsModel extends RequestModel {

    @SerializeExclude
    @SerializedName("errorStatus")
    private Integer errorStatus;

    @SerializedName("forwardingSettings")
    private CallForwardingSettingsModel forwardingSettings;

    @SerializedName("mailboxSettings")
    private MailboxSettingsModel mailboxSettings;


    @Override
    public Class<? extends RequestModel> getParentModelClass() {
        return null;
    }

    @Override
    public RequestModel getModel(Class<? extends RequestModel> classModel) {
        // The argument is ignored, and this instance is returned for any class.
        return this;
    }

    @Nullable
    public CallForwardingSettingsModel getCallForwardingSettingsModel() {
        return forwardingSettings;
    }

    /**
     * An absent errorStatus reads as 0, so a status of 0 cannot be told apart from a missing one.
     */
    public int getErrorStatus() {
        return errorStatus != null ? errorStatus : 0;
    }

    @Nullable
    public MailboxSettingsModel getMailboxSettingsModel() {
        return mailboxSettings;
    }

    @Override
    public Class<? extends BaseRDMGetter> getModelGetterClass() {
        return CallSettingsGetterRDM.class;
    }

    public void setCallForwardingSettingsModel(CallForwardingSettingsModel callForwardingSettingsModel) {
        this.forwardingSettings = callForwardingSettingsModel;
    }

    public void setMailboxSettingsModel(MailboxSettingsModel mailboxSettingsModel) {
        this.mailboxSettings = mailboxSettingsModel;
    }
}
