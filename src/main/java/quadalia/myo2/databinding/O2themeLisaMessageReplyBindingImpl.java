/*
 * Binds one bot message row in the chat view to a LisaBotMessageViewModel and its parent
 * LisaViewModel. Setting either variable, or a change in one of the three observed LiveData values
 * (options, message, options-visible flag), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads only the values behind the set bits and pushes them into five views:
 * an animation, the message text, an options container, and a time label. The options list is
 * rebuilt through ExtListContainer with the layout chooser taken from the parent view model. The
 * previous list inputs are kept so the next bind can pass them along.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.arch.view.list.LayoutChooser;
import quadalia.myo2.lisa.model.LisaMessage;
import quadalia.myo2.lisa.vm.LisaBotMessageViewModel;
import quadalia.myo2.lisa.vm.LisaMessageOptionViewModel;
import quadalia.myo2.lisa.vm.LisaViewModel;
import quadalia.myo2.utils.date.DateFormatter;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Date;
import java.util.List;

/**
 * Dirty bits: 0x1 options LiveData changed, 0x2 message LiveData changed, 0x4 options-visible
 * LiveData changed, 0x8 data context set, 0x10 parent data context set, 0x20 full invalidation;
 * the masks 0x39, 0x2a and 0x2c pick the bits each view group depends on.
 */
public class O2themeLisaMessageReplyBindingImpl extends O2themeLisaMessageReplyBinding {

