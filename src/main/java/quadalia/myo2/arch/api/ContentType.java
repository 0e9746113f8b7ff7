/*
 * Pairs each content type constant with its MIME string, which getName() exposes only within the
 * package.
 */
package quadalia.myo2.arch.api;

import androidx.annotation.NonNull;

public enum ContentType
{
    TEXT_PLAIN("text/plain"),
    APPLICATION_OCTET_STREAM("application/octet-stream");

    private final @NonNull String name;

    ContentType(@NonNull String name)
    {
        this.name = name;
    }

    @NonNull String getName()
    {
        return name;
    }
}
