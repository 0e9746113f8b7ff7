/*
 * Abstract binding base holding one FrameLayout, assigned once by the constructor after the
 * superclass has recorded the root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding6 extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameLayoutBinding6(Object bindingComponent, View root, int localFieldCount,
            FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
