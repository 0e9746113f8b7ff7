/*
 * Declares the data-bound services section, with four public views and one bindable
 * ContractDslServiceViewModel. The views are the activation header, the activation link, the
 * activation container and the young-people link. The getter reads the protected field, while
 * setDataContext is abstract and O2themeContractDslServicesBindingImpl implements it. That
 * implementation turns the view model into text, visibility, commands and two item lists. The
 * static inflate and bind overloads all resolve to the o2theme_contract_dsl_services layout.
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
import quadalia.myo2.contract.ContractDslServiceViewModel;

import velsalix.ExtTextLink;

public abstract class O2themeContractDslServicesBinding extends ViewDataBinding {
  /**
   * These four views come from the subclass constructor out of the mapped bindings array. They are
   * final, so they keep the same instances for the binding's lifetime.
   */
  @NonNull
  public final TextView activateNewSimHeader;

  @NonNull
  public final ExtTextLink activateNewSimLink;

  @NonNull
  public final LinearLayout activateSimLL;

  @NonNull
  public final ExtTextLink contractDslYoungPeople;

  /**
   * The single bindable input; every text, command, visibility and list in the section derives
   * from it.
   */
  @Bindable
  protected ContractDslServiceViewModel mDataContext;

  protected O2themeContractDslServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activateNewSimHeader, ExtTextLink activateNewSimLink,
      LinearLayout activateSimLL, ExtTextLink contractDslYoungPeople) {
    // The local field count sizes the observer table; the implementation passes 3, one slot for
    // each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.activateNewSimHeader = activateNewSimHeader;
    this.activateNewSimLink = activateNewSimLink;
    this.activateSimLL = activateSimLL;
    this.contractDslYoungPeople = contractDslYoungPeople;
  }

  @Nullable
  public ContractDslServiceViewModel getDataContext() {
    return mDataContext;
  }

  public abstract void setDataContext(@Nullable ContractDslServiceViewModel dataContext);

  @NonNull
  public static O2themeContractDslServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every short form fills in DataBindingUtil.getDefaultComponent() and reaches inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeContractDslServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeContractDslServicesBinding>inflateInternal(inflater, R.layout.o2theme_contract_dsl_services, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeContractDslServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeContractDslServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is left unattached, and the caller adds it to a container
    // itself.
    return ViewDataBinding.<O2themeContractDslServicesBinding>inflateInternal(inflater, R.layout.o2theme_contract_dsl_services, null, false, component);
  }

  public static O2themeContractDslServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeContractDslServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from o2theme_contract_dsl_services.
    return (O2themeContractDslServicesBinding)bind(component, view, R.layout.o2theme_contract_dsl_services);
  }
}
