/*
 * Holds one hotline day: its date, time slots, display name and status, mapped to JSON keys
 * through Gson annotations. The getters return an empty name or an empty slot list in place of
 * null. The status string is turned into a HotlineStatus with UNKNOWN as the default, and isOpen
 * relies on that conversion.
 */
package email;

import quadalia.myo2.utils.EnumUtils;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import model.Model;

public class HotlineDate extends Model {
    @SerializedName("date")
    private Date date;
    @SerializedName("timeSlots")
    private List<HotlineTimeSlot> timeSlots;
    @SerializedName("frontendName")
    private String frontendName;
    @SerializedName("hotlineStatus")
    private String hotlineStatus;

    public Date getDate() {
        return date;
    }

    public String getFrontendName() {
        return StringUtils.nullToEmpty(frontendName);
    }

    public HotlineStatus getHotlineStatus() {
        // The status is stored as a raw string and converted on each call, with UNKNOWN passed as
        // the default.
        return EnumUtils.parseEnumOrDefault(HotlineStatus.class, hotlineStatus, HotlineStatus.UNKNOWN);
    }

    public List<HotlineTimeSlot> getTimeSlots() {
        // Returns a shared empty list when no slots were set, so callers can iterate without a
        // null check.
        return timeSlots == null ? Collections.<HotlineTimeSlot>emptyList() : timeSlots;
    }

    public boolean isOpen() {
        return getHotlineStatus() == HotlineStatus.OPEN;
    }
}
