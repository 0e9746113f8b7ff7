/*
 * Holds call screening settings read by Gson, including a list of ClipScheduleEntry day slots.
 * Most flags are plain booleans that read false when their key is absent. Two statuses arrive as
 * strings and are turned into booleans by comparing them with "ON". The raw string getters and the
 * boolean checks read the same fields, so either can be used, but the boolean checks need the
 * string to be present.
 */
package quadalia.myo2.app_datamodels.subscription;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClipSettings extends Model {
    @SerializedName("clipEnabledDaysTimes")
    private List<ClipScheduleEntry> clipEnabledDaysTimes;
    @SerializedName("clipFeatureStatus")
    private boolean clipFeatureStatus;
    @SerializedName("clipNumScreeningActiveAtSpecificTimes")
    private String clipNumScreeningActiveAtSpecificTimes;
    @SerializedName("clipNumScreeningActiveAtSpecificTimesAdjustDays")
    private boolean clipNumScreeningActiveAtSpecificTimesAdjustDays;
    @SerializedName("clipNumScreeningActiveAtSpecificTimesEveryDay")
    private boolean clipNumScreeningActiveAtSpecificTimesEveryDay;
    @SerializedName("clipNumScreeningEnabledByAdmin")
    private boolean clipNumScreeningEnabledByAdmin;
    @SerializedName("clipNumScreeningStatus")
    private String clipNumScreeningStatus;
    @SerializedName("clipNumber")
    private String clipNumber;

    /**
     * Returns the stored list itself, which is null when the JSON carried no schedule; there is no
     * empty-list fallback here.
     */
    public List<ClipScheduleEntry> getClipEnabledDaysTimes() {
        return this.clipEnabledDaysTimes;
    }

    public String getClipNumScreeningActiveAtSpecificTimes() {
        return this.clipNumScreeningActiveAtSpecificTimes;
    }

    public String getClipNumScreeningStatus() {
        return this.clipNumScreeningStatus;
    }

    public String getClipNumber() {
        return this.clipNumber;
    }

    public boolean isClipFeatureStatus() {
        return this.clipFeatureStatus;
    }

    /**
     * Compares case-insensitively, so "on" or "On" gives true and "OFF" or any other text gives
     * false; a null field makes the call throw NullPointerException.
     */
    public boolean isClipNumScreeningActiveAtSpecificTimes() {
        return getClipNumScreeningActiveAtSpecificTimes().equalsIgnoreCase("ON");
    }

    public boolean isClipNumScreeningActiveAtSpecificTimesAdjustDays() {
        return this.clipNumScreeningActiveAtSpecificTimesAdjustDays;
    }

    public boolean isClipNumScreeningActiveAtSpecificTimesEveryDay() {
        return this.clipNumScreeningActiveAtSpecificTimesEveryDay;
    }

    public boolean isClipNumScreeningEnabledByAdmin() {
        return this.clipNumScreeningEnabledByAdmin;
    }

    /**
     * Follows the same rule as the specific-times check: "ON" in any case gives true, other text
     * gives false, and a null status throws NullPointerException.
     */
    public boolean isClipNumScreeningStatus() {
        return getClipNumScreeningStatus().equalsIgnoreCase("ON");
    }

    /**
     * Stores the given list reference without copying, so later changes to the caller's list show
     * up here.
     */
    public void setClipEnabledDaysTimes(List<ClipScheduleEntry> clipEnabledDaysTimes) {
        this.clipEnabledDaysTimes = clipEnabledDaysTimes;
    }

    public void setClipFeatureStatus(boolean clipFeatureStatus) {
        this.clipFeatureStatus = clipFeatureStatus;
    }

    public void setClipNumScreeningActiveAtSpecificTimes(String clipNumScreeningActiveAtSpecificTimes) {
        this.clipNumScreeningActiveAtSpecificTimes = clipNumScreeningActiveAtSpecificTimes;
    }

    public void setClipNumScreeningActiveAtSpecificTimesAdjustDays(boolean clipNumScreeningActiveAtSpecificTimesAdjustDays) {
        this.clipNumScreeningActiveAtSpecificTimesAdjustDays = clipNumScreeningActiveAtSpecificTimesAdjustDays;
    }

    public void setClipNumScreeningActiveAtSpecificTimesEveryDay(boolean clipNumScreeningActiveAtSpecificTimesEveryDay) {
        this.clipNumScreeningActiveAtSpecificTimesEveryDay = clipNumScreeningActiveAtSpecificTimesEveryDay;
    }

    public void setClipNumScreeningEnabledByAdmin(boolean clipNumScreeningEnabledByAdmin) {
        this.clipNumScreeningEnabledByAdmin = clipNumScreeningEnabledByAdmin;
    }

    public void setClipNumScreeningStatus(String clipNumScreeningStatus) {
        this.clipNumScreeningStatus = clipNumScreeningStatus;
    }

    public void setClipNumber(String clipNumber) {
        this.clipNumber = clipNumber;
    }
}
