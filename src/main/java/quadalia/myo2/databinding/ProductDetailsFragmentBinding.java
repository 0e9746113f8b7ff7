/*
 * Declares the typed handle for the product_details_fragment layout. It holds one final field for
 * each view that has an id and a ProductDetailViewModel variable kept in mDataContext. Its static
 * inflate and bind methods create the binding or attach it to an existing view. The constructor
 * assigns every view field once, and a subclass implements setDataContext and the view updates.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.product.ProductDetailViewModel;

import subclasses.FloatLabelInput;

public abstract class ProductDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final RelativeLayout eeccContactEmail;

  @NonNull
  public final TextView emailInfo;

  @NonNull
  public final FloatLabelInput floatLabelEmail;

  @NonNull
  public final TextView packDurationInfo;

  @NonNull
  public final ConstraintLayout packDurationLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceInfo;

  @NonNull
  public final ConstraintLayout priceInfoLayout;

  @NonNull
  public final TextView priceLink;

  @NonNull
  public final TextView pricePeriod;

  @NonNull
  public final LinearLayout productComparedDetailsHolder;

  @NonNull
  public final ConstraintLayout productDetailLayout;

  @NonNull
  public final LinearLayout productDetailsHolder;

  @NonNull
  public final TextView productName;

  @NonNull
  public final LinearLayout productPriceLayout;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @Bindable
  protected ProductDetailViewModel mDataContext;

  /**
   * The views arrive already located, in the order of this parameter list. _localFieldCount tells
   * the base class how many observable fields the subclass will register.
   */
  protected ProductDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, View dividerBottom, View dividerMiddle,
      View dividerTop, RelativeLayout eeccContactEmail, TextView emailInfo,
      FloatLabelInput floatLabelEmail, TextView packDurationInfo,
      ConstraintLayout packDurationLayout, TextView price, TextView priceInfo,
      ConstraintLayout priceInfoLayout, TextView priceLink, TextView pricePeriod,
      LinearLayout productComparedDetailsHolder, ConstraintLayout productDetailLayout,
      LinearLayout productDetailsHolder, TextView productName, LinearLayout productPriceLayout,
      TextView textView7, TextView textView8) {
    // The base class must be set up before the view references are stored, because Java runs the
    // super constructor first.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dividerBottom = dividerBottom;
    this.dividerMiddle = dividerMiddle;
    this.dividerTop = dividerTop;
    this.eeccContactEmail = eeccContactEmail;
    this.emailInfo = emailInfo;
    this.floatLabelEmail = floatLabelEmail;
    this.packDurationInfo = packDurationInfo;
    this.packDurationLayout = packDurationLayout;
    this.price = price;
    this.priceInfo = priceInfo;
    this.priceInfoLayout = priceInfoLayout;
    this.priceLink = priceLink;
    this.pricePeriod = pricePeriod;
    this.productComparedDetailsHolder = productComparedDetailsHolder;
    this.productDetailLayout = productDetailLayout;
    this.productDetailsHolder = productDetailsHolder;
    this.productName = productName;
    this.productPriceLayout = productPriceLayout;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setDataContext(@Nullable ProductDetailViewModel dataContext);

  @Nullable
  public ProductDetailViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the three-argument form lets the caller choose the
    // parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached.
    return ViewDataBinding.<ProductDetailsFragmentBinding>inflateInternal(inflater, R.layout.product_details_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; the returned binding still
    // refers to the layout's own root.
    return ViewDataBinding.<ProductDetailsFragmentBinding>inflateInternal(inflater, R.layout.product_details_fragment, root, attachToRoot, component);
  }

  /**
   * For a view tree already inflated from product_details_fragment; the view must be that layout's
   * root.
   */
  public static ProductDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so a view from another layout cannot be bound here.
    return (ProductDetailsFragmentBinding)bind(component, view, R.layout.product_details_fragment);
  }
}
