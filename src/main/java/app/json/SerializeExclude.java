package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Fields with this annotation are skipped on serialization, see GsonFactory
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeExclude {
}
