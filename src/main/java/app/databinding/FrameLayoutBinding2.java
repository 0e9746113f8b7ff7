/*
 * Abstract data binding base that keeps one FrameLayout, frame, supplied by a subclass
 * constructor, and declares no variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding2 extends ViewDataBinding
{
    // Views
    public final FrameLayout frame;

    public FrameLayoutBinding2(final Object _bindingComponent, final View _view,
            final int _localFieldCount, final FrameLayout _frame)
    {
        super(_bindingComponent, _view, _localFieldCount);
        frame = _frame;
    }
}
