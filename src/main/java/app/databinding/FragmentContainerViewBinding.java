/*
 * Abstract data binding base that stores one FragmentContainerView, handed in by a subclass
 * constructor once the views are located; it declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerViewBinding extends ViewDataBinding
{
    // Views
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerViewBinding(final Object _bindingComponent, final View _view,
            final int _localFieldCount, final FragmentContainerView _fragmentContainer)
    {
        super(_bindingComponent, _view, _localFieldCount);
        fragmentContainer = _fragmentContainer;
    }
}
