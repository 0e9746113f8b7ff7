package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Takes the FrameLayout fragment container; subclasses keep their own reference to it.
 */
public abstract class FrameContainerBinding3 extends ViewDataBinding {

    public FrameContainerBinding3(Object bindingComponent, View root, int localFieldCount
            , FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
    }
}
