package filepicker;

import app.operation.OperationDefinition;

import app.state.args.ArgFactory;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public abstract class PickerIntents {

    public static OperationDefinition galleryIntent() {
        // Offers images only; the picked file is shown and sent as the proof image.
        return OperationDefinition.create(
                Intent.ACTION_GET_CONTENT,
                "image/*",
                true);
    }

    public static OperationDefinition cameraIntent(Uri uri) {
        // EXTRA_OUTPUT tells the camera app to write the full image to uri.
        return OperationDefinition.createDefault(
                MediaStore.ACTION_IMAGE_CAPTURE,
                ArgFactory.ofParcelable(MediaStore.EXTRA_OUTPUT, uri));
    }
}
