/*
 * Lenient helpers for org.json data. They parse strings into arrays or objects after trimming
 * surrounding non-JSON text, and read fields while turning failures into null, zero or a sentinel
 * instead of exceptions. They also format amounts, dates and addresses from object fields.
 * formatAmount depends on the sentinel from getDoubleOrNull, and formatDate and formatAddress
 * build on getStringOrNull.
 */
package app.support;

import android.text.format.DateFormat;

import quadalia.myo2.utils.StringUtils;

import analytics3.AppLogger;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {

  public static JSONArray appendObject(JSONArray array, JSONObject obj) {
    return array.put(obj);
  }

  /**
   * Drops characters from the front until the text starts with { or [, then from the back until it
   * ends with } or ]. For example "x=[1]; " becomes "[1]". Text with no bracket shrinks to an
   * empty string, and null is returned unchanged.
   */
  public static String trimToJson(String input) {
    if (input != null) {
      while (input.length() > 0
          && !input.startsWith("{")
          && !input.startsWith("[")) {
        input = input.substring(1);
      }
      while (input.length() > 0
          && !input.endsWith("}")
          && !input.endsWith("]")) {
        input = input.substring(0, input.length() - 1);
      }
    }
    return input;
  }

  /**
   * True only when the trimmed data parses as a JSON array; a JSON object string gives false.
   */
  public static boolean isJsonValid(String data) {
    JSONArray json = parseJsonArray(data);
    return json != null;
  }

  /**
   * Any exception during parsing, not only JSONException, becomes null.
   */
  public static JSONArray parseJsonArray(String data) {
    try {
      return new JSONArray(JsonUtils.trimToJson(data));
    } catch (Exception e) {
      return null;
    }
  }

  public static JSONObject parseJsonObject(String data) {
    try {
      if (data != null) {
        return new JSONObject(JsonUtils.trimToJson(data));
      }
    } catch (Exception ex) {
    }
    return null;
  }

  public static JSONArray getJsonArray(JSONObject obj, String attributeName) {
    try {
      return obj.getJSONArray(attributeName);
    } catch (JSONException e) {
      AppLogger.logDebugError(e.getMessage(), e);
      return null;
    }
  }

  public static Boolean getBooleanOrNull(JSONObject object, String attributeName) {
    Boolean result;
    try {
      result = object.getBoolean(attributeName);
    } catch (JSONException e) {
      result = null;
    }
    return result;
  }

  /**
   * A missing or non-numeric field yields -12345678.0 rather than null; formatAmount treats that
   * value as a failure marker.
   */
  public static Double getDoubleOrNull(JSONObject object, String attributeName) {
    Double result;
    try {
      result = object.getDouble(attributeName);
    } catch (JSONException e) {
      result = -12345678.0;
    }
    return result;
  }


  public static String formatAmount(JSONObject obj, String format) {
    String amountFormatted = null;
    Double amount = null;
    amount = getDoubleOrNull(obj, "amount");

    if (amount == null) {
      amountFormatted = "0";
    } else if (amount <= -12345678.0) {
      amountFormatted = null;
    } else {
      DecimalFormat formatter = new DecimalFormat(format);

      amountFormatted = formatter.format(amount);

      // A pattern such as "#.#" renders 0.5 as ".5" (or ",5" with a comma separator); a leading
      // "0" is added to give "0.5".
      if (amountFormatted.startsWith(",") || amountFormatted.startsWith(".")) {
        amountFormatted = "0" + amountFormatted;
      }
    }
    return amountFormatted;
  }

  public static String formatDate(JSONObject obj, String key, String format) {
    if (obj == null) return null;
    String raw = getStringOrNull(obj, key);
    if (raw == null) return null;

    GregorianCalendar calendar = parseDate(raw);
    if (calendar == null) return null;

    // A blank result from Android's DateFormat is treated like a failure and gives null.
    String result = DateFormat.format(format, calendar).toString();
    if (!StringUtils.isBlank(result)) {
      return result;
    }
    return null;
  }

  public static GregorianCalendar parseDate(String in) {
    if (in == null) {
      return null;
    }
    // Expects date-time text followed directly by a time zone, as the z letter parses; text that
    // does not match gives null.
    java.text.DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");
    GregorianCalendar result = new GregorianCalendar();

    Date tempDate;
    try {
      tempDate = format.parse(in);
    } catch (ParseException e) {
      return null;
    }
    if (tempDate == null) {
      return null;
    }
    result.setTime(tempDate);

    return result;
  }


  public static String getStringOrNull(JSONObject objectNode, String fieldName) {
    String text = null;
    try {
      text = objectNode.getString(fieldName);
      // getString turns JSON null into the text "null", so that text is mapped back to a Java
      // null.
      if (text.equals("null")) {
        text = null;
      }
    } catch (JSONException e) {
      text = null;
    }
    return text;
  }

  /**
   * Missing or non-numeric fields give 0, which cannot be told apart from a stored zero.
   */
  public static int getInt(JSONObject objectNode, String fieldName) {
    int resutl = 0;
    try {
      resutl = objectNode.getInt(fieldName);
    } catch (JSONException e) {
      resutl = 0;
    }
    return resutl;
  }



  /**
   * Catches every exception, so an index out of range and a non-object element both give null.
   */
  public static JSONObject getJsonObjectAt(JSONArray array, int i) {
    JSONObject element = null;
    try {
      element = array.getJSONObject(i);
    } catch (Exception e) {
      element = null;
    }
    return element;
  }

  public static JSONObject getJsonObjectOrNull(JSONObject object, String fieldName) {
    JSONObject result;
    try {
      result = object.getJSONObject(fieldName);
    } catch (JSONException e) {
      result = null;
    }
    return result;
  }

  public static String formatAddress(JSONObject jObject, String npo) {
    if (jObject == null) return null;
    String street = null;
    String houseNumber = null;
    String additionalInfo = null;
    String zip = null;
    String pobox = null;
    String city = null;
    String address = "";

    street = getStringOrNull(jObject, "street");
    houseNumber = getStringOrNull(jObject, "houseNumber");
    additionalInfo = getStringOrNull(jObject, "additionalInfo");
    zip = getStringOrNull(jObject, "zip");
    pobox = getStringOrNull(jObject, "pobox");
    city = getStringOrNull(jObject, "city");

    // A PO box line replaces the street lines only when both pobox and npo are present. Otherwise
    // street and house number appear together or not at all, and non-empty additional info gets
    // its own line.
    if (pobox != null && npo != null) {
      address = address + npo + " " + pobox + "\n";
    } else {
      if (street != null && houseNumber != null) {
        address = address + street + " " + houseNumber + "\n";
      }
      if (additionalInfo != null && additionalInfo.length() > 0) {
        address = address + additionalInfo + "\n";
      }
    }
    // The last line is "zip city", or only the city when zip is missing; a zip without a city is
    // dropped. For example S, H, Z, C give "S H\nZ C".
    if (zip != null && city != null) {
      address = address + zip + " " + city;
    } else if (city != null) {
      address = address + city;
    }


    if (address.equals("")) {
      return null;
    } else {
      return address;
    }
  }


}
