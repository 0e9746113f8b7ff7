/*
 * Holds one billing invoice as read by Gson from the serialized names on its fields, and turns
 * that raw data into display text and yes/no checks. Several getters replace nulls with defaults
 * such as empty strings, zero or ConnectivityMode.UNKNOWN. The documents list drives the report
 * checks and document id lookups, and isActive combines those checks with the invoice type. Two
 * date methods fall back from the bill cycle end date to the statement date.
 */
package app.invoice;

import app.subscription.model.Price;

import billing.BillDocType;
import billing.BillDocument;
import billing.ConnectivityMode;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;

import app.support.NumberFormats;

import model.Model;

public class Invoice extends Model {

    @SerializedName("balanceDue")
    private Price balanceDue;

    @SerializedName("billCycleEndDate")
    private Date billCycleEndDate;

    @SerializedName("billCycleFromDate")
    private Date billCycleFromDate;

    @SerializedName("closedDate")
    private String closedDate;

    @SerializedName("documents")
    private List<BillDocument> documents;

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

    public Date getBillCycleEndDate() {
        return billCycleEndDate;
    }

    public Date getBillCycleFromDate() {
        return billCycleFromDate;
    }

    /**
     * Returns the id of the first BILL_PDF document in list order, or an empty string when
     * documents is null or holds none of that type.
     */
    public String getDocIdForBill() {
        String billDocId = "";
        if (documents != null) {
            for (final BillDocument billDocument : documents) {
                if (billDocument.getBillDocType() == BillDocType.BILL_PDF) {
                    billDocId = billDocument.getBillDocID();
                    break;
                }
            }

        }
        return billDocId;
    }

    /**
     * Same lookup as getDocIdForBill but for the first EVN_PDF document; empty string when none is
     * found.
     */
    public String getDocIdForItemised() {
        String billDocId = "";
        if (documents != null) {
            for (final BillDocument billDocument : documents) {
                if (billDocument.getBillDocType() == BillDocType.EVN_PDF) {
                    billDocId = billDocument.getBillDocID();
                    break;
                }
            }

        }
        return billDocId;
    }

    public List<BillDocument> getDocuments() {
        return documents;
    }

    public Date getInvoiceDueDate() {
        return invoiceDueDate;
    }

    public String getInvoiceNumber() {
        return StringUtils.isNotEmpty(invoiceNumber) ? invoiceNumber : "";
    }

    public ConnectivityMode getInvoiceType() {
        // A missing type maps to UNKNOWN, which isActive treats as inactive.
        return invoiceType != null ? invoiceType : ConnectivityMode.UNKNOWN;
    }

    public String getNewChargesForDisplay() {
        String amountText = "";
        if (newCharges != null) {
            // The amount is formatted first, then the currency is appended with no space: EUR
            // becomes the euro sign and any other code, such as USD, is appended as given. A null
            // Price yields an empty string.
            amountText = NumberFormats.TWO_DECIMAL_FORMAT.format(newCharges.getAmount());
            if (StringUtils.isNotEmpty(newCharges.getCurrency())) {
                if (newCharges.getCurrency().equals("EUR")) {
                    amountText += "€";
                } else {
                    amountText += newCharges.getCurrency();
                }
            }
        }
        return amountText;
    }

    public Date getStatementDate() {
        return statementDate;
    }

    public Integer getStatementYear() {
        // A missing year reads as 0, which InvoiceAccount.getAllYears filters out.
        return statementYear != null ? statementYear : 0;
    }


    public double getTotalSum() {
        // A null total counts as 0.0, so it never makes InvoiceAccount.hasInvoiceTotals true.
        return invoiceTotal != null ? invoiceTotal.getAmount() : 0.0;
    }

