/*
 * Sends a list of phone numbers to the number-parsing service and reports the parsed results keyed
 * by the numbers exactly as the caller gave them. executePhoneNumberParsingRequest normalizes each
 * number, stores both the given and the normalized lists, and posts a JSON array of them. The
 * request's onSuccess later looks up each normalized number in the reply and maps the result back
 * to the given number by position. Because the two lists live in fields, a new call made before a
 * reply arrives replaces the lists that the pending reply will be matched against.
 * isParsedNumberOk checks one parsed result on its own.
 */
package quadalia.myo2.app_requests.sim;

import app.resources.StringResourceIds;

import app.json.GsonFactory;

import quadalia.myo2.app_datamodels.common.PhoneNumber;

import android.content.Context;

import quadalia.myo2.app_requests._base.RequestListener;
import quadalia.myo2.app_requests._base.RequestResult;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics3.AppLogger;

public class PostPhoneNumberParsingRequestManager {

    private Gson mGson;
    private Context mContext;
    /**
     * Stored by reference as the caller passed it, and index i here pairs with index i of the
     * adapted list.
     */
    private ArrayList<String> mGivenNumbersForValidation;
    /**
     * Built from the given list in the same order, so the two lists have the same length and can
     * be paired by index.
     */
    private ArrayList<String> mAdaptedNumbersForValidation;
    /**
     * Replaced on every execute call with a newly built request.
     */
    private PostPhoneNumberParsingRequest mPostPhoneNumberParsingRequest;
    private RequestListener mRequestListener;

    public PostPhoneNumberParsingRequestManager(final RequestListener requestListener, final Context context) {
        mRequestListener = requestListener;
        mContext = context;
        mGson = GsonFactory.createGson();
    }

    /**
     * Strips everything but digits and plus signs, then prefixes 0 when the result starts with
     * neither. For example, "(151) 234" becomes "151234" and then "0151234", "+49 30 1" becomes
     * "+49301" and stays that way, and an input with no digits or plus signs becomes "0".
     */
    private ArrayList<String> adaptNumbersForRequest(final ArrayList<String> numbers) {
        ArrayList<String> adaptedNumbers = new ArrayList<>();
        for (int i = 0; i < numbers.size(); i++) {
            String adaptedNumber = numbers.get(i).replaceAll("[^0-9+]", "");
            if (!adaptedNumber.startsWith("0") && !adaptedNumber.startsWith("+")) {
                adaptedNumber = "0" + adaptedNumber;
            }
            // Adding at index i is the same as appending, because the list holds exactly i entries
            // at this point.
            adaptedNumbers.add(i, adaptedNumber);
        }
        return adaptedNumbers;
    }

    /**
     * Wraps each number as an object with a single phoneNumber field, for example
     * [{"phoneNumber":"0151234"}]. A number whose put throws is logged and left out of the array.
     */
    private JSONArray assembleJson(final ArrayList<String> validationNumbers) {
        JSONArray jsonNumbers = new JSONArray();
        for (String number : validationNumbers) {
            JSONObject phoneNumber = new JSONObject();
            try {
                phoneNumber.put("phoneNumber", number);
                jsonNumbers.put(phoneNumber);
            } catch (JSONException e) {
                AppLogger.logDebug(e.getMessage());
            }
        }
        return jsonNumbers;
    }

