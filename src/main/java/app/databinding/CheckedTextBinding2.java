/*
 * Abstract binding base for one checked text view that stores the view passed in and holds a click
 * handler and a view-model reference, neither assigned here, so both start null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.hotline.call.ClickHandler;
import app.hotline.call.HotlineSelectNumberViewModel;
import velsalix.ExtCheckedTextView;

public abstract class CheckedTextBinding2 extends ViewDataBinding {

    public final ExtCheckedTextView checkedView;

    public ClickHandler mClickHandler;

    public HotlineSelectNumberViewModel mStateHandler;

    public CheckedTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, ExtCheckedTextView checkedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedView = checkedView;
    }
}
