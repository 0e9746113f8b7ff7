package app.serialization2;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

/**
 * Json serialiser with access to the json instance and the raw json element.
 */
public interface JsonEncoder extends Encoder, kotlinx.serialization.encoding.d_2 {

    wa.b_2 getJson();

    /**
     * Writes an already built JSON tree as the current value.
     */
    void encodeJsonElement(JsonElement jsonElement);
}
