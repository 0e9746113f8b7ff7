/*
 * Wraps the list of orders read from JSON and reports whether any order in it carries more than
 * two SIM cards.
 */
package quadalia.myo2.app_datamodels.activationorder;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderListModel extends Model {

    @SerializedName("entries")
    private List<OrderModel> entries;

    public List<OrderModel> getEntries() {
        // When no entries were set, a new empty list is built on each call, so items added to it
        // are not kept.
        return entries == null ? new ArrayList<>() : entries;
    }

    public boolean hasMoreThanTwoSimCardOrder() {
        for (final OrderModel entry : getEntries()) {
            if (entry.isMoreThanTwoSimCardOrder()) {
                return true;
            }
        }
        return false;
    }

    public void setEntries(final List<OrderModel> entries) {
        this.entries = entries;
    }
}
