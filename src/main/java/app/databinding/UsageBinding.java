/*
 * Abstract binding for usage views that holds two linear layouts and a label, and requires
 * subclasses to accept a UsageMonitorViewModel through setUsageModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.UsageMonitorViewModel;

/**
 * Usage UI binding.
 */
public abstract class UsageBinding extends ViewDataBinding
{
    /**
     * Written by the subclass's setUsageModel and read when the subclass binds its views.
     */
    public UsageMonitorViewModel usageModel;

    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView label;


    /**
     * Constructor.
     */
    public UsageBinding(Object bindingComponent, View view, int localFieldCount,
                        LinearLayout ll1, LinearLayout ll2, TextView tv)
    {
        super(bindingComponent, view, localFieldCount);
        firstLayout = ll1;
        secondLayout = ll2;
        label = tv;
    }


    /**
     * Sets usage model.
     *
     * @param usageModel ViewModel
     */
    public abstract void setUsageModel(UsageMonitorViewModel usageModel);
}
