package quadalia.myo2.arch.services.images;

import static android.app.Activity.RESULT_OK;
import static android.os.Build.VERSION_CODES.KITKAT;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.permissions.PermissionService;
import quadalia.myo2.arch.view.viewmodel.Action;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.MediaFileUtils;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides features for obtaining new image files. For this purpose, it offers methods for taking a new picture directly with the camera or
 * selecting an already existing image from the gallery.
 * Both methods will do permission checks and report the selected image or a {@link FailureType} through callbacks.
 */
@Singleton
public class ImageChooserService {

    @NonNull
    private final PermissionService permissionService;
    @NonNull
    private final NavigationService navigationService;
    @NonNull
    private final Context context;

    /**
     * Incremented before each navigation, so the first request uses 1 and camera and gallery
     * requests never share a code. The counter belongs to this instance.
     */
    private int lastRequestCode = 0;

    @Inject
    public ImageChooserService(@NonNull PermissionService permissionService, @NonNull NavigationService navigationService, @NonNull Context context) {
        this.permissionService = permissionService;
        this.navigationService = navigationService;
        this.context = context;
    }

    /**
     * Exactly one callback fires per result. A result other than OK, a null intent or null data
     * count as CANCELLED. A path that cannot be resolved, or a file that does not exist, is
     * GENERIC_ERROR.
     */
    private void handleGalleryResult(@NonNull Action<FailureType> onFailure, @NonNull Action<File> onSuccess, Integer resultCode,
                                     Intent intent, long limit) {
        if (resultCode == RESULT_OK && intent != null && intent.getData() != null) {
            final var imagePath = MediaFileUtils.getPathFromUri(context, intent.getData());
            if (imagePath != null) {
                final var selectedImage = new File(imagePath);
                if (selectedImage.exists()) {
                    // The limit is inclusive. With a limit of 1000, a file of 1000 bytes is
                    // accepted and one of 1001 bytes fails as FILE_TOO_LARGE.
                    if (selectedImage.length() > limit) {
                        onFailure.apply(FailureType.FILE_TOO_LARGE);
                    } else {
                        onSuccess.apply(selectedImage);
                    }
                } else {
                    onFailure.apply(FailureType.GENERIC_ERROR);
                }
            } else {
                onFailure.apply(FailureType.GENERIC_ERROR);
            }
        } else {
            onFailure.apply(FailureType.CANCELLED);
        }
    }

    /**
     * Takes a new picture with the camera.
     *
     * @param onFailure Called with reason of failure (permission denied => {@link FailureType#PERMISSION_DENIED}, user cancelled camera activity => {@link FailureType#CANCELLED})
     * @param onSuccess Called with the new image file
     */
    public void captureImageWithCamera(@NonNull Action<FailureType> onFailure, @NonNull Action<File> onSuccess) {
        // Write permission is only requested below API 19
        final var writePermission = (Build.VERSION.SDK_INT >= KITKAT ? null : permission.WRITE_EXTERNAL_STORAGE);
        // writePermission is null from API 19 on. The callback receives one flag for the whole
        // request.
        permissionService.performWithPermissions(writePermission, permission.CAMERA,
            (granted) -> {
                if (!granted) {
                    onFailure.apply(FailureType.PERMISSION_DENIED);
                    return;
                }
                try {
                    // The file is created before the camera starts so its URI can be handed over
                    // as the capture target. If creation throws, GENERIC_ERROR is reported and the
                    // camera is never launched.
                    final var imageFile = MediaFileUtils.createImageFile(this.context);
                    // This authority must match the FileProvider declared for the app, otherwise
                    // getUriForFile throws.
                    final var uri = FileProvider.getUriForFile(context, "telefonica.de.o2business.provider", imageFile);
                    this.navigationService.navigate(ImageChooserTargets.toImageCapture(uri), ++lastRequestCode,
                        (resultCode, intent) -> {
                            // Only the result code is checked, because the picture is written to
                            // the URI passed in. Any other code is reported as CANCELLED, and the
                            // created file is not removed.
                            if (resultCode == RESULT_OK) {
                                onSuccess.apply(imageFile);
                            } else {
                                onFailure.apply(FailureType.CANCELLED);
                            }
                        }
                    );
                } catch (IOException e) {
                    L.e(e);
                    onFailure.apply(FailureType.GENERIC_ERROR);
                }
            }
        );
    }

    /**
     * Selects an image from the gallery.
     *
     * @param onFailure Called with reason of failure (permission denied => {@link FailureType#PERMISSION_DENIED}, user cancelled gallery
     *                  selection => {@link FailureType#CANCELLED})
     * @param onSuccess Called with the selected image file
     */
    public void selectImageFromGallery(@NonNull Action<FailureType> onFailure, @NonNull Action<File> onSuccess) {
        // Integer.MAX_VALUE as the limit lets any file up to about 2 GiB pass the size check.
        selectImageFromGallery(Integer.MAX_VALUE, onFailure, onSuccess);
    }

    /**
     * Selects an image from the gallery.
     *
     * @param fileSizeLimit max. file size of selected image
     * @param onFailure Called with reason of failure (permission denied => {@link FailureType#PERMISSION_DENIED}, user cancelled gallery
     *                  selection => {@link FailureType#CANCELLED})
     * @param onSuccess Called with the selected image file
     */
    public void selectImageFromGallery(int fileSizeLimit, @NonNull Action<FailureType> onFailure, @NonNull Action<File> onSuccess) {
        // Only read access is needed to pick an existing file.
        permissionService.performWithPermissions(permission.READ_EXTERNAL_STORAGE,
            (granted) -> {
                if (!granted) {
                    onFailure.apply(FailureType.PERMISSION_DENIED);
                    return;
                }
                this.navigationService.navigate(ImageChooserTargets.toGallerySelection(), ++lastRequestCode,
                    (resultCode, intent) -> handleGalleryResult(onFailure, onSuccess, resultCode, intent, fileSizeLimit));
            }
        );
    }

    public enum FailureType {
        /**
         * User didn't grant the necessary runtime permissions.
         */
        PERMISSION_DENIED,
        /**
         * User cancelled image selection.
         */
        CANCELLED,
        /**
         * Selected file exceeds size limit.
         */
        FILE_TOO_LARGE,
        /**
         * Something else went wrong during file selection/retrieval.
         */
        GENERIC_ERROR
    }
}
