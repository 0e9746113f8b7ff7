/*
 * Binds a TariffOfferViewModel to a root LinearLayout, a description TextView, two ExtButtons and
 * a LinearLayout divider. Changes come in through setDataContext or through four observed LiveData
 * values (isVisible, isVVL, description, buttonText), and each one ORs its own bit into
 * mDirtyFlags. executeBindings takes a snapshot of those bits and clears them. It then re-reads
 * from the model only the values whose bit, the model bit 0x10 or the full-rebind bit 0x20 is set,
 * re-registers the LiveData observers and writes the results to the views. The two buttons share
 * the same text and command, but isVVL gives them opposite visibility.
 */
package quadalia.myo2.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.contract.tariff.TariffOfferViewModel;

import subclasses.ExtButton;

public class O2themeTariffOfferFragmentBindingImpl extends O2themeTariffOfferFragmentBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is found by resource id alone, so all five views are located through
     * the tags that mapBindings reads.
     */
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
    private final TextView mboundView2;

    public O2themeTariffOfferFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the array mapBindings fills; the private constructor reads slots 0
        // to 4 by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeTariffOfferFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, which matches the LiveData slots 0 to 3
        // registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (ExtButton) bindings[3]
            , (ExtButton) bindings[4]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free
        // afterwards; the same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.twButton.setTag(null);
        this.vvlButton.setTag(null);
        this.vvlDivider.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled as soon as a model is set or a rebind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of ORing it. Every section mask in executeBindings contains
                // 0x20, so this single bit forces every value to be re-read and every view to be
                // written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the dataContext variable. Any other id returns false, which tells the caller
        // that this binding has no such variable.
        if (10 == variableId) {
            setDataContext((TariffOfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable TariffOfferViewModel DataContext) {
        // The field is written before bit 0x10 is set, so the rebind that is requested afterwards
        // reads the new model. A null model is allowed and leads every view to null text or false
        // visibility.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 10 changed, separately from scheduling the
        // view update.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isVisible, 1 isVVL, 2
        // description, 3 buttonText. The unchecked casts depend on that mapping. An unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextIsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextIsVVL((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeDataContextDescription((MutableLiveData<Spanned>) object, fieldId);
            case 3 :
                return onChangeDataContextButtonText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, ORs in this slot's bit and returns true, which makes
     * the base class schedule a rebind. The three handlers below do the same for bits 0x2, 0x4 and
     * 0x8.
     */
    private boolean onChangeDataContextIsVisible(MutableLiveData<Boolean> DataContextIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsVVL(MutableLiveData<Boolean> DataContextIsVVL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextDescription(MutableLiveData<Spanned> DataContextDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextButtonText(MutableLiveData<String> DataContextButtonText, int fieldId) {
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
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean DataContextIsVisibleGetValue = null;
        int DataContextIsVisibleViewVISIBLEViewGONE = 0;
        boolean DataContextIsVisibleValue = false;
        Boolean DataContextIsVVLGetValue = null;
        boolean DataContextIsVVLValue = false;
        int DataContextIsVVLViewGONEViewVISIBLE = 0;
        int DataContextIsVVLViewVISIBLEViewGONE = 0;
        TariffOfferViewModel dataContext = mDataContext;
        Spanned DataContextDescriptionGetValue = null;
        MutableLiveData<String> DataContextButtonText = null;
        String DataContextButtonTextGetValue = null;
        MutableLiveData<Spanned> DataContextDescription = null;
        MutableLiveData<Boolean> DataContextIsVisible = null;
        MutableLiveData<Boolean> DataContextIsVVL = null;
        Command<Object> dataContextButtonCommand = null;

        // 0x3f is the union of all six flag bits. If none is set, nothing is read, and because
        // every apply block below needs at least one of these bits, no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the isVisible bit 0x1 plus the model bit 0x10 plus the full-rebind bit 0x20.
            // For example, if only the description changed, the flags are 0x4, 0x4 & 0x31 is 0,
            // and root visibility is neither re-read nor written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.isVisible
                        DataContextIsVisible = dataContext.getIsVisible();
                    }
                    // This runs even when the LiveData is null, so replacing or clearing the model
                    // also drops the observer on the previous LiveData.
                    updateLiveDataRegistration(0, DataContextIsVisible);


                    if (DataContextIsVisible != null) {
                        // read dataContext.isVisible.getValue()
                        DataContextIsVisibleGetValue = DataContextIsVisible.getValue();
                    }


                    // read safeUnbox(dataContext.isVisible.getValue())
                    DataContextIsVisibleValue = ViewDataBinding.safeUnbox(DataContextIsVisibleGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(DataContextIsVisibleValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(dataContext.isVisible.getValue()) ? View.VISIBLE : View.GONE
                    DataContextIsVisibleViewVISIBLEViewGONE = ((DataContextIsVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x32 is the isVVL bit 0x2 plus the model and full-rebind bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.isVVL
                        DataContextIsVVL = dataContext.isVVL();
                    }
                    updateLiveDataRegistration(1, DataContextIsVVL);


                    if (DataContextIsVVL != null) {
                        // read dataContext.isVVL.getValue()
                        DataContextIsVVLGetValue = DataContextIsVVL.getValue();
                    }


                    // read safeUnbox(dataContext.isVVL.getValue())
                    DataContextIsVVLValue = ViewDataBinding.safeUnbox(DataContextIsVVLGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(DataContextIsVVLValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(dataContext.isVVL.getValue()) ? View.GONE : View.VISIBLE
                    DataContextIsVVLViewGONEViewVISIBLE = ((DataContextIsVVLValue) ? (View.GONE) : (View.VISIBLE));


                    // read safeUnbox(dataContext.isVVL.getValue()) ? View.VISIBLE : View.GONE
                    DataContextIsVVLViewVISIBLEViewGONE = ((DataContextIsVVLValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x34 is the description bit plus the model and full-rebind bits. A null model or
            // value leaves the text null, which clears the TextView when it is applied.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.description
                        DataContextDescription = dataContext.getDescription();
                    }
                    updateLiveDataRegistration(2, DataContextDescription);


                    if (DataContextDescription != null) {
                        // read dataContext.description.getValue()
                        DataContextDescriptionGetValue = DataContextDescription.getValue();
                    }
            }
            // 0x38 is the buttonText bit plus the model and full-rebind bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.buttonText
                        DataContextButtonText = dataContext.getButtonText();
                    }
                    updateLiveDataRegistration(3, DataContextButtonText);


                    if (DataContextButtonText != null) {
                        // read dataContext.buttonText.getValue()
                        DataContextButtonTextGetValue = DataContextButtonText.getValue();
                    }
            }
            // buttonCommand is a plain getter, not LiveData, so it is only re-read under 0x10 or
            // 0x20. A command swapped on the same model does not reach the buttons until the model
            // is set again or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.buttonCommand
                        dataContextButtonCommand = dataContext.getButtonCommand();
                    }
            }
        }

        // The apply phase reuses the read-phase masks, so a view is written only when its inputs
        // were just re-read.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView0.setVisibility(DataContextIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, DataContextDescriptionGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Both buttons always receive the same text, even though only one of them is visible.
            TextViewBindingAdapter.setText(this.twButton, DataContextButtonTextGetValue);
            TextViewBindingAdapter.setText(this.vvlButton, DataContextButtonTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.twButton.setVisibility(DataContextIsVVLViewGONEViewVISIBLE);
            this.vvlButton.setVisibility(DataContextIsVVLViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same command goes to both buttons, and the last three ButtonAdapter arguments
            // are passed as null.
            ButtonAdapter.setCommand(this.twButton, dataContextButtonCommand, null, null, null);
            ButtonAdapter.setCommand(this.vvlButton, dataContextButtonCommand, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dataContext.isVisible
        0x2L: dataContext.isVVL
        0x4L: dataContext.description
        0x8L: dataContext.buttonText
        0x10L: dataContext
        0x20L: full rebind
    flag mapping end*/
}
