/*
 * Customer account mapped by Gson, holding billing, bank, payment and subscription data plus a map
 * of forbidden use cases. Getters for nullable enums and strings substitute UNKNOWN, NONE or empty
 * text, and the account-type checks build on those defaults. As a request model it names Customer
 * as its parent and resolves model lookups either to itself or through its first subscription.
 * Forbidden-use-case queries are matched here by ManagementAction name or handed to
 * ForbiddenUseCaseUtils along with this account.
 */
package quadalia.myo2.app_datamodels.customer;

import app.invoice.InvoiceLayout;
import app.subscription.model.ManagementAction;
import app.subscription.model.PhoneNumber2;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_requests._base.BaseRDMGetter;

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

public class CustomerAccount extends RequestModel implements ForbiddenUseCaseAware, ForbiddenUseCaseContainer {

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("accountNo")
    private String accountNo;

    @SerializedName("accountType")
    private AccountType accountType;

    @SerializedName("activationDate")
    private String activationDate;

    @SerializedName("active")
    private boolean active;

    @SerializedName("bankData")
    private BankData bankData;

    @SerializedName("billFormat")
    private String billFormat;

    @SerializedName("billMediaType")
    private BillMediaType billMediaType;

    @SerializedName("billingAddress")
    private PostalAddress billingAddress;

    @SerializedName("billingEmail")
    private String billingEmail;

    @SerializedName("billingSmsNumber")
    private PhoneNumber2 billingSmsNumber;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("connectionDetailsSettings")
    private ConnectionDetailsSettings connectionDetailsSettings;

    @SerializedName("contactAddressUsedAsBillingAddress")
    private boolean contactAddressUsedAsBillingAddress;

    @SerializedName("dunningStrategie")
    private String dunningStrategie;

    @SerializedName("firstName")
    private String firstName;

    /**
     * Keys are use-case names; hasOneForbiddenUseCase looks them up with ManagementAction.name().
     */
    @SerializedName("forbiddenUseCases")
    private Map<String, ForbiddenUseCase> forbiddenUseCases;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("moreChildSubscriptionsAllowed")
    boolean moreChildSubscriptionsAllowed;

    @SerializedName("myAccount")
    private boolean myAccount;

    @SerializedName("myHandyAccount")
    private boolean myHandyAccount;

    @SerializedName("paymentType")
    private PaymentMethod paymentType;

    @SerializedName("salutation")
    private String salutation;

    @SerializedName("subscriptions")
    private List<Subscription> subscriptions;

    @SerializedName("title")
    private String title;

