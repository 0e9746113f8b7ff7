/*
 * Abstract binding that only holds a LegalTextViewModel variable for a subclass to bind the legal
 * text from.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.adddevice.LegalTextViewModel;

/**
 * Binding for legal text.
 */
public abstract class LegalTextBinding extends ViewDataBinding
{
    public LegalTextViewModel viewModel;


    /**
     * Constructor.
     */
    public LegalTextBinding(Object bindingComponent, View view, int localFieldCount)
    {
        super(bindingComponent, view, localFieldCount);
    }
}
