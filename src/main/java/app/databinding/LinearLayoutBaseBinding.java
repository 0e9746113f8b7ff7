/*
 * Abstract data-binding base that keeps one LinearLayout, given by the subclass constructor, in a
 * final field named layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBaseBinding extends ViewDataBinding
{
    public final LinearLayout layout;
    
    public LinearLayoutBaseBinding(final Object o, final View view, final int n, final LinearLayout layout) {
        super(o, view, n);
        this.layout = layout;
    }
}
