/*
 * Holds a deserialized billing plan, a list of charges plus price totals, and turns them into
 * display strings, counts and dates. A missing price shows as a formatted zero amount with a euro
 * sign. Charge-based answers either filter the charges by their open state or sort the stored
 * charge list by due date. The two sorting methods reorder the same list in opposite directions,
 * so the list's order after a call depends on which of them ran last.
 */
package quadalia.myo2.app_datamodels.billingplan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_utils.DecimalFormats;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class Billingplan
        extends Model {

    @SerializedName("charges")
    private List<ChargesEntry> charges;

    @SerializedName("dunningStrategie")
    private String dunningStrategie;

    @SerializedName("amountChargedUntilToday")
    private Price amountChargedUntilToday;
    @SerializedName("openBalance")
    private Price openBalance;

    @SerializedName("overDueAmount")
    private Price overDueAmount;

    @SerializedName("totalAmount")
    private Price totalAmount;

    /**
     * Builds a new list on each call, so sorting the result leaves the charges field untouched; a
     * missing charge list yields an empty list.
     */
    @NonNull
    private List<ChargesEntry> getOpenCharges() {
        List<ChargesEntry> openCharges = new ArrayList<>();
        if (charges == null) {
            return openCharges;
        }
        for (ChargesEntry charge : charges) {
            if (charge.isOpen()) {
                openCharges.add(charge);
            }
        }
        return openCharges;
    }

    @NonNull
    public static String getPriceForDisplayWithZero() {
        // Static, so it needs no instance; each price getter below returns it when its price is
        // missing.
        return DecimalFormats.DECIMAL_FORMAT_TWO_INTEGERS_EXACTLY_TWO_DECIMAL_DIGITS.format(0) + " \u20ac";
    }

    @NonNull
    public String getAmountChargedUntilTodayForDisplay() {
        if (amountChargedUntilToday != null) {
            return amountChargedUntilToday.getPriceForDisplay();
        } else {
            return getPriceForDisplayWithZero();
        }
    }

    @NonNull
    public List<ChargesEntry> getChargesSortedByDateAsc() {
        if (charges != null) {
            // Sorts the field in place and returns it, not a copy; every charge needs a non-null
            // due date, or compareTo throws.
            Collections.sort(charges, new Comparator<ChargesEntry>() {
                @Override
                public int compare(ChargesEntry chargesEntry, ChargesEntry t1) {
                    return chargesEntry.getDueDate().compareTo(t1.getDueDate());
                }
            });
            return charges;
        } else {
            return Collections.emptyList();
        }
    }

    @Nullable
    public Date getEndDate() {
        if (charges != null && !charges.isEmpty()) {
            // Sorts the stored list newest first, so the first element has the latest due date,
            // e.g. due days 5, 20, 12 give 20; the field stays in descending order afterwards.
            Collections.sort(charges, new Comparator<ChargesEntry>() {
                @Override
                public int compare(ChargesEntry chargesEntry, ChargesEntry t1) {
                    return t1.getDueDate().compareTo(chargesEntry.getDueDate());
                }
            });
            return charges.get(0).getDueDate();
        } else {
            return null;
        }
    }

    @NonNull
    public String getMonthlyFeeForDisplay() {
        List<ChargesEntry> openCharges = getOpenCharges();
        // The earliest-due open charge counts as the monthly fee, e.g. open charges due on days 20
        // and 5 give the amount of the day-5 charge; with no open charge the zero placeholder is
        // returned.
        Collections.sort(openCharges, new Comparator<ChargesEntry>() {
            @Override
            public int compare(ChargesEntry chargesEntry,
                               ChargesEntry t1) {
                return chargesEntry.getDueDate().compareTo(t1.getDueDate());
            }
        });

        if (!openCharges.isEmpty()) {
            return openCharges.get(0).getAmountForDisplay();
        } else {
            return getPriceForDisplayWithZero();
        }
    }

    @NonNull
    public String getOpenBalanceForDisplay() {
        if (openBalance != null) {
            return openBalance.getPriceForDisplay();
        } else {
            return getPriceForDisplayWithZero();
        }
    }

    public int getRemainingMonths() {
        // Each open charge counts as one remaining month.
        return getOpenCharges().size();
    }

    @NonNull
    public String getTotalAmountForDisplay() {
        if (totalAmount != null) {
            return totalAmount.getPriceForDisplay();
        } else {
            return getPriceForDisplayWithZero();
        }
    }
}
