/*
 * Declares only a SuspensionDateViewModel variable, null until set, with no views; a subclass does
 * any binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.suspension.SuspensionDateViewModel;

public abstract class ViewModelBinding2 extends ViewDataBinding {
    public SuspensionDateViewModel viewModel;

    public ViewModelBinding2(Object _boundComponent, View _root, int _localFieldCount) {
        super(_boundComponent, _root, _localFieldCount);
    }

}
