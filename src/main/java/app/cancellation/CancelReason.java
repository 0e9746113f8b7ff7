/*
 * Gson-mapped holder for one cancellation reason: an id, a headline, the reason text and a list of
 * CancelTeaser entries, each bound to the JSON key in its SerializedName annotation. Only
 * getReason guards against null; the other getters return fields as stored.
 */
package app.cancellation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.Model;

public class CancelReason extends Model {

    @SerializedName("headline")
    private String headline;
    @SerializedName("id")
    private Long id;
    @SerializedName("reason")
    private String reason;
    @SerializedName("teasers")
    private List<CancelTeaser> teasers;

    public String getHeadline() {
        return headline;
    }

    public Long getId() {
        return id;
    }

    public String getReason() {
        // A missing or null reason comes back as an empty string rather than null, so callers can
        // use the text without a null check.
        return reason == null ? "" : reason;
    }

    public List<CancelTeaser> getTeasers() {
        return teasers;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTeasers(List<CancelTeaser> teasers) {
        this.teasers = teasers;
    }
}
