/*
 * Gson-mapped contact record with name fields and boolean listing or publication flags. It
 * declares no accessors of its own. Boolean fields absent from the JSON keep the default false.
 */
package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class Contact extends Model {

    @SerializedName(value = "electronicMedia")
    private boolean electronicMedia;
    @SerializedName(value = "firstname")
    private String firstname;
    @SerializedName(value = "internetMedia")
    private boolean internetMedia;
    @SerializedName(value = "lastname")
    private String lastname;
    @SerializedName(value = "printMedia")
    private boolean printMedia;
    @SerializedName(value = "published")
    private boolean published;
    @SerializedName(value = "reverseLookup")
    private boolean reverseLookup;
    @SerializedName(value = "salutation")
    private String salutation;
    @SerializedName(value = "voiceOrFixed")
    private boolean voiceOrFixed;
}
