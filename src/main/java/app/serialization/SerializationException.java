/*
 * Unchecked base exception for serialization failures. Because it extends
 * IllegalArgumentException, existing handlers for that type also catch it, and its constructors
 * follow the usual message and cause forms.
 */
package app.serialization;

public class SerializationException extends IllegalArgumentException {
   public SerializationException() {
   }

   public SerializationException(String message) {
      super(message);
   }

   public SerializationException(String message, Throwable cause) {
      super(message, cause);
   }

   public SerializationException(Throwable cause) {
      super(cause);
   }
}
