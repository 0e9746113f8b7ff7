package quadalia.myo2.additionalsimorder;

import app.screen.binding.ResultListener;

/**
 * Must be implemented by the current context, or every screen's init fails.
 */
public interface AdditionalObdaVikCommunicator extends ResultListener {
    /**
     * Shows the given error.
     *
     * @param errorId error to show
     */
    void showError(AdditionalObdaVikError errorId);
}
