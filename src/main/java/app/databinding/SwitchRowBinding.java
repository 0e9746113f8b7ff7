/*
 * Abstract binding base for a row with a primary text, an ExtSwitch and a secondary text under a
 * RelativeLayout root, all stored as final fields after the framework arguments reach
 * ViewDataBinding. Two public, non-final model slots sit beside them: a MulticardSettingsViewModel
 * named statusModel and a SimCardItem named switchModel. The constructor assigns neither, so both
 * start null.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtSwitch;
import app.multicard.MulticardSettingsViewModel;
import app.multicard.SimCardItem;

public abstract class SwitchRowBinding extends ViewDataBinding  {

	public final android.widget.RelativeLayout rootLayout;

	public final android.widget.TextView primaryText;

	public final subclasses.ExtSwitch toggleSwitch;

	public final android.widget.TextView secondaryText;

	public MulticardSettingsViewModel statusModel;

	public SimCardItem switchModel;

	public SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView primaryText
        , subclasses.ExtSwitch toggleSwitch
        , android.widget.TextView secondaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
		this.rootLayout = rootLayout;
		this.primaryText = primaryText;
		this.toggleSwitch = toggleSwitch;
		this.secondaryText = secondaryText;
    }

}
