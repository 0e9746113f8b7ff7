/*
 * Binding helper that passes a drawable to setImageDrawable; a null drawable clears the image.
 */
package app.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewBindingAdapter {
  public static void bindImageDrawable(ImageView imageView, Drawable drawable) {
    imageView.setImageDrawable(drawable);
  }
}
