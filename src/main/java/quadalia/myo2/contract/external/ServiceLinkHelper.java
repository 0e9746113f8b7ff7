/*
 * Holds the services used to handle links configured in the CMS. loadLinks reads a CMS string by
 * key and parses it as a list of ServiceLinkItem. createLinkAction wraps a ServiceLinkConsumer in
 * a FilteredTrigger. When that consumer fires, the call goes through forwardLink and handleLink to
 * processLink, carrying the segment key and link name.
 */
package quadalia.myo2.contract.external;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ServiceLinkHelper {

  public final NavigationHelper navigationHelper;
  public final CMSResourceHelper cmsHelper;
  public final LoginUtils loginUtils;
  public final AnalyticsTracker analyticsTracker;
  public final JsonParser jsonParser;

  public ServiceLinkHelper(CMSResourceHelper cms, NavigationHelper navigationHelper, LoginUtils loginUtils, JsonParser jsonParser, AnalyticsTracker analyticsTracker) {
    this.cmsHelper = cms;
    this.navigationHelper = navigationHelper;
    this.loginUtils = loginUtils;
    this.jsonParser = jsonParser;
    this.analyticsTracker = analyticsTracker;
  }

  /**
   * Static entry used by ServiceLinkConsumer; it just calls handleLink on the given helper.
   */
  public static void forwardLink(ServiceLinkHelper helper, String screenSegment, String trackString, ServiceLinkItem item) {
    helper.handleLink(screenSegment, trackString, item);
  }

  public ObservableTrigger createLinkAction(final String screenSegmentKey, final String linkActionKey) {
    // The consumer keeps this helper and both keys, and when triggered it passes them back through
    // forwardLink.
    ObservableTrigger action = new FilteredTrigger(new ServiceLinkConsumer(this, screenSegmentKey, linkActionKey));
    return action;
  }

  public List<ServiceLinkItem> loadLinks(String screenSegmentKey) {
    String json = cmsHelper.getString(screenSegmentKey);
    // The anonymous TypeToken subclass keeps the full generic type List<ServiceLinkItem> for the
    // parser. The cast to that list type is unchecked.
    List<ServiceLinkItem> ret = (List<ServiceLinkItem>) jsonParser.fromJson(json, new TypeToken<List<ServiceLinkItem>>() {
    });
    return ret;
  }

  public final void handleLink(String screenSegment, String trackString, ServiceLinkItem item) {
    processLink(item, screenSegment, trackString);
  }

  public final void processLink(ServiceLinkItem result, String screenSegmentKey, String linkName) {
    throw null;
  }
}
