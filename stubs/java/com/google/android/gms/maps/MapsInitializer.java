// Stand-in for com.google.android.gms:play-services-maps (Google's own repository, not served by Maven Central).
package com.google.android.gms.maps;

import android.content.Context;

/** Readies the maps library; with no tiles to load there is nothing to do. */
public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Returns 0 (ConnectionResult.SUCCESS), as the real library does when maps can be used. */
    public static synchronized int initialize(Context context) {
        return 0;
    }
}
