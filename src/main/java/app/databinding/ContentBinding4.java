/*
 * Holds two public fields, a ConsentGroup item and a ConsentSettingsViewModel state, and passes
 * its constructor arguments straight to ViewDataBinding; it declares no views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.consent4.ConsentGroup;
import app.consents.ConsentSettingsViewModel;

public abstract class ContentBinding4 extends ViewDataBinding  {

    public ConsentGroup item;

    public ConsentSettingsViewModel state;

    public ContentBinding4(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
