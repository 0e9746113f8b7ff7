/*
 * Holds the logged-in account's name, login type, ownership flag and personal subscription as read
 * from JSON. Each object getter substitutes a neutral default when its key is missing: an empty
 * name, LoginType.UNKNOWN, or a placeholder subscription.
 */
package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;

import com.google.gson.annotations.SerializedName;

public class LoginAccountInfo extends Model
{
    @SerializedName("loginName")
    private String loginName;

    @SerializedName("loginType")
    private LoginType loginType;

    @SerializedName("isCustomerIdOwner")
    private boolean isCustomerIdOwner;

    @SerializedName("personalSubscription")
    private PersonalSubscription personalSubscription;

    @NonNull
    public String getLoginName()
    {
        return (loginName == null) ? "" : loginName;
    }

    @NonNull
    public LoginType getLoginType()
    {
        return (loginType == null) ? LoginType.UNKNOWN : loginType;
    }

    @NonNull
    public PersonalSubscription getPersonalSubscription()
    {
        // When the key is missing, each call builds a new PersonalSubscription with an empty id
        // and frontend name. Two calls therefore return different instances.
        return (personalSubscription == null)
               ? new PersonalSubscription.Builder().withSubscriptionId("").withFrontendName("").build()
               : personalSubscription;
    }

    public boolean isCustomerIdOwner()
    {
        return isCustomerIdOwner;
    }
}
