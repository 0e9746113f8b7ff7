/*
 * Binds a PortOutInfoViewModel to a scroll view holding a header, a description text and a list of
 * info sections, with a FAQ button handed to FaqBinding2. Headline, explanation and info items are
 * plain getters, read again only when the view model changes or on the first bind. Alert
 * visibility is a LiveData observed in slot 0, so its changes come back through onFieldChange and
 * trigger a rebind. setViewModel and invalidateAll set the broader dirty bits that executeBindings
 * consumes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.portout.PortOutInfoViewModel;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import quadalia.myo2.arch.view.list.ExtListContainer;

import java.util.List;

import subclasses.ExtScrollView;
import subclasses.HeaderLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PrideLinOutBinding extends FaqBinding2
{
    final public static ViewDataBinding.IncludedLayouts includes=null;
    final public static SparseIntArray viewsWithIds;

    /**
     * Maps the FAQ view's resource id to slot 4, so mapBindings finds that view by id instead of
     * by binding tag.
     */
    static
    {
        viewsWithIds=new SparseIntArray();
        viewsWithIds.put(ResourceIds.Number_Portability_FAQ,4);
    }

    final public LinearLayout container;
    final public TextView descriptionText;
    final public HeaderLayout header;
    public List items;
    final public ExtScrollView scrollView;
    public int itemLayoutId;
    public PortOutInfoViewModel lastViewModel;
    // Bit 0x1 marks the alert visibility, 0x2 the view model itself, 0x4 the initial bind.
    public long dirtyFlags=-1L;

    public PrideLinOutBinding(DataBindingComponent bindingComponent, View root)
    {
        // Five slots: 0 scroll view, 1 header, 2 description, 3 list container, 4 FAQ button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public PrideLinOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 1 is the single observed slot, the alert visibility LiveData.
        super(bindingComponent, root, 1, (velsalix.FaqButton) bindings[4]);
        this.container=(android.widget.LinearLayout) bindings[3];
        this.container.setTag(null);
        this.descriptionText=(android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.header=(subclasses.HeaderLayout) bindings[1];
        this.header.setTag(null);
        this.scrollView=(subclasses.ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags!=0;
        }

    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x4 meets both masks 0x6 and 0x7, so the first pass binds every view.
            dirtyFlags=4;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
    switch (localFieldId)
    {
    case 0:
        return onChangeViewModelAlertVisible((LiveData) object, fieldId);
    }

    return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value)
    {
        boolean b=true;

        // Here 10 is the viewModel variable id, the same id setViewModel notifies.
        if (10==variableId)
        {
            setViewModel((PortOutInfoViewModel) value);
        }
    else
    {
        b=false;
    }

        return b;
    }

    public final boolean onChangeViewModelAlertVisible(LiveData viewModelAlertVisible, int fieldId)
    {
    switch (fieldId)
    {
    case 0:
        synchronized (this)
        {
            dirtyFlags|=0x1L;
        }

        return true;
    }

        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;

        synchronized (this)
        {
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }

        List viewModelInfoItemsGet=null;
        String viewModelExplanation=null;
        int viewModelAlertVisibleViewVISIBLEViewGONE=0;
        String viewModelHeadline=null;
        LiveData viewModelAlertVisible=null;
        PortOutInfoViewModel viewModel=this.mViewModel;

        if ((0x7L&dirtyFlags)!=0)
        {
            // The plain getters sit behind 0x6, so an alert-only change (0x1) skips them while the
            // alert block below still runs.
            if ((0x6L&dirtyFlags)!=0)
            {
                if (viewModel!=null)
                {
                    viewModelInfoItemsGet=viewModel.getInfoItems();
                    viewModelHeadline=viewModel.getHeadline();
                    viewModelExplanation=viewModel.getExplanation();
                }
            }

            if (viewModel!=null)
            {
                viewModelAlertVisible=viewModel.getAlertVisibility();
            }

            // Observes the current LiveData in place of the previous one; null is passed when
            // there is no view model.
            updateLiveDataRegistration(0, viewModelAlertVisible);
            // The Integer is used directly as a visibility. A missing view model or a null value
            // unboxes to 0, View.VISIBLE, so the description shows; a value of 8 would hide it.
            viewModelAlertVisibleViewVISIBLEViewGONE=ViewDataBinding.safeUnbox(viewModelAlertVisible!=null ? (Integer) viewModelAlertVisible.getValue() : null);
        }

        if ((0x6L&dirtyFlags)!=0)
        {
            this.header.setText(viewModelHeadline);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelExplanation);
            // Receives the previously bound items, layout id and view model together with the new
            // ones; these fields are replaced only after this call.
            ExtListContainer.bindItems(this.container, items, itemLayoutId, null, lastViewModel, false, viewModelInfoItemsGet, LayoutIds.o2theme_number_porting_out_info_section, null, viewModel, false);
        }

        if ((0x7L&dirtyFlags)!=0)
        {
            this.descriptionText.setVisibility(viewModelAlertVisibleViewVISIBLEViewGONE);
        }

        if ((0x6L&dirtyFlags)!=0)
        {
            this.items=viewModelInfoItemsGet;
            this.itemLayoutId=LayoutIds.o2theme_number_porting_out_info_section;
            this.lastViewModel=viewModel;
        }
    }

    public void setViewModel(PortOutInfoViewModel viewModel)
    {
        // 0x2 passes both 0x6 and 0x7, so every view is bound again.
        this.mViewModel=viewModel;

        synchronized (this)
        {
            dirtyFlags|=0x2L;
        }

        notifyPropertyChanged(10/* viewModel */);
        super.requestRebind();
    }
}
