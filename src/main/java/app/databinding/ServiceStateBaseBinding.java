/*
 * Abstract data-binding base holding two variables, a boxed Boolean enabled, which starts null,
 * and a TextBlock service.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.services.TextBlock;

public abstract class ServiceStateBaseBinding extends ViewDataBinding
{
    public Boolean enabled;
    public TextBlock service;
    
    public ServiceStateBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
