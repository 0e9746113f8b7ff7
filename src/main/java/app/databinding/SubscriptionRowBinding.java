/*
 * Abstract binding base for a subscription row. It holds final references to a title, checkbox,
 * detail, value, footer and badge view, plus two public values: a String label and a SimCard
 * subscription. The constructor forwards the framework arguments to ViewDataBinding and then
 * stores the six views. Subclasses must implement setLabel and setSubscription; the constructor
 * assigns neither value, so both start null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.common.SimCard;
import subclasses.ExtCheckBox;

public abstract class SubscriptionRowBinding extends ViewDataBinding  {

	public final android.widget.TextView titleText;

	public final subclasses.ExtCheckBox checkBox;

	public final android.widget.TextView detailText;

	public final android.widget.TextView valueText;

	public final android.widget.TextView footerText;

	public final android.widget.TextView badgeText;

	public java.lang.String label;

	public quadalia.myo2.udp.common.SimCard subscription;

	public SubscriptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , subclasses.ExtCheckBox checkBox
        , android.widget.TextView detailText
        , android.widget.TextView valueText
        , android.widget.TextView footerText
        , android.widget.TextView badgeText
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
		this.titleText = titleText;
		this.checkBox = checkBox;
		this.detailText = detailText;
		this.valueText = valueText;
		this.footerText = footerText;
		this.badgeText = badgeText;
    }

    public abstract void setLabel(java.lang.String Label);

    public abstract void setSubscription(quadalia.myo2.udp.common.SimCard Subscription);

}
