/*
 * Gson-mapped list of orders, with a null-free accessor and a check for any order with more than
 * two SIM cards.
 */
package app.orders.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import model.Model;

public class OrderEntries extends Model {

    @SerializedName("entries")
    private List<Order> entries;


    public List<Order> getEntries() {
        List<Order> list = this.entries;
        // A null field yields a fresh ArrayList on each call; that list is not stored, so adding
        // to it changes nothing here.
        return list == null ? new ArrayList<>() : list;
    }

    public boolean hasMoreThanTwoSimCardOrder() {
        for (Order order : getEntries()) {
            if (order.isMoreThanTwoSimCardOrder()) {
                return true;
            }
        }
        return false;
    }

    public void setEntries(List<Order> list) {
        this.entries = list;
    }
}
