/*
 * Holds a bill period and its usage records as parsed from JSON; getRecords returns an empty list
 * instead of null.
 */
package billing2;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ItemisedBill extends Model{

    @SerializedName("endAt")
    private Date endAt;

    @SerializedName("records")
    private List<UsageRecord> records;

    @SerializedName("startAt")
    private Date startAt;

    public Date getEndAt() {
        return endAt;
    }

    public List<UsageRecord> getRecords() {

        if (records != null)
            return records;
        else
            return Collections.emptyList();

    }

    public List<UsageRecord> getRecordsSortedByStartDateDesc() {

        List<UsageRecord> records = getRecords();

        // Sorts the stored list itself in ascending start order, so later getRecords calls see
        // this order too; records with a null start compare as equal to any other.
        Collections.sort(getRecords(), (o1, o2) -> {

            if ((o1.getStartedAt() != null) && (o2.getStartedAt() != null)) {
                return o1.getStartedAt().compareTo(o2.getStartedAt());
            }

            return 0;
        });

        return records;

    }

    public Date getStartAt() {
        return startAt;
    }

    public boolean hasRecords() {
        return !getRecords().isEmpty();
    }
}
