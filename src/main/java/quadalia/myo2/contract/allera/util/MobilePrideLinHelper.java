/*
 * Splits a phone number into a known dialling prefix and the digits after it.
 * separatePrefixAndNumber first normalises the number with cleanMsisdn. It then asks lookForPrefix
 * for a five-character leading prefix and, failing that, a four-character one. Each try goes
 * through checkForMatch, which looks the candidate up via isInPrefixes. The first hit comes back
 * as a PrefixNumberContainer, otherwise null.
 */
package quadalia.myo2.contract.allera.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels.contract.allera.PhoneNumberPrefixModel;
import quadalia.myo2.utils.StringUtils;

import java.util.List;

import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class MobilePrideLinHelper
{
    @Inject
    public MobilePrideLinHelper(){}

    /**
     * Null when no model has exactly this prefix; otherwise the number is what follows it, e.g.
     * "017612345" with "01761" leaves "2345".
     */
    private PrefixNumberContainer checkForMatch(@NonNull final String msisdn, @NonNull final List<PhoneNumberPrefixModel> prefixList, final String testPrefix)
    {
        final PhoneNumberPrefixModel probablePrefix = isInPrefixes(prefixList, testPrefix);

        final PrefixNumberContainer result;
        if (probablePrefix != null)
        {
            // es ist ein gültiges Prefix
            result = new PrefixNumberContainer(probablePrefix, msisdn.substring(testPrefix.length()));
        }
        else
        {
            result = null;
        }
        return result;
    }

    /**
     * Brings international forms to a leading 0, e.g. "+49 176 12345" loses its spaces to
     * "+4917612345", then "0" plus everything after three characters gives "017612345". "0049…"
     * drops four characters the same way, and a leading "49" drops two; slashes are removed last.
     */
    private static String cleanMsisdn(@NonNull String msisdn)
    {
        msisdn = msisdn.replace(" ", "");
        if (msisdn.startsWith("00"))
        {
            msisdn = "0" + msisdn.substring(4);
        }
        if (msisdn.startsWith("49"))
        {
            msisdn = "0" + msisdn.substring(2);
        }
        if (msisdn.contains("+"))
        {
            msisdn = "0" + msisdn.substring(3);
        }
        msisdn = msisdn.replace("/", "");
        return msisdn;
    }

    private PhoneNumberPrefixModel isInPrefixes(final List<PhoneNumberPrefixModel> prefixList, final String testPrefix)
    {
        return StreamSupport.stream(prefixList)
                .filter(prefix -> testPrefix.equals(prefix.getPrefix())).findFirst().orElse(null);
    }

    private PrefixNumberContainer lookForPrefix(@NonNull final String msisdn, @NonNull final List<PhoneNumberPrefixModel> prefixList, final int subStringLen)
    {
        return checkForMatch(msisdn, prefixList, msisdn.substring(0, subStringLen));
    }

    public PrefixNumberContainer separatePrefixAndNumber(@Nullable String msisdn, @Nullable final List<PhoneNumberPrefixModel> prefixList)
    {
        // Versucht, Vorwahl und Rufnummer zu trennen (Vorwahl mit 5, dann 4 Zeichen).
        final int MIN_MSISDN_LEN = 5;
        PrefixNumberContainer result = null;

        if (StringUtils.hasMinLength(msisdn, MIN_MSISDN_LEN) && prefixList != null && !prefixList.isEmpty())
        {
            msisdn = cleanMsisdn(msisdn);
            // Tries length 5 and then 4, stopping at the first match; a cleaned number shorter
            // than five characters skips the loop and yields null.
            for (int testLen = MIN_MSISDN_LEN; testLen >= MIN_MSISDN_LEN - 1 && msisdn.length() >= MIN_MSISDN_LEN; testLen--)
            {
                result = lookForPrefix(msisdn, prefixList, testLen);
                if (result != null)
                {
                    break;
                }
            }
        }
        return result;
    }
}
