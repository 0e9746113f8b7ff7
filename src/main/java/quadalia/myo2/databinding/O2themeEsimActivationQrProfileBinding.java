/*
 * Declares the abstract binding for the QR-profile layout: it exposes the QR code ImageView and
 * holds the ESimQRProfileViewModel, while a subclass supplies setViewModel. The static inflate and
 * bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which inflate or bind R.layout.o2theme_esim_activation_qr_profile.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.esim.orderactivation.ESimQRProfileViewModel;

public abstract class O2themeEsimActivationQrProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView esimActivationQrCodeImage;

  @Bindable
  protected ESimQRProfileViewModel mViewModel;

  protected O2themeEsimActivationQrProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView esimActivationQrCodeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esimActivationQrCodeImage = esimActivationQrCodeImage;
  }

  public abstract void setViewModel(@Nullable ESimQRProfileViewModel viewModel);

  @Nullable
  public ESimQRProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeEsimActivationQrProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeEsimActivationQrProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimActivationQrProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeEsimActivationQrProfileBinding>inflateInternal(inflater, R.layout.o2theme_esim_activation_qr_profile, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeEsimActivationQrProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeEsimActivationQrProfileBinding>inflateInternal(inflater, R.layout.o2theme_esim_activation_qr_profile, root, attachToRoot, component);
  }

  public static O2themeEsimActivationQrProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEsimActivationQrProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is R.layout.o2theme_esim_activation_qr_profile, the
    // layout id passed in.
    return (O2themeEsimActivationQrProfileBinding)bind(component, view, R.layout.o2theme_esim_activation_qr_profile);
  }
}
