/*
 * Holds one day of a schedule, filled by Gson from its four JSON keys; ClipSettings keeps a list
 * of these. Day and status have no default, while both times start at fixed values.
 */
package quadalia.myo2.app_datamodels.subscription;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class ClipScheduleEntry extends Model {
    @SerializedName("clipEnabledDay")
    private String clipEnabledDay;
    @SerializedName("clipEnabledStatus")
    private String clipEnabledStatus;
    @SerializedName("clipEnabledStartTime")
    private String clipEnabledStartTime = "09:00";
    @SerializedName("clipEnabledEndTime")
    private String clipEnabledEndTime = "17:00";

    public String getClipEnabledDay() {
        return this.clipEnabledDay;
    }

    public String getClipEnabledEndTime() {
        return this.clipEnabledEndTime;
    }

    public String getClipEnabledStartTime() {
        return this.clipEnabledStartTime;
    }

    public String getClipEnabledStatus() {
        return this.clipEnabledStatus;
    }

    public void setClipEnabledDay(String clipEnabledDay) {
        this.clipEnabledDay = clipEnabledDay;
    }

    public void setClipEnabledEndTime(String clipEnabledEndTime) {
        this.clipEnabledEndTime = clipEnabledEndTime;
    }

    public void setClipEnabledStartTime(String clipEnabledStartTime) {
        this.clipEnabledStartTime = clipEnabledStartTime;
    }

    public void setClipEnabledStatus(String clipEnabledStatus) {
        this.clipEnabledStatus = clipEnabledStatus;
    }
}
