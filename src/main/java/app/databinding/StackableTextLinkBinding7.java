/*
 * Binds one ExtStackableTextLink to a contact language item, its SelectContactLanguageViewModel
 * and a divider flag. Each setter stores its value and sets a dirty bit: 1 for the item, 2 for the
 * model and 4 for the flag, while invalidateAll sets 8. executeBindings recomputes the text and
 * link command under mask 11 and the divider under mask 12. Changing only the flag therefore
 * leaves the text and command untouched, and changing only the item leaves the divider as it was.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import action.model.ObservableTrigger;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommandBinder;
import quadalia.myo2.help.zalvara.fragments.SelectContactLanguageViewModel;
import velsalix.ExtStackableTextLink;

public class StackableTextLinkBinding7 extends ZalvaRaBinding8 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;
    public final ExtStackableTextLink linkText;

    public StackableTextLinkBinding7(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, includedLayouts, viewsWithIds));
    }

    public StackableTextLinkBinding7(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1L;
        ExtStackableTextLink extStackableTextLink = (ExtStackableTextLink) objArr[0];
        this.linkText = extStackableTextLink;
        extStackableTextLink.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone matches both masks, so the first pass sets the text, the command and the
            // divider.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed; updates arrive only through the three setters.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // 10 is the item, 29 the model and 22 the divider flag; any other id returns false. A
        // value of the wrong type throws ClassCastException on the cast.
        if (10 == i) {
            setStrategyItem((SelectContactLanguageViewModel.ContactLanguage) obj);
        } else if (29 == i) {
            setContactFragment((SelectContactLanguageViewModel) obj);
        } else if (22 != i) {
            return false;
        } else {
            setShowDivider((Boolean) obj);
        }
        return true;
    }

    public void setStrategyItem(SelectContactLanguageViewModel.ContactLanguage contactLanguage) {
        this.item = contactLanguage;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setShowDivider(Boolean bool) {
        this.flag = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setContactFragment(SelectContactLanguageViewModel selectContactLanguageViewModel) {
        this.model = selectContactLanguageViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        ObservableTrigger observableTrigger;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectContactLanguageViewModel.ContactLanguage contactLanguage = this.item;
        SelectContactLanguageViewModel selectContactLanguageViewModel = this.model;
        Boolean bool = this.flag;
        long j2 = j & 11;
        boolean z2 = false;
        // With no model, the text and trigger stay null, so the link is cleared and gets a null
        // command even if an item is set.
        if (j2 == 0 || selectContactLanguageViewModel == null) {
            observableTrigger = null;
            str = null;
        } else {
            str = selectContactLanguageViewModel.getLanguageTitle(contactLanguage);
            observableTrigger = selectContactLanguageViewModel.getLanguageTrigger();
        }
        long j3 = j & 12;
        if (j3 != 0) {
            // The divider shows when the flag is false or null and hides when it is true. Example:
            // setShowDivider(true) gives z2 = false, so setDividerVisible(false) is called.
            z2 = !ViewDataBinding.safeUnbox(bool);
        }
        if (j3 != 0) {
            this.linkText.setDividerVisible(z2);
        }
        if (j2 != 0) {
            this.linkText.setText(str);
            // The current item goes along with the trigger, so the command carries the language
            // this row shows.
            CommandBinder.bindLinkCommand(this.linkText, observableTrigger, contactLanguage, null, null);
        }
    }
}
