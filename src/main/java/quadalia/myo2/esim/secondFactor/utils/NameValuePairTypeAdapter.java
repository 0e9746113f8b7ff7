/*
 * Turns one JSON object with name and value keys into a NameValuePair for Gson, choosing the value
 * type from the JSON shape. Arrays become a list of strings, numbers become an int, strings become
 * a string, and any other shape throws. Both keys must be present, because a missing key yields
 * null and the next call on it fails.
 */
package quadalia.myo2.esim.secondFactor.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import java9.util.Spliterators;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class NameValuePairTypeAdapter implements JsonDeserializer<NameValuePair> {

	@Override
	public NameValuePair deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

		JsonObject jsonObject = json.getAsJsonObject();
		String nameFromJson = jsonObject.get("name")
										.getAsString();

		NameValuePair pair = new NameValuePair().setName(nameFromJson);
		JsonElement jsonValueElement = jsonObject.get("value");
		// Each array element is read with getAsString, so ["a", 5] becomes the strings a and 5,
		// while an element that is an object or an array throws.
		if (jsonValueElement.isJsonArray()) {
			// @formatter:off
			pair.setValue(
				StreamSupport.stream(
					Spliterators.spliteratorUnknownSize(
						jsonValueElement.getAsJsonArray()
										.iterator(), 0), false
									 )
							 .map(JsonElement::getAsString)
							 .collect(Collectors.toList()));
			// @formatter:on
		} else {
			if (jsonValueElement.isJsonPrimitive()) {
				JsonPrimitive jsonPrimitive = jsonValueElement.getAsJsonPrimitive();
				// A JSON number 3 is stored as the int 3, while the quoted "3" fails this check
				// and stays a string.
				if (jsonPrimitive.isNumber()) {
					pair.setValue(jsonPrimitive.getAsInt());
				} else if (jsonPrimitive.isString()) {
					pair.setValue(jsonPrimitive.getAsString());
				} else {
					// Booleans are the only primitive left, so they end up here.
					throw new UnsupportedOperationException("Unsupported primitive :)");
				}
			} else {
				// Reached for JSON objects and for an explicit JSON null value.
				throw new UnsupportedOperationException("Unsupported primitive :)");
			}
		}
		return pair;
	}
}
