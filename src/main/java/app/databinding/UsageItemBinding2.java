/*
 * Abstract binding base for a layout with a root LinearLayout, title and subtitle TextViews and an
 * icon, plus an mItem slot for a UsageMonitorViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.UsageMonitorViewModel;

public abstract class UsageItemBinding2 extends ViewDataBinding {
  public final LinearLayout root;

  public final TextView title;

  public final TextView subtitle;

  public final ImageView icon;

  public UsageMonitorViewModel mItem;

  public UsageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView title, TextView subtitle, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
  }

  /**
   * Left to subclasses, which decide how the item reaches the four views.
   */
  public abstract void setItem(UsageMonitorViewModel item);
}
