/*
 * Finds which known dialing prefix a phone number starts with. match normalizes the number, then
 * matchPrefixOfLength cuts off its first five, then its first four characters. buildMatch looks
 * each cut up in the list through findPrefixEntry, and the first hit is returned together with the
 * remaining digits. The class keeps no state.
 */
package app.phone.prefix;

import quadalia.myo2.utils.StringUtils;

import java.util.List;

import java9.util.stream.StreamSupport;

import quadalia.myo2.app_datamodels.contract.allera.PhoneNumberPrefixModel;

public class PrefixMatcher {

    // Converts 00xx, 49 and +xx notations into a national number with a leading 0.
    public static String normalizeNumber(String item) {
        String source = item.replace(" ","");
        if (source.startsWith("00")) {
            // Drops the 00 and a two-digit country code: 0049 171 1234567 becomes 00491711234567
            // and then 01711234567.
            source = "0" + source.substring(4);
        }
        if (source.startsWith("49")) {
            source = "0" + source.substring(2);
        }
        // Tests for + anywhere in the string but always cuts the first three characters, so
        // +491711234567 gives 01711234567.
        if (source.contains("+")) {
            source = "0" + source.substring(3);
        }

        return source.replace("/", "");
    }

    /**
     * Linear scan: when prefixes repeat, the first list entry wins, and no hit gives null.
     */
    public final PhoneNumberPrefixModel findPrefixEntry(List<PhoneNumberPrefixModel> allItems, String prefix) {
        return (PhoneNumberPrefixModel) StreamSupport
          .stream(allItems)
          .filter(i -> matchesPrefix(prefix, (PhoneNumberPrefixModel) i))
          .findFirst()
          .orElse(null);
    }

    public static boolean matchesPrefix(String prefix, PhoneNumberPrefixModel item) {
        return prefix.equals(item.getPrefix());
    }

    public final PrefixMatch buildMatch(String fullFrom, List<PhoneNumberPrefixModel> tree, String prefix) {
        PhoneNumberPrefixModel prefixEntry = findPrefixEntry(tree, prefix);
        if (prefixEntry != null) {
            return new PrefixMatch(prefixEntry, fullFrom.substring(prefix.length()));
        }
        return null;
    }

    /**
     * Numbers shorter than length give null rather than a substring exception.
     */
    public final PrefixMatch matchPrefixOfLength(String givenPhoneNumber, List<PhoneNumberPrefixModel> tree, int length) {
        String fullFrom = givenPhoneNumber;
        if (fullFrom.length() < length) {
            return null;
        }
        String prefix = fullFrom.substring(0, length);
        return buildMatch(fullFrom, tree, prefix);
    }

    public PrefixMatch match(String phoneNumber, List<PhoneNumberPrefixModel> tree) {
        // The five-character minimum is checked on the raw input, before spaces and country codes
        // are stripped.
        if (!StringUtils.hasMinLength(phoneNumber, 5)) {
            return null;
        }
        if (tree == null || tree.isEmpty()) {
            return null;
        }
        String normalizedNumber = normalizeNumber(phoneNumber);
        // Tries a five-digit prefix first, then a four-digit one.
        for (int i = 5; i >= 4; i--) {
            PrefixMatch match = matchPrefixOfLength(normalizedNumber, tree, i);
            if (match != null) {
                return match;
            }
        }
        return null;
    }
}
