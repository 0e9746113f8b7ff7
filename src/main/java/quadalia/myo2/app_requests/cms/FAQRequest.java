/*
 * Reads a FAQ page from a caller-given URL, with its cache key computed from that URL by
 * Box7.makeId. Execute delegates to refreshDataIfExpired and takes no force flag.
 */
package quadalia.myo2.app_requests.cms;

import android.content.Context;

import quadalia.myo2.app_requests._base.CMSReadRequest;
import quadalia.myo2.app_requests._urls.Box7;

import quadalia.myo2.app_globals.CacheTimes;

public abstract class FAQRequest extends CMSReadRequest {

    public FAQRequest(final Context c, String url, final boolean withProgress) {
        super(c, url, Box7.makeId(url), CacheTimes.CACHETIME_CMSFAQ_FRESH, withProgress);
    }

    public void Execute() {
        refreshDataIfExpired();
    }
}
