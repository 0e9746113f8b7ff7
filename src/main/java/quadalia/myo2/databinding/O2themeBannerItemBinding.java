/*
 * Abstract binding for one banner item layout. It exposes seven views mapped from that layout, and
 * two bindable variables: a BannerItem and a BannerViewModel. The static factories follow the
 * fragment binding's pattern: bind attaches to a view already inflated from o2theme_banner_item
 * and inflate creates a new one. The variants without a component argument fall back to the
 * default binding component. Setters for both variables are abstract.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.banner.BannerItem;
import quadalia.myo2.banner.BannerViewModel;

import subclasses.ExtImageView;

public abstract class O2themeBannerItemBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout bannerBusyLayer;

  @NonNull
  public final RelativeLayout bannerClose;

  @NonNull
  public final RelativeLayout bannerContent;

  @NonNull
  public final ExtImageView bannerIcon;

  @NonNull
  public final LinearLayout bannerIconView;

  @NonNull
  public final TextView bannerTestMessageTv;

  @NonNull
  public final TextView bannerTestTitleTv;

  /**
   * Item variable, returned by getDataContext; it is null until set.
   */
  @Bindable
  protected BannerItem mDataContext;

  /**
   * View model variable, kept apart from the item so one row can refer to both; it is null until
   * set.
   */
  @Bindable
  protected BannerViewModel mParentDataContext;

  /**
   * Each view argument is stored as given, with no null check, so the caller has to pass the views
   * mapped from the layout.
   */
  protected O2themeBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bannerBusyLayer, RelativeLayout bannerClose, RelativeLayout bannerContent,
      ExtImageView bannerIcon, LinearLayout bannerIconView, TextView bannerTestMessageTv,
      TextView bannerTestTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBusyLayer = bannerBusyLayer;
    this.bannerClose = bannerClose;
    this.bannerContent = bannerContent;
    this.bannerIcon = bannerIcon;
    this.bannerIconView = bannerIconView;
    this.bannerTestMessageTv = bannerTestMessageTv;
    this.bannerTestTitleTv = bannerTestTitleTv;
  }

  @Nullable
  public BannerItem getDataContext() {
    return mDataContext;
  }

  public abstract void setDataContext(@Nullable BannerItem dataContext);

  @Nullable
  public BannerViewModel getParentDataContext() {
    return mParentDataContext;
  }

  public abstract void setParentDataContext(@Nullable BannerViewModel parentDataContext);

  public static O2themeBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static O2themeBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from o2theme_banner_item.
    return (O2themeBannerItemBinding)bind(component, view, R.layout.o2theme_banner_item);
  }

  @NonNull
  public static O2themeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static O2themeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters from it.
    return (O2themeBannerItemBinding)inflateInternal(inflater, R.layout.o2theme_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static O2themeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return (O2themeBannerItemBinding)inflateInternal(inflater, R.layout.o2theme_banner_item, null, false, component);
  }
}
