/*
 * Binds an eSIM number-choice screen to a SimSelectionViewModel. Four LiveData values drive the
 * title, the subtitle, the retry-link visibility and the list of SIM items, and two
 * ObservableTriggers back the action button and the text link. setViewModel sets bit 16,
 * invalidateAll sets bit 32, and LiveData changes set bits 1, 2, 4 and 8 through onFieldChange.
 * executeBindings snapshots and clears the bits, re-registers only the LiveData whose bits are
 * set, reads their values and updates only the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.utils.ViewVisibilityKt;
import app.esim.secondfactor.SimSelectionViewModel;
import app.resources.LayoutIds;

import velsalix.ExtTextLink;

import java.util.List;

import subclasses.ExtButton;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EsimInstallationBinding extends TextPairBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mContentLayout;
    public final ExtListContainer mNumberList;
    public final ExtButton mActionButton;
    public final ExtTextLink mTextLink;

    /**
     * These three fields hold what the last bind passed to ExtListContainer.bindItems, and they
     * are given back as the previous values on the next call.
     */
    public List mItems;
    public int mItemLayout;
    public SimSelectionViewModel boundViewModel;


    /**
     * Starting at -1 keeps hasPendingBindings true until the first bind.
     */
    public long mDirtyFlags = -1L;

    public EsimInstallationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public EsimInstallationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3, filled by updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.titleView.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[0];
        this.mContentLayout.setTag(null);
        this.mNumberList = (ExtListContainer) bindings[3];
        this.mNumberList.setTag(null);
        this.mActionButton = (subclasses.ExtButton) bindings[4];
        this.mActionButton.setTag(null);
        this.mTextLink = (velsalix.ExtTextLink) bindings[5];
        this.mTextLink.setTag(null);
        this.subtitleView.setTag(null);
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
            // Bit 32 alone suffices because every mask in executeBindings includes it.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations in executeBindings, not the handler names. Slot 0
        // holds the mobile-number LiveData, 1 the PKK flag, 2 the title and 3 the SIM items, and
        // each handler marks its bit only for fieldId 0.
        switch (localFieldId) {
            case 0:
                return onChangeTitleData((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeCheckedData((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeLabelData((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeListData((MutableLiveData<List>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        if (42 == variableId) {
            setViewModel((SimSelectionViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public final boolean onChangeCheckedData(MutableLiveData<Boolean> checkedData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeListData(MutableLiveData<List> listData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleData(MutableLiveData<String> titleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLabelData(MutableLiveData<String> labelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(SimSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String titleDataGet = null;
        java.util.List listDataGet = null;
        ObservableTrigger viewModelGetSendCodeListener = null;
        ObservableTrigger viewModelGetRetryListener = null;
        java.lang.String mobileNumberDataGet = null;
        boolean textLinkVisible = false;
        SimSelectionViewModel viewModel = this.viewModel;
        // Each mask also fires on bit 16 (new view model) or bit 32 (full refresh). 0x31 sets the
        // subtitle from the mobile number, 0x32 the link visibility, 0x34 the title, 0x38 the item
        // list, and 0x30 alone the two commands. Example: a title LiveData change sets bit 4, so
        // only 0x34 matches and only the title view is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelGetMobileNumberTextLiveData = null;
                if (viewModel != null) {
                    viewModelGetMobileNumberTextLiveData = viewModel.getMobileNumberTextLiveData();
                }
                // Passing a null LiveData releases the slot, so a null view model leaves nothing
                // observed in it.
                updateLiveDataRegistration(0, viewModelGetMobileNumberTextLiveData);
                if (viewModelGetMobileNumberTextLiveData != null) {
                    mobileNumberDataGet = (String) viewModelGetMobileNumberTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelGetIsFromPkkLiveData = null;
                if (viewModel != null) {
                    viewModelGetIsFromPkkLiveData = viewModel.getIsFromPkkLiveData();
                }
                updateLiveDataRegistration(1, viewModelGetIsFromPkkLiveData);
                // the retry link is only shown when the flow was not started from PKK
                textLinkVisible = safeUnbox(!safeUnbox(viewModelGetIsFromPkkLiveData != null
                        ? (Boolean) viewModelGetIsFromPkkLiveData.getValue() : null));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelGetTitleLiveData = null;
                if (viewModel != null) {
                    viewModelGetTitleLiveData = viewModel.getTitleLiveData();
                }
                updateLiveDataRegistration(2, viewModelGetTitleLiveData);
                if (viewModelGetTitleLiveData != null) {
                    titleDataGet = (String) viewModelGetTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {


                // The commands are read only on bit 16 or 32, since they are not LiveData and
                // nothing else signals a change to them.
                viewModelGetSendCodeListener = (viewModel) != (null) ? viewModel.getSendCodeListener() : null;
                viewModelGetRetryListener = (viewModel) != (null) ? viewModel.getRetryListener() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                LiveData viewModelGetSimCardItemsLiveData = null;
                if (viewModel != null) {
                    viewModelGetSimCardItemsLiveData = viewModel.getSimCardItemsLiveData();
                }
                updateLiveDataRegistration(3, viewModelGetSimCardItemsLiveData);
                if (viewModelGetSimCardItemsLiveData != null) {
                    listDataGet = (List) viewModelGetSimCardItemsLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleDataGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The previous list, layout and view model come from the fields, and the new ones from
            // this pass; the item layout id is fixed.
            ExtListContainer.bindItems(this.mNumberList, mItems, mItemLayout, null, boundViewModel, false, listDataGet, LayoutIds.o2theme_esim_installation_choose_number_item, null, viewModel, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            CommandBinder.bindLinkCommand(this.mActionButton, viewModelGetSendCodeListener, null, null, null);
            CommandBinder.bindLinkCommand(this.mTextLink, viewModelGetRetryListener, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewVisibilityKt.setVisible(this.mTextLink, textLinkVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, mobileNumberDataGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Updated only after bindItems, so that call still received the old values.
            mItems = listDataGet;
            mItemLayout = LayoutIds.o2theme_esim_installation_choose_number_item;
            boundViewModel = viewModel;
        }
    }

}
