/*
 * Provides the loading machinery shared by banner items. load() runs at most once unless the
 * previous attempt failed, and subclasses request images by calling getImage from onLoadResources.
 * Each request runs an ImageHashNameTask whose result comes back to onTaskFinishGettingData. There
 * the image is read from internal storage or downloaded into the request's LiveData. loadCount
 * counts unfinished images, and loading mirrors loadCount > 0. A failed download sets loadFailed
 * and calls the onLoadFailed hook.
 */
package quadalia.myo2.banner;

import android.graphics.drawable.Drawable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.banner.utils.BannerImageLoadCallback;
import quadalia.myo2.banner.utils.BannerImageLoadingHelper;
import quadalia.myo2.banner.utils.BannerImageTaskModel;
import quadalia.myo2.banner.utils.ImageHashNameTask;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import java.util.List;

public abstract class BannerItemBase extends BaseObservable implements ImageHashNameTask.TaskDelegate {
    private final BannerImageLoadingHelper bannerImageLoadingHelper;

    private MediatorLiveData<Boolean> loading = new MediatorLiveData<>();
    /**
     * The number of image requests started but not yet finished. Raised only in getImage and
     * lowered once per finished request.
     */
    private int loadCount;

    private MediatorLiveData<Boolean> loadFailed = new MediatorLiveData<>();
    private boolean loadOnce;

    protected BannerItemBase(final BannerImageLoadingHelper bannerImageLoadingHelper) {
        this.bannerImageLoadingHelper = bannerImageLoadingHelper;
    }

    public abstract @NonNull String getAnalyticsTag();

    public abstract @NonNull
    String getId();

    public abstract @NonNull List<String> getResourceUrls();

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public MediatorLiveData<Boolean> getLoadFailed() {
        return loadFailed;
    }

    @CallSuper
    public void load() {
        // load() sets loadFailed to FALSE, so later calls return early until a download reports
        // failure. That failure makes the next call reload.
        if (loadOnce && !UnboxUtil.safeUnbox(loadFailed.getValue()))
            return;

        loadOnce = true;
        // Reset before loading so a retry starts from a clean failure state.
        loadFailed.setValue(Boolean.FALSE);
        onLoadResources();
    }

    @NonNull
    protected abstract void onLoadResources();

    /**
     * Does nothing by default. Subclasses override it to react after loadFailed is set.
     */
    protected void onLoadFailed(final BannerItemBase bannerItem) {
    }

    protected void getImage(@Nullable String bannerUrl, @NonNull MediatorLiveData<Drawable> imageContainer) {
        if (StringUtils.isNotEmpty(bannerUrl)) {
            ImageHashNameTask authImageTask = new ImageHashNameTask();
            authImageTask.setTaskDelegate(this);

            // Pre-increment: the first request moves the count from 0 to 1 and sets loading to
            // true.
            loading.setValue(++loadCount > 0);
            BannerImageTaskModel imageTaskModel = new BannerImageTaskModel(bannerUrl, false, false, true, imageContainer);
            authImageTask.execute(imageTaskModel);
        }
    }

    @Override
    public void onTaskFinishGettingData(@Nullable BannerImageTaskModel taskModel) {
        // A null result only lowers the count and sets no failure flag.
        if (taskModel == null) {
            loading.setValue(--loadCount > 0);
        } else if (taskModel.getHash() != null && bannerImageLoadingHelper.imageExistsInInternalStorage(taskModel.getHash())) {
            // Cached image: the value is set at once and the count drops without a download.
            taskModel.getResult().setValue(bannerImageLoadingHelper.loadImageFromInternalStorage(taskModel.getHash()));
            loading.setValue(--loadCount > 0);
        } else {
            // The count drops only in onComplete. Example: with one cached and one downloaded
            // image, the count goes 2, then 1, then 0 when the download completes, and loading
            // turns false.
            bannerImageLoadingHelper.downloadIconToInternalStorage(taskModel.getUrl(), taskModel.getHash(), 0, taskModel.getResult(), new BannerImageLoadCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onComplete(boolean success) {
                    loading.setValue(--loadCount > 0);

                    if (!success) {
                        loadFailed.setValue(Boolean.TRUE);
                        onLoadFailed(BannerItemBase.this);
                    }
                }
            });
        }
    }
}
