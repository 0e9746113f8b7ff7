/*
 * Concrete binding that shows the PIN, PUK and activation code of the sim card held by an
 * ESimSyleRoViewModel in three text views. Setting the data context, or a change in the sim-card
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under the lock, registers the LiveData observer again, and rewrites all three texts. Every
 * dirty bit leads to the same full refresh.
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
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.esim.sylero.ESimSyleRoViewModel;

import subclasses.ExtScrollView;

public class O2themeEsimSyleRoBindingImpl extends O2themeEsimSyleRoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The activation-code image is found by id and placed at slot 5, which the private
        // constructor casts to ImageView and passes to the base field.
        sViewsWithIds.put(R.id.esim_pin_puk_activation_code_image, 5);
    }
    // views
    @NonNull
    private final ExtScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public O2themeEsimSyleRoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slots 0 to 5: the scroll root, the layout, three text views and the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeEsimSyleRoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned; it replaces the all-ones start value with only bit
        // 0x4 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 matches the id that setDataContext reports; other ids return false. A value that
        // is not an ESimSyleRoViewModel fails the cast.
        if (10 == variableId) {
            setDataContext((ESimSyleRoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable ESimSyleRoViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass reads its simCard LiveData again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextSimCard((LiveData<quadalia.myo2.udp.common.ExtendedUnifiedSimCardModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextSimCard(LiveData<quadalia.myo2.udp.common.ExtendedUnifiedSimCardModel> DataContextSimCard, int fieldId) {
        // Only field id 0, a new LiveData value, sets bit 0x1 and returns true; other ids return
        // false.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a change that arrives mid-pass sets bits for the next
            // pass rather than being cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.String dataContextSimCardPuk = null;
        java.lang.String dataContextSimCardActivationCode = null;
        quadalia.myo2.esim.sylero.ESimSyleRoViewModel dataContext = mDataContext;
        androidx.lifecycle.LiveData<quadalia.myo2.udp.common.ExtendedUnifiedSimCardModel> dataContextSimCard = null;
        quadalia.myo2.udp.common.ExtendedUnifiedSimCardModel dataContextSimCardValue = null;
        java.lang.String dataContextSimCardPin = null;

        // 0x7 covers all three bits, so any of them, for example 0x1 from a new sim-card value
        // alone, reloads the LiveData and all three texts.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dataContext != null) {
                    // read dataContext.simCard
                    dataContextSimCard = dataContext.getSimCard();
                }
                // Registering on each pass moves the observer to the current view model's
                // LiveData, or drops it when there is none.
                updateLiveDataRegistration(0, dataContextSimCard);


                if (dataContextSimCard != null) {
                    // read dataContext.simCard.getValue()
                    dataContextSimCardValue = dataContextSimCard.getValue();
                }


                // With no view model, no LiveData, or a null value, all three strings stay null
                // and the text views are cleared.
                if (dataContextSimCardValue != null) {
                    // read dataContext.simCard.Value.pin
                    dataContextSimCardPin = dataContextSimCardValue.getPin();
                    // read dataContext.simCard.Value.puk
                    dataContextSimCardPuk = dataContextSimCardValue.getPuk();
                    // read dataContext.simCard.Value.activationCode
                    dataContextSimCardActivationCode = dataContextSimCardValue.getActivationCode();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextSimCardPin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContextSimCardPuk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataContextSimCardActivationCode);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.simCard
        flag 1 (0x2L): dataContext
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
