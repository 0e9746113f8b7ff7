/*
 * Contract for reading an object back from a Decoder, together with the SerialDescriptor that
 * describes its shape.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface Deserializer {
   SerialDescriptor getDescriptor();

   Object deserialize(Decoder decoder);
}
