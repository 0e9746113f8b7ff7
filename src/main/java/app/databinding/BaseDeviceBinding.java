/*
 * Abstract data-binding base that only adds a nullable feedback view-model field for subclasses to
 * assign and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feedback2.FeedbackViewModel;

public abstract class BaseDeviceBinding extends ViewDataBinding {

    public FeedbackViewModel deviceModel;

    public BaseDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
