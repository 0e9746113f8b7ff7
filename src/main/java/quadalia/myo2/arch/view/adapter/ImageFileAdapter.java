/*
 * Binds a File to an ImageView. Decoding is deferred with post, and the bitmap is sampled to the
 * view's size. The tag records the most recently bound file so that stale decodes are dropped. A
 * null file clears both the tag and the image right away.
 */
package quadalia.myo2.arch.view.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import quadalia.myo2.utils.MediaFileUtils;

import java.io.File;

public class ImageFileAdapter {
    private ImageFileAdapter() {}

    @BindingAdapter("image")
    public static void setImageFromFile(@NonNull ImageView imageView, @Nullable File file) {
        if(file == null){
            imageView.setTag(null);
            imageView.setImageDrawable(null);
            return;
        }
        imageView.setTag(file);
        // Decoding waits for a later main-loop pass, where getWidth and getHeight supply the
        // target size.
        imageView.post(() -> {
            // This is a reference comparison. If A and then B are bound before A's task runs, that
            // task sees B as the tag and does nothing.
            if(imageView.getTag() != file){
                return;
            }
            String absolutePath = file.getAbsolutePath();
            Bitmap bitmap = MediaFileUtils.decodeSampledBitmapFromPath(absolutePath, imageView.getWidth(), imageView.getHeight());
            imageView.setImageBitmap(bitmap);
        });
        imageView.setAdjustViewBounds(true);
    }
}
