/*
 * Describes one hotline time slot: a start, a finish, a numeric occupancy and an occupancy level,
 * mapped to JSON keys through Gson annotations. The level is stored as the enum constant's name.
 * On read, it is parsed back into OccupancyLevel with UNKNOWN passed as the default.
 */
package email;

import quadalia.myo2.app_datamodels.help.OccupancyLevel;
import quadalia.myo2.utils.EnumUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import model.Model;

public class HotlineTimeSlot extends Model {
    @SerializedName("startedAt")
    private final Date startedAt;
    @SerializedName("finishedAt")
    private final Date finishedAt;
    @SerializedName("occupancy")
    private final int occupancy;
    @SerializedName("occupancyLevel")
    private final String occupancyLevel;

    public HotlineTimeSlot(Date startedAt, Date finishedAt, int occupancy, OccupancyLevel occupancyLevel) {
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
        this.occupancy = occupancy;
        // The level must not be null, since name() is called on it.
        this.occupancyLevel = occupancyLevel.name();
    }

    public Date getFinishedAt() {
        return finishedAt;
    }

    public int getOccupancy() {
        return occupancy;
    }

    public OccupancyLevel getOccupancyLevel() {
        // Converts the stored name back on each read; a constructor-built slot round-trips to the
        // same constant.
        return EnumUtils.parseEnumOrDefault(OccupancyLevel.class, occupancyLevel, OccupancyLevel.UNKNOWN);
    }

    public Date getStartedAt() {
        return startedAt;
    }
}
