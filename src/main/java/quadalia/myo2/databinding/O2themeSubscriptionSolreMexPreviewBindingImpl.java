/*
 * Binds a proof-upload view model to a scroll view holding an image and two buttons. A call to
 * setDataContext, or a change in the proof-file LiveData, sets dirty bits under the object lock
 * and asks for a rebind. Later, executeBindings takes a copy of the bits, clears them, reads only
 * the values those bits cover and pushes them into the views. The file LiveData is watched through
 * local field slot 0, so its changes arrive via onFieldChange. The proof source picks the label of
 * the first button.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.ImageFileAdapter;
import quadalia.myo2.arch.view.command.Command;
import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import quadalia.myo2.contract.suspension.ProofSource;
import app.contract.decommissioning.DecommissioningUploadViewModel;

import java.io.File;

import subclasses.ExtButton;
import subclasses.ExtScrollView;

/**
 * Binds a DecommissioningUploadViewModel to a scroll view holding an image and two buttons. Dirty bits: 0x1
 * means the view model's file LiveData changed, 0x2 means the data context was replaced, and 0x4
 * means a full invalidate.
 */
public class O2themeSubscriptionSolreMexPreviewBindingImpl extends O2themeSubscriptionSolreMexPreviewBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no id table, and the four views
     * are found by their binding tags alone.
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
    private final ExtScrollView scrollView;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final ExtButton chooseAnotherButton;
    @NonNull
    private final ExtButton nextButton;
    // dirty flags
    private long mDirtyFlags;

    public O2themeSubscriptionSolreMexPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array, and the private constructor reads indices 0 to 3 from it
        // in the same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeSubscriptionSolreMexPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and it is slot 0, which executeBindings registers for
        // the file LiveData.
        super(bindingComponent, root, 1
        );
        // All bits are set until invalidateAll runs below and replaces them with 0x4, which still
        // covers every branch in executeBindings.
        this.mDirtyFlags = -1;
        this.scrollView = (ExtScrollView) bindings[0];
        // The tag was only needed to find the view during mapping, so it is cleared here; the same
        // is done for each view below.
        this.scrollView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.chooseAnotherButton = (ExtButton) bindings[2];
        this.chooseAnotherButton.setTag(null);
        this.nextButton = (ExtButton) bindings[3];
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 mask and the 0x6 mask, so a full invalidate
                // rebinds the image, the label and both commands.
                mDirtyFlags = 0x4L;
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
        // Only variable id 10 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (10 == variableId) {
            setDataContext((DecommissioningUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataContext(@Nullable DecommissioningUploadViewModel DataContext) {
        // The field is assigned before the dirty bit is set, so the next executeBindings reads the
        // new context.
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x2 lies in both masks, so a new context re-reads everything and moves the LiveData
            // registration to the new context's file.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only slot registered, by updateLiveDataRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeDataContextFile((MutableLiveData<File>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextFile(MutableLiveData<File> DataContextFile, int fieldId) {
        // Only 0x1 is set, and 0x1 matches 0x7 but not 0x6. A new file therefore reloads the image
        // without touching the button label or the commands.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so a change made during binding
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DecommissioningUploadViewModel dataContext = mDataContext;
        ObservableTrigger dataContextChooseAnother = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataContextSourceCAMERADataContextCameraMessageRetryProofUploadProofButtonRechoose = null;
        ObservableTrigger dataContextNext = null;
        MutableLiveData<File> dataContextFile = null;
        File dataContextFileJavaLangObjectNull = null;
        ProofSource dataContextSource = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataContextSourceCAMERA = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (dataContext != null) {
                    // read DataContext.file
                    dataContextFile = dataContext.getProofFile();
                }

            // This runs even when dataContextFile is null, so the LiveData of an earlier context
            // is no longer observed.
            updateLiveDataRegistration(0, dataContextFile);


            // If the LiveData holds no value, null is passed on to the image adapter.
            if (dataContextFile != null) {
                // read DataContext.file.getValue()
                dataContextFileJavaLangObjectNull = dataContextFile.getValue();
            }
        }
        // The commands and the source are not observed, so they are re-read only when the context
        // is replaced or on a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {



                if (dataContext != null) {
                    // read DataContext.chooseAnother
                    dataContextChooseAnother = dataContext.getCancelCommand();
                    // read DataContext.next
                    dataContextNext = dataContext.getNext();
                    // read DataContext.source
                    dataContextSource = dataContext.getProofSource();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(DataContext.source == CAMERA)
                androidxDatabindingViewDataBindingSafeUnboxDataContextSourceCAMERA = androidx.databinding.ViewDataBinding.safeUnbox(dataContextSource == ProofSource.CAMERA);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataContextSourceCAMERA) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(DataContext.source == CAMERA) ? @string/Generic_MsgButtonRetry : @string/Proof_Upload_Proof_Button_Rechoose
                androidxDatabindingViewDataBindingSafeUnboxDataContextSourceCAMERADataContextCameraMessageRetryProofUploadProofButtonRechoose = chooseAnotherButton.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxDataContextSourceCAMERA ? R.string.Generic_MsgButtonRetry : R.string.Proof_Upload_Proof_Button_Rechoose);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageFileAdapter.setImageFromFile(this.imageView, dataContextFileJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.chooseAnotherButton, androidxDatabindingViewDataBindingSafeUnboxDataContextSourceCAMERADataContextCameraMessageRetryProofUploadProofButtonRechoose);
            // Each button gets its command with the last three arguments null, and a null context
            // passes null commands.
            CommandBinder.bindLinkCommand(this.chooseAnotherButton, dataContextChooseAnother, null, null, null);
            CommandBinder.bindLinkCommand(this.nextButton, dataContextNext, null, null, null);
        }
    }
}
