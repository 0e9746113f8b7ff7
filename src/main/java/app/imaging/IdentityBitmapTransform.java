/*
 * Pass-through BitmapTransform that hands the incoming bitmap to the target unchanged and never
 * reads the context.
 */
package app.imaging;

import android.graphics.Bitmap;

import image.target.ImageTarget;
import loading.TransformContext;

public final class IdentityBitmapTransform implements BitmapTransform {

    @Override
    public void transform(Bitmap bitmap,
                          ImageTarget target,
                          TransformContext context) {

        target.acceptBitmap(bitmap);
    }
}
