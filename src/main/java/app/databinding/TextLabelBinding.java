package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.providers.EsimOrderBasketViewModel;
import app.providers.PriceRow;

/**
 * Base with one label TextView; the basket view model and the price row are kept for subclasses.
 */
public abstract class TextLabelBinding extends ViewDataBinding {
    // views
    public final TextView labelText;
    // variables
    public EsimOrderBasketViewModel viewModel;
    public PriceRow secondViewModel;

    public TextLabelBinding(Object bindingComponent, View root, int localFieldCount
            , TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }
}
