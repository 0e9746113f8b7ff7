/*
 * Date lists that include or exclude a banner, kept as raw strings.
 */
package banner2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.Model;

public class BannerTiming extends Model {

    @SerializedName("excludingDates")
    private List<String> excludingDates;

    @SerializedName("includingDates")
    private List<String> includingDates;

    /**
     * Returned as parsed, so either list may be null when its key is absent.
     */
    public List<String> getExcludingDates() {
        return excludingDates;
    }

    public List<String> getIncludingDates() {
        return includingDates;
    }

}
