/*
 * Builds the two navigation targets ImageChooserService starts: a content picker for any image
 * MIME type, and a camera capture that writes to a given URI.
 */
package quadalia.myo2.arch.services.images;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationActionTarget;

class ImageChooserTargets {

    private ImageChooserTargets() {
    }

    @NonNull
    static NavigationActionTarget toGallerySelection(){
        return NavigationActionTarget.to(Intent.ACTION_GET_CONTENT, "image/*", true);
    }

    @NonNull
    static NavigationActionTarget toImageCapture(@NonNull Uri uri){
        // The URI travels as MediaStore.EXTRA_OUTPUT, so the camera app writes the photo there
        // instead of returning it in the result.
        return NavigationActionTarget.to(MediaStore.ACTION_IMAGE_CAPTURE, NavigationParameterFactory.create(MediaStore.EXTRA_OUTPUT, uri));
    }
}
