package quadalia.myo2.app_utils;

import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lenient accessors: most return null, 0 or a sentinel instead of throwing when a key is missing
 * or has the wrong type.
 */
public class JSONUtils {

    /*
    Hinzufuegen eines jsonElements an ein Array
     */
    public static JSONArray AddToJSONArray(JSONArray jsonTargetArray, JSONObject jsonElement) {


        // Appends to and returns the same array.
        jsonTargetArray.put(jsonElement);
        return jsonTargetArray;
    }

    /*
    URL encoden des uebergebenen Strings
     */
    private static String Encode(String strValue)
    {
        String result = strValue;
        try {
            // Java always supports UTF-8, so the fallback to the raw string is not reached in
            // practice.
            result = URLEncoder.encode(strValue, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // not a problem...:
        }
        return result;
    }

    /*
    Entfernen aller Zeichen vor und hinter '{' ... '}' bzw. '[' ... ']'
     */
    public static String TrimJSONString(String strData) {
        if (strData != null) {
            // Drops everything before the first '{' or '[' and after the last '}' or ']'. Example:
            // "xx{\"a\":1}\n" gives "{\"a\":1}". Text without any bracket becomes "", and null
            // stays null.
            while (strData.length() > 0 && !(strData.startsWith("{") || strData.startsWith("["))) {
                strData = strData.substring(1);
            }

            while (strData.length() > 0 && !(strData.endsWith("}") || strData.endsWith("]"))) {
                strData = strData.substring(0, strData.length() - 1);
            }
        }
        return strData;
    }

    /*
    Ermittelt ein dem Schluessel strKey zugeordnetes JSONArray aus einem JSONObject
     */
    public static JSONArray getJSONArrayDef(JSONObject jsonData, String strKey) {
        JSONArray jsonArray = null;
        try {
            // A missing key or a non-array value logs the error and returns null.
            jsonArray = jsonData.getJSONArray(strKey);
        }
        catch (JSONException e) {
            L.e(e.getMessage(), e);
        }
        return jsonArray;
    }

    /*
    Ermittelt einen Wahrheitswert, der dem Schluessel strKey zugeordnet ist aus einem JSONObject
     */
    @Nullable
    public static Boolean getJSONBooleanDef(JSONObject jsonElem, String strKey) {
        Boolean result;
        try {
            // Null when the key is missing or the value is not a boolean.
            result = jsonElem.getBoolean(strKey);
        }
        catch (JSONException e) {
            result = null;
        }
        return result;
    }

    /*
    Ermittelt einen Double-Wert, der dem Schluessel strKey zugeordnet ist aus einem JSONObject
     */
    public static Double getJSONDoubleDef(JSONObject jsonElem, String strKey) {
        double dResult;

        try {
            // Never returns null. A missing or non-numeric value gives -12345678.0, which callers
            // test for as "no value".
            dResult = jsonElem.getDouble(strKey);
        } catch (JSONException e) {
            dResult = -12345678.0; // Wert kann nie so klein werden...
        }
        return dResult;
    }

    /*
    Ermittelt einen Double-Wert, der dem Schluessel strKey zugeordnet ist aus einem JSONObject
    und formatiert diesen entsprechend.
     */
    public static String getJSONFormatedCurrencyDef2(JSONObject jData, String strFormat) {
        String strResult;

        // Always reads the "amount" key. dValue is never null here, so absence shows up as the
        // sentinel and gives null.
        Double dValue = getJSONDoubleDef(jData, "amount");
        if (dValue == null) {
            strResult = "0";
        } else {
            if (dValue <= -12345678.0)
                strResult = null;
            else {
                // DecimalFormat uses the default locale, so the separator may be a comma. A
                // pattern such as "#.00" prints 0.5 as ",50" or ".50", which becomes "0,50" or
                // "0.50".
                DecimalFormat df = new DecimalFormat(strFormat);
                strResult = df.format(dValue);
                if (strResult.startsWith(",") || strResult.startsWith(".")) {
                    strResult = "0" + strResult;
                }
            }
        }
        return strResult;
    }

    /*
    Ermittelt ein formatiertes Datum, das dem Schluessel strKey zugeordnet ist aus einem JSONObject
     */
    public static String getJSONFormattedDateDef(JSONObject jsonElem, String strKey, String strFormat) {
        String strTime;
        if (jsonElem == null) {
            return null;
        }
        // A null element, a missing key, an unparseable date or blank output all give null.
        strTime = getJSONStringDef(jsonElem, strKey);
        if (strTime == null) {
            return null;
        }
        GregorianCalendar gc = parseDateTime(strTime);
        if (gc == null) {
            return null;
        }
        strTime = DateFormat.format(strFormat, gc).toString();
        return (StringUtils.isBlank(strTime) ? null : strTime);
    }

    /*
    Ermittelt einen Integer-Wert, der dem Schluessel strKey zugeordnet ist aus einem JSONObject
     */
    public static int getJSONIntDef(JSONObject jsonData, String strKey) {

        int iResult;

        try {
            // 0 is returned both for a stored 0 and for a missing or non-integer value.
            iResult = jsonData.getInt(strKey);
        }
        catch (JSONException e) {
            iResult = 0;
        }
        return iResult;
    }

    /*
    Ermittelt ein JSONObject aus dem JSONArray an der Stelle pos
     */
    public static JSONObject getJSONObjectDef(JSONArray jsonArray, int pos) {

        JSONObject jsonElement;
        try {
            // Any exception, including a null array or an index out of range, gives null.
            jsonElement = jsonArray.getJSONObject(pos);
        }
        catch (Exception e) {
            jsonElement = null;
        }
        return jsonElement;
    }

    /*
    Ermittelt ein dem Schluessel strKey zugeordnetes JSONObject aus einem JSONObject
     */
    public static JSONObject getJSONObjectDef(JSONObject jsonData, String strKey) {

        JSONObject jsonResult = null;

        try {
            // Only JSONException is caught. A missing key or a non-object value gives null.
            jsonResult = jsonData.getJSONObject(strKey);
        }
        catch (JSONException e) {
            //ignore
        }
        return jsonResult;
    }

    /*
    Ermittelt einen String-Wert, der dem Schluessel strKey zugeordnet ist aus einem JSONObject
     */
    public static String getJSONStringDef(JSONObject jData, String strKey) {

        String strResult;
        try {
            // Non-string values come back as their text. Because JSON null arrives as "null", a
            // real string "null" is also returned as null.
            strResult = jData.getString(strKey);
            if (strResult.equals("null")) // JSON-null wird als String "null" geliefert
                strResult = null;
        }
        catch (JSONException e) {
            strResult = null;
        }
        return strResult;
    }

    /*
    Ermittelt einen String-Wert, der dem Schluessel strKey zugeordnet ist aus einem JSON-String
     */
    public static String getJSONStringDef(String strData, String strKey) {

        String strResult;
        try {
            // The text is trimmed to its outer brackets before parsing. Invalid JSON gives null.
            JSONObject jData = new JSONObject(TrimJSONString(strData));
            strResult = jData.getString(strKey);
            if (strResult.equals("null")) // JSON-null wird als String "null" geliefert
                strResult = null;
        }
        catch (JSONException e) {
            strResult = null;
        }
        return strResult;
    }

    /*
    Ermittelt einen String-Wert an der Stelle pos aus einem JSONArray
     */
    public static String getJSONStringDef(JSONArray jsonArray, int pos) {

        String strResult;
        try {
            // Same null handling as the object variant.
            strResult = jsonArray.getString(pos);
            if (strResult.equals("null")) // JSON-null wird als String "null" geliefert
                strResult = null;
        }
        catch (JSONException e) {
            strResult = null;
        }
        return strResult;
    }

    /*
    Prueft, ob es sich beim uebergebenen String um ein gueltiges JSONArray handelt
     */
    public static boolean isJSONArray(String aString) {
        // Text outside the outer brackets is ignored, since the string is trimmed first.
        return (newJSONArrayDef(aString) != null);
    }

    /*
    Ermittelt, ob der in jData hinterlegte Betrag kleiner dValue ist
     */
    public static boolean isJSONCurrencyValueUnderDef2(JSONObject jData, double dValue) {

        boolean bResult = false;

        // A missing amount reads as -12345678.0, so the result is true for any dValue above that.
        Double d = getJSONDoubleDef(jData, "amount");
        if (d == null)
            bResult = false;
        else
            bResult = ( d < dValue );
        return bResult;
    }

    /*
    Ermittlung, ob das Datum, das im JSON-Feld strKey hinterlegt ist, heute oder in der Vergangenheit
    liegt. Trifft dies zu, wird true zurueckgeliefert, ansonsten false.
     */
    public static boolean jsonIsDateTodayOrInPastDef(JSONObject jsonElem, String strKey) {

        boolean bResult = false;
        String strDate;
        if (jsonElem == null) {
            return false;
        }
        strDate = getJSONStringDef(jsonElem, strKey);
        if (strDate == null) {
            return false;
        }
        GregorianCalendar gc = parseDateTime(strDate);
        if (gc == null) {
            return false;
        }
        GregorianCalendar gcNow = new GregorianCalendar();
        // Compares against local midnight at the start of tomorrow, so any time today or
        // earlier counts.
        GregorianCalendar gcCmpDate = new GregorianCalendar(gcNow.get(Calendar.YEAR), gcNow.get(Calendar.MONTH), gcNow.get(Calendar.DAY_OF_MONTH));
        gcCmpDate.add(Calendar.DAY_OF_MONTH, 1);
        bResult = gc.before(gcCmpDate);
        return bResult;
    }

    /*
    Aus den JSON-Daten im addressData-Objekt wird ein lesbarer Adressenblock erzeugt.
     */
    public static String jsonToAddressString(JSONObject addressData, String poBoxLabel) {

        String strResult = "";
        if (addressData == null) {
            return null;
        }
        String strStreet       = getJSONStringDef(addressData, "street");
        String strHouseNumber  = getJSONStringDef(addressData, "houseNumber");
        String strAdditionalInfo = getJSONStringDef(addressData, "additionalInfo");
        String strZip          = getJSONStringDef(addressData, "zip");
        String strPOBox        = getJSONStringDef(addressData, "pobox");
        String strCity         = getJSONStringDef(addressData, "city");

        // A PO box with a label replaces the street and additional-info lines.
        if (strPOBox != null && poBoxLabel != null) {
            strResult = poBoxLabel; // z.B. Postfach
            strResult += " " + strPOBox + "\n";
        }
        else {
            // The street line needs both street and house number. Example: "Teststr.", "1", zip
            // "80001" and city "Testhausen1" give "Teststr. 1\n80001 Testhausen1".
            if (strStreet != null && strHouseNumber != null) {
                strResult = strStreet + " " + strHouseNumber + "\n";;
            }
            if (strAdditionalInfo != null && strAdditionalInfo.length() > 0) {
                strResult += strAdditionalInfo + "\n";
            }
        }
        // A zip without a city is left out.
        if (strZip != null && strCity != null) {
            strResult += strZip + " " + strCity;
        }
        else {
            if (strCity != null) {
                strResult += strCity;
            }
        }
        // With no usable field the result is null, not "".
        return (strResult.equals("") ? null : strResult);
    }

    /*
    Erzeugt ein JSONArray aus dem uebergebenen json-String. Bei einem ungueltigen
    JSON-String wird null zurueckgeliefert.
     */
    public static JSONArray newJSONArrayDef(@NonNull String strJSON) {

        JSONArray jsonArray;
        try {
            // Any exception while trimming or parsing gives null.
            jsonArray = new JSONArray(TrimJSONString(strJSON));
        }
        catch (Exception e) {
            return null;
        }
        return jsonArray;
    }

    /*
    Erzeugt ein JSONObject aus dem uebergebenen json-String. Bei einem ungueltigen
    JSON-String wird null zurueckgeliefert.
     */
    public static JSONObject newJSONObjectDef(String strJSON) {

        JSONObject jsonData;
        if (strJSON != null) {
            try {
                // Any parse failure gives null.
                jsonData = new JSONObject(TrimJSONString(strJSON));
            } catch (Exception e) {
                return null;
            }
        } else
            return null;
        return jsonData;
    }

    /*
    Wandelt einen Datums-String in einen GregorianCalendar um.
    Tritt ein Fehler auf, wird null zurueckgeliefert
     */
    @Nullable
    public static GregorianCalendar parseDateTime(String strDate) {
        if (strDate == null)
            return null;
        // The pattern needs a zone after the seconds, such as "+0100" or "GMT+01:00". Text after
        // the parsed part is ignored.
        SimpleDateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");
        GregorianCalendar gc = new GregorianCalendar();
        Date dt;
        try {
            dt = fmtDate.parse(strDate);
        }
        catch (ParseException e) {
            return null;
        }
        if (dt == null) {
            return null;
        }
        // The calendar uses the default time zone, whatever zone the string named.
        gc.setTime(dt);
        return gc;
    }

    /*
    Ermittelt ein dem Schluessel strKey zugeordnetes GregorianCalendar aus einem JSONObject.
    Tritt ein Fehler auf, wird null zurueckgeliefert
     */
    @Nullable
    public static GregorianCalendar parseDateTime(JSONObject jsonElem, String strKey) {
        // Null when the key is missing, holds JSON null, or does not parse.
        String strTime = getJSONStringDef(jsonElem, strKey);
        if (strTime != null)
            return parseDateTime(strTime);
        else
            return null;
    }
}
