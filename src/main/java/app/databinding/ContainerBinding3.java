/*
 * Abstract binding base that holds one LinearLayout container, passed in by the subclass
 * constructor along with the binding component, root view and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public ContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount
                                , final LinearLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.containerLayout = containerLayout;
    }

}