    private PostPhoneNumberParsingRequest buildPhoneNumberParsingRequest() {
        return new PostPhoneNumberParsingRequest(mContext, true) {
            @Override
            public void onCancel() {
                // TAG here resolves to PostPhoneNumberParsingRequest.TAG, which this anonymous
                // subclass inherits.
                PostPhoneNumberParsingRequestManager.this.mRequestListener.onRequestCancel(TAG);
            }

            @Override
            public void onFailure(final int what, final int statusCode, final String json) {
                PostPhoneNumberParsingRequestManager.this.mRequestListener.onRequestFailure(what, statusCode, json, TAG);
            }

            @Override
            public void onSuccess(final RequestResult result) {
                try {
                    // The reply is expected to be one JSON object with a member for each adapted
                    // number. get throws JSONException when a member is missing, and the catch
                    // below then reports the whole reply as a failure.
                    JSONObject jsonResponse = new JSONObject(result.getJson());
                    HashMap<String, PhoneNumber> numberMap = new HashMap<>();
                    for (String number : PostPhoneNumberParsingRequestManager.this.mAdaptedNumbersForValidation) {
                        // Each member is converted to PhoneNumber with Gson, and two given numbers
                        // that adapt to the same string share one entry.
                        PhoneNumber phoneNumber = PostPhoneNumberParsingRequestManager.this.mGson.fromJson(jsonResponse.get(number).toString(), PhoneNumber.class);
                        numberMap.put(number, phoneNumber);
                    }
                    HashMap<String, PhoneNumber> remappedNumbersMap = PostPhoneNumberParsingRequestManager.this.remapHashmapToGivenNumbers(numberMap);

                    PostPhoneNumberParsingRequestManager.this.mRequestListener.onRequestSuccess(result.getWhat(), result.getStatusCode(), remappedNumbersMap, TAG);
                } catch (JSONException e) {
                    AppLogger.logDebug(e.toString());
                    // A parse error is reported through onRequestFailure with the raw reply, so
                    // the listener sees it the same way as a request failure.
                    PostPhoneNumberParsingRequestManager.this.mRequestListener.onRequestFailure(result.getWhat(), result.getStatusCode(), result.getJson(), TAG);
                }
            }
        };
    }

    /**
     * The numbers were adapted for the request, so the results are mapped back to the numbers as they were given.
     */
    private HashMap<String, PhoneNumber> remapHashmapToGivenNumbers(final HashMap<String, PhoneNumber> map) {
        // Pairs given and adapted numbers by index. For example, given ["151 234"] adapts to
        // ["0151234"], so the result maps "151 234" to the reply's entry for "0151234". Duplicate
        // given numbers collapse into one key.
        HashMap<String, PhoneNumber> remappedMap = new HashMap<>();
        for (int i = 0; i < mGivenNumbersForValidation.size(); i++) {
            PhoneNumber value = map.get(mAdaptedNumbersForValidation.get(i));
            String key = mGivenNumbersForValidation.get(i);
            remappedMap.put(key, value);
        }
        return remappedMap;
    }

    public void executePhoneNumberParsingRequest(final ArrayList<String> numbersToValidate) {
        // Both lists have to be set before the request is built and posted, because onSuccess
        // reads them.
        this.mGivenNumbersForValidation = numbersToValidate;
        this.mAdaptedNumbersForValidation = adaptNumbersForRequest(mGivenNumbersForValidation);
        mPostPhoneNumberParsingRequest = buildPhoneNumberParsingRequest();
        JSONArray jsonRequestBody = assembleJson(mAdaptedNumbersForValidation);
        mPostPhoneNumberParsingRequest.Execute(jsonRequestBody.toString());
    }

    /**
     * Does not depend on any request. It returns true only for a non-null number whose country
     * code equals the app's country-code string, that is neither premium nor toll-free, and whose
     * NDC is not null; every other case, including null, gives false.
     */
    public boolean isParsedNumberOk(final PhoneNumber parsedNumber) {

        if (parsedNumber != null) {
            boolean isDomesticNumber = parsedNumber.getCountryCode().equals(mContext.getString(StringResourceIds.App_Data_CountryCode));
            boolean containsBlockedPhoneNumbers = parsedNumber.isPhoneNumberTypePremiumOrTollFree() || parsedNumber.isNdcNull();

            if (isDomesticNumber && !containsBlockedPhoneNumbers) {
                return true;
            }
        }
        return false;
    }

}
