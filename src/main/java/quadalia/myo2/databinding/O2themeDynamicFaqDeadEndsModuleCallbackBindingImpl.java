/*
 * Binds a row layout to a CallbackViewModel. The root RelativeLayout gets a click command, one
 * TextView shows a time-slot label, and a header and an entry text are shown only while the entry
 * is non-empty. A fallback view shows in the opposite case, and a chevron drawable is chosen by
 * whether the slot text is empty. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * refreshes just the views whose mask intersects them, re-registering each LiveData it reads, so a
 * new model moves the observers to its own LiveData.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;

public class O2themeDynamicFaqDeadEndsModuleCallbackBindingImpl extends O2themeDynamicFaqDeadEndsModuleCallbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id callback_dead_end_icon is found by id rather than by binding tag;
        // mapBindings stores it at slot 6 of the bindings array, and the constructor hands it to
        // the superclass as its second ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.callback_dead_end_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public O2themeDynamicFaqDeadEndsModuleCallbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 7-entry array: slots 0 to 5 from views
        // carrying binding tags, slot 6 from the id lookup above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private O2themeDynamicFaqDeadEndsModuleCallbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching the LiveData ids 0 to 3 used by
        // onFieldChange and updateLiveDataRegistration; bindings[5] becomes callbackDeadEndChevron
        // and bindings[6] the icon.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Only the tagged views have their tags reset to null once held in a field; the icon,
        // matched by id, is left as is.
        this.callbackDeadEndChevron.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set; invalidateAll replaces that with the single
        // 0x40 bit and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with bit 0x40; every mask tested in executeBindings
     * (0x50, 0x51, 0x52, 0x54, 0x58) contains 0x40, so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Routes a variable id to its typed setter: 10 to setDataContext, 29 to setParentDataContext;
     * any other id changes nothing and returns false. A value of the wrong type fails the cast
     * with ClassCastException, while null passes and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDataContext((quadalia.myo2.help.zalvara.modules.CallbackViewModel) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every executeBindings mask, so a new or null model refreshes all views and
     * re-registers all four LiveData observers; notifyPropertyChanged(10) informs listeners on
     * this binding itself.
     */
    @Override
    public void setDataContext(@Nullable quadalia.myo2.help.zalvara.modules.CallbackViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * reads nothing from it.
     */
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
    }

    /**
     * Called for LiveData registered under local ids 0 to 3, each mapping to one dirty bit: 0 to
     * 0x1 header, 1 to 0x2 label, 2 to 0x4 FAQ entry, 3 to 0x8 slot text. Returning true tells the
     * base class a rebind is needed; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextNextTimeSlotHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataContextTimeSlotLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataContextNextTimeSlotForFAQEntry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataContextNextTimeSlotText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Accepts only fieldId 0, the id a LiveData observer reports for a value change; anything else
     * returns false. The next three handlers follow the same pattern with their own bit.
     */
    private boolean onChangeDataContextNextTimeSlotHeader(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextNextTimeSlotHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextTimeSlotLabel(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextTimeSlotLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextNextTimeSlotForFAQEntry(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextNextTimeSlotForFAQEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextNextTimeSlotText(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextNextTimeSlotText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so changes arriving during the pass set fresh
     * bits for a later pass instead of being lost. Values are computed first and views written
     * afterwards, each block guarded by its own bit plus 0x10 and 0x40. Example: only the label
     * LiveData changes, so dirtyFlags is 0x2; of all masks only 0x52 matches, and only
     * mboundView1's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a LiveData is null: texts become null, the
        // command null, and visibilities GONE.
        androidx.lifecycle.MutableLiveData<java.lang.String> dataContextNextTimeSlotHeader = null;
        java.lang.String dataContextNextTimeSlotHeaderGetValue = null;
        Command dataContextBookFAQSlotCommand = null;
        android.graphics.drawable.Drawable callbackDeadEndChevronAndroidRDrawableChevronRightDefault32CallbackDeadEndChevronAndroidRDrawableChevronRightGray32 = null;
        java.lang.String timeSlotLabelGetValue = null;
        int viewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataContextTimeSlotLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataContextNextTimeSlotForFAQEntry = null;
        java.lang.String emptyDataContextNextTimeSlotForFAQEntryCallbackDeadEndChevronAndroidContextMutableLiveData = null;
        int dataContextNextTimeSlotForFAQEntryViewGONEViewVISIBL = 0;
        boolean emptyDataContextNextTimeSlotForFAQEntry = false;
        quadalia.myo2.help.zalvara.modules.CallbackViewModel dataContext = mDataContext;
        int messageDeadEndChevronVISIBLEViewGONE = 0;
        boolean emptyDataContextNextTimeSlotText = false;
        java.lang.String dataContextNextTimeSlotTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataContextNextTimeSlotText = null;
        boolean notEmptyDataContextNextTimeSlotForFAQEntry = false;

        if ((dirtyFlags & 0x50L) != 0) {

                if (dataContext != null) {
                    // read DataContext::bookFAQSlotCommand
                    dataContextBookFAQSlotCommand = dataContext.getBookFAQSlotCommand();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

                if (dataContext != null) {
                    // read DataContext::nextTimeSlotHeader
                    dataContextNextTimeSlotHeader = dataContext.getNextTimeSlotHeader();
                }
                // Registration runs even when the LiveData is null, which drops any observer left
                // on a previous model's LiveData in slot 0; the value is read only after
                // registering.
                updateLiveDataRegistration(0, dataContextNextTimeSlotHeader);


                if (dataContextNextTimeSlotHeader != null) {
                    // read DataContext::nextTimeSlotHeader.getValue()
                    dataContextNextTimeSlotHeaderGetValue = dataContextNextTimeSlotHeader.getValue();
                }
        }
        // The chevron depends only on nextTimeSlotText: the gray drawable when StringUtils.isEmpty
        // holds for its value, the default one otherwise, resolved through the chevron's own
        // context. The text itself is set on no view here.
        if ((dirtyFlags & 0x58L) != 0) {

                if (dataContext != null) {
                    // read DataContext::nextTimeSlotText
                    dataContextNextTimeSlotText = dataContext.getNextTimeSlotText();
                }
                updateLiveDataRegistration(3, dataContextNextTimeSlotText);


                if (dataContextNextTimeSlotText != null) {
                    // read DataContext::nextTimeSlotText.getValue()
                    dataContextNextTimeSlotTextGetValue = dataContextNextTimeSlotText.getValue();
                }


                // read StringUtils.isEmpty(DataContext::nextTimeSlotText.getValue())
                emptyDataContextNextTimeSlotText = quadalia.myo2.utils.StringUtils.isEmpty(dataContextNextTimeSlotTextGetValue);
            if((dirtyFlags & 0x58L) != 0) {
                if(emptyDataContextNextTimeSlotText) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read StringUtils.isEmpty(DataContext::nextTimeSlotText.getValue()) ? @drawable/chevron_right__gray_32 : @drawable/chevron_right_default_32
                callbackDeadEndChevronAndroidRDrawableChevronRightDefault32CallbackDeadEndChevronAndroidRDrawableChevronRightGray32 = androidx.appcompat.content.res.AppCompatResources.getDrawable(callbackDeadEndChevron.getContext(), emptyDataContextNextTimeSlotText ? R.drawable.chevron_right__gray_32 : R.drawable.chevron_right_default_32);
        }
        if ((dirtyFlags & 0x52L) != 0) {

                if (dataContext != null) {
                    // read DataContext::timeSlotLabel
                    dataContextTimeSlotLabel = dataContext.getTimeSlotLabel();
                }
                updateLiveDataRegistration(1, dataContextTimeSlotLabel);


                if (dataContextTimeSlotLabel != null) {
                    // read DataContext::timeSlotLabel.getValue()
                    timeSlotLabelGetValue = dataContextTimeSlotLabel.getValue();
                }
        }
        // One value drives three visibilities and a text: when StringUtils.isNotEmpty holds,
        // mboundView2 and mboundView3 are VISIBLE and mboundView4 GONE; when isEmpty holds,
        // mboundView4 is VISIBLE. The two locals computed from isNotEmpty always hold the same
        // value.
        if ((dirtyFlags & 0x54L) != 0) {

                if (dataContext != null) {
                    // read DataContext::nextTimeSlotForFAQEntry
                    dataContextNextTimeSlotForFAQEntry = dataContext.getNextTimeSlotForFAQEntry();
                }
                updateLiveDataRegistration(2, dataContextNextTimeSlotForFAQEntry);


                if (dataContextNextTimeSlotForFAQEntry != null) {
                    // read DataContext::nextTimeSlotForFAQEntry.getValue()
                    emptyDataContextNextTimeSlotForFAQEntryCallbackDeadEndChevronAndroidContextMutableLiveData = dataContextNextTimeSlotForFAQEntry.getValue();
                }


                // read StringUtils.isEmpty(DataContext::nextTimeSlotForFAQEntry.getValue())
                emptyDataContextNextTimeSlotForFAQEntry = quadalia.myo2.utils.StringUtils.isEmpty(emptyDataContextNextTimeSlotForFAQEntryCallbackDeadEndChevronAndroidContextMutableLiveData);
                // read StringUtils.isNotEmpty(DataContext::nextTimeSlotForFAQEntry.getValue())
                notEmptyDataContextNextTimeSlotForFAQEntry = quadalia.myo2.utils.StringUtils.isNotEmpty(emptyDataContextNextTimeSlotForFAQEntryCallbackDeadEndChevronAndroidContextMutableLiveData);
            if((dirtyFlags & 0x54L) != 0) {
                if(notEmptyDataContextNextTimeSlotForFAQEntry) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x54L) != 0) {
                if(emptyDataContextNextTimeSlotForFAQEntry) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read StringUtils.isNotEmpty(DataContext::nextTimeSlotForFAQEntry.getValue()) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((notEmptyDataContextNextTimeSlotForFAQEntry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtils.isNotEmpty(DataContext::nextTimeSlotForFAQEntry.getValue()) ? View.VISIBLE : View.GONE
                dataContextNextTimeSlotForFAQEntryViewGONEViewVISIBL = ((notEmptyDataContextNextTimeSlotForFAQEntry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtils.isEmpty(DataContext::nextTimeSlotForFAQEntry.getValue()) ? View.VISIBLE : View.GONE
                messageDeadEndChevronVISIBLEViewGONE = ((emptyDataContextNextTimeSlotForFAQEntry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Write masks mirror the read masks, so a view is written only when its inputs were
        // recomputed in this pass; otherwise it would receive the null defaults.
        if ((dirtyFlags & 0x50L) != 0) {

            // The three trailing arguments are null here, whereas the hotline row passes a string
            // as the first of them.
            ButtonAdapter.setCommand(this.mboundView0, dataContextBookFAQSlotCommand, null, null, null);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.callbackDeadEndChevron, callbackDeadEndChevronAndroidRDrawableChevronRightDefault32CallbackDeadEndChevronAndroidRDrawableChevronRightGray32);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeSlotLabelGetValue);
        }
        // mboundView2 takes its text from the header (mask 0x51) but its visibility from the FAQ
        // entry (mask 0x54), so a change to the entry alone can show or hide the header without
        // rewriting it.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextNextTimeSlotHeaderGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView2.setVisibility(dataContextNextTimeSlotForFAQEntryViewGONEViewVISIBL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, emptyDataContextNextTimeSlotForFAQEntryCallbackDeadEndChevronAndroidContextMutableLiveData);
            this.mboundView3.setVisibility(viewVISIBLEViewGONE);
            this.mboundView4.setVisibility(messageDeadEndChevronVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.nextTimeSlotHeader
        flag 1 (0x2L): dataContext.timeSlotLabel
        flag 2 (0x4L): dataContext.nextTimeSlotForFAQEntry
        flag 3 (0x8L): dataContext.nextTimeSlotText
        flag 4 (0x10L): dataContext
        flag 5 (0x20L): parentDataContext
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): StringUtils.isEmpty(dataContext.nextTimeSlotForFAQEntry.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): StringUtils.isEmpty(dataContext.nextTimeSlotForFAQEntry.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): StringUtils.isNotEmpty(dataContext.nextTimeSlotForFAQEntry.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): StringUtils.isNotEmpty(dataContext.nextTimeSlotForFAQEntry.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): StringUtils.isEmpty(dataContext.nextTimeSlotText.getValue()) ? @drawable/chevron_right__gray_32 : @drawable/chevron_right_default_32
        flag 12 (0x1000L): StringUtils.isEmpty(dataContext.nextTimeSlotText.getValue()) ? @drawable/chevron_right__gray_32 : @drawable/chevron_right_default_32
    flag mapping end*/
}
