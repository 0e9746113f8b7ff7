package app.pack;

import app.subscription.model.SubscriptionPack;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.utils.StringUtils;

/**
 * helper class for offer names; falls back from id to frontend name
 * to retrieve name for frontend presentation
 */
public abstract class OfferNames {

  /**
   * A non-empty id always wins. The frontend name is used only when StringUtils reports the id as
   * empty.
   */
  public static String getDisplayName(SubscriptionPack offer) {
    return StringUtils.isEmpty(offer.getId()) ? offer.getFrontendName() : offer.getId();
  }

  public static String getDisplayName(DisplayGroup displayGroup) {
    return StringUtils.isEmpty(displayGroup.getId()) ? displayGroup.getFrontendName() : displayGroup.getId();
  }
}
