/*
 * Lists the order types an order can report and maps raw type text onto them.
 */
package quadalia.myo2.app_datamodels.activationorder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum OrderType {
    PREPAID_SIM_ORDER("PREPAID_SIM_ORDER"),
    SIM_CARD_ORDER("SIM_CARD_ORDER"),
    UDP_DATA_CARD("UDP_DATA_CARD"),
    MOBILE_ORDER("MOBILE_ORDER"),
    LOGISTIC_ORDER("LOGISTIC_ORDER"),
    DSL_ORDER("DSL_ORDER"),
    UNKNOWN("UNKNOWN"),
    ;

    private final String orderTypeText;

    OrderType(final String orderTypeText) {
        this.orderTypeText = orderTypeText;
    }

    @NonNull
    public static OrderType parse(@Nullable final String string) {
        // Matching compares exactly against each constant name, case included, so both dsl_order
        // and null fall through to UNKNOWN.
        for (final OrderType type : OrderType.values()) {
            if (type.name().equals(string)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    @Override
    @NonNull
    public String toString() {
        // Each constant's text equals its name, so toString yields the same value that parse
        // accepts.
        return orderTypeText;
    }
}
