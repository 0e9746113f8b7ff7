/*
 * Exposes a ContextualSerializerBase module that implementers, such as SerialCodec, draw
 * serializers from.
 */
package app.serialization;

import app.serial.ContextualSerializerBase;

public interface SerialModuleProvider {
   ContextualSerializerBase getSerialModule();
}
