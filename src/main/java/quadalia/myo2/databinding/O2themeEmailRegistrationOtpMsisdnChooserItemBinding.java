/*
 * Declares the typed binding for one row of the number chooser. Its inflate and bind overloads
 * resolve R.layout.o2theme_email_registration_otp_msisdn_chooser_item and cast to this type. A row
 * carries two bindable values, the item it shows and the parent view model, each with a getter and
 * an abstract setter. It also exposes its checked text view as a public final field, set once in
 * the constructor.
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
import quadalia.myo2.authentication.registration.fragments.oneTimePassword.EmailRegistrationOTPMsisdnChooserItem;
import quadalia.myo2.authentication.registration.fragments.oneTimePassword.EmailRegistrationOTPMsisdnChooserViewModel;

import velsalix.ExtCheckedTextView;

public abstract class O2themeEmailRegistrationOtpMsisdnChooserItemBinding extends ViewDataBinding {
  @NonNull
  public static O2themeEmailRegistrationOtpMsisdnChooserItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeEmailRegistrationOtpMsisdnChooserItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEmailRegistrationOtpMsisdnChooserItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cast relies on the row layout id producing a binding of this type.
    return (O2themeEmailRegistrationOtpMsisdnChooserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_email_registration_otp_msisdn_chooser_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeEmailRegistrationOtpMsisdnChooserItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (O2themeEmailRegistrationOtpMsisdnChooserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_email_registration_otp_msisdn_chooser_item, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeEmailRegistrationOtpMsisdnChooserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEmailRegistrationOtpMsisdnChooserItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the row layout for the cast to succeed.
    return (O2themeEmailRegistrationOtpMsisdnChooserItemBinding)bind(component, view, R.layout.o2theme_email_registration_otp_msisdn_chooser_item);
  }

  @NonNull
  public final ExtCheckedTextView checkedText;

  @Nullable
  public EmailRegistrationOTPMsisdnChooserItem getDataContext() {
    // Null until setDataContext has been called.
    return this.mDataContext;
  }

  @Nullable
  public EmailRegistrationOTPMsisdnChooserViewModel getParentDataContext() {
    return this.mParentDataContext;
  }

  /**
   * The item whose values the row shows; a subclass stores it in mDataContext.
   */
  public abstract void setDataContext(@Nullable EmailRegistrationOTPMsisdnChooserItem dataContext);

  /**
   * The parent view model shared by rows; a subclass stores it in mParentDataContext.
   */
  public abstract void setParentDataContext(
      @Nullable EmailRegistrationOTPMsisdnChooserViewModel parentDataContext);

  protected O2themeEmailRegistrationOtpMsisdnChooserItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ExtCheckedTextView checkedText) {
    // _localFieldCount is passed unchanged to ViewDataBinding before the view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
  }

  @Bindable
  protected EmailRegistrationOTPMsisdnChooserItem mDataContext;

  @Bindable
  protected EmailRegistrationOTPMsisdnChooserViewModel mParentDataContext;
}
