/*
 * Single identifier entry of a banner, read from the "id" key.
 */
package banner2;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class BannerIdentifier extends Model {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

}
