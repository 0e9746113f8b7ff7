/*
 * Abstract data-binding base with a public String field; subclasses implement setValue, and the
 * constructor forwards everything to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringValueBinding extends ViewDataBinding {

	public String mValue;

	public StringValueBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	public abstract void setValue(String value);
}
