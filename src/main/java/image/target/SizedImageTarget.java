package image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import imaging.ImageScaleType;
import imaging.ImageSize;

/**
 * Target with a fixed size and no view. It accepts every image and is never released.
 */
public class SizedImageTarget implements ImageTarget {

  public final String key;
  public final ImageSize size;
  public final ImageScaleType scaleType;

  public SizedImageTarget(ImageSize size, ImageScaleType scaleType) {
    this(null, size, scaleType);
  }

  public SizedImageTarget(String key, ImageSize size, ImageScaleType scaleType) {
    // Size and scale type are required because the getters read them without a null check.
    if (size == null) throw new IllegalArgumentException("imageSize must not be null");
    if (scaleType == null) throw new IllegalArgumentException("scaleType must not be null");
    this.key = key;
    this.size = size;
    this.scaleType = scaleType;
  }

  public@Override
  int getKeyHash() {
    // Without a key, the identity hash keeps each instance distinct. With a key, targets sharing
    // that key share a hash.
    return TextUtils.isEmpty(key) ? super.hashCode() : key.hashCode();
  }

  public@Override
  boolean acceptBitmap(Bitmap bmp) {
    return true;
  }

  public@Override
  boolean acceptDrawable(Drawable drawable) {
    return true;
  }

  public@Override
  int getWidth() {
    return size.getWidth();
  }

  public@Override
  int getHeight() {
    return size.getHeight();
  }

  public@Override
  View getView() {
    return null;
  }

  public@Override
  boolean isReleased() {
    return false;
  }

  public@Override
  ImageScaleType getScaleType() {
    return scaleType;
  }
}
