/*
 * Gson model holding a list of untyped entries for each weekday, plus a TODAY list, each filled
 * from the upper-case JSON key of the same name. getDay maps a WeekDay to the matching getter.
 * TODAY is reachable only through getToday, because WeekDay has no such constant.
 */
package app.shops;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpeningTimes extends Model {

    @SerializedName("MONDAY")
    private List<Object> monday;

    @SerializedName("TUESDAY")
    private List<Object> tuesday;

    @SerializedName("WEDNESDAY")
    private List<Object> wednesday;

    @SerializedName("THURSDAY")
    private List<Object> thursday;

    @SerializedName("FRIDAY")
    private List<Object> friday;

    @SerializedName("SATURDAY")
    private List<Object> saturday;

    @SerializedName("SUNDAY")
    private List<Object> sunday;

    @SerializedName("TODAY")
    private List<Object> today;

    /**
     * Returns null when that day's key was absent from the JSON. A null day throws
     * NullPointerException, because a switch on a null enum does.
     */
    public List<Object> getDay(WeekDay day) {
        List<Object> values;

        switch (day) {
            case MONDAY:
                values = getMonday();
                break;
            case TUESDAY:
                values = getTuesday();
                break;
            case WEDNESDAY:
                values = getWednesday();
                break;
            case THURSDAY:
                values = getThursday();
                break;
            case FRIDAY:
                values = getFriday();
                break;
            case SATURDAY:
                values = getSaturday();
                break;
            case SUNDAY:
                values = getSunday();
                break;
            // None of the seven WeekDay constants reach this branch, but it lets the compiler see
            // that values is definitely assigned before the return.
            default:
                values = null;
                break;
        }
        return values;
    }

    public List<Object> getFriday() {
        return friday;
    }

    public List<Object> getMonday() {
        return monday;
    }

    public List<Object> getSaturday() {
        return saturday;
    }

    public List<Object> getSunday() {
        return sunday;
    }

    public List<Object> getThursday() {
        return thursday;
    }

    public List<Object> getToday() {
        return today;
    }

    public List<Object> getTuesday() {
        return tuesday;
    }

    public List<Object> getWednesday() {
        return wednesday;
    }
}
