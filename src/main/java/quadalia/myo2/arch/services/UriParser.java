/*
 * Instance wrapper around Android's static Uri.parse.
 */
package quadalia.myo2.arch.services;

import android.net.Uri;

public class UriParser {
    public Uri parseUri(String uriString) {
        return Uri.parse(uriString);
    }
}
