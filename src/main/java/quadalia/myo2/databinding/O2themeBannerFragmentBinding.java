/*
 * Abstract binding for the banner fragment layout. It holds the layout's RecyclerView and a
 * bindable view model, and offers static factories that either inflate the layout resource or
 * attach to a view already inflated from it. Each factory without a component argument forwards to
 * its deprecated twin with the default binding component. That twin calls the ViewDataBinding base
 * helper and casts the result to this type. The concrete subclass supplies setViewModel.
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
import quadalia.myo2.banner.BannerViewModel;

public abstract class O2themeBannerFragmentBinding extends ViewDataBinding {

  /**
   * RecyclerView mapped from the layout and passed in by the subclass constructor; it is final, so
   * it stays fixed for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView bannerRecyclerView;

  /**
   * Current view model; it is null until setViewModel runs, and the subclass reads it when
   * bindings execute.
   */
  @Bindable
  protected BannerViewModel mViewModel;

  /**
   * The local field count goes straight to the base class; the subclass passes 2, one for each
   * observed LiveData.
   */
  protected O2themeBannerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bannerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRecyclerView = bannerRecyclerView;
  }

  @Nullable
  public BannerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BannerViewModel viewModel);

  public static O2themeBannerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static O2themeBannerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from o2theme_banner_fragment, because bind looks up
    // the binding by that layout id.
    return (O2themeBannerFragmentBinding)bind(component, view, R.layout.o2theme_banner_fragment);
  }

  @NonNull
  public static O2themeBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static O2themeBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (O2themeBannerFragmentBinding)inflateInternal(inflater, R.layout.o2theme_banner_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static O2themeBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated view is not added to any
    // hierarchy and the caller must attach it.
    return (O2themeBannerFragmentBinding)inflateInternal(inflater, R.layout.o2theme_banner_fragment, null, false, component);
  }
}
