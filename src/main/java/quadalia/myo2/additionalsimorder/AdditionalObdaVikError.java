package quadalia.myo2.additionalsimorder;

/**
 * Error kinds passed to AdditionalObdaVikCommunicator.showError.
 */
public enum AdditionalObdaVikError {
    /**
     * Required data or prices could not be loaded.
     */
    NO_PRICES,
    /**
     * Max amount of sim cards reached.
     */
    MAX_SIM_AMOUNT,
    /**
     * Order failed.
     */
    ORDER_FAILED,
    PENDING_BOOK_ERROR
}
