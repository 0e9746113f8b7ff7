/*
 * Binds a PortOutInfoViewModel to a scrollable info screen: a header title, an explanation text
 * whose visibility follows a LiveData<Integer>, and a container that receives the model's list of
 * info items. Three dirty bits drive executeBindings: 0x1 for a change in the observed LiveData,
 * 0x2 for a new model and 0x4 for a full refresh. The visibility LiveData is registered again on
 * each pass, so a new value marks 0x1 through onFieldChange and causes a pass that updates only
 * the text's visibility. The previous items, layout and model are kept between passes for the list
 * container call.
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

import quadalia.myo2.R;
import app.portout.PortOutInfoViewModel;

import subclasses.ExtScrollView;
import subclasses.HeaderLayout;

public class O2themePrideLinOutInfoBindingImpl extends O2themePrideLinOutInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the FAQ button is looked up by id; it is placed at index 4, so the constructor
        // reads it from bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Number_Portability_FAQ, 4);
    }

    private long mDirtyFlags = -1;

    @NonNull
    private final ExtScrollView mboundView0;
    @NonNull
    private final HeaderLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;



    public O2themePrideLinOutInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four bound views at indexes 0 to 3, plus the FAQ button at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themePrideLinOutInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed visibility LiveData.
        super(bindingComponent, root, 1
            , (velsalix.FaqButton) bindings[4]
            );
        this.mboundView0 = (ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HeaderLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 intersects both masks 0x7 and 0x6, so the first pass binds the title, text,
                // items and visibility.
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
        // Only id 10 is accepted; any other id returns false without changing anything.
        if (10 == variableId) {
            setDataContext((PortOutInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable PortOutInfoViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // A new model sets 0x2, which lies inside both 0x6 and 0x7, so the title, text, items
            // and the LiveData registration are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the visibility LiveData registered in executeBindings, and the
                // cast relies on that slot holding only it.
                return onChangeDataContextTextVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextTextVisibility(androidx.lifecycle.LiveData<java.lang.Integer> DataContextTextVisibility, int fieldId) {
        // fieldId 0 means the LiveData's value changed; setting 0x1 and returning true leads to a
        // pass in which only the 0x7 steps run.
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
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingExpression = null;
        java.lang.Integer DataContextTextVisibilityGetValue = null;
        java.util.List<app.portout.PortOutInfoItem> PortOutInfoItems = null;
        int TextVisibilityDataContextInt0 = 0;
        java.lang.String portOutInfoTitle = null;
        app.portout.PortOutInfoViewModel dataContext = mDataContext;
        androidx.lifecycle.LiveData<java.lang.Integer> dataContextTextVisibility = null;

        // With a null model the LiveData stays null, so the registration at slot 0 is dropped and
        // the visibility falls back to 0.
        if (((dirtyFlags & 0x7L) != 0) && (dataContext) != null) {
            dataContextTextVisibility = dataContext.getAlertVisibility();
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Registering on every 0x7 pass moves observation to the current model's LiveData, so
            // changes to a replaced model's LiveData stop reaching this binding.
            updateLiveDataRegistration(0, dataContextTextVisibility);

            if (dataContextTextVisibility != null) {
                // read DataContext.TextVisibility.Value
                DataContextTextVisibilityGetValue = dataContextTextVisibility.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox maps a null value to 0, which equals View.VISIBLE, so the text shows until
            // the LiveData holds a value.
            TextVisibilityDataContextInt0 = androidx.databinding.ViewDataBinding.safeUnbox(DataContextTextVisibilityGetValue);
        }
        // These reads are skipped on a LiveData-only pass: dirtyFlags 0x1 gives 0x1 & 0x6 == 0,
        // which leaves the title, text and items untouched.
        if (((dirtyFlags & 0x6L) != 0) && (dataContext) != null) {
            // read DataContext.PortOutInfoItems
            PortOutInfoItems = dataContext.getInfoItems();
            // read DataContext.PortOutInfoTitle
            portOutInfoTitle = dataContext.getHeadline();
            // read DataContext.PortOutInfoExplanationText
            androidXDatabindingExpression = dataContext.getExplanation();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setText(portOutInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDatabindingExpression);
            // bindItems receives the items, layout and model from the previous pass alongside the
            // new ones, together with the info-section layout as the child layout.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView3, mOldDataContextPortOutInfoItems, mOldAndroidLayoutO2themePrideLinOutInfoSection, null ,mOldDataContext, false, PortOutInfoItems, R.layout.o2theme_number_porting_out_info_section , null,dataContext, false );
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(TextVisibilityDataContextInt0);
        }
        // The previous-value fields are updated only after bindItems, so each call sees the values
        // from the pass before it; on the first pass they are null and 0.
        if((dirtyFlags & 0x6L) != 0) {
            mOldDataContextPortOutInfoItems = PortOutInfoItems;
            mOldAndroidLayoutO2themePrideLinOutInfoSection = R.layout.o2theme_number_porting_out_info_section;
            mOldDataContext = dataContext;
        }
    }
    /**
     * Remembered arguments of the last bindItems call, written only at the end of a pass that
     * includes 0x6.
     */
    private java.util.List<app.portout.PortOutInfoItem> mOldDataContextPortOutInfoItems;
    private int mOldAndroidLayoutO2themePrideLinOutInfoSection;
    private app.portout.PortOutInfoViewModel mOldDataContext;
}
