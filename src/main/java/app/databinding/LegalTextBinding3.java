/*
 * Binds a legal-text layout whose title and second text view are cleared on each binding pass; it
 * observes no fields (local field count 0). Variable 10 goes through setLegalInfo, which only
 * marks bit 1 and requests a rebind. Variable 29 stores a LegalTextViewModel without marking
 * anything. executeBindings therefore writes null to both text views after a full invalidation or
 * a setLegalInfo call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Objects;

import quadalia.myo2.udp.adddevice.LegalTextViewModel;

import app.service.LegalInfo;

import subclasses.ExtLinearLayout;

public class LegalTextBinding3 extends LegalTextBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    public static final SparseIntArray sViewsWithIds =null;
    public final ExtLinearLayout legalLayout;
    /**
     * Bit 1 comes from setLegalInfo and bit 4 from invalidateAll; executeBindings checks both with
     * mask 5.
     */
    public long mDirtyFlags;
    public final TextView legalTitle;
    public final TextView mboundView2;

    public LegalTextBinding3(DataBindingComponent bindableComponent, View view) {
        this(bindableComponent, view, ViewDataBinding.mapBindings(bindableComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public LegalTextBinding3(DataBindingComponent bindableComponent, View view, Object[] objects ) {
        super(bindableComponent, view, 0);
        this.mDirtyFlags=-1L;
        this.legalLayout = (ExtLinearLayout) objects[0];
        this.legalLayout.setTag(null);
        TextView textView = (TextView) objects[1];
        this.legalTitle = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objects[2];
        this.mboundView2 = textView2;
        textView2.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every notification returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            // A null value throws NullPointerException here; a non-null value is still not
            // forwarded, and setLegalInfo receives null.
            Objects.requireNonNull(variable);
            setLegalInfo(null);
            return true;
        } else if (29 != variableId) {
            return false;
        } else {
            setViewModel((LegalTextViewModel) variable);
            return true;
        }
    }

    /**
     * The argument is never stored; the call only marks bit 1, reports property 10 and schedules a
     * rebind.
     */
    public void setLegalInfo( LegalInfo legalInfo) {
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setViewModel( LegalTextViewModel legalTextViewModel) {
        // Only assigns the field: no dirty bit is set and no rebind is requested here.
        this.legalTextViewModel = legalTextViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 5) != 0) {
            // Both texts are set to null; nothing from the view model or the legal info is read.
            TextViewBindingAdapter.setText(this.legalTitle, null);
            TextViewBindingAdapter.setText(this.mboundView2, null);
        }
    }

}
