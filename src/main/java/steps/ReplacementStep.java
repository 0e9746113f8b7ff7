package steps;

/**
 * Pages of the replacement SIM order, addressed by ordinal: first the reason, then the shopping
 * cart.
 */
public enum ReplacementStep {
    REASON,
    SHOPPING_CART
}
