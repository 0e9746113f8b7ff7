/*
 * Abstract binding base that keeps a title TextView and a content LinearLayout as final fields,
 * assigned after the framework arguments reach ViewDataBinding. The ZalviLiaViewModel slot
 * viewModel is public, non-final and left null by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import zalnorix.activation.vm.ZalviLiaViewModel;

public abstract class TitleActionBinding extends ViewDataBinding  {

	public final android.widget.TextView titleText;

	public final android.widget.LinearLayout contentLayout;

	public ZalviLiaViewModel viewModel;

	public TitleActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.LinearLayout contentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
		this.titleText = titleText;
		this.contentLayout = contentLayout;
    }

}
