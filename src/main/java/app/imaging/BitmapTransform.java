/*
 * Contract for consuming a Bitmap into an ImageTarget under a TransformContext.
 */
package app.imaging;

import android.graphics.Bitmap;

import image.target.ImageTarget;
import loading.TransformContext;

public interface BitmapTransform {
    void transform(Bitmap bitmap, ImageTarget target, TransformContext context);
}
