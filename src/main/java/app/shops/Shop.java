/*
 * Gson model of one shop, joining its name, contact, location, opening info, id and skills. Every
 * getter except getName returns the stored value as it is, which may be null. The two shop-type
 * checks guard skills themselves, so callers do not need to null-check it.
 */
package app.shops;

import quadalia.myo2.utils.StringUtils;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class Shop extends Model {

    @SerializedName("name")
    private String name;

    @SerializedName("contact")
    private ShopContact contact;

    @SerializedName("location")
    private ShopLocation location;

    @SerializedName("openingInfo")
    private OpeningInfo openingInfo;

    @SerializedName("shopId")
    private String shopId;

    @SerializedName("skills")
    private ShopSkills skills;

    public ShopContact getContact() {
        return contact;
    }

    public ShopLocation getLocation() {
        return location;
    }

    public String getName() {
        return StringUtils.nullToEmpty(name);
    }

    public OpeningInfo getOpeningInfo() {
        return openingInfo;
    }

    public String getShopId() {
        return shopId;
    }

    public ShopSkills getSkills() {
        return skills;
    }

    /**
     * Short-circuiting keeps isBusiness from running on null skills; a shop without skills counts
     * as neither business nor premium.
     */
    public boolean isBuisnessShop() {
        return skills != null && skills.isBusiness();
    }

    public boolean isPremiumShop() {
        return skills != null && skills.isPremium();
    }
}
