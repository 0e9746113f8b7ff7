/*
 * Base for handling banner interactions shown as a snackbar-style lightbox over the current
 * activity's content view. showLightbox wires dismissal to onLightboxAction and the action button
 * to onLightboxClick. Subclasses implement what closing and clicking a banner do. The timeout
 * comes from the CMS value lightboxTimeout.
 */
package app.banner;

import app.resources.ColorResources;
import app.viewmodel.ViewModelBase;

import analytics2.AnalyticsTracker;

import android.view.View;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.SnackbarConfig;

import kotlin.Unit;

public abstract class BaseBannerAction extends ViewModelBase {

  public final ActivityTracker activityHolder;

  public final CMSResourceHelper cmsHelper;

  public final AnalyticsTracker tracker;

  public BaseBannerAction(ActivityTracker activityHolder, CMSResourceHelper cmsHelper, AnalyticsTracker tracker) {
    this.activityHolder = activityHolder;
    this.cmsHelper = cmsHelper;
    this.tracker = tracker;
  }

  /**
   * Kotlin's Unit is returned so Java method references satisfy callbacks typed as Kotlin
   * functions returning Unit.
   */
  public static Unit emptyResult() {
    return Unit.INSTANCE;
  }

  public abstract void onBannerClosed(BannerViewModel banner, int position);

  public abstract void onBannerClicked(BannerViewModel banner);

  public void onBannerShown(BannerViewModel banner) {
  }

  public final int getLightboxTimeout() {
    // Any failure, such as a missing or non-numeric CMS string, falls back to 4000.
    try {
      return Integer.parseInt(cmsHelper.getString("lightboxTimeout"));
    } catch (Exception e) {
      return 4_000;
    }
  }

  public void showLightbox(BannerViewModel bannerItem, int position, String mainMessage, String actionMessage) {
    SnackbarConfig snackbarConfig = new SnackbarConfig.Builder()
        .setView(((BaseNavDrawerActivity) activityHolder.getCurrentContext()).findViewById(android.R.id.content))
        .setMainMessage(mainMessage)
        .setTimeout(getLightboxTimeout())
        .setActionTextColor(ColorResources.color_brand_2)
        .setOnShowCallback(BaseBannerAction::emptyResult)
        .setOnDismissCallback(action -> onLightboxAction(bannerItem, position, action))
        .setActionMessage(actionMessage)
        .setOnActionCallback(v -> onLightboxClick(bannerItem, v)).build();

    snackbarConfig.show();
  }

  public final Unit onLightboxAction(BannerViewModel banner, int position, Integer action) {
    // Only dismiss events 2 and 4 count as closing the banner
    if (action == 2 || action == 4) {
      // Tracks the close with the current screen name and the banner's tracking name before
      // handing off to the subclass.
      tracker.trackStandardClickWithInfo(((BaseNavDrawerActivity) activityHolder.getCurrentContext()).getTrackScreenname(), "banner_close", banner.getTrackingName());
      onBannerClosed(banner, position);
    }
    return emptyResult();
  }

  public final Unit onLightboxClick(BannerViewModel banner, View v) {
    onBannerClicked(banner);
    return emptyResult();
  }
}
