/*
 * Abstract binding base that exposes a single LinearLayout, fixed at construction, and holds no
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {

	public final LinearLayout contentLayout;

	public SingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentLayout = contentLayout;
	}
}
