/*
 * Host and domain helpers for URLs. Domain parses a string into its host and a domain of the last
 * two labels, and sameDomain compares a URL against candidates by either part. Parse failures are
 * logged and leave the fields null. The getters turn null into "", which never counts as a match.
 */
package quadalia.myo2.utils;

import android.util.Patterns;

import java.net.MalformedURLException;
import java.net.URL;

import analytics3.AppLogger;

public abstract class UrlUtils {
  public static class Domain {
    public String host;
    public String domain;

    public Domain(String url) {
      try {
        String fullUrl = url;
        if (url == null || !url.contains("://")) {
          fullUrl = "https://" + url;
        }

        host = new URL(fullUrl).getHost();
        domain = host;

        if (!Patterns.IP_ADDRESS.matcher(host).matches()) {
          String[] parts = host.split("\\.");
          if (parts.length > 2) {
            domain = parts[parts.length - 2] + "." + parts[parts.length - 1];
          }
        }
      } catch (Exception e) {
        AppLogger.logDebugError("Could not resolve Domain: " + url, e);
      }
    }

    public String getHost() {
      return StringUtils.isNotEmpty(host) ? host : "";
    }

    public String getDomain() {
      return StringUtils.isNotEmpty(domain) ? domain : "";
    }
  }

  /**
   * Both URLs are parsed again on each pass of the loop. An empty host or domain on either side
   * never counts as a match.
   */
  public static boolean sameDomain(String url, boolean mainDomain, String... urls) {
    if (url == null || urls == null || urls.length == 0) {
      return false;
    }

    for (String urlToMatch : urls) {
      String urlMatcher = mainDomain ? new Domain(urlToMatch).getDomain() : new Domain(urlToMatch).getHost();
      String urlSource = mainDomain ? new Domain(url).getDomain() : new Domain(url).getHost();

      if (StringUtils.isNotEmpty(urlMatcher) && StringUtils.isNotEmpty(urlSource)) {
        if (urlSource.equals(urlMatcher)) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Unlike Domain, no scheme is added here, so input without one is malformed and gives "".
   */
  public static String extractHost(String url) {
    try {
      return new URL(url).getHost();
    } catch (MalformedURLException ex) {
      return "";
    }
  }

  /**
   * Valid means only that java.net.URL parses the string without MalformedURLException.
   */
  public static boolean isValidUrl(String url) {
    try{
      new URL(url);
      return true;
    }catch(MalformedURLException e){
      return false;
    }
  }
}
