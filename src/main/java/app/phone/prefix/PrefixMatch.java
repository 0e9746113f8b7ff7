package app.phone.prefix;

import porting.model.NumberPrefixed;

/**
 * Pairs the matched prefix entry with the digits that follow the prefix.
 */
public class PrefixMatch {

    public PrefixMatch(NumberPrefixed item, String remainder) {
        this.item = item;
        this.remainder = remainder;
    }

    public String getItem() {
        return remainder;
    }

    public NumberPrefixed getRemainder() {
        return item;
    }

    public NumberPrefixed item;
    public String remainder;
}
