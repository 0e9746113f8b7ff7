package app.ui.binding;

import android.graphics.Bitmap;
import android.widget.ImageView;

import quadalia.myo2.utils.MediaFileUtils;

import java.io.File;

/**
 * ImageBinder
 *
 * DataBinding statements associated with images.
 */
public abstract class ImageBinder {

    /**
     * Sets the picture from the given image file, or clears the view if there is none.
     * @param view Destination of the picture.
     * @param picture Source image file.
     */
    public static void setImageFile(final ImageView view, final File picture) {
        // Null clears any previous image.
        if (picture == null) {
            view.setImageDrawable(null);
            return;
        }

        // Posted so the decode reads the view's size after pending layout rather than during
        // binding, when it may still be 0. Decoding runs on the UI thread.
        view.post(() -> {
            loadBitmapInto(picture, view);
        });
        // Set right away, before the bitmap arrives.
        view.setAdjustViewBounds(true);
    }

    public static void loadBitmapInto(File picture, ImageView view) {
        final Bitmap bitmapFromPicture = MediaFileUtils.decodeSampledBitmapFromPath(picture.getAbsolutePath(),
                view.getWidth(), view.getHeight());

        view.setImageBitmap(bitmapFromPicture);
    }
}
