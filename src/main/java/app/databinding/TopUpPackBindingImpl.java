/*
 * Binds a TopupViewModel to a top-up pack layout by passing the model's selection handler, a
 * TopUpOffersAdapter, to AdapterBinder for one of the base class's views. Its six binding slots
 * come from tagged views (0–3) and two id lookups (4 and 5); the constructor passes five to the
 * base class and keeps slot 1 itself. Dirty bit 1 marks a new view model and bit 2 a full
 * invalidate, and executeBindings rebinds the adapter when either is set. With no observable
 * registrations, the adapter changes only when setViewModel is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.product.pack.topup.AdapterBinder;
import quadalia.myo2.product.pack.topup.TopUpOffersAdapter;
import quadalia.myo2.product.pack.topup.TopupViewModel;
import subclasses.ExtScrollView;
import quadalia.myo2.R;

public class TopUpPackBindingImpl extends TopUpBindingBase
{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static 
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.legal_links_pack_booked, 4);
        sViewsWithIds.put(R.id.txt_top_up_title, 5);
    }


    public TopUpPackBindingImpl(DataBindingComponent dataBindingComponent, View root)
    {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    public TopUpPackBindingImpl(DataBindingComponent dataBindingComponent, 
        View root, Object bindings[])
    {
        // The slot order must match the base-class constructor: 4 and 5 are the id-mapped views,
        // and 0, 2 and 3 are tagged views cast to the listed types.
        super(dataBindingComponent, root, 0, (View)bindings[4], (ExtScrollView)bindings[0], (ConstraintLayout)bindings[2], (TextView)bindings[5], 
            (RecyclerView)bindings[3]);
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout)bindings[1];
        mboundView0.setTag(null);
        mboundView1.setTag(null);
        mboundView2.setTag(null);
        mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            return mDirtyFlags != 0L;
        }
    }


    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 2 alone is enough because the only mask used in executeBindings, 3, includes it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Zero local fields means no observable calls this, so it always returns false.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet;
        switch(variableId)
        {
        // Only variable id 42 is accepted. A value of the wrong type throws ClassCastException at
        // the cast.
        case 42:
            setViewModel((TopupViewModel)variable);
            variableSet = true;
            break;

        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }


    public void setViewModel(TopupViewModel TopupViewModel)
    {
        viewModel = TopupViewModel;
        synchronized(this)
        {
            // Sets bit 1 so the next pass re-reads the selection handler, then announces property
            // 42 and requests a rebind.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }


    @Override
    public void executeBindings()
    {
        TopUpOffersAdapter offersAdapter = null;
        long dirtyFlags;
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TopupViewModel viewModel = this.viewModel;
        TopUpOffersAdapter handler = null;
        // Mask 3 is 1|2. On a full rebind with no model, handler stays null and a null adapter is
        // passed to AdapterBinder.
        if((dirtyFlags & 3L) != 0L)
        {
            if(viewModel != null)
                handler = viewModel.getSelectionHandler();
            offersAdapter = handler;
        }
        if((dirtyFlags & 3L) != 0L)
            AdapterBinder.bindAdapter(mboundView3, offersAdapter);
    }
}
