/*
 * Wraps the invoice list response and derives views over it: active invoices, newest-first
 * ordering, per-year filtering and the set of statement years. Active invoices are those whose
 * isActive holds; they are rebuilt from the stored list on each call, so repeated calls rescan and
 * resort. Sorting puts later statement dates first and undated invoices last. getModelGetterClass
 * links this model to InvoicesGetterRDM, getParentModelClass returns null and getModel returns
 * this instance.
 */
package quadalia.myo2.app_datamodels.billing.invoices;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.RequestModel;
import billing.DebtType;
import quadalia.myo2.app_datamodels.common.Price;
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

import java9.util.Optional;
import java9.util.stream.StreamSupport;

public class Invoices extends RequestModel {

	@SerializedName("accountNextDueDate")
	private Date accountNextDueDate;
	@SerializedName("accountNextStatementDate")
	private Date accountNextStatementDate;
	/**
	 * Raw string that getDunningState maps through DebtType.fromValue and that hasDunningState
	 * checks for emptiness.
	 */
	@SerializedName("dunningStrategie")
	private String dunningStrategie;
	@SerializedName("overDueAmount")
	private Price overDueAmount;
	@SerializedName("sumBalanceDue")
	private Price sumBalanceDue;
	@SerializedName("invoiceDataModels")
	private List<Invoice> invoiceDataModels;

	/**
	 * Builds a new list on every call, keeping the stored order of the invoices that pass
	 * isActive.
	 */
	@NonNull
	private List<Invoice> getActiveInvoices() {
		List<Invoice> result = new ArrayList<>();

		for (Invoice invoice : getInvoiceDataModels()) {

			if (invoice.isActive()) {

				result.add(invoice);
			}
		}

		return result;
	}

	/**
	 * Sorts the given list in place and returns that same instance, so passing
	 * getInvoiceDataModels() reorders the stored invoiceDataModels; a null argument yields an
	 * empty list.
	 */
	@NonNull
	private List<Invoice> getInvoicesSortedByDate(List<Invoice> list) {

		if (list != null) {

			// sort by statement date, newest first
			Collections.sort(list, (o1, o2) -> {

				// Invoices without a statement date are placed after the dated ones.
				boolean hasDate1 = (o1 != null) && (o1.getStatementDate() != null);
				boolean hasDate2 = (o2 != null) && (o2.getStatementDate() != null);
				// Both dated: the reversed compareTo puts the later date first, so March, January
				// and an undated invoice sort as March, January, undated.
				if (hasDate1 && hasDate2) {

					return o2.getStatementDate().compareTo(o1.getStatementDate());
				}
				// Negative when only o1 is dated, so it comes first; two undated invoices compare
				// equal and keep their relative order because Collections.sort is stable.
				return Boolean.compare(hasDate2, hasDate1);
			});

			return list;
		}

		return Collections.emptyList();
	}

	@Nullable
	public Date getAccountNextDueDate() {

		return accountNextDueDate;
	}

	public Date getAccountNextStatementDate() {

		return accountNextStatementDate;
	}

	@NonNull
	public List<Invoice> getActiveInvoicesSortedByDate() {

		return getInvoicesSortedByDate(getActiveInvoices());
	}

	/**
	 * The reversed TreeSet keeps years in descending order and drops duplicates, so years Y, Y+1,
	 * Y give [Y+1, Y]; a zero year, meaning none was set, is skipped.
	 */
	@NonNull
	public Set<Integer> getAllYears() {
		Set<Integer> result = new TreeSet<>((s1, s2) -> s2.compareTo(s1));
		// Iterating the sorted list also reorders the stored invoice list in place.
		for (Invoice invoice : getInvoicesSortedByDate(getInvoiceDataModels())) {
			if (invoice.getStatementYear() > 0) {
				result.add(invoice.getStatementYear());
			}
		}
		return result;
	}

