/*
 * Holds a product's bandwidth figures (down, up, throttled down and throttled up) read from JSON.
 * Two display getters turn the max of down or throttled down into short text with a unit scaled by
 * powers of 1024. The rest are plain getters.
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

public class ProductBandwidth extends Model {

    @SerializedName("down")
    private UpDown down;

    @SerializedName("speedClass")
    private String speedClass;

    @SerializedName("throttledDown")
    private UpDown throttledDown;

    @SerializedName("throttledUp")
    private UpDown throttledUp;

    @SerializedName("up")
    private UpDown up;

    /**
     * DecimalFormat is not thread-safe, so this single shared instance is only used through the
     * synchronized floatForm. "#.##" keeps at most two decimals and drops trailing zeros: 1.5
     * gives "1.5" and 2.0 gives "2".
     */
    private static final DecimalFormat DECIMAL_FORMAT_TWO_DIGITS = new DecimalFormat("#.##");

    private static synchronized String floatForm(final double d) {
        return DECIMAL_FORMAT_TWO_DIGITS.format(d);
    }

    private static String bytesToHuman(final long size) {
        final long Kb = 1;
        final long Mb = Kb * 1024;
        final long Gb = Mb * 1024;
        final long Tb = Gb * 1024;
        final long Pb = Tb * 1024;
        final long Eb = Pb * 1024;

        if (size < Kb) {
            return floatForm(size) + " bit\ufeff/\ufeffs"; //NON-NLS
        }
        if (size >= Kb && size < Mb) {
            return floatForm((double) size / Kb) + " kbit\ufeff/\ufeffs"; //NON-NLS
        }
        if (size >= Mb && size < Gb) {
            return floatForm((double) size / Mb) + " Mbit\ufeff/\ufeffs"; //NON-NLS
        }
        if (size >= Gb && size < Tb) {
            return floatForm((double) size / Gb) + " Gbit\ufeff/\ufeffs"; //NON-NLS
        }
        if (size >= Tb && size < Pb) {
            return floatForm((double) size / Tb) + " Tbit\ufeff/\ufeffs"; //NON-NLS
        }
        if (size >= Pb && size < Eb) {
            return floatForm((double) size / Pb) + " Pbit\ufeff/\ufeffs"; //NON-NLS
        }
        if (size >= Eb) {
            return floatForm((double) size / Eb) + " Ebit\ufeff/\ufeffs"; //NON-NLS
        }
        return "???"; //NON-NLS
    }

    /*--- Getter ---*/


    @Nullable
    public UpDown getDown() {
        return down;
    }

    @NonNull
    public String getDownMaxDisplay() {
        // Returns "" when down is absent or its max is not positive, so callers can test for an
        // empty string instead of null.
        if (down != null && down.getMax() > 0) {
            return bytesToHuman(down.getMax());
        } else {
            return "";
        }
    }

    @Nullable
    public String getSpeedClass() {
        return speedClass;
    }

    @Nullable
    public UpDown getThrottledDown() {
        return throttledDown;
    }

    @NonNull
    public String getThrottledDownMaxDisplay() {
        // Same rule as getDownMaxDisplay: "" unless throttledDown exists with a positive max.
        if (throttledDown != null && throttledDown.getMax() > 0) {
            return bytesToHuman(throttledDown.getMax());
        } else {
            return "";
        }
    }

    @Nullable
    public UpDown getThrottledUp() {
        return throttledUp;
    }

    @Nullable
    public UpDown getUp() {
        return up;
    }
}
