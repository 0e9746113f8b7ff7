/*
 * Carries the hotline status string and waiting time, turning the status into a CurrentHotlineLoad
 * and deciding availability from it.
 */
package quadalia.myo2.help.hotline.api;

import model.Model;
import quadalia.myo2.help.hotline.CurrentHotlineLoad;
import quadalia.myo2.utils.EnumHelper;

import com.google.gson.annotations.SerializedName;

public class HotlineWaitingTime extends Model {

    @SerializedName("status")
    private String status;

    @SerializedName("waitingTime")
    private Integer waitingTime;

    public HotlineWaitingTime(String status, int waitingTime) {
        this.status = status;
        this.waitingTime = waitingTime;
    }

    public CurrentHotlineLoad getStatus() {
        // UNKNOWN is handed to EnumHelper as the fallback for the raw status.
        return EnumHelper.parse(CurrentHotlineLoad.class, status, CurrentHotlineLoad.UNKNOWN);
    }

    public Integer getWaitingTime() {
        // A null waitingTime reads as 0.
        return waitingTime != null ? waitingTime : 0;
    }

    /**
     * Parses the status once per comparison, up to three times.
     */
    public boolean isAvailable() {
        //  LOW, MEDIUM and HIGH => available
        //  otherwise           => not available (incl. UNKNOWN)
        return getStatus().equals(CurrentHotlineLoad.LOW)
                || getStatus().equals(CurrentHotlineLoad.MEDIUM)
                || getStatus().equals(CurrentHotlineLoad.HIGH);
    }
}
