/*
 * Keeps content strings in a device-level ScopedPrefs scope, reached through the synchronized
 * getInstance singleton. Each value is stored as a JSON object whose version, ts and data fields
 * are all strings. Every reader re-reads and re-parses the whole stored JSON and logs any failure,
 * returning a default: null data, timestamp 0, version -1. isStale compares the stored ts with
 * now, and touchTimestamp renews only ts, so an entry can be kept alive without rewriting its
 * data.
 */
package quadalia.myo2.app_globals.storage;

import app.prefs.ScopedPrefs;
import app.prefs.StorageLevel;
import android.content.Context;

import androidx.annotation.NonNull;

import quadalia.myo2.app_utils.JSONUtils;
import quadalia.myo2.app_utils.SysUtils;
import quadalia.myo2.logging.L;

import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class CMSCacheProvider extends ScopedPrefs
{
   /**
    * Created by the first getInstance call and reused afterwards.
    */
   private static CMSCacheProvider instance;

   private CMSCacheProvider(@NonNull Context context)
   {
      // Uses device-level storage, unlike the keystore-backed cache.
      super(context, "O2Resources", StorageLevel.DEVICE, true);
   }

   private boolean hasEntry(String key)
   {
      return hasValue(key);
   }

   /**
    * Stores version and timestamp as strings, so the readers must parse them back; ts is the
    * moment of writing.
    */
   private void writeEntry(String key, String data, int version)
   {
      try
      {
         JSONObject object = new JSONObject();

         object.put("version", String.valueOf(version));
         object.put("ts", String.valueOf(SysUtils.getNowMillis()));
         object.put("data", data);

         putString(key, object.toString());
      }
      catch (Exception ex)
      {
         // On failure the entry is not written, and the previous value, if any, stays in place.
         L.e(ex);
      }
   }

   /**
    * Synchronized so concurrent first calls cannot create two instances; later calls ignore their
    * context argument.
    */
   public static synchronized CMSCacheProvider getInstance(@NonNull Context context)
   {
      if (instance == null)
      {
         instance = new CMSCacheProvider(context);
      }

      return instance;
   }

   private String readData(String key)
	{
	   String data = null;

		try
		{
         String entry = getString(key);

         // A missing key leaves data null.
         if (entry != null)
         {
            JSONObject object = JSONUtils.newJSONObjectDef(entry);

            if (object != null)
            {
               String dataStr = JSONUtils.getJSONStringDef(object, "data");

               if (dataStr != null)
               {
                  data = dataStr;
               }
            }
         }
		}
		catch (Exception ex)
		{
			L.e(ex);
		}

		return data;
	}

   private long readTimestamp(String key)
   {
      // An absent or unparseable ts yields 0, which isStale treats as written at the epoch, so
      // such an entry is stale for any realistic lifetime.
      long timestamp = 0;

      try
      {
         String entry = getString(key);

         if (entry != null)
         {
            JSONObject object = JSONUtils.newJSONObjectDef(entry);

            if (object != null)
            {
               String timestampText = JSONUtils.getJSONStringDef(object, "ts");

               if (timestampText != null)
               {
                  timestamp = Long.parseLong(timestampText);
               }
            }
         }
      }
      catch (Exception ex)
      {
         L.e(ex);
      }

      return timestamp;
   }

   // TODO do we have this version thing at all?
   private int readVersion(String key)
   {
      // -1 signals a missing entry, a missing version field or a non-numeric version.
      int version = -1;

      try
      {
         String entry = getString(key);

         if (entry != null)
         {
            JSONObject object = JSONUtils.newJSONObjectDef(entry);

            if (object != null)
            {
               String versionText = JSONUtils.getJSONStringDef(object, "version");

               if (versionText != null)
               {
                  version = Integer.parseInt(versionText);
               }
            }
         }
      }
      catch (Exception ex)
      {
         L.e(ex);
      }

      return version;
   }

   /**
    * Checks if the entry is missing or older than the given life-time.
    * @param key Cache key.
    * @param lifetime Life-time in milliseconds.
    * @return Whether the mentioned key is stale.
    */
   public boolean isStale(String key, long lifetime)
	{
		// A missing entry counts as stale.
		boolean stale = true;

		if (hasEntry(key))
		{
			long timestamp = readTimestamp(key);
         // Lifetime is in milliseconds; with ts 1000 and lifetime 500, the entry turns stale only
         // once now exceeds 1500, so at exactly 1500 it is still fresh.
         stale = (SysUtils.getNowMillis() > timestamp + lifetime);
		}

		return stale;
	}

   /**
    * Re-validates the entry (to retain it over the life-time). Sets the timestamp to 'now'.
    * @param key Cache key.
    */
   public void touchTimestamp(String key)
	{
		try
		{
			// Only an entry that parses into an object is rewritten, and its data and version
			// fields are kept.
			JSONObject object = JSONUtils.newJSONObjectDef(getString(key));
			if (object != null)
			{
				object.put("ts", String.valueOf(SysUtils.getNowMillis()));

				putString(key, object.toString());
			}
		}
		catch (Exception ex)
		{
			L.e(ex);
		}
	}

   public void putEntry(String key, String data, int version)
   {
      // Replaces the whole stored entry, including a fresh ts.
      writeEntry(key, data, version);
   }

   public String getData(String key)
   {
      return readData(key);
   }

   public int getVersion(String key)
   {
      return readVersion(key);
   }
}
