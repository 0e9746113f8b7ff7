/*
 * Abstract binding base with two public values that start null, a String text and a boxed Integer
 * count; the constructor only forwards its arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextCountBinding extends ViewDataBinding  {

	public java.lang.String text;

	public java.lang.Integer count;

	public TextCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}
