// Stand-in for com.google.android.gms:play-services-maps (Google's own repository, not served by Maven Central).
package com.google.android.gms.maps.model;

/** The image of a marker: here the drawable resource it was made from. */
public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
