/*
 * Holds the open and close delays that Gson reads from the config; each is 0 when its key is
 * absent.
 */
package quadalia.myo2.lisa.config;

import com.google.gson.annotations.SerializedName;

public class TeaserConfig
{
    @SerializedName("closeDelay")
    private int closeDelay;

    @SerializedName("openDelay")
    private int openDelay;

    public int getCloseDelay()
    {
        return closeDelay;
    }

    public int getOpenDelay()
    {
        return openDelay;
    }
}
