/*
 * Thrown for an unrecognised field; the int constructor builds the message from the offending
 * index.
 */
package app.serialization;

public final class UnknownFieldException extends SerializationException {
   public UnknownFieldException(String msg) {
      super(msg);
   }

   public UnknownFieldException(int index) {
      this("An unknown field for index " + index);
   }
}
