// Stand-in for com.google.android.gms:play-services-maps (Google's own repository, not served by Maven Central).
package com.google.android.gms.maps.model;

/** An immutable pair of coordinates in degrees. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // as the real class: longitude wrapped into [-180, 180), latitude clamped to [-90, 90]
        if (-180.0d <= longitude && longitude < 180.0d) {
            this.longitude = longitude;
        } else {
            this.longitude = ((((longitude - 180.0d) % 360.0d) + 360.0d) % 360.0d) - 180.0d;
        }
        this.latitude = Math.max(-90.0d, Math.min(90.0d, latitude));
    }
}
