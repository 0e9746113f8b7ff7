/*
 * Abstract data-binding base that keeps the ExtSwitch passed in by a subclass constructor and a
 * ConsentSettingsViewModel field, and forwards everything else to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import consent.ConsentSettingsViewModel;

public abstract class SwitchBinding2 extends ViewDataBinding {

    public final subclasses.ExtSwitch switchView;
    public ConsentSettingsViewModel viewModel;
    public SwitchBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , subclasses.ExtSwitch switchView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
    }
}
