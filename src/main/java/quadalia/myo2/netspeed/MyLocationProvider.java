/*
 * getMyLocation starts a locating round. It listens on each enabled provider, keeps the most
 * accurate fix in bestLocation and ends through finishLocating, either on a fix within 50 metres
 * or when the ten-second timeout fires, and reports once through onUpdateLocation. The locating
 * flag lets each round end only once and makes later fixes ignored. Address and name lookups each
 * run on a new thread, ask the subclass's HD geocoder and then the platform Geocoder, and post
 * their result to the main handler. The generation counter, captured when a lookup starts, lets
 * stopLocatingServices (and so every new getMyLocation) cancel the delivery of lookups still
 * running.
 */
package quadalia.myo2.netspeed;

import analytics3.AppLogger;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import quadalia.myo2.utils.StringUtils;

import org.json.JSONObject;

import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

/**
 * Locates the phone and turns coordinates into addresses and back for MyLocationActivity. With
 * next set, the HD geocoder of the subclass is asked first and the platform Geocoder only when it
 * gives nothing. Results are delivered on the main thread.
 */
public abstract class MyLocationProvider implements LocationListener {

    /**
     * A fix at least this accurate (metres) ends locating before the timeout.
     */
    private static final float GOOD_ACCURACY = 50f;
    /**
     * In milliseconds: ten seconds after getMyLocation, finishLocating reports whatever fix is
     * best by then.
     */
    private static final long LOCATE_TIMEOUT = 10000L;

    private final Context context;
    private final LocationManager locationManager;
    /**
     * Location updates are requested on the main looper and lookup results are posted here, so the
     * onUpdate callbacks and the round state are used on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so that removeUpdates can cancel the same posted runnable.
     */
    private final Runnable timeout = this::finishLocating;
    /**
     * Best fix of the current round, reset to null at each getMyLocation.
     */
    private Location bestLocation;
    /**
     * True only between getMyLocation and the end or stop of that round.
     */
    private boolean locating;
    /**
     * Raised by stopLocatingServices so that lookups still running drop their results.
     */
    private volatile int generation;

