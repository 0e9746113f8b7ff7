/*
 * Declares the typed binding for the international tab layout. It has six nullable bindable
 * properties: a mobile data overview, a current data option, a country list command with its
 * parameter and text, and a price command. It also has static factories that inflate or bind that
 * layout. Getters return the protected fields as they are, while setters are abstract so the
 * concrete binding can mark each change dirty and schedule a rebind. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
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
import quadalia.myo2.app_datamodels.mibevo.WorldZones;
import quadalia.myo2.arch.test.MobileDataOverview;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOption;

public abstract class O2themeMibevoDetailInternationalTabContentBinding extends ViewDataBinding {
  protected O2themeMibevoDetailInternationalTabContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The fields below are assigned by the concrete setters and returned unchanged by the getters,
   * and any of them may be null until set.
   */
  @Bindable
  protected MobileDataOverview mMobileDataField;

  @Bindable
  protected CurrentDataOption mOptionField;

  @Bindable
  protected WorldZones mCountryListButtonCommandParameter;

  @Bindable
  protected Command mCountryListButton;

  @Bindable
  protected String mCountryListButtonText;

  @Bindable
  protected Command mPriceAboardButton;

  /**
   * Implemented by storing the value, setting its dirty bit and requesting a rebind, so views
   * change on the next binding pass rather than here.
   */
  public abstract void setMobileDataField(@Nullable MobileDataOverview mobileDataField);

  @Nullable
  public MobileDataOverview getMobileDataField() {
    return mMobileDataField;
  }

  public abstract void setOptionField(@Nullable CurrentDataOption optionField);

  @Nullable
  public CurrentDataOption getOptionField() {
    return mOptionField;
  }

  public abstract void setCountryListButtonCommandParameter(@Nullable WorldZones countryListButtonCommandParameter);

  @Nullable
  public WorldZones getCountryListButtonCommandParameter() {
    return mCountryListButtonCommandParameter;
  }

  public abstract void setCountryListButton(@Nullable Command countryListButton);

  @Nullable
  public Command getCountryListButton() {
    return mCountryListButton;
  }

  public abstract void setCountryListButtonText(@Nullable String countryListButtonText);

  @Nullable
  public String getCountryListButtonText() {
    return mCountryListButtonText;
  }

  public abstract void setPriceAboardButton(@Nullable Command priceAboardButton);

  @Nullable
  public Command getPriceAboardButton() {
    return mPriceAboardButton;
  }

  @NonNull
  public static O2themeMibevoDetailInternationalTabContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeMibevoDetailInternationalTabContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<O2themeMibevoDetailInternationalTabContentBinding>inflateInternal(inflater, R.layout.o2theme_mibevo_detail_international_tab_content, null, false, bindingComponent);
  }

  @NonNull
  public static O2themeMibevoDetailInternationalTabContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeMibevoDetailInternationalTabContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated views are added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<O2themeMibevoDetailInternationalTabContentBinding>inflateInternal(inflater, R.layout.o2theme_mibevo_detail_international_tab_content, root, attachToRoot, bindingComponent);
  }

  public static O2themeMibevoDetailInternationalTabContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeMibevoDetailInternationalTabContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Asks the base bind for this layout id on an already inflated view and casts the result to
    // this type.
    return (O2themeMibevoDetailInternationalTabContentBinding)bind(bindingComponent, view, R.layout.o2theme_mibevo_detail_international_tab_content);
  }
}
