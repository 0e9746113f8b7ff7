// Stand-in for the unserved Airbridge SDK (co.ab180.airbridge), written from the calls this app makes.
package co.ab180.airbridge;

/**
 * Tracking switch of the SDK: events are tracked only while tracking is started.
 */
public final class Airbridge {

    private static volatile boolean tracking = true;

    private Airbridge() {
    }

    public static void startTracking() {
        tracking = true;
    }

    public static void stopTracking() {
        tracking = false;
    }
}
