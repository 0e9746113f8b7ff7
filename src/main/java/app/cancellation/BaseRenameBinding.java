package app.cancellation;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * Request body of a reserve cancellation: only the id and text of the chosen cancel reason.
 */
public class BaseRenameBinding extends Model {

    @SerializedName("id")
    private Long id;

    @SerializedName("reason")
    private String reason;

    public void setId(Long id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
