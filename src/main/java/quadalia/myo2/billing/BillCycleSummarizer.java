/*
 * Builds chart items from an invoice list. Only the first maxCount invoices are taken, each dated
 * by its bill cycle end date or else its statement date. The items are sorted by date, and the
 * newest one is marked latest. Neighbouring items that share a month index are then folded into
 * one by summing their amounts.
 */
package quadalia.myo2.billing;

import app.invoice.Invoice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillCycleSummarizer {

    public final List invoices;
    public final int maxCount;

    public BillCycleSummarizer ( List invoices, int maxCount ) {
        this.invoices = invoices;
        this.maxCount = maxCount;
    }

    /**
     * An item with a null date compares equal to every other item.
     */
    public static int compareByDate ( BillCycleItem i1, BillCycleItem i2 ) {
        if ( i1.getDate() != null && i2.getDate() != null ) {
            return i1.getDate().compareTo(i2.getDate());
        }

        return 0;
    }

    public List summarize () {
        final List sorted = new ArrayList();
        // The cut to maxCount is made in list order, before sorting, so it keeps the first entries
        // rather than the newest.
        for ( int i = 0; i < Math.min(maxCount, invoices.size()); i++ ) {
            final Invoice invoice = (Invoice) invoices.get(i);

            if ( invoice.getBillCycleEndDate() != null ) {
                sorted.add(new BillCycleItem(invoice.getBillCycleEndDate(), invoice.getTotalSum()));
            } else {
                sorted.add(new BillCycleItem(invoice.getStatementDate(), invoice.getTotalSum()));
            }
        }

        Collections.sort(sorted, (c1, c2) -> compareByDate((BillCycleItem) c1, (BillCycleItem) c2));

        // The flag is set before merging, so if the newest item joins an earlier item of its
        // month, merge moves the flag onto that earlier item.
        if ( !sorted.isEmpty() ) {
            ((BillCycleItem) sorted.get(sorted.size()-1)).markLatest();
        }

        final List result = new ArrayList();

        for ( final BillCycleItem item : (List<BillCycleItem>) sorted ) {
            final BillCycleItem previousItem;
            if ( !result.isEmpty() ) {
                previousItem = (BillCycleItem) result.get(result.size() - 1);
                // Only the previous result item is compared, which relies on the date order. For
                // example, items dated Jan 5, Jan 28 and Feb 3 give two items, with the January
                // amounts summed.
                if ( item.getMonthIndex() == previousItem.getMonthIndex() ) { // calendar month
                    previousItem.merge(item);
                } else {
                    result.add(item);
                }
            } else {
                result.add(item);
            }
        }

        return result;
    }
}
