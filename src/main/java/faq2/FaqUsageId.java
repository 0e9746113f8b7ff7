/*
 * Maps lowercase FAQ id strings to usage constants. fromId returns the constant whose id equals
 * the value exactly and throws IllegalArgumentException for an empty or unmatched value.
 */
package faq2;

import quadalia.myo2.utils.StringUtils;

public enum FaqUsageId {
    INFO_DATAAUTOMATIC("info_dataautomatic"), INFO_USAGEVIEW("info_usageview");

    private String id;

    FaqUsageId(String id) {
        this.id = id;
    }

    public static FaqUsageId fromId(String stringValue) throws IllegalArgumentException {
        if (StringUtils.isNotEmpty(stringValue)) {
            for (FaqUsageId type : FaqUsageId.values()) {
                if (type.id.equals(stringValue)) {
                    return type;
                }
            }
        }
        throw new IllegalArgumentException("Cannot find FAQMibevoId for value '" + stringValue + "'");
    }
}
