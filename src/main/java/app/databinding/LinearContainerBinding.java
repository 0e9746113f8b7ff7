/*
 * Abstract data binding base that keeps one LinearLayout, layout, supplied by a subclass
 * constructor; LinearFragmentContainerBinding passes its index 1 view here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding
{
    // Views
    public final LinearLayout layout;

    public LinearContainerBinding(final Object _bindingComponent, final View _view,
            final int _localFieldCount, final LinearLayout _layout)
    {
        super(_bindingComponent, _view, _localFieldCount);
        layout = _layout;
    }
}
