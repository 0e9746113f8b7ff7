/*
 * Keeps a card-activation success screen in step with a CardActivationSuccessViewModel. Three text
 * views show the first, second and third fields, two more show the info title and info text, a
 * button receives the done command, and infoLl is shown or hidden from infoBoxVisibility. Setting
 * the data context, or a change in any of its six registered observables, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected values, re-registers the observables it read, and writes the results to the
 * views. Every method here shares that one bit layout.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding that holds the layout's eight mapped views: bindings[5] goes to the parent as
 * infoLl, and the other seven are kept here as mboundView fields, numbered by their index in the
 * bindings array.
 */
public class O2themeCardActivationSuccessBindingImpl extends O2themeCardActivationSuccessBinding  {

    /**
     * Both tables are null, so the layout has no included layouts and no views found by id alone;
     * mapBindings finds every view through the binding tags in the layout.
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
    private final subclasses.ExtScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final subclasses.ExtButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public O2themeCardActivationSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and collects 8 views into an array indexed by
        // binding number, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private O2themeCardActivationSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, and it must match field ids 0 to 5 used by
        // onFieldChange and by updateRegistration in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each tag is cleared once its view has been taken from the array, so the views no longer
        // carry binding tags afterwards.
        this.infoLl.setTag(null);
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (subclasses.ExtButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can look up the binding from the
        // root view later.
        setRootTag(root);
        // Runs last because the first pass writes to every view field, so all of them must already
        // be assigned.
        invalidateAll();
    }

    /**
     * Bit 0x80 is the full-refresh bit: every mask in executeBindings includes it, so the next
     * pass re-reads and rewrites everything. Plain assignment drops any other pending bits, which
     * that full pass covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means work is still pending; only executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; for any other id the method returns false to report
        // that nothing was set.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.contract.cardactivation.CardActivationSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.contract.cardactivation.CardActivationSuccessViewModel DataContext) {
        // The model is stored before the bit is set, so the rebind reads the new one. Bit 0x40 is
        // in every read mask, so every value and the done command are re-read from the new model.
        // Field listeners are moved to the new model's observables on that pass.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave to updateRegistration: 0
        // infoText, 1 firstField, 2 secondField, 3 infoTitle, 4 thirdField, 5 infoBoxVisibility.
        // Returning true tells the base class a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataContextFirstField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataContextSecondField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataContextInfoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataContextThirdField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataContextInfoBoxVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextInfoText(androidx.databinding.ObservableField<java.lang.String> DataContextInfoText, int fieldId) {
        // Observable fields report a value change with field id 0, so only that id dirties bit
        // 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for each slot, each with its own bit: 0x2 here, then 0x4, 0x8, 0x10 and 0x20 in
     * the next handlers.
     */
    private boolean onChangeDataContextFirstField(androidx.databinding.ObservableField<java.lang.String> DataContextFirstField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextSecondField(androidx.databinding.ObservableField<java.lang.String> DataContextSecondField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextInfoTitle(androidx.databinding.ObservableField<java.lang.String> DataContextInfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextThirdField(androidx.databinding.ObservableField<java.lang.String> DataContextThirdField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns only the visibility read and the infoLl write.
     */
    private boolean onChangeDataContextInfoBoxVisibility(androidx.databinding.ObservableBoolean DataContextInfoBoxVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContextInfoTextGet = null;
        java.lang.String dataContextFirstFieldGet = null;
        java.lang.String dataContextSecondFieldGet = null;
        java.lang.String dataContextInfoTitleGet = null;
        int dataContextInfoBoxVisibilityViewVISIBLEViewGONE = 0;
        quadalia.myo2.arch.view.command.Command dataContextDoneButton = null;
        androidx.databinding.ObservableField<java.lang.String> dataContextThirdField = null;
        java.lang.String dataContextThirdFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataContextInfoText = null;
        androidx.databinding.ObservableBoolean dataContextInfoBoxVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> dataContextFirstField = null;
        quadalia.myo2.contract.cardactivation.CardActivationSuccessViewModel dataContext = mDataContext;
        androidx.databinding.ObservableField<java.lang.String> dataContextSecondField = null;
        androidx.databinding.ObservableField<java.lang.String> dataContextInfoTitle = null;

        // 0xff covers all eight input bits. When none is set, nothing is read, and every view
        // write below is skipped too, because each of their masks lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: an infoText change sets 0x1. 0x1 & 0xc1 is non-zero, so only this block and
            // the mboundView7 write run. A new data context (0x40) or a full refresh (0x80) enters
            // every block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.infoText
                        dataContextInfoText = dataContext.getInfoText();
                    }
                    // Points slot 0 at the observable just read, so later changes in the current
                    // model's infoText reach onFieldChange case 0.
                    updateRegistration(0, dataContextInfoText);


                    // With no data context or no field, the text passed on below stays null.
                    if (dataContextInfoText != null) {
                        // read dataContext.infoText.get()
                        dataContextInfoTextGet = dataContextInfoText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.firstField
                        dataContextFirstField = dataContext.getFirstField();
                    }
                    updateRegistration(1, dataContextFirstField);


                    if (dataContextFirstField != null) {
                        // read dataContext.firstField.get()
                        dataContextFirstFieldGet = dataContextFirstField.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.secondField
                        dataContextSecondField = dataContext.getSecondField();
                    }
                    updateRegistration(2, dataContextSecondField);


                    if (dataContextSecondField != null) {
                        // read dataContext.secondField.get()
                        dataContextSecondFieldGet = dataContextSecondField.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.infoTitle
                        dataContextInfoTitle = dataContext.getInfoTitle();
                    }
                    updateRegistration(3, dataContextInfoTitle);


                    if (dataContextInfoTitle != null) {
                        // read dataContext.infoTitle.get()
                        dataContextInfoTitleGet = dataContextInfoTitle.get();
                    }
            }
            // doneButton is not observable. It is re-read only when the data context is set or on
            // a full refresh (mask 0xc0), so a new command placed in the same model does not show
            // until then.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (dataContext != null) {
                        // read dataContext.doneButton
                        dataContextDoneButton = dataContext.getDoneButton();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.thirdField
                        dataContextThirdField = dataContext.getThirdField();
                    }
                    updateRegistration(4, dataContextThirdField);


                    if (dataContextThirdField != null) {
                        // read dataContext.thirdField.get()
                        dataContextThirdFieldGet = dataContextThirdField.get();
                    }
            }
            // Reached on bit 0x20 (the observable changed), 0x40 or 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.infoBoxVisibility
                        dataContextInfoBoxVisibility = dataContext.getInfoBoxVisibility();
                    }
                    updateRegistration(5, dataContextInfoBoxVisibility);


