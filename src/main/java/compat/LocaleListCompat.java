/*
 * Wraps a platform LocaleList behind a LocaleListInterface and forwards size, lookup, tag output,
 * equality and hashing to it, so two wrappers are equal when their implementations are. Lists are
 * built from Locale arrays or from comma-separated language tags. LocaleUtils adds pseudo-locale
 * detection and a looser locale match.
 */
package compat;

import android.os.LocaleList;

import java.util.Locale;

import locale.ScriptUtils;

public final class LocaleListCompat {
   /**
    * Built from zero locales when the class loads; forLanguageTags returns this same instance for
    * null or empty input.
    */
   public static final LocaleListCompat EMPTY = forLocales();
   public final LocaleListInterface impl;

   public LocaleListCompat(LocaleListInterface impl) {
      this.impl = impl;
   }

   public static LocaleListCompat forLocales(Locale... locales) {
      return wrap(LocaleListApi.create(locales));
   }

   public static LocaleListCompat forLanguageTags(String tags) {
      if (tags != null && !tags.isEmpty()) {
         // Limit -1 keeps trailing empty parts, so "en,de," yields three tags, the last one empty.
         String[] parts = tags.split(",", -1);
         Locale[] locales = new Locale[parts.length];

         for(int index = 0; index < locales.length; ++index) {
            locales[index] = LocaleUtils.parseTag(parts[index]);
         }

         return forLocales(locales);
      } else {
         return getEmpty();
      }
   }

   public static LocaleListCompat getEmpty() {
      return EMPTY;
   }

   public static LocaleListCompat wrap(LocaleList list) {
      return new LocaleListCompat(new LocaleListPlatformWrapper(list));
   }

   public Locale get(int index) {
      return this.impl.get(index);
   }

   public boolean isEmpty() {
      return this.impl.isEmpty();
   }

   public int size() {
      return this.impl.size();
   }

   public String toLanguageTags() {
      return this.impl.toLanguageTags();
   }

   public boolean equals(Object other) {
      return other instanceof LocaleListCompat && this.impl.equals(((LocaleListCompat)other).impl);
   }

   public int hashCode() {
      return this.impl.hashCode();
   }

   public String toString() {
      return this.impl.toString();
   }

   public abstract static class LocaleUtils {
      public static final Locale[] PSEUDO_LOCALES = new Locale[]{new Locale("en", "XA"), new Locale("ar", "XB")};

      public static Locale parseTag(String tag) {
         return Locale.forLanguageTag(tag);
      }

      public static boolean isPseudoLocale(Locale locale) {
         Locale[] pseudoLocales = PSEUDO_LOCALES;
         int count = pseudoLocales.length;

         for(int index = 0; index < count; ++index) {
            Locale pseudoLocale = pseudoLocales[index];
            if (pseudoLocale.equals(locale)) {
               return true;
            }
         }

         return false;
      }

      /**
       * Equal locales match. Otherwise the languages must agree and neither may be a
       * pseudo-locale. A script from ScriptUtils must then match when present; without one, a
       * locale with no country matches any country, while one with a country needs the same
       * country.
       */
      public static boolean matchesLocale(Locale locale, Locale other) {
         if (locale.equals(other)) {
            return true;
         } else if (!locale.getLanguage().equals(other.getLanguage())) {
            return false;
         } else if (!isPseudoLocale(locale) && !isPseudoLocale(other)) {
            String script = ScriptUtils.getScript(locale);
            // Example: with no script, fr matches fr-CA, but fr-FR does not match fr-CA.
            if (script.isEmpty()) {
               String country = locale.getCountry();
               return country.isEmpty() || country.equals(other.getCountry());
            } else {
               return script.equals(ScriptUtils.getScript(other));
            }
         } else {
            return false;
         }
      }
   }

   public abstract static class LocaleListApi {
      /**
       * Thin platform calls kept apart from the wrapper.
       */
      public static LocaleList create(Locale... locales) {
         return new LocaleList(locales);
      }

      public static LocaleList getAdjustedDefault() {
         return LocaleList.getAdjustedDefault();
      }

      public static LocaleList getDefault() {
         return LocaleList.getDefault();
      }
   }
}
