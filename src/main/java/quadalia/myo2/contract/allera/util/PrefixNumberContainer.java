/*
 * Holds the result of a prefix split: the matched prefix model and the digits that follow it.
 */
package quadalia.myo2.contract.allera.util;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.contract.allera.PhoneNumberPrefixModel;

public class PrefixNumberContainer
{
    private String number;
    private PhoneNumberPrefixModel prefix;

    /**
     * Package-private, so only this package builds one; with no setters, both values stay as set.
     */
    PrefixNumberContainer(@NonNull final PhoneNumberPrefixModel prefix, @NonNull final String number)
    {
        this.prefix = prefix;
        this.number = number;
    }

    @NonNull
    public String getNumber()
    {
        return number;
    }

    @NonNull
    public PhoneNumberPrefixModel getPrefix()
    {
        return prefix;
    }
}
