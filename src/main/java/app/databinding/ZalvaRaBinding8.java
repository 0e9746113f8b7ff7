/*
 * Abstract binding base with no view references. It holds three settable variables for concrete
 * bindings: a Boolean flag, a ContactLanguage item and a SelectContactLanguageViewModel, all null
 * until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.zalvara.fragments.SelectContactLanguageViewModel;

public abstract class ZalvaRaBinding8 extends ViewDataBinding {
    public Boolean flag;
    public SelectContactLanguageViewModel.ContactLanguage item;
    public SelectContactLanguageViewModel model;

    public ZalvaRaBinding8(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
