package quadalia.myo2.banner.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.banner.BannerItemBase;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.ImageLoadingHelperUtils;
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

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Helper class which handles all loading of images from a local store (when available) as well as downloading icons on demand
 */
public class BannerImageLoadingHelper extends ImageLoadingHelperUtils implements ImageHashNameTask.TaskDelegate {
    private String imageDir;
    /**
     * Number of hash tasks started. Cleanup in onTaskFinishGettingData runs only once the number
     * of collected hashes equals this count.
     */
    private int hashCallCounter = 0;
    private List<String> actualHashes = new ArrayList<>();

    /**
     * Strong references to pending targets. Picasso holds a Target only weakly, so without this
     * list a target could be collected before its result arrives. Entries are removed in
     * onFinished.
     */
    private final List<Target> targets = new ArrayList<>();

    private ActivityContextProvider contextProvider;

    private Picasso picasso;


    @Inject
    public BannerImageLoadingHelper(ActivityContextProvider contextProvider) {
        super(contextProvider);

        this.contextProvider = contextProvider;
    }

    /**
     * The directory is resolved when the target is built, so a missing imageDir throws here rather
     * than inside a callback.
     */
    private Target iconImageTarget(String name, String fileName, MediatorLiveData<Drawable> tempIcon, BannerImageLoadCallback callback) {
        File directory = contextProvider.getContext().getDir(validateAndGetImageDir(), Context.MODE_PRIVATE);
        return new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                tempIcon.setValue(new BitmapDrawable(contextProvider.getContext().getResources(), bitmap));

                callback.onComplete(true);
                // Releases the strong reference held in targets, since the load is over.
                onFinished(this);

                // Writes the PNG off the calling thread. onComplete(true) has already fired by
                // now, so the file may not exist yet right after a successful callback.
                new Thread(() -> {
                    File mypath = new File(directory, fileName);

                    try (FileOutputStream fos = new FileOutputStream(mypath)) {
                       // Use the compress method on the BitMap object to write image to the OutputStream
                       bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                       // ignoring any else than IOException which could be thrown at closing the OutputStream
                    } catch (IOException e) {
                       L.d("BannerImage download failed because of an exception "+e.getMessage());
                    }
                }).start();

            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                L.d("Failed to load icon " + name + " for "+ validateAndGetImageDir()+" "+ e.getMessage());

                callback.onComplete(false);
                onFinished(this);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                L.d("Prepare to load icon " + name);

                tempIcon.setValue(placeHolderDrawable);

                callback.onStart();
            }
        };
    }

    private void executeHashTask(String url) {
        // Hashes the URL as given, with no redirect resolution. The delegate is called from
        // onPostExecute on the main thread, so when this runs on that thread the counter is raised
        // before any result can be counted.
        new ImageHashNameTask().setTaskDelegate(this).execute(new BannerImageTaskModel(url, false, true, false, null));

        hashCallCounter++;
    }

    private void consumeResourceUrls(BannerItemBase item) {
        StreamSupport.stream(item.getResourceUrls()).forEach(this::executeHashTask);
    }

    private void onFinished(Target target) {
        targets.remove(target);
    }

    private String validateAndGetImageDir() {
        return Objects.requireNonNull(imageDir, "Seems Image Dir was not set: Use setImageDir()!");
    }

    /**
     * Downloads a remote image into the local storage.
     *
     * @param url URL of the image to download
     * @param fileName target filename which will be used to install the file into internal storage
     * @param tempIcon result wrapper instance which will being updated with a first possible placedrawable reference (usually image loader placeholder), afterwards with the final downloaded image
     * @param callback callback which reports a successful or unsuccessful load to the targets
     */
    public void downloadIconToInternalStorage(String url, String fileName, @DrawableRes int placeholderReference, MediatorLiveData<Drawable> tempIcon, BannerImageLoadCallback callback) {
        if(UrlUtils.isValidUrl(url)) {
            if (picasso == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Limits the whole call, including redirects and reading the body, to 10 seconds.
                builder.callTimeout(10, TimeUnit.SECONDS);

                picasso = new Picasso.Builder(this.contextProvider.getContext())
                        .downloader(new OkHttp3Downloader(builder.build()))
                        .build();
            }
            RequestCreator request = picasso.load(url);

            // A value of 0 means no placeholder, so the loader's default placeholder handling
            // applies.
            if(placeholderReference != 0) {
                request.placeholder(placeholderReference);
            }

            // The last path segment is used only in log messages. The file is stored under
            // fileName.
            Target target = iconImageTarget(Uri.parse(url).getLastPathSegment(), fileName, tempIcon, callback);
            targets.add(target);

            request.into(target);
        } else {
            L.d("Malformed Image Url, ignoring: "+url);
            callback.onComplete(false);
        }
    }

    /**
     * Helper method for checking if a given name exists as local image already
     *
     * @param imageUrl the url or part of the url which is being used for extracting the filename
     * @return true if the file exists, otherwise false
     */
    public boolean imageExistsInInternalStorage(String imageUrl) {
        return super.imageExistsInInternalStorage(imageUrl, validateAndGetImageDir());
    }

    /**
     * Loads an image from the internal storage
     *
     * @param imageUrl the target image to load
     * @return reference to the locally cached image
     */
    public Drawable loadImageFromInternalStorage(String imageUrl) {
        return super.loadImageFromInternalStorage(imageUrl, validateAndGetImageDir());
    }

    /**
     * This method is a {@link ImageHashNameTask} interface implementation.
     * It will get all image hashes and compares them with existed image files on storage.
     * If some of the files have no matching hash, those remaining images will be deleted
     *
     * @param model data which is provided by the Image Hash task which is being executed separately
     */
    @Override
    public void onTaskFinishGettingData(@Nullable BannerImageTaskModel model) {
        // Only non-null models that are not loading objects count toward completion.
        if (model != null && !model.isLoadingObject()) {
            actualHashes.add(model.getHash());
        }
        // Runs once every started task has reported. Any file whose name is not one of the hashes
        // is deleted, so stored files must be named by the hash of their URL.
        if (hashCallCounter == actualHashes.size()) {
            File dir = contextProvider.getContext().getDir(validateAndGetImageDir(), Context.MODE_PRIVATE);

            // dir.list() returns null on an I/O error, which is treated here as an empty
            // directory.
            for (String name : Objects.requireNonNullElse(dir.list(), new String[0])) {
                if (!actualHashes.contains(name)) {
                    File fileToRemove = new File(dir, name);

                    if (!fileToRemove.delete()) {
                        L.d("Failed to delete an image for banners " + name);
                    }
                }
            }

            hashCallCounter = 0;
            actualHashes.clear();
        }
    }

    /**
     * Method which consumes all {@link BannerItemBase} item and removes all remaining images from the internal storage
     *
     * @param items banner items which are being shown according to the currently loaded banner data structure
     */
    public void removeUnusedImagesFromStorage(List<? extends BannerItemBase> items) {
        // The counter and collected hashes are reset before new tasks start. With an empty list
        // nothing is hashed, and every file in the directory is deleted.
        this.hashCallCounter = 0;
        this.actualHashes.clear();

        if (items.isEmpty()) {
            File dir = contextProvider.getContext().getDir(validateAndGetImageDir(), Context.MODE_PRIVATE);

            for (String name : Objects.requireNonNullElse(dir.list(), new String[0])) {
                File fileToRemove = new File(dir, name);

                if (!fileToRemove.delete()) {
                    L.d("Failed to delete an image for banners " + name);
                }
            }
        } else {
            // Starts one hash task per resource URL of every item.
            StreamSupport.stream(items).forEach(this::consumeResourceUrls);
        }
    }

    /**
     * Sets the image directory for the given type, this needs to be set before using the class
     * @param imageDir the specified image directory local for this data scope
     */
    public void setImageDir(String imageDir) {
        // Must be called before any other public method, otherwise validateAndGetImageDir throws
        // NullPointerException.
        this.imageDir = imageDir;
    }
}
