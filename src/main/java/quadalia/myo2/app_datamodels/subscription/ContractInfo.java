/*
 * Carries contract dates, durations, flags and a status, filled by Gson from the JSON keys named
 * on each field. The contract-cancelled flag is the one value with a setter, so every other field
 * is set only by deserialization. Getters pass fields through as they are, except the status
 * getter, which never returns null.
 */
package quadalia.myo2.app_datamodels.subscription;

import app.subscription.model.DurationValue;
import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ContractInfo extends Model {
    @SerializedName("actualContractEndDate")
    private Date actualContractEndDate;
    @SerializedName("actualContractStartDate")
    private Date actualContractStartDate;
    @SerializedName("autoVVLContractEndDate")
    private Date autoVVLContractEndDate;
    @SerializedName("autoVVLContractStartDate")
    private Date autoVVLContractStartDate;
    @SerializedName("contractCancelled")
    private boolean contractCancelled;
    @SerializedName("currentContractEndDate")
    private Date currentContractEndDate;
    @SerializedName("currentContractNoticePeriod")
    private DurationValue currentContractNoticePeriod;
    @SerializedName("currentContractStartDate")
    private Date currentContractStartDate;
    /**
     * Is null when the response omits it or carries a name Gson cannot match to a ContractStatus
     * constant; the getter supplies the fallback.
     */
    @SerializedName("currentContractStatus")
    private ContractStatus currentContractStatus;
    @SerializedName("deactivationDate")
    private Date deactivationDate;
    @SerializedName("earliestPossibleExtensionDate")
    private Date earliestPossibleExtensionDate;
    @SerializedName("eligible")
    private boolean eligible;
    @SerializedName("lastContractExtensionDate")
    private Date lastContractExtensionDate;
    @SerializedName("latestCancellationDate")
    private Date latestCancellationDate;
    @SerializedName("newContractEndDate")
    private Date newContractEndDate;
    @SerializedName("newContractStartDate")
    private Date newContractStartDate;
    @SerializedName("overrideContractEndDate")
    private Date overrideContractEndDate;
    @SerializedName("remainingDeactivationDuration")
    private DurationValue remainingDeactivationDuration;
    @SerializedName("startAutomaticContractExtension")
    private Date startAutomaticContractExtension;

    public Date getCurrentContractEndDate() {
        return this.currentContractEndDate;
    }

    public DurationValue getCurrentContractNoticePeriod() {
        return this.currentContractNoticePeriod;
    }

    public Date getCurrentContractStartDate() {
        return this.currentContractStartDate;
    }

    public ContractStatus getCurrentContractStatus() {
        // Maps a missing status to ContractStatus.UNKNOWN, so callers can switch on the result
        // without a null check.
        return this.currentContractStatus != null ? this.currentContractStatus : ContractStatus.UNKNOWN;
    }

    public Date getDeactivationDate() {
        return this.deactivationDate;
    }

    public Date getEarliestPossibleExtensionDate() {
        return this.earliestPossibleExtensionDate;
    }

    public Date getLatestCancellationDate() {
        // Returns null when the response carried no latest cancellation date; unlike the status
        // getter, there is no default value.
        return this.latestCancellationDate != null ? this.latestCancellationDate : null;
    }

    public DurationValue getRemainingDeactivationDuration() {
        return this.remainingDeactivationDuration;
    }

    public boolean isContractCancelled() {
        return this.contractCancelled;
    }

    public boolean isEligible() {
        return this.eligible;
    }

    /**
     * Changes the flag in place, and isContractCancelled reads it back.
     */
    public void setContractCancelled(boolean contractCancelled) {
        this.contractCancelled = contractCancelled;
    }
}
