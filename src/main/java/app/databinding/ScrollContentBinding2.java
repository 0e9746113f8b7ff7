/*
 * Abstract data binding base that holds a LinearLayout and an ExtScrollView, plus a
 * PkkCodeViewModel variable, viewModel, for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.pkk.PkkCodeViewModel;
import subclasses.ExtScrollView;

public abstract class ScrollContentBinding2 extends ViewDataBinding
{
    // Views
    public final LinearLayout layout;
    public final ExtScrollView scrollView;

    // Variables
    public PkkCodeViewModel viewModel;

    /**
     * Both views come from the subclass and are stored as given; layout and scrollView are final,
     * so they cannot be replaced after construction.
     */
    public ScrollContentBinding2(final Object _bindingComponent, final View _view,
            final int _localFieldCount, final LinearLayout _layout, final ExtScrollView _scrollView)
    {
        super(_bindingComponent, _view, _localFieldCount);
        layout = _layout;
        scrollView = _scrollView;
    }
}
