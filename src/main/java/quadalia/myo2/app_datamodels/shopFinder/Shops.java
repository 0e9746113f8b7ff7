/*
 * Gson-mapped list of shops under the key shops, which starts as an empty list; each method also
 * handles a null list.
 */
package quadalia.myo2.app_datamodels.shopFinder;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Shops extends Model {

    @SerializedName("shops")
    private List<Shop> shops = new ArrayList<>();

    public Shops() {
    }

    public void addShop(Shop shop) {
        // When the list is null, the shop is dropped without notice.
        if (shops != null) {
            shops.add(shop);
        }
    }

    @NonNull
    public List<Shop> getShops() {
        // Returns the stored list itself when present, so changes made through it affect this
        // object; when the list is null, returns a new empty list that is not stored.
        return shops == null ? new ArrayList<>() : shops;
    }

    public boolean isEmpty() {
        return shops == null || shops.isEmpty();
    }

    public boolean isNotEmpty() {
        return shops != null && !shops.isEmpty();
    }
}
