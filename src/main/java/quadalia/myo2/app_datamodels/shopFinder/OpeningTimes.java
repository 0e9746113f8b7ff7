/*
 * Gson-mapped opening hours, holding one list of ShopTimeSlot per weekday plus a list for today,
 * each filled from an upper-case JSON key. getDay maps a DayOfWeek onto the matching weekday list,
 * and a day missing from the JSON gives null rather than an empty list.
 */
package quadalia.myo2.app_datamodels.shopFinder;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpeningTimes extends Model {

    @SerializedName("FRIDAY")
    private List<ShopTimeSlot> friday;

    @SerializedName("MONDAY")
    private List<ShopTimeSlot> monday;

    @SerializedName("SATURDAY")
    private List<ShopTimeSlot> saturday;

    @SerializedName("SUNDAY")
    private List<ShopTimeSlot> sunday;

    @SerializedName("THURSDAY")
    private List<ShopTimeSlot> thursday;

    /**
     * Reachable only through getToday; getDay never returns this list.
     */
    @SerializedName("TODAY")
    private List<ShopTimeSlot> today;

    @SerializedName("TUESDAY")
    private List<ShopTimeSlot> tuesday;

    @SerializedName("WEDNESDAY")
    private List<ShopTimeSlot> wednesday;

    @Nullable
    public List<ShopTimeSlot> getFriday() {
        return friday;
    }

    @Nullable
    public List<ShopTimeSlot> getMonday() {
        return monday;
    }

    @Nullable
    public List<ShopTimeSlot> getSaturday() {
        return saturday;
    }

    @Nullable
    public List<ShopTimeSlot> getSunday() {
        return sunday;
    }

    @Nullable
    public List<ShopTimeSlot> getThursday() {
        return thursday;
    }

    @Nullable
    public List<ShopTimeSlot> getToday() {
        return today;
    }

    @Nullable
    public List<ShopTimeSlot> getTuesday() {
        return tuesday;
    }

    @Nullable
    public List<ShopTimeSlot> getWednesday() {
        return wednesday;
    }

    /**
     * A null day throws NullPointerException from the switch. The default branch is reached by
     * none of the seven DayOfWeek constants.
     */
    @Nullable
    public List<ShopTimeSlot> getDay(DayOfWeek day) {
        switch (day) {
            case MONDAY:
                return getMonday();

            case TUESDAY:
                return getTuesday();

            case WEDNESDAY:
                return getWednesday();

            case THURSDAY:
                return getThursday();

            case FRIDAY:
                return getFriday();

            case SATURDAY:
                return getSaturday();

            case SUNDAY:
                return getSunday();

            default:
                return null;
        }
    }
}