    public boolean areMoreChildSubscriptionsAllowed() {
        return moreChildSubscriptionsAllowed;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNo() {
        return accountNo == null ? "" : accountNo;
    }

    public AccountType getAccountType() {
        return this.accountType == null ? AccountType.UNKNOWN : this.accountType;
    }

    public BankData getBankData() {
        return this.bankData;
    }

    public BillMediaType getBillMediaType() {
        return this.billMediaType == null ? BillMediaType.NONE : this.billMediaType;
    }

    public PostalAddress getBillingAddress() {
        return this.billingAddress;
    }

    public String getBillingEmail() {
        return this.billingEmail == null ? "" : this.billingEmail;
    }

    public PhoneNumber2 getBillingSmsNumber() {
        return this.billingSmsNumber;
    }

    public boolean getConnectionDetailsEnabled() {
        return this.connectionDetailsSettings != null && connectionDetailsSettings.isEnabled();
    }

    @Override
    public Map<String, ForbiddenUseCase> getForbiddenUseCases() {
        return this.forbiddenUseCases;
    }

    public InvoiceLayout getInvoiceLayout() {
        // Absent settings give UNKNOWN here, and present settings with a null layout give UNKNOWN
        // from their own getter, so this never returns null.
        return this.connectionDetailsSettings != null ?
                this.connectionDetailsSettings.getInvoiceLayout() : InvoiceLayout.UNKNOWN;
    }

    @Override
    public RequestModel getModel(Class<? extends RequestModel> clazz) {
        // Exact class match comes first: asking for CustomerAccount returns this, and asking for
        // Subscription returns the first subscription, which is null when the list is empty. Any
        // other class is forwarded to that first subscription's getModel, or yields null when
        // there are no subscriptions. Only index 0 is ever consulted, so with three subscriptions
        // the other two are never searched.
        if (EqualityUtils.equalsNullSafe(clazz, this.getClass())) {
            return this;
        } else if (EqualityUtils.equalsNullSafe(clazz, Subscription.class)) {
            return this.getSubscription();
        }

        return this.getSubscription() != null ? this.getSubscription().getModel(clazz)
                : null;
    }

    @Override
    public Class<? extends BaseRDMGetter> getModelGetterClass() {
        return null;
    }

    @Override
    public Class<? extends RequestModel> getParentModelClass() {
        return Customer.class;
    }

    public PaymentMethod getPaymentType() {
        return this.paymentType == null ? PaymentMethod.UNKNOWN : this.paymentType;
    }

    public Subscription getSubscription() {
        // Picks index 0 of getSubscriptions, so a null or empty list yields null rather than
        // throwing.
        return this.getSubscriptions().isEmpty() ? null : this.getSubscriptions().get(0);
    }

    public List<Subscription> getSubscriptions() {
        // A null field yields an immutable empty list; otherwise the stored list itself is
        // returned, so changes made through it alter this account.
        return this.subscriptions == null ? Collections.emptyList() : this.subscriptions;
    }

    public boolean hasBankData() {
        return bankData != null;
    }

    public boolean hasBillingAddress() {
        return billingAddress != null;
    }

    public boolean hasIBAN() {
        // Checks only that iban is non-null, whereas BankData.isBankDataAvailable applies
        // StringUtils.isNotEmpty to the same field.
        return getBankData() != null && getBankData().getIban() != null;
    }

    public boolean hasOneForbiddenUseCase(ManagementAction... useCases) {
        // A null argument array or a missing map gives false, and an empty array also gives false
        // because the loop never runs. Each element must be non-null, since name() is called on
        // it. The loop returns on the first use case whose name is a key; for example, with two
        // actions where only the second is forbidden, it returns true after two lookups.
        if (useCases == null || this.forbiddenUseCases == null) {
            return false;
        }

        for (ManagementAction useCase : useCases) {
            if (this.forbiddenUseCases.containsKey(useCase.name())) {
                return true;
            }
        }

        return false;
    }

    public boolean hasStateFR() {
        // Exact, case-sensitive match on the dunning strategy code "FR"; a null strategy gives
        // false.
        return dunningStrategie != null && dunningStrategie .equals("FR");
    }

    public boolean hasStateISOrFR() {
        // True only for exactly "IS" or "FR", case-sensitive.
        return dunningStrategie != null && (dunningStrategie .equals("IS") || dunningStrategie.equals("FR"));
    }

    public boolean hasSubscription() {
        return getSubscription() != null;
    }

    public boolean isMyAccount() {
        return this.myAccount;
    }

    public boolean isMyHandy() {
        // Goes through getAccountType, so a missing type maps to UNKNOWN and isMyHandy, isPostpaid
        // and isPrepaid all return false.
        return getAccountType() == AccountType.MYHANDY;
    }

    public boolean isPostpaid() {
        return getAccountType() == AccountType.POSTPAID_STANDARD;
    }

    public boolean isPrepaid() {
        return getAccountType() == AccountType.PREPAID;
    }

    /**
     * Merges only billMediaType, billingEmail and billingSmsNumber, each only when the source
     * value is non-null. Addresses, bank data and subscriptions are left as they are, and a null
     * argument is ignored.
     */
    public void updateWith(CustomerAccount account) {
        if (account == null) {
            return;
        }
        if (account.billMediaType != null) {
            this.billMediaType = account.billMediaType;
        }
        if (account.billingEmail != null) {
            this.billingEmail = account.billingEmail;
        }
        if (account.billingSmsNumber != null) {
            this.billingSmsNumber = account.billingSmsNumber;
        }
    }

    /* Methods from the ForbiddenUseCaseContainer interface */
    @Override
    public ForbiddenUseCase getForbiddenUseCase(final ForbiddenUseCaseEnum fuce) {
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
