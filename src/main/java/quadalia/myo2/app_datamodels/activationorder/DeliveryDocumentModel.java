package quadalia.myo2.app_datamodels.activationorder;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * A delivery document of an order: its display name and the URL of its PDF.
 */
public class DeliveryDocumentModel extends Model {

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
