/*
 * Concrete binding that fills the eSIM profile error screen from an ESimProfileErrorViewModel: a
 * header, three text views, and a link that runs a command. Setting the data context, or a change
 * in the order-date LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and reads only the values those bits need. The order
 * date is observed through local field 0, while the other values are read again only when the data
 * context changes.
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
import androidx.lifecycle.LiveData;

import quadalia.myo2.esim.profile.ESimProfileErrorViewModel;

import velsalix.ExtTextLink;

import subclasses.HeaderLayout;

public class O2themeEsimProfileErrorBindingImpl extends O2themeEsimProfileErrorBinding  {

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
    private final HeaderLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ExtTextLink mboundView5;

    public O2themeEsimProfileErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array for slots 0 to 5, which the private constructor casts to the
        // header, the layout, three text views and the link.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeEsimProfileErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which holds the order-date LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (HeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (velsalix.ExtTextLink) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Called last, after every view is assigned, so the first pass can write to all of them;
        // it replaces the all-ones start value with only bit 0x4.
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
        // Only id 10, the same id setDataContext reports through notifyPropertyChanged, is
        // accepted; any other id returns false. A value of the wrong type fails the cast.
        if (10 == variableId) {
            setDataContext((ESimProfileErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable ESimProfileErrorViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings call every view-model getter again, not just
            // the order-date one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the order-date LiveData registered in executeBindings; any
                // other id is not observed and returns false.
                return onChangeDataContextSimCardOrderDate((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextSimCardOrderDate(LiveData<java.lang.String> DataContextSimCardOrderDate, int fieldId) {
        // Field id 0 means the LiveData value changed; only that case sets bit 0x1 and returns
        // true, so a rebind follows.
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContextSimCardSimCardSimCardLabelAndNumber = null;
        java.lang.String dataContextSimCardSimCardLabel = null;
        java.lang.String dataContextSimCardOrderDate = null;
        androidx.lifecycle.LiveData<java.lang.String> dataContextSimCardOrderDate1 = null;
        quadalia.myo2.arch.view.command.Command dataContextStartLanlaNexFlow = null;
        quadalia.myo2.udp.common.UnifiedSimCardModel dataContextSimCardSimCard = null;
        java.lang.String dataContextErrorDescription = null;
        quadalia.myo2.esim.profile.ESimProfileErrorViewModel dataContext = mDataContext;
        java.lang.String dataContextTariffLabel = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x7 means any change and 0x6 means a new data context or invalidate-all. For
            // example, dirtyFlags 0x1 (only the order date changed) skips this block and then
            // updates only the header, while 0x2 refreshes every view.
            if ((dirtyFlags & 0x6L) != 0) {

                if (dataContext != null) {
                    // read dataContext.startLanlaNexFlow
                    dataContextStartLanlaNexFlow = dataContext.getStartLanlaNexFlow();
                    // read dataContext.simCardLabelAndNumber
                    dataContextSimCardSimCardSimCardLabelAndNumber = dataContext.getSimCardLabelAndNumber();
                    // read dataContext.errorDescription
                    dataContextErrorDescription = dataContext.getErrorDescription();
                    // read dataContext.simCard
                    dataContextSimCardSimCard = dataContext.getSimCard();
                    // read dataContext.tariffLabel
                    dataContextTariffLabel = dataContext.getTariffLabel();
                }


                // The label stays null when the view model or its sim card is null, which clears
                // that text view.
                if (dataContextSimCardSimCard != null) {
                    // read dataContext.simCard.label
                    dataContextSimCardSimCardLabel = dataContextSimCardSimCard.getLabel();
                }
            }
                if (dataContext != null) {
                    // read dataContext.simCardOrderDate
                    dataContextSimCardOrderDate1 = dataContext.getSimCardOrderDate();
                }
                // Registering again on each pass moves the observer to the current view model's
                // LiveData, or drops it when there is none.
                updateLiveDataRegistration(0, dataContextSimCardOrderDate1);


                if (dataContextSimCardOrderDate1 != null) {
                    // read dataContext.simCardOrderDate.getValue()
                    dataContextSimCardOrderDate = dataContextSimCardOrderDate1.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setText(dataContextSimCardOrderDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextTariffLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContextSimCardSimCardLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataContextSimCardSimCardSimCardLabelAndNumber);
            // The link text and the click command come from the same view-model read, so they
            // always change together.
            this.mboundView5.setLinkText(dataContextErrorDescription);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setButtonCommand(this.mboundView5, dataContextStartLanlaNexFlow, null, null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.simCardOrderDate
        flag 1 (0x2L): dataContext
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
