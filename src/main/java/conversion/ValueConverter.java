/*
 * Contract for turning any value, possibly null, into non-null display text and a float score.
 */
package conversion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Generic interface for all converter.
 */
public interface ValueConverter<T> {

    @NonNull
    String toText(@Nullable Object value);

    float toScore(@Nullable Object value);
}
