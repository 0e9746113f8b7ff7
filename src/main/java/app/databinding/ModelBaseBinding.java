/*
 * Abstract data-binding base holding a CheckLoginNameViewModel in the model field, for a concrete
 * subclass to assign and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.password.reset.CheckLoginNameViewModel;

public abstract class ModelBaseBinding extends ViewDataBinding
{
    public CheckLoginNameViewModel model;
    
    public ModelBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
