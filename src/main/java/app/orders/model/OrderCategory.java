/*
 * Order state categories, each paired with the ValidationState used for its display. parse turns a
 * server string into a constant, with UNKNOWN as the fallback.
 */
package app.orders.model;

import button.model.ValidationState;

public enum OrderCategory {
    /**
     * Several categories share a ValidationState, so the state alone cannot tell a category back.
     */
    ORDERED(ValidationState.NEUTRAL),
    SHIPPED(ValidationState.DEFAULT),
    SUCCESSFUL(ValidationState.SUCCESS),
    FAILED(ValidationState.ERROR),
    DEACTIVATED(ValidationState.NEUTRAL),
    IN_ACTIVATION(ValidationState.DEFAULT),
    IN_PROGRESS(ValidationState.WARNING),
    PREORDER(ValidationState.NEUTRAL),
    NEW(ValidationState.WARNING),
    CANCELLED(ValidationState.SUCCESS),
    RETURN_SHIPMENT(ValidationState.NEUTRAL),
    UNKNOWN(ValidationState.DEFAULT);

    private final ValidationState validationResult;

    private OrderCategory(ValidationState validationResult) {
        this.validationResult = validationResult;
    }

    /**
     * The match ignores case, so "shipped" and "SHIPPED" both give SHIPPED. Null text matches
     * nothing and returns UNKNOWN.
     */
    public static OrderCategory parse(String str) {
        for (OrderCategory orderCategory : values()) {
            if (orderCategory.name().equalsIgnoreCase(str)) {
                return orderCategory;
            }
        }
        return UNKNOWN;
    }

    public ValidationState getValidationResult() {
        return this.validationResult;
    }
}
