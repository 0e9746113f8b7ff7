/*
 * Holds the itemised connection records for a period between a start date and an end date, with a
 * helper that reorders those records by their start time.
 */
package quadalia.myo2.app_datamodels.itemised;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ConnectionDetails extends Model {

    @SerializedName("startAt")
    private Date startAt;

    @SerializedName("endAt")
    private Date endAt;

    @SerializedName("records")
    private List<RecordsEntry> records;

    @Nullable
    public Date getEndAt() {
        return endAt;
    }

    @NonNull
    public List<RecordsEntry> getRecords() {
        return records != null ? records : Collections.emptyList();
    }

    @NonNull
    public List<RecordsEntry> getRecordsSortedByStartDateDesc() {

        // getRecords returns the stored list itself, so the sort below reorders the field in place
        // and later getRecords calls see the new order; with no records, the immutable empty list
        // is sorted, which changes nothing.
        final List<RecordsEntry> recordsEntriesList = getRecords();

        // Start dates are compared with Date.compareTo, so earlier starts come first; a pair in
        // which either start is missing compares as equal.
        Collections.sort(getRecords(), (f1, f2) -> {
            if (f1.getStartedAt() != null && f2.getStartedAt() != null) {
                return f1.getStartedAt().compareTo(f2.getStartedAt());
            } else {
                return 0;
            }
        });

        return recordsEntriesList;
    }

    @Nullable
    public Date getStartAt() {
        return startAt;
    }

    @SuppressWarnings("unused")
    public boolean hasRecords(){
        return !getRecords().isEmpty();
    }
}
