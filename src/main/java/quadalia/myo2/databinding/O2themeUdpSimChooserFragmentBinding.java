/*
 * Base type for the SIM chooser fragment binding, exposing the named views of the
 * o2theme_udp_sim_chooser_fragment layout as public final fields and holding the
 * SimCardChooserViewModel data context. The subclass constructor passes the located views to the
 * protected constructor in a fixed parameter order, and setDataContext is left abstract so the
 * subclass can mark its own dirty flags. The static inflate and bind overloads all end in
 * inflateInternal or bind with the fragment layout id, using the default binding component when
 * none is given. getDataContext returns whatever was last set and can be null.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.udp.chooser.SimCardChooserViewModel;

import subclasses.ExtLinearLayout;
import subclasses.HeaderLayout;

public abstract class O2themeUdpSimChooserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExtLinearLayout simcardAddCellButton;

  @NonNull
  public final ImageView simcardAddCellButtonImage;

  @NonNull
  public final TextView simcardAddCellButtonText;

  @NonNull
  public final TextView simcardSubText;

  @NonNull
  public final HeaderLayout udpSimChooserDatacardListContainer;

  @NonNull
  public final HeaderLayout udpSimChooserMulticardListContainer;

  @Bindable
  protected SimCardChooserViewModel mDataContext;

  /**
   * Parameter order must match the argument order in the subclass constructor, since each view is
   * assigned purely by position.
   */
  protected O2themeUdpSimChooserFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtLinearLayout simcardAddCellButton,
      ImageView simcardAddCellButtonImage, TextView simcardAddCellButtonText,
      TextView simcardSubText, HeaderLayout udpSimChooserDatacardListContainer,
      HeaderLayout udpSimChooserMulticardListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simcardAddCellButton = simcardAddCellButton;
    this.simcardAddCellButtonImage = simcardAddCellButtonImage;
    this.simcardAddCellButtonText = simcardAddCellButtonText;
    this.simcardSubText = simcardSubText;
    this.udpSimChooserDatacardListContainer = udpSimChooserDatacardListContainer;
    this.udpSimChooserMulticardListContainer = udpSimChooserMulticardListContainer;
  }

  /**
   * Implementations must store the value in mDataContext and mark the binding dirty; a null
   * argument is allowed.
   */
  public abstract void setDataContext(@Nullable SimCardChooserViewModel dataContext);

  @Nullable
  public SimCardChooserViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeUdpSimChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpSimChooserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpSimChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to pick the concrete subclass before casting to this
    // type.
    return ViewDataBinding.<O2themeUdpSimChooserFragmentBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_chooser_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeUdpSimChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the result.
    return ViewDataBinding.<O2themeUdpSimChooserFragmentBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_chooser_fragment, null, false, component);
  }

  public static O2themeUdpSimChooserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpSimChooserFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from o2theme_udp_sim_chooser_fragment.
    return (O2themeUdpSimChooserFragmentBinding)bind(component, view, R.layout.o2theme_udp_sim_chooser_fragment);
  }
}
