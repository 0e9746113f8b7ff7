/*
 * Deep-copies an object by serializing it to JSON with the injected converter and parsing the text
 * back as the given type.
 */
package quadalia.myo2.arch.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

public class DeepCloneService {
    private final JsonConverter jsonConverter;

    @Inject
    public DeepCloneService(JsonConverter jsonConverter) {
        this.jsonConverter = jsonConverter;
    }

    @Nullable
    public <T> T cloneObject(@Nullable T object, @NonNull Class<T> typeOfT) {
        // A null input short-circuits to null without touching the converter.
        if (object == null) {
            return null;
        }

        final String json = this.jsonConverter.convertObjectToJson(object);
        return this.jsonConverter.convertJsonToObject(json, typeOfT);
    }
}
