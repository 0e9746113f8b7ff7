/*
 * Exposes the views of the o2theme_prefs layout as public final fields: the scroll view, the
 * layout sections, and the switch, label, spinner and link views for notifications, saved login,
 * fingerprint login, password change, analytics and cookie settings. The subclass finds these
 * views and passes them in through the constructor. The static inflate and bind methods create or
 * attach an instance for that layout. No data variables are declared, so callers work with the
 * views directly through these fields.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

import velsalix.ExtTextLink;

import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import subclasses.ExtSpinner;
import subclasses.ExtSwitch;

public abstract class O2themePrefsBinding extends ViewDataBinding {
  @NonNull
  public final ExtLinearLayout billSettingsPushNotificationLL;

  @NonNull
  public final ExtTextLink cookieSettingsTl;

  @NonNull
  public final ExtLinearLayout layoutPrefs;

  @NonNull
  public final ExtLinearLayout prefsAnalyticsLL;

  @NonNull
  public final ExtSwitch prefsAnalyticsSwitch;

  @NonNull
  public final TextView prefsAnalyticsTV;

  @NonNull
  public final LinearLayout prefsChangePasswordLL;

  @NonNull
  public final LinearLayout prefsChangePasswordSectionLL;

  @NonNull
  public final ExtSpinner prefsFingerprintAuthBGTimeSpinner;

  @NonNull
  public final TextView prefsFingerprintAuthBGTimeTV;

  @NonNull
  public final LinearLayout prefsFingerprintAuthLL;

  @NonNull
  public final ExtSwitch prefsFingerprintAuthSwitch;

  @NonNull
  public final TextView prefsFingerprintAuthTV;

  @NonNull
  public final ExtSwitch prefsPushNotificationSwitch;

  @NonNull
  public final TextView prefsPushNotificationTV;

  @NonNull
  public final ExtScrollView prefsSV;

  @NonNull
  public final ExtLinearLayout prefsSaveLoginLL;

  @NonNull
  public final ExtSwitch prefsSaveLoginSwitch;

  @NonNull
  public final TextView prefsSaveLoginTV;

  /**
   * Each argument is assigned to the field of the same name. Callers must pass the views in
   * exactly this parameter order, because several share a type and a swapped pair would still
   * compile.
   */
  protected O2themePrefsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtLinearLayout billSettingsPushNotificationLL, ExtTextLink cookieSettingsTl,
      ExtLinearLayout layoutPrefs, ExtLinearLayout prefsAnalyticsLL, ExtSwitch prefsAnalyticsSwitch,
      TextView prefsAnalyticsTV, LinearLayout prefsChangePasswordLL,
      LinearLayout prefsChangePasswordSectionLL, ExtSpinner prefsFingerprintAuthBGTimeSpinner,
      TextView prefsFingerprintAuthBGTimeTV, LinearLayout prefsFingerprintAuthLL,
      ExtSwitch prefsFingerprintAuthSwitch, TextView prefsFingerprintAuthTV,
      ExtSwitch prefsPushNotificationSwitch, TextView prefsPushNotificationTV, ExtScrollView prefsSV,
      ExtLinearLayout prefsSaveLoginLL, ExtSwitch prefsSaveLoginSwitch, TextView prefsSaveLoginTV) {
    // The local field count is passed straight to ViewDataBinding. The layout's implementation
    // passes zero, since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.billSettingsPushNotificationLL = billSettingsPushNotificationLL;
    this.cookieSettingsTl = cookieSettingsTl;
    this.layoutPrefs = layoutPrefs;
    this.prefsAnalyticsLL = prefsAnalyticsLL;
    this.prefsAnalyticsSwitch = prefsAnalyticsSwitch;
    this.prefsAnalyticsTV = prefsAnalyticsTV;
    this.prefsChangePasswordLL = prefsChangePasswordLL;
    this.prefsChangePasswordSectionLL = prefsChangePasswordSectionLL;
    this.prefsFingerprintAuthBGTimeSpinner = prefsFingerprintAuthBGTimeSpinner;
    this.prefsFingerprintAuthBGTimeTV = prefsFingerprintAuthBGTimeTV;
    this.prefsFingerprintAuthLL = prefsFingerprintAuthLL;
    this.prefsFingerprintAuthSwitch = prefsFingerprintAuthSwitch;
    this.prefsFingerprintAuthTV = prefsFingerprintAuthTV;
    this.prefsPushNotificationSwitch = prefsPushNotificationSwitch;
    this.prefsPushNotificationTV = prefsPushNotificationTV;
    this.prefsSV = prefsSV;
    this.prefsSaveLoginLL = prefsSaveLoginLL;
    this.prefsSaveLoginSwitch = prefsSaveLoginSwitch;
    this.prefsSaveLoginTV = prefsSaveLoginTV;
  }

  @NonNull
  public static O2themePrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themePrefsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static O2themePrefsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themePrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // ViewDataBinding chooses the implementation from the layout id, and the cast relies on that
    // id being o2theme_prefs.
    return (O2themePrefsBinding)ViewDataBinding.<O2themePrefsBinding>inflateInternal(inflater, R.layout.o2theme_prefs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static O2themePrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (O2themePrefsBinding)ViewDataBinding.<O2themePrefsBinding>inflateInternal(inflater, R.layout.o2theme_prefs, null, false, bindingComponent);
  }

  @Deprecated
  public static O2themePrefsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to a view already inflated from o2theme_prefs, with no new inflation.
    return (O2themePrefsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.o2theme_prefs);
  }
}
