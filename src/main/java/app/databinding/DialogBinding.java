/*
 * Abstract binding base carrying three public variables, a Boolean flag, a LegalAffairsViewModel
 * and a LegalMenuItem; its constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.legal.LegalAffairsViewModel;
import app.legal.LegalMenuItem;

public abstract class DialogBinding extends ViewDataBinding {

    public Boolean flag;

    public LegalAffairsViewModel viewModel;

    public LegalMenuItem menuItem;

    public DialogBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
