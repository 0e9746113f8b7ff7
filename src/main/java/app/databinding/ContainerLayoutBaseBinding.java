/*
 * Abstract data-binding base that keeps a final reference to one LinearLayout, handed in by a
 * subclass constructor with the usual binding arguments and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerLayoutBaseBinding extends ViewDataBinding
{
    public final LinearLayout containerLayout;
    
    public ContainerLayoutBaseBinding(final Object o, final View view, final int n, final LinearLayout containerLayout) {
        super(o, view, n);
        this.containerLayout = containerLayout;
    }
}
