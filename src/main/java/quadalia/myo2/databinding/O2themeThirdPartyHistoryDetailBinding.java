/*
 * Declares the typed holder for the o2theme_third_party_history_detail layout: twenty-three final
 * public view references filled once by the constructor, plus a bindable
 * ThirdPartyHistoryDetailViewModel whose setter is left to a subclass. The static inflate and bind
 * factories all go through ViewDataBinding with this layout's id, so the returned object is the
 * concrete binding created for that id. Callers then set the view model, and only the subclass
 * decides how it reaches the views.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.contract.thirdParty.ThirdPartyHistoryDetailViewModel;

public abstract class O2themeThirdPartyHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressBoxOptional;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ImageView addressIconOptional;

  @NonNull
  public final TextView addressOptionalTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ConstraintLayout addressbox;

  @NonNull
  public final TextView detailCaptionOptionalTv;

  @NonNull
  public final TextView detailCaptionTv;

  @NonNull
  public final ConstraintLayout detailParentLayout;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView headerInlandRepresentation;

  @NonNull
  public final TextView mailTv;

  @NonNull
  public final ConstraintLayout mailbox;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ConstraintLayout phonebox;

  @NonNull
  public final ConstraintLayout thirdPartyDetailContent;

  @NonNull
  public final ConstraintLayout thirdPartyDetailContentOptional;

  /**
   * Typed as plain View, so without a cast only View methods such as setVisibility are available
   * on it.
   */
  @NonNull
  public final View thirdPartyDetailDivider;

  @NonNull
  public final View thirdPartyDetailDividerOptional;

  @NonNull
  public final ImageView webIcon;

  @NonNull
  public final TextView webTv;

  @NonNull
  public final ConstraintLayout webbox;

  @Bindable
  protected ThirdPartyHistoryDetailViewModel mViewModel;

  /**
   * Twenty-three views arrive positionally in field order. Eight are ConstraintLayouts, eight are
   * TextViews and five are ImageViews, so swapping two of the same type compiles and puts them in
   * the wrong fields.
   */
  protected O2themeThirdPartyHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addressBoxOptional, ImageView addressIcon,
      ImageView addressIconOptional, TextView addressOptionalTv, TextView addressTv,
      ConstraintLayout addressbox, TextView detailCaptionOptionalTv, TextView detailCaptionTv,
      ConstraintLayout detailParentLayout, ImageView emailIcon, TextView headerInlandRepresentation,
      TextView mailTv, ConstraintLayout mailbox, ImageView phoneIcon, TextView phoneTv,
      ConstraintLayout phonebox, ConstraintLayout thirdPartyDetailContent,
      ConstraintLayout thirdPartyDetailContentOptional, View thirdPartyDetailDivider,
      View thirdPartyDetailDividerOptional, ImageView webIcon, TextView webTv,
      ConstraintLayout webbox) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBoxOptional = addressBoxOptional;
    this.addressIcon = addressIcon;
    this.addressIconOptional = addressIconOptional;
    this.addressOptionalTv = addressOptionalTv;
    this.addressTv = addressTv;
    this.addressbox = addressbox;
    this.detailCaptionOptionalTv = detailCaptionOptionalTv;
    this.detailCaptionTv = detailCaptionTv;
    this.detailParentLayout = detailParentLayout;
    this.emailIcon = emailIcon;
    this.headerInlandRepresentation = headerInlandRepresentation;
    this.mailTv = mailTv;
    this.mailbox = mailbox;
    this.phoneIcon = phoneIcon;
    this.phoneTv = phoneTv;
    this.phonebox = phonebox;
    this.thirdPartyDetailContent = thirdPartyDetailContent;
    this.thirdPartyDetailContentOptional = thirdPartyDetailContentOptional;
    this.thirdPartyDetailDivider = thirdPartyDetailDivider;
    this.thirdPartyDetailDividerOptional = thirdPartyDetailDividerOptional;
    this.webIcon = webIcon;
    this.webTv = webTv;
    this.webbox = webbox;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and when views update.
   */
  public abstract void setViewModel(@Nullable ThirdPartyHistoryDetailViewModel viewModel);

  /**
   * Returns the stored model without triggering a rebind.
   */
  @Nullable
  public ThirdPartyHistoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeThirdPartyHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeThirdPartyHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeThirdPartyHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both inflates the view tree and selects which binding class is built. When
    // attachToRoot is true, the tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_third_party_history_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeThirdPartyHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<O2themeThirdPartyHistoryDetailBinding>inflateInternal(inflater, R.layout.o2theme_third_party_history_detail, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static O2themeThirdPartyHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeThirdPartyHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the binding is created for this layout id.
    return (O2themeThirdPartyHistoryDetailBinding)bind(component, view, R.layout.o2theme_third_party_history_detail);
  }
}
