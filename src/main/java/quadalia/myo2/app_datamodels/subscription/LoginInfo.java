/*
 * Carries login details read from serialized data, and the getters replace missing values with
 * defaults so callers get no nulls from them.
 */
package quadalia.myo2.app_datamodels.subscription;

import com.google.gson.annotations.SerializedName;

import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;
import model.Model;

public class LoginInfo extends Model {
    @SerializedName("loginName")
    private String loginName;
    @SerializedName("loginType")
    private LoginType loginType;

    @SerializedName("isCustomerIdOwner")
    private boolean isCustomerIdOwner;

    @SerializedName("personalSubscription")
    private PersonalSubscription personalSubscription;

    public String getLoginName(){
        return loginName != null ? loginName : "";
    }

    public LoginType getLoginType(){
        return loginType != null ? loginType : LoginType.UNKNOWN;
    }

    public boolean isCustomerIdOwner(){
        return isCustomerIdOwner;
    }

    public PersonalSubscription getPersonalSubscription(){
        // With no stored subscription, a new PersonalSubscription with an empty subscription id
        // and frontend name is built on every call and is not cached.
        return personalSubscription != null ? personalSubscription : new PersonalSubscription.Builder().withSubscriptionId("").withFrontendName("").build();
    }
}
