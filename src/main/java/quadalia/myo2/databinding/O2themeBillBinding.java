/*
 * Declares the typed holder for the o2theme_bill layout. It exposes over thirty views as public
 * final fields: text views, buttons, linear layouts, a scroll view, text links and a BarChart from
 * the charting library imported above. It holds a single bindable CurrentBillsViewModel with a
 * getter. The setter is abstract, so storing the value and refreshing the views are left to the
 * concrete subclass. Static factories either inflate the layout, optionally into a parent, or wrap
 * a view already inflated from it, and all of them resolve to this layout id.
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
import quadalia.myo2.billing.CurrentBillsViewModel;

import com.github.mikephil.charting.charts.BarChart;

import velsalix.ExtTextLink;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

/** generated from {@link R.layout#o2theme_bill} */
public abstract class O2themeBillBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once, in the constructor, and is never reassigned.
   * Callers can read them directly to change text, visibility or listeners that no binding
   * expression covers.
   */
  @NonNull
  public final LinearLayout billingsBillLayout;
  @NonNull
  public final TextView billingsDateTV;
  @NonNull
  public final TextView billingsDueDateTV;
  @NonNull
  public final ExtButton billingsItemisedButton;
  @NonNull
  public final TextView billingsNobillsInfoNextBillDataTV;
  @NonNull
  public final TextView billingsNobillsInfoTV;
  @NonNull
  public final ExtButton billingsPDFButton;
  @NonNull
  public final TextView billingsSumTV;
  /**
   * The chart is exposed like any other view, so filling and styling it is up to the caller.
   */
  @NonNull
  public final BarChart billsChart;
  @NonNull
  public final ExtLinearLayout billsChartLL;
  @NonNull
  public final ExtLinearLayout billsInfoLL;
  @NonNull
  public final TextView billsInfoTV;
  @NonNull
  public final ExtLinearLayout billsLL;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final TextView currentBillsNegativeBillDescription;
  @NonNull
  public final LinearLayout dataLayout;
  @NonNull
  public final ExtTextLink faqsLL;
  @NonNull
  public final LinearLayout furtherBillsHolderLL;
  @NonNull
  public final ExtLinearLayout furtherBillsLL;
  @NonNull
  public final LinearLayout layoutBillings;
  @NonNull
  public final ExtTextLink myhandyLink;
  @NonNull
  public final TextView nextBillMonthendDateTV;
  @NonNull
  public final TextView nextBillMonthendTV;
  @NonNull
  public final TextView nextOnlineBillAvailableDateTV;
  @NonNull
  public final TextView nextOnlineBillAvailableTV;
  @NonNull
  public final ExtLinearLayout noBillsLL;
  @NonNull
  public final TextView numberOfFurtherBillsTV;
  @NonNull
  public final TextView overviewOfLastXMonthsTV;
  @NonNull
  public final ExtTextLink sampleLL;
  @NonNull
  public final ExtScrollView scrollViewBill;
  @NonNull
  public final ExtButton showLessBillsBtn;
  @NonNull
  public final ExtButton showMoreBillsBtn;
  @NonNull
  public final ExtTextLink thirdPartyLink;

  /**
   * Null until setDataContext runs; getDataContext returns whatever was last stored here.
   */
  @Bindable
  protected CurrentBillsViewModel mDataContext;

  /**
   * The parameters are stored in the exact order received. A caller that swapped two views of the
   * same type, such as two of the many TextView parameters, would still compile but would wire the
   * wrong view to the field, so the order must match that caller.
   */
  protected O2themeBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout billingsBillLayout, TextView billingsDateTV, TextView billingsDueDateTV,
      ExtButton billingsItemisedButton, TextView billingsNobillsInfoNextBillDataTV,
      TextView billingsNobillsInfoTV, ExtButton billingsPDFButton, TextView billingsSumTV,
      BarChart billsChart, ExtLinearLayout billsChartLL, ExtLinearLayout billsInfoLL,
      TextView billsInfoTV, ExtLinearLayout billsLL, LinearLayout contentLayout,
      TextView currentBillsNegativeBillDescription, LinearLayout dataLayout, ExtTextLink faqsLL,
      LinearLayout furtherBillsHolderLL, ExtLinearLayout furtherBillsLL, LinearLayout layoutBillings,
      ExtTextLink myhandyLink, TextView nextBillMonthendDateTV, TextView nextBillMonthendTV,
      TextView nextOnlineBillAvailableDateTV, TextView nextOnlineBillAvailableTV,
      ExtLinearLayout noBillsLL, TextView numberOfFurtherBillsTV, TextView overviewOfLastXMonthsTV,
      ExtTextLink sampleLL, ExtScrollView scrollViewBill, ExtButton showLessBillsBtn,
      ExtButton showMoreBillsBtn, ExtTextLink thirdPartyLink) {
    // The base class needs the component, the root and the number of observable slots before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.billingsBillLayout = billingsBillLayout;
    this.billingsDateTV = billingsDateTV;
    this.billingsDueDateTV = billingsDueDateTV;
    this.billingsItemisedButton = billingsItemisedButton;
    this.billingsNobillsInfoNextBillDataTV = billingsNobillsInfoNextBillDataTV;
    this.billingsNobillsInfoTV = billingsNobillsInfoTV;
    this.billingsPDFButton = billingsPDFButton;
    this.billingsSumTV = billingsSumTV;
    this.billsChart = billsChart;
    this.billsChartLL = billsChartLL;
    this.billsInfoLL = billsInfoLL;
    this.billsInfoTV = billsInfoTV;
    this.billsLL = billsLL;
    this.contentLayout = contentLayout;
    this.currentBillsNegativeBillDescription = currentBillsNegativeBillDescription;
    this.dataLayout = dataLayout;
    this.faqsLL = faqsLL;
    this.furtherBillsHolderLL = furtherBillsHolderLL;
    this.furtherBillsLL = furtherBillsLL;
    this.layoutBillings = layoutBillings;
    this.myhandyLink = myhandyLink;
    this.nextBillMonthendDateTV = nextBillMonthendDateTV;
    this.nextBillMonthendTV = nextBillMonthendTV;
    this.nextOnlineBillAvailableDateTV = nextOnlineBillAvailableDateTV;
    this.nextOnlineBillAvailableTV = nextOnlineBillAvailableTV;
    this.noBillsLL = noBillsLL;
    this.numberOfFurtherBillsTV = numberOfFurtherBillsTV;
    this.overviewOfLastXMonthsTV = overviewOfLastXMonthsTV;
    this.sampleLL = sampleLL;
    this.scrollViewBill = scrollViewBill;
    this.showLessBillsBtn = showLessBillsBtn;
    this.showMoreBillsBtn = showMoreBillsBtn;
    this.thirdPartyLink = thirdPartyLink;
  }

  /**
   * Abstract: the concrete subclass decides how the value is stored and when the views refresh,
   * while getDataContext only reads mDataContext.
   */
  public abstract void setDataContext(@Nullable CurrentBillsViewModel dataContext);

  @Nullable
  public CurrentBillsViewModel getDataContext() {
    return mDataContext;
  }

  /**
   * Uses the default component. root gives layout parameters, and the inflated view is added to it
   * only when attachToRoot is true.
   */
  @NonNull
  public static O2themeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with a caller-chosen component passed straight through to the base
   * inflation.
   */
  @Deprecated
  @NonNull
  public static O2themeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeBillBinding>inflateInternal(inflater, R.layout.o2theme_bill, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is returned detached and without parent layout
   * parameters.
   */
  @NonNull
  public static O2themeBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeBillBinding>inflateInternal(inflater, R.layout.o2theme_bill, null, false, component);
  }

  /**
   * Wraps a view already inflated from o2theme_bill rather than inflating a new hierarchy.
   */
  public static O2themeBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id resolving to this binding type.
   */
  @Deprecated
  public static O2themeBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (O2themeBillBinding)bind(component, view, R.layout.o2theme_bill);
  }
}
