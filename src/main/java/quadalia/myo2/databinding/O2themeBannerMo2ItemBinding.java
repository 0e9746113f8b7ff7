/*
 * Declares the typed view holder for the o2theme_banner_mo2_item layout. It keeps three views as
 * public final fields and two bindable variables, a BannerMo2Item and its parent
 * BannerMo2ViewModel, each with a getter. Static factories either inflate the layout or attach to
 * a view already inflated from it. Setters are abstract: O2themeBannerMo2ItemBindingImpl stores
 * the value, marks the binding dirty and schedules a rebind that refreshes the views.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.banner.more_o2.BannerMo2Item;
import quadalia.myo2.banner.more_o2.BannerMo2ViewModel;

/** generated from {@link R.layout#o2theme_banner_mo2_item} */
public abstract class O2themeBannerMo2ItemBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so callers may keep the
   * reference for the life of the binding.
   */
  @NonNull
  public final RelativeLayout bannerBusyLayer;
  @NonNull
  public final View bannerClick;
  @NonNull
  public final ImageView bannerClose;

  /**
   * Only the subclass setters write these two fields; both stay null until set, and the getters
   * return them unchanged.
   */
  @Bindable
  protected BannerMo2ViewModel mParentDataContext;
  @Bindable
  protected BannerMo2Item mDataContext;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks for change callbacks;
   * the Impl passes 4.
   */
  protected O2themeBannerMo2ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bannerBusyLayer, View bannerClick,
      ImageView bannerClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBusyLayer = bannerBusyLayer;
    this.bannerClick = bannerClick;
    this.bannerClose = bannerClose;
  }

  public abstract void setParentDataContext(@Nullable BannerMo2ViewModel parentDataContext);

  @Nullable
  public BannerMo2ViewModel getParentDataContext() {
    return mParentDataContext;
  }

  public abstract void setDataContext(@Nullable BannerMo2Item dataContext);

  @Nullable
  public BannerMo2Item getDataContext() {
    return mDataContext;
  }

  /**
   * Uses the default component. root supplies layout parameters, and the view is added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static O2themeBannerMo2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeBannerMo2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeBannerMo2ItemBinding>inflateInternal(inflater, R.layout.o2theme_banner_mo2_item, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeBannerMo2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeBannerMo2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeBannerMo2ItemBinding>inflateInternal(inflater, R.layout.o2theme_banner_mo2_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast
   * depends on the layout id matching this binding type.
   */
  public static O2themeBannerMo2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeBannerMo2ItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (O2themeBannerMo2ItemBinding)bind(component, view, R.layout.o2theme_banner_mo2_item);
  }
}
