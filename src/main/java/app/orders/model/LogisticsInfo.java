/*
 * Gson-mapped holder for one frontend logistics order id; the getter returns it as stored, which
 * can be null.
 */
package app.orders.model;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class LogisticsInfo extends Model {

    @SerializedName("frontendLogisticsOrderId")
    private String frontendLogisticsOrderId;


    public String getFrontendLogisticsOrderId() {
        return this.frontendLogisticsOrderId;
    }
}
