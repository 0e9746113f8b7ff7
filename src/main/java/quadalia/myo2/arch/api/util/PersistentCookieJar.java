package quadalia.myo2.arch.api.util;

import streams.DistinctPredicates;

import android.os.Handler;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;

import analytics3.AppLogger;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;

import quadalia.myo2.O2Application;
import quadalia.myo2.arch.services.JsonParser;

import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import java9.util.stream.StreamSupport;
import java9.util.stream.Stream;
import java9.util.stream.Collectors;

import javax.inject.Singleton;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import java9.util.Optional;

/**
 * Keeps every cookie as one JSON list under FieldDefinitions.COOKIES in AppSettings, so cookies
 * survive restarts. Each save rewrites the whole list rather than appending.
 */
@Singleton
public class PersistentCookieJar implements CookieJar {

  @NonNull
  public final AppSettings cookieStore;

  @NonNull
  public final JsonParser serializer;

  public PersistentCookieJar(@NonNull AppSettings prefs,
                             @NonNull JsonParser serializer) {
    cookieStore = prefs;
    this.serializer = serializer;
  }

  public static boolean isNotO2OnlineCookie(Cookie c) {
    return !c.name().equals("o2online");
  }

  public static boolean isNotSessionCookie(Cookie c) {
    return !c.name().equals("SESSION");
  }

  public static void clearWebViewCookies() {
    CookieManager.getInstance().removeAllCookies(PersistentCookieJar::onRemoveCookiesResult);
  }

  public static void onRemoveCookiesResult(Boolean success) {
    // not interested
  }

  public static boolean matchesUrl(HttpUrl url, Cookie c) {
    return c.matches(url);
  }

  public static void logSurvivingCookie(Cookie c) {
    AppLogger.logInfo("Surviving cookie: " + c.name());
  }

  /**
   * save cookies from url
   *
   * @param url     url of the request to which the cookies belongs
   * @param cookies the cookies from the response of the url
   */
  @Override
  public synchronized void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
    // new cookies first, so they win over stored cookies of the same name
    final List<SerializableCookie> toStore =
      Stream.concat(StreamSupport.stream(cookies), StreamSupport.stream(loadCookies()))
        .filter(DistinctPredicates.distinctByKey(c -> ((Cookie) c).name())::test)
        .map(SerializableCookie::fromCookie)
        .collect(Collectors.toList());

    // The merged list replaces the stored one completely.
    saveCookies(toStore);
  }

  /**
   * load cookies for the given url
   *
   * @param url the url to load cookies for
   * @return cookies matching the url, or an empty list if none were found
   */
  @Override
  @NonNull
  public synchronized List<Cookie> loadForRequest(@NonNull HttpUrl url) {
    // Reads the store on every request. A cookie is sent only if it has not expired and
    // Cookie.matches accepts the url (domain, path and secure flag), and each one sent is logged.
    final long now = System.currentTimeMillis();
    return StreamSupport.stream(loadCookies())
      .filter(c -> c.expiresAt() > now)
      .filter(c -> matchesUrl(url, c))
      .peek(PersistentCookieJar::logSurvivingCookie)
      .collect(Collectors.toList());
  }

  // drops the o2online and SESSION cookies from the store
  public synchronized void purgeStoredCookies() {
    // Every other stored cookie is written back unchanged.
    final List<SerializableCookie> toStore = StreamSupport.stream(loadCookies())
      .filter(PersistentCookieJar::isNotO2OnlineCookie)
      .filter(PersistentCookieJar::isNotSessionCookie)
      .map(SerializableCookie::fromCookie)
      .collect(Collectors.toList());
    saveCookies(toStore);
  }

  public void clearAllCookiesAsync() {
    // CookieManager is a WebView API. The clear is posted to the main looper so it runs on the
    // main thread whichever thread calls this. Only WebView cookies are removed; the JSON store is
    // not touched.
    final Handler handler = new Handler(O2Application.getAppContext().getMainLooper());
    handler.post(PersistentCookieJar::clearWebViewCookies);
  }

  @NonNull
  public final List<SerializableCookie> deserializeCookies(String serializedCookies) {
    // The anonymous TypeToken subclass keeps the generic type List<SerializableCookie> at runtime,
    // so the elements deserialize as SerializableCookie.
    return (List<SerializableCookie>) serializer.fromJson(serializedCookies, new TypeToken<List<SerializableCookie>>() {
    });
  }

  @NonNull
  public List<Cookie> loadCookies() {
    return StreamSupport.stream(loadSerializedCookies())
      .map(SerializableCookie::toCookie)
      .collect(Collectors.toList());
  }

  @NonNull
  public final List<SerializableCookie> loadSerializedCookies() {
    return Optional.ofNullable(cookieStore.getString(FieldDefinitions.COOKIES))
      .map(this::deserializeCookies)
      .orElse(Collections.emptyList());
  }

  public final void saveCookies(List<SerializableCookie> cookies) {
    // Overwrites whatever list was stored before.
    cookieStore.putString(FieldDefinitions.COOKIES, serializer.toJson(cookies));
  }
}
