/*
 * Maps a fixed-line access type to the key of its service-link list; UNKNOWN and DSL share the
 * same key.
 */
package app.contract.di;

public enum ServiceLinkType {

    UNKNOWN("dslServiceLinks"),
    COAX("dslCoaxServiceLinks"),
    DSL("dslServiceLinks"),
    FTTH("dslFiberServiceLinks");

    private final String serviceLink;

    ServiceLinkType(String serviceLink) {
        this.serviceLink = serviceLink;
    }

    /**
     * Matches names ignoring case, so "coax" gives COAX; null or any other text gives UNKNOWN.
     */
    public static ServiceLinkType parse(String value) {
        for (ServiceLinkType linkType : values()) {
            if (linkType.name().equalsIgnoreCase(value)) {
                return linkType;
            }
        }

        return ServiceLinkType.UNKNOWN;
    }

    public String getServiceLink() {
        return serviceLink;
    }
}