	@NonNull
	public DebtType getDunningState() {

		return DebtType.fromValue(dunningStrategie);
	}

	/**
	 * Gives the year's position in the descending getAllYears set, so Y in [Y+1, Y] gives 1; an
	 * absent year also returns 0, the same as the first position.
	 */
	public int getIndexForYear(int year) {
		int offset = 0;
		for (Integer yearForPicker : getAllYears()) {
			if (yearForPicker.equals(year)) {
				return offset;
			} else {
				offset = offset + 1;
			}
		}
		return 0;
	}

	@NonNull
	public List<Invoice> getInvoiceDataModels() {

		return invoiceDataModels != null ? invoiceDataModels : Collections.emptyList();
	}

	/**
	 * Returns newest-first matches, including invoices that are not active.
	 */
	@NonNull
	public List<Invoice> getInvoicesForYear(int yearForPicker) {
		List<Invoice> result = new ArrayList<>();
		for (Invoice invoiceForSelectedYear : getInvoicesSortedByDate(getInvoiceDataModels())) {
			if (invoiceForSelectedYear.getStatementYear().equals(yearForPicker)) {
				result.add(invoiceForSelectedYear);
			}
		}
		return result;
	}

	/**
	 * Null when there is no active invoice; an undated active invoice is returned only if every
	 * active one is undated.
	 */
	@Nullable
	public Invoice getLatestInvoice() {

		List<Invoice> activeInvoices = getActiveInvoicesSortedByDate();

		return !activeInvoices.isEmpty() ? activeInvoices.get(0) : null;
	}

	/**
	 * Returns 0 when no invoice has a positive year; otherwise the maximum, which is also the
	 * set's first element.
	 */
	public int getLatestYear() {
		return !getAllYears().isEmpty() ? Collections.max(getAllYears()) : 0;
	}

	@Override
	public Class<? extends BaseRDMGetter> getModelGetterClass() {
		return InvoicesGetterRDM.class;
	}

	public int getNumberOfActiveInvoices() {

		return getActiveInvoices().size();
	}

	/**
	 * Gives the second-newest active invoice, or an empty Optional when fewer than two are active.
	 */
	@NonNull
	public Optional<Invoice> getPreviousInvoice() {

		return StreamSupport.stream(getActiveInvoicesSortedByDate()).skip(1).findFirst();
	}

	public boolean hasActiveInvoices() {

		return ! getActiveInvoices().isEmpty();
	}

	public boolean hasDunningState() {

		return StringUtils.isNotEmpty(dunningStrategie);
	}

	public boolean hasInvoice() {

		return ! getInvoiceDataModels().isEmpty();
	}

	/**
	 * True if any of the newest min(months, active count) active invoices has a positive total;
	 * months 3 with two active invoices checks both, and months 0 gives false.
	 */
	public boolean hasInvoiceTotals(int months) {

		boolean result = false;
		List<Invoice> invoices = getActiveInvoicesSortedByDate();
		// Taking the minimum keeps subList within bounds when there are fewer active invoices than
		// months.
		int invoicesNo = Math.min(months, getNumberOfActiveInvoices());

		for (Invoice invoice : invoices.subList(0, invoicesNo)) {

			if (invoice.getTotalSum() > 0D) {

				result = true;
			}
		}

		return result;
	}

	public boolean hasMoreThanOneActiveInvoice() {
		return getActiveInvoices().size() > 1;
	}

	/**
	 * Each getLatestInvoice call rebuilds and resorts the active list, so this does that work
	 * twice.
	 */
	public boolean isLatestInvoiceItemisedReportOnly() {
		return getLatestInvoice() != null ? getLatestInvoice().hasItemisedReportOnly() : false;
	}

	@Override
	public Class<? extends RequestModel> getParentModelClass() {

		return null;
	}

	@Override
	public RequestModel getModel(Class<? extends RequestModel> inTypeClass) {

		return this;
	}
}
