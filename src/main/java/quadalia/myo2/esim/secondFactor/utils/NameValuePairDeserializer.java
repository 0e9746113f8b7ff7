/*
 * Turns a JSON object with name and value members into a NameValuePair for Gson, choosing the
 * setter overload from the JSON shape of value.
 */
package quadalia.myo2.esim.secondFactor.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import java9.util.Spliterators;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class NameValuePairDeserializer implements JsonDeserializer<NameValuePair> {
    @Override
    public NameValuePair deserialize(
            JsonElement json,
            Type typeOfT,
            JsonDeserializationContext context
    ) {
        JsonObject object = json.getAsJsonObject();

        // name must be present, because JsonObject.get returns null for a missing member and
        // getAsString would then throw.
        String name = object.get("name").getAsString();

        NameValuePair pair = new NameValuePair().setName(name);

        JsonElement valueJson = object.get("value");

        // Arrays become a list of strings, so each element must be a primitive. For example, ["a",
        // 2] becomes "a" and "2".
        if (valueJson.isJsonArray()) {
            JsonArray array = valueJson.getAsJsonArray();

            return pair.setValue(StreamSupport
                    .stream(Spliterators.spliteratorUnknownSize(array.iterator(), 0), false)
                    .map(JsonElement::getAsString)
                    .collect(Collectors.toList())
            );
        } else if (valueJson.isJsonPrimitive()) {
            JsonPrimitive primitive = valueJson.getAsJsonPrimitive();

            if (primitive.isNumber()) {
                // Every number is read through getAsInt, so fractional values are truncated, for
                // example 3.7 becomes 3.
                return pair.setValue(primitive.getAsInt());
            } else if (primitive.isString()) {
                return pair.setValue(primitive.getAsString());
            } else {
                // Boolean values end up here. JSON null and nested objects reach the final throw
                // below.
                throw new UnsupportedOperationException("Unsupported primitive :)");
            }
        }

        throw new UnsupportedOperationException("Unsupported primitive :)");
    }
}
