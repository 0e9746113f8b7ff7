/*
 * Pages of the replacement-SIM flow, whose declaration order matters because ordinals identify
 * pages.
 */
package quadalia.myo2.order.prepaid.navigation;

public enum PrePaidReplacementSimPage {

    /** page 1 */
    REASON,

    /** page 2 */
    SHOPPING_CART;


}
