/*
 * Abstract data-binding base with two linear layouts and a button fixed at construction, plus a
 * nullable usage-monitor model. The constructor parameter names differ from the field names but
 * map to them one to one in order, and subclasses implement setUsageModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.UsageMonitorViewModel;
import subclasses.ExtButton;

public abstract class BaseUsageBinding extends ViewDataBinding {

    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final ExtButton button;

    public UsageMonitorViewModel usageModel;

    public BaseUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout linearLayout1, LinearLayout linearLayout2, ExtButton extButton) {
        super(_bindingComponent, _root, _localFieldCount);

        layout1 = linearLayout1;
        layout2 = linearLayout2;
        button = extButton;
    }

    public abstract void setUsageModel(UsageMonitorViewModel usageModel);
}
