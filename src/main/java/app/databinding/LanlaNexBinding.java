/*
 * Connects the swap-SIM-details layout to its binding: mapBindings collects six views from the
 * root, the constructor hands five of them to the LinkBinding base and clears their tags, and the
 * view model comes in through setVariable or setViewModel. Each setter call and invalidateAll set
 * dirty bits and request a rebind. executeBindings then only resets the flags, so
 * hasPendingBindings turns false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanlanex.LanlaNexDetailsViewModel;

import velsalix.ExtTextLink;

/**
 * Binding for swap_sim_details. The view model (variable id 10) is only held: it fills the links,
 * the title and the visibility of the two layouts itself. Dirty bits: 0x1 view model, 0x2 full
 * rebind.
 */
public class LanlaNexBinding extends LinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LanlaNexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and the five base views in slots 1 to 5, cast below. There
        // are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LanlaNexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExtTextLink) bindings[4]
            , (ExtTextLink) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view has its binding tag cleared so the tag is free once binding has found
        // it.
        this.mboundView0.setTag(null);
        this.firstLink.setTag(null);
        this.secondLink.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts the first pass, so a fresh binding reports pending work until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-rebind bit 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched, so the caller can offer
        // that variable elsewhere.
        if (10 == variableId) {
            setViewModel((LanlaNexDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LanlaNexDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 10 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and hasPendingBindings stays false until the
            // next setter or invalidateAll call.
            mDirtyFlags = 0;
        }
    }
}
