/*
 * Holds an invoice deserialized by Gson, with its charges, and derives display values from them.
 * Each price field falls back to a formatted zero when it is absent. Open charges, as decided by
 * Charge.isOpen, drive the remaining month count and the monthly fee. The two sorting methods
 * reorder the stored charges list in place, so that list keeps whichever order was used last.
 */
package app.billing;

import model.Model;

import app.subscription.model.Price;
import app.support.NumberFormats;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Invoice extends Model {

    @SerializedName("amountChargedUntilToday") private Price amountChargedUntilToday;
    @SerializedName("charges") private List<Charge> charges;
    @SerializedName("openBalance") private Price openBalance;
    @SerializedName("totalAmount") private Price totalAmount;
    @SerializedName("dunningStrategie") private String dunningStrategie;
    @SerializedName("overDueAmount") private Price overDueAmount;

    public static String getPriceForDisplayWithZero() {
        // Uses the shared postpaid number format for zero, not the pattern that Charge uses.
        return NumberFormats.POSTPAID_SIM_NUMBER_FORMAT.format(0L) + " €";
    }

    public String getAmountChargedUntilTodayForDisplay() {
        if(this.amountChargedUntilToday != null)
            return this.amountChargedUntilToday.getPriceForDisplay();
        return Invoice.getPriceForDisplayWithZero();
    }

    private List<Charge> getOpenCharges() {
        List<Charge> openCharges = new ArrayList<>();
        if (charges != null) {
            for (Charge charge : charges) {
                if (charge.isOpen())
                    openCharges.add(charge);
            }
        }
        return openCharges;
    }

    public List<Charge> getChargesSortedByDateAsc() {
        // Sorts the deserialized list itself and returns it, not a copy. A charge with a null due
        // date makes the comparator throw.
        if (charges != null)
            Collections.sort(charges, (a, b) -> a.getDueDate().compareTo(b.getDueDate()));
        else
            return Collections.emptyList();
        return charges;
    }

    public Date getEndDate() {
        if (charges == null || charges.isEmpty())
            return null;

        // Sorts newest first so that index 0 holds the latest due date. This also leaves the
        // stored charges in descending order for any later caller.
        Collections.sort(charges, (a, b) -> b.getDueDate().compareTo(a.getDueDate()));
        Date date = charges.get(0).getDueDate();
        return date;
    }

    public String getMonthlyFeeForDisplay() {
        // Works on a fresh list of open charges, so this sort leaves the stored list's order
        // untouched.
        List<Charge> charges = getOpenCharges();
        Collections.sort(charges,(a, b) -> a.getDueDate().compareTo(b.getDueDate()));
        if (charges.isEmpty())
            return getPriceForDisplayWithZero();
        // A first open charge named "Anzahlung" is passed over and the next open charge is shown
        // instead, or zero if there is no next open charge.
        if (charges.get(0).getNameForDisplay().equals("Anzahlung"))
            return charges.size() > 1 ? charges.get(1).getAmountForDisplay() : getPriceForDisplayWithZero();
        return charges.get(0).getAmountForDisplay();
    }

    public String getOpenBalanceForDisplay() {
        if(this.openBalance != null)
            return this.openBalance.getPriceForDisplay();
        return Invoice.getPriceForDisplayWithZero();
    }

    /**
     * Counts the open charges; for example, three open among five charges gives 3.
     */
    public int getRemainingMonths() {
        return this.getOpenCharges().size();
    }

    public String getTotalAmountForDisplay() {
        if(this.totalAmount != null)
            return this.totalAmount.getPriceForDisplay();
        return Invoice.getPriceForDisplayWithZero();
    }
}
