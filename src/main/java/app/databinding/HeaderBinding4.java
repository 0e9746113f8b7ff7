/*
 * Abstract binding base that keeps a final reference to a single HeaderLayout view, stored after
 * ViewDataBinding's constructor runs with the forwarded arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import subclasses.HeaderLayout;

public abstract class HeaderBinding4 extends ViewDataBinding  {

	public final HeaderLayout header;

	public HeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , subclasses.HeaderLayout header
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
		this.header = header;
    }

}
