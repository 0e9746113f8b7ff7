/*
 * Carries the logistics order id of an order, read from JSON under frontendLogisticsOrderId; the
 * id is null when absent.
 */
package quadalia.myo2.app_datamodels.activationorder;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class OrderLogisticsInfo extends Model {

    @Nullable
    @SerializedName("frontendLogisticsOrderId")
    private String frontendLogisticsOrderId;

    @Nullable
    public String getFrontendLogisticsOrderId() {
        return frontendLogisticsOrderId;
    }

}
