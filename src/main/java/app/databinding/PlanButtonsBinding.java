/*
 * Abstract binding base keeping two ExtButtons and their LinearLayout as final fields, plus a
 * TariffContractViewModel field that has no change tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.tariff2.TariffContractViewModel;
import subclasses.ExtButton;

public abstract class PlanButtonsBinding extends ViewDataBinding {

    public final ExtButton primaryButton;
    public final ExtButton secondaryButton;
    public final LinearLayout buttonLayout;

    public TariffContractViewModel viewModel;

    /**
     * The two ExtButton parameters share a type, so swapping them compiles and exchanges
     * primaryButton and secondaryButton.
     */
    public PlanButtonsBinding(Object bindingComponent, View root, int localFieldCount,
            ExtButton primaryButton, ExtButton secondaryButton, LinearLayout buttonLayout) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonLayout = buttonLayout;
    }
}
