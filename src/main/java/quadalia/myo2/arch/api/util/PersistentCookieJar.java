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

import java9.util.stream.I0_2;
import java9.util.stream.n0_2;
import java9.util.stream.z_2;

import javax.inject.Singleton;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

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
    return !c.j().equals("o2online");
  }

  public static boolean isNotSessionCookie(Cookie c) {
    return !c.j().equals("SESSION");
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
    AppLogger.logInfo("Surviving cookie: " + c.j());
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
      n0_2.l(I0_2.b(cookies), I0_2.b(loadCookies()))
        .u(DistinctPredicates.distinctByKey(Cookie::j))
        .p(SerializableCookie::fromCookie)
        .h(z_2.w());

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
    // Reads the store on every request. A cookie is sent only if Cookie.matches accepts the url
    // (domain, path and secure flag), and each one sent is logged.
    return I0_2.b(loadCookies())
      .u(c -> matchesUrl(url, c))
      .A(PersistentCookieJar::logSurvivingCookie)
      .h(z_2.w());
  }

  // drops the o2online and SESSION cookies from the store
  public void purgeStoredCookies() {
    // Every other stored cookie is written back unchanged.
    final List<SerializableCookie> toStore = I0_2.b(loadCookies())
      .u(PersistentCookieJar::isNotO2OnlineCookie)
      .u(PersistentCookieJar::isNotSessionCookie)
      .p(SerializableCookie::fromCookie)
      .h(z_2.w());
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
    return serializer.fromJson(serializedCookies, new TypeToken<List<SerializableCookie>>() {
    });
  }

  @NonNull
  public List<Cookie> loadCookies() {
    return I0_2.b(loadSerializedCookies())
      .p(SerializableCookie::toCookie)
      .h(z_2.w());
  }

  @NonNull
  public final List<SerializableCookie> loadSerializedCookies() {
    return java9.util.z_2.i(cookieStore.getString(FieldDefinitions.COOKIES))
      .g(this::deserializeCookies)
      .k(Collections.emptyList());
  }

  public final void saveCookies(List<SerializableCookie> cookies) {
    // Overwrites whatever list was stored before.
    cookieStore.putString(FieldDefinitions.COOKIES, serializer.toJson(cookies));
  }
}
