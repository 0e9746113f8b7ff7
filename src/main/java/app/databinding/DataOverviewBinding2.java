/*
 * Binds a UsageDetailViewModel to a usage-overview layout that embeds a second binding,
 * includedOverview, through an include. Two observed LiveData slots mark bits 0x1 and 0x2 of
 * mDirtyFlags, setViewModel marks 0x4 and invalidateAll sets 0x8. executeBindings clears the
 * flags, re-reads what changed, sets visibilities and text, gives the view model to the included
 * binding and then runs that binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the included binding, so the two stay in step.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources.LayoutIds;
import subclasses.ExtLinearLayout;
import app.usage.UsageDetailViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DataOverviewBinding2 extends DataBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Room for the 6 bound views. Binding index 1 (contentLayout) hosts one include, the
        // layout in LayoutIds, whose binding is stored at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"o2theme_mobile_data_overview"}, new int[]{5}, new int[]{LayoutIds.o2theme_mobile_data_overview});
        sViewsWithIds = null;
    }

    // views
    public final ExtLinearLayout rootLayout;
    public final TextView titleText;
    public final LinearLayout detailsLayout;
    public final BaseProfileBinding includedOverview;
    public final LinearLayout contentLayout;
    public final TextView roamingInfoText;

    /**
     * Bits are 0x1 for showRoamingInfo, 0x2 for roamingInfoText, 0x4 for a new view model and 0x8
     * for invalidateAll. The field is guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public DataOverviewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DataOverviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        rootLayout = (ExtLinearLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        includedOverview = (BaseProfileBinding) bindings[5];
        // Marks includedOverview as contained in this binding. It gets no tag reset;
        // executeBindings runs it at the end of each pass.
        setContainedBinding(includedOverview);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        detailsLayout = (LinearLayout) bindings[3];
        detailsLayout.setTag(null);
        roamingInfoText = (TextView) bindings[4];
        roamingInfoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 4 reaches every block in executeBindings, because each mask there includes 0x4.
     */
    public void setViewModel(UsageDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding counts as pending while its own flags are set or the included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedOverview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 8 and invalidates the included binding too, so both fully
            // rebind.
            mDirtyFlags = 8L;
        }
        includedOverview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelHeader((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 1 is registered in executeBindings on roamingInfoText, so this handler marks 0x2. As in
     * the other handler, only fieldId 0 counts and any other id returns false.
     */
    public final boolean onChangeViewModelHeader(MutableLiveData viewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is registered on showRoamingInfo, so this handler marks 0x1.
     */
    public final boolean onChangeViewModelVisible(MutableLiveData viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedOverview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // Only id 10 is accepted; other ids return false.
            setViewModel((UsageDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change during the pass starts the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsageDetailViewModel viewModel = this.viewModel;
        LiveData<Spanned> viewModelRoamingInfoText = null;
        LiveData<Boolean> viewModelShowRoamingInfo = null;
        int viewModelDataCardSimViewGONEViewVISIBLE3 = 0;
        int viewModelDataCardSimViewGONEViewVISIBLE2 = 0;
        boolean viewModelShowRoamingInfoGet = false;
        int viewModelShowRoamingInfoViewGONEViewVISIBLE1 = 0;
        boolean viewModelDataCardSim = false;
        Spanned viewModelRoamingInfoTextGet = null;

        if (( dirtyFlags & 0xfL ) != 0) {


            // 0xd joins showRoamingInfo (0x1), a new view model and invalidateAll. A null LiveData
            // or value unboxes to false, which hides titleText.
            if (( dirtyFlags & 0xdL ) != 0) {
                if (viewModel != null) {
                    viewModelShowRoamingInfo = viewModel.getShowRoamingInfo();
                }
                updateLiveDataRegistration(0, viewModelShowRoamingInfo);


                // read ViewDataBinding.safeUnbox(viewModel.showRoamingInfo)
                viewModelShowRoamingInfoGet = ViewDataBinding.safeUnbox(viewModelShowRoamingInfo != null ? viewModelShowRoamingInfo.getValue() : null);
                if (( dirtyFlags & 0xdL ) != 0) {
                    if(viewModelShowRoamingInfoGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read ViewDataBinding.safeUnbox(viewModel.showRoamingInfo) ? View.VISIBLE : View.GONE
                viewModelShowRoamingInfoViewGONEViewVISIBLE1 = (viewModelShowRoamingInfoGet) ? View.VISIBLE : View.GONE;
            }
            // 0xe joins roamingInfoText (0x2), a new view model and invalidateAll; the Spanned
            // value is shown in roamingInfoText.
            if (( dirtyFlags & 0xeL ) != 0) {
                if (viewModel != null) {
                    viewModelRoamingInfoText = viewModel.getRoamingInfoText();
                }
                updateLiveDataRegistration(1, viewModelRoamingInfoText);


                if (viewModelRoamingInfoText != null) {
                    // read viewModel.roamingInfoText.getValue()
                    viewModelRoamingInfoTextGet = viewModelRoamingInfoText.getValue();
                }
            }
            // isDataCardSim is a plain getter with no observed slot, so this runs only on a new
            // view model or invalidateAll. A change inside the view model shows up only after one
            // of those.
            if (( dirtyFlags & 0xcL ) != 0) {
                if (viewModel != null) {
                    viewModelDataCardSim = viewModel.isDataCardSim();
                }
                if (( dirtyFlags & 0xcL ) != 0) {
                    if(viewModelDataCardSim) {
                            dirtyFlags |= 0x220L;
                    }
                    else {
                            dirtyFlags |= 0x110L;
                    }
                }
                // read viewModel.dataCardSim ? View.GONE : View.VISIBLE
                viewModelDataCardSimViewGONEViewVISIBLE3 = ((viewModelDataCardSim) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.dataCardSim ? View.VISIBLE : View.GONE
                viewModelDataCardSimViewGONEViewVISIBLE2 = ((viewModelDataCardSim) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if (( dirtyFlags & 0xcL ) != 0) {

            this.contentLayout.setVisibility(viewModelDataCardSimViewGONEViewVISIBLE3);
            // The included binding gets the same view model, which may be null.
            this.includedOverview.setProfile(viewModel);
            this.detailsLayout.setVisibility(viewModelDataCardSimViewGONEViewVISIBLE2);
        }
        if (( dirtyFlags & 0xdL ) != 0) {

            this.titleText.setVisibility(viewModelShowRoamingInfoViewGONEViewVISIBLE1);
        }
        if (( dirtyFlags & 0xeL ) != 0) {

            TextViewBindingAdapter.setText(this.roamingInfoText, viewModelRoamingInfoTextGet);
        }
        // This runs on every pass, whatever the flags, and after setProfile above, so the included
        // binding applies the view model handed to it in this same pass.
        ViewDataBinding.executeBindingsOn(includedOverview);
    }
}
