package quadalia.myo2.contract.external;

import checks.Assert;

import app.viewmodel.Callback2;

public final class ServiceLinkConsumer implements Callback2 {

  public final ServiceLinkHelper helper;
  public final String linkId;
  public final String linkType;

  /**
   * createLinkAction passes the screen segment key as linkId and the link action key as linkType.
   */
  public ServiceLinkConsumer(ServiceLinkHelper helper, String linkId, String linkType) {
    this.helper = helper;
    this.linkId = linkId;
    this.linkType = linkType;
  }

  @Override
  public final void apply(Object o) {
    // The argument is validated first. The link item handed on is always null.
    Assert.validate(o);
    ServiceLinkHelper.forwardLink(helper, linkId, linkType, null);
  }
}
