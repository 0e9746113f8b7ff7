/*
 * Abstract binding base for a usage row. It holds final title and value TextViews and a
 * LinearLayout container, stored after ViewDataBinding receives the forwarded arguments. It also
 * has a public UsageMonitorViewModel slot named usageModel that starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.UsageMonitorViewModel;

public abstract class UsageRowBinding extends ViewDataBinding  {

	public final android.widget.TextView titleText;

	public final android.widget.LinearLayout container;

	public final android.widget.TextView valueText;

	public quadalia.myo2.mibevo.UsageMonitorViewModel usageModel;

	public UsageRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.LinearLayout container
        , android.widget.TextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
		this.titleText = titleText;
		this.container = container;
		this.valueText = valueText;
    }

    /**
     * Left to subclasses to implement; nothing in this base assigns usageModel.
     */
    public abstract void setUsage(UsageMonitorViewModel Usage);

}
