/*
 * Holds a customer profile that Gson fills from JSON fields named in the annotations. Most
 * account-related getters go through getAccount, which treats the first entry of accounts as the
 * customer's account. Text getters mostly turn missing values into empty strings, and has/is
 * checks turn missing objects into false, so callers can read fields without null checks. getModel
 * lets a caller ask for this customer, its first account or, by delegating to that account, any
 * model below it. Forbidden-use-case queries are answered by ForbiddenUseCaseUtils, which is
 * handed this object as the container.
 */
package quadalia.myo2.app_datamodels.customer;

import app.subscription.model.PhoneNumber2;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.customer.CustomerGetterRDM;
import quadalia.myo2.utils.StringUtils;

import comparison.EqualityUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import quadalia.myo2.app_datamodels._base.ForbiddenUseCaseContainer;
import quadalia.myo2.app_datamodels._base.ForbiddenUseCaseUtils;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import model.ForbiddenUseCaseAware;
import model.RequestModel;

public class Customer extends RequestModel implements ForbiddenUseCaseAware, ForbiddenUseCaseContainer {
	public static final String TAG = "quadalia.myo2.app_datamodels.customer.k";
	@SerializedName("academicTitle") private String academicTitle;
	@SerializedName("accounts") private List<CustomerAccount> accounts;
	@SerializedName("balanceBlocked") private boolean balanceBlocked;
	@SerializedName("birthdate") private String birthdate;
	@SerializedName("companyContactConsent") private ContactChannels companyContactConsent;
	@SerializedName("companyInfo") private CompanyInfo companyInfo;

	@SerializedName("companyName") private String companyName;
	@SerializedName("contactAddress") private ContactAddress contactAddress;
	@SerializedName("contactAddressId") private String contactAddressId;
	@SerializedName("contactPhoneNumber") private PhoneNumber2 contactPhoneNumber;
	@SerializedName("customerId") private String customerId;
	@SerializedName("customerNumber") private String customerNumber;
	@SerializedName("customerServiceType") private String customerServiceType;
	@SerializedName("customerSinceDate") private String customerSinceDate;
	@SerializedName("customerSubType") private String customerSubType;
	@SerializedName("customerType") private String customerType;
	@SerializedName("editable") private boolean editable;
	@SerializedName("email") private String email;
	@SerializedName("faxNumber") private PhoneNumber2 faxNumber;
	@SerializedName("firstName") private String firstName;
	/**
	 * Returned unchanged by getForbiddenUseCases, so it is null when the JSON has no such field.
	 */
	@SerializedName("forbiddenUseCases") private Map<String, ForbiddenUseCase> forbiddenUseCases;
	@SerializedName("lastName") private String lastName;
	@SerializedName("loginName") private String loginName;
	@SerializedName("mobilePhoneNumer") private PhoneNumber2 mobilePhoneNumer;
	@SerializedName("mySubscriptionId") private String mySubscriptionId;
	@SerializedName("preferredChannel") private String preferredChannel;
	@SerializedName("salutation") private String salutation;
	@SerializedName("speedTestable") private boolean speedTestable;
	@SerializedName("subscriptionTypeLogin") private String subscriptionTypeLogin;
	@SerializedName("tariffType") private String tariffType;
	@SerializedName("usageMonitorEnabled") private boolean usageMonitorEnabled;
	@SerializedName("userBlocked") private boolean userBlocked;

	public Customer() {
	}

	/**
	 * Looks only at the first account; null when there is no account, otherwise whatever that
	 * account reports as its subscription.
	 */
	public Subscription getSubscription() {
		if (getAccount() != null) {
			return getAccount().getSubscription();
		}

		return null;
	}

	/**
	 * Walks every account's subscriptions in order and returns the first whose id equals msisdn,
	 * so a match in a second account is found once the first account's list is exhausted. A null
	 * or empty msisdn, or no accounts, gives null without searching.
	 */
	public Subscription getSubscription(String msisdn) {
		if (!getAccounts().isEmpty() && StringUtils.isNotEmpty(msisdn)) {
			for (CustomerAccount acc : getAccounts()) {
				for (Subscription sub : acc.getSubscriptions()) {
					if (sub.getId().equals(msisdn)) {
						return sub;
					}
				}
			}
		}
		return null;
	}

	/**
	 * The first account stands in as the customer's account for the billing, payment-type and
	 * model lookups in this class; null when the list is empty or absent.
	 */
	public CustomerAccount getAccount() {
		if (!getAccounts().isEmpty()) {
			return getAccounts().get(0);
		}

		return null;
	}

