/*
 * Abstract binding base whose only addition is a final reference to a LinearLayout, rootLayout,
 * stored after the framework arguments are forwarded to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding2 extends ViewDataBinding  {

	public final android.widget.LinearLayout rootLayout;

	public RootLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
		this.rootLayout = rootLayout;
    }

}
