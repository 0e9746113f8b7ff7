/*
 * Declares the abstract binding for the installation choose-number layout: it exposes the
 * chooseMsisdnTitle and singleMsisdnText TextViews and holds an ESimInstallationViewModel whose
 * setter a subclass provides. The static overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that inflate or bind
 * R.layout.o2theme_esim_installation_choose_number.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.esim.secondFactor.ESimInstallationViewModel;

public abstract class O2themeEsimInstallationChooseNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseMsisdnTitle;

  @NonNull
  public final TextView singleMsisdnText;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it, and it stays null
   * until one is set.
   */
  @Bindable
  protected ESimInstallationViewModel mViewModel;

  protected O2themeEsimInstallationChooseNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseMsisdnTitle, TextView singleMsisdnText) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseMsisdnTitle = chooseMsisdnTitle;
    this.singleMsisdnText = singleMsisdnText;
  }

  public abstract void setViewModel(@Nullable ESimInstallationViewModel viewModel);

  @Nullable
  public ESimInstallationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeEsimInstallationChooseNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeEsimInstallationChooseNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, like the other overload called with a null root and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimInstallationChooseNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<O2themeEsimInstallationChooseNumberBinding>inflateInternal(inflater, R.layout.o2theme_esim_installation_choose_number, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeEsimInstallationChooseNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeEsimInstallationChooseNumberBinding>inflateInternal(inflater, R.layout.o2theme_esim_installation_choose_number, root, attachToRoot, component);
  }

  public static O2themeEsimInstallationChooseNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEsimInstallationChooseNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from R.layout.o2theme_esim_installation_choose_number, the
    // layout id passed in.
    return (O2themeEsimInstallationChooseNumberBinding)bind(component, view, R.layout.o2theme_esim_installation_choose_number);
  }
}
