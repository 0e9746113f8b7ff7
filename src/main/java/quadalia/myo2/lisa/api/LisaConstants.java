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

    private LisaConstants()
    {
    }
}
