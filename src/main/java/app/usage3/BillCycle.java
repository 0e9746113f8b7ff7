/*
 * Holds billing-cycle dates and the remaining-day count, mapped from JSON by the serialized names
 * shown; the constructor sets all four fields and the getters return the stored values unchanged,
 * so any of them can be null.
 */
package app.usage3;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import model.Model;

public class BillCycle extends Model {

	@SerializedName("paymentDueDate")
	private Date paymentDueDate;
	
	@SerializedName("currentBillCycleEndDate")
	private Date currentBillCycleEndDate;
	
	@SerializedName("daysLeftInCurrentBillCycle")
	private Integer daysLeftInCurrentBillCycle;

	@SerializedName("statementDate")
	private Date statementDate;

	public BillCycle(Date paymentDueDate, Date currentBillCycleEndDate, Integer daysLeftInCurrentBillCycle, Date statementDate) {
		super();
		this.paymentDueDate = paymentDueDate;
		this.currentBillCycleEndDate = currentBillCycleEndDate;
		this.daysLeftInCurrentBillCycle = daysLeftInCurrentBillCycle;
		this.statementDate = statementDate;
	}

	public Date getCurrentBillCycleEndDate() {
		return currentBillCycleEndDate;
	}

	public Integer getDaysLeftInCurrentBillCycle() {
		return daysLeftInCurrentBillCycle;
	}

	public Date getStatementDate() {
		return statementDate;
	}
}
