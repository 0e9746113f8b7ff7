/*
 * Describes where a loaded image goes: whether it accepts a bitmap or drawable, its size and scale
 * type, an identity hash and an optional view.
 */
package image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

public interface ImageTarget {

  boolean acceptBitmap(Bitmap bmp);

  boolean acceptDrawable(Drawable drawable);

  int getKeyHash();

  int getWidth();

  int getHeight();

  boolean isReleased();

  View getView();

  ViewScaleType getScaleType();
}
