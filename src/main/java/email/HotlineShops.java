/*
 * Wraps a JSON "shops" list of untyped entries; it starts empty, but setShops can replace it with
 * null.
 */
package email;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import model.Model;

public class HotlineShops extends Model {

    @SerializedName("shops")
    private List<Object> shops = new ArrayList<Object>();

    public List<Object> getShops() {
        return shops;
    }

    public void setShops(List<Object> shops) {
        this.shops = shops;
    }}
