/*
 * Abstract binding base that only adds a public EntryViewModel variable and passes its constructor
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.contract.suspension.entry.EntryViewModel;

public abstract class EntryBindingBase extends ViewDataBinding
{

    public EntryViewModel entryViewModel;

    public EntryBindingBase(Object obj, View view, int i)
    {
        super(obj, view, i);
    }
}
