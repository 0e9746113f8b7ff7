/*
 * Binds a MessageViewState to a LinearLayout that shows a footnote text and holds two included
 * layouts. The view model's subtitle, loading and header LiveData are observed as local fields 0,
 * 1 and 2. A change in one of them, or a new view model from setViewModel, ORs a bit into
 * mDirtyFlags (0x1, 0x2, 0x4, 0x8; invalidateAll uses 0x10), and the next executeBindings pass
 * updates only the views that depend on those bits. The included bindings are invalidated with
 * this one, checked by hasPendingBindings, given the same lifecycle owner and executed at the end
 * of each pass.
 */
package app.databinding;

import app.resources.LayoutIds;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import overview.model.MessageViewState;
import subclasses.ExtLinearLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OverviewBinding extends ListItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the two setIncludes calls say that the view in slot 0 includes a
        // layout whose binding lands in slot 4, and the view in slot 2 includes one whose binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        ViewDataBinding.IncludedLayouts includedLayouts = sIncludes;
        includedLayouts.setIncludes(0,
            new String[] {"o2theme_common_footnote_bindable_small"},
            new int[] {4},
            new int[] {LayoutIds.o2theme_common_footnote_bindable_small});
        includedLayouts.setIncludes(2,
            new String[] {"o2theme_mobile_data_overview"},
            new int[] {3},
            new int[] {LayoutIds.o2theme_mobile_data_overview});
        sViewsWithIds = null;
    };

    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TitleBinding2 overviewInclude;
    @NonNull
    public final TextView footnoteText;
    @NonNull
    public final ExtLinearLayout overviewContainer;
    @NonNull
    public final BaseProfileBinding footnoteInclude;

    public OverviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per LiveData that executeBindings registers with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // Slot 4, the include under the root view, becomes overviewInclude; slot 3, the include
        // under overviewContainer, becomes footnoteInclude.
        this.overviewInclude = (TitleBinding2) bindings[4];
        setContainedBinding(this.overviewInclude);
        this.footnoteText = (TextView) bindings[1];
        this.footnoteText.setTag(null);
        this.overviewContainer = (ExtLinearLayout) bindings[2];
        this.overviewContainer.setTag(null);
        this.footnoteInclude = (BaseProfileBinding) bindings[3];
        setContainedBinding(this.footnoteInclude);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footnoteInclude.hasPendingBindings()) {
            return true;
        }
        if (overviewInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is the invalidate-all bit; it falls inside every mask executeBindings
                // tests, so all four view updates run.
                mDirtyFlags = 0x10L;
        }
        footnoteInclude.invalidateAll();
        overviewInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls in executeBindings: 0 is the
        // subtitle LiveData, 1 the loading LiveData and 2 the header LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitleData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeToggleData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeTitleData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is what lets data binding observe the registered LiveData, so it is
        // passed on to both included bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        footnoteInclude.setLifecycleOwner(lifecycleOwner);
        overviewInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            
            setViewModel((MessageViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageViewState ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is part of every mask in executeBindings, so a new view model re-reads all
            // three LiveData and hands the model to footnoteInclude.
            mDirtyFlags |= 8l;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public final boolean onChangeSubtitleData(MutableLiveData SubtitleData, int fieldId) {
        switch(fieldId) {
            // Only fieldId 0 sets bit 0x1; any other id returns false and schedules nothing.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeTitleData(MutableLiveData TitleData, int fieldId) {
        switch(fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4l;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeToggleData(MutableLiveData ToggleData, int fieldId) {
        switch(fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2l;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageViewState viewModel = this.viewModel;
        java.lang.String viewModelSubtitleDataValue;
        int viewModelLoadingValueViewVISIBLEViewGONE;
        java.lang.String viewModelHeaderValue;
    
        if ((dirtyFlags & 0x1fl) != 0) {
            if ((dirtyFlags & 0x19l) != 0) {
                LiveData viewModelSubtitleData = viewModel != null ? viewModel.getSubtitle() : null;
                // Registration moves the observer to the current LiveData; a null view model
                // passes null, so the old LiveData stops being observed and the footnote text
                // becomes null.
                updateLiveDataRegistration(0, viewModelSubtitleData);
                if (viewModelSubtitleData != null) {
                    viewModelSubtitleDataValue = (String) viewModelSubtitleData.getValue();
                } else {
                    viewModelSubtitleDataValue = null;
                }
            } else {
                viewModelSubtitleDataValue = null;
            }
            // Mask 0x1a covers the loading bit 0x2 with 0x8 and 0x10. Example: the loading
            // LiveData changes to false, onChangeToggleData sets 0x2, 0x2 & 0x1a is nonzero, so
            // the container gets View.GONE, while footnoteText is skipped because 0x2 & 0x19 is
            // zero.
            long loadingFlags = dirtyFlags & 0x1al;
            if (loadingFlags != 0) {
                LiveData viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(1, viewModelLoading);
                // A missing view model, a null LiveData or a null value all unbox to false, which
                // hides the container.
                boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= viewModelLoadingValue ? 0x40l : 0x20l;
                }
                viewModelLoadingValueViewVISIBLEViewGONE = viewModelLoadingValue ? View.VISIBLE : View.GONE;
            } else {
                viewModelLoadingValueViewVISIBLEViewGONE = 0;
            }
            // Mask 0x1c is the header bit 0x4 with 0x8 and 0x10; the header string is passed to
            // overviewInclude as its title.
            if ((dirtyFlags & 0x1cl) != 0) {
                LiveData viewModelHeader = viewModel != null ? viewModel.getHeader() : null;
                updateLiveDataRegistration(2, viewModelHeader);
                if (viewModelHeader != null) {
                    viewModelHeaderValue = (String) viewModelHeader.getValue();
                } else {
                    viewModelHeaderValue = null;
                }
            } else {
                viewModelHeaderValue = null;
            }
        } else {
            viewModelSubtitleDataValue = null;
            viewModelLoadingValueViewVISIBLEViewGONE = 0;
            viewModelHeaderValue = null;
        }
        if ((dirtyFlags & 0x1al) != 0) {

            this.container.setVisibility(viewModelLoadingValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cl) != 0) {

            this.overviewInclude.setTitle(viewModelHeaderValue);
        }
        if ((dirtyFlags & 0x19l) != 0) {

            TextViewBindingAdapter.setText(this.footnoteText, viewModelSubtitleDataValue);
        }
        // footnoteInclude receives the whole view model, so it is refreshed only on bit 0x8 or
        // 0x10 and not on LiveData changes.
        if ((dirtyFlags & 0x18l) != 0) {

            this.footnoteInclude.setProfile(viewModel);
        }
        // The included bindings run last so they apply the title and profile just set on them in
        // this same pass.
        ViewDataBinding.executeBindingsOn(footnoteInclude);
        ViewDataBinding.executeBindingsOn(overviewInclude);
    }
}
