/*
 * A porting provider as read from JSON. Equality and hashing depend on the name alone; id, short
 * code and the top-provider flag play no part in them.
 */
package porting.model;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class Provider2 extends Model {

    /*
        "id": "string",
        "name": "string",
        "shortCode": "string",
        "topProvider": true
     */

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("shortCode")
    private String shortCode;

    @SerializedName("topProvider")
    private boolean topProvider;

    /**
     * Leaves every field unset; PortingDetails.getProvider returns one of these when no provider
     * was set.
     */
    public Provider2() {
    }

    public Provider2(String name, boolean topProvider) {
        this.name = name;
        this.topProvider = topProvider;
    }

    public boolean compare(Provider2 otherProvider) {

        // Compares getName() results rather than the raw fields; a null argument gives false.
        return otherProvider != null && StringUtils.equalsNullSafe(getName(), otherProvider.getName());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Provider2 && compare((Provider2) o);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return StringUtils.nullToEmpty(name);
    }

    public String getShortCode() {
        return StringUtils.nullToEmpty(shortCode);
    }

    @Override
    public int hashCode() {
        // Uses the raw name field and gives 0 when it is null.
        return name != null ? name.hashCode() : 0;
    }

    public boolean isNormalProvider() {
        return !isTopProvider();
    }

    public boolean isTopProvider() {
        return topProvider;
    }
}
