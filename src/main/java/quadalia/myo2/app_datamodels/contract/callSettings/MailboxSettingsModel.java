package quadalia.myo2.app_datamodels.contract.callSettings;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Mailbox part of the call settings; it carries the new mailbox password when one is set.
 */
public class MailboxSettingsModel extends Model {

    @SerializedName("password")
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
