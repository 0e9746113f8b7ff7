/*
 * Converts between java.util.Date and JSON strings for Gson. deserialize tries the shared FORMATS
 * in array order and returns the first successful parse, throwing JsonParseException only when
 * none succeeds. serialize always writes the offset form through formatDateTime, and formatDate
 * writes a day without time. The parsers are static and shared, so each parse locks its format
 * object; the formatting methods build a new formatter on every call instead.
 */
package app.json;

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

public class DateAdapter implements JsonDeserializer<Date>, JsonSerializer<Date> {

    /**
     * Tried in array order, so a timestamp with a numeric offset is matched first, the UTC form
     * with milliseconds second and a bare day last; the instances are mutable and shared by every
     * adapter.
     */
    public static final SimpleDateFormat[] FORMATS;

    static {
        String dateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateTimeFormat);
        // Only this pattern is pinned to UTC because its trailing 'Z' is a quoted literal, not a
        // parsed offset; the other two patterns fall back to the default time zone for any value
        // without an explicit offset.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        FORMATS = new SimpleDateFormat[]{
                // Datum mit Uhrzeit und Offset
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"),
                dateFormat,
                // simples Datum
                new SimpleDateFormat("yyyy-MM-dd"),
        };
    }

    @Inject
    public DateAdapter() {
    }

    @Override
    public Date deserialize(JsonElement element, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // A value with milliseconds fails the first pattern at the dot and is taken by the second;
        // a bare day fails both at the missing 'T' and is taken by the third.
        for (SimpleDateFormat format : FORMATS) {
            try {
                // SimpleDateFormat keeps internal state while parsing, so the shared instance
                // stays locked for the whole parse.
                synchronized (format) {
                    return format.parse(element.getAsString());
                }
            } catch (Exception e) {
                // naechstes Format probieren
            }
        }
        // Reached only after every format threw; Arrays.toString lists the format objects
        // themselves, not their pattern strings.
        throw new JsonParseException("Unparseable date: \"" + element.getAsString() + "\". Supported formats: " + Arrays.toString(FORMATS));
    }

    /**
     * Writes the default time zone as a numeric offset such as +0100, which the first entry of
     * FORMATS reads back.
     */
    public final String formatDateTime(Date src) {
        // alles wird mit Offset gesendet
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.GERMAN).format(src);
    }

    // Fuer date ohne Zeitanteil
    public String formatDate(Date date) {
        // Uses the default time zone and drops the time of day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    @Override
    public JsonElement serialize(Date src, Type srcType, JsonSerializationContext context) {
        // Dates are always sent in the offset form, never in the millisecond or date-only form.
        return new JsonPrimitive(formatDateTime(src));
    }
}
