/*
 * Abstract binding base that holds the label TextView passed in by a subclass and a public
 * MobileUsageBillcapViewModel field for that subclass to use when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.elements.MobileUsageBillcapViewModel;

/**
 * Base binding class for usage elements.
 */
public abstract class UsageElementBinding3 extends ViewDataBinding {

    public final TextView labelText;

    public MobileUsageBillcapViewModel usageElement;

    public UsageElementBinding3(Object bindingComponent, View root, int localFieldCount,
                                   TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }
}
