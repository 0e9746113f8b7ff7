/*
 * Abstract binding base with a public SepaConfirmViewModel field; its constructor only forwards to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import zalnorix.sepa.SepaConfirmViewModel;

public abstract class ContractBinding3 extends ViewDataBinding {

    public SepaConfirmViewModel viewModel;

    public ContractBinding3(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
