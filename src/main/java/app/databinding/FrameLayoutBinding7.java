/*
 * Abstract binding that keeps the single FrameLayout of its layout in a final field, set once at
 * construction, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding7 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    public FrameLayoutBinding7(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }
}
