/*
 * Abstract data-binding base that keeps a final TextView label from the subclass constructor and
 * an ESimHint orderState variable that subclasses assign.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.esim.orderactivation.ESimHint;

public abstract class OrderActivationBaseBinding2 extends ViewDataBinding
{
    public final TextView label;
    public ESimHint orderState;
    
    public OrderActivationBaseBinding2(final Object o, final View view, final int n, final TextView label) {
        super(o, view, n);
        this.label = label;
    }
}
