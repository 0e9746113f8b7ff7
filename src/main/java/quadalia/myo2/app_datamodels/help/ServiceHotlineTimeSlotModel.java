/*
 * Represents one hotline time slot with start and end times, a numeric occupancy and a load level;
 * it is built either by Gson from the payload or directly through the constructor.
 */
package quadalia.myo2.app_datamodels.help;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.utils.EnumHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ServiceHotlineTimeSlotModel extends Model {

    @SerializedName("startedAt")
    private final Date startedAt;

    @SerializedName("finishedAt")
    private final Date finishedAt;

    @SerializedName("occupancy")
    private final int occupancy;

    /**
     * The level is stored as its enum name, so constructed objects and objects parsed from JSON
     * share one string field; getOccupancyLevel parses it back with UNKNOWN passed as the default,
     * so HIGH is stored as the string HIGH and returned as OccupancyLevel.HIGH.
     */
    @SerializedName("occupancyLevel")
    private final String occupancyLevel;

    public ServiceHotlineTimeSlotModel(@NonNull Date startedAt,
                                       @NonNull Date finishedAt,
                                       int occupancy,
                                       @NonNull OccupancyLevel occupancyLevel) {
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
        this.occupancy = occupancy;
        this.occupancyLevel = occupancyLevel.name();
    }

    @Nullable
    public Date getFinishedAt() {
        return finishedAt;
    }

    public int getOccupancy() {
        return occupancy;
    }

    @NonNull
    public OccupancyLevel getOccupancyLevel() {
        return EnumHelper.parse(OccupancyLevel.class, occupancyLevel, OccupancyLevel.UNKNOWN);
    }

    @Nullable
    public Date getStartedAt() {
        return startedAt;
    }
}
