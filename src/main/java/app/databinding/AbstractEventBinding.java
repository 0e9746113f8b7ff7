/*
 * Abstract data-binding base with no view references of its own. It holds the mModel field and
 * requires each concrete binding to implement setItem, which takes a LegalCallback, and setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import legal.LegalCallback;
import app.providers.EsimOrderBasketViewModel;

public abstract class AbstractEventBinding extends ViewDataBinding {
    public EsimOrderBasketViewModel mModel;

    public AbstractEventBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(LegalCallback item);

    public abstract void setModel(EsimOrderBasketViewModel model);
}
