/*
 * Gson-mapped model for one salutation period: a salutation text plus start and end times, all
 * kept as raw strings and returned as stored, possibly null.
 */
package app.model.tariff;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class SalutationPeriod extends Model {

    @SerializedName("endTime")
    private String endTime;
    @SerializedName("salutationText")
    private String salutationText;
    @SerializedName("startTime")
    private String startTime;

    public String getEndTime() {
        return this.endTime;
    }

    public String getSalutationText() {
        return this.salutationText;
    }

    public String getStartTime() {
        return this.startTime;
    }
}
