/*
 * Turns a Uri into the token parameter that VerificationUris.extractTokenParam extracts from it.
 */
package quadalia.myo2.utils;

import android.net.Uri;

import verification.VerificationUris;

public class UriConverter {
  public String toPath(Uri uri) {
    return VerificationUris.extractTokenParam(uri);
  }
}
