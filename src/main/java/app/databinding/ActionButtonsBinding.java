/*
 * Binds a row of three buttons to the UdpBookingFragment that the base class holds. The
 * constructor takes the root layout and the three buttons from the mapped view array and creates
 * three ClickAdapter listeners numbered 1, 2 and 3. executeBindings attaches those listeners after
 * each full invalidation. A click goes to onItemClick, which reads the fragment at that moment and
 * calls the matching submit method, so replacing the fragment never requires the listeners to be
 * rebound. dirtyFlags uses bit 0x1 for a fragment change and 0x2 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.booking.UdpBookingFragment;

import listeners.ClickAdapter;

import subclasses.ExtButton;

public class ActionButtonsBinding extends BookingBinding implements ClickAdapter.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ExtButton firstButton;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    @NonNull
    public final ExtButton secondButton;
    @Nullable
    public final android.view.View.OnClickListener thirdClickListener;
    @NonNull
    public final ExtButton thirdButton;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true until the first
     * executeBindings runs. Reads and writes are guarded by synchronized(this).
     */
    public long dirtyFlags = -1;
    public ActionButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the tagged views under root: slot 0 is the
        // layout and slots 1 to 3 are the buttons. No includes or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (ExtButton) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (ExtButton) bindings[2];
        this.secondButton.setTag(null);
        this.thirdButton = (ExtButton) bindings[3];
        this.thirdButton.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = (new ClickAdapter(this, 2));
        thirdClickListener = (new ClickAdapter(this, 3));
        firstClickListener = (new ClickAdapter(this, 1));
        // Sets bit 0x2 and requests a rebind, so the first executeBindings attaches all three
        // listeners.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Each case copies the fragment into a local before the null check, so the same reference
        // is both checked and called. With no fragment set, the click does nothing.
        switch(sourceId) {
            case 1: {
                boolean fragmentJavaLangObjectNull = false;
                UdpBookingFragment fragment = this.fragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.submitAddPack();
                }
                break;
            }
            case 2: {
                boolean fragmentJavaLangObjectNull = false;
                UdpBookingFragment fragment1 = this.fragment;

                fragmentJavaLangObjectNull = (fragment1) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment1.submitSimCardOrder();
                }
                break;
            }
            case 3: {
                boolean fragmentJavaLangObjectNull = false;
                UdpBookingFragment fragment2 = this.fragment;

                fragmentJavaLangObjectNull = (fragment2) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment2.submitUdpDataCardOrder();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted, and any other id returns false. A value of another type
        // throws ClassCastException at the cast.
        if (17 == variableId) {
            setFragment((UdpBookingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable UdpBookingFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 only marks the change. executeBindings does not test it, because clicks read
            // the fragment directly.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Listeners are set only when bit 0x2 is present, which happens after invalidateAll and
        // not after a fragment change.
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
            this.thirdButton.setOnClickListener(thirdClickListener);
        }
    }
}
