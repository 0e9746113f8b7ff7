/*
 * Abstract data-binding base that fixes three text views at construction, in the order passed; it
 * declares no model, so the labels' content must be set by subclasses or callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseThreeTextBinding extends ViewDataBinding {

    public final TextView label1;
    public final TextView label2;
    public final TextView label3;

    public BaseThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label1,
                                   TextView label2, TextView label3) {
        super(_bindingComponent, _root, _localFieldCount);

        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }
}
