/*
 * Loads add-device category icons through Picasso into a LiveData, writes each loaded bitmap as a
 * PNG into a private app directory, and deletes stored icons that no current order model refers
 * to. Files are named after the last path segment of the icon URL, so the download path and the
 * cleanup path agree on names. Picasso holds its targets only weakly, so each pending Target is
 * kept in a list until one of its completion callbacks removes it.
 */
package quadalia.myo2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.logging.L;
import quadalia.myo2.udp.adddevice.api.DeviceCategory;
import quadalia.myo2.udp.adddevice.api.OrderInfoModel;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class AddDeviceIconLoadingHelper {

    private static final String ADD_DEVICE_IMAGE_DIR = "addDeviceIcons";
    private final ActivityContextProvider contextProvider;
    private final DrawableResolver drawableAccessor;
    /**
     * Strong references to in-flight Picasso targets; without them a target could be
     * garbage-collected before its callback runs.
     */
    private final LinkedList<Target> targets;

    @Inject
    public AddDeviceIconLoadingHelper(final ActivityContextProvider contextProvider, final DrawableResolver drawableAccessor) {
        this.targets = new LinkedList<>();
        this.contextProvider = contextProvider;
        this.drawableAccessor = drawableAccessor;
    }

    private String ensureHttps(String url) {
        return url.replace("http://", "https://");
    }

    private List<String> extractImageNamesFromOrderInfoModels(List<OrderInfoModel> modelsList) {
        List<String> urlFilesList = new ArrayList<>();
        for (OrderInfoModel model : modelsList) {
            for (DeviceCategory category : model.getCategories()) {
                if (StringUtils.isNotEmpty(category.getUrlIcon())) {
                    Uri fileUri = Uri.parse(category.getUrlIcon());
                    urlFilesList.add(fileUri.getLastPathSegment());
                }
            }
        }
        return urlFilesList;
    }

    /**
     * Each local path is parsed as a Uri only to take its last segment, which is the file name. A
     * file whose name is absent from filesList is marked for deletion.
     */
    private List<File> filterFilesToDelete(File[] localFiles, List<String> filesList) {
        List<File> filesToDelete = new ArrayList<>();
        for (File file : localFiles) {
            final Uri iconImageUri = Uri.parse(file.getPath());
            if (!filesList.contains(iconImageUri.getLastPathSegment())) {
                filesToDelete.add(file);
            }
        }
        return filesToDelete;
    }

    private Target iconImageTarget(final String imageName, final MediatorLiveData<Drawable> resultReference) {
        // The directory is resolved when the target is built and is captured by the callbacks that
        // run later.
        File directory = contextProvider.getContext().getDir(ADD_DEVICE_IMAGE_DIR, Context.MODE_PRIVATE);

        return new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                // Dropping the strong reference first lets the finished target be collected.
                targets.remove(this);
                resultReference.setValue(new BitmapDrawable(contextProvider.getContext().getResources(), bitmap));

                // The file write runs on its own thread. The LiveData already holds the image, so
                // a failed write is only logged, and the icon is simply fetched again the next
                // time.
                new Thread(() -> {
                    File file = new File(directory, imageName);
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    } catch (IOException e) {
                        L.d("AddDeviceCategory icon download failed because of an exception " + e.getMessage());
                    }
                }).start();
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                targets.remove(this);
                L.d("Failed to load icon " + imageName + " for add device " + e.getMessage());
                // A failed load still produces a drawable, the generic alternative icon, so
                // observers always receive a final value.
                resultReference.setValue(drawableAccessor.getDrawable(R.drawable.ico_other_alternative));
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                L.d("Prepare to load icon " + imageName);
                // Gives the configured placeholder, or null when none was set, as an interim
                // value.
                resultReference.setValue(placeHolderDrawable);
            }
        };
    }

    /**
     * Keeps only the icon files still named by some category URL in the given models; every other
     * file in the icon directory is removed.
     */
    public void deleteUnusedIconsFromInternalStorage(List<OrderInfoModel> orderInfoModels) {
        List<String> orderInfoModelsFileNamesList = extractImageNamesFromOrderInfoModels(orderInfoModels);

        File file = contextProvider.getContext().getDir(ADD_DEVICE_IMAGE_DIR, Context.MODE_PRIVATE);
        File[] localFiles = file.listFiles();
        List<File> filesToDelete = null;

        // An empty directory leaves filesToDelete null, which the next check treats as nothing to
        // delete.
        if (localFiles.length > 0) {
            filesToDelete = filterFilesToDelete(localFiles, orderInfoModelsFileNamesList);
        }

        if (filesToDelete != null && !filesToDelete.isEmpty()) {
            for (File fileToDelete : filesToDelete) {
                // From API 26 on, Files.delete reports the cause through an exception. On older
                // versions only the boolean result of File.delete is available.
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        Files.delete(fileToDelete.toPath());
                    } catch (Exception ex) {
                        L.d("Failed to delete an icon " + fileToDelete.getName() + ": " + ex.getMessage());
                    }
                } else {
                    boolean isDeleted = fileToDelete.delete();
                    if (!isDeleted) {
                        L.d("Failed to delete an icon " + fileToDelete.getName());
                    }
                }
            }
        }
    }

    /**
     * The file name comes from the URL as given, before the https rewrite, which gives the same
     * last segment. A placeHolder of 0 means no placeholder.
     */
    public void downloadIconToInternalStorage(String img, @DrawableRes int placeHolder, MediatorLiveData<Drawable> resultReference) {
        final Uri imageUri = Uri.parse(img);
        String imageName = imageUri.getLastPathSegment();
        final RequestCreator requestCreator = Picasso.get().load(ensureHttps(img));

        if (placeHolder != 0) {
            requestCreator.placeholder(placeHolder);
        }
        final Target target = iconImageTarget(imageName, resultReference);
        // Registered before into() so the target is already strongly held when Picasso may call
        // back.
        targets.push(target);
        requestCreator.into(target);
    }
}
