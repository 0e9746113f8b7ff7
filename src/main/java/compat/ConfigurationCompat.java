/*
 * Reads the locale list of an Android Configuration and wraps it in the imported LocaleListCompat,
 * with the platform call kept in a nested helper.
 */
package compat;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public abstract class ConfigurationCompat {
   public static LocaleListCompat fromConfiguration(Configuration configuration) {
      return LocaleListCompat.wrap(ConfigurationApi.getLocales(configuration));
   }

   public abstract static class ConfigurationApi {
      public static LocaleList getLocales(Configuration configuration) {
         return configuration.getLocales();
      }
   }
}
