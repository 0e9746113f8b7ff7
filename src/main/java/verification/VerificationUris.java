/*
 * Pulls a verification token out of a link. It uses the token= parameter when present, otherwise
 * the last path segment. It also reports whether automatic login is possible.
 */
package verification;

import android.content.Context;
import android.net.Uri;

import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.StringUtils;

public abstract class VerificationUris
{
  /**
   * A null uri gives an empty string. For example, a/verify?token=abc gives abc, and a/verify/abc
   * also gives abc.
   */
  public static String extractToken(Uri uri)
  {
    String token = "";
    if(uri == null)
    {
      return token;
    }

    if(uri.toString().contains("token="))
    {
      token = extractTokenParam(uri);
    }
    else
    {
      token = extractLastSegment(uri);
    }

    return token;
  }

  public static String extractTokenParam(Uri uri)
  {
    if(uri == null)
    {
      return "";
    }

    // Everything after the last token= is kept, so a/b?token=abc&x=1 yields abc&x=1. Split drops
    // trailing empty parts, so a/b?token= yields one element and returns empty.
    String[] tokens = uri.toString().split("token=");
    if(tokens.length == 1)
    {
      return "";
    }
    else
    {
      String token = tokens[tokens.length - 1];
      if(StringUtils.isNotEmpty(token))
      {
        return token;
      }
      return "";
    }

  }

  /**
   * Expects a non-null uri, which extractToken ensures. Split drops trailing empty parts, so a/b/
   * returns b.
   */
  public static String extractLastSegment(Uri uri)
  {
    String[] tokens = uri.toString().split("/");
    if(tokens.length == 1)
    {
      return "";
    }
    else
    {
      String token = tokens[tokens.length - 1];
      if(StringUtils.isNotEmpty(token))
      {
        return token;
      }
      return "";
    }
  }

  public static boolean hasAutoLogin(Context context)
  {
    return LoginData.getInstance(context).hasPersistentCredentials();
  }
}
