/*
 * Gson exclusion rule used while writing JSON: any field that carries the SerializeExclude
 * annotation is left out of the output; whole classes are never skipped.
 */
package app.json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.lang.annotation.Annotation;

public class SerializeExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        for (Annotation annotation : f.getAnnotations()) {
            if (annotation instanceof SerializeExclude) {
                return true;
            }
        }
        return false;
    }

}
