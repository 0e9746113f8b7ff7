/*
 * Gson-mapped usage counter with a title, a type, and used and total amounts. The getters turn a
 * missing title into an empty string and a missing type into UNKNOWN, so neither ever returns
 * null.
 */
package quadalia.myo2.app_datamodels.mibevo;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class B2BUsage extends Model {
    public static final B2BUsage EMPTY = new B2BUsage();

    @SerializedName("title")
    private String title;

    @SerializedName("total")
    private long total;

    @SerializedName("type")
    private B2BUsageType type;

    @SerializedName("used")
    private long used;


    @NonNull
    public String getTitle() {
        return (this.title != null) ? this.title : "";
    }

    public long getTotal() {
        return total;
    }

    @NonNull
    public B2BUsageType getType() {
        return (this.type != null) ? this.type : B2BUsageType.UNKNOWN;
    }

    public long getUsed() {
        return used;
    }
}
