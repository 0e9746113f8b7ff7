/*
 * Keeps a data-option detail view in step with a CurrentDataOption model. It shows a label, a
 * name, a link line and two item lists, and hides the whole row when the model says so. Setters
 * and change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes those bits and touches only the views whose inputs changed. Six observable model fields
 * are watched through local field ids 0 to 5, and the bit for each id matches that id. Bit 0x40
 * marks a new model and 0x80 marks a full refresh, so both are part of every mask.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

/**
 * Binds one model object, passed under variable id 10, to six views taken from the inflated
 * layout.
 */
public class O2themeMibevoDetailsNgocsDataOptionBindingImpl extends O2themeMibevoDetailsNgocsDataOptionBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so mapBindings finds views only by their binding tags.
     */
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
    private final velsalix.StatusText mboundView3;
    @NonNull
    private final subclasses.ExtLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView4;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView5;
    // variables
    private quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOption oldDataContext;
    private androidx.databinding.ObservableList<android.text.Spanned> oldInfoTexts;
    private int oldInfoEntryLayout;
    private androidx.databinding.ObservableList<quadalia.myo2.arch.test.devices.StatusColorAndText> oldStates;
    private int oldStatusEntryLayout;

    /**
     * Asks mapBindings for 6 tagged views from the inflated root and hands them to the private
     * constructor.
     */
    public O2themeMibevoDetailsNgocsDataOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeMibevoDetailsNgocsDataOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, ids 0 to 5, that onFieldChange and
        // updateRegistration handle.
        super(bindingComponent, root, 6
        );
        this.mboundView3 = (velsalix.StatusText) bindings[3];
        // Each bound view's tag is cleared once the view is picked up, so the binding tags used
        // for lookup stay off the views afterwards.
        this.mboundView3.setTag(null);
        this.mboundView0 = (subclasses.ExtLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[5];
        this.mboundView5.setTag(null);
        // Marks the root with this binding, so it can later be found again from the view.
        setRootTag(root);
        // Runs a first full pass, so the views are filled even if no model is ever set.
        invalidateAll();
    }

    /**
     * Setting the flags to 0x80, rather than OR-ing bits in, replaces any earlier bits, including
     * the all-ones starting value. The 0x80 bit is in every mask in executeBindings, so every view
     * is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings, which sets the flags back to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 10 and casts the value to CurrentDataOption; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDataContext((quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x40. That bit is in every mask, so the next pass reads all
     * model fields again and re-registers their listeners.
     */
    @Override
    public void setDataContext(@Nullable quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOption DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Called when a watched observable fires. The local id chosen in updateRegistration picks the
     * handler, and an unknown id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextOptionLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataContextInfoTexts((androidx.databinding.ObservableList<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeDataContextLinkText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataContextShowDataOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataContextStates((androidx.databinding.ObservableList<quadalia.myo2.arch.test.devices.StatusColorAndText>) object, fieldId);
            case 5 :
                return onChangeDataContextOptionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the general change signal, and sets the one bit of
     * its field. Example: a new optionLabel value sets 0x1, which only the 0xc1 blocks test, so
     * only the label text is rebound.
     */
    private boolean onChangeDataContextOptionLabel(androidx.databinding.ObservableField<java.lang.String> DataContextOptionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextInfoTexts(androidx.databinding.ObservableList<android.text.Spanned> DataContextInfoTexts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextLinkText(androidx.databinding.ObservableField<java.lang.String> DataContextLinkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextShowDataOption(androidx.databinding.ObservableBoolean DataContextShowDataOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextStates(androidx.databinding.ObservableList<quadalia.myo2.arch.test.devices.StatusColorAndText> DataContextStates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextOptionName(androidx.databinding.ObservableField<java.lang.String> DataContextOptionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two stages: it first reads the values for each set bit, then
     * writes to the views. The list containers are bound last, and the stored old values are
     * updated after them.
     */
    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContextLinkTextGet = null;
        int dataContextShowDataOptionMboundView0VISIBLEViewGONE = 0;
        java.lang.String dataContextOptionText = null;
        java.lang.String dataContextOptionLabelGet = null;
        int dataContextLinkTextIsNotEmptyMboundView3VISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> dataContextLinkText = null;
        quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOption dataContext = mDataContext;
        androidx.databinding.ObservableField<java.lang.String> dataContextOptionLabel = null;
        boolean dataContextShowDataOptionGet = false;
        androidx.databinding.ObservableBoolean dataContextShowDataOption = null;
        androidx.databinding.ObservableList<android.text.Spanned> dataContextInfoTexts = null;
        boolean dataContextLinkTextIsNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> dataContextOptionName = null;
        androidx.databinding.ObservableList<quadalia.myo2.arch.test.devices.StatusColorAndText> dataContextStates = null;
        quadalia.myo2.arch.view.command.Command dataContextLinkCommand = null;

        // 0xc1 is 0x80, 0x40 and 0x1: a full refresh, a new model or a label change. With a null
        // model every value stays null and the text is cleared.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (dataContext != null) {
                    // read dataContext.optionLabel
                    dataContextOptionLabel = dataContext.getOptionLabel();
                }
                // Points listener id 0 at the current label field. Passing null drops the listener
                // on the old field, so an old model cannot mark this binding dirty.
                updateRegistration(0, dataContextOptionLabel);


                if (dataContextOptionLabel != null) {
                    // read dataContext.optionLabel.get()
                    dataContextOptionLabelGet = dataContextOptionLabel.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            if (dataContext != null) {
                // read dataContext.infoTexts
                dataContextInfoTexts = dataContext.getInfoTexts();
            }
            updateRegistration(1, dataContextInfoTexts);
        }
        // The link text is read once and used three ways: as text, as visibility (VISIBLE when
        // StringUtils.isNotEmpty is true, else GONE) and as the chevron flag.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (dataContext != null) {
                    // read dataContext.linkText
                    dataContextLinkText = dataContext.getLinkText();
                }
                updateRegistration(2, dataContextLinkText);


                if (dataContextLinkText != null) {
                    // read dataContext.linkText.get()
                    dataContextLinkTextGet = dataContextLinkText.get();
                }


                // read StringUtils.isNotEmpty(dataContext.linkText.get())
                dataContextLinkTextIsNotEmpty = quadalia.myo2.utils.StringUtils.isNotEmpty(dataContextLinkTextGet);
            // These high bits record which branch of the condition was taken. They exist only in
            // the local copy, and no later mask in this method tests them.
            if((dirtyFlags & 0xc4L) != 0) {
                if(dataContextLinkTextIsNotEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read (StringUtils.isNotEmpty(dataContext.linkText.get())) ? (View.VISIBLE) : (View.GONE)
                dataContextLinkTextIsNotEmptyMboundView3VISIBLEViewGONE = ((dataContextLinkTextIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Works like the link block: the whole root row becomes GONE when showDataOption is false
        // or missing, because the boolean stays false.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (dataContext != null) {
                    // read dataContext.showDataOption
                    dataContextShowDataOption = dataContext.getShowDataOption();
                }
                updateRegistration(3, dataContextShowDataOption);


                if (dataContextShowDataOption != null) {
                    // read dataContext.showDataOption.get()
                    dataContextShowDataOptionGet = dataContextShowDataOption.get();
                }
            if((dirtyFlags & 0xc8L) != 0) {
                if(dataContextShowDataOptionGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (dataContext.showDataOption.get()) ? (View.VISIBLE) : (View.GONE)
                dataContextShowDataOptionMboundView0VISIBLEViewGONE = ((dataContextShowDataOptionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd0 reacts to a change of the states list, a new model or a full refresh.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (dataContext != null) {
                    // read dataContext.states
                    dataContextStates = dataContext.getStates();
                }
                updateRegistration(4, dataContextStates);
        }
        // linkCommand is read with no listener, so only a new model or a full refresh, mask 0xc0,
        // rebinds the command.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (dataContext != null) {
                    // read dataContext.linkCommand
                    dataContextLinkCommand = dataContext.getLinkCommand();
                }
        }
        // 0xe0 covers optionName. Its value goes into dataContextOptionText, which becomes the
        // text of the second text view.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (dataContext != null) {
                    // read dataContext.optionName
                    dataContextOptionName = dataContext.getOptionName();
                }
                updateRegistration(5, dataContextOptionName);


                if (dataContextOptionName != null) {
                    // read dataContext.optionName.get()
                    dataContextOptionText = dataContextOptionName.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView0.setVisibility(dataContextShowDataOptionMboundView0VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContextOptionLabelGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextOptionText);
        }
        // Text, visibility and chevron of the link view share mask 0xc4, so they always change
        // together.
        if ((dirtyFlags & 0xc4L) != 0) {
                this.mboundView3.setText(dataContextLinkTextGet);
                this.mboundView3.setVisibility(dataContextLinkTextIsNotEmptyMboundView3VISIBLEViewGONE);
                this.mboundView3.setChevronVisible(dataContextLinkTextIsNotEmpty);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // ButtonAdapter.setCommand gets only the command, with the other three arguments null.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView3, dataContextLinkCommand, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // bindItems gets the previous list, layout and model along with the new ones, so it
            // can tell what changed. Each info entry is inflated from the info-entry layout.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView4, oldInfoTexts, oldInfoEntryLayout, null, oldDataContext, false, dataContextInfoTexts, R.layout.o2theme_mibevo_details_ngocs_data_option_info_entry, null, dataContext, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView5, oldStates, oldStatusEntryLayout, null, oldDataContext, false, dataContextStates, R.layout.o2theme_mibevo_details_ngocs_data_option_status_entry, null, dataContext, false);
        }
        // The old values are stored only after both list bindings have run, so each call above
        // sees the state of the previous pass. oldDataContext is shared by both lists and is
        // written by either block.
        if ((dirtyFlags & 0xc2L) != 0) {
            oldInfoTexts = dataContextInfoTexts;
            oldInfoEntryLayout = R.layout.o2theme_mibevo_details_ngocs_data_option_info_entry;
            oldDataContext = dataContext;
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            oldStates = dataContextStates;
            oldStatusEntryLayout = R.layout.o2theme_mibevo_details_ngocs_data_option_status_entry;
            oldDataContext = dataContext;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.optionLabel
        flag 1 (0x2L): dataContext.infoTexts
        flag 2 (0x4L): dataContext.linkText
        flag 3 (0x8L): dataContext.showDataOption
        flag 4 (0x10L): dataContext.states
        flag 5 (0x20L): dataContext.optionName
        flag 6 (0x40L): dataContext
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): StringUtils.isNotEmpty(dataContext.linkText.get()) is false
        flag 9 (0x200L): StringUtils.isNotEmpty(dataContext.linkText.get()) is true
        flag 10 (0x400L): StringUtils.isNotEmpty(dataContext.linkText.get()) is false
        flag 11 (0x800L): StringUtils.isNotEmpty(dataContext.linkText.get()) is true
        flag 12 (0x1000L): dataContext.showDataOption.get() is false
        flag 13 (0x2000L): dataContext.showDataOption.get() is true
    flag mapping end*/
}
