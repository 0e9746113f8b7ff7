/*
 * Reads CMS resources using fixed URL and cache id helpers and the resources fresh time. Execute
 * calls the inherited refreshDataIfExpired and, unlike the Box7 requests, offers no force option.
 */
package quadalia.myo2.app_requests.cms;

import android.content.Context;

import quadalia.myo2.app_requests._base.CMSReadRequest;
import quadalia.myo2.app_requests._urls.RequestUrls;

import quadalia.myo2.app_globals.CacheTimes;

public abstract class ResourcesRequest extends CMSReadRequest {

    public ResourcesRequest(final Context c, final boolean withProgress) {
        super(c, RequestUrls.getResourceUrl(), RequestUrls.getResourceCacheId(), CacheTimes.CACHETIME_CMSRESOURCES_FRESH, withProgress);
    }

    public void Execute() {
        refreshDataIfExpired();
    }
}
