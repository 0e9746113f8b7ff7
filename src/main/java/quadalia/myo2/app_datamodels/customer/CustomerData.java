/*
 * Holds a customer record that Gson fills from the JSON keys named in @SerializedName, and gives
 * null-tolerant views over it. Most billing, subscription and plan-type answers come from the
 * first entry of the accounts list through getAccount, so with no accounts they fall back to "",
 * null, false or 0. Several @NonNull string getters return "" in place of missing values, while
 * the has... predicates combine null checks with availability flags on nested objects. As a
 * RequestModel it resolves requested model classes to itself, its first account or that account's
 * own lookup, and names CustomerGetterRDM as its getter class. Forbidden-use-case queries go to
 * ForbiddenUseCaseUtils, and updateWith merges only the email from another instance.
 */
package quadalia.myo2.app_datamodels.customer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels._base.ForbiddenUseCaseContainer;
import quadalia.myo2.app_datamodels._base.ForbiddenUseCaseUtils;
import model.RequestModel;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.customer.CustomerGetterRDM;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.cast.CastEqual;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CustomerData extends RequestModel implements ForbiddenUseCaseContainer
{
  public static final String TAG = CustomerData.class.getSimpleName();

  @SerializedName("customerId")          private String             customerId;
  @SerializedName("customerNumber")      private String             customerNumber;

  @SerializedName("customerSubType")     private String             customerSubType;
  @SerializedName("subscriptionTypeLogin") private String           subscriptionTypeLogin;

	@SerializedName("customerType")        private String             customerType;
  @SerializedName("customerSinceDate")   private String             customerSinceDate;
  @SerializedName("salutation")          private String             salutation;
  @SerializedName("firstName")           private String             firstName;
  @SerializedName("lastName")            private String             lastName;

  @SerializedName("companyName")         private String             companyName;
  @SerializedName("companyInfo")         private CompanyInfo        companyInfo;     // detailed company info, preferred for display

  @SerializedName("academicTitle")       private String             academicTitle;
  @SerializedName("email")               private String             email;
  @SerializedName("birthdate")           private String             birthdate;
  @SerializedName("contactPhoneNumber")  private PhoneNumber        contactPhoneNumber;
  @SerializedName("mobilePhoneNumer")    private PhoneNumber        mobilePhoneNumer;
  @SerializedName("faxNumber")           private PhoneNumber        faxNumber;
  @SerializedName("contactAddressId")    private String             contactAddressId;
  @SerializedName("contactAddress")      private ContactAddress     contactAddress;
  /**
   * Read through isEditable and isNotEditable; as a primitive it stays false when the key is
   * absent from the JSON.
   */
  @SerializedName("editable")            private boolean            editable;
  @SerializedName("preferredChannel")    private String             preferredChannel;
  @SerializedName("customerServiceType") private String             customerServiceType;

  @SerializedName("companyContactConsent") private ContactChannels companyContactConsent;

  /**
   * May be null after deserialization; read it through getAccounts, which substitutes an empty
   * list, or getAccount, which takes index 0.
   */
  @SerializedName("accounts")            private List<AccountsEntry>  accounts;

  @SerializedName("loginName")           private String             loginName;
  @SerializedName("mySubscriptionId")    private String             mySubscriptionId;
  @SerializedName("speedTestable")       private boolean            speedTestable;
  @SerializedName("tariffType")          private String             tariffType;
  @SerializedName("userBlocked")         private boolean            userBlocked;
  @SerializedName("usageMonitorEnabled") private boolean            usageMonitorEnabled;
  @SerializedName("balanceBlocked")      private boolean            balanceBlocked;

  /**
   * Keyed by string and returned as-is, possibly null, through getForbiddenUseCases for the
   * ForbiddenUseCaseContainer contract.
   */
  @SerializedName("forbiddenUseCases")   private Map<String, ForbiddenUseCase>              forbiddenUseCases;

  /**
   * Only the first account is used by the single-account helpers below; returns null when the list
   * is empty or missing.
   */
  public @Nullable AccountsEntry getAccount()
  {
    if (!getAccounts().isEmpty())
      return getAccounts().get(0);
    else
      return null;
  }

  public @NonNull List<AccountsEntry> getAccounts()
  {
    // The empty list returned for a null field is immutable, so callers must not add to it.
    return (accounts != null) ? accounts : Collections.emptyList();
  }

  public @NonNull String getBillingAdditionalInfo()
  {
    // Returns the additional info only when hasBillingAddress confirms the first account has a
    // billing address marked available; otherwise, and when the info itself is null, it returns
    // "".
    return hasBillingAddress()
            && getAccount() != null
            && getAccount().getBillingAddress() != null
            && getAccount().getBillingAddress().getAdditionalInfo() != null
            ? getAccount().getBillingAddress().getAdditionalInfo() : "";
  }

  public @NonNull String getBillingCompanyName() {
    return hasBillingAddress()
            && getAccount() != null
            && getAccount().getBillingAddress() != null
            && getAccount().getBillingAddress().getCompanyName() != null
            ? getAccount().getBillingAddress().getCompanyName() : "";
  }

  public @Nullable PhoneNumber getBillingSmsNumber()
  {
    // hasBillingSmsNumber also requires the number to report hasNumber, so a present but empty
    // number yields null here.
    return (getAccount() != null && hasBillingSmsNumber())
            ? getAccount().getBillingSmsNumber() : null;
  }

  public @NonNull String getBillingStreetAndHouseNumber()
  {
    return hasBillingAddress()
            && getAccount() != null
            && getAccount().getBillingAddress() != null
            ? getAccount().getBillingAddress().getStreetWithHouseNumber() : "";
  }

  public @NonNull String getBillingZipAndCity()
  {
    // Same rule as the other billing getters, with the availability check last; an address not
    // marked available gives "".
    return (getAccount() != null && getAccount().getBillingAddress() != null && hasBillingAddress())
            ? getAccount().getBillingAddress().getZipWithCity() : "";
  }

  public @Nullable ContactChannels getCompanyContactConsent()
  {
    return companyContactConsent;
  }

  public @Nullable CompanyInfo getCompanyInfo()
  {
    return companyInfo;
  }

  public @NonNull String getCompanyName()
  {
    return companyName != null ? companyName : "";
  }

  public @NonNull String getCompanyNameForDisplay()
  {
    // Prefers the detailed company info name when it is non-empty, then companyName, then ""; for
    // example, an info name of "" and a companyName of "X" gives "X".
    if (getCompanyInfo() != null && StringUtils.isNotEmpty(getCompanyInfo().getCompanyName()))
      return getCompanyInfo().getCompanyName();

    return companyName != null ? companyName : "";
  }

  public @Nullable ContactAddress getContactAddress()
  {
    return contactAddress;
  }

  public @Nullable PhoneNumber getContactPhoneNumber()
  {
    return contactPhoneNumber;
  }

  public @NonNull String getCustomerBirthDate()
  {
    return birthdate != null ? birthdate : "";
  }

  public String getCustomerFirstName()
  {
    return firstName;
  }

  public @Nullable String getCustomerId()
  {
    return customerId;
  }

  public @Nullable String getCustomerLastName()
  {
    return lastName;
  }

  public @NonNull String getCustomerName()
  {
    // Joins with one space only when both parts are non-empty; first "A" and last "B" gives "A B",
    // first "A" and last null gives "A", both empty gives "".
    if (StringUtils.isNotEmpty(firstName) && StringUtils.isNotEmpty(lastName))
      return firstName + " " + lastName;
    else if (StringUtils.isNotEmpty(firstName))
      return firstName;
    else if (StringUtils.isNotEmpty(lastName))
      return lastName;
    else
      return "";
  }

  public @Nullable String getCustomerNumber()
  {
    return customerNumber;
  }

  public @Nullable String getCustomerType()
  {
    return customerType;
  }

  public @NonNull String getEmail()
  {
    return email != null ? email : "";
  }

  @Override
  public @Nullable Map<String, ForbiddenUseCase> getForbiddenUseCases()
  {
    return forbiddenUseCases;
  }

  @Override
  public RequestModel getModel(final Class<? extends RequestModel> theClass)
  {
    // Resolves the requested class in order: this object, the first account, then whatever the
    // first account's getModel returns; with no account the last two steps give null.
    if (CastEqual.equals(theClass, this.getClass()))
      return this;

    if (CastEqual.equals(theClass, AccountsEntry.class))
      return getAccount();

    return (getAccount() != null) ? getAccount().getModel(theClass) : null;
  }

  @Override
  public Class<? extends BaseRDMGetter> getModelGetterClass()
  {
    return CustomerGetterRDM.class;
  }

  public String getSalutation()
  {
    return salutation;
  }

  public @Nullable Subscription getSubscription()
  {
    return (getAccount() != null) ? getAccount().getSubscription()  : null;
  }

  public double getTotalVolumeForSubscription(final @Nullable String subscriptionId)
  {
    // Searches only the first account's subscriptions and returns 0 when there is no account or it
    // has no subscriptions.
    if (getAccount() == null || getAccount().getSubscriptions().isEmpty())
      return 0;

    // The else binds to the inner if, so a matching subscription reports its multi pack volume
    // first, else its data pack volume; if it has neither, the loop goes on to later entries and
    // may end at 0.
    for (Subscription subscription : getAccount().getSubscriptions())
      if (subscription.getId().equals(subscriptionId))
        if (subscription.getCurrentMultiPack() != null)
          return subscription.getCurrentMultiPack().getVolumeMB();
        else if (subscription.getCurrentDataPack() != null)
          return subscription.getCurrentDataPack().getVolumeMB();

    return 0;
  }

  public boolean hasAccount()
  {
    return getAccount() != null;
  }

  public boolean hasAdditionalContactAddressInfo()
  {
    // hasContactAddress runs first so contactAddress is known to be non-null before its additional
    // info is read.
    return hasContactAddress() && StringUtils.isNotEmpty(contactAddress.getAdditionalInfo());
  }

  public boolean hasBankData()
  {
    return getAccount() != null && getAccount().getBankData() != null && getAccount().getBankData().isBankDataAvailable();
  }

  public boolean hasBillingAdditionalContactAddressInfo()
  {
    // Reuses getBillingAdditionalInfo, which already returns "" when there is no available billing
    // address.
    return StringUtils.isNotEmpty(getBillingAdditionalInfo());
  }

  public boolean hasBillingAddress()
  {
    // Base check for the billing address getters: account, billing address and the address's
    // availability flag must all hold.
    return getAccount() != null && getAccount().getBillingAddress() != null && getAccount().getBillingAddress().isBillingAddressAvailable();
  }

  public boolean hasBillingEmail()
  {
    return getAccount() != null && StringUtils.isNotEmpty(getAccount().getBillingEmail());
  }

  public boolean hasBillingMediaType()
  {
    return getAccount() != null && getAccount().getBillMediaType() != null;
  }

  public boolean hasBillingSmsNumber()
  {
    return getAccount() != null && getAccount().getBillingSmsNumber() != null && getAccount().getBillingSmsNumber().hasNumber();
  }

  public boolean hasCompanyContactConsent()
  {
    return this.companyContactConsent != null;
  }

  public boolean hasCompanyNameForDisplay()
  {
    return StringUtils.isNotEmpty(getCompanyNameForDisplay());
  }

  public boolean hasContactAddress()
  {
    // Requires both the contact address object and its own availability flag.
    return contactAddress != null && contactAddress.isContactAddressAvailable();
  }

  public boolean hasContactPhoneNUmber()
  {
    return contactPhoneNumber != null && contactPhoneNumber.hasNumber();
  }

  public boolean hasEmail()
  {
    return StringUtils.isNotEmpty(email);
  }

  public boolean hasStateFR()
  {
    return getAccount() != null && getAccount().hasStateFR();
  }

  public boolean isEditable()
  {
    return this.editable;
  }

  public boolean isEmailContactConsent()
  {
    // False when there is no consent object; otherwise the email channel flag decides.
    return hasCompanyContactConsent() && this.companyContactConsent.getEMailChannel();
  }

  public boolean isNotEditable()
  {
    return !this.editable;
  }

  public boolean isPhoneContactConsent()
  {
    // Same pattern as the email consent check, reading the phone channel flag instead.
    return hasCompanyContactConsent() && this.companyContactConsent.getPhoneChannel();
  }

  public boolean isPostpaid()
  {
    return (getAccount() != null) && getAccount().isPostpaid() ;
  }

  public boolean isPrepaid()
  {
    return (getAccount() != null) && getAccount().isPrepaid();
  }

  public boolean isSpeedTestable()
  {
    return this.speedTestable;
  }

  public void setCompanyName(final String companyName)
  {
    this.companyName = companyName;
  }

  /**
   * Merges only the email from another instance, and only when that email is non-null; a null
   * argument changes nothing.
   */
  public void updateWith(final CustomerData customerData)
  {
    if (customerData == null)
      return;

    if (customerData.email != null)
      this.email = customerData.email;
  }

  public @Nullable Subscription getSubscription(final String subscriptionId)
  {
    // Unlike the single-account helpers, searches every account; a null or empty id returns null
    // without searching, and the first matching subscription wins.
    if (!getAccounts().isEmpty() && StringUtils.isNotEmpty(subscriptionId))
    {
      for (AccountsEntry account : getAccounts())
      {
        for (Subscription subscription : account.getSubscriptions())
        {
          if (subscription.getId().equals(subscriptionId))
            return subscription;
        }
      }
    }

    return null;
  }

  @Override
  public ForbiddenUseCase getForbiddenUseCase(final ForbiddenUseCaseEnum forbiddenUseCaseEnum)
  {
    // Each forbidden-use-case query is delegated to ForbiddenUseCaseUtils with this object passed
    // as the container.
    return ForbiddenUseCaseUtils.getForbiddenUseCase(this, forbiddenUseCaseEnum);
  }

  @Override
  public Class<? extends RequestModel> getParentModelClass()
  {
    // Returns null, so no parent model class is named for this model.
    return null;
  }

  @Override
  public boolean hasAllForbiddenUseCases(final ForbiddenUseCaseEnum... forbiddenUseCases)
  {
    return ForbiddenUseCaseUtils.hasAllForbiddenUseCases(this, forbiddenUseCases);
  }

  @Override
  public boolean hasForbiddenUseCase(final ForbiddenUseCaseEnum forbiddenUseCaseEnum)
  {
    return ForbiddenUseCaseUtils.hasForbiddenUseCase(this, forbiddenUseCaseEnum);
  }
}