                    // A null data context or null observable counts as false, which leads to GONE.
                    boolean dataContextInfoBoxVisibilityGet = false;
                    if (dataContextInfoBoxVisibility != null) {
                        // read dataContext.infoBoxVisibility.get()
                        dataContextInfoBoxVisibilityGet = dataContextInfoBoxVisibility.get();
                    }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(dataContextInfoBoxVisibilityGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read dataContext.infoBoxVisibility.get() ? View.VISIBLE : View.GONE
                    dataContextInfoBoxVisibilityViewVISIBLEViewGONE = ((dataContextInfoBoxVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // written only with a value computed in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.infoLl.setVisibility(dataContextInfoBoxVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContextFirstFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextSecondFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContextThirdFieldGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Passes the done command to the button with the three remaining arguments left null.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView4, dataContextDoneButton, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataContextInfoTitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataContextInfoTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.infoText
        flag 1 (0x2L): dataContext.firstField
        flag 2 (0x4L): dataContext.secondField
        flag 3 (0x8L): dataContext.infoTitle
        flag 4 (0x10L): dataContext.thirdField
        flag 5 (0x20L): dataContext.infoBoxVisibility
        flag 6 (0x40L): dataContext
        flag 7 (0x80L): null
        flag 8 (0x100L): dataContext.infoBoxVisibility.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): dataContext.infoBoxVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
