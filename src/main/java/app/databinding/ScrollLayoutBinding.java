/*
 * Abstract data binding base with no variables; it stores the LinearLayout container and the
 * ExtScrollView passed to its constructor and sends the other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtScrollView;

public abstract class ScrollLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ExtScrollView scrollView;

    public ScrollLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ExtScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.scrollView = scrollView;
    }

}
