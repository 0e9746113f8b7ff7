/*
 * Supplies the international tab titles by filling a zone list into a CMS text template. The zones
 * 1-2 title depends on PackService's EU-regulation flag, while the zones 3-4 title is fixed.
 */
package quadalia.myo2.mibevo.details.detailsNg.international.service;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.util.FunctionUtil;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.utils.UnboxUtil;

import javax.inject.Inject;

public class TabTextService {

    private final CMSResourceHelper cmsResourceHelper;
    private final PackService packService;

    @Inject
    public TabTextService(CMSResourceHelper cmsResourceHelper, PackService packService) {
        this.cmsResourceHelper = cmsResourceHelper;
        this.packService = packService;
    }

    /**
     * Replaces every "{ZONES}" occurrence in the template; for zone "3-4", a template ending in
     * "{ZONES}" ends in "3-4".
     */
    private String getTabText(final String zone) {
        return cmsResourceHelper.getCMSResourceSafe("usageMonitorDetailInternationalTabText").replace("{ZONES}", zone);
    }

    public LiveData<String> getTextForWZ1And2() {
        return FunctionUtil.bind(packService.isEuRegulationActive(), eurRegulationActiveResponse -> {
            // A failed flag response gives null instead of a title.
            if (!eurRegulationActiveResponse.isSuccessful()) {
                return null;
            }
            if(UnboxUtil.safeUnbox(eurRegulationActiveResponse.getBody())) {
                return getTabText("2");
            } else {
                return getTabText("1-2");
            }
        });
    }

    public String getTextForWZ3And4() {
        return getTabText("3-4");
    }

}
