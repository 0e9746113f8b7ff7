package app.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.serialization.KSerializer;

/**
 * Names the serializer class to use for the annotated element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeWith {
   /**
    * Retained at runtime for reflection. The default is the KSerializer interface itself.
    */
   Class with() default KSerializer.class;
}
