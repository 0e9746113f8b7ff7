// Stand-in for com.google.android.gms:play-services-maps (Google's own repository, not served by Maven Central).
package com.google.android.gms.maps.model;

/** A marker on the map, with the id the map gave it ("m0", "m1", ...) and its icon. */
public final class Marker {
    private final String id;
    private BitmapDescriptor icon;

    public Marker(String id, MarkerOptions options) {
        this.id = id;
        this.icon = options.getIcon();
    }

    public String getId() {
        return id;
    }

    public void setIcon(BitmapDescriptor iconDescriptor) {
        icon = iconDescriptor;
    }
}
