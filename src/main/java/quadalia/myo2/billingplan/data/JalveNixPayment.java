/*
 * Holds one payment record's contract, customer, device and early-deactivation status details as a
 * mutable bean that can be serialized. Every field starts as null and changes only through its
 * setter, and no getter or setter validates, converts or copies its value.
 */
package quadalia.myo2.billingplan.data;

import quadalia.myo2.app_datamodels.subscription.EarlyDeactivationStatus;

import java.io.Serializable;

public class JalveNixPayment implements Serializable {

    private String mContractNumber;
    /**
     * The start date is kept as raw text and never parsed here, so its format is whatever the
     * caller set.
     */
    private String mContractStartDate;
    private String mCustomerId;
    private String mEmail;
    private String mIMEI;
    private String mModelName;
    /**
     * This field is not transient, so serializing an instance only succeeds if the
     * EarlyDeactivationStatus value held here is itself serializable.
     */
    private EarlyDeactivationStatus mStatus;

    public String getContractNumber() {
        return mContractNumber;
    }

    public String getContractStartDate() {
        return mContractStartDate;
    }

    public String getCustomerId() {
        return mCustomerId;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getIMEI() {
        return mIMEI;
    }

    public String getModelName() {
        return mModelName;
    }

    public EarlyDeactivationStatus getStatus() {
        return mStatus;
    }

    public void setContractNumber(String mContractNumber) {
        this.mContractNumber = mContractNumber;
    }

    public void setContractStartDate(String mContractStartDate) {
        this.mContractStartDate = mContractStartDate;
    }

    public void setCustomerId(String mCustomerId) {
        this.mCustomerId = mCustomerId;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public void setIMEI(String mIMEI) {
        this.mIMEI = mIMEI;
    }

    public void setModelName(String mModelName) {
        this.mModelName = mModelName;
    }

    public void setStatus(EarlyDeactivationStatus mStatus) {
        this.mStatus = mStatus;
    }
}
