package app.packs;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.Model;

/**
 * Postbox of a subscription with its entries.
 */
public class PostboxInfo extends Model {

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("postBoxEntries")
    private List<PostboxEntry> postboxEntries;

    /**
     * Returns MSISDN of the subscription
     */
    public String getMsisdn() {
        return StringUtils.nullToEmpty(msisdn);
    }

    /**
     * Returns List of PostboxEntries
     */
    public List<PostboxEntry> getPostboxEntries() {
        // Never null: a missing list and an empty list both give an immutable empty list.
        // Otherwise the deserialized list itself is returned.
        return this.postboxEntries == null || this.postboxEntries.isEmpty() ?
                Collections.emptyList() :
                this.postboxEntries;
    }

}
