/*
 * Holds one customer account as Gson parses it from JSON, and hands its values out with defaults
 * where the JSON left them null. Within the RequestModel tree, getParentModelClass names
 * CustomerData as the containing model, and getModel resolves requests for the account itself or
 * for its first subscription. Checks for forbidden use cases read the forbiddenUseCases map
 * directly or go through ForbiddenUseCaseUtils with this entry. updateWith merges a few billing
 * fields from a newer entry into this one.
 */
package quadalia.myo2.app_datamodels.customer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels._base.ForbiddenUseCaseContainer;
import quadalia.myo2.app_datamodels._base.ForbiddenUseCaseUtils;
import model.RequestModel;
import app.invoice.InvoiceLayout;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.utils.cast.CastEqual;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AccountsEntry extends RequestModel implements ForbiddenUseCaseContainer {

    /* JSON Elements */
    @SerializedName("accountId")
    private String accountId;

    @SerializedName("accountNo")
    private String accountNo;

    @SerializedName("accountType")
    private AccountType accountType;

    @SerializedName("activationDate")
    private String activationDate;

    /**
     * Gson leaves boolean fields false when their key is absent, so active, myAccount and the
     * other flags read false for missing data.
     */
    @SerializedName("active")
    private boolean active;

    @SerializedName("bankData")
    private BankData bankData;

    @SerializedName("billFormat")
    private String billFormat;

    @SerializedName("billMediaType")
    private BillMediaType billMediaType;

    @SerializedName("billingAddress")
    private BillingAddress billingAddress;

    @SerializedName("billingEmail")
    private String billingEmail;

    @SerializedName("billingSmsNumber")
    private PhoneNumber billingSmsNumber;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("connectionDetailsSettings")
    private ConnectionDetailsSettings connectionDetailsSettings;

    @SerializedName("contactAddressUsedAsBillingAddress")
    private boolean contactAddressUsedAsBillingAddress;

    /**
     * Holds a short code that hasStateFR and hasStateISOrFR compare case-sensitively with "FR" and
     * "IS".
     */
    @SerializedName("dunningStrategie")
    private String dunningStrategie;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    /**
     * Keys are matched against ForbiddenUseCaseEnum constant names in hasOneForbiddenUseCase; the
     * map stays null when the JSON omits it.
     */
    @SerializedName(value = "forbiddenUseCases")
    private Map<String, ForbiddenUseCase> forbiddenUseCases;

    @SerializedName("moreChildSubscriptionsAllowed")
    boolean moreChildSubscriptionsAllowed;

    @SerializedName("myAccount")
    private boolean myAccount;

    @SerializedName("myHandyAccount")
    private boolean myHandyAccount;

    @SerializedName("paymentType")
    private PaymentMethod paymentType;

    @SerializedName("title")
    private String title;

    @SerializedName("salutation")
    private String salutation;

    @SerializedName("subscriptions")
    private List<Subscription> subscriptions;

    /**
     * Returns whether more child subscriptions are allowed for this account
     * @return true if more child subscriptions are allowed
     */
    public boolean areMoreChildSubscriptionsAllowed() {
        return moreChildSubscriptionsAllowed;
    }

    /**
     * Returns the account ID
     * @return account ID
     */
    @Nullable
    public String getAccountId() {
        return accountId;
    }
    
    /**
     * Returns the account number
     * @return account number, empty String if not set
     */
    @NonNull 
    public String getAccountNo() {
        return accountNo == null ? "" : accountNo;
    }
    
    /**
     * Returns response based account type enumeration value
     * @return account type enumeration value
     */
    public AccountType getAccountType() {
        // A null type, as left when the JSON lacks it, falls back to UNKNOWN, so isMyHandy,
        // isPostpaid and isPrepaid all return false for it.
        return accountType != null ? accountType : AccountType.UNKNOWN;
    }
    
    @Nullable 
    public BankData getBankData() {
        return bankData;
    }

    public BillMediaType getBillMediaType() {
        // NONE replaces a null media type, so callers need no null check.
        return billMediaType != null ? billMediaType: BillMediaType.NONE;
    }

    /**
     * Returns the billing address of the account (when hasBillingAddress() == true)
     * @return billing address, might be null
     */
    @Nullable
    public BillingAddress getBillingAddress() {
        return billingAddress;
    }
    
    /**
     * Returns billing email address if set by user
     * @return empty String if no eMail address as billing address available, else the stored eMail address
     */
    @NonNull 
    public String getBillingEmail() {
        return billingEmail != null ? billingEmail : "";
    }

    public @Nullable PhoneNumber getBillingSmsNumber() {
        return billingSmsNumber;
    }
    
    /**
     * Returns connection details settings as boolean value
     * @return connection details status (true == enabled), default: false
     */
    public boolean getConnectionDetailsEnabled() {
        // Missing settings count as disabled instead of failing.
        return connectionDetailsSettings != null && connectionDetailsSettings.isEnabled();
    }
    
    @Override
    @Nullable 
    public Map<String, ForbiddenUseCase> getForbiddenUseCases() {
        return forbiddenUseCases;
    }
    
    /**
     * Returns the invoice layout (connection details) as enumeration value
     * @return invoice layout enumeration value, if connection details settings is set, else InvoiceLayout.UNKNOWN
     */
    @NonNull 
    public InvoiceLayout getInvoiceLayout() {
        // Without connection details settings the layout is UNKNOWN; otherwise the settings object
        // supplies it.
        return connectionDetailsSettings != null? connectionDetailsSettings.getInvoiceLayout() : InvoiceLayout.UNKNOWN;
    }

    /**
     * Resolves a requested model class in three steps: the account itself, then its first
     * subscription, then for any other class the first subscription's own getModel. When the
     * account has no subscription, the last two steps yield null.
     */
    @Override 
    public RequestModel getModel(Class<? extends RequestModel> clazz) {
        if (CastEqual.equals(clazz,getClass())) {
            return this;
        }
        else if (CastEqual.equals(clazz,Subscription.class))  {
            // Only the first subscription is returned, even when the account has several.
            return getSubscription();
        }
        else {
            return getSubscription()!=null ? getSubscription().getModel(clazz) : null;
        }
    }

    @Override
    public Class<? extends BaseRDMGetter> getModelGetterClass() {
        return null;
    }

    @Override
    public Class<? extends RequestModel> getParentModelClass() {
        return CustomerData.class;
    }
    
    /**
     * Returns the payment type of this account
     * @return payment type enumeration value
     */
    @NonNull 
    public PaymentMethod getPaymentType() {
        return paymentType != null ? paymentType: PaymentMethod.UNKNOWN;
    }
    
    /**
     * Returns the first subscription of this account
     * @return subscription data, null if the account has no subscriptions
     */
    @Nullable 
    public Subscription getSubscription() {
        // getSubscriptions turns a null list into an empty one, so a missing list and an empty
        // list both give null here.
        return !getSubscriptions().isEmpty() ? getSubscriptions().get(0) : null;
    }
    
    @NonNull 
    public List<Subscription> getSubscriptions() {
        // When a list is present, the stored list itself is returned, so changes made through it
        // alter this entry; the empty substitute cannot be modified.
        return subscriptions != null ? subscriptions : Collections.<Subscription>emptyList();
    }

    public boolean hasBankData() {
        return bankData != null;
    }

    public boolean hasBillingAddress() {
        return billingAddress != null;
    }

    public boolean hasIBAN() {
        // True only when bank data exists and carries a non-null IBAN; an empty IBAN string still
        // counts.
        return getBankData() != null && getBankData().getIban() != null;
    }

    /**
     * Returns true at the first argument whose enum name is a key in forbiddenUseCases. A null
     * argument array, a null map or no match gives false. Unlike the interface methods below, it
     * reads the map directly instead of going through ForbiddenUseCaseUtils.
     */
    public boolean hasOneForbiddenUseCase(final ForbiddenUseCaseEnum... fuces) {
        if (fuces != null && forbiddenUseCases != null) {
            for (final ForbiddenUseCaseEnum fuce : fuces) {
                if (forbiddenUseCases.containsKey(fuce.name())) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public boolean hasStateFR() {
        return dunningStrategie != null && dunningStrategie.equals("FR");
    }

    public boolean hasStateISOrFR() {
        // True for either code; a null dunning strategy gives false instead of throwing.
        return dunningStrategie != null &&
                (dunningStrategie.equals("IS") || dunningStrategie.equals("FR"));
    }

    public boolean hasSubscription() {
        // Relies on getSubscription, so an empty subscription list also counts as having none.
        return getSubscription() != null;
    }

    public boolean isMyAccount() {
        return myAccount;
    }

    public boolean isMyHandy() {
        return getAccountType() == AccountType.MYHANDY;
    }

    public boolean isPostpaid() {
        return getAccountType() == AccountType.POSTPAID_STANDARD;
    }

    public boolean isPrepaid() {
        return getAccountType() == AccountType.PREPAID;
    }

    public void updateWith(AccountsEntry ae) {
        // Copies only non-null values from ae, so a partial response leaves the other billing
        // fields as they are. An empty string is not null and does overwrite. A null ae changes
        // nothing, and no field other than these three is touched.
        if (ae != null) {
            if (ae.billMediaType != null) {
                billMediaType = ae.billMediaType;
            }
            
            if (ae.billingEmail != null) {
                billingEmail = ae.billingEmail;
            }

            if (ae.billingSmsNumber != null) {
                billingSmsNumber = ae.billingSmsNumber;
            }
        }
    }

    /* Methods from the ForbiddenUseCaseContainer interface */
    @Override
    public ForbiddenUseCase getForbiddenUseCase(final ForbiddenUseCaseEnum fuce) {
        // Each interface method passes this entry to ForbiddenUseCaseUtils, which sees it through
        // the ForbiddenUseCaseContainer interface.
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
