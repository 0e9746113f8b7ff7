/*
 * Declares the typed binding for the data option layout. It has one nullable CurrentDataOption
 * data context, read through a getter and written through an abstract setter, plus static
 * factories that inflate or bind that layout. The international tab binding holds one of these as
 * an included layout and passes its option value through setDataContext. Factories without a
 * component argument forward to the deprecated overloads with DataBindingUtil's default component.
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
import quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOption;

public abstract class O2themeMibevoDetailsNgocsDataOptionBinding extends ViewDataBinding {
  protected O2themeMibevoDetailsNgocsDataOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null until set, and null again whenever the including binding passes a null option.
   */
  @Bindable
  protected CurrentDataOption mDataContext;

  /**
   * The international tab binding calls this from its executeBindings whenever its option bit or
   * full-invalidation bit is set.
   */
  public abstract void setDataContext(@Nullable CurrentDataOption dataContext);

  @Nullable
  public CurrentDataOption getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeMibevoDetailsNgocsDataOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeMibevoDetailsNgocsDataOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<O2themeMibevoDetailsNgocsDataOptionBinding>inflateInternal(inflater, R.layout.o2theme_mibevo_details_ngocs_data_option, null, false, bindingComponent);
  }

  @NonNull
  public static O2themeMibevoDetailsNgocsDataOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeMibevoDetailsNgocsDataOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<O2themeMibevoDetailsNgocsDataOptionBinding>inflateInternal(inflater, R.layout.o2theme_mibevo_details_ngocs_data_option, root, attachToRoot, bindingComponent);
  }

  public static O2themeMibevoDetailsNgocsDataOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeMibevoDetailsNgocsDataOptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Asks the base bind for this layout id and casts the result to this type.
    return (O2themeMibevoDetailsNgocsDataOptionBinding)bind(bindingComponent, view, R.layout.o2theme_mibevo_details_ngocs_data_option);
  }
}
