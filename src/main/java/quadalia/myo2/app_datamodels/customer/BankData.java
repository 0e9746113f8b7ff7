/*
 * Gson-mapped bank and SEPA direct-debit details for an account. getBankState turns the raw
 * directDebitStatus text into a VerificationStatus, and sepaMandateIsNotGiven builds on that
 * result. updateWith merges the non-null core account fields from another instance. Most getters
 * return null for absent fields, while the status and frontend mandate id getters substitute text
 * instead.
 */
package quadalia.myo2.app_datamodels.customer;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import model.Model;
import topup.VerificationStatus;

public class BankData extends Model {

    @SerializedName("accountHolder")
    private AccountHolderInfo accountHolder;

    @SerializedName("accountHolderName")
    private String accountHolderName;

    @SerializedName("bankAccountNumber")
    private String bankAccountNumber;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("bankRoutingNumber")
    private String bankRoutingNumber;

    @SerializedName("bic")
    private String bic;

    @SerializedName("billingEmail")
    private String billingEmail;

    @SerializedName("directDebitStatus")
    private String directDebitStatus;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("frontendSepaMandateId")
    private String frontendSepaMandateId;

    @SerializedName("iban")
    private String iban;

    @SerializedName("sepaCreditorId")
    private String sepaCreditorId;

    @SerializedName("sepaMandateId")
    private String sepaMandateId;

    @SerializedName("sepaMandateSource")
    private String sepaMandateSource;

    public String getAccountHolderName() {
        return this.accountHolderName;
    }

    public String getBankAccountNumber() {
        return this.bankAccountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankRoutingNumber() {
        return this.bankRoutingNumber;
    }

    /**
     * Compares case-insensitively, so "registered" and "REGISTERED" both give Valid; a null status
     * counts as NoAccount, the same as "UNREGISTERED".
     */
    public VerificationStatus getBankState() {
        if (this.directDebitStatus != null) {

            if (this.directDebitStatus.equalsIgnoreCase("UNREGISTERED")) {
                return VerificationStatus.NoAccount;
            }
            if (this.directDebitStatus.equalsIgnoreCase("IN_PROGRESS")) {
                return VerificationStatus.InVerification;
            }
            if (this.directDebitStatus.equalsIgnoreCase("FAILED")) {
                return VerificationStatus.Failed;
            }
            if (this.directDebitStatus.equalsIgnoreCase("REGISTERED")) {
                return VerificationStatus.Valid;
            }

            // any other status is not recognised
            return VerificationStatus.Unknown;
        }

        return VerificationStatus.NoAccount;
    }

    public String getBic() {
        return bic;
    }

    public String getBillingEmail() {
        return billingEmail;
    }

    public String getDirectDebitStatus() {
        // Returns an empty string instead of null, so the raw status can be compared without a
        // null check.
        return this.directDebitStatus != null ? this.directDebitStatus : "";
    }

    public String getFrontendSepaMandateId() {
        return StringUtils.nullToEmpty(this.frontendSepaMandateId);
    }

    public String getIban() {
        return iban;
    }

    public String getSepaMandateSource() {
        return sepaMandateSource;
    }

    public String getSplittedIban() {
        // A null iban stays null here rather than being passed to StringUtils.groupInFours.
        return iban != null ? StringUtils.groupInFours(iban) : null;
    }

    /**
     * Availability depends only on iban; an account with only a bank account number and routing
     * number counts as not available.
     */
    public boolean isBankDataAvailable() {
        return StringUtils.isNotEmpty(iban);
    }

    /**
     * True for every state except Valid, so a null, unrecognised, failed or in-progress status all
     * count as mandate not given.
     */
    public boolean sepaMandateIsNotGiven() {
        return !VerificationStatus.Valid.equals(getBankState());
    }

    public void setSepaMandateSource(String sepaMandateSource) {
        this.sepaMandateSource = sepaMandateSource;
    }

    /**
     * Copies only iban, bic, bankAccountNumber, bankRoutingNumber and bankName, and only where the
     * source value is non-null, so a partial update never clears a field. Holder, status, email
     * and SEPA mandate fields keep their current values, and a null argument is ignored.
     */
    public void updateWith(BankData bankData) {
        if (bankData == null) {
            return;
        }
        if (bankData.iban != null) {
            this.iban = bankData.iban;
        }

        if (bankData.bic != null) {
            this.bic = bankData.bic;
        }

        if (bankData.bankAccountNumber != null) {
            this.bankAccountNumber = bankData.bankAccountNumber;
        }

        if (bankData.bankRoutingNumber != null) {
            this.bankRoutingNumber = bankData.bankRoutingNumber;
        }

        if (bankData.bankName != null) {
            this.bankName = bankData.bankName;
        }
    }

}
