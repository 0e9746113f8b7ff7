/*
 * Abstract data-binding base holding a ContactOptionsViewModel in state; setState is abstract, so
 * each concrete subclass supplies how that variable is assigned and bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel;

public abstract class FragmentStateBaseBinding extends ViewDataBinding
{
    public ContactOptionsViewModel state;
    
    public FragmentStateBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
    
    public abstract void setState(final ContactOptionsViewModel state);
}
