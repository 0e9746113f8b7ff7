/*
 * Declares the binding type for the o2theme_banner_mo2_fragment layout. It exposes that layout's
 * RecyclerView and holds a BannerMo2ViewModel whose setter is left to subclasses. The bind and
 * inflate overloads without a component delegate to the ones that take DataBindingUtil's default
 * component, and those cast the binding created for this layout id to this type.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.R;
import quadalia.myo2.banner.more_o2.BannerMo2ViewModel;

public abstract class O2themeBannerMo2FragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView bannerMo2RecyclerView;

  @Bindable
  protected BannerMo2ViewModel mViewModel;

  protected O2themeBannerMo2FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bannerMo2RecyclerView) {
    // _localFieldCount is how many observation slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMo2RecyclerView = bannerMo2RecyclerView;
  }

  @Nullable
  public BannerMo2ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BannerMo2ViewModel viewModel);

  @Deprecated
  public static O2themeBannerMo2FragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of o2theme_banner_mo2_fragment, because the result is
    // cast to this type.
    return (O2themeBannerMo2FragmentBinding)bind(component, view, R.layout.o2theme_banner_mo2_fragment);
  }

  public static O2themeBannerMo2FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeBannerMo2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (O2themeBannerMo2FragmentBinding)inflateInternal(inflater, R.layout.o2theme_banner_mo2_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeBannerMo2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeBannerMo2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (O2themeBannerMo2FragmentBinding)inflateInternal(inflater, R.layout.o2theme_banner_mo2_fragment, null, false, component);
  }

  @NonNull
  public static O2themeBannerMo2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
