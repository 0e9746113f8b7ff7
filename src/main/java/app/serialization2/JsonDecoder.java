package app.serialization2;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;

/**
 * Json deserialiser with access to the json instance and the raw json element.
 */
public interface JsonDecoder extends Decoder, kotlinx.serialization.encoding.c_2  {

    wa.b_2 getJson();

    /**
     * Returns the current value as an untyped JSON tree.
     */
    JsonElement decodeJsonElement();
}
