/*
 * Binds three buttons to actions on a handler object. Each button gets a click listener built once
 * in the constructor and tagged with a source id. A click returns through
 * _internalCallbackOnClick, which reads the current handler and calls the matching submit method.
 * Because the handler is looked up only when a click happens, replacing it needs no view update,
 * and executeBindings attaches listeners only on full invalidation.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class O2themeUdpOverviewBindingImpl extends O2themeUdpOverviewBinding implements quadalia.myo2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final subclasses.ExtButton mboundView1;
    @NonNull
    private final subclasses.ExtButton mboundView2;
    @NonNull
    private final subclasses.ExtButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public O2themeUdpOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: the container at index 0 and the three buttons at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeUdpOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (subclasses.ExtButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (subclasses.ExtButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (subclasses.ExtButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new quadalia.myo2.generated.callback.OnClickListener(this, 2);
        mCallback4 = new quadalia.myo2.generated.callback.OnClickListener(this, 3);
        mCallback2 = new quadalia.myo2.generated.callback.OnClickListener(this, 1);
        // Comes after the listener assignments, so the first pass has listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only full invalidation attaches
                // the listeners.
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
        // Only id 17, the id announced by setHandler, is accepted; other ids return false.
        if (17 == variableId) {
            setHandler((quadalia.myo2.udp.booking.UdpBookingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable quadalia.myo2.udp.booking.UdpBookingFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests; the new handler still applies from the
            // next click, because the listeners read mHandler at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Mapping: button 1 gets id 1 and calls submitAddPack, button 2 gets id 2 and calls
            // submitSimCardOrder, button 3 gets id 3 and calls submitUdpDataCardOrder.
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With a null handler the click does nothing; a sourceId with no matching case also does
        // nothing.
        switch(sourceId) {
            case 2: {
                // handler
                quadalia.myo2.udp.booking.UdpBookingFragment handler1 = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler1) != (null);
                if (handlerJavaLangObjectNull) {


                    handler1.submitSimCardOrder();
                }
                break;
            }
            case 3: {
                // handler
                quadalia.myo2.udp.booking.UdpBookingFragment handler2 = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler2) != (null);
                if (handlerJavaLangObjectNull) {


                    handler2.submitUdpDataCardOrder();
                }
                break;
            }
            case 1: {
                // handler
                quadalia.myo2.udp.booking.UdpBookingFragment handler3 = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler3) != (null);
                if (handlerJavaLangObjectNull) {


                    handler3.submitAddPack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
