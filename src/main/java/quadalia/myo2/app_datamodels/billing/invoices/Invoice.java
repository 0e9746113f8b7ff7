/*
 * Models one invoice read through Gson field names, turning its Price amounts into display strings
 * and reporting which document types it carries. Each display getter formats an amount with the
 * shared DecimalFormats pattern and appends the euro sign for EUR or the raw currency code
 * otherwise. The document lookups scan the documents list for BILL_PDF or EVN_PDF entries, and
 * isActive combines them with the invoice type. Date getters may return null, while strings, the
 * enum and numbers fall back to "", UNKNOWN or zero.
 */
package quadalia.myo2.app_datamodels.billing.invoices;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.billing.BillDocPartEntry;
import billing.BillDocType;
import billing.ConnectivityMode;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_utils.DecimalFormats;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Invoice extends Model {

	@SerializedName("balanceDue")
	private Price balanceDue;
	@SerializedName("billCycleEndDate")
	private Date billCycleEndDate;
	@SerializedName("billCycleFromDate")
	private Date billCycleFromDate;
	@SerializedName("closedDate")
	private String closedDate;
	@SerializedName("inDelivery")
	private boolean inDelivery;
	@SerializedName("invoiceDueDate")
	private Date invoiceDueDate;
	@SerializedName("invoiceNumber")
	private String invoiceNumber;
	@SerializedName("invoiceTotal")
	private Price invoiceTotal;
	@SerializedName("invoiceType")
	private ConnectivityMode invoiceType;
	@SerializedName("newCharges")
	private Price newCharges;
	@SerializedName("statementDate")
	private Date statementDate;
	@SerializedName("statementYear")
	private Integer statementYear;
	@SerializedName("documents")
	private List<BillDocPartEntry> documents;

	/**
	 * Returns "" when balanceDue is null; a "USD" amount gets "USD" appended straight after the
	 * digits, with no space.
	 */
	@NonNull
	public String getBalanceDueForDisplay() {
		String result = "";
		if (null != balanceDue) {

			result = DecimalFormats.DECIMAL_FORMAT_EXACTLY_TWO_DECIMAL_DIGITS.format(balanceDue.getAmount());

			// A null or empty currency leaves only the formatted number.
			if (StringUtils.isNotEmpty(balanceDue.getCurrency())) {

				// The comparison is case-sensitive, so "eur" is appended verbatim instead of
				// becoming the euro sign.
				if (balanceDue.getCurrency().equals("EUR")) {

					result = result + "\u20ac";

				} else {

					result = result + balanceDue.getCurrency();

				}
			}
		}
		return result;
	}

	@Nullable
	public Date getBillCycleEndDate() {
		return billCycleEndDate;
	}

	@Nullable
	public Date getBillCycleFromDate() {
		return billCycleFromDate;
	}

	/**
	 * Returns the ID of the first BILL_PDF entry in list order, or "" for a null list or no match;
	 * a match with an empty ID also gives "", so use hasBillReport to tell the cases apart.
	 */
	@NonNull
	public String getDocIdForBill() {
		if (null != documents) {
			for (BillDocPartEntry doc : documents) {
				if (doc.getBillDocType() == BillDocType.BILL_PDF) {
					return doc.getBillDocID();
				}
			}
		}
		return "";
	}

	/**
	 * Same lookup as getDocIdForBill, but for the first EVN_PDF entry.
	 */
	@NonNull
	public String getDocIdForItemised() {
		if (null != documents) {
			for (BillDocPartEntry doc : documents) {
				if (doc.getBillDocType() == BillDocType.EVN_PDF) {
					return doc.getBillDocID();
				}
			}
		}
		return "";
	}

	@Nullable
	public Date getInvoiceDueDate() {
		return invoiceDueDate;
	}

	@NonNull
	public String getInvoiceNumber() {
		return StringUtils.isNotEmpty(invoiceNumber) ? invoiceNumber : "";
	}

	@NonNull
	public ConnectivityMode getInvoiceType() {
		return invoiceType != null ? invoiceType : ConnectivityMode.UNKNOWN;
	}

	@NonNull
	public String getNewChargesForDisplay() {
		String result = "";
		if (null != newCharges) {

			result = DecimalFormats.DECIMAL_FORMAT_EXACTLY_TWO_DECIMAL_DIGITS.format(newCharges.getAmount());

			if (StringUtils.isNotEmpty(newCharges.getCurrency())) {

				if (newCharges.getCurrency().equals("EUR")) {

					result = result + "\u20ac";

				} else {

					result = result + newCharges.getCurrency();
				}
			}
		}
		return result;
	}

	/**
	 * Falls back to statementDate when billCycleEndDate is null, and is still null when both are
	 * missing.
	 */
	@Nullable
	public Date getSettlementPeriodEnddate() {
		return getBillCycleEndDate() == null ? getStatementDate() : getBillCycleEndDate();
	}

	@Nullable
	public Date getStatementDate() {
		return statementDate;
	}

	/**
	 * A missing year reads as 0, which Invoices.getAllYears filters out and getInvoicesForYear(0)
	 * would match.
	 */
	public Integer getStatementYear() {
		return statementYear != null ? statementYear : 0;
	}

	/**
	 * A null total reads as 0, so a missing and a zero total look alike to callers such as
	 * Invoices.hasInvoiceTotals.
	 */
	public double getTotalSum() {
		return invoiceTotal != null ? invoiceTotal.getAmount() : 0D;
	}

	@NonNull
	public String getTotalSumForDisplay() {
		String result = "";
		if (null != invoiceTotal) {

			result = DecimalFormats.DECIMAL_FORMAT_EXACTLY_TWO_DECIMAL_DIGITS.format(invoiceTotal.getAmount());

			if (StringUtils.isNotEmpty(invoiceTotal.getCurrency())) {

				if (invoiceTotal.getCurrency().equals("EUR")) {

					result = result + "\u20ac";

				} else {

					result = result + invoiceTotal.getCurrency();

				}
			}
		}
		return result;
	}

	/**
	 * Only a strictly positive amount counts, so zero or a credit gives false.
	 */
	public boolean hasBalanceDue() {
		return null != balanceDue && balanceDue.getAmount() > 0;
	}

	public boolean hasBillReport() {
		if (null != documents) {
			for (BillDocPartEntry doc : documents) {
				if (doc.getBillDocType() == BillDocType.BILL_PDF) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean hasItemisedReport() {
		if (null != documents) {
			for (BillDocPartEntry doc : documents) {
				if (doc.getBillDocType() == BillDocType.EVN_PDF) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True when an EVN_PDF entry exists but no BILL_PDF entry does.
	 */
	public boolean hasItemisedReportOnly() {
		return hasItemisedReport() && !hasBillReport();
	}

	/**
	 * Uses >= 0, unlike hasBalanceDue, so a zero amount counts as having new charges and only a
	 * negative or missing one gives false.
	 */
	public boolean hasNewCharges() {
		return null != newCharges && newCharges.getAmount() >= 0;
	}

	/**
	 * Invoices filters on this for every active-invoice view, so changing it changes
	 * getLatestInvoice, the active counts and hasInvoiceTotals.
	 */
	public boolean isActive() {
		//active means: type not UNKNOWN AND at least a bill or itemised document exists
		return getInvoiceType() != ConnectivityMode.UNKNOWN && (hasBillReport() || hasItemisedReport());
	}

	/**
	 * A null total gives false; only an amount strictly below zero is negative.
	 */
	public boolean isNegative() {
		return null != invoiceTotal && invoiceTotal.getAmount() < 0;
	}
}
