package quadalia.myo2.alerts.bottombanners;

import androidx.lifecycle.LifecycleOwner;

/**
 * Host (VC) for displaying the bottom banner.
 */
public interface BottomBannerHost extends LifecycleOwner {
    /**
     * Hides the bottom banner.
     */
    void hideBottomBanner();

    /**
     * @return {@code true}, if the bottom banner is currently visible
     */
    boolean isBottomBannerVisible();

    /**
     * Update bottom banner.
     *
     * @param data the banner data
     */
    void updateBottomBanner(BottomBannerView.BottomBannerViewData data);
}
