package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Fields with this annotation hold state of the client only and are skipped on deserialization,
 * see GsonFactory
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClientState {
}
