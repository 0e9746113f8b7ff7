/*
 * Callback reporting whether fingerprint activation was confirmed or not.
 */
package quadalia.myo2.login.fingerprint;

public interface ActivationConfirmListener {
    void onConfirmation(boolean result);
}
