/*
 * Gets one device location fix and, separately, a readable address for given coordinates.
 * startLocatingWithTimeout registers this listener on the enabled providers. The session ends on
 * the first fix accurate to within 50 meters or at the timeout; finishLocating then unregisters
 * and hands the latest fix to onLocationResolved. stopLocating sets stopped so that callback is
 * skipped. lookupAddress reverse-geocodes on a background thread, formats the result and posts it
 * to the main thread for onAddressResolved.
 */
package app.netspeed;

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
import android.os.Message;

import quadalia.myo2.utils.StringUtils;

import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

/**
 * Class to access device location.
 */
public abstract class LocationProvider implements LocationListener {

    public final Context context;
    public final LocationManager locationManager;
    public final Geocoder geocoder;
    public Location lastLocation;
    public Thread lookupThread;
    public Thread updateThread;
    /**
     * True from the start of a session until finishLocating. The timeout handler checks it so that
     * a session that has already ended is not finished again.
     */
    public volatile boolean listening;
    /**
     * Set by stopLocating to suppress onLocationResolved. startLocatingWithTimeout and
     * lookupAddress clear it.
     */
    public volatile boolean stopped;

    public LocationProvider(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.geocoder = new Geocoder(context, Locale.getDefault());
    }

    public static boolean isAnyProviderEnabled(final Context context) {
        return isNetworkEnabled(context) || isGpsEnabled(context);
    }

    public static boolean isGpsEnabled(final Context context) {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isNetworkEnabled(final Context context) {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public void startLocating() {
        startLocatingWithTimeout(10000);
    }

    /**
     * Resets state and registers on every enabled provider, but only when a location
     * permission is granted. With no permission or no provider, the timeout still fires and
     * reports a null location.
     */
    public void startLocatingWithTimeout(long timeout) {
        stopped = false;
        listening = true;
        lastLocation = null;
        // Only enabled providers are returned. With none, nothing registers and only the timeout
        // can end the session.
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            if (
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                // Asks each provider for updates no more often than every 3000 ms or every 100 m
                // of movement, delivered to onLocationChanged.
                locationManager.requestLocationUpdates(provider, 3000 /* milliseconds */, 100 /* meters */, this);
            }
        }

        // The no-argument Handler binds to the calling thread's Looper, so this method must run on
        // a thread that has one. When the delay passes and the session is still listening,
        // finishLocating reports whatever lastLocation holds, possibly null.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (listening) {
                    finishLocating();
                }
                super.handleMessage(msg);
            }
        }.sendEmptyMessageDelayed(0, timeout);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Every fix is kept, so a timeout reports the most recent fix, not the most accurate one.
        lastLocation = location;
        // Ends early only when the reported accuracy is at most 50 m: 35 m finishes the session,
        // while 80 m or no accuracy keeps it waiting.
        if (lastLocation.hasAccuracy() && lastLocation.getAccuracy() <= 50) {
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

    public abstract void onLocationResolved(Location location);

    public abstract void onAddressResolved(String address);

    public final void interruptThreads() {
        if (lookupThread != null && !lookupThread.isInterrupted()) {
            lookupThread.interrupt();
        }
        if (updateThread != null && !updateThread.isInterrupted()) {
            updateThread.interrupt();
        }
    }

    public void stopLocating() {
        // stopped is set before finishLocating so that updates are still removed but the location
        // callback is skipped.
        stopped = true;
        interruptThreads();
        finishLocating();
    }

    public final void finishLocating() {
        // Cleared first so that a pending timeout message finds listening false and does nothing.
        listening = false;

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationManager.removeUpdates(this);
        }

        if (!stopped) {
            onLocationResolved(lastLocation);
        }
    }

    public void lookupAddress(final double latitude, final double longitude) {
        stopped = false;
        lookupThread = new Thread(new Runnable() {
            // Bound to the main Looper, so onAddressResolved runs on the main thread whichever
            // thread called lookupAddress.
            public final Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    final String title = (String) msg.obj;
                    onAddressResolved(title);
                }
            };

            public final void postAddress(String address) {
                try {
                    // Interruption is checked only here. A geocoder call already in progress still
                    // finishes, and its result is dropped.
                    if (!lookupThread.isInterrupted()) {
                        handler.obtainMessage(0, address).sendToTarget();
                    }
                } catch (Exception ex) {
                    AppLogger.logException(ex);
                }
            }

            @Override
            public void run() {
                String address = reverseGeocode(latitude, longitude);
                String formatedAddress = formatAddress(address);
                postAddress(formatedAddress);
            }
        });
        lookupThread.start();
    }


    /**
     * Reorders the first three comma-separated parts, each trimmed, as first part, then ", " and
     * the third, then " " and the second. Later parts are dropped. Example: "A, B, C, D" gives "A,
     * C B", and "" gives "".
     */
    public final String formatAddress(String adressString) {
        String[] parts = adressString.split(",");
        int len = parts.length;
        String strasse = (len > 0 && parts[0] != null) ? parts[0].trim() : "";
        String ort = (len > 2 && parts[2] != null) ? (", " + parts[2].trim()) : "";
        String land = (len > 1 && parts[1] != null) ? (" " + parts[1].trim()) : "";

        return strasse + ort + land;
    }


    public final String reverseGeocode(double latitude, double longitude) {
        String descriptiveAddress = "";
        try {
            // Requests at most one result. The geocoder call blocks, which is why lookupAddress
            // runs it on its own thread. Any exception is logged and leaves the empty string.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                descriptiveAddress = addressToString(address);
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
        return descriptiveAddress;
    }

    public final String addressToString(Address address) {
        if (address == null) {
            return "";
        }

        if (address.getMaxAddressLineIndex() >= 0) {
            String addressLine = address.getAddressLine(0);
            if (!StringUtils.isNotEmpty(addressLine)) {
                addressLine = StringUtils.nullToEmpty(address.getLocality());
            }
            return addressLine;
        } else {
            return StringUtils.nullToEmpty(address.getLocality());
        }
    }

}
