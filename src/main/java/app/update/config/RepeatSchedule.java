/*
 * Immutable Gson-mapped pair of repeat and period values. Both are boxed Integers, so either can
 * be null.
 */
package app.update.config;

import com.google.gson.annotations.SerializedName;

import model.Model;

public final class RepeatSchedule extends Model {

    @SerializedName("repeat")
    private final Integer repeat;
    @SerializedName("period")
    private final Integer period;

    public RepeatSchedule(Integer repeat, Integer period) {
        this.repeat = repeat;
        this.period = period;
    }

    public final Integer getPeriod() {
        return period;
    }

    public final Integer getRepeat() {
        return repeat;
    }
}
