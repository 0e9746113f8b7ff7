/*
 * Base for banner view models: when a banner is dismissed, it shows a snackbar offering to restore
 * it. If the user taps the restore action, onRestoreItem runs. If the snackbar times out or
 * another snackbar replaces it, the close is recorded for analytics and onItemRemoved runs.
 * Subclasses decide what restoring and removing mean.
 */
package quadalia.myo2.banner;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.O2Snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback;

import java.util.Objects;

import kotlin.Unit;

public abstract class BannerViewModelBase extends ViewModelBase {
	private final ActivityContextProvider activityContextProvider;
	private final CMSResourceHelper cmsResourceHelper;
	private final GATracker gaTracker;

	protected BannerViewModelBase(ActivityContextProvider activityContextProvider, CMSResourceHelper cmsResourceHelper, GATracker gaTracker) {
		this.activityContextProvider = activityContextProvider;
		this.cmsResourceHelper = cmsResourceHelper;
		this.gaTracker = gaTracker;
	}

	/**
	 * Reads the timeout from CMS text. A missing value (requireNonNull throws) or a non-numeric
	 * one (parseInt throws) falls back to 4000. For example, "6000" gives 6000 and "abc" gives
	 * 4000.
	 */
	private int getTimeoutFromCms() {
		try {
			return Integer.parseInt(Objects.requireNonNull(cmsResourceHelper.getCMSResource("lightboxTimeout")));
		} catch (Exception e) {
			return 4000;
		}
	}

	/**
	 * Precondition: the context must be a BaseNavDrawerActivity, or the cast throws
	 * ClassCastException before anything is shown. The timeout is read from CMS on every call.
	 */
	protected void askForRestore(@NonNull BannerItemBase banner, int id, @NonNull String detailsMessage, @NonNull String restoreMessage) {
		new O2Snackbar.Builder()
								 .forView(((BaseNavDrawerActivity) activityContextProvider.getContext()).findViewById(android.R.id.content))
								 .withMainMessage(detailsMessage)
								 .withTimeOut(getTimeoutFromCms())
								 .withActionTextColor(R.color.color_warning)
								 .onShow(() -> Unit.INSTANCE)
								 .onDismiss(snackbarDismissEvent -> {
									 // Only timeout and replacement by a consecutive snackbar
									 // count as removal. Tapping the action dismisses with
									 // DISMISS_EVENT_ACTION, so a restored banner is not also
									 // removed.
									 if (snackbarDismissEvent == BaseCallback.DISMISS_EVENT_TIMEOUT || snackbarDismissEvent == BaseCallback.DISMISS_EVENT_CONSECUTIVE) {
										 gaTracker.trackButtonClickExtraInfo(((BaseNavDrawerActivity) activityContextProvider.getContext()).getTrackScreenname(), "banner_close", banner.getAnalyticsTag());
										 onItemRemoved(banner, id);
									 }
									 return Unit.INSTANCE;
								 })
								 .withActionMessage(restoreMessage)
								 .onAction(view -> {
									 // Restoring reports nothing to analytics.
									 onRestoreItem(banner);
									 return Unit.INSTANCE;
								 })
								 .build()
								 .show();
	}

	/**
	 * Does nothing by default and ignores its argument. Subclasses override it to react to a load
	 * failure.
	 */
	@SuppressWarnings("java:S1172") // unused args
	public void onItemLoadFailed(BannerItemBase bannerModel) {

	}

	protected abstract void onRestoreItem(@NonNull BannerItemBase banner);

	protected abstract void onItemRemoved(@NonNull BannerItemBase banner, int rank);
}
