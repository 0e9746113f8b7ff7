/*
 * One SIM card in an order body, sent as an object holding only its iccid.
 */
package quadalia.myo2.app_datamodels.contract.orderSIM;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class SimCardOrderItem extends Model {
    public SimCardOrderItem(String iccid) {
        this.iccid = iccid;
    }

    @SerializedName(value = "iccid")
    private String iccid;
}
