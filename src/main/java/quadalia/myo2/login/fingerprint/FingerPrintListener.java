/*
 * Outcomes of a fingerprint login: canceled, failed, succeeded, or never started.
 */
package quadalia.myo2.login.fingerprint;

public interface FingerPrintListener {
    void onAuthCanceled();

    void onAuthFailed();

    void onAuthSuccess();

    void onInitFailed();
}
