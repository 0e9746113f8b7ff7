/*
 * Binds a row with an icon, a title and a subtitle to two variables: a PostboxEntry (id 10, bit
 * 0x1) and a PrepaidPostboxViewModel (id 29, bit 0x2), with 0x4 as the full-rebind bit. The title
 * and subtitle show the entry's date-time and pack name and change only with the entry. The icon
 * gets the view model's document trigger, with the entry as the third value handed to
 * CommandBinder.bindLinkCommand, and is rebound when either variable changes. Nothing is observed,
 * so updates arrive only through the setters or invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import quadalia.myo2.product.tariffpacks.PrepaidPostboxViewModel;
import app.packs.PostboxEntry;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TariffPackItemBinding extends BaseTariffPackBinding
{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public TariffPackItemBinding(final DataBindingComponent component, final View view) {
        // Collects four views; the array constructor reads the root at 0, title 1, subtitle 2 and
        // icon 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, TariffPackItemBinding.sIncludes, TariffPackItemBinding.sViewsWithIds));
    }
    
    public TariffPackItemBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // The icon, title and subtitle views go to the BaseTariffPackBinding constructor, whose
        // fields are used below; 0 means no observable slots.
        super(component, view, 0, (ImageView)array[3], (TextView)array[1], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        this.icon.setTag((Object)null);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, and both masks in executeBindings(), 0x7 and 0x5, include it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Always false, because no observables are registered.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Id 10 goes to setDetails and id 29 to setTariffPack; other ids return false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (10 != n) {
            if (29 == n) {
                this.setTariffPack((PrepaidPostboxViewModel)o);
            }
            else {
                b = false;
            }
        }
        else {
            this.setDetails((PostboxEntry)o);
        }
        return b;
    }
    
    public void setDetails(final PostboxEntry presenter) {
        // Bit 0x1 is in both masks, so a new entry rewrites both texts and rebinds the icon
        // trigger with it.
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    public void setTariffPack(final PrepaidPostboxViewModel tariffPack) {
        // Bit 0x2 is only in the 0x7 mask; for example, flags 0x2 give 0x2 & 0x5 = 0, so the texts
        // stay and only the icon trigger is rebound.
        this.tariffPack = tariffPack;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PostboxEntry presenter = this.presenter;
        final PrepaidPostboxViewModel tariffPack = this.tariffPack;
        String packName = null;
        String datetimeForDisplay = null;
        ObservableTrigger observableTrigger = null;
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            // Texts are read only for bits 0x1 or 0x4; a null entry leaves both null, and null is
            // then written to both views.
            if ((mDirtyFlags & 0x5L) != 0x0L && presenter != null) {
                datetimeForDisplay = presenter.getDatetimeForDisplay();
                packName = presenter.getPackName();
            }
            // The trigger is re-read on any dirty bit, and it is null when no view model is set.
            if (tariffPack != null) {
                observableTrigger = tariffPack.getDocumentListener();
            }
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            CommandBinder.bindLinkCommand(this.icon, observableTrigger, presenter, null, null);
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, datetimeForDisplay);
            TextViewBindingAdapter.setText(this.subtitleView, packName);
        }
    }
}
