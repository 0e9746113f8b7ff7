/*
 * Declares the typed holder for the o2theme_tariffpacks_mytariff layout: final public references
 * to fourteen views, filled once by the constructor, and a bindable TPMyTariffViewModel data
 * context whose setter a subclass supplies. Every static inflate and bind factory ends in
 * ViewDataBinding's creation keyed by this layout id, so the returned object is the concrete
 * binding built for that id. Callers then hand it a data context, and the subclass turns that into
 * a rebind.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.product.tariffpacks.TPMyTariffViewModel;

import velsalix.ExtTextLink;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public abstract class O2themeTariffpacksMytariffBinding extends ViewDataBinding {
  @NonNull
  public final TextView activateNewSimHeader;

  @NonNull
  public final ExtTextLink activateNewSimLink;

  @NonNull
  public final ExtButton changeButton;

  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ExtButton detailsButton;

  @NonNull
  public final ExtTextLink faqsLL;

  @NonNull
  public final LinearLayout layoutTariff;

  @NonNull
  public final ExtLinearLayout packLayout;

  @NonNull
  public final ExtScrollView scrollView1;

  @NonNull
  public final TextView simAndContractPrepaidHeader;

  @NonNull
  public final TextView tariffMsisdn;

  @NonNull
  public final TextView tariffName;

  @NonNull
  public final ExtLinearLayout tariffSummary;

  @Bindable
  protected TPMyTariffViewModel mDataContext;

  /**
   * Views arrive as positional arguments in a fixed order. Several share a type, so swapping two
   * LinearLayouts or two TextViews would still compile and put views in the wrong fields.
   */
  protected O2themeTariffpacksMytariffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activateNewSimHeader, ExtTextLink activateNewSimLink,
      ExtButton changeButton, LinearLayout changeLayout, LinearLayout dataLayout,
      ExtButton detailsButton, ExtTextLink faqsLL, LinearLayout layoutTariff,
      ExtLinearLayout packLayout, ExtScrollView scrollView1, TextView simAndContractPrepaidHeader,
      TextView tariffMsisdn, TextView tariffName, ExtLinearLayout tariffSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateNewSimHeader = activateNewSimHeader;
    this.activateNewSimLink = activateNewSimLink;
    this.changeButton = changeButton;
    this.changeLayout = changeLayout;
    this.dataLayout = dataLayout;
    this.detailsButton = detailsButton;
    this.faqsLL = faqsLL;
    this.layoutTariff = layoutTariff;
    this.packLayout = packLayout;
    this.scrollView1 = scrollView1;
    this.simAndContractPrepaidHeader = simAndContractPrepaidHeader;
    this.tariffMsisdn = tariffMsisdn;
    this.tariffName = tariffName;
    this.tariffSummary = tariffSummary;
  }

  /**
   * The implementation in this package stores the value, sets a dirty bit and requests a rebind.
   * Views change only when the pending bindings run.
   */
  public abstract void setDataContext(@Nullable TPMyTariffViewModel dataContext);

  /**
   * Returns the stored value only and neither triggers nor waits for a rebind.
   */
  @Nullable
  public TPMyTariffViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeTariffpacksMytariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeTariffpacksMytariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id both inflates the view tree and selects which binding is built. attachToRoot
   * decides whether the tree is added to root.
   */
  @Deprecated
  @NonNull
  public static O2themeTariffpacksMytariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_tariffpacks_mytariff, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeTariffpacksMytariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout parameters are not applied
    // and the caller must add the root view itself.
    return ViewDataBinding.<O2themeTariffpacksMytariffBinding>inflateInternal(inflater, R.layout.o2theme_tariffpacks_mytariff, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, since the binding is looked up by the layout
   * id.
   */
  public static O2themeTariffpacksMytariffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeTariffpacksMytariffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind builds the binding registered for this layout id.
    return (O2themeTariffpacksMytariffBinding)bind(component, view, R.layout.o2theme_tariffpacks_mytariff);
  }
}
