/*
 * Four Gson-mapped yes/no flags for email, letter, mobile and phone contact, each read and written
 * through its own getter and setter with no checks between them. A flag missing from the JSON
 * stays false, the primitive default, so an absent channel reads the same as one switched off.
 */
package quadalia.myo2.app_datamodels.customer;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class ContactChannels extends Model {

    @SerializedName("emailChannel")
    private boolean emailChannel;

    @SerializedName("letterChannel")
    private boolean letterChannel;

    @SerializedName("mobileChannel")
    private boolean mobileChannel;

    @SerializedName("phoneChannel")
    private boolean phoneChannel;

    public boolean getEMailChannel() {
        return this.emailChannel;
    }

    public boolean getLetterChannel() {
        return this.letterChannel;
    }

    public boolean getMobileChannel() {
        return this.mobileChannel;
    }

    public boolean getPhoneChannel() {
        return this.phoneChannel;
    }

    public void setEmailChannel(boolean emailChannel) {
        this.emailChannel = emailChannel;
    }

    public void setLetterChannel(boolean letterChannel) {
        this.letterChannel = letterChannel;
    }

    public void setMobileChannel(boolean mobileChannel) {
        this.mobileChannel = mobileChannel;
    }

    public void setPhoneChannel(boolean phoneChannel) {
        this.phoneChannel = phoneChannel;
    }

}
