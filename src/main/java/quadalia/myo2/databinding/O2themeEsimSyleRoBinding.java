/*
 * Abstract binding that holds an ESimSyleRoViewModel as its data context and exposes the
 * activation-code image view, with static factories that inflate or bind the o2theme_esim_pin_puk
 * layout. The overloads without a component pass DataBindingUtil's default one to the deprecated
 * versions, which call the ViewDataBinding helpers with that layout id. Subclasses implement
 * setDataContext so that a new view model also schedules a view update.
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
import quadalia.myo2.esim.sylero.ESimSyleRoViewModel;

public abstract class O2themeEsimSyleRoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView esimSyleRoActivationCodeImage;

  @Bindable
  protected ESimSyleRoViewModel mDataContext;

  protected O2themeEsimSyleRoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView esimSyleRoActivationCodeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esimSyleRoActivationCodeImage = esimSyleRoActivationCodeImage;
  }

  public abstract void setDataContext(@Nullable ESimSyleRoViewModel dataContext);

  @Nullable
  public ESimSyleRoViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeEsimSyleRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimSyleRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<O2themeEsimSyleRoBinding>inflateInternal(inflater, R.layout.o2theme_esim_pin_puk, parent, attachToParent, component);
  }

  @NonNull
  public static O2themeEsimSyleRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimSyleRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeEsimSyleRoBinding>inflateInternal(inflater, R.layout.o2theme_esim_pin_puk, null, false, component);
  }

  public static O2themeEsimSyleRoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEsimSyleRoBinding bind(@NonNull View view, @Nullable Object component) {
    // Any view passed here is bound as the o2theme_esim_pin_puk layout, the same id that every
    // inflate overload uses.
    return (O2themeEsimSyleRoBinding)bind(component, view, R.layout.o2theme_esim_pin_puk);
  }
}
