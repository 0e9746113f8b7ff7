/*
 * Callback made by ServiceLinkHelper.createLinkAction. Each apply checks that the value is not
 * null, then forwards its stored link id and type to the helper with no link item.
 */
package quadalia.myo2.contract.external;

import java.util.Objects;

import app.viewmodel.ResponseCallback;

public final class ServiceLinkConsumer implements ResponseCallback {

  public final ServiceLinkHelper helper;
  public final String linkId;
  public final String linkType;

  public ServiceLinkConsumer(ServiceLinkHelper helper, String linkId, String linkType) {
    this.helper = helper;
    this.linkId = linkId;
    this.linkType = linkType;
  }

  @Override
  public final void apply(Object o) {
    // A null value throws NullPointerException, and nothing is forwarded.
    Objects.requireNonNull(o);
    ServiceLinkHelper.forwardLink(helper, linkId, linkType, null);
  }
}
