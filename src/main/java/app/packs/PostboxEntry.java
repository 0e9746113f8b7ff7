/*
 * Holds one postbox entry as deserialized by Gson: a date, a pack name and a pre-contractual info
 * link, plus an isFirst flag set by the caller. Entries sort chronologically by their date through
 * compareTo. The string getters never return null, and the date is rendered as day.month.year for
 * display.
 */
package app.packs;

import androidx.annotation.NonNull;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import date.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import java9.util.Optional;

import model.Model;

/**
 * Model for a postbox entry provided in PostboxInfo.
 */
public class PostboxEntry extends Model implements Comparable<PostboxEntry> {

    /**
     * Gson fills this from the JSON key "date". It is the only sort key used by compareTo.
     */
    @SerializedName("date")
    private Date datetime;

    @SerializedName("packName")
    private String packName;

    @SerializedName("preContractualInfoLink")
    private String preContractualInfoLink;

    private boolean isFirst = false;

    @Override
    public int compareTo(@NonNull PostboxEntry other) {
        // Ascending order by date, so an earlier entry sorts first. Both entries must carry a
        // date, because Date.compareTo is called on this entry's value with the other's value as
        // argument.
        return this.datetime.compareTo(other.datetime);
    }

    /**
     * Returns {@link #datetime} formatted as String date for display to user.
     *
     * @return formatted date
     */
    public String getDatetimeForDisplay() {
        // A new formatter is created on each call because SimpleDateFormat instances keep mutable
        // state.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
        // A null result from DateUtils.formatUsing is turned into an empty string.
        return Optional.ofNullable(DateUtils.formatUsing(this.datetime, simpleDateFormat)).orElse("");
    }

    /**
     * Returns name of the pack
     */
    public String getPackName() {
        return StringUtils.nullToEmpty(this.packName);
    }

    public String getPreContractualInfoLink() {
        return StringUtils.nullToEmpty(this.preContractualInfoLink);
    }

    public boolean isFirst() {
        return isFirst;
    }

    /**
     * Returns this so the call can be chained after construction. There is no setter that clears
     * the flag again.
     */
    public PostboxEntry setFirst() {
        isFirst = true;
        return this;
    }

}
