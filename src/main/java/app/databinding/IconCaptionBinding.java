/*
 * Abstract binding base that pairs an ImageView icon with a TextView caption as final fields. The
 * constructor hands the framework arguments to ViewDataBinding and then stores both views
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconCaptionBinding extends ViewDataBinding  {

	public final android.widget.ImageView icon;

	public final android.widget.TextView caption;

	public IconCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView caption
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
		this.icon = icon;
		this.caption = caption;
    }

}
