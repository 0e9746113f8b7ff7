/*
 * Typed key-value storage over PreferenceStorageBase, shared as a singleton from getInstance.
 * Every value is kept as a string: booleans, ints and longs through String.valueOf, and objects
 * through Java serialization encoded as Base64. Values can be scoped to the current subscription
 * or login by deriving a key with "_" plus the hash code of the subscription id or login name; an
 * empty id or name leaves the key unscoped. The parse and read helpers swallow errors and return
 * fixed defaults instead. The constructor may first remove legacy keys and then stamps the stored
 * schema version.
 */
package quadalia.myo2.app_globals.storage;

import android.content.Context;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;

import androidx.annotation.NonNull;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.logging.L;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public class DataStorage extends PreferenceStorageBase
{
   /**
    * Holds the application context, not the caller's, for the subscription and login lookups
    * behind the key suffixes.
    */
   private Context appContext;
   private static DataStorage instance;

   private DataStorage(@NonNull Context context)
   {
      super(context, "O2Values", true);

      appContext = context.getApplicationContext();

      if (needsMigration())
      {
         // parseInt gives -1 when no version is stored, and -1 is below the minimum, so a store
         // that needs migration but has no version also has its legacy keys removed.
         if (parseInt(StorageKeys.VERSION) < getMinimumVersion())
         {
            migrateLegacyKeys();
         }
      }

      // Written on every construction after the check above, so a later start reads this value,
      // which is not below the minimum, and skips removal.
      putInt(StorageKeys.VERSION, 10801);
   }

   /**
    * Example: subscription id "abc" has hash code 96354, so the derived key gets "_96354"; the id
    * must not be null, since isEmpty is called on it.
    */
   @NonNull
   private StorageEntry withSubscriptionSuffix(@NonNull StorageEntry entry)
   {
      String subscriptionId = BaseSubSelector.getInstance(appContext).getCurrentSubscriptionId();

      return subscriptionId.isEmpty()
         ? entry
         : entry.deriveKey("_" + subscriptionId.hashCode());
   }

   /**
    * A null or empty login name leaves the entry unscoped.
    */
   @NonNull
   private StorageEntry withLoginSuffix(@NonNull StorageEntry entry)
   {
      return withSuffix(entry, LoginData.getInstance(this.appContext).getLoginName());
   }

   /**
    * Removes the seven legacy keys through removeLegacyKey.
    */
   private void migrateLegacyKeys()
   {
      removeLegacyKey(StorageKeys.LEGACY_SETTINGS);
      removeLegacyKey(StorageKeys.LEGACY_USER_DATA);
      removeLegacyKey(StorageKeys.LEGACY_SESSION);
      removeLegacyKey(StorageKeys.LEGACY_LOGIN);
      removeLegacyKey(StorageKeys.LEGACY_TOKENS);
      removeLegacyKey(StorageKeys.LEGACY_FLAGS);
      removeLegacyKey(StorageKeys.LEGACY_STATE);
   }

   /**
    * Synchronized lazy singleton; later calls ignore their context argument.
    */
   public static synchronized DataStorage getInstance(@NonNull Context context)
   {
      if (instance == null)
      {
         instance = new DataStorage(context);
      }

      return instance;
   }

   public boolean getLoginBoolean(@NonNull StorageEntry entry)
   {
      return getLoginBooleanOr(entry, false);
   }

   /**
    * Reads only when the login-scoped key exists; Boolean.valueOf gives true only for "true",
    * ignoring case, and any exception falls back to alternativeValue.
    */
   public boolean getLoginBooleanOr(@NonNull StorageEntry entry, boolean alternativeValue)
   {
      boolean value = alternativeValue;
      try
      {
         if (hasLoginValue(entry))
         {
            value = Boolean.valueOf(getLoginString(entry));
         }
      }
      catch (Exception ignore)
      {
      }
      return value;
   }

   /**
    * Returns -1 when the login-scoped value is missing or not an integer.
    */
   public int getLoginInt(@NonNull StorageEntry entry)
   {
      return parseInt(withLoginSuffix(entry));
   }

   public String getLoginString(@NonNull StorageEntry entry)
   {
      return readValue(withLoginSuffix(entry));
   }

   public boolean hasSubscriptionValue(@NonNull StorageEntry entry)
   {
      return containsKey(withSubscriptionSuffix(entry));
   }

   public boolean hasLoginValue(@NonNull StorageEntry entry)
   {
      return containsKey(withLoginSuffix(entry));
   }

   /**
    * Public so callers can scope a key to any login name, not just the current one.
    */
   @NonNull
   public StorageEntry withSuffix(@NonNull StorageEntry entry, @Nullable String logonName)
   {
      return logonName == null || logonName.isEmpty()
         ? entry
         : entry.deriveKey("_" + logonName.hashCode());
   }

   public void putBoolean(@NonNull StorageEntry entry, boolean value)
   {
      writeValue(entry, String.valueOf(value));
   }

   public void putInt(@NonNull StorageEntry entry, int value)
   {
      writeValue(entry, String.valueOf(value));
   }

   public void putLong(@NonNull StorageEntry entry, long value)
   {
      writeValue(entry, String.valueOf(value));
   }

   /**
    * An empty key is ignored and a null object deletes the value.
    */
   public void putObject(@NonNull StorageEntry entry, Object object)
   {
      if (entry.getKey().isEmpty())
      {
         return;
      }

      if (object == null)
      {
         removeValue(entry);
      }
      else
      {
         try
         {
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();

            // Closing the streams here flushes the last Base64 group; a non-serializable object
            // throws, is logged, and leaves the stored value unchanged.
            try (ObjectOutputStream objectOutputStream = new ObjectOutputStream(new Base64OutputStream(arrayOutputStream, Base64.NO_PADDING | Base64.NO_WRAP)))
            {
               objectOutputStream.writeObject(object);
            }

            // the stream has to be closed before reading, so the encoded data is complete
            String value = arrayOutputStream.toString("UTF-8");

            // The Base64 flags here must match the ones readObject decodes with.
            writeValue(entry, value);
         }
         catch (Exception ex)
         {
            L.e("Put Object requestFailed.", ex);
         }
      }
   }

   public void putSubscriptionBoolean(@NonNull StorageEntry entry, boolean value)
   {
      writeValue(withSubscriptionSuffix(entry), String.valueOf(value));
   }

   public void putSubscriptionInt(@NonNull StorageEntry entry, int value)
   {
      putInt(withSubscriptionSuffix(entry), value);
   }

   public void putSubscriptionLong(@NonNull StorageEntry entry, long value)
   {
      putLong(withSubscriptionSuffix(entry), value);
   }

   public void putSubscriptionString(@NonNull StorageEntry entry, @Nullable String value)
   {
      writeValue(withSubscriptionSuffix(entry), value);
   }

   public void putLoginBoolean(@NonNull StorageEntry entry, boolean value)
   {
      putBoolean(withLoginSuffix(entry), value);
   }

   public void putLoginInt(@NonNull StorageEntry entry, int value)
   {
      putInt(withLoginSuffix(entry), value);
   }

   public void putLoginString(@NonNull StorageEntry entry, @Nullable String value)
   {
      writeValue(withLoginSuffix(entry), value);
   }

   public void removeSubscriptionValue(@NonNull StorageEntry entry)
   {
      removeValue(withSubscriptionSuffix(entry));
   }

   public void removeLoginValue(@NonNull StorageEntry entry)
   {
      removeValue(withLoginSuffix(entry));
   }

   /**
    * True when the legacy user-data key holds nothing after prepareKey has adjusted it.
    */
   public boolean hasNoSavedValues()
   {
      StorageEntry userData = StorageKeys.LEGACY_USER_DATA;
      prepareKey(userData);

      return readValue(userData) == null;
   }

   /**
    * A missing value or anything other than "true", ignoring case, gives false.
    */
   public boolean parseBoolean(@NonNull StorageEntry entry)
   {
      boolean value = false;

      try
      {
         value = Boolean.valueOf(readValue(entry));
      }
      catch (Exception ex)
      {
         // return false
      }

      return value;
   }

   /**
    * -1 covers both missing and non-numeric values, so a stored -1 cannot be told apart from
    * either.
    */
   public int parseInt(@NonNull StorageEntry entry)
   {
      int value = -1;

      try
      {
         value = Integer.valueOf(readValue(entry));
      }
      catch (Exception ex)
      {
         // return -1
      }

      return value;
   }

   /**
    * Missing or non-numeric values give 0.
    */
   public long parseLong(@NonNull StorageEntry entry)
   {
      long value = 0;

      try
      {
         value = Long.valueOf(readValue(entry));
      }
      catch (Exception ex)
      {
         // return 0
      }

      return value;
   }

   /**
    * Reverses putObject; a decoding or class-loading failure is logged and null is returned.
    */
   public Object readObject(@NonNull StorageEntry entry)
   {
      Object object = null;

      if (containsKey(entry))
      {
         try
         {
            final String value = readValue(entry);

            final byte[] data = value.getBytes(StringUtils.utf8());

            try (final ObjectInputStream objectInputStream = new ObjectInputStream(new Base64InputStream(new ByteArrayInputStream(data), Base64.NO_PADDING | Base64.NO_WRAP)))
            {
               object = objectInputStream.readObject();
            }
         }
         catch (Exception ex)
         {
            L.e("Get Object requestFailed.", ex);
         }
      }

      return object;
   }

   public boolean readBoolean(@NonNull StorageEntry entry)
   {
      return readBooleanOr(entry, false);
   }

   /**
    * Unlike parseBoolean, this reads the subscription-scoped key, so a value written with
    * putBoolean on the bare key is not seen here.
    */
   public boolean readBooleanOr(@NonNull StorageEntry entry, boolean defaultValue)
   {
      boolean value = defaultValue;
      try
      {
         if (hasSubscriptionValue(entry))
         {
            value = Boolean.valueOf(readSubscriptionString(entry));
         }
      }
      catch (Exception ignore)
      {
      }
      return value;
   }

   public int readSubscriptionInt(@NonNull StorageEntry entry)
   {
      return parseInt(withSubscriptionSuffix(entry));
   }

   public long readSubscriptionLong(@NonNull StorageEntry entry)
   {
      return parseLong(withSubscriptionSuffix(entry));
   }

   public String readSubscriptionString(@NonNull StorageEntry entry)
   {
      return readValue(withSubscriptionSuffix(entry));
   }

   /**
    * Stored versions below this value trigger removal of legacy keys in the constructor.
    */
   private int getMinimumVersion()
   {
      return 10100;
   }
}
