/*
 * Thin wrapper over the injected Gson: the parse methods return null for empty input, and the two
 * convertJsonToObject variants also swallow any exception from Gson and return null.
 */
package quadalia.myo2.arch.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JsonConverter
{
	private final Gson gson;

	@Inject
	public JsonConverter(Gson gson)
	{
		this.gson = gson;
	}

	/**
	 * Unlike convertJsonToObject, this method has no catch, so malformed JSON throws Gson's
	 * exception to the caller.
	 */
	@Nullable public <T> T convertJsonToList(String json, TypeToken<T> typeToken)
	{
		if (StringUtils.isNotEmpty(json))
		{
			return gson.fromJson(json, typeToken.getType());
		}
		return null;
	}

	@Nullable
	public <T> T convertJsonToObject(String json, Class<T> clazz)
	{
		if (StringUtils.isNotEmpty(json))
		{
			try
			{
				T artistData = gson.fromJson(json, clazz);
				return artistData;
			}
			catch (Exception ignored)
			{

			}
		}
		return null;
	}

	@NonNull
	public String convertObjectToJson(Object object)
	{
		// Gson writes a null object as the text "null".
		return gson.toJson(object);
	}

	@Nullable public <T> T convertJsonToObject(String json, TypeToken<T> typeToken)
	{
		if (StringUtils.isNotEmpty(json))
		{
			try
			{
				T artistData = gson.fromJson(json, typeToken.getType());
				return artistData;
			}
			catch (Exception ignored)
			{
			}
		}
		return null;
	}
}
