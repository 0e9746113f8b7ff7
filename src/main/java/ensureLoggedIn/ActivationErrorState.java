package ensureLoggedIn;

/**
 * Alert state of a SIM activation, passed between the activation screens and the order overview
 * as a serializable extra ("esc_alert", "error_screen"). NONE means no alert is shown.
 */
public enum ActivationErrorState {
    NONE,
    HINT,
    WARNING,
    ERROR
}
