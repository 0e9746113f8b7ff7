/*
 * Abstract data-binding base with no variables or views of its own; it only forwards its
 * constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBaseBinding extends ViewDataBinding
{
    public EmptyLayoutBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
