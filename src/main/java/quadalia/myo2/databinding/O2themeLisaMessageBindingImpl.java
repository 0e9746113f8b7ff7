/*
 * Binds one message row. The message text and its time as HH:mm go to two TextViews, the row
 * layout gets the parent's rewind command with this row's view model, and an ImageView is shown or
 * hidden depending on whether the message has options and has been rewound. It observes message at
 * slot 0 (flag 0x1) and rewound at slot 1 (0x2), while setDataContext raises 0x4,
 * setParentDataContext raises 0x8 and invalidateAll sets 0x10. executeBindings also sets extra
 * bits in its local copy of the flags, 0x20 or 0x40 after the options check, and uses 0x20 to
 * decide whether rewound is read at all.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.lisa.model.LisaMessage;
import quadalia.myo2.lisa.vm.LisaUserMessageViewModel;
import quadalia.myo2.lisa.vm.LisaViewModel;
import quadalia.myo2.utils.date.DateFormatter;

import java.util.Date;

public class O2themeLisaMessageBindingImpl extends O2themeLisaMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public O2themeLisaMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per bound view, from the root layout at 0 to the time TextView at 4;
        // none are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeLisaMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and every mask in executeBindings contains it, so a full
                // refresh re-reads everything.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 10 is the row's data context and 29 the parent's, the same ids passed to
            // notifyPropertyChanged; any other id returns false so the caller knows it was not
            // taken.
            if (10 == variableId) {
                setDataContext((LisaUserMessageViewModel) variable);
            }
            else if (29 == variableId) {
                setParentDataContext((LisaViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDataContext(@Nullable LisaUserMessageViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setParentDataContext(@Nullable LisaViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with the message LiveData and slot 1 with rewound; a change
                // with a field id other than 0 is ignored.
                return onChangeDataContextMessage((MutableLiveData<LisaMessage>) object, fieldId);
            case 1 :
                return onChangeDataContextRewound((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextMessage(MutableLiveData<LisaMessage> DataContextMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataContextRewound(MutableLiveData<Boolean> DataContextRewound, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits added later to the local copy never reach
            // mDirtyFlags.
            mDirtyFlags = 0;
        }
        Date dataContextMessageGetValueDateTime = null;
        String dataContextMessageGetValueText = null;
        String dataContextMessageGetValueDateTimeFormatted = null;
        LiveData<LisaMessage> dataContextMessage = null;
        LisaMessage dataContextMessageGetValue = null;
        Command parentDataContextRewind = null;
        LisaUserMessageViewModel dataContext = mDataContext;
        LisaViewModel parentDataContext = mParentDataContext;
        LiveData<Boolean> dataContextRewound = null;
        boolean dataContextRewoundSafeUnbox = false;
        boolean dataContextBotMessageWithOptionsNull = false;
        int mboundView2Visibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x15 covers message, data context and full refresh. Example: only
                // setParentDataContext was called, giving 0x8; 0x8 & 0x15 and 0x8 & 0x16 are both
                // zero, so only the 0x1c block runs and re-reads the rewind command.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (dataContext != null) {
                            // read DataContext.message
                            dataContextMessage = dataContext.getMessage();
                        }
                        updateLiveDataRegistration(0, dataContextMessage);

                        if (dataContextMessage != null) {
                            // read DataContext.message.getValue()
                            dataContextMessageGetValue = dataContextMessage.getValue();
                        }

                        // A null message leaves text and date null, so both TextViews get null and
                        // formatTo receives a null date.
                        if (dataContextMessageGetValue != null) {
                            // read DataContext.message.getValue().dateTime
                            dataContextMessageGetValueDateTime = dataContextMessageGetValue.getDateTime();
                            // read DataContext.message.getValue().text
                            dataContextMessageGetValueText = dataContextMessageGetValue.getText();
                        }

                        // Example: a message at 14:05:30 formats as 14:05, since HH is the 24-hour
                        // field.
                        dataContextMessageGetValueDateTimeFormatted = DateFormatter.formatTo(dataContextMessageGetValueDateTime, "HH:mm");
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        // read (DataContext.botMessageWithOptions) == (null)
                        dataContextBotMessageWithOptionsNull = (dataContext != null ? dataContext.getBotMessageWithOptions() : null) == null;
                    if((dirtyFlags & 0x16L) != 0) {
                        if(dataContextBotMessageWithOptionsNull) {
                                // These bits live only in the local copy; 0x20, meaning options
                                // are present, is what allows the rewound read below.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (parentDataContext != null) {
                    // read ParentDataContext.rewind
                    parentDataContextRewind = parentDataContext.getRewind();
                }
        }
        // the rewound state is only read when the message has options
        if ((dirtyFlags & 0x20L) != 0) {
                if (dataContext != null) {
                    // read DataContext.rewound
                    dataContextRewound = dataContext.getRewound();
                }
                updateLiveDataRegistration(1, dataContextRewound);

                // A missing rewound LiveData and a null value both unbox to false.
                dataContextRewoundSafeUnbox = ViewDataBinding.safeUnbox(dataContextRewound != null ? dataContextRewound.getValue() : null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // hidden when there are no options or the message was rewound
                boolean hideRewind = dataContextBotMessageWithOptionsNull ? true : dataContextRewoundSafeUnbox;
            if((dirtyFlags & 0x16L) != 0) {
                if(hideRewind) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Example: options present and rewound true make hideRewind true and the visibility
            // 0x8 (View.GONE); options present and rewound false give 0x0 (View.VISIBLE); no
            // options always give 0x8.
            mboundView2Visibility = (hideRewind) ? (0x8) : (0x0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // The parent's rewind command is attached to the row layout with this row's view
                // model as the extra argument, and is redone when either context changes.
                ButtonAdapter.setCommand(this.mboundView1, parentDataContextRewind, dataContext, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // Text and time share the 0x15 mask, so both are refreshed together whenever the
                // message value or data context changes.
                TextViewBindingAdapter.setText(this.mboundView3, dataContextMessageGetValueText);
                TextViewBindingAdapter.setText(this.mboundView4, dataContextMessageGetValueDateTimeFormatted);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DataContext.message
        flag 1 (0x2L): DataContext.rewound
        flag 2 (0x4L): DataContext
        flag 3 (0x8L): ParentDataContext
        flag 4 (0x10L): null
        flag 5 (0x20L): DataContext.botMessageWithOptions == null ? true : DataContext.rewound.getValue()
        flag 6 (0x40L): DataContext.botMessageWithOptions == null ? true : DataContext.rewound.getValue()
        flag 7 (0x80L): hidden ? View.GONE : View.VISIBLE
        flag 8 (0x100L): hidden ? View.GONE : View.VISIBLE
    flag mapping end*/
}
