/*
 * Binds a LisaViewModel to an input sheet with three parts: a two-way text field for the question,
 * a notice whose visibility follows a LiveData flag, and an image button that runs the submit
 * command. Two LiveData fields are observed, question at slot 0 raising flag 0x1 and
 * gdprNoticeVisible at slot 1 raising 0x2, while setDataContext raises 0x4 and invalidateAll sets
 * 0x8. executeBindings reads only the values whose masks overlap the pending flags and pushes them
 * to the views. Typed text flows back through the inverse listener into the question LiveData,
 * which in turn raises 0x1.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.transition.TransitionInflater;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.adapter.VisibilityExAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.faq.DynamicFAQAdapter;
import quadalia.myo2.lisa.vm.LisaViewModel;

import subclasses.ExtImageButton;
import subclasses.FloatLabelInput;

public class O2themeLisaBottomSheetBindingImpl extends O2themeLisaBottomSheetBinding  {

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
    private final ExtImageButton mboundView2;
    /**
     * Runs when the field's text changes and writes that text into DataContext.question; if either
     * the data context or its question LiveData is null, the typed text is dropped. The same
     * boolean holds both null checks in turn.
     */
    private InverseBindingListener lisaInputFieldtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataContext.question
            //         is DataContext.question.setValue(callbackArg_0)
            String callbackArg_0 = lisaInputField.getText();
            LisaViewModel DataContext = mDataContext;
            MutableLiveData<String> DataContextQuestion = null;
            boolean DataContextQuestionJavaLangObjectNull = false;

            DataContextQuestionJavaLangObjectNull = (DataContext) != (null);
            if (DataContextQuestionJavaLangObjectNull) {
                DataContextQuestion = DataContext.getQuestion();

                DataContextQuestionJavaLangObjectNull = (DataContextQuestion) != (null);
                if (DataContextQuestionJavaLangObjectNull) {
                    DataContextQuestion.setValue(callbackArg_0);
                }
            }
        }
    };

    public O2themeLisaBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout 0, input field 1, image button 2, notice 3; nothing is looked up
        // by id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeLisaBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: question at slot 0 and gdprNoticeVisible at slot 1.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (FloatLabelInput) bindings[1]
            );
        this.lisaGdprNotice.setTag(null);
        this.lisaInputField.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ExtImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set here, yet every mask checked in executeBindings contains 0x8, so
                // all sections run; the setup block guarded by 0x8 alone runs only on this path.
                mDirtyFlags = 0x8L;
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
            if (10 == variableId) {
                setDataContext((LisaViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDataContext(@Nullable LisaViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextQuestion((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDataContextGdprNoticeVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextQuestion(MutableLiveData<String> DataContextQuestion, int fieldId) {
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
    private boolean onChangeDataContextGdprNoticeVisible(LiveData<Boolean> DataContextGdprNoticeVisible, int fieldId) {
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
            // Snapshot and clear under the lock, so changes arriving during the pass queue a new
            // one.
            mDirtyFlags = 0;
        }
        MutableLiveData<String> dataContextQuestion = null;
        String dataContextQuestionGetValue = null;
        LisaViewModel dataContext = mDataContext;
        boolean dataContextGdprNoticeVisibleSafeUnbox = false;
        LiveData<Boolean> dataContextGdprNoticeVisible = null;
        Boolean dataContextGdprNoticeVisibleGetValue = null;
        Command dataContextSubmit = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers question, data context and full refresh. Example: typed text stored by
            // the inverse listener gives flags 0x1; 0x1 & 0xd is nonzero while 0x1 & 0xc and 0x1 &
            // 0xe are zero, so only the text is re-read and set.
            if ((dirtyFlags & 0xdL) != 0) {
                if (dataContext != null) {
                    // read DataContext.question
                    dataContextQuestion = dataContext.getQuestion();
                }
                updateLiveDataRegistration(0, dataContextQuestion);

                if (dataContextQuestion != null) {
                    // read DataContext.question.getValue()
                    dataContextQuestionGetValue = dataContextQuestion.getValue();
                }
            }
            // The submit command is not observed, so it is re-read only when the data context is
            // replaced or everything is refreshed.
            if ((dirtyFlags & 0xcL) != 0) {
                if (dataContext != null) {
                    // read DataContext.submit
                    dataContextSubmit = dataContext.getSubmit();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (dataContext != null) {
                    // read DataContext.gdprNoticeVisible
                    dataContextGdprNoticeVisible = dataContext.getGdprNoticeVisible();
                }
                updateLiveDataRegistration(1, dataContextGdprNoticeVisible);

                if (dataContextGdprNoticeVisible != null) {
                    // read DataContext.gdprNoticeVisible.getValue()
                    dataContextGdprNoticeVisibleGetValue = dataContextGdprNoticeVisible.getValue();
                }

                // A null data context, a null LiveData or a null value all end as false here.
                dataContextGdprNoticeVisibleSafeUnbox = ViewDataBinding.safeUnbox(dataContextGdprNoticeVisibleGetValue);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // None of these three calls depend on a view-model value; the text watcher is what
            // invokes lisaInputFieldtextAttrChanged, so without this block typed text would never
            // reach the question LiveData.
            CommonAdapter.setCmsText(this.lisaGdprNotice, "lisaGDPRHint");
            DynamicFAQAdapter.clearFocus(this.lisaInputField, true);
            FloatLabelInput.setTextWatcher(this.lisaInputField, null, lisaInputFieldtextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A transition is inflated from change_bounds_and_fade on every visibility update and
            // handed to the adapter together with the boolean.
            VisibilityExAdapter.setVisibilityEx(this.lisaGdprNotice, dataContextGdprNoticeVisibleSafeUnbox, TransitionInflater.from(getRoot().getContext()).inflateTransition(R.transition.change_bounds_and_fade));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.lisaInputField.setText(dataContextQuestionGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The button is rebound whenever the data context changes, so a new view model's
            // submit command replaces the old one.
            ButtonAdapter.setCommand(this.mboundView2, dataContextSubmit, null, "lisa_messages_send", "lisa_messages");
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DataContext.question
        flag 1 (0x2L): DataContext.gdprNoticeVisible
        flag 2 (0x4L): DataContext
        flag 3 (0x8L): null
    flag mapping end*/
}
