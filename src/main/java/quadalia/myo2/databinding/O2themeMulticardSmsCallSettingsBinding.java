/*
 * Declares the typed binding for the multicard SMS and call settings screen. It exposes the
 * section titles, sub texts and save button, and holds one bindable variable, the settings view
 * model. The concrete subclass implements setViewModel and fills the views from the model. The
 * static inflate overloads build the screen from the sms call settings layout, and bind wraps a
 * view already inflated from it. Overloads without a component use DataBindingUtil's default
 * component.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsViewModel;

public abstract class O2themeMulticardSmsCallSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView multicardCallSectionTitle;

  @NonNull
  public final Button multicardSettingsButtonSave;

  @NonNull
  public final TextView multicardSmsSectionTitle;

  @NonNull
  public final TextView multicardSubText;

  @NonNull
  public final TextView multicardSubTextCall;

  @NonNull
  public final TextView multicardSubTextSms;

  /**
   * The subclass reads the item list, the commands, the ringing description and the SIM labeling
   * visibility from this model.
   */
  @Bindable
  protected MulticardSMSCallSettingsViewModel mViewModel;

  protected O2themeMulticardSmsCallSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView multicardCallSectionTitle, Button multicardSettingsButtonSave,
      TextView multicardSmsSectionTitle, TextView multicardSubText, TextView multicardSubTextCall,
      TextView multicardSubTextSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multicardCallSectionTitle = multicardCallSectionTitle;
    this.multicardSettingsButtonSave = multicardSettingsButtonSave;
    this.multicardSmsSectionTitle = multicardSmsSectionTitle;
    this.multicardSubText = multicardSubText;
    this.multicardSubTextCall = multicardSubTextCall;
    this.multicardSubTextSms = multicardSubTextSms;
  }

  /**
   * The implementation stores the model and schedules a rebind; views update only on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable MulticardSMSCallSettingsViewModel viewModel);

  @Nullable
  public MulticardSMSCallSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeMulticardSmsCallSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeMulticardSmsCallSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeMulticardSmsCallSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<O2themeMulticardSmsCallSettingsBinding>inflateInternal(inflater, R.layout.o2theme_multicard_sms_call_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static O2themeMulticardSmsCallSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout parameters are applied at inflation.
    return ViewDataBinding.<O2themeMulticardSmsCallSettingsBinding>inflateInternal(inflater, R.layout.o2theme_multicard_sms_call_settings, null, false, component);
  }

  public static O2themeMulticardSmsCallSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeMulticardSmsCallSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the sms call settings layout for the returned binding to match this
    // type.
    return (O2themeMulticardSmsCallSettingsBinding)bind(component, view, R.layout.o2theme_multicard_sms_call_settings);
  }
}
