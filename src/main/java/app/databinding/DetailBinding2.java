/*
 * Abstract data-binding base that holds a FeedbackViewModel; its constructor only forwards
 * component, root view and slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import feedback.FeedbackViewModel;

public abstract class DetailBinding2 extends ViewDataBinding {

    public FeedbackViewModel model;
    public DetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
