/*
 * Adapts an ImageView as an image target. Bitmaps and drawables are set directly on the view, and
 * animated drawables are started. When the inherited size lookup gives no positive width or
 * height, the ImageView's maximum width or height is read by reflection instead.
 */
package image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.imaging2.ImageLogger;

import java.lang.reflect.Field;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

public class ImageViewTarget extends ViewTarget {

  public ImageViewTarget(ImageView imageView) {
    super(imageView);
  }

  public@Override
  void setBitmap(Bitmap bmp, View view) {
    ((ImageView) view).setImageBitmap(bmp);
  }

  public@Override
  int getHeight() {
    int height = super.getHeight();
    // The fallback applies only to zero or negative heights. If the view is gone, the non-positive
    // value from the superclass is returned.
    if (height <= 0) {
      ImageView iv = (ImageView) viewRef.get();
      if (iv != null) {
        height = readPrivateIntField(iv, "mMaxHeight");
      }
    }
    return height;
  }

  public@Override
  void setDrawable(Drawable drawable, View view) {
    ((ImageView) view).setImageDrawable(drawable);
    // An AnimationDrawable does not run on its own once set, so it is started after being placed
    // on the view.
    if (drawable instanceof AnimationDrawable) {
      ((AnimationDrawable) drawable).start();
    }
  }

  public@Override
  int getWidth() {
    int width = super.getWidth();
    if (width <= 0) {
      ImageView iv = (ImageView) viewRef.get();
      if (iv != null) {
        width = readPrivateIntField(iv, "mMaxWidth");
      }
    }
    return width;
  }

  public@Override
  ViewScaleType getScaleType() {
    ImageView iv = (ImageView) viewRef.get();
    if (iv != null) { return ViewScaleType.fromImageView(iv); }
    return super.getScaleType();
  }

  public@Override
  ImageView getView() {
    return (ImageView) super.getView();
  }

  // Reads a private int field of ImageView by reflection; 0 if missing or not a usable size.
  public static int readPrivateIntField(Object obj, String fieldName) {
    // For example, a field value of 300 returns 300, while 0 or Integer.MAX_VALUE returns 0. A
    // lookup or access failure is logged and also returns 0.
    int value = 0;
    try {
      Field field = ImageView.class.getDeclaredField(fieldName);
      field.setAccessible(true);
      int fieldValue = (int) field.get(obj);
      if (0 < fieldValue && fieldValue < Integer.MAX_VALUE) {
        value = fieldValue;
      }
    } catch (Exception e) {
      ImageLogger.logThrowable(e);
    }
    return value;
  }
}
