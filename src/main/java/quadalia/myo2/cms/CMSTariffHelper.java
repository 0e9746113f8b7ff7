/*
 * Keeps prepaid tariff data as a shared map from tariff id to CMSTariff. The constructor first
 * fills the map from the CMS cache, and each later updatePrepaidTariffs call merges freshly
 * received JSON into the same map. Lookups by id return the stored object or its Gson
 * re-serialization, and null when the id is null or unknown.
 */
package quadalia.myo2.cms;

import android.content.Context;

import quadalia.myo2.app_datamodels.cms.CMSTariff;
import quadalia.myo2.app_globals.storage.CMSCacheProvider;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_utils.JSONUtils;
import quadalia.myo2.common.GsonFactory;
import quadalia.myo2.logging.L;
import org.apache.commons.lang3.Validate;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class CMSTariffHelper {
    private static CMSTariffHelper mInstance = null;
    private Context mContext = null;

    private Gson mGson;

    private HashMap<String, CMSTariff> mCMSPrepaidTariffs;

    private CMSTariffHelper(Context context) {
        mGson = GsonFactory.getGson();

        mCMSPrepaidTariffs = new HashMap<>();

        mContext = context.getApplicationContext();
        // Validate.notNull throws NullPointerException with this message if no application context
        // is available.
        Validate.notNull(mContext, "Must have context!");

        // Loading the cache here means the first getInstance already holds cached tariffs; a null
        // cache result leaves the map empty.
        loadCachedData();
    }

    public static synchronized CMSTariffHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CMSTariffHelper(context);
        }
        return mInstance;
    }

    private void loadCachedData() {
        CMSCacheProvider cms = CMSCacheProvider.getInstance(mContext);

        String res = null;

        res = cms.getData(RequestUrls.getAvailablePrepaidTariffsCacheId());
        updatePrepaidTariffs(res);
    }

    /**
     * Merges, never clears: each top-level key's value is read as a string and decoded with Gson,
     * overwriting an existing entry with the same key while keys absent from content stay. A parse
     * error stops the loop but keeps entries already put; the log names the key that failed, or is
     * empty when the outer JSON itself is unreadable.
     */
    private void updateTariffs(HashMap<String, CMSTariff> dest, String content) {
        if (content != null) {
            String moID = "";

            try {
                JSONObject job = new JSONObject(content);
                Iterator it = job.keys();
                while (it.hasNext()) {
                    moID = (String) it.next();
                    String raw = job.getString(moID);
                    CMSTariff obj = mGson.fromJson(raw, CMSTariff.class);
                    dest.put(moID, obj);
                }
            } catch (Exception ex) {
                L.e("Cannot parse tariff content: " + moID, ex);
            }
        }
    }

    public CMSTariff getTariff(String tariffId) {
        CMSTariff tariff = null;

        if (tariffId != null) {
            if (mCMSPrepaidTariffs.containsKey(tariffId)) {
                tariff = mCMSPrepaidTariffs.get(tariffId);
            }
        }
        return tariff;
    }

    public JSONObject getTariffAsJSONObject(String tariffId) {
        return JSONUtils.newJSONObjectDef(getTariffAsJson(tariffId));
    }

    /**
     * Re-serializes with the same Gson used for parsing, so the output follows its settings rather
     * than the received text.
     */
    public String getTariffAsJson(String tariffId) {
        String content = null;

        CMSTariff tariff = getTariff(tariffId);
        if (tariff != null) {
            content = mGson.toJson(tariff);
        }

        return content;
    }

    public boolean hasPrepaidTariffs() {
        return !mCMSPrepaidTariffs.isEmpty();
    }

    public void updatePrepaidTariffs(String content) {
        updateTariffs(mCMSPrepaidTariffs, content);
    }
}
