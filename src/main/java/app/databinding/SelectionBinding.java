/*
 * Abstract binding base whose only variable is a public UsageDetailViewModel slot, dataOverview,
 * for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.usage2.UsageDetailViewModel;

public abstract class SelectionBinding extends ViewDataBinding {

    public UsageDetailViewModel dataOverview;

    public SelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
