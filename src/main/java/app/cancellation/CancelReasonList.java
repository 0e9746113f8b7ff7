/*
 * Gson-mapped wrapper around the JSON "reasons" array of CancelReason entries.
 */
package app.cancellation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import model.Model;

public class CancelReasonList extends Model {

    @SerializedName("reasons")
    private List<CancelReason> reasons;

    public List<CancelReason> getReasons() {
        // A null list yields a new empty ArrayList on each call, so adding to it stores nothing in
        // this object.
        return reasons == null ? new ArrayList<>() : reasons;
    }

    public void setReasons(List<CancelReason> reasons) {
        this.reasons = reasons;
    }
}
