/*
 * Abstract data-binding holder for an order layout that keeps the title and link views passed in
 * by a concrete subclass, plus two public variable fields it leaves unset.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.order.documents.DocumentsViewModel;

import app.orders.model.Order;

import velsalix.ExtTextLink;

public abstract class BaseOrderBinding extends ViewDataBinding {
  public final TextView titleView;
  public final ExtTextLink linkView;
  public DocumentsViewModel documentsViewModel;
  public Order viewModel;

  /**
   * Views arrive already resolved; nothing here looks them up.
   */
  public BaseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ExtTextLink linkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.linkView = linkView;
  }

}
