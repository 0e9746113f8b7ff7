/*
 * Binds a TariffOptionsViewModel to a section header: a LinearLayout and a title TextView declared
 * here, plus the header view and action button held by HeaderButtonBinding. setHeaderModel stores
 * the model and sets a dirty bit. executeBindings later reads three LiveData strings and two flags
 * from the model and pushes them to the views. Each LiveData is registered in its own local slot,
 * so a change reported through onFieldChange sets only that slot's bit, and the next pass
 * refreshes only the view that depends on it. dirtyFlags is the shared state and is read and
 * cleared under this object's lock.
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
import app.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import app.pack.TariffOptionsViewModel;
import subclasses.ExtButton;
import subclasses.HeaderLayout;

public class SectionHeaderBinding extends HeaderButtonBinding
{
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * With no id map, mapBindings locates all four views through their layout tags alone.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    public final LinearLayout headerLayout;
    public final TextView titleText;

    // State
    public long dirtyFlags = -1L;

    public SectionHeaderBinding(final DataBindingComponent _bindingComponent, final View _root)
    {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public SectionHeaderBinding(final DataBindingComponent _bindingComponent, final View _root,
            final Object[] _bindings)
    {
        // A local field count of 3 matches the three LiveData slots used in executeBindings. The
        // HeaderLayout at bindings index 1 and the ExtButton at index 3 go to the superclass.
        super(_bindingComponent, _root, 3, (HeaderLayout) _bindings[1],
                (ExtButton) _bindings[3]);
        // The superclass views have their layout tags cleared too, as the views kept here do
        // below.
        header.setTag(null);
        headerLayout = (LinearLayout) _bindings[0];
        headerLayout.setTag(null);
        titleText = (TextView) _bindings[2];
        titleText.setTag(null);
        actionButton.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0 )
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // 0x10 marks a full rebind; every mask tested in executeBindings includes it, so the
            // first pass after construction refreshes every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int _localFieldId, final Object _observable, final int _fieldId)
    {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the model's getHeader, 1
        // is getAdditionalOptionsIntroPpBooked and 2 is getMoreOptionsButtonText; any other slot
        // returns false and causes no rebind.
        switch(_localFieldId)
        {
            case 0 :
            {
                return onChangeVisibleData((MutableLiveData) _observable, _fieldId);
            }
            case 1 :
            {
                return onChangeSubtitleData((MutableLiveData) _observable, _fieldId);
            }
            case 2 :
            {
                return onChangeTitleData((MutableLiveData) _observable, _fieldId);
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 for a change in the slot 0 LiveData, reported with field id 0. Returning true
     * tells ViewDataBinding to request a rebind; other field ids are ignored.
     */
    public final boolean onChangeVisibleData(final MutableLiveData<String> _observable, final int _localFieldId)
    {
        switch(_localFieldId)
        {
            case 0 :
            {
                synchronized(this)
                {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2 for the slot 1 LiveData, the one executeBindings fills from
     * getAdditionalOptionsIntroPpBooked, so the next pass only rewrites the header view's text.
     */
    public final boolean onChangeSubtitleData(final MutableLiveData<String> _observable, final int _localFieldId)
    {
        switch(_localFieldId)
        {
            case 0 :
            {
                synchronized(this)
                {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x4 for the slot 2 LiveData from getMoreOptionsButtonText, which feeds titleText.
     */
    public final boolean onChangeTitleData(final MutableLiveData<String> _observable, final int _localFieldId)
    {
        switch(_localFieldId)
        {
            case 0 :
            {
                synchronized(this)
                {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int _variableId, final Object _variable)
    {
        boolean variableSet = true;

        // Only variable id 42 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if(42 == _variableId)
        {
            setHeaderModel((TariffOptionsViewModel) _variable);
        }
        else
        {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x8, notifies property 42 and schedules a rebind; the views
     * change only when executeBindings runs, not within this call.
     */
    public void setHeaderModel(final TariffOptionsViewModel _headerModel)
    {
        viewModel = _headerModel;

        synchronized(this)
        {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;

        synchronized(this)
        {
            // Copies and clears the flags under the lock, so a change that arrives while this pass
            // runs sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String headerTitle = null;
        String headerSubtitle = null;
        String headerTitle_1 = null;
        ObservableTrigger headerButtonAction = null;
        int headerButtonAction_1 = 0;
        boolean variableheaderVisible = false;
        boolean variableheaderButtonVisible = false;
        int headerButtonAction_2 = 0;
        final TariffOptionsViewModel header = viewModel;
        // 0x1f covers the five bits this class defines. For example, a model change alone gives
        // 0x8, which lies inside every mask below, so all four sections run and the LiveData
        // registrations move to the new model.
        long dirtyFlagsAnd = dirtyFlags & 0x1f;

        if(dirtyFlagsAnd != 0)
        {
            // Values taken straight from the model: with a null model the click trigger stays null
            // and both flags stay false.
            if((dirtyFlags & 0x18L) != 0)
            {
                if(header != null)
                {
                    headerButtonAction = header.getMoreOptionsClick();
                    variableheaderVisible = header.shouldShowPrepaid();
                    variableheaderButtonVisible = header.hasEmptyMoreOptions();
                }


                if((dirtyFlags & 0x18L) != 0)
                {
                    if(variableheaderVisible)
                    {
                        dirtyFlags |= 0x40L;
                    }
                    else
                    {
                        dirtyFlags |= 0x20L;
                    }
                }

                if((dirtyFlags & 0x18L) != 0)
                {
                    if(variableheaderButtonVisible)
                    {
                        dirtyFlags |= 0x100L;
                    }
                    else
                    {
                        dirtyFlags |= 0x80L;
                    }
                }


                // headerLayout shows only when shouldShowPrepaid is true. With a null model it is
                // GONE.
                headerButtonAction_1 = variableheaderVisible ? 0 : 8;
                // actionButton is GONE when hasEmptyMoreOptions is true. With a null model it stays
                // visible.
                headerButtonAction_2 = variableheaderButtonVisible ? 8 : 0;
            }

            if((dirtyFlags & 0x19L) != 0)
            {
                LiveData buttonTextData = null;

                if(header != null)
                {
                    buttonTextData = header.getHeader();
                }

                // Registering in slot 0 replaces whatever was registered there before, so after a
                // model swap the old model's LiveData no longer triggers rebinds here.
                updateLiveDataRegistration(0, buttonTextData);

                if(buttonTextData != null)
                {
                    // The value can still be null if the LiveData holds none yet; the view then
                    // receives null text.
                    headerTitle = (String) buttonTextData.getValue();
                }
            }

            if((dirtyFlags & 0x1aL) != 0)
            {
                LiveData headerTextData = null;

                if(header != null)
                {
                    headerTextData = header.getAdditionalOptionsIntroPpBooked();
                }

                updateLiveDataRegistration(1, headerTextData);

                if(headerTextData != null)
                {
                    headerTitle_1 = (String) headerTextData.getValue();
                }
            }

            if((dirtyFlags & 0x1cL) != 0)
            {
                LiveData titleTextData = null;

                if(header != null)
                {
                    titleTextData = header.getMoreOptionsButtonText();
                }

                updateLiveDataRegistration(2, titleTextData);

                if(titleTextData != null)
                {
                    headerSubtitle = (String) titleTextData.getValue();
                }
            }
        }

        // Each apply step uses the same mask as the step that computed its value, so a skipped
        // section's default null or 0 is not pushed. For example, a slot 2 change (0x4) passes
        // only the 0x1c checks and updates titleText alone.
        if((dirtyFlags & 0x1aL) != 0)
        {
            // The slot 1 string goes to the superclass's header view.
            this.header.setText(headerTitle_1);
        }

        if((dirtyFlags & 0x18L) != 0)
        {
            this.headerLayout.setVisibility(headerButtonAction_1);
            this.actionButton.setVisibility(headerButtonAction_2);
            // Passes the model's getMoreOptionsClick trigger for the action button, or null when
            // there is no model.
            CommandBinder.bindLinkCommand(this.actionButton, headerButtonAction, null, null, null);
        }

        if((dirtyFlags & 0x1cL) != 0)
        {
            TextViewBindingAdapter.setTextIfChanged(titleText, headerSubtitle);
        }

        if((dirtyFlags & 0x19L) != 0)
        {
            // The slot 0 string from getHeader becomes the action button's text.
            TextViewBindingAdapter.setTextIfChanged(actionButton, headerTitle);
        }
    }
}
