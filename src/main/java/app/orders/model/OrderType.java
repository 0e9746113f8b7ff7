/*
 * Order kinds known to the app, parsed from server strings; toString returns the same text as
 * name().
 */
package app.orders.model;

public enum OrderType {
    PREPAID_SIM_ORDER("PREPAID_SIM_ORDER"),
    SIM_CARD_ORDER("SIM_CARD_ORDER"),
    UDP_DATA_CARD("UDP_DATA_CARD"),
    MOBILE_ORDER("MOBILE_ORDER"),
    LOGISTIC_ORDER("LOGISTIC_ORDER"),
    DSL_ORDER("DSL_ORDER"),
    UNKNOWN("UNKNOWN");

    private final String orderTypeText;

    private OrderType(String str) {
        this.orderTypeText = str;
    }

    /**
     * Unlike OrderCategory and PresentationStatus, this match is case-sensitive, so "dsl_order"
     * gives UNKNOWN.
     */
    public static OrderType parse(String str) {
        for (OrderType orderType : values()) {
            if (orderType.name().equals(str)) {
                return orderType;
            }
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return this.orderTypeText;
    }
}
