/*
 * Describes an image destination with no view: a fixed size and scale type given at construction,
 * an optional key for identity, and acceptance of every bitmap and drawable.
 */
package image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;

public class SizedImageTarget implements ImageTarget {

  public final String key;
  public final ImageSize size;
  public final ViewScaleType scaleType;

  public SizedImageTarget(ImageSize size, ViewScaleType scaleType) {
    this(null, size, scaleType);
  }

  public SizedImageTarget(String key, ImageSize size, ViewScaleType scaleType) {
    // Size and scale type are required because getWidth, getHeight and getScaleType return them
    // without checks. The key may be null.
    if (size == null) throw new IllegalArgumentException("imageSize must not be null");
    if (scaleType == null) throw new IllegalArgumentException("scaleType must not be null");
    this.key = key;
    this.size = size;
    this.scaleType = scaleType;
  }

  public@Override
  int getKeyHash() {
    // A null or empty key falls back to Object's identity hash, so keyless targets hash apart,
    // while two targets with the same key share a hash.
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
  ViewScaleType getScaleType() {
    return scaleType;
  }
}
