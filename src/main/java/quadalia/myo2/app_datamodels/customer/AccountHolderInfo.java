/*
 * Gson-mapped account holder record: a display name and a flag marking an owner who is a third
 * party.
 */
package quadalia.myo2.app_datamodels.customer;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class AccountHolderInfo extends Model {

    @SerializedName("accountHolderName")
    private String accountHolderName;

    @SerializedName("thirdPartyAccountOwner")
    private boolean thirdPartyAccountOwner;

}