	/**
	 * Never returns null: an absent list becomes an empty list, which lets getAccount and
	 * getSubscription(String) call isEmpty and iterate without a null check.
	 */
	public List<CustomerAccount> getAccounts() {
		return this.accounts != null ? this.accounts : Collections.<CustomerAccount> emptyList();
	}

	/**
	 * Gives an empty string, not null, whenever the billing address is unavailable or has no
	 * additional info; hasBillingAdditionalContactAddressInfo relies on this.
	 */
	public String getBillingAdditionalInfo() {
		if (hasBillingAddress() && getAccount() != null && getAccount().getBillingAddress() != null
				&& getAccount().getBillingAddress().getAdditionalInfo() != null) {
			return getAccount().getBillingAddress().getAdditionalInfo();
		}

		return "";
	}

	public String getBillingCompanyName() {
		if (hasBillingAddress() && getAccount() != null && getAccount().getBillingAddress() != null
				&& getAccount().getBillingAddress().getCompanyName() != null) {
			return getAccount().getBillingAddress().getCompanyName();
		}

		return "";
	}

	/**
	 * hasBillingAddress already requires the account and its billing address to be non-null, so
	 * the chained calls need no further checks.
	 */
	public String getBillingCountry() {
		if (hasBillingAddress() && getAccount().getBillingAddress().getCountry() != null) {
			return getAccount().getBillingAddress().getCountry();
		}

		return "";
	}

	/**
	 * Returns the number only when hasBillingSmsNumber confirms it carries a number, so a number
	 * object without one comes back as null.
	 */
	public PhoneNumber2 getBillingSmsNumber() {
		if (getAccount() != null && hasBillingSmsNumber()) {
			return getAccount().getBillingSmsNumber();
		}

		return null;
	}

	public String getBillingStreetAndHouseNumber() {
		if (hasBillingAddress() && getAccount() != null && getAccount().getBillingAddress() != null) {
			return getAccount().getBillingAddress().getStreetWithHouseNumber();
		}

		return "";
	}

	public String getBillingZipAndCity() {
		if (getAccount() != null && getAccount().getBillingAddress() != null && hasBillingAddress()) {
			return getAccount().getBillingAddress().getZipWithCity();
		}

		return "";
	}

	public ContactChannels getCompanyContactConsent() {
		return companyContactConsent;
	}

	public CompanyInfo getCompanyInfo() {
		return companyInfo;
	}

	public String getCompanyName() {
		return companyName != null ? companyName : "";
	}

	/**
	 * Prefers the name from companyInfo when it is non-empty, then companyName, then an empty
	 * string; e.g. an empty companyInfo name with companyName set returns companyName.
	 */
	public String getCompanyNameForDisplay() {
		if (getCompanyInfo() != null && StringUtils.isNotEmpty(getCompanyInfo().getCompanyName())) {
			return getCompanyInfo().getCompanyName();
		}

		return companyName != null ? companyName : "";
	}

	public ContactAddress getContactAddress() {
		return contactAddress;
	}

	public PhoneNumber2 getContactPhoneNumber() {
		return contactPhoneNumber;
	}

	public String getCustomerBirthDate() {
		return birthdate != null ? birthdate : "";
	}

