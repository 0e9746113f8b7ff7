package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.faq.FaqCategory;
import invoice.InvoiceReasonViewModel;

/**
 * Holds a FAQ category, a divider flag and the product model for subclasses. No views of its own.
 */
public abstract class DualViewModelBinding3 extends ViewDataBinding {
    // variables
    public FaqCategory mCategory;
    public Boolean mHideDivider;
    public InvoiceReasonViewModel mProductModel;

    public DualViewModelBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
