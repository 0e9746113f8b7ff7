/*
 * Holds one suspension reason read from JSON, with its display name and id; the getters turn a
 * missing field into an empty string instead of null.
 */
package quadalia.myo2.contract.suspension.reasons;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Reason implements Serializable {
    @SerializedName("frontEndName")
    private String frontEndName;
    @SerializedName("id")
    private String id;

    public String getFrontEndName() {
        return StringUtils.nullToEmpty(frontEndName);
    }

    public String getId() {
        return StringUtils.nullToEmpty(id);
    }
}
