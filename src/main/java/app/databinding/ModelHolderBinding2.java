/*
 * Abstract data-binding base that holds a PrivacyViewModel in mModel for its subclass to bind to a
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.privacy.PrivacyViewModel;

public abstract class ModelHolderBinding2 extends ViewDataBinding {
    public PrivacyViewModel mModel;

    public ModelHolderBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
