/*
 * Abstract data-binding base for a checkable row that holds its checked text view and enclosing
 * LinearLayout as final fields, plus public presenter and item view model fields that this class
 * never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.esim.secondfactor.SelectableSimItem;
import app.esim.secondfactor.SimSelectionViewModel;
import velsalix.ExtCheckedTextView;

public abstract class CheckedItemBinding3 extends ViewDataBinding {

    public final ExtCheckedTextView checkedText;
    public final LinearLayout rootLayout;
    public SimSelectionViewModel presenter;
    public SelectableSimItem viewModel;

    public CheckedItemBinding3(Object component, View root, int localFieldCount, ExtCheckedTextView checkedText, LinearLayout rootLayout) {
        super(component, root, localFieldCount);
        this.checkedText = checkedText;
        this.rootLayout = rootLayout;
    }

}