    public String getTotalSumForDisplay() {
        String amountText = "";
        if (invoiceTotal != null) {
            // Same formatting and suffix rule as getNewChargesForDisplay, applied to the invoice
            // total.
            amountText = NumberFormats.TWO_DECIMAL_FORMAT.format(invoiceTotal.getAmount());
            if (StringUtils.isNotEmpty(invoiceTotal.getCurrency())) {
                if (invoiceTotal.getCurrency().equals("EUR")) {
                    amountText += "€";
                } else {
                    amountText += invoiceTotal.getCurrency();
                }
            }
        }
        return amountText;
    }

    public boolean hasBalanceDue() {
        // Strictly positive: a zero balance due counts as none.
        return balanceDue != null && balanceDue.getAmount() > 0.0;
    }

    public boolean hasBillReport() {
        boolean hasBillReport = false;
        if (documents != null) {
            for (final BillDocument billDocument : documents) {
                if (billDocument.getBillDocType() == BillDocType.BILL_PDF) {
                    hasBillReport = true;
                    break;
                }
            }
        }
        return hasBillReport;
    }

    public boolean hasItemisedReport() {
        boolean hasItemisedReport = false;
        if (documents != null) {
            for (final BillDocument billDocument : documents) {
                if (billDocument.getBillDocType() == BillDocType.EVN_PDF) {
                    hasItemisedReport = true;
                    break;
                }
            }
        }
        return hasItemisedReport;
    }

    public boolean hasItemisedReportOnly() {
        return hasItemisedReport() && !hasBillReport();
    }

    public boolean hasNewCharges() {
        // Unlike hasBalanceDue, a zero amount passes here; only a null Price or a negative amount
        // returns false.
        return newCharges != null && newCharges.getAmount() >= 0.0;
    }

    public boolean isActive() {
        // Active needs a known connectivity type and at least one bill or itemised PDF document.
        return getInvoiceType() != ConnectivityMode.UNKNOWN && (hasBillReport() || hasItemisedReport());
    }

    /**
     * returns true, if an invoice is older than 6 months.
     */
    public boolean isInvoiceOlderThanSixMonth() {
        Date endDate;
        // Prefers the bill cycle end date and falls back to the statement date; with neither, the
        // invoice is never treated as old.
        if (getBillCycleEndDate() != null) {
            endDate = getBillCycleEndDate();
        } else {
            endDate = getStatementDate();
        }
        if (endDate == null) {
            return false;
        }
        // The instant is read in the device's default time zone, so the calendar day compared can
        // shift near midnight.
        ZonedDateTime zonedEndDate = endDate.toInstant().atZone(ZoneId.systemDefault());
        Period sinceLastInvoice = Period.between(
                LocalDate.of(zonedEndDate.getYear(), zonedEndDate.getMonthValue(), zonedEndDate.getDayOfMonth()),
                LocalDate.now());

        // toTotalMonths is years times twelve plus months: a date six months and zero days back
        // gives 6 and returns true, one day short gives 5 and returns false; future dates give
        // negative months.
        return sinceLastInvoice.toTotalMonths() >= 6;

    }

    public boolean isNegative() {
        // Only a total below zero counts; null or zero totals return false.
        return invoiceTotal != null && invoiceTotal.getAmount() < 0.0;
    }

    public Date getSettlementPeriodEnddate() {
        // Same fallback order as isInvoiceOlderThanSixMonth; returns null when both dates are
        // missing.
        if (getBillCycleEndDate() == null) {
            return getStatementDate();
        }
        return getBillCycleEndDate();
    }

    public String getBalanceDueForDisplay() {
        String amountText = "";
        if (balanceDue != null) {
            // Same formatting and suffix rule as the other display methods, applied to the balance
            // due; empty string when it is null.
            amountText = NumberFormats.TWO_DECIMAL_FORMAT.format(balanceDue.getAmount());
            if (StringUtils.isNotEmpty(balanceDue.getCurrency())) {
                if (balanceDue.getCurrency().equals("EUR")) {
                    amountText += "€";
                } else {
                    amountText += balanceDue.getCurrency();
                }
            }
        }
        return amountText;
    }
}
