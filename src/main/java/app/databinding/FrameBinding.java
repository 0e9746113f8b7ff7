/*
 * Abstract data-binding base that only exposes one FrameLayout from the inflated layout, passed in
 * by the subclass constructor, and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public final FrameLayout frame;

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }

}
