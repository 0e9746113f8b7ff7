/*
 * Holds the @Named qualifier strings that tell injected API clients apart. The class cannot be
 * instantiated.
 */
package quadalia.myo2.arch.api;

import androidx.annotation.NonNull;

public class ApiClientNames
{
    // Is used for cached api clients
    public static final @NonNull String NAME_CACHED_CLIENT = "cached";

    private ApiClientNames()
    {
    }
    public static final @NonNull String NAME_BOX7 = "Box7";
    public static final @NonNull String NAME_MLAV = "mlav";


}
