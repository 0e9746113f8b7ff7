/*
 * Gson-mapped description of one shop: its id, name, contact data, location, opening info and
 * skills. Nested parts may be null, and the two shop-type checks read flags from the skills part
 * and fall back to false when it is absent.
 */
package quadalia.myo2.app_datamodels.shopFinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class Shop extends Model {

    @SerializedName("contact")
    private ShopContact contact;

    @SerializedName("location")
    private ShopLocation location;

    @SerializedName("name")
    private String name;

    @SerializedName("openingInfo")
    private OpeningInfo openingInfo;

    @SerializedName("shopId")
    private String shopId;

    @SerializedName("skills")
    private ShopSkills skills;

    public Shop() {
    }

    @Nullable
    public ShopContact getContact() {
        return contact;
    }

    @Nullable
    public ShopLocation getLocation() {
        return location;
    }

    /**
     * Annotated non-null. The raw name passes through StringUtils.nullToEmpty.
     */
    @NonNull
    public String getName() {
        return StringUtils.nullToEmpty(name);
    }

    @Nullable
    public OpeningInfo getOpeningInfo() {
        return openingInfo;
    }

    @Nullable
    public String getShopId() {
        return shopId;
    }

    @Nullable
    public ShopSkills getSkills() {
        return skills;
    }

    /**
     * Returns false when skills is null; otherwise returns the business flag from ShopSkills.
     */
    public boolean isBuisnessShop() {
        return skills != null && skills.isBusiness();
    }

    /**
     * Returns false when no skills were parsed; otherwise returns the premium flag.
     */
    public boolean isPremiumShop() {
        return skills != null && skills.isPremium();
    }
}
