/*
 * Downloads banner images with Picasso into LiveData, saves them as PNG files in a private app
 * directory named by imageDir, and removes stale files from that directory. setBanners resets the
 * bookkeeping and either empties the directory or calls startDownload once per keyword of every
 * banner. Each startDownload runs an ImageUrlResolver whose result comes back to onResult as a
 * hashed file name. When as many names have arrived as downloads were started, every file not in
 * that name list is deleted. setImageDir must be called before any method that goes through
 * requireImageDir, which includes loadImage, hasImage, getDrawable and setBanners.
 */
package quadalia.myo2.banner.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.lifecycle.MediatorLiveData;

import analytics3.AppLogger;

import app.banner.BannerViewModel;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.utils.DrawableFileCache;
import quadalia.myo2.utils.UrlUtils;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import java9.util.Objects;
import java9.util.stream.StreamSupport;

import okhttp3.OkHttpClient;

public class BannerImageManager extends DrawableFileCache implements ImageUrlResolver.ResultListener {

    public ActivityTracker activityTracker;
    public String imageDir;
    /**
     * Number of resolver tasks started since the last reset; onResult compares it with
     * loadedNames.size() to detect the final result of a batch.
     */
    public int pendingCount = 0;

    /**
     * Hashed file names reported by the resolver since the last reset; any file in the image
     * directory whose name is not listed here is deleted once the batch completes.
     */
    public List<String> loadedNames = new ArrayList<>();
    /**
     * Holds each Picasso target from loadImage until detachTarget runs on success or failure;
     * Picasso keeps targets only weakly, so an unreferenced target could be collected before its
     * callback fires.
     */
    public final List<Target> activeTargets = new ArrayList<>();
    /**
     * Built lazily on the first loadImage call and reused for all later loads.
     */
    private Picasso sharedPicasso;

    @Override
    public void onResult(BannerImageTask result) {
        // A null or retained result adds no name, so it does not move loadedNames.size() toward
        // pendingCount.
        if (result != null && !result.isRetained()) {
            loadedNames.add(result.getResolvedUrl());
        }

        //Check if it was the last image task
        if (pendingCount == loadedNames.size()) {
            File dataDir = activityTracker.getCurrentContext().getDir(requireImageDir(), Context.MODE_PRIVATE);
            String[] filesSaved = dataDir.list();
            // File.list() returns null on an I/O error or when the path is not a directory;
            // treating that as empty skips deletion.
            if (filesSaved == null) {
                filesSaved = new String[]{};
            }
            //Delete all saved images that are not in the current list
            for (String saved : filesSaved) {
                if (!loadedNames.contains(saved)) {
                    File toDelete = new File(dataDir, saved);
                    if (!toDelete.delete()) {
                        AppLogger.logVerbose("Failed to delete an image for banners " + saved);
                    }
                }
            }
            //Reset values
            pendingCount = 0;
            // Both counters start again from zero for the next batch.
            loadedNames.clear();
        }
    }

    public void loadImage(final String url, final String fileName, @DrawableRes final int placeholder, MediatorLiveData<Drawable> drawable, ImageLoadCallback imageLoadCallback) {
        // An invalid URL is reported as a failure straight away; onStart is never called and
        // nothing is registered with Picasso.
        if (!UrlUtils.isValidUrl(url)) {
            AppLogger.logVerbose("Malformed Image Url, ignoring: " + url);
            imageLoadCallback.onResult(false);
            return;
        }
        ActivityTracker ctrack = this.activityTracker;
        if (sharedPicasso == null) {
            Picasso.Builder builder = new Picasso.Builder(ctrack.getCurrentContext());
            // The OkHttp call timeout limits the whole request, including reading the body, to 10
            // seconds.
            sharedPicasso = builder.downloader(new OkHttp3Downloader(new OkHttpClient.Builder().callTimeout(10L, TimeUnit.SECONDS).build())).build();
        }
        final Picasso picasso = sharedPicasso;
        RequestCreator req = picasso.load(url);
        // A resource id of 0 means no placeholder is shown while loading.
        if(placeholder!=0) req.placeholder(placeholder);

        // The last path segment is used only in the target's log messages.
        final String nameInUrl = Uri.parse(url).getLastPathSegment();
        final Target t = createTarget(nameInUrl, fileName, drawable, imageLoadCallback);
        // The target is stored before into() so it is strongly referenced for the whole load.
        this.activeTargets.add(t);
        req.into(t);
    }

