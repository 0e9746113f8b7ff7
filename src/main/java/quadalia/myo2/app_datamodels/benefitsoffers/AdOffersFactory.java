/*
 * Turns a JSON array string into AdOffers in two passes. filterValidOffers keeps only elements
 * that are objects with both androidUrl and urlLink non-empty and writes them back out as a JSON
 * string; createAdOffers then maps that string to AdOffer objects with Gson. Input that is not an
 * array or fails to parse ends in an AdOffers whose collection is null, not in an exception.
 */
package quadalia.myo2.app_datamodels.benefitsoffers;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;

import app.json.GsonFactory;

import analytics3.AppLogger;

import org.json.JSONArray;
import org.json.JSONObject;

import app.support.JsonUtils;

public abstract class AdOffersFactory {

    public static AdOffers createAdOffers(String jsonString) {
        String filteredOffers = filterValidOffers(jsonString);
        // filterValidOffers returns an empty string only when parsing yields no array; an array
        // with no valid entries still becomes "[]" and produces AdOffers with an empty collection.
        if (StringUtils.isNotEmpty(filteredOffers)) {
            Type collectionType = new TypeToken<Collection<AdOffer>>() {
            }.getType();
            Collection<AdOffer> offers;
            try {
                offers = GsonFactory.createGson().fromJson(filteredOffers, collectionType);
                AppLogger.logWarning("Found " + offers.size() + " offers");
                return new AdOffers(offers);
            } catch (JsonSyntaxException e) {
                AppLogger.logDebug("Cannot create AdOffers from " + jsonString + " - Returning empty AdOffers");
            }
        }
        return new AdOffers();
    }

    /**
     * Creates new JSON String with AdOffers which are valid
     *
     * @param jsonString - JSON which contains offers
     * @return JSON string where Offers without urlLink and androidUrl are deleted
     */
    public static String filterValidOffers(String jsonString) {
        JSONArray jsonArrayOffers = JsonUtils.parseJsonArray(jsonString);
        JSONArray validOffers = new JSONArray();
        if (jsonArrayOffers != null) {
            JSONObject offersJsonObject;
            for (int idx = 0; idx < jsonArrayOffers.length(); idx++) {
                offersJsonObject = JsonUtils.getJsonObjectAt(jsonArrayOffers, idx);
                if (offersJsonObject != null) {
                    String imgUrl = JsonUtils.getStringOrNull(offersJsonObject, "androidUrl");
                    String linkUrl = JsonUtils.getStringOrNull(offersJsonObject, "urlLink");
                    // Both fields must be non-empty; for
                    // [{"androidUrl":"a","urlLink":"b"},{"androidUrl":"a"}] only the first object
                    // is kept, and index 1 is logged and dropped.
                    if (StringUtils.isNotEmpty(imgUrl) && StringUtils.isNotEmpty(linkUrl)) {
                        JsonUtils.appendObject(validOffers, offersJsonObject);
                        continue;
                    }
                    AppLogger.logDebug("AdOffer # " + idx + " contains not ImageUrl and LinkUrl - Ignoring");
                } else {
                    AppLogger.logDebug("AdOffer # " + idx + " is not a valid Object - Ignoring");
                }
            }
        } else {
            AppLogger.logDebug("Cannot create AdOffers from " + jsonString + " - Returning empty AdOffers");
            // The empty string, not "[]", is what makes createAdOffers skip Gson entirely.
            return "";
        }
        return validOffers.toString();
    }
}
