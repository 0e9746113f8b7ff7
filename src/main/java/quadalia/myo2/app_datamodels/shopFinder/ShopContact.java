/*
 * Gson-mapped contact data of a shop: a postal address as ContactAddress, the facebookLink text,
 * and phone and fax numbers as PhoneNumber objects. Each getter may return null when the JSON
 * lacks that key or holds null there.
 */
package quadalia.myo2.app_datamodels.shopFinder;

import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import quadalia.myo2.app_datamodels.customer.ContactAddress;

import com.google.gson.annotations.SerializedName;

public class ShopContact extends Model {

    @SerializedName("address")
    private ContactAddress address;

    @SerializedName("facebookLink")
    private String facebookLink;

    @SerializedName("fax")
    private PhoneNumber fax;

    @SerializedName("phone")
    private PhoneNumber phone;

    @Nullable
    public ContactAddress getAddress() {
        return address;
    }

    @Nullable
    public String getFacebookLink() {
        return facebookLink;
    }

    @Nullable
    public PhoneNumber getFax() {
        return fax;
    }

    @Nullable
    public PhoneNumber getPhone() {
        return phone;
    }
}
