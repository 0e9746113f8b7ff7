/*
 * Display states for the prepaid screen: undetermined, nothing to show, or a card.
 */
package app.zalvilia;

public enum PrePaidViewState {
    UNKNOWN,
    EMPTY_VIEW,
    SHOW_CARD
}
