/*
 * Gson exclusion rule used while reading JSON: any field that carries the ClientState annotation
 * is skipped, so incoming values never fill it; whole classes are never skipped.
 */
package app.json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.lang.annotation.Annotation;

public class DeserializeExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        for (Annotation annotation : f.getAnnotations()) {
            if (annotation instanceof ClientState) {
                return true;
            }
        }
        return false;
    }

}
