/*
 * Abstract data-binding base that keeps final left and right LinearLayouts from the subclass
 * constructor, in that order, and a CallHotlineViewModel variable named fragment for subclasses to
 * assign.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.zalvara.fragments.CallHotlineViewModel;

public abstract class ZalvaRaBaseBinding extends ViewDataBinding
{
    public final LinearLayout leftLayout;
    public CallHotlineViewModel fragment;
    public final LinearLayout rightLayout;
    
    public ZalvaRaBaseBinding(final Object o, final View view, final int n, final LinearLayout leftLayout, final LinearLayout rightLayout) {
        super(o, view, n);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
