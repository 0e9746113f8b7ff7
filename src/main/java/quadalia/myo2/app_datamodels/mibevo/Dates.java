/*
 * Gson-mapped billing-cycle dates and the days left in the current cycle. Each getter may return
 * null when the field was absent from the input.
 */
package quadalia.myo2.app_datamodels.mibevo;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Dates extends Model {

    @SerializedName("currentBillCycleEndDate")
    private Date currentBillCycleEndDate;

    /**
     * Boxed Integer, so an absent value stays null rather than reading as zero.
     */
    @SerializedName("daysLeftInCurrentBillCycle")
    private Integer daysLeftInCurrentBillCycle;

    @SerializedName("paymentDueDate")
    private Date paymentDueDate;

    @SerializedName("statementDate")
    private Date statementDate;


    @Nullable
    public Date getCurrentBillCycleEndDate() {
        return this.currentBillCycleEndDate;
    }

    @Nullable
    public Integer getDaysLeftInCurrentBillCycle() {
        return daysLeftInCurrentBillCycle;
    }

    @Nullable
    public Date getStatementDate() {
        return statementDate;
    }

}
