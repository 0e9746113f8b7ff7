/*
 * Abstract binding base keeping final references to two PaymentCardView views, a RecyclerView, an
 * ExtButton and a TextView, plus a BillingViewModel variable field; the constructor stores the
 * views after forwarding to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.billing.BillingViewModel;
import quadalia.myo2.billing.PaymentCardView;

import subclasses.ExtButton;

public abstract class PaymentCardsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ExtButton button;

    public final TextView textView;

    public BillingViewModel viewModel;

    public final PaymentCardView firstCardView;

    public final PaymentCardView secondCardView;

    /**
     * The two card views come first, ahead of the list, button and text view, so subclasses must
     * pass them in that order.
     */
    public PaymentCardsBinding(Object obj, View view, int localFieldCount, PaymentCardView paymentCardView, PaymentCardView paymentCardView2, RecyclerView recyclerView, ExtButton extButton, TextView textView) {
        super(obj, view, localFieldCount);
        this.firstCardView = paymentCardView;
        this.secondCardView = paymentCardView2;
        this.recyclerView = recyclerView;
        this.button = extButton;
        this.textView = textView;
    }
}
