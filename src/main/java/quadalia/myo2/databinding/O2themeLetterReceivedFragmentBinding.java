/*
 * Abstract data-binding class for the letter-received fragment layout, holding a single
 * LetterReceivedViewModel variable. The implementation's setter stores the model and schedules a
 * rebind, and getViewModel only returns the last value set. The inflate and bind overloads without
 * a component delegate to deprecated ones using DataBindingUtil's default component. All of them
 * resolve to R.layout.o2theme_letter_received_fragment.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.esim.secondFactor.LetterReceivedViewModel;

public abstract class O2themeLetterReceivedFragmentBinding extends ViewDataBinding {
    @Bindable
    protected LetterReceivedViewModel mViewModel;

    protected O2themeLetterReceivedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LetterReceivedViewModel viewModel);

    @Nullable
    public LetterReceivedViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static O2themeLetterReceivedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeLetterReceivedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return (O2themeLetterReceivedFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_letter_received_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static O2themeLetterReceivedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeLetterReceivedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root view.
        return (O2themeLetterReceivedFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_letter_received_fragment, (ViewGroup) null, false, bindingComponent);
    }

    public static O2themeLetterReceivedFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeLetterReceivedFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding for an existing view, which must come from this layout.
        return (O2themeLetterReceivedFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.o2theme_letter_received_fragment);
    }
}