    /**
     * Both tables are null, so mapBindings collects only the five bound views, indexed 0 to 4.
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
    private final LinearLayout mboundView0;
    @NonNull
    private final LottieAnimationView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    // values passed to the last bindItemsSource call
    private List<LisaMessageOptionViewModel> mOldOptions;
    /**
     * Together with mOldOptions these are written only at the end of executeBindings, after the
     * list has been bound.
     */
    private LayoutChooser<LisaMessageOptionViewModel> mOldOptionLayoutChooser;
    private LisaViewModel mOldParentDataContext;
    // Control flow
    private long mDirtyFlags = -1;
    public O2themeLisaMessageReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of bound views, which is the length of the array the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeLisaMessageReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the three LiveData observation slots (0 options, 1 message, 2
        // options-visible) that onFieldChange switches on.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been looked up, so the tag no longer holds a
        // binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show the initial state even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 is in every mask (0x3f,
                // 0x39, 0x2a, 0x2c), so the next pass refreshes every view anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1 (all bits set), so this reports pending work before the
            // first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 10 and 29 are the same ones notified by the two setters; any other id is left
        // unhandled and reported with false.
        if (10 == variableId) {
            setDataContext((LisaBotMessageViewModel) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((LisaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable LisaBotMessageViewModel DataContext) {
        // The field is assigned before the flag is raised so the rebind reads the new model; 0x8
        // is in all three masks, so options, message and visibility are all re-read.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable LisaViewModel ParentDataContext) {
        // 0x10 is only in mask 0x39, so a new parent rebuilds just the options list (its layout
        // chooser comes from the parent) and leaves the message views untouched.
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    private boolean onChangeDataContextOptions(@Nullable LiveData<List<LisaMessageOptionViewModel>> DataContextOptions, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty and returns true; any other
        // field id is ignored.
        if (fieldId == quadalia.myo2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextMessage(@Nullable MutableLiveData<LisaMessage> DataContextMessage, int fieldId) {
        if (fieldId == quadalia.myo2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextAreOptionsVisible(@Nullable MutableLiveData<Boolean> DataContextAreOptionsVisible, int fieldId) {
        if (fieldId == quadalia.myo2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextOptions((LiveData<List<LisaMessageOptionViewModel>>) object, fieldId);
            case 1 :
                return onChangeDataContextMessage((MutableLiveData<LisaMessage>) object, fieldId);
            case 2 :
                return onChangeDataContextAreOptionsVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change that arrives while binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataContextMessageDateTimeFormatted = null;
        String dataContextMessageText = null;
        LayoutChooser<LisaMessageOptionViewModel> parentDataContextMessageOptionLayoutChooser = null;
        Date dataContextMessageDateTime = null;
        int dataContextMessageGONEVISIBLE = 0;
        boolean dataContextAreOptionsVisible = false;
        LiveData<Boolean> dataContextAreOptionsVisible1 = null;
        Boolean dataContextAreOptionsVisibleValue = null;
        List<LisaMessageOptionViewModel> dataContextOptionsValue = null;
        int dataContextAreOptionsVisibleVISIBLEGONE = 0;
        LisaBotMessageViewModel dataContext = mDataContext;
        LisaViewModel parentDataContext = mParentDataContext;
        LiveData<List<LisaMessageOptionViewModel>> dataContextOptions = null;
        int dataContextMessageVISIBLEGONE = 0;
        boolean dataContextMessageIsNull = false;
        boolean dataContextMessageIsNotNull = false;
        LiveData<LisaMessage> dataContextMessage = null;
        LisaMessage dataContextMessageValue = null;

        // 0x3f covers all six input bits; if none is set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Options are re-read when the options LiveData, the data context, the parent, or a
            // full invalidation is flagged.
            if ((dirtyFlags & 0x39L) != 0) {
                    // read DataContext.Options
                    dataContextOptions = dataContext != null ? dataContext.getOptions() : null;
                    // Re-points slot 0 at the current Options LiveData, so its later updates come
                    // back through onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, dataContextOptions);


                    if (dataContextOptions != null) {
                        // read DataContext.Options.value
                        dataContextOptionsValue = dataContextOptions.getValue();
                    }
            }
            // 0x2a = message LiveData, data context, or full invalidation; a parent change alone
            // skips this block.
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read DataContext.Message
                    dataContextMessage = dataContext != null ? dataContext.getMessage() : null;
                    updateLiveDataRegistration(1, dataContextMessage);


                    if (dataContextMessage != null) {
                        // read DataContext.Message.value
                        dataContextMessageValue = dataContextMessage.getValue();
                    }


                        // read DataContext.Message.value == null
                        dataContextMessageIsNull = dataContextMessageValue == null;
                        // read DataContext.Message.value != null
                        dataContextMessageIsNotNull = dataContextMessageValue != null;
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(dataContextMessageIsNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(dataContextMessageIsNotNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // With a null message, date and text stay null, so the animation is shown and
                    // the text view is hidden.
                    if (dataContextMessageValue != null) {
                        // read DataContext.Message.value.DateTime
                        dataContextMessageDateTime = dataContextMessageValue.getDateTime();
                        // read DataContext.Message.value.Text
                        dataContextMessageText = dataContextMessageValue.getText();
                    }

                    // read DataContext.Message.value == null ? GONE : VISIBLE
                    dataContextMessageVISIBLEGONE = dataContextMessageIsNull ? View.GONE : View.VISIBLE;
                    // read DataContext.Message.value != null ? GONE : VISIBLE
                    dataContextMessageGONEVISIBLE = dataContextMessageIsNotNull ? View.GONE : View.VISIBLE;
                    // read DateFormatter.formatTo(DataContext.Message.value.DateTime, "HH:mm")
                    dataContextMessageDateTimeFormatted = DateFormatter.formatTo(dataContextMessageDateTime, "HH:mm");
            }
            // 0x2c = options-visible LiveData, data context, or full invalidation.
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read DataContext.areOptionsVisible
                    dataContextAreOptionsVisible1 = dataContext != null ? dataContext.getAreOptionsVisible() : null;
                    updateLiveDataRegistration(2, dataContextAreOptionsVisible1);


                    if (dataContextAreOptionsVisible1 != null) {
                        // read DataContext.areOptionsVisible.value
                        dataContextAreOptionsVisibleValue = dataContextAreOptionsVisible1.getValue();
                    }
                    // A null Boolean unboxes to false, so a missing or empty flag hides the
                    // options container.
                    dataContextAreOptionsVisible = safeUnbox(dataContextAreOptionsVisibleValue);
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(dataContextAreOptionsVisible) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // read DataContext.areOptionsVisible.value ? VISIBLE : GONE
                        dataContextAreOptionsVisibleVISIBLEGONE = dataContextAreOptionsVisible ? View.VISIBLE : View.GONE;
            }
        }

        // The layout chooser uses the same mask as the options list, so bindItems always receives
        // a current chooser alongside the current items.
        if((dirtyFlags & 0x39L) != 0) {

                if (parentDataContext != null) {
                    // read parentDataContext.MessageOptionLayoutChooser
                    parentDataContextMessageOptionLayoutChooser = parentDataContext.getMessageOptionLayoutChooser();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The animation and the text view get opposite visibilities: the animation while there
            // is no message, the text once there is one.
            this.mboundView1.setVisibility(dataContextMessageGONEVISIBLE);
            this.mboundView2.setVisibility(dataContextMessageVISIBLEGONE);
            // The message text goes through CommonAdapter.setHtml rather than a plain setText.
            CommonAdapter.setHtml(this.mboundView2, dataContextMessageText, true);
            TextViewBindingAdapter.setText(this.mboundView4, dataContextMessageDateTimeFormatted);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView3.setVisibility(dataContextAreOptionsVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // bindItems receives both the inputs from the previous bind (the mOld fields) and the
            // new options, chooser and parent.
            ExtListContainer.bindItems(this.mboundView3, this.mOldOptions, 0, this.mOldOptionLayoutChooser, this.mOldParentDataContext, false, dataContextOptionsValue, 0, parentDataContextMessageOptionLayoutChooser, parentDataContext, false);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Stored only after bindItems, so the next call receives these values as the previous
            // ones.
            this.mOldOptions = dataContextOptionsValue;
            this.mOldOptionLayoutChooser = parentDataContextMessageOptionLayoutChooser;
            this.mOldParentDataContext = parentDataContext;
        }
    }
}
