/*
 * Converts java.util.Date to and from JSON strings for Gson. Reading tries three shared parsers in
 * a fixed order and returns the first result that parses. Writing uses the offset pattern and
 * builds a new formatter on each call. formatLocalDate gives a day-only string to other callers.
 */
package quadalia.myo2.common;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class DateSerializer implements JsonDeserializer<Date>, JsonSerializer<Date> {
    private final static String DATE_FULL_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    private final static String DATE_FULL_FORMAT2 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private final static String LOCAL_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Order matters here. parse(String) can succeed without reading the whole input, so the
     * day-only pattern must come last; otherwise it would accept a full timestamp and drop the
     * time. Only the millisecond pattern is set to UTC, because its Z is a literal and carries no
     * offset.
     */
    private static final SimpleDateFormat DATE_FORMATS[] = new SimpleDateFormat[]{
        new SimpleDateFormat(DATE_FULL_FORMAT),
        new  SimpleDateFormat(DATE_FULL_FORMAT2) ,
        new SimpleDateFormat(LOCAL_DATE_FORMAT)
    };


    static { DATE_FORMATS[1].setTimeZone(TimeZone.getTimeZone("UTC")); }

    @Inject // For Dependency injection
    public DateSerializer() {}

    // provides the Date in the DATE_FULL_FORMAT Format
    @NonNull
    private String formatDateforSerialization(@NonNull Date date) {
        // Writes the offset numerically, such as +0100, in the default time zone.
        return new SimpleDateFormat(DATE_FULL_FORMAT, Locale.GERMAN).format(date);
    }

    // provides the Date in the LOCAL_DATE_FORMAT Format
    @NonNull
    public String formatLocalDate(@NonNull Date date) {
        return new SimpleDateFormat(LOCAL_DATE_FORMAT).format(date);
    }


    @Override
    public Date deserialize(JsonElement jsonElement, Type typeOF, JsonDeserializationContext context) {
        for (SimpleDateFormat format: DATE_FORMATS) {
            try {
                // These formatters are static and SimpleDateFormat is not thread-safe, so each one
                // is locked while it parses.
                synchronized (format) {
                    return format.parse(jsonElement.getAsString());
                }
            }catch (Exception e) {
                continue;
            }
        }
        throw new JsonParseException("Unparseable date: \"" + jsonElement.getAsString()
              + "\". Supported formats: " + Arrays.toString(DATE_FORMATS));
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(formatDateforSerialization(src));
    }
}
