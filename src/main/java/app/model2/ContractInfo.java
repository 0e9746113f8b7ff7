/*
 * Serializable, mutable holder for one contract's identifiers, device data, contact email and
 * early deactivation status, filled through setters without checks. Every field is null until set,
 * and the start date is kept as text and never parsed.
 */
package app.model2;

import quadalia.myo2.app_datamodels.subscription.EarlyDeactivationStatus;

import java.io.Serializable;

/**
 * Contract info holder
 *
 */
public class ContractInfo implements Serializable {
    private String mContractNumber;
    private String mCustomerId;
    private String mContractStartDate;
    private String mModelName;
    private String mIMEI;
    private String mEmail;
    /**
     * This field is not transient, so Java serialization of a ContractInfo only succeeds if
     * EarlyDeactivationStatus is itself serializable.
     */
    private EarlyDeactivationStatus mStatus;

    public String getContractNumber() {
        return mContractNumber;
    }

    public String getCustomerId() {
        return mCustomerId;
    }

    public String getContractStartDate() {
        return mContractStartDate;
    }

    public String getModelName() {
        return mModelName;
    }

    public String getIMEI() {
        return mIMEI;
    }

    public String getEmail() {
        return mEmail;
    }

    public EarlyDeactivationStatus getStatus() {
        return mStatus;
    }

    /**
     * Stores the address as given, so null and malformed values are accepted.
     */
    public void setEmail(String emailAddress) {
        mEmail = emailAddress;
    }

    public void setContractNumber(String contractNumber) {
        this.mContractNumber = contractNumber;
    }

    public void setCustomerId(String customerId) {
        this.mCustomerId = customerId;
    }

    public void setContractStartDate(String contractStartDate) {
        this.mContractStartDate = contractStartDate;
    }

    public void setModelName(String modelName) {
        this.mModelName = modelName;
    }

    public void setIMEI(String IMEI) {
        this.mIMEI = IMEI;
    }

    public void setStatus(EarlyDeactivationStatus mEarlyDeactivationStatus) {
        this.mStatus = mEarlyDeactivationStatus;
    }
}
