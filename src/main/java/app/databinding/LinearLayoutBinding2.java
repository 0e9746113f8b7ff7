/*
 * Abstract data binding base that stores the LinearLayout container given to its constructor and
 * exposes a public TalroVioViewModel field, passing the other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding2 extends ViewDataBinding {
    public app.talrovio.TalroVioViewModel viewModel;
    public final LinearLayout container;

    public LinearLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
