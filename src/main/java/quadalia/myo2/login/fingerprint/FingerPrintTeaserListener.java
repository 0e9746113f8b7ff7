/*
 * Declares one callback, onDone, with no arguments or result.
 */
package quadalia.myo2.login.fingerprint;

public interface FingerPrintTeaserListener {
    void onDone();
}
