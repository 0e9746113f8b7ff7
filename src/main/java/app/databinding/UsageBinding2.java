/*
 * Abstract binding base for a usage row that holds a container plus label and value text views,
 * and declares setUsageModel, left to subclasses, next to a public usageModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.UsageMonitorViewModel;

public abstract class UsageBinding2 extends ViewDataBinding {

    public UsageBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout usageContainer, TextView usageLabel, TextView usageValue) {
        super(bindingComponent, root, localFieldCount);
        this.usageContainer = usageContainer;
        this.usageLabel = usageLabel;
        this.usageValue = usageValue;

    }

    public UsageMonitorViewModel usageModel;
    public final LinearLayout usageContainer;
    public final TextView usageLabel;
    public final TextView usageValue;

    public abstract void setUsageModel(UsageMonitorViewModel model);
}
