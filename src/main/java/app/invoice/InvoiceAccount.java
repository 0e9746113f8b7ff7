/*
 * Wraps an account's invoice list with account-level dates, dunning data and amounts, deriving
 * sorted and filtered views anew on each call. Active invoices, those passing isActive, are sorted
 * newest statement date first, and the latest and previous invoices are read from the front of
 * that order. Statement years are collected into a descending set that backs year lookups and
 * index positions. As a RequestModel it returns itself as its model and names InvoicesGetterRDM as
 * its getter class.
 */
package app.invoice;

import app.subscription.model.Price;

import billing.DebtType;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.invoices.InvoicesGetterRDM;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import java9.util.stream.StreamSupport;
import java9.util.Optional;

import model.RequestModel;

public class InvoiceAccount extends RequestModel {

    @SerializedName("accountNextDueDate")
    private Date accountNextDueDate;

    @SerializedName("accountNextStatementDate")
    private Date accountNextStatementDate;

    @SerializedName("dunningStrategie")
    private String dunningStrategie;

    @SerializedName("invoiceDataModels")
    private List<Invoice> invoiceDataModels;

    @SerializedName("overDueAmount")
    private Price overDueAmount;

    @SerializedName("sumBalanceDue")
    private Price sumBalanceDue;

    /**
     * Filters getInvoiceDataModels, so a null list yields an empty result rather than failing.
     */
    private List<Invoice> getActiveInvoices() {
        List<Invoice> activeInvoices = new ArrayList<>();
        for (final Invoice invoice : getInvoiceDataModels()) {
            if (invoice.isActive()) {
                activeInvoices.add(invoice);
            }
        }
        return activeInvoices;
    }

    private List<Invoice> getInvoicesSortedByDate(final List<Invoice> unsortedInvoiceList) {
        if (unsortedInvoiceList != null) {
            // Sorts a copy so the deserialized list keeps its order; returns an empty list when
            // given null.
            List<Invoice> sortedList = new ArrayList<>(unsortedInvoiceList);
            Collections.sort(sortedList, (invoice1, invoice2) -> {
                Date date1 = invoice1 == null ? null : invoice1.getStatementDate();
                Date date2 = invoice2 == null ? null : invoice2.getStatementDate();
                if (date1 == null || date2 == null) {
                    // Null invoices or null dates sort after dated ones: a null first date returns
                    // 1, a null second date returns -1, both null return 0.
                    return date1 == null ? (date2 == null ? 0 : 1) : -1;
                }
                // Negated comparison puts the newest statement date first.
                return -date1.compareTo(date2);
            });
            return sortedList;
        }

        return Collections.emptyList();
    }

    public Date getAccountNextDueDate() {
        return accountNextDueDate;
    }

    public Date getAccountNextStatementDate() {
        return accountNextStatementDate;
    }

    public List<Invoice> getActiveInvoicesSortedByDate() {
        return getInvoicesSortedByDate(getActiveInvoices());
    }

    public Set<Integer> getAllYears() {
        // The reversed comparator keeps years in descending order and drops duplicates; years of
        // 0, including missing ones, are left out.
        Set<Integer> treeSet = new TreeSet<>((v1, v2) -> -v1.compareTo(v2));
        for (final Invoice allInvoice : getInvoicesSortedByDate(getInvoiceDataModels())) {
            if (allInvoice.getStatementYear() > 0) {
                treeSet.add(allInvoice.getStatementYear());
            }
        }
        return treeSet;
    }

    public DebtType getDunningState() {
        return DebtType.fromValue(dunningStrategie);
    }

    /**
     * returns the index of a year from a descending sorted list
     */
    public int getIndexForYear(int year) {
        int retVal = 0;
        int counter = 0;
        // Position in the descending year set, e.g. years Y, Y-1, Y-2 give index 2 for Y-2; an
        // absent year also returns 0, the same as the newest year.
        for (final Integer statementYear : getAllYears()) {
            if (statementYear.equals(year)) {
                retVal = counter;
                break;
            }
            counter++;
        }
        return retVal;
    }

    public List<Invoice> getInvoiceDataModels() {
        return invoiceDataModels != null ? invoiceDataModels : Collections.emptyList();
    }

    public List<Invoice> getInvoicesForYear(int year) {
        List<Invoice> filteredInvoices = new ArrayList<>();
        for (final Invoice invoice : getInvoicesSortedByDate(getInvoiceDataModels())) {
            // getStatementYear never returns null, so equals is safe; asking for year 0 matches
            // invoices with no year.
            if (invoice.getStatementYear().equals(year)) {
                filteredInvoices.add(invoice);
            }
        }
        return filteredInvoices;
    }

    public Invoice getLatestInvoice() {
        List<Invoice> sortedInvoices = getActiveInvoicesSortedByDate();
        // Null when there is no active invoice.
        return !sortedInvoices.isEmpty() ? sortedInvoices.get(0) : null;
    }

    public int getLatestYear() {
        // Collections.max uses natural ordering, so this is the numerically largest year
        // regardless of the set's reversed comparator; 0 when no invoice has a year.
        return !getAllYears().isEmpty() ? Collections.max(getAllYears()) : 0;
    }

    @Override
    public RequestModel getModel(Class<? extends RequestModel> clazz) {
        return this;
    }

    @Override
    public Class<? extends BaseRDMGetter> getModelGetterClass() {
        return InvoicesGetterRDM.class;
    }

    public int getNumberOfActiveInvoices() {
        return getActiveInvoices().size();
    }

    @Override
    public Class<? extends RequestModel> getParentModelClass() {
        return null;
    }

    public Optional<Invoice> getPreviousInvoice() {
        // Second entry of the newest-first active list; empty when fewer than two active invoices
        // exist.
        return StreamSupport.stream(getActiveInvoicesSortedByDate()).skip(1L).findFirst();
    }

    public boolean hasActiveInvoices() {
        return !getActiveInvoices().isEmpty();
    }

    public boolean hasDunningState() {
        return StringUtils.isNotEmpty(dunningStrategie);
    }

    public boolean hasInvoice() {
        return !getInvoiceDataModels().isEmpty();
    }

    public boolean hasInvoiceTotals(final int numberOfInvoices) {
        List<Invoice> activeInvoices = getActiveInvoicesSortedByDate();
        boolean hasInvoiceTotals = false;
        // Clamps to the active count so subList stays in range; a negative argument still makes
        // subList throw, and 0 checks nothing and returns false.
        int maxCounter = Math.min(numberOfInvoices, getNumberOfActiveInvoices());
        for (final Invoice activeInvoice : activeInvoices.subList(0, maxCounter)) {
            if (activeInvoice.getTotalSum() > 0.0) {
                hasInvoiceTotals = true;
            }
        }
        return hasInvoiceTotals;
    }

    public boolean hasMoreThanOneActiveInvoice() {
        return getActiveInvoices().size() > 1;
    }

    public boolean isLatestInvoiceItemisedReportOnly() {
        // False when there is no active invoice.
        return getLatestInvoice() != null ? getLatestInvoice().hasItemisedReportOnly() : false;
    }
}
