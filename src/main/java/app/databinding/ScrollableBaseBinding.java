/*
 * Abstract binding base exposing a non-null LinearLayout and a non-null ExtNestedScrollview; it
 * declares no variables, so subclasses only provide the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import subclasses.ExtNestedScrollview;

public abstract class ScrollableBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ExtNestedScrollview mScrollView;

  public ScrollableBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, ExtNestedScrollview mScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.mScrollView = mScrollView;
  }
}
