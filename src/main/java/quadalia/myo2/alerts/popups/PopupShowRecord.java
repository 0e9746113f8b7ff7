/*
 * Gson-serializable snapshot of a popup's show count and timestamp, copied from an Alert2 at
 * construction and written under the keys count and ts.
 */
package quadalia.myo2.alerts.popups;

import app.alerts.model.Alert2;

import com.google.gson.annotations.SerializedName;

public class PopupShowRecord {

    @SerializedName("count")
    private int count;
    @SerializedName("ts")
    private long ts;


    public PopupShowRecord(Alert2 popup) {
        count = popup.getCount();
        ts = popup.getTs();
    }

    public int getCount() {
        return count;
    }

    public long getTimestamp() {
        return ts;
    }
}
