/*
 * Account settings payload mapped by Gson. Each private field is filled from the JSON key named in
 * its annotation, and plain getters expose it. As a RequestModel it returns itself for any
 * requested class, names AccountStatusGetterRDM as the getter that loads it, and reports no parent
 * model.
 */
package account;

import model.RequestModel;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.account.AccountStatusGetterRDM;
import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;

import com.google.gson.annotations.SerializedName;

/**
 * Holds data for the account settings
 */
public class AccountSettingsModel extends RequestModel {

	@SerializedName("contactEmail")
	private String contactEmail;

	@SerializedName("currentLoginEmail")
	private String currentLoginEmail;

	@SerializedName("currentPersonalSubscription")
	private PersonalSubscription currentPersonalSubscription;

	/**
	 * Gson leaves absent keys unset, so these primitive flags read false when the response omits
	 * them.
	 */
	@SerializedName("isAllowedToSetEmailLoginName")
	private boolean isAllowedToSetEmailLoginName;

	@SerializedName("isAllowedToSetPersonalSubscription")
	private boolean isAllowedToSetPersonalSubscription;

	@SerializedName("ownsCustomerId")
	private boolean ownsCustomerId;

	@Override
	public RequestModel getModel(Class<? extends RequestModel> modelClass) {
		return this;
	}

	@Override
	public Class<? extends BaseRDMGetter> getModelGetterClass() {
		return AccountStatusGetterRDM.class;
	}

	@Override
	public Class<? extends RequestModel> getParentModelClass() {
		return null;
	}

	public String getContactEmail() {
		return contactEmail;
	}

	public String getCurrentLoginEmail() {
		return currentLoginEmail;
	}

	/**
	 * A missing subscription yields a new default-built PersonalSubscription on every call, so
	 * callers never get null, but changes made to that substitute are not kept between calls.
	 */
	public PersonalSubscription getCurrentPersonalSubscription() {
		return currentPersonalSubscription == null
				? new PersonalSubscription.Builder().build()
				: currentPersonalSubscription;
	}

	public boolean isAllowedToSetEmailLoginName() {
		return isAllowedToSetEmailLoginName;
	}

	public boolean isAllowedToSetPersonalSubscription() {
		return isAllowedToSetPersonalSubscription;
	}

	public boolean isCustomerIdOwner(){
		return ownsCustomerId;
	}
}
