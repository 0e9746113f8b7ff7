/*
 * One bar's worth of bill data: a date, an amount held as a Float, an optional cycle index and a
 * latest flag. Items from the same month are combined with merge.
 */
package quadalia.myo2.billing;

import app.support.NumberFormats;

import date.CalendarDate;

import java.util.Date;

public class BillCycleItem {

    public final Date date;
    public Float amount;
    public boolean latest;
    public Integer cycleIndex; // used when no date is available

    /**
     * The Double is unboxed with floatValue, so a null amount throws here.
     */
    public BillCycleItem ( Date date, Double amount ) {
        this.date = date;
        this.amount = amount.floatValue();
    }

    public void merge ( BillCycleItem other ) {
        if ( other != null ) {
            if ( amount != null ) {
                // other.getAmount() yields 0 when the other amount is null. The latest flag
                // carries over, so a merged item stays latest if either part was.
                this.amount = this.amount + other.getAmount();
            }

            if ( other.isLatest() ) {
                markLatest();
            }
        }
    }

    public Date getDate (){
        return date;
    }

    /**
     * Without a date, cycleIndex is used, and then 0. getMonthValue has no year, so the same month
     * in different years gives the same index.
     */
    public int getMonthIndex () {
        if ( date != null ) {
            return new CalendarDate(date).getMonthValue();
        } else if ( cycleIndex != null ) {
            return cycleIndex;
        }

        return 0; // fallback
    }

    public Float getAmount () {
        if ( amount != null ) {
            return amount;
        }

        return 0F;
    }

    /**
     * Returns an empty string rather than a formatted zero when amount is null.
     */
    public String formatAmount () {
        if ( amount != null )
            return NumberFormats.TWO_DECIMAL_FORMAT.format(amount) + " €";

        return "";
    }

    public boolean isCredit () {
        return amount != null && amount < 0F;
    }

    public void markLatest () {
        latest = true;
    }

    public boolean isLatest () {
        return latest;
    }
}
