/*
 * Abstract data-binding base for a layout built around a FrameLayout. The constructor hands the
 * binding component, root view and observed-field count to ViewDataBinding and keeps the frame in
 * contentLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentLayout;

    public ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentLayout
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

}
