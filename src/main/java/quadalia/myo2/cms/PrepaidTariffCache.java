/*
 * Keeps one map from tariff id to TariffDetails. It is seeded at construction from the JSON stored
 * in ResourceCache, and loadTariffs adds fresh server JSON to it. The input is a JSON object whose
 * keys are tariff ids and whose values are read with Gson.
 */
package quadalia.myo2.cms;

import android.content.Context;

import app.json.GsonFactory;
import app.model.tariff.TariffDetails;
import app.prefs.ResourceCache;
import analytics3.AppLogger;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.utils.Preconditions;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class PrepaidTariffCache {
    private static PrepaidTariffCache instance;
    private Context appContext;
    private HashMap<String, TariffDetails> tariffs;
    private Gson gson;

    private PrepaidTariffCache(Context context) {
        this.gson = GsonFactory.createGson();
        this.tariffs = new HashMap<>();
        this.appContext = context.getApplicationContext();
        // Fails fast when no application context is available, since the cache lookup below needs
        // one.
        Preconditions.notNullWithMessage(appContext, "Must have context!");
        loadFromCache();
    }

    public synchronized static PrepaidTariffCache getInstance(Context context) {
        if (instance == null) {
            instance = new PrepaidTariffCache(context);
        }
        return instance;
    }

    public TariffDetails getTariff(String tariffId) {
        if (tariffId != null && tariffs.containsKey(tariffId)) {
            return tariffs.get(tariffId);
        }
        return null;
    }

    public boolean hasTariffs() {
        return !tariffs.isEmpty();
    }

    private void loadFromCache() {
        ResourceCache cache = ResourceCache.getInstance(appContext);
        String jsonContent = cache.getData(RequestUrls.getAvailablePrepaidTariffsCacheId());
        loadTariffs(jsonContent);
    }

    /**
     * Merges into the existing map: ids already present are overwritten and all others are kept.
     * Null input changes nothing.
     */
    public void loadTariffs(String jsonData) {
        parseTariffs(tariffs, jsonData);
    }

    /**
     * Example: {"T1":{...}} stores the parsed details under "T1". getString turns the nested
     * object back into JSON text for Gson. On an error the loop stops, entries read before it
     * remain, and the log names the id that failed.
     */
    private void parseTariffs(final HashMap<String, TariffDetails> idToTariffs, final String jsonData) {
        String tariffId = "";
        try {
            if (jsonData != null) {
                JSONObject jsonWrapper = new JSONObject(jsonData);
                for (Iterator<String> iterator = jsonWrapper.keys(); iterator.hasNext(); ) {
                    tariffId = iterator.next();
                    String tariffDataContent = jsonWrapper.getString(tariffId);
                    TariffDetails tariffDetails = gson.fromJson(tariffDataContent, TariffDetails.class);
                    idToTariffs.put(tariffId, tariffDetails);
                }
            }
        } catch (Exception e) {
            AppLogger.logDebugError("Cannot parse tariff content: " + tariffId, e);
        }
    }
}
