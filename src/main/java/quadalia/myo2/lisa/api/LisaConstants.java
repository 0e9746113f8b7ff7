package quadalia.myo2.lisa.api;

import androidx.annotation.NonNull;

/**
 * Holds constants only. The private constructor prevents instantiation.
 */
public class LisaConstants
{
    @NonNull public static final String LISA_BASE_URL = "https://main-api.e-bot7.io";
    @NonNull public static final String LISA_BOT_ID = "YOUR_LISA_BOT_ID";
    @NonNull public static final String SOCKET_PATH = "/v0/socket.io";
    /** The system property "myo2.lisa.url" points the chat (socket and API) at another server. */
    @NonNull public static String getBaseUrl()
    {
        return System.getProperty("myo2.lisa.url", LISA_BASE_URL);
    }

    private LisaConstants()
    {
    }
}
