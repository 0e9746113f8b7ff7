/*
 * Abstract data-binding base holding one UsageMonitorViewModel variable, itemState, for a concrete
 * subclass to bind into its views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.usage.UsageMonitorViewModel;

public abstract class ItemStateBaseBinding extends ViewDataBinding
{
    public UsageMonitorViewModel itemState;
    
    public ItemStateBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
