/*
 * Data binding for a three-view row that shows the two strings of an AdditionalObdaVikPair.
 * setItem stores the pair in the inherited mHandler field, sets dirty bit 0x1 under the object
 * lock and requests a rebind. executeBindings then snapshots and clears the bits and writes the
 * pair's first value to the inherited textView and its second value to titleText. Bit 0x4 stands
 * for a full invalidation. setCartViewModel only stores its value: it sets no bit and requests no
 * rebind, and executeBindings never reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextViewBindingAdapter;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikPair;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel;

/**
 * Shows an AdditionalObdaVikPair in a row: the first value goes to the base class's textView, the
 * second to titleText.
 */
public class AdditionalObdaVikItemBinding extends ShoppingCartBinding
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public long mDirtyFlags;
    public final TextView titleText;

    /**
     * mapBindings collects the layout's three views into an array indexed by binding position,
     * then this constructor delegates to the array constructor.
     */
    public AdditionalObdaVikItemBinding(DataBindingComponent databindingcomponent, View view)
    {
        this(databindingcomponent, view, mapBindings(databindingcomponent, view, 3, sIncludes, sViewsWithIds));
    }

    public AdditionalObdaVikItemBinding(DataBindingComponent databindingcomponent, View view, Object aobj[])
    {
        // Index 1 becomes the inherited textView, index 0 the container and index 2 titleText.
        // Each tag is set to null to remove the marker used during mapping. The flags start at -1,
        // and invalidateAll then narrows them to 0x4 so the first pass binds everything.
        super(databindingcomponent, view, 0, (TextView)aobj[1]);
        mDirtyFlags = -1L;
        textView.setTag(null);
        container = (LinearLayout)aobj[0];
        container.setTag(null);
        titleText = (TextView)aobj[2];
        titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        if (10 == i)
        {
            setItem((AdditionalObdaVikPair)obj);
        } else
        if (29 == i)
        {
            setCartViewModel((AdditionalObdaVikShoppingCartViewModel)obj);
        } else
        {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AdditionalObdaVikPair additionalsimorderpair = mHandler;
        // Mask 0x5 joins the item bit and the invalidation bit. For example, setItem with first
        // "A" and second "B" leaves dirty 0x1, so textView shows "A" and titleText shows "B". A
        // null pair writes null to both views.
        long itemFlags = dirtyFlags & 5L;
        String second;
        String first;
        if (itemFlags != 0L && additionalsimorderpair != null)
        {
            second = additionalsimorderpair.getSecond();
            first = additionalsimorderpair.getFirst();
        } else
        {
            second = null;
            first = null;
        }
        if (itemFlags != 0L)
        {
            TextViewBindingAdapter.setTextIfChanged(textView, first);
            TextViewBindingAdapter.setTextIfChanged(titleText, second);
        }
    }

    public void setCartViewModel(AdditionalObdaVikShoppingCartViewModel additionalsimordershoppingcartviewmodel)
    {
        mViewModel = additionalsimordershoppingcartviewmodel;
    }

    public void setItem(AdditionalObdaVikPair additionalsimorderpair)
    {
        mHandler = additionalsimorderpair;
        synchronized (this)
        {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
