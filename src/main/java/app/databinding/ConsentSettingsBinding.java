/*
 * Binds a consent settings screen to a ConsentSettingsViewModel. The model's LiveData group list
 * fills an ExtListContainer, and its error ObservableBoolean is forwarded to an included
 * content-box binding. Dirty bits are 0x1 group LiveData, 0x2 error observable, 0x4 view model and
 * 0x8 full invalidate. executeBindings takes the bits, registers the two observables again,
 * updates the list and the included binding, and then runs the included binding's pending work in
 * the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.consent4.ConsentGroup;
import app.consent4.ConsentGroupList;
import app.consents.ConsentSettingsViewModel;
import quadalia.myo2.arch.view.list.ExtListContainer;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import subclasses.ExtScrollView;

public class ConsentSettingsBinding extends ScrollBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Declares one include inside the view at index 1, bottomLayout. That include is stored at
        // bindings slot 3. The scroll view has only an id and lands at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"o2theme_simple_content_box_with_title_and_text"}, new int[]{3}, new int[]{LayoutIds.o2theme_simple_content_box_with_title_and_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.scrollView1, 4);
    }

    // values last passed to the group list
    public List currentGroups;
    public int groupLayoutId;
    public ConsentSettingsViewModel currentViewModel;
    public long dirtyFlags = -1L;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final ConsentContentBoxBinding contentBoxBinding;
    public final ExtListContainer groupList;

    public ConsentSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ConsentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable ids are used: 0 for the group LiveData and 1 for the error
        // observable.
        super(bindingComponent, root, 2
                , (ExtScrollView) bindings[4]
        );
        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.contentBoxBinding = (ConsentContentBoxBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.contentBoxBinding);
        this.groupList = (ExtListContainer) bindings[2];
        this.groupList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Work is also pending when only the included binding has unapplied changes.
        if (contentBoxBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidates the included binding as well, so both refresh together. Bit 0x8 is also
            // the only trigger for the fixed error texts.
            dirtyFlags = 0x8L;
        }
        this.contentBoxBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGroupsLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeConsentObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its LiveData observers follow the
        // same lifecycle as this binding's.
        this.contentBoxBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only binding variable id 10 is accepted. Other ids return false.
        if (10 == variableId) {
            setViewModel((ConsentSettingsViewModel) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    public final boolean onChangeConsentObservable(ObservableBoolean consent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGroupsLiveData(LiveData groupListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(ConsentSettingsViewModel ViewModel) {
        // The view model itself is not observed. Only its group LiveData and error observable are
        // registered, and that happens in executeBindings.
        this.model = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Executes pending data bindings when the data goes dirty
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConsentSettingsViewModel viewModel = this.model;
        ObservableBoolean consentObservable = null;
        boolean consentBool = false;
        int groupListVisibility = 0;
        List<ConsentGroup> groups = null;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd covers the group LiveData, the view model and invalidate, but not the error bit
            // 0x2. Toggling the error therefore never rebinds the list.
            long groupFlags = dirtyFlags & 0xdL;
            if (groupFlags != 0L) {
                LiveData groupListLiveData;
                if (viewModel != null) {
                    groupListLiveData = viewModel.getGroupList();
                } else {
                    groupListLiveData = null;
                }
                // Moves the observer to the current model's group LiveData. Passing null removes
                // it when there is no model.
                updateLiveDataRegistration(0, groupListLiveData);
                ConsentGroupList consentGroupList;
                if (groupListLiveData != null) {
                    consentGroupList = (ConsentGroupList) groupListLiveData.getValue();
                } else {
                    consentGroupList = null;
                }
                if (consentGroupList != null) {
                    groups = consentGroupList.getGroups();
                }
                // Visibility depends only on whether a ConsentGroupList value exists. A null value
                // hides the list, while a list with no groups still leaves it VISIBLE.
                boolean noGroupList = consentGroupList == null;
                if (groupFlags != 0L) {
                    dirtyFlags |= noGroupList ? 32L : 16L;
                }
                groupListVisibility = noGroupList ? View.GONE : View.VISIBLE;
            }
            if ((0xeL & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    consentObservable = viewModel.getShowError();
                }
                // With no model, the registration is cleared and consentBool stays false.
                updateRegistration(1, consentObservable);
                if (consentObservable != null) {
                    consentBool = consentObservable.get();
                }
            }
        }
        if ((0xeL & dirtyFlags) != 0L) {
            this.contentBoxBinding.setFlag(consentBool);
        }
        // These texts come from fixed string resources, so they are set only on a full invalidate.
        if ((0x8L & dirtyFlags) != 0L) {
            this.contentBoxBinding.setSecondText(getRoot().getResources().getString(StringResourceIds.consent_failed_call_error_title));
            this.contentBoxBinding.setFirstText(getRoot().getResources().getString(StringResourceIds.consent_failed_call_error_text));
        }
        long groupFlags = 0xdL & dirtyFlags;
        if (groupFlags != 0L) {
            this.groupList.setVisibility(groupListVisibility);
            // The previous list, layout id and model are passed first, then the new ones, with the
            // group entry layout as the item layout.
            ExtListContainer.bindItems(this.groupList, currentGroups, groupLayoutId, null, currentViewModel, false, groups,
                    LayoutIds.o2theme_consent_settings_group, null, viewModel, false);
        }
        if (groupFlags != 0L) {
            this.currentGroups = groups;
            this.groupLayoutId = LayoutIds.o2theme_consent_settings_group;
            this.currentViewModel = viewModel;
        }
        // Runs the included binding's pending work now, after setFlag and the text setters have
        // updated it, so the whole screen updates in one pass.
        ViewDataBinding.executeBindingsOn(this.contentBoxBinding);
    }

}
