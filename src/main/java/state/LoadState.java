package state;

/**
 * What the PKK registration form shows: nothing yet while its data loads, then the PKK form or the
 * IBAN form.
 */
public enum LoadState {
    LOADING,
    SHOW_PKK,
    SHOW_IBAN
}
