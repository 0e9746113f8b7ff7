/*
 * Abstract binding base that holds one summary TextView and public fields for an
 * AdditionalObdaVikShoppingCartViewModel and an AdditionalObdaVikPair.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.additionalsimorder.AdditionalObdaVikPair;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel;

public abstract class AdditionalObdaVikBinding2 extends ViewDataBinding {
	
	public AdditionalObdaVikShoppingCartViewModel viewModel;

	public AdditionalObdaVikPair presenter;

    public final TextView summaryText;

    /**
     * The summary view is stored once and cannot be replaced, since the field is final.
     */
    public AdditionalObdaVikBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryText = summaryText;
    }

}
