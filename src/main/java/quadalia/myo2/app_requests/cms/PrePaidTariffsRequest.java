/*
 * Reads the available prepaid tariffs through the CMS read base, using a fixed URL and cache id
 * and the CMS packs fresh time. Execute only calls the inherited refreshDataIfExpired and takes no
 * force flag.
 */
package quadalia.myo2.app_requests.cms;

import android.content.Context;

import quadalia.myo2.app_requests._base.CMSReadRequest;
import quadalia.myo2.app_requests._urls.RequestUrls;

import quadalia.myo2.app_globals.CacheTimes;

public abstract class PrePaidTariffsRequest extends CMSReadRequest {

    public PrePaidTariffsRequest(final Context c, final boolean withProgress) {
        super(c, RequestUrls.getAvailablePrepaidTariffsUrl(), RequestUrls.getAvailablePrepaidTariffsCacheId(), CacheTimes.CACHETIME_CMSPACKS_FRESH, withProgress);
    }

    public void Execute() {
        refreshDataIfExpired();
    }
}
