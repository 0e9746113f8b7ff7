/*
 * Moves data between org.json types and Java objects through JSON text, using JsonConverter's Gson
 * in both directions.
 */
package quadalia.myo2.arch.services;

import androidx.annotation.Nullable;

import quadalia.myo2.logging.L;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonCrossConverter
{
	private JsonConverter jsonConverter;

	@Inject
	public JsonCrossConverter(JsonConverter jsonConverter)
	{
		this.jsonConverter = jsonConverter;
	}

	@Nullable
	private String toJsonString(Object from)
	{
		// Any other type logs a warning and yields null, which convertJsonToObject turns into a
		// null result.
		if (!(from instanceof JSONObject || from instanceof JSONArray))
		{
			L.w("Cannot transform object of type " + from.getClass().getCanonicalName());
			return null;
		}
		return from.toString();
	}

	public JSONObject toJsonObject(Object from)
	{
		try
		{
			return new JSONObject(jsonConverter.convertObjectToJson(from));
		}
		catch (JSONException ignored)
		{
			// Gson output that is not a JSON object, such as an array or "null", lands here.
			return null;
		}
	}

	@Nullable
	public <T> T toObject(Object from, Class<T> clazz)
	{
		String json = toJsonString(from);
		return jsonConverter.convertJsonToObject(json, clazz);
	}
}
