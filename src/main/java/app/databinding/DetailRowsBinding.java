/*
 * Abstract binding base that keeps references to a container, three row layouts and seven
 * TextViews, plus an mStateModel slot for a ServiceLinkViewModel; subclasses supply the views and
 * the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.tariff2.ServiceLinkViewModel;

public abstract class DetailRowsBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView textOne;

  public final LinearLayout row2;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final LinearLayout row3;

  public final TextView text5;

  public final TextView text6;

  public final LinearLayout row4;

  public final TextView text7;

  public ServiceLinkViewModel mStateModel;

  public DetailRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView textOne, LinearLayout row2, TextView text2, TextView text3,
      TextView text4, LinearLayout row3, TextView text5, TextView text6, LinearLayout row4,
      TextView text7) {
    // Hands the binding component, root and observable slot count to ViewDataBinding, then keeps
    // each view exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textOne = textOne;
    this.row2 = row2;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.row3 = row3;
    this.text5 = text5;
    this.text6 = text6;
    this.row4 = row4;
    this.text7 = text7;
  }
}
