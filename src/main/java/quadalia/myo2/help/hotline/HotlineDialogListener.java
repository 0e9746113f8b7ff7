/*
 * Callback contract with two notifications carrying no data: cancellation and start.
 */
package quadalia.myo2.help.hotline;

public interface HotlineDialogListener {
    void onCanceled();

    void onStarted();
}
