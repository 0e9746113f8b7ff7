/*
 * Holds typed references to the views of the mobile contract layout and the bound
 * ContractMobileViewModel, with setDataContext left for a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource. Every bind overload ends in
 * ViewDataBinding's bind. Overloads without a component use DataBindingUtil's default component,
 * and the overloads that take one are marked deprecated.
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
import quadalia.myo2.contract.ContractMobileViewModel;

import velsalix.ExtStackableTextLink;

import subclasses.ExtScrollView;
import subclasses.ExtTabLayout;
import subclasses.HeaderLayout;
import subclasses.TabButton;

/**
 * Each view field is final and set once by the constructor, so a binding stays tied to the one
 * hierarchy it was built for.
 */
public abstract class O2themeContractMobileDynamicBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so subclass methods need a cast.
     */
    @NonNull
    public final View autoLL;

    @NonNull
    public final TextView bookedPacksHeaderTv;

    @NonNull
    public final TabButton contractMobileDynamicAllCards;

    @NonNull
    public final TabButton contractMobileDynamicDataCards;

    @NonNull
    public final TabButton contractMobileDynamicMultiCards;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final ExtStackableTextLink faqsLL;

    @NonNull
    public final HeaderLayout header;

    @NonNull
    public final LinearLayout packLayout;

    @NonNull
    public final ExtScrollView scrollView;

    @NonNull
    public final ExtTabLayout sectionTabs;

    @NonNull
    public final LinearLayout vasPacks;
  @Bindable
  protected ContractMobileViewModel mDataContext;

  protected O2themeContractMobileDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View autoLL, TextView bookedPacksHeaderTv, TabButton contractMobileDynamicAllCards,
      TabButton contractMobileDynamicDataCards, TabButton contractMobileDynamicMultiCards,
      LinearLayout dataLayout, ExtStackableTextLink faqsLL, HeaderLayout header,
      LinearLayout packLayout, ExtScrollView scrollView, ExtTabLayout sectionTabs,
      LinearLayout vasPacks) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLL = autoLL;
    this.bookedPacksHeaderTv = bookedPacksHeaderTv;
    this.contractMobileDynamicAllCards = contractMobileDynamicAllCards;
    this.contractMobileDynamicDataCards = contractMobileDynamicDataCards;
    this.contractMobileDynamicMultiCards = contractMobileDynamicMultiCards;
    this.dataLayout = dataLayout;
    this.faqsLL = faqsLL;
    this.header = header;
    this.packLayout = packLayout;
    this.scrollView = scrollView;
    this.sectionTabs = sectionTabs;
    this.vasPacks = vasPacks;
  }

  public abstract void setDataContext(@Nullable ContractMobileViewModel dataContext);

  @Nullable
  public ContractMobileViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeContractMobileDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component and then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeContractMobileDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeContractMobileDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and gets no
    // layout params from a container.
    return ViewDataBinding.<O2themeContractMobileDynamicBinding>inflateInternal(inflater, R.layout.o2theme_contract_mobile_dynamic, null, false, component);
  }

  @NonNull
  @Deprecated
  public static O2themeContractMobileDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root, and the binding for that
    // hierarchy is still returned.
    return ViewDataBinding.<O2themeContractMobileDynamicBinding>inflateInternal(inflater, R.layout.o2theme_contract_mobile_dynamic, root, attachToRoot, component);
  }

  public static O2themeContractMobileDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeContractMobileDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this same layout resource. The layout id tells bind
    // which binding to build.
    return (O2themeContractMobileDynamicBinding)bind(component, view, R.layout.o2theme_contract_mobile_dynamic);
  }
}
