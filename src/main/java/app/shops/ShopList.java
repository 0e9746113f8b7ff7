/*
 * Gson wrapper around the shops array. The field can still end up null if the JSON holds null for
 * shops, so every method checks for null before using it.
 */
package app.shops;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShopList extends Model {

    @SerializedName("shops")
    private List<Shop> shops = new ArrayList<>();

    public void addShop(Shop shop) {
        // When the list is null the shop is silently dropped, not stored.
        if (shops != null) {
            shops.add(shop);
        }
    }

    public List<Shop> getShops() {
        // The empty list returned for a null field is new and is not stored, so adding to it does
        // not change this ShopList.
        return shops == null ? new ArrayList<>() : this.shops;
    }

    public boolean isEmpty() {
        return shops == null || shops.isEmpty();
    }

    public boolean isNotEmpty() {
        return shops != null && !shops.isEmpty();
    }
}
