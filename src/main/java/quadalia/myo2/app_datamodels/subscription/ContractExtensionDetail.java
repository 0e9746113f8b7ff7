/*
 * Holds a snapshot of a contract's dates and extension state as read from JSON: start, end, notice
 * period, cancellation and extension dates, plus an eligibility flag. Date getters return the
 * stored values directly, so any date missing from the JSON comes back as null.
 * getCurrentContractStatus is the one exception: it substitutes ContractExtensionStatus.UNKNOWN,
 * so callers can switch on it without a null check.
 */
package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.TimePeriod;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ContractExtensionDetail extends Model
{
    @SerializedName("actualContractEndDate")
    private Date actualContractEndDate;

    @SerializedName("actualContractStartDate")
    private Date actualContractStartDate;

    @SerializedName("autoVVLContractEndDate")
    private Date autoVVLContractEndDate;

    @SerializedName("autoVVLContractStartDate")
    private Date autoVVLContractStartDate;

    @SerializedName("currentContractEndDate")
    private Date currentContractEndDate;

    /**
     * Unlike the other contract fields this is a TimePeriod, not a Date. Its getter carries no
     * nullability annotation and returns null when the key was absent.
     */
    @SerializedName("currentContractNoticePeriod")
    private TimePeriod currentContractNoticePeriod;

    @SerializedName("currentContractStartDate")
    private Date currentContractStartDate;

    @SerializedName("currentContractStatus")
    private ContractExtensionStatus currentContractStatus;

    @SerializedName("deactivationDate")
    private Date deactivationDate;

    @SerializedName("earliestPossibleExtensionDate")
    private Date earliestPossibleExtensionDate;

    /**
     * Primitive field, so a response without the eligible key reads as false.
     */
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

    @SerializedName("startAutomaticContractExtension")
    private Date startAutomaticContractExtension;

    @Nullable
    public Date getCurrentContractEndDate()
    {
        return currentContractEndDate;
    }

    public TimePeriod getCurrentContractNoticePeriod()
    {
        return currentContractNoticePeriod;
    }

    @Nullable
    public Date getCurrentContractStartDate()
    {
        return currentContractStartDate;
    }

    @NonNull
    public ContractExtensionStatus getCurrentContractStatus()
    {
        // For example, a response without currentContractStatus yields UNKNOWN here rather than
        // null.
        return (currentContractStatus != null) ? currentContractStatus : ContractExtensionStatus.UNKNOWN;
    }

    @Nullable
    public Date getDeactivationDate()
    {
        return deactivationDate;
    }

    @Nullable
    public Date getEarliestPossibleExtensionDate()
    {
        return earliestPossibleExtensionDate;
    }

    @Nullable
    public Date getLatestCancellationDate()
    {
        return (latestCancellationDate != null) ? latestCancellationDate : null;
    }

    public boolean isEligible()
    {
        return eligible;
    }
}
