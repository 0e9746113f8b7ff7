/*
 * Abstract ViewDataBinding base that holds a SelectContactLanguageViewModel in the
 * strategyFragment field for subclasses; the constructor passes component, view and input count
 * straight through.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.zalvara.fragments.SelectContactLanguageViewModel;

public abstract class ZalvaRaBindingBase extends ViewDataBinding {

    public SelectContactLanguageViewModel strategyFragment;

    public ZalvaRaBindingBase(Object component, View view, int declaredInputs) {
        super(component, view, declaredInputs);
    }
}
