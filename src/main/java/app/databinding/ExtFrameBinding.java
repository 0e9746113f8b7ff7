/*
 * Abstract binding whose only content is an ExtFrameLayout, which is stored from the constructor
 * argument and exposed as frameLayout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtFrameLayout;

/**
 * Frame layout binding.
 */
public abstract class ExtFrameBinding extends ViewDataBinding
{
    // Frame layout
    public final ExtFrameLayout frameLayout;


    /**
     * Constructor.
     */
    public ExtFrameBinding(Object bindingComponent, View view,
                           int localFieldCount, ExtFrameLayout fl)
    {
        super(bindingComponent, view, localFieldCount);
        frameLayout = fl;
    }
}
