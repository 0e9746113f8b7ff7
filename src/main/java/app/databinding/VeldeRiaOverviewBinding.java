/*
 * Keeps a VeldeRiaViewModel and a five-view layout in step. The main number status drives the
 * header visibility and title text, the subscriptions list fills a list container, and loading,
 * button text and change command drive the action button. Each executeBindings pass re-registers
 * the four observable slots on whatever the current view model returns. Later change notifications
 * come back through onFieldChange, which only sets a dirty bit for the next pass. The previous
 * fields keep what the list was last bound with, so the next bindItems call can compare the old
 * and new values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;

import app.ui.binding.CommandBinder;

import app.resources.LayoutIds;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.authentication.veldeRia.VeldeRiaViewModel;
import quadalia.myo2.utils.StringUtils;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds VeldeRiaViewModel to a header, a title, a list and an action button. Dirty bits: 0x1
 * subscriptions, 0x2 buttonEnabled, 0x4 buttonText, 0x8 mainNumberStatus, 0x10 the view model
 * itself, 0x20 full rebind.
 */
public class VeldeRiaOverviewBinding extends VeldeRiaBinding3  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    // views
    public final ExtLinearLayout headerLayout;
    public final LinearLayout rootLayout;
    public final ExtListContainer listContainer;
    public final ExtButton actionButton;
    public final TextView titleText;
    /**
     * previousItems, previousLayoutId and previousViewModel hold the arguments of the last
     * bindItems call; they stay null or 0 until the first pass that hits mask 0x31.
     */
    public ObservableArrayList previousItems;
    public int previousLayoutId;
    public VeldeRiaViewModel previousViewModel;

    // transient values
    public long mDirtyFlags = -1L;

    public VeldeRiaOverviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public VeldeRiaOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the four observable slots used by updateRegistration and
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 4);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        headerLayout = (ExtLinearLayout) bindings[1];
        headerLayout.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        listContainer = (ExtListContainer) bindings[3];
        listContainer.setTag(null);
        actionButton = (ExtButton) bindings[4];
        actionButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings(), so the next pass refreshes every view.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to j0, h0 or i0 in executeBindings(). Slot 2 holds the button text
        // LiveData even though its handler is named onChangeTitle.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeMsisdn((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(LiveData<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 sets the bit, and other ids return false and leave the flags unchanged;
        // the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItem(ObservableArrayList ViewModelSubscriptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsisdn(ObservableField ViewModelMainNumberStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabled(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((VeldeRiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VeldeRiaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every mask in executeBindings(), so a new view model refreshes every view and
            // re-registers all four slots.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters and change handlers use, so a
        // change arriving during this pass sets fresh bits that the next pass picks up.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final VeldeRiaViewModel viewModel = this.viewModel;

        ObservableArrayList viewModelSubscriptions = null;
        LiveData<Boolean> viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        LiveData<String> viewModelButtonText = null;
        String viewModelButtonTextGet = null;
        ObservableField viewModelMainNumberStatus = null;
        java.lang.String viewModelMainNumberStatusGet = null;
        ObservableTrigger viewModelChangeCommand = null;
        boolean viewModelMainNumberStatusEmpty = false;
        int viewModelMainNumberStatusVisibility = 0;

        // Each inner mask pairs one input bit with 0x30, so an input is re-read when it changed
        // itself, when the view model was replaced, or on a full rebind. Example: a status change
        // alone gives 0x8, which matches 0x38 but not 0x31, 0x32, 0x34 or 0x30, so only the header
        // and title are refreshed.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subscriptions
                    viewModelSubscriptions = viewModel.getSubscriptions();
                }
                // This runs even when the list is null, so slot 0 points at the current model's
                // list; later list changes come back as localFieldId 0 and set 0x1.
                updateRegistration(0, viewModelSubscriptions);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    // read viewModel.buttonEnabled.getValue(), unboxed
                    viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateLiveDataRegistration(2, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextGet = viewModelButtonText.getValue();
                    }
            }
            // The status string is used twice: as the title text and, through StringUtils.isEmpty,
            // to pick GONE for the header when empty and VISIBLE otherwise.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainNumberStatus
                        viewModelMainNumberStatus = viewModel.getMainNumberStatus();
                    }
                    updateRegistration(3, viewModelMainNumberStatus);


                    if (viewModelMainNumberStatus != null) {
                        // read viewModel.mainNumberStatus.get()
                        viewModelMainNumberStatusGet = (String) viewModelMainNumberStatus
                                .get();
                    }


                    // read viewModel.mainNumberStatus.get().empty
                    viewModelMainNumberStatusEmpty = StringUtils.isEmpty(viewModelMainNumberStatusGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelMainNumberStatusEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !viewModel.mainNumberStatus.get().empty ? View.VISIBLE : View.GONE
                    viewModelMainNumberStatusVisibility = ((viewModelMainNumberStatusEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // changeCommand is not observed, so it is re-read only when the view model is replaced
            // or everything is rebound.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeCommand
                        viewModelChangeCommand = viewModel.getChangeCommand();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            this.headerLayout.setVisibility(viewModelMainNumberStatusVisibility);
            TextViewBindingAdapter.setText(this.titleText, viewModelMainNumberStatusGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // bindItems gets the previous list, layout id and view model alongside the new ones
            // and the fixed item layout.
            ExtListContainer.bindItems(this.listContainer, previousItems, previousLayoutId, null, previousViewModel, false, viewModelSubscriptions, LayoutIds.o2theme_personal_msisdn_overview_item, null, viewModel, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Clickability follows the unboxed loading value directly, so true makes the button
            // clickable.
            this.actionButton.setClickable(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            CommandBinder.bindLinkCommand(this.actionButton, viewModelChangeCommand, null, null, null);
        }
        // The previous fields are updated after bindItems and only under the same 0x31 mask, so
        // bindItems always sees the values from the last time it ran.
        if ((dirtyFlags & 0x31L) != 0) {
            previousItems = viewModelSubscriptions;
            previousLayoutId = LayoutIds.o2theme_personal_msisdn_overview_item;
            previousViewModel = viewModel;
        }
    }

}