    public final Target createTarget(String nameInUrl, String fileName, MediatorLiveData<Drawable> drawable, ImageLoadCallback imageLoadCallback) {
        // The directory is resolved when the target is created, so imageDir must already be set at
        // that point.
        File dataDir = activityTracker.getCurrentContext().getDir(requireImageDir(), Context.MODE_PRIVATE);
        return new Target() {

            @Override
            public void onBitmapLoaded(final Bitmap bmp, Picasso.LoadedFrom from) {
                // Picasso delivers target callbacks on the main thread, which LiveData.setValue
                // requires.
                drawable.setValue(new BitmapDrawable(activityTracker.getCurrentContext().getResources(), bmp));
                imageLoadCallback.onResult(true);
                detachTarget(this);
                // The PNG write runs on a new thread so disk I/O does not block the main thread;
                // the caller has already been told of success.
                new Thread(() -> saveBitmap(dataDir, fileName, bmp)).start();
            }

            // Writes the bitmap under fileName in dataDir and replaces any existing file; PNG is
            // lossless, so the quality value 100 has no effect, and an IOException is only logged.
            private void saveBitmap(File dataDir, String fileName, Bitmap bmp) {
                File dataTmpFile = new File(dataDir, fileName);
                try (FileOutputStream fileOutputStream = new FileOutputStream(dataTmpFile)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                } catch (IOException e) {
                    AppLogger.logVerbose("BannerImage download failed because of an exception " + e.getMessage());
                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                AppLogger.logVerbose("Failed to load icon " + nameInUrl + " for " + requireImageDir() + " " + e.getMessage());
                imageLoadCallback.onResult(false);
                detachTarget(this);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                AppLogger.logVerbose("Prepare to load icon " + nameInUrl);
                drawable.setValue(placeHolderDrawable);
                imageLoadCallback.onStart();
            }
        };
    }

    public BannerImageManager(ActivityTracker activityTracker) {
        super(activityTracker);
        this.activityTracker = activityTracker;
    }

    public boolean hasImage(String fileName) {
        // Checks the file cache in the image directory, so fileName must match the name used when
        // the image was saved.
        return super.isFileCached(fileName, requireImageDir());
    }

    public final void startDownload(String brand) {
        new ImageUrlResolver()
                .setListener(this)
                .execute(new BannerImageTask(brand, false, true, false, null));
        // AsyncTask.execute is called from the main thread and onPostExecute is posted back to it
        // later, so this increment happens before the matching onResult call.
        pendingCount++;
    }

    public final void downloadAll(BannerViewModel viewModel) {
        StreamSupport.stream(viewModel.getKeywords()).forEach(keyword -> startDownload((String) keyword));
    }

    public Drawable getDrawable(String fileName) {
        return super.loadDrawable(fileName, requireImageDir());
    }

    public final void detachTarget(Target t) {
        activeTargets.remove(t);
    }

    public void setBanners(List<? extends BannerViewModel> banners) {
        //Reset
        pendingCount = 0;
        loadedNames.clear();
        //If empty -> delete all images
        if (banners.isEmpty()) {
            File dataDir = activityTracker.getCurrentContext().getDir(requireImageDir(), Context.MODE_PRIVATE);
            String[] filesSaved = dataDir.list();
            if (filesSaved == null) {
                filesSaved = new String[]{};
            }
            for (String file : filesSaved) {
                File toDelete = new File(dataDir, file);
                if (!toDelete.delete()) {
                    AppLogger.logVerbose("Failed to delete an image for banners " + file);
                }
            }
            return;
        }

        // pendingCount ends up as the total number of keywords across all banners, for example 5
        // for two banners with 2 and 3 keywords.
        StreamSupport.stream(banners).forEach(this::downloadAll);
    }

    public void setImageDir(String imageDir) {
        this.imageDir = imageDir;
    }

    public final String requireImageDir() {
        // Throws a NullPointerException with this message when setImageDir has not been called.
        return Objects.requireNonNull(imageDir, "Seems Image Dir was not set: Use setImageDir()!");
    }
}
