/*
 * Abstract ViewDataBinding base that passes the component, root view and observable-slot count to
 * the superclass and keeps the mapped FrameLayout in a final field for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Base binding that holds a FrameLayout view. */
public abstract class FrameLayoutBinding3 extends ViewDataBinding {
    public final FrameLayout rootLayout;

    public FrameLayoutBinding3(Object _bindingComponent, View _root,
                               int _localFieldCount, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;

    }
}
