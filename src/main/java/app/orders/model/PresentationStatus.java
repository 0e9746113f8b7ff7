/*
 * Two presentation views plus UNKNOWN; parse ignores case and returns UNKNOWN for null or
 * unmatched text.
 */
package app.orders.model;

public enum PresentationStatus {
    PENDING_VIEW,
    COMPLETED_VIEW,
    UNKNOWN;

    public static PresentationStatus parse(String str) {
        for (PresentationStatus presentationStatus : values()) {
            if (presentationStatus.name().equalsIgnoreCase(str)) {
                return presentationStatus;
            }
        }
        return UNKNOWN;
    }
}
