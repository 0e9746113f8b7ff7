/*
 * Binds a callback-module view model to a layout with five views: a header text, a time-slot text,
 * a booking button and an entry link inside a linear-layout root. Setting the data context, or a
 * change in one of its four observed LiveData fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, rereads only
 * the values whose bit masks match, and pushes them to the views. The invalidate-all bit 0x20 is
 * part of every mask, so a full invalidation refreshes every view.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.help.zalvara.modules.CallbackViewModel;

import velsalix.ExtStackableTextLink;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class O2themeZalvaRaModuleCallbackBindingImpl extends O2themeZalvaRaModuleCallbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found by id alone,
        // so mapBindings locates every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ExtLinearLayout mboundView0;
    @NonNull
    private final ExtStackableTextLink mboundView4;

    public O2themeZalvaRaModuleCallbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array by tag position: slot 0 is the
        // root, slots 1 and 2 the two texts, slot 3 the button and slot 4 the link, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeZalvaRaModuleCallbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, ids 0 to 3, that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (ExtButton) bindings[3]
            , (TextView) bindings[2]
            );
        // The tags are needed only so mapBindings can find the views, so each one is reset to null
        // once its view is held in a field; setRootTag then ties the root to this binding.
        this.callbackModuleAppetizer.setTag(null);
        this.callbackModuleBookButton.setTag(null);
        this.callbackModuleTimeslot.setTag(null);
        this.mboundView0 = (ExtLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ExtStackableTextLink) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones starting value of mDirtyFlags with 0x20 and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any pending bits, which loses nothing
                // because 0x20 is included in every mask that executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that
            // executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the dataContext variable; any other id returns false so the caller knows
        // this layout has no such variable, while a value of the wrong type fails at the cast.
        if (10 == variableId) {
            setDataContext((CallbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable CallbackViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x10 matches every branch in executeBindings, so a new context rereads all four
            // LiveData fields and both commands, and moves each observer to the new context's
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 is the header,
        // 1 the time-slot text, 2 the button visibility and 3 the entry text. A true result asks
        // for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextNextTimeSlotHeader((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDataContextNextTimeSlotText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeDataContextShowBookTimeSlotButton((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeDataContextEntryText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextNextTimeSlotHeader(MutableLiveData<String> DataContextNextTimeSlotHeader, int fieldId) {
        // fieldId 0 stands for a change of the whole LiveData value; any other id is ignored and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextNextTimeSlotText(MutableLiveData<String> DataContextNextTimeSlotText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextShowBookTimeSlotButton(MutableLiveData<Boolean> DataContextShowBookTimeSlotButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextEntryText(MutableLiveData<String> DataContextEntryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so a change that arrives during the
        // bind sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> dataContextNextTimeSlotHeader = null;
        Command dataContextBookTimeSlotCommand = null;
        MutableLiveData<String> dataContextEntryText = null;
        int dataContextShowBookTimeSlotButtonViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> dataContextShowBookTimeSlotButton = null;
        String dataContextNextTimeSlotTextGet = null;
        CallbackViewModel dataContext = mDataContext;
        MutableLiveData<String> dataContextNextTimeSlotText = null;
        String dataContextNextTimeSlotHeaderGet = null;
        Command dataContextEntryCommand = null;
        String dataContextEntryTextGet = null;
        Boolean dataContextShowBookTimeSlotButtonGet = null;

        // 0x3f covers bits 0 to 5, so all value reads are skipped when none of the input bits is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the header bit, the context bit and the invalidate bit, so the header
            // LiveData is read only when it changed or its owner did.
            if ((dirtyFlags & 0x31L) != 0) {
                if (dataContext != null) {
                    // read dataContext.nextTimeSlotHeader
                    dataContextNextTimeSlotHeader = dataContext.getNextTimeSlotHeader();
                }
                // Registration runs even when the context is null, so the observer in slot 0 is
                // replaced or dropped, and the header text is then left null.
                updateLiveDataRegistration(0, dataContextNextTimeSlotHeader);


                if (dataContextNextTimeSlotHeader != null) {
                    // read dataContext.nextTimeSlotHeader.get()
                    dataContextNextTimeSlotHeaderGet = dataContextNextTimeSlotHeader.getValue();
                }
            }
            // The commands are plain values rather than LiveData, so they are reread only on a new
            // context or a full invalidation (0x30).
            if ((dirtyFlags & 0x30L) != 0) {
                if (dataContext != null) {
                    // read dataContext.bookTimeSlotCommand
                    dataContextBookTimeSlotCommand = dataContext.getBookTimeSlotCommand();
                    // read dataContext.entryCommand
                    dataContextEntryCommand = dataContext.getEntryCommand();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (dataContext != null) {
                    // read dataContext.nextTimeSlotText
                    dataContextNextTimeSlotText = dataContext.getNextTimeSlotText();
                }
                updateLiveDataRegistration(1, dataContextNextTimeSlotText);


                if (dataContextNextTimeSlotText != null) {
                    // read dataContext.nextTimeSlotText.get()
                    dataContextNextTimeSlotTextGet = dataContextNextTimeSlotText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (dataContext != null) {
                    // read dataContext.showBookTimeSlotButton
                    dataContextShowBookTimeSlotButton = dataContext.getShowBookTimeSlotButton();
                }
                updateLiveDataRegistration(2, dataContextShowBookTimeSlotButton);


                if (dataContextShowBookTimeSlotButton != null) {
                    // read dataContext.showBookTimeSlotButton.get()
                    dataContextShowBookTimeSlotButtonGet = dataContextShowBookTimeSlotButton.getValue();
                }


                // read safeUnbox(dataContext.showBookTimeSlotButton.get())
                boolean dataContextShowBookTimeSlotButtonViewVISIBLEViewGONEDataContextShowBookTimeSlotButtonGetBoolean0 = ViewDataBinding.safeUnbox(dataContextShowBookTimeSlotButtonGet);
                // safeUnbox above turns a null Boolean into false, so a missing context, a missing
                // LiveData or an unset value all give View.GONE; only a true value gives
                // View.VISIBLE.
                if((dirtyFlags & 0x34L) != 0) {
                    if(dataContextShowBookTimeSlotButtonViewVISIBLEViewGONEDataContextShowBookTimeSlotButtonGetBoolean0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read safeUnbox(dataContext.showBookTimeSlotButton.get()) ? View.VISIBLE : View.GONE
                    dataContextShowBookTimeSlotButtonViewVISIBLEViewGONE = ((dataContextShowBookTimeSlotButtonViewVISIBLEViewGONEDataContextShowBookTimeSlotButtonGetBoolean0) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: an entry-text change sets only 0x8. 0x8 & 0x38 is nonzero while 0x8 & 0x31,
            // 0x30, 0x32 and 0x34 are all zero, so only the link text is reread and written.
            if ((dirtyFlags & 0x38L) != 0) {
                if (dataContext != null) {
                    // read dataContext.entryText
                    dataContextEntryText = dataContext.getEntryText();
                }
                updateLiveDataRegistration(3, dataContextEntryText);


                if (dataContextEntryText != null) {
                    // read dataContext.entryText.get()
                    dataContextEntryTextGet = dataContextEntryText.getValue();
                }
            }
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // value was just recomputed; otherwise the null and 0 defaults would overwrite current
        // content.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.callbackModuleAppetizer, dataContextNextTimeSlotHeaderGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.callbackModuleBookButton.setVisibility(dataContextShowBookTimeSlotButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both commands share mask 0x30, so they are attached again together, and a null
            // context hands null commands to both views.
            ButtonAdapter.setCommand(this.callbackModuleBookButton, dataContextBookTimeSlotCommand, null, null, null);
            ButtonAdapter.setCommand(this.mboundView4, dataContextEntryCommand, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.callbackModuleTimeslot, dataContextNextTimeSlotTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The link text goes through the link view's own setText rather than
            // TextViewBindingAdapter; a null value is passed on as it is.
            this.mboundView4.setText(dataContextEntryTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.nextTimeSlotHeader
        flag 1 (0x2L): dataContext.nextTimeSlotText
        flag 2 (0x4L): dataContext.showBookTimeSlotButton
        flag 3 (0x8L): dataContext.entryText
        flag 4 (0x10L): dataContext
        flag 5 (0x20L): null
        flag 6 (0x40L): View.GONE
        flag 7 (0x80L): View.VISIBLE
    flag mapping end*/
}
