/*
 * Wraps a Gson instance with null-returning guards. Each fromJson variant returns null when
 * StringUtils.isNotEmpty rejects the input, and the OrNull variants also return null when Gson
 * throws.
 */
package quadalia.myo2.arch.services;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class JsonParser {
  public final Gson gson;

  public JsonParser(Gson gson) {
    this.gson = gson;
  }

  /**
   * Unlike the OrNull methods, a parse failure here is not caught and reaches the caller.
   */
  public <T> T fromJson(String json, TypeToken<T> type) {
    if (StringUtils.isNotEmpty(json)) {
      return gson.fromJson(json, type.getType());
    } else {
      return null;
    }
  }

  public <T> T fromJsonOrNull(String json, TypeToken<T> type) {
    if (StringUtils.isNotEmpty(json)) {
      try {
        return gson.fromJson(json, type.getType());
      } catch (Exception e) {
        // this could possibly fail
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Takes a plain Class, so it fits non-generic targets; generic types need fromJsonOrNull with a
   * TypeToken.
   */
  public <T> T fromJsonClassOrNull(String json, Class<T> clazz) {
    if (StringUtils.isNotEmpty(json)) {
      try {
        return gson.fromJson(json, clazz);
      } catch (Exception e) {
        // this could possibly fail
        return null;
      }
    } else {
      return null;
    }
  }

  public String toJson(Object o) {
    return gson.toJson(o);
  }
}
