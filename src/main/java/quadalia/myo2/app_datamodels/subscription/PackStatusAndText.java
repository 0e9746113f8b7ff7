/*
 * Holds a pack status and its text, which Gson fills from the JSON keys "status" and "text" or
 * which the two-argument constructor sets once; there are no setters.
 */
package quadalia.myo2.app_datamodels.subscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PackStatusAndText implements Serializable {

    @SerializedName ("status")
    private PackStatus packStatus;

    @SerializedName ("text")
    private String text;

    public PackStatusAndText () {
    }

    public PackStatusAndText (final PackStatus aPackStatus, final String aText) {
        packStatus = aPackStatus;
        text = aText;
    }

    public PackStatus getPackStatus () {
        return packStatus;
    }

    public String getText () {
        return text;
    }
}