    public MyLocationProvider(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * True when GPS or the network provider is on; no other provider is checked.
     */
    public static boolean IsAnyLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private boolean hasPermission() {
        // Either permission is enough. Without both, no updates are requested and removeUpdates
        // leaves the manager alone.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Listens on every enabled provider. The best fix so far is reported at the timeout (null when
     * none came), or at once when it is accurate enough.
     */
    public void getMyLocation() {
        // Ends any earlier round first. This also raises generation, so pending address and name
        // lookups are dropped.
        stopLocatingServices();
        locating = true;
        bestLocation = null;
        if (hasPermission()) {
            for (String provider : locationManager.getProviders(true)) {
                // Last known fixes seed the round, so the timeout can report one even if no fresh
                // update arrives.
                Location last = locationManager.getLastKnownLocation(provider);
                if (isBetter(last)) {
                    bestLocation = last;
                }
                // Updates come at most every 3 seconds or 100 metres and are delivered on the main
                // looper.
                locationManager.requestLocationUpdates(provider, 3000L, 100f, this, Looper.getMainLooper());
            }
        }
        // Posted even without permission, so the round still ends and reports null after ten
        // seconds.
        mainHandler.postDelayed(timeout, LOCATE_TIMEOUT);
    }

    private boolean isBetter(Location location) {
        // A non-null fix beats no fix, or a best fix without accuracy; otherwise it needs a
        // strictly smaller accuracy radius. Example: with a best of 80 m, a new 30 m fix replaces
        // it, but a new fix without accuracy does not.
        return location != null && (bestLocation == null || !bestLocation.hasAccuracy()
                || (location.hasAccuracy() && location.getAccuracy() < bestLocation.getAccuracy()));
    }

    @Override
    public void onLocationChanged(Location location) {
        if (!locating) {
            return;
        }
        if (isBetter(location)) {
            bestLocation = location;
        }
        // Example: a 40 m fix ends the round at once even if an earlier 30 m fix stays best, and
        // that 30 m fix is then reported. A 120 m fix never ends the round early.
        if (location.hasAccuracy() && location.getAccuracy() <= GOOD_ACCURACY) {
            finishLocating();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    private void removeUpdates() {
        // Cancels the pending timeout as well as the listener, so a finished round cannot report a
        // second time.
        mainHandler.removeCallbacks(timeout);
        if (hasPermission()) {
            locationManager.removeUpdates(this);
        }
    }

    private void finishLocating() {
        if (!locating) {
            return;
        }
        // Cleared before reporting, so a fix or timeout that arrives while onUpdateLocation runs
        // returns early.
        locating = false;
        removeUpdates();
        onUpdateLocation(bestLocation);
    }

    /**
     * Stops listening without reporting, and drops the results of lookups still running.
     */
    public void stopLocatingServices() {
        locating = false;
        // Any lookup that captured the old value now fails its check, and its result is not
        // delivered.
        generation++;
        removeUpdates();
    }

    public void getAddressToLatLon(final double lat, final double lon, final boolean next) {
        final int started = generation;
        // Geocoding blocks, so the whole lookup runs off the main thread.
        new Thread(() -> {
            String address = null;
            // With next set, the HD answer is used if it yields a non-empty address; otherwise the
            // platform Geocoder is asked.
            if (next) {
                address = addressFromHD(onHDReverseGeocode((float) lat, (float) lon));
            }
            if (StringUtils.isEmpty(address)) {
                address = reverseGeocode(lat, lon);
            }
            final String result = StringUtils.nullToEmpty(address);
            mainHandler.post(() -> {
                // The check runs on the main thread, so it sees any stop issued before this post
                // ran.
                if (started == generation) {
                    onUpdateAddress(result);
                }
            });
        }).start();
    }

    public void getLocationFromName(final String address, final boolean next) {
        final int started = generation;
        new Thread(() -> {
            Location location = null;
            // The HD answer counts only when it yields both coordinates; otherwise the platform
            // Geocoder is tried.
            if (next) {
                location = locationFromHD(onHDGeocode(address));
            }
            if (location == null) {
                location = geocode(address);
            }
            final Location result = location;
            mainHandler.post(() -> {
                if (started == generation) {
                    // The original query is handed back with the result, which is null when both
                    // sources fail.
                    onUpdateLocationFromName(result, address);
                }
            });
        }).start();
    }

    /**
     * The HD geocoder answers JSON; its "address" field is used, and anything else counts as no
     * answer.
     */
    private static String addressFromHD(String response) {
        if (StringUtils.isEmpty(response)) {
            return null;
        }
        try {
            return new JSONObject(response).optString("address", null);
        } catch (Exception ex) {
            return null;
        }
    }

    private static Location locationFromHD(String response) {
        if (StringUtils.isEmpty(response)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(response);
            // Both keys are required. A value that is not numeric makes getDouble throw, and that
            // also yields null.
            if (!json.has("lat") || !json.has("lon")) {
                return null;
            }
            Location location = new Location("hd");
            location.setLatitude(json.getDouble("lat"));
            location.setLongitude(json.getDouble("lon"));
            return location;
        } catch (Exception ex) {
            return null;
        }
    }

    private String reverseGeocode(double lat, double lon) {
        try {
            // Asks for a single match. The first address line is preferred, then the locality,
            // which may itself be null.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(lat, lon, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                if (address.getMaxAddressLineIndex() >= 0 && StringUtils.isNotEmpty(address.getAddressLine(0))) {
                    return address.getAddressLine(0);
                }
                return address.getLocality();
            }
        } catch (Exception ex) {
            // Errors from the Geocoder, such as I/O failures, are logged and treated as no result.
            AppLogger.logException(ex);
        }
        return null;
    }

    private Location geocode(String name) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocationName(name, 1);
            // A match is used only when it carries both latitude and longitude.
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).hasLatitude() && addresses.get(0).hasLongitude()) {
                Location location = new Location("geocoder");
                location.setLatitude(addresses.get(0).getLatitude());
                location.setLongitude(addresses.get(0).getLongitude());
                return location;
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
        return null;
    }

    /**
     * Called on a lookup thread. Its answer is read as JSON with "lat" and "lon", and an empty
     * answer counts as none.
     */
    public abstract String onHDGeocode(String address);

    /**
     * Called on a lookup thread with the coordinates cast to float. Its JSON answer is read for an
     * "address" field.
     */
    public abstract String onHDReverseGeocode(float lat, float lon);

    /**
     * Called on the main thread with the lookup's address, but only if no stop came after the
     * lookup started.
     */
    public abstract void onUpdateAddress(String address);

    /**
     * Called once per round on the main thread, with null when no fix was found.
     */
    public abstract void onUpdateLocation(Location location);

    public abstract void onUpdateLocationFromName(Location location, String address);
}
