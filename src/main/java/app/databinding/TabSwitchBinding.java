/*
 * Abstract binding base for two TabButton views inside an ExtSegmentedGroup, kept as final fields
 * once ViewDataBinding has received the forwarded arguments. The SimAdministrationViewModel slot
 * tabSelection is public and is not set by the constructor, so it starts null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contract.di.SimAdministrationViewModel;
import subclasses.ExtSegmentedGroup;
import subclasses.TabButton;

public abstract class TabSwitchBinding extends ViewDataBinding  {

	public final subclasses.TabButton tabOne;

	public final subclasses.TabButton tabTwo;

	public final subclasses.ExtSegmentedGroup segmentedGroup;

	public SimAdministrationViewModel tabSelection;

	public TabSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , subclasses.TabButton tabOne
        , subclasses.TabButton tabTwo
        , subclasses.ExtSegmentedGroup segmentedGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
		this.tabOne = tabOne;
		this.tabTwo = tabTwo;
		this.segmentedGroup = segmentedGroup;
    }

}
