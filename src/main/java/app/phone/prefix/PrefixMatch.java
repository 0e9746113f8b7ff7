/*
 * Result of a prefix lookup: item holds the matched PhoneNumberPrefixModel and remainder holds the
 * rest of the normalized number after that prefix.
 */
package app.phone.prefix;

import quadalia.myo2.app_datamodels.contract.allera.PhoneNumberPrefixModel;

public class PrefixMatch {

    public PrefixMatch(PhoneNumberPrefixModel item, String remainder) {
        this.item = item;
        this.remainder = remainder;
    }

    public String getItem() {
        return remainder;
    }

    public PhoneNumberPrefixModel getRemainder() {
        return item;
    }

    public PhoneNumberPrefixModel item;
    public String remainder;
}
