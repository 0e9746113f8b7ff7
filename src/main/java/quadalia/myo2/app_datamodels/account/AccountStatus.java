/*
 * Holds an account status read from JSON under the Gson field names: the contact and login email
 * addresses, the current personal subscription, and three permission flags. It links into the
 * request layer by naming AccountStatusGetterRDM as its getter class, answering every getModel
 * call with itself, and reporting no parent model class.
 */
package quadalia.myo2.app_datamodels.account;

import androidx.annotation.NonNull;

import model.RequestModel;
import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.account.AccountStatusGetterRDM;
import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;

import com.google.gson.annotations.SerializedName;

public class AccountStatus extends RequestModel {

    @SerializedName("contactEmail")
    private String contactEmail;

    @SerializedName("currentLoginEmail")
    private String currentLoginEmail;

    @SerializedName("currentPersonalSubscription")
    private PersonalSubscription currentPersonalSubscription;

    @SerializedName("isAllowedToSetEmailLoginName")
    private boolean isAllowedToSetEmailLoginName;

    @SerializedName("isAllowedToSetPersonalSubscription")
    private boolean isAllowedToSetPersonalSubscription;

    @SerializedName("ownsCustomerId")
    private boolean ownsCustomerId;

    public String getContactEmail() {
        return contactEmail;
    }

    public String getCurrentLoginEmail() {
        return currentLoginEmail;
    }

    @NonNull
    public PersonalSubscription getCurrentPersonalSubscription() {
        // A missing subscription is replaced by a freshly built default on each call. That default
        // is not stored, so two calls on a model without a subscription return different
        // instances.
        return currentPersonalSubscription == null ? new PersonalSubscription.Builder().build() : currentPersonalSubscription;
    }

    @Override
    public Class<? extends BaseRDMGetter> getModelGetterClass() {
        return AccountStatusGetterRDM.class;
    }

    public boolean isAllowedToSetEmailLoginName() {
        return isAllowedToSetEmailLoginName;
    }

    public boolean isAllowedToSetPersonalSubscription() {
        return isAllowedToSetPersonalSubscription;
    }

    public boolean isCustomerIdOwner() {
        return ownsCustomerId;
    }

    @Override
    public RequestModel getModel(final Class<? extends RequestModel> modelClass) {
        // The requested class is ignored, so every lookup resolves to this same instance.
        return this;
    }

    @Override
    public Class<? extends RequestModel> getParentModelClass() {
        // Callers get null here instead of a class and must handle that case themselves.
        return null;
    }
}
