/*
 * Describes one day of the service hotline: the date, a display name, a status and the time slots
 * with their load. Gson fills the raw fields, and the getters turn missing values into empty ones
 * or defaults.
 */
package quadalia.myo2.app_datamodels.help;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import email.HotlineStatus;
import model.Model;
import quadalia.myo2.utils.EnumHelper;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ServiceHotlineDateModel extends Model {

    @SerializedName("date")
    private Date date;

    @SerializedName("frontendName")
    private String frontendName;

    /**
     * Kept as the raw string from the payload; getHotlineStatus parses it into a HotlineStatus on
     * every call, passing UNKNOWN as the default, and isOpen relies on that result.
     */
    @SerializedName("hotlineStatus")
    private String hotlineStatus;

    @SerializedName("timeSlots")
    private List<ServiceHotlineTimeSlotModel> timeSlots;

    @Nullable
    public Date getDate() {
        return date;
    }

    @NonNull
    public String getFrontendName() {
        return StringUtils.nullToEmpty(frontendName);
    }

    @NonNull
    public HotlineStatus getHotlineStatus() {
        return EnumHelper.parse(HotlineStatus.class, hotlineStatus, HotlineStatus.UNKNOWN);
    }

    @NonNull
    public List<ServiceHotlineTimeSlotModel> getTimeSlots() {
        return timeSlots != null ? timeSlots : Collections.emptyList();
    }

    public boolean isOpen() {
        return getHotlineStatus() == HotlineStatus.OPEN;
    }
}
