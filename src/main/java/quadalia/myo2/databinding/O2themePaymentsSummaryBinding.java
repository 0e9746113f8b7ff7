/*
 * Declares the binding for the payments summary layout. It exposes the billing card, the error
 * card for one kind of charges, a RecyclerView for those charges, the load-more button and the
 * payments label. It holds the bindable view model used as the data context, which getDataContext
 * returns. The subclass's setDataContext stores that model. The static factories inflate or bind
 * the layout, and those without a component fill in the default one.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.R;
import quadalia.myo2.billing.PaymentCardView;
import quadalia.myo2.billing.PaymentsSummaryViewModel;

import subclasses.ExtButton;

public abstract class O2themePaymentsSummaryBinding extends ViewDataBinding {
    /**
     * All five view fields are final and are assigned once from the views the subclass maps.
     */
    @NonNull
    public final PaymentCardView billingCardView;
    /**
     * Error card shown alongside the charges list; it is a separate view from billingCardView.
     */
    @NonNull
    public final PaymentCardView jalveNixChargesErrorCardView;
    /**
     * The list's adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView jalveNixChargesRv;
    @NonNull
    public final ExtButton loadMoreBtn;
    @NonNull
    public final TextView paymentsLabel;

    /**
     * Null until setDataContext is called.
     */
    @Bindable
    protected PaymentsSummaryViewModel mDataContext;

    protected O2themePaymentsSummaryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PaymentCardView billingCardView,
        PaymentCardView jalveNixChargesErrorCardView, RecyclerView jalveNixChargesRv,
        ExtButton loadMoreBtn, TextView paymentsLabel) {
        // The subclass supplies the local field count along with the mapped views.
        super(_bindingComponent, _root, _localFieldCount);
        this.billingCardView = billingCardView;
        this.jalveNixChargesErrorCardView = jalveNixChargesErrorCardView;
        this.jalveNixChargesRv = jalveNixChargesRv;
        this.loadMoreBtn = loadMoreBtn;
        this.paymentsLabel = paymentsLabel;
    }
    /**
     * Implementations must store the model in mDataContext so that getDataContext and the binding
     * pass agree.
     */
    public abstract void setDataContext(@Nullable PaymentsSummaryViewModel dataContext);
    @Nullable
    public PaymentsSummaryViewModel getDataContext() {
        return mDataContext;
    }
    @NonNull
    public static O2themePaymentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the result is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themePaymentsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themePaymentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and no attachment.
        return (O2themePaymentsSummaryBinding)inflateInternal(inflater, R.layout.o2theme_payments_summary, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static O2themePaymentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (O2themePaymentsSummaryBinding)inflateInternal(inflater, R.layout.o2theme_payments_summary, root, attachToRoot, bindingComponent);
    }
    public static O2themePaymentsSummaryBinding bind(@NonNull View view) {
        // Wraps an existing payments summary view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themePaymentsSummaryBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Casts the base bind result to this layout's type.
        return (O2themePaymentsSummaryBinding)bind(bindingComponent, view, R.layout.o2theme_payments_summary);
    }
}
