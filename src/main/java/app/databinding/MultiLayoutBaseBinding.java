/*
 * Abstract data-binding base that keeps final references to four views from the subclass
 * constructor: left, center and right LinearLayouts and one ImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MultiLayoutBaseBinding extends ViewDataBinding
{
    public final LinearLayout centerLayout;
    public final ImageView iconView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    
    /**
     * Parameter order is left, center, icon, right; three share the LinearLayout type, so swapped
     * arguments would still compile.
     */
    public MultiLayoutBaseBinding(final Object o, final View view, final int n, final LinearLayout leftLayout, final LinearLayout centerLayout, final ImageView iconView, final LinearLayout rightLayout) {
        super(o, view, n);
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.iconView = iconView;
        this.rightLayout = rightLayout;
    }
}
