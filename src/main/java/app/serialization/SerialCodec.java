package app.serialization;

/**
 * Encodes values to strings and decodes strings back to values.
 */
public interface SerialCodec extends SerialModuleProvider {
   /**
    * Encodes the value as a string with the given serializer.
    */
   String encode(Serializer serializer, Object value);

   /**
    * Decodes the string with the given deserializer.
    */
   Object decode(Deserializer deserializer, String string);
}
