package quadalia.myo2.udp.adddevice;

/**
 * These values are passed to showError. The cart uses ORDER_INFO_ERROR when it is started without
 * arguments.
 */
public enum AddDeviceError {
    MULTI_ERROR, DATA_ERROR, MULTI_DATA_ERROR, BOOK_ERROR, PENDING_BOOK_ERROR, HOTLINE, ORDER_INFO_ERROR, NO_PRICES_ERROR
}
