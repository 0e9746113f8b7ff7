// Stand-in for com.google.android.gms:play-services-maps (Google's own repository, not served by Maven Central).
package com.google.android.gms.maps.model;

/** Where the camera of a map looks: its centre and zoom. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        if (target == null) {
            throw new NullPointerException("camera target must not be null.");
        }
        this.target = target;
        this.zoom = zoom;
    }
}
