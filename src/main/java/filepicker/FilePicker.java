/*
 * Gets an image file from the gallery or the camera behind a runtime permission and reports the
 * outcome through two callbacks. Each public entry point asks PermissionRequester first. The grant
 * handler launches the matching intent through NavigationHelper with a fresh request code. The
 * activity-result handler turns the result into a File for onSuccess or a PickResult reason for
 * onError, calling exactly one of the two.
 */
package filepicker;

import app.navigation.NavigationHelper;

import app.permissions.PermissionRequester;

import app.viewmodel.ResponseCallback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import analytics3.AppLogger;

import quadalia.myo2.utils.MediaFileUtils;

import java.io.File;
import java.io.IOException;

public class FilePicker {

    public final PermissionRequester permissions;
    public final NavigationHelper launcher;
    public final Context context;

    /**
     * Incremented before each launch, so the first launch uses request code 1, the next 2, and so
     * on.
     */
    public int requestCounter = 0;

    public FilePicker(PermissionRequester permissions, NavigationHelper launcher, Context context) {
        this.permissions = permissions;
        this.launcher = launcher;
        this.context = context;
    }

    public void pickFromGalleryDefault(ResponseCallback<PickResult> onError, ResponseCallback<File> onSuccess) {
        // Integer.MAX_VALUE as the limit means any file up to 2147483647 bytes passes the size
        // check.
        pickFromGallery(Integer.MAX_VALUE, onError, onSuccess);
    }

    public void pickFromGallery(int maxSize, ResponseCallback<PickResult> onError, ResponseCallback<File> onSuccess) {
        permissions.requestPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                granted -> this.onStoragePermissionResult(onError, onSuccess, maxSize, granted)
        );
    }

    public void requestCamera(ResponseCallback<PickResult> onError, ResponseCallback<File> onSuccess) {
        permissions.requestPermissionPair(
                null,
                Manifest.permission.CAMERA,
                granted -> this.onCameraPermissionResult(onError, onSuccess, granted)
        );
    }

    public final void onStoragePermissionResult(ResponseCallback<PickResult> onError, ResponseCallback<File> onSuccess, int maxSize, boolean granted) {
        if (!granted) {
            onError.apply(PickResult.PERMISSION_DENIED);
            return;
        }
        // The intent offers images through ACTION_GET_CONTENT; maxSize is carried into the result
        // lambda for the later size check.
        launcher.navigateForResult(
                PickerIntents.galleryIntent(),
                ++requestCounter,
                (resultCode, intent) -> onGalleryActivityResult(onError, onSuccess, maxSize, (Integer) resultCode, (Intent) intent)
        );
    }

    public final void onCameraPermissionResult(ResponseCallback<PickResult> onError, ResponseCallback<File> onSuccess, boolean granted) {
        if (!granted) {
            onError.apply(PickResult.PERMISSION_DENIED);
            return;
        }
        try {
            // The target file is created before the camera starts, and its FileProvider content
            // URI goes to the camera as EXTRA_OUTPUT, so the photo is written into it.
            File imageFile = MediaFileUtils.createImageFile(context);
            Uri uri = FileProvider.getUriForFile(context, "telefonica.de.o2business.provider", imageFile);
            launcher.navigateForResult(
                    PickerIntents.cameraIntent(uri),
                    ++requestCounter,
                    (resultCode, intent) -> handleCameraResult(onSuccess, imageFile, onError, (Integer) resultCode, (Intent) intent)
            );
        } catch (IOException e) {
            // A failure to create the file ends with GENERIC_ERROR and no camera launch.
            AppLogger.logException(e);
            onError.apply(PickResult.GENERIC_ERROR);
        }
    }

    public final void onGalleryActivityResult(ResponseCallback<PickResult> onError, ResponseCallback<File> onSuccess, int maxSize, Integer resultCode, Intent intent) {
        handleGalleryResult(onError, onSuccess, resultCode, intent, maxSize);
    }

    public final void handleGalleryResult(ResponseCallback<PickResult> onError, ResponseCallback<File> onSuccess, Integer resultCode, Intent intent, long maxSize) {
        // -1 is Activity.RESULT_OK; any other code or a missing data URI counts as a cancel.
        if (resultCode != -1 || intent == null || intent.getData() == null) {
            onError.apply(PickResult.CANCELLED);
            return;
        }
        // A URI that MediaFileUtils cannot map to a file path gives GENERIC_ERROR.
        String filePath = MediaFileUtils.getPathFromUri(context, intent.getData());
        if (filePath == null) {
            onError.apply(PickResult.GENERIC_ERROR);
            return;
        }
        File file = new File(filePath);
        if (file.exists()) {
            // The limit is inclusive: with maxSize 5000000, a file of exactly 5000000 bytes passes
            // and one of 5000001 gives FILE_TOO_LARGE.
            if (file.length() <= maxSize) {
                onSuccess.apply(file);
            } else {
                onError.apply(PickResult.FILE_TOO_LARGE);
            }
        } else {
            onError.apply(PickResult.GENERIC_ERROR);
        }
    }

    public static void handleCameraResult(ResponseCallback<File> onSuccess, File imageFile, ResponseCallback<PickResult> onError, Integer resultCode, Intent ignored) {
        // The returned intent is ignored because the photo is already in imageFile; only RESULT_OK
        // (-1) decides success.
        if (resultCode == -1) {
            onSuccess.apply(imageFile);
        } else {
            onError.apply(PickResult.CANCELLED);
        }
    }

    public static enum PickResult {
        PERMISSION_DENIED,
        CANCELLED,
        FILE_TOO_LARGE,
        GENERIC_ERROR
    }

}
