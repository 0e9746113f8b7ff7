/*
 * Abstract binding that holds a single plain FrameLayout, received from the subclass constructor
 * and kept in frameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Frame layout binding.
 */
public abstract class FrameBinding2 extends ViewDataBinding
{
    // Frame layout
    public final FrameLayout frameLayout;


    /**
     * Constructor.
     */
    public FrameBinding2(Object bindingComponent, View view,
                         int localFieldCount, FrameLayout fl)
    {
        super(bindingComponent, view, localFieldCount);
        frameLayout = fl;
    }
}
