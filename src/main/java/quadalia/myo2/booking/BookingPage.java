package quadalia.myo2.booking;

/**
 * Declaration order sets ordinal(): BOOKING comes before CONFIRMATION.
 */
public enum BookingPage {
    BOOKING,            // first Booking page
    CONFIRMATION        // Confirmation page
}
