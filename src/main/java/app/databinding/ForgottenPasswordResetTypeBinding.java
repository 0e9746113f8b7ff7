/*
 * Binds a FactorSelectViewModel to the reset-type screen: a headline label, a fixed header, a
 * factor list, description and value texts, and a button bar whose container and submit button are
 * handed to ButtonBarBinding. Six LiveData values of the view model are observed in local slots 0
 * to 5, and each change reaches onFieldChange, which sets one bit in dirtyFlags. setViewModel and
 * invalidateAll set the broader bits and request a rebind. executeBindings then takes and clears
 * the flags, re-reads only the values whose bits are set, and pushes them to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;

import app.password.reset.FactorSelectViewModel;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.ui.binding.CommandBinder;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.utils.StringUtils;

import java.util.List;

import subclasses.HeaderLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ForgottenPasswordResetTypeBinding extends ButtonBarBinding
{
    /**
     * Both are null, so mapBindings finds every view through its binding tag and none through a
     * resource id.
     */
    final public static ViewDataBinding.IncludedLayouts includes=null;
    final public static SparseIntArray viewsWithIds=null;
    final public LinearLayout container;
    final public TextView descriptionText;
    final public HeaderLayout header;
    final public ExtListContainer listContainer;
    final public TextView labelText;
    /**
     * Items last handed to the list container; kept together with lastViewModel and itemLayoutId
     * so the next bindItems call can be given the previous state.
     */
    public List items;
    public FactorSelectViewModel lastViewModel;
    final public TextView valueText;
    public int itemLayoutId;
    // Bits 0x1-0x20 mark the view model's live data, 0x40 the view model itself, 0x80 the initial bind.
    public long dirtyFlags=-1L;

    public ForgottenPasswordResetTypeBinding(DataBindingComponent bindingComponent, View root)
    {
        // The array has eight slots, 0 to 7, which the next constructor casts to the concrete
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public ForgottenPasswordResetTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 6 is the number of observed LiveData slots, matching ids 0 to 5 in onFieldChange;
        // bindings[5] and bindings[4] become the superclass's buttonContainer and submitButton.
        super(bindingComponent, root, 6,
            (android.widget.LinearLayout) bindings[5],
            (subclasses.ExtButton) bindings[4]);
        this.container=(android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate the view.
        this.container.setTag(null);
        this.descriptionText=(android.widget.TextView) bindings[6];
        this.descriptionText.setTag(null);
        this.header=(subclasses.HeaderLayout) bindings[2];
        this.header.setTag(null);
        this.labelText=(android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        this.listContainer=(quadalia.myo2.arch.view.list.ExtListContainer) bindings[3];
        this.listContainer.setTag(null);
        this.valueText=(android.widget.TextView) bindings[7];
        this.valueText.setTag(null);
        buttonContainer.setTag(null);
        submitButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the initial-bind bit alone, so the first pass
        // binds every view, including the header that is set only once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True from construction until a pass clears the flags, and again as soon as any
            // change sets a bit.
            return dirtyFlags!=0;
        }

    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigned rather than OR-ed: every mask tested in executeBindings contains 0x80, so
            // this bit alone already re-binds everything and older bits add nothing.
            dirtyFlags=128;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 getPkkInfoVisible, 1
    // factors, 2 headline, 3 subtitle, 4 continue-enabled, 5 title. A true result tells the base
    // class that a rebind is needed.
    switch (localFieldId)
    {
    case 0:
        return onChangeViewModelVisible((MutableLiveData) object, fieldId);

    case 1:
        return onChangeViewModelFactors((MutableLiveData) object, fieldId);

    case 2:
        return onChangeViewModelHeadline((MutableLiveData) object, fieldId);

    case 3:
        return onChangeViewModelSubtitle((MutableLiveData) object, fieldId);

    case 4:
        return onChangeViewModelContinueEnabled((MutableLiveData) object, fieldId);

    case 5:
        return onChangeViewModelTitle((MutableLiveData) object, fieldId);
    }

    return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value)
    {
        boolean b=true;

        // 42 is the viewModel variable id, the same id setViewModel notifies; any other id is
        // reported as not handled.
        if (42==variableId)
        {
            setViewModel((FactorSelectViewModel) value);
        }
    else
    {
        b=false;
    }

        return b;
    }

    public final boolean onChangeViewModelFactors(MutableLiveData viewModelFactors, int fieldId)
    {
    // Only field id 0, a change of the whole value, marks the list dirty; any other id is ignored
    // and returns false.
    switch (fieldId)
    {
    case 0:
        synchronized (this)
        {
            dirtyFlags|=0x2L;
        }

        return true;
    }

        return false;
    }

    public final boolean onChangeViewModelTitle(MutableLiveData viewModelTitle, int fieldId)
    {
    switch (fieldId)
    {
    case 0:
        synchronized (this)
        {
            dirtyFlags|=0x20L;
        }

        return true;
    }

        return false;
    }

    public final boolean onChangeViewModelVisible(MutableLiveData viewModelVisible, int fieldId)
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

    public final boolean onChangeViewModelSubtitle(MutableLiveData viewModelSubtitle, int fieldId)
    {
    switch (fieldId)
    {
    case 0:
        synchronized (this)
        {
            dirtyFlags|=0x8L;
        }

        return true;
    }

        return false;
    }

    public final boolean onChangeViewModelHeadline(MutableLiveData viewModelHeadline, int fieldId)
    {
    switch (fieldId)
    {
    case 0:
        synchronized (this)
        {
            dirtyFlags|=0x4L;
        }

        return true;
    }

        return false;
    }

    public final boolean onChangeViewModelContinueEnabled(MutableLiveData viewModelContinueEnabled, int fieldId)
    {
    switch (fieldId)
    {
    case 0:
        synchronized (this)
        {
            dirtyFlags|=0x10L;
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
            // Copy and clear under the lock: a change that arrives while the views are being
            // updated sets a fresh bit and is bound in the next pass instead of being wiped.
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }

        FactorSelectViewModel viewModel=this.mViewModel;
        String viewModelHeadlineItem=null;
        int viewModelHeadlineEmptyViewVISIBLEViewGONE=0;
        ObservableTrigger viewModelContinueActionGet=null;
        List viewModelFactorsItem=null;
        String viewModelSubtitleItem=null;
        boolean viewModelContinueEnabledGet=false;
        int viewModelPkkInfoVisibleViewVISIBLEViewGONE=0;
        String viewModelTitleItem=null;

        if ((0xffL&dirtyFlags)!=0)
        {
            // Each block's mask is its own LiveData bit plus 0xc0, so it runs when that value
            // changed, when the view model was replaced, or on the first bind. For example, a
            // headline change alone leaves 0x4, which passes 0xc4 but fails 0xc1, so only
            // labelText is touched.
            if ((0xc1L&dirtyFlags)!=0)
            {
                LiveData viewModelPkkInfoVisible=null;

                if (viewModel!=null)
                {
                    viewModelPkkInfoVisible=viewModel.getPkkInfoVisible();
                }

                // Observes the current LiveData in slot 0 in place of the previous one; with no
                // view model, null is passed and nothing is observed there.
                updateLiveDataRegistration(0, viewModelPkkInfoVisible);
                // safeUnbox turns a null LiveData or a null value into false, which hides the
                // button bar.
                boolean viewModelPkkInfoVisibleGet=ViewDataBinding.safeUnbox(viewModelPkkInfoVisible!=null ? (Boolean) viewModelPkkInfoVisible.getValue() : null);

                if ((0xc1L&dirtyFlags)!=0)
                {
                    dirtyFlags|=viewModelPkkInfoVisibleGet ? 0x200L : 0x100L;
                }

                // 0 is View.VISIBLE and 8 is View.GONE.
                viewModelPkkInfoVisibleViewVISIBLEViewGONE=viewModelPkkInfoVisibleGet?0:8;
            }

            if ((0xc2L&dirtyFlags)!=0)
            {
                LiveData viewModelFactors=null;

                if (viewModel!=null)
                {
                    viewModelFactors=viewModel.getFactors();
                }

                updateLiveDataRegistration(1, viewModelFactors);

                if (viewModelFactors!=null)
                {
                    viewModelFactorsItem=(List) viewModelFactors.getValue();
                }
            }

            if ((0xc4L&dirtyFlags)!=0)
            {
                LiveData viewModelHeadline=null;

                if (viewModel!=null)
                {
                    viewModelHeadline=viewModel.getHeadline();
                }

                updateLiveDataRegistration(2, viewModelHeadline);

                if (viewModelHeadline!=null)
                {
                    viewModelHeadlineItem=(String) viewModelHeadline.getValue();
                }

                boolean viewModelHeadlineEmpty=StringUtils.isEmpty(viewModelHeadlineItem);

                if ((0xc4L&dirtyFlags)!=0)
                {
                    dirtyFlags|=viewModelHeadlineEmpty ? 0x800L : 0x400L;
                }

                // Reversed mapping: an empty headline gives 8 and hides labelText, any other gives
                // 0.
                viewModelHeadlineEmptyViewVISIBLEViewGONE=viewModelHeadlineEmpty?8:0;
            }

            if ((0xc8L&dirtyFlags)!=0)
            {
                LiveData viewModelSubtitle=null;

                if (viewModel!=null)
                {
                    viewModelSubtitle=viewModel.getSubtitle();
                }

                updateLiveDataRegistration(3, viewModelSubtitle);

                if (viewModelSubtitle!=null)
                {
                    viewModelSubtitleItem=(String) viewModelSubtitle.getValue();
                }
            }

            // The continue action is read directly and not observed, so it is fetched again only
            // when the view model changes or on the first bind.
            if ((0xc0L&dirtyFlags)!=0)
            {
                if (viewModel!=null)
                {
                    viewModelContinueActionGet=viewModel.getContinueAction();
                }
            }

            if ((0xd0L&dirtyFlags)!=0)
            {
                LiveData viewModelContinueEnabled=null;

                if (viewModel!=null)
                {
                    viewModelContinueEnabled=viewModel.getContinueEnabled();
                }

                updateLiveDataRegistration(4, viewModelContinueEnabled);
                // A missing value unboxes to false, which leaves the submit button disabled.
                viewModelContinueEnabledGet=ViewDataBinding.safeUnbox(viewModelContinueEnabled!=null ? (Boolean) viewModelContinueEnabled.getValue() : null);
            }

            if ((0xe0L&dirtyFlags)!=0)
            {
                LiveData viewModelTitle=null;

                if (viewModel!=null)
                {
                    viewModelTitle=viewModel.getTitle4();
                }

                updateLiveDataRegistration(5, viewModelTitle);

                if (viewModelTitle!=null)
                {
                    viewModelTitleItem=(String) viewModelTitle.getValue();
                }
            }
        }

        if ((0xc4L&dirtyFlags)!=0)
        {
            TextViewBindingAdapter.setText(this.labelText, viewModelHeadlineItem);
            this.labelText.setVisibility(viewModelHeadlineEmptyViewVISIBLEViewGONE);
        }

        if ((0x80L&dirtyFlags)!=0)
        {
            // A fixed string resource that does not depend on the view model, so it is written
            // only on the first bind.
            this.header.setText(this.header.getResources().getString(StringResourceIds.forgotten_password_reset_type_channel_label));
        }

        if ((0xc2L&dirtyFlags)!=0)
        {
            // Receives the previously bound items, layout id and view model alongside the new
            // ones. The fields are updated only after this call, so the next pass supplies these
            // values as the previous ones.
            ExtListContainer.bindItems(this.listContainer, items, itemLayoutId, null, lastViewModel, false, viewModelFactorsItem, LayoutIds.o2theme_forgotten_password_password_reset_type_item, null, viewModel, false);
        }

        if ((0xe0L&dirtyFlags)!=0)
        {
            // The title LiveData feeds descriptionText, while the subtitle below feeds valueText.
            TextViewBindingAdapter.setText(this.descriptionText, viewModelTitleItem);
        }

        if ((0xc8L&dirtyFlags)!=0)
        {
            TextViewBindingAdapter.setText(this.valueText, viewModelSubtitleItem);
        }

        if ((0xc1L&dirtyFlags)!=0)
        {
            // The pkk info flag shows or hides the whole button container, not only the submit
            // button.
            this.buttonContainer.setVisibility(viewModelPkkInfoVisibleViewVISIBLEViewGONE);
        }

        if ((0xd0L&dirtyFlags)!=0)
        {
            this.submitButton.setEnabled(viewModelContinueEnabledGet);
        }

        if ((0xc0L&dirtyFlags)!=0)
        {
            CommandBinder.bindLinkCommand(this.submitButton, viewModelContinueActionGet, null, null, null);
        }

        if ((0xc2L&dirtyFlags)!=0)
        {
            // Must follow the bindItems call above; assigning earlier would make the previous and
            // new arguments identical.
            this.items=viewModelFactorsItem;
            this.itemLayoutId=LayoutIds.o2theme_forgotten_password_password_reset_type_item;
            this.lastViewModel=viewModel;
        }
    }

    public void setViewModel(FactorSelectViewModel viewModel)
    {
        // Only the flag update is locked. Bit 0x40 re-runs every block except the header, whose
        // mask is 0x80 alone.
        this.mViewModel=viewModel;

        synchronized (this)
        {
            dirtyFlags|=0x40L;
        }

        // Tells observers of variable 42 that it changed, then schedules executeBindings.
        notifyPropertyChanged(42/* viewModel */);
        super.requestRebind();
    }
}
