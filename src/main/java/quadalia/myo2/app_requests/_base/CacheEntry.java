/*
 * Holds one cached payload with its timing and version metadata, stored as JSON via Gson under the
 * short keys given in the annotations. fromString and toString form the round trip, and the
 * setters return this so an entry can be built in one chained expression.
 */
package quadalia.myo2.app_requests._base;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class CacheEntry {
    // ts: timestamp
    @SerializedName("ts")
    private long timestamp;

    // freshUntil: freshness time
    @SerializedName("freshUntil")
    private long freshUntil;

    // aliveUntil: time for caching the item
    @SerializedName("aliveUntil")
    private long aliveUntil;

    // version: caching version (int)
    @SerializedName("version")
    private int version;

    // data: string data
    @SerializedName("data")
    private String data;

    /**
     * Keys missing from the JSON leave their fields at Gson's defaults, 0 for the numbers and null
     * for data, so callers cannot tell absent from zero.
     */
    public static CacheEntry fromString(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str, CacheEntry.class);
    }

    public long getAliveUntil() {
        return aliveUntil;
    }

    public String getData() {
        return data;
    }

    public long getFreshUntil() {
        return freshUntil;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Each setter returns this, for example new CacheEntry().setData(s).setVersion(2).toString().
     */
    public CacheEntry setAliveUntil(long aliveUntil) {
        this.aliveUntil = aliveUntil;
        return this;
    }

    public CacheEntry setData(String data) {
        this.data = data;
        return this;
    }

    public CacheEntry setFreshUntil(long freshUntil) {
        this.freshUntil = freshUntil;
        return this;
    }

    public CacheEntry setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public CacheEntry setVersion(int version) {
        this.version = version;
        return this;
    }

    @Override
    public String toString() {
        // Serialises through the same field names, so fromString(entry.toString()) restores every
        // field.
        return new Gson().toJson(this);
    }
}
