/*
 * Produces the caption for an international usage tab by putting a zone label into one CMS text.
 * The label is either fixed for a given zone, or, through observeTabText, derived from the
 * repository's live EU-regulation flag.
 */
package app.usage4;

import androidx.lifecycle.LiveData;

import app.base.nav.LiveDataMediators;

import app.subscription.packs.SubscriptionPackRepository;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.DefaultValues;

public class InternationalTabTextProvider {

    public final CMSResourceHelper resourceHelper;
    public final SubscriptionPackRepository usageRepository;

    public InternationalTabTextProvider(
            CMSResourceHelper resourceHelper,
            SubscriptionPackRepository usageRepository) {
        this.resourceHelper = resourceHelper;
        this.usageRepository = usageRepository;
    }

    /**
     * Fetches the CMS template on every call and replaces each "{ZONES}" placeholder. For example,
     * zones "3-4" yields the template with "3-4" in its place.
     */
    public final String formatTabText(String zones) {
        return resourceHelper.getText("usageMonitorDetailInternationalTabText")
            .replace("{ZONES}", zones);
    }

    public String zone1TabText() {
        return formatTabText("1");
    }

    public LiveData<String> observeTabText() {
        return LiveDataMediators.mapSource(
            usageRepository.getEuRegulation(), // ApiResponse<Boolean>
            this::mapTabText
        );
    }

    public String zone2TabText() {
        return formatTabText("2");
    }

    public String zone34TabText() {
        return formatTabText("3-4");
    }

    /**
     * Returns null while the response is not usable. A true flag narrows the label to "2";
     * anything else gives "1-2".
     */
    public final String mapTabText(ApiResponse<Boolean> apiResponse) {
        if (!apiResponse.isUsable()) {
            return null;
        }
        final boolean isEuRegRuleValid = DefaultValues.isTrue(apiResponse.getData());
        if (isEuRegRuleValid) {
            return formatTabText("2");
        }
        return formatTabText("1-2");
    }
}