	public String getCustomerFirstName() {
		return firstName;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getCustomerLastName() {
		return lastName;
	}

	/**
	 * Joins both names with one space when both are non-empty, otherwise returns whichever one is
	 * present, or an empty string when neither is.
	 */
	public String getCustomerName() {
		if (StringUtils.isNotEmpty(firstName) && StringUtils.isNotEmpty(lastName)) {
			return firstName + " " + lastName;
		}
		if (StringUtils.isNotEmpty(firstName)) {
			return firstName;
		}
		if (StringUtils.isNotEmpty(lastName)) {
			return lastName;
		}

		return "";
	}

	public String getCustomerNumber() {
		return customerNumber;
	}

	public String getCustomerType() {
		return customerType;
	}

	public String getEmail() {
		return email != null ? email : "";
	}

	@Override
	public Map<String, ForbiddenUseCase> getForbiddenUseCases() {
		return forbiddenUseCases;
	}

	/**
	 * Resolves a requested model type: this customer for its own class, the first account for
	 * CustomerAccount, and otherwise whatever the first account returns for that class; null when
	 * there is no account.
	 */
	@Override
	public RequestModel getModel(Class<? extends RequestModel> clazz) {
		if (EqualityUtils.equalsNullSafe(clazz, getClass())) {
			return this;
		}

		if (EqualityUtils.equalsNullSafe(clazz, CustomerAccount.class)) {
			return getAccount();
		}

		return getAccount() != null ? getAccount().getModel(clazz) : null;
	}

	@Override
	public Class<? extends BaseRDMGetter> getModelGetterClass() {
		return CustomerGetterRDM.class;
	}

	@Override
	public Class<? extends RequestModel> getParentModelClass() {
		// Null marks the customer as the root of the model hierarchy, with no parent model above
		// it.
		return null;
	}

	public String getSalutation() {
		return salutation;
	}

	/**
	 * Scans only the first account's subscriptions; for a matching id the multipack volume wins
	 * over the data-pack volume. A match with neither pack does not stop the loop, and 0 is
	 * returned when nothing yields a volume.
	 */
	public double getTotalVolumeForSubscription(String id) {
		if (getAccount() != null && !getAccount().getSubscriptions().isEmpty()) {
			for (Subscription subscription : getAccount().getSubscriptions()) {
				if (subscription.getId().equals(id)) {
					if (subscription.getCurrentMultiPack() != null) {
						return subscription.getCurrentMultiPack().getVolumeMB();
					} else if (subscription.getCurrentDataPack() != null) {
						return subscription.getCurrentDataPack().getVolumeMB();
					}
				}
			}
		}

		return 0;
	}

	public boolean hasAccount() {
		return getAccount() != null;
	}

	public boolean hasAdditionalContactAddressInfo() {
		// hasContactAddress runs first so contactAddress is known to be non-null before its
		// additional info is read.
		return hasContactAddress() && StringUtils.isNotEmpty(contactAddress.getAdditionalInfo());
	}

	public boolean hasBankData() {
		return getAccount() != null && getAccount().getBankData() != null && getAccount().getBankData().isBankDataAvailable();
	}

	public boolean hasBillingAdditionalContactAddressInfo() {
		return StringUtils.isNotEmpty(getBillingAdditionalInfo());
	}

	public boolean hasBillingAddress() {
		return getAccount() != null && getAccount().getBillingAddress() != null && getAccount().getBillingAddress().isBillingAddressAvailable();
	}

	public boolean hasBillingEmail() {
		return getAccount() != null && StringUtils.isNotEmpty(getAccount().getBillingEmail());
	}

	public boolean hasBillingMediaType() {
		return getAccount() != null && getAccount().getBillMediaType() != null;
	}

	public boolean hasBillingSmsNumber() {
		return getAccount() != null && getAccount().getBillingSmsNumber() != null && getAccount().getBillingSmsNumber().hasNumber();
	}

	public boolean hasCompanyContactConsent() {
		return companyContactConsent != null;
	}

	public boolean hasCompanyNameForDisplay() {
		return StringUtils.isNotEmpty(getCompanyNameForDisplay());
	}

	public boolean hasContactAddress() {
		return contactAddress != null && contactAddress.isContactAddressAvailable();
	}

	public boolean hasContactPhoneNUmber() {
		return contactPhoneNumber != null && contactPhoneNumber.hasNumber();
	}

	public boolean hasEmail() {
		return StringUtils.isNotEmpty(this.email);
	}

	public boolean hasStateFR() {
		return getAccount() != null && getAccount().hasStateFR();
	}

	public boolean isEditable() {
		return editable;
	}

	/**
	 * False when no consent object was received, whatever the channel.
	 */
	public boolean isEmailContactConsent() {
		return hasCompanyContactConsent() && companyContactConsent.getEMailChannel();
	}

	public boolean isNotEditable() {
		return !editable;
	}

	public boolean isPhoneContactConsent() {
		return hasCompanyContactConsent() && companyContactConsent.getPhoneChannel();
	}

	public boolean isPostpaid() {
		return getAccount() != null && getAccount().isPostpaid();
	}

	public boolean isPrepaid() {
		return getAccount() != null && getAccount().isPrepaid();
	}

	public boolean isSpeedTestable() {
		return speedTestable;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * Merges only the email: a null argument changes nothing, and a null email in it keeps the
	 * current value instead of clearing it.
	 */
	public void updateWith(Customer customer) {
		if (customer != null) {
			this.email = customer.email != null ? customer.email : this.email;
		}
	}

	/* Methods from the ForbiddenUseCaseContainer interface */
	@Override
	public ForbiddenUseCase getForbiddenUseCase(final ForbiddenUseCaseEnum fuce) {
		// Each forbidden-use-case query passes this object to ForbiddenUseCaseUtils as the
		// container to inspect.
		return ForbiddenUseCaseUtils.getForbiddenUseCase(this, fuce);
	}

	@Override
	public boolean hasAllForbiddenUseCases(final ForbiddenUseCaseEnum... fuces) {
		return ForbiddenUseCaseUtils.hasAllForbiddenUseCases(this, fuces);
	}

	@Override
	public boolean hasForbiddenUseCase(final ForbiddenUseCaseEnum fuce) {
		return ForbiddenUseCaseUtils.hasForbiddenUseCase(this, fuce);
	}
}
