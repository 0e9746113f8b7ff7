/*
 * Contract for writing a value into an Encoder, with a SerialDescriptor that describes the written
 * shape.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface Serializer {
   SerialDescriptor getDescriptor();

   void serialize(Encoder encoder, Object value);
}
