/*
 * Declares the binding for the o2theme_email_registration_dsl_entry layout. It exposes the
 * pkkNumberInfoBox view and holds an EmailRegistrationDslEntryViewModel whose setter a subclass
 * must supply. The inflate overloads all end in inflateInternal with that layout resource, and the
 * bind overloads cast the binding found for an existing view. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.authentication.registration.fragments.dsl.EmailRegistrationDslEntryViewModel;

public abstract class O2themeEmailRegistrationDslEntryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pkkNumberInfoBox;

  @Bindable
  protected EmailRegistrationDslEntryViewModel mViewModel;

  protected O2themeEmailRegistrationDslEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout pkkNumberInfoBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pkkNumberInfoBox = pkkNumberInfoBox;
  }

  public abstract void setViewModel(@Nullable EmailRegistrationDslEntryViewModel viewModel);

  @Nullable
  public EmailRegistrationDslEntryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeEmailRegistrationDslEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeEmailRegistrationDslEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEmailRegistrationDslEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; the two-argument variant passes
    // null and false, so nothing is attached.
    return ViewDataBinding.<O2themeEmailRegistrationDslEntryBinding>inflateInternal(inflater, R.layout.o2theme_email_registration_dsl_entry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeEmailRegistrationDslEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<O2themeEmailRegistrationDslEntryBinding>inflateInternal(inflater, R.layout.o2theme_email_registration_dsl_entry, null, false, component);
  }

  public static O2themeEmailRegistrationDslEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEmailRegistrationDslEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout resource.
    return (O2themeEmailRegistrationDslEntryBinding)bind(component, view, R.layout.o2theme_email_registration_dsl_entry);
  }
}
