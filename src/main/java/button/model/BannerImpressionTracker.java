/*
 * Scroll listener that reports impressions for banner items that are completely visible in a
 * RecyclerView. Scroll callbacks call trackVisibleItems, which reads the first and last completely
 * visible positions and hands them to trackVisibleRange. That method walks the range, takes each
 * item from one of two banner adapter types and passes it to trackItem, which picks a label and
 * calls trackBanner. Nothing is reported unless the context is a BaseNavDrawerActivity whose
 * isNotShowingPopup returns true.
 */
package button.model;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;

import app.banner.BannerViewModel;

public class BannerImpressionTracker extends RecyclerView.OnScrollListener {
    /**
     * Set once an idle state has produced a report, and cleared by any scroll movement or drag, so
     * repeated idle callbacks without movement report only once.
     */
    public boolean scrolling = false;
    /**
     * Lets onScrolled report only once until setScrollTracked(false) clears it; after that,
     * movement is reported only through the idle state.
     */
    public boolean scrollTracked = false;
    public Context context;
    /**
     * Last reported position; an index equal to it is skipped. Example: after range 2..4 it holds
     * 4, so a next range of 4..6 reports only 5 and 6, while a later range of 2..4 reports all
     * three again.
     */
    public int lastPosition = -1;

    public BannerImpressionTracker(Context context) {
        this.context = context;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (!scrolling) {
                scrolling = true;
                trackVisibleItems(recyclerView);
            }
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            scrolling = false;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrolling = false;
        if (!scrollTracked) {
            scrollTracked = true;
            trackVisibleItems(recyclerView);
        }
    }

    public final void trackVisibleRange(int firstVisibleItem, int lastVisibleItem, RecyclerView.Adapter adapter) {
        // The visible-position lookups return a negative value when no item is fully shown, so
        // such ranges report nothing.
        if (firstVisibleItem >= 0 && lastVisibleItem >= 0 && adapter != null) {
            if (context instanceof BaseNavDrawerActivity) {
                for (int index = firstVisibleItem; index <= lastVisibleItem; index++) {
                    if (lastPosition != index) {
                        lastPosition = index;
                        // Two BannerAdapter classes from different packages are supported; with
                        // any other adapter, lastPosition still advances but nothing is reported.
                        if (adapter instanceof banner.BannerAdapter) {
                            trackItem((((banner.BannerAdapter) adapter).getItem(index)), index);
                        } else if (adapter instanceof app.banner.BannerAdapter) {
                            trackItem((((app.banner.BannerAdapter) adapter).getItem(index)), index);
                        }
                    }
                }
            }
        }
    }

    public void trackItem(BannerViewModel item, int index) {
        // The label sent with the impression depends on which of the two BannerItem classes the
        // item belongs to; other items are not reported.
        if (item instanceof banner.BannerItem) {
            banner.BannerItem loyaltyBanner = (banner.BannerItem) item;
            trackBanner("loyalty banner", loyaltyBanner.getTrackingName(), index);
        } else if (item instanceof app.banner.BannerItem) {
            app.banner.BannerItem smartBanner = (app.banner.BannerItem) item;
            trackBanner("smart banner", smartBanner.getTrackingName(), index);
        }
    }

    public final void trackVisibleItems(RecyclerView recyclerView) {
        // The cast requires a LinearLayoutManager; any other layout manager type throws
        // ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int first = layoutManager.findFirstCompletelyVisibleItemPosition();
            int last = layoutManager.findLastCompletelyVisibleItemPosition();
            trackVisibleRange(first, last, recyclerView.getAdapter());
        }
    }

    /**
     * Sends without checking tracker readiness or popup state again; this is the delayed path that
     * trackBanner schedules.
     */
    public final void sendImpression(String trackScreenName, String bannerDetail, String trackingName, int position) {
        analytics2.AnalyticsTracker.getInstance(context.getApplicationContext())
                .trackBannerDisplay(trackScreenName, "display", bannerDetail, trackingName, position, null, null);
    }

    public void setScrollTracked(boolean scrollTracked) {
        this.scrollTracked = scrollTracked;
    }

    public final void trackBanner(String bannerDetail, String trackingName, int index) {
        if (context instanceof BaseNavDrawerActivity) {
            BaseNavDrawerActivity activity = (BaseNavDrawerActivity) context;
            String trackScreenname = activity.getTrackScreenname();
            // The local holds the result of isNotShowingPopup, and every report below requires it
            // to be true.
            boolean isShowingPopup = activity.isNotShowingPopup();

            // A ready tracker sends at once; otherwise the same arguments are sent once after 700
            // ms through sendImpression, with no second readiness check.
            if (analytics2.AnalyticsTracker.getInstance(context.getApplicationContext()).isReady()
                    && isShowingPopup) {
                analytics2.AnalyticsTracker.getInstance(context.getApplicationContext())
                        .trackBannerDisplay(trackScreenname, "display", bannerDetail, trackingName, index, null, null);
            } else if (isShowingPopup) {
                analytics2.AnalyticsTracker.getInstance(context.getApplicationContext())
                        .runDelayed(() -> sendImpression(trackScreenname, bannerDetail, trackingName, index), 700L);
            }
        }
    }
}
