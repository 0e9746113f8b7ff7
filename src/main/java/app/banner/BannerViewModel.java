/*
 * Base for banner models that load images asynchronously and report progress through LiveData.
 * pendingCount counts image requests in flight: loadIcon increments it, and each outcome in
 * onResult decrements it. loadingLiveData is set to whether any requests remain. A failed image
 * load sets failedLiveData, which lets a later load() call run loadImages again. Subclasses supply
 * the id, tracking name, keywords and which images to load.
 */
package app.banner;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.banner.utils.BannerImageManager;
import quadalia.myo2.banner.utils.BannerImageTask;
import quadalia.myo2.banner.utils.ImageLoadCallback;
import quadalia.myo2.banner.utils.ImageUrlResolver;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

import java.util.List;

public abstract class BannerViewModel extends BaseObservable implements ImageUrlResolver.ResultListener {

  public boolean started;

  public int pendingCount;

  public MediatorLiveData loadingLiveData = new MediatorLiveData();

  public MediatorLiveData failedLiveData = new MediatorLiveData();

  public final BannerImageManager callback;

  public BannerViewModel(BannerImageManager callback) {
    this.callback = callback;
  }

  /**
   * These static accessors give the anonymous ImageLoadCallback direct access to this instance's
   * counter and LiveData.
   */
  public static int decrementPending(BannerViewModel viewModel) {
    return --viewModel.pendingCount;
  }

  public static MediatorLiveData getLoading(BannerViewModel viewModel) {
    return viewModel.loadingLiveData;
  }

  public static MediatorLiveData getFailed(BannerViewModel viewModel) {
    return viewModel.failedLiveData;
  }

  public abstract String getId();

  public abstract void loadImages();

  public void load() {
    // Runs on the first call, and afterwards only when the previous attempt was flagged as failed;
    // the flag is cleared before loading so a new failure can be reported.
    if (!this.started || DefaultValues.isTrue((Boolean) this.failedLiveData.getValue())) {
      this.started = true;
      this.failedLiveData.setValue(false);
      this.loadImages();
    }

  }

  public void loadIcon(String url, MediatorLiveData liveData) {
    if (StringUtils.isNotEmpty(url)) {
      ImageUrlResolver resolver = new ImageUrlResolver();
      resolver.setListener(this);
      // For example, requesting an icon and a background takes the count to 1 and then 2 with
      // loading true; after both results it returns to 0 and loading becomes false.
      this.loadingLiveData.setValue(++this.pendingCount > 0);
      resolver.execute(new BannerImageTask[]{new BannerImageTask(url, false, false, true, liveData)});
    }
  }

  public void onAfterLoad(BannerViewModel banner) {}

  @Override
  public void onResult(BannerImageTask image) {
    if (image == null) {
      this.loadingLiveData.setValue(--this.pendingCount > 0);
    } else if (image.getResolvedUrl() != null && this.callback.hasImage(image.getResolvedUrl())) {
      image.getTarget().setValue(this.callback.getDrawable(image.getResolvedUrl()));
      this.loadingLiveData.setValue(--this.pendingCount > 0);
    } else {
      this.callback.loadImage(image.getUrl(), image.getResolvedUrl(), 0, image.getTarget(), new ImageLoadCallback() {
        @Override
        public void onResult(boolean result) {
          BannerViewModel.getLoading(BannerViewModel.this).setValue(BannerViewModel.decrementPending(BannerViewModel.this) > 0);
          // The onAfterLoad hook runs only for failed loads, after the failure flag is set.
          if (!result) {
            BannerViewModel.getFailed(BannerViewModel.this).setValue(true);
            BannerViewModel.this.onAfterLoad(BannerViewModel.this);
          }

        }

        @Override
        public void onStart() {}
      });
    }

  }

  public abstract String getTrackingName();

  public MediatorLiveData getFailedLiveData() {
    return this.failedLiveData;
  }

  public LiveData getLoadingLiveData() {
    return this.loadingLiveData;
  }

  public abstract List getKeywords();

}
