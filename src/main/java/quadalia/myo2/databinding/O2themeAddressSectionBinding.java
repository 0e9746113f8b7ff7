/*
 * Declares the typed entry points for the address section layout. It has two bindable variables, a
 * flag that hides the section and the AddressSectionViewModel that feeds it, plus static factories
 * that inflate R.layout.o2theme_address_section or bind a view already inflated from it. The
 * setters are abstract, so a concrete subclass stores each value, marks it dirty and schedules a
 * rebind; the getters only return the last stored field. Each shorter factory passes
 * DataBindingUtil's default component to a longer overload, which calls ViewDataBinding with the
 * layout id.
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

import quadalia.myo2.R;
import quadalia.myo2.utils.sectionviewmodels.AddressSectionViewModel;

/**
 * Binding for the address section layout.
 *
 * Expected member-ViewModel is AddressSectionViewModel
 */
public abstract class O2themeAddressSectionBinding extends ViewDataBinding {
  /**
   * Nullable; the concrete subclass unboxes it with safeUnbox, so null behaves like false and
   * leaves the section visible.
   */
  @Bindable
  protected Boolean mShouldBeHidden;

  @Bindable
  protected AddressSectionViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass may register; the address subclass
   * passes 4, one per LiveData text field.
   */
  protected O2themeAddressSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShouldBeHidden(@Nullable Boolean shouldBeHidden);

  @Nullable
  public Boolean getShouldBeHidden() {
    return mShouldBeHidden;
  }

  public abstract void setViewModel(@Nullable AddressSectionViewModel viewModel);

  @Nullable
  public AddressSectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params and the view stays detached.
   */
  @NonNull
  public static O2themeAddressSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container, so the layout root's params are not resolved against any
   * ViewGroup.
   */
  @NonNull
  public static O2themeAddressSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeAddressSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeAddressSectionBinding>inflateInternal(inflater, R.layout.o2theme_address_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeAddressSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeAddressSectionBinding>inflateInternal(inflater, R.layout.o2theme_address_section, null, false, component);
  }

  /**
   * The view must come from R.layout.o2theme_address_section, the layout id forwarded to
   * ViewDataBinding.bind.
   */
  public static O2themeAddressSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeAddressSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<O2themeAddressSectionBinding>bind(component, view, R.layout.o2theme_address_section);
  }
}
