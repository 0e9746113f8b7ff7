/*
 * Keeps a title, a SIM list and an action button in step with a SIM-label view model through a
 * long of dirty bits. Observers registered during a bind report changes to onFieldChange, which
 * sets one bit per source, while setViewModel and invalidateAll set their own bits and request a
 * rebind. executeBindings then takes and clears the bits under the object lock, re-reads only the
 * sources whose bits are set, moves its observers onto the current LiveData or field, and writes
 * the views. The list arguments last passed to the container are kept between passes, so it
 * receives the old and new values together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindings;

import quadalia.myo2.arch.view.list.ExtListContainer;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;

import java.util.List;

import app.resources.LayoutIds;

import app.simlabel.SimLabelViewModel2;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

/**
 * Binds a SimLabelViewModel2 to a title, a SIM list and an action button. Bits: 0 renameTitle, 1
 * sims, 2 selectRenameTitle, 3 new view model, 4 full invalidation.
 */
public class ListItemBinding extends ComponentBinding {
    /**
     * Null because the layout has no included layouts, so mapBindings has none to bind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are looked up by id, so mapBindings fills the array only from the
     * layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // values last handed to the list container
    public List mPreviousItems;
    /**
     * Starts at 0 and becomes the SIM picker item layout after the first list bind.
     */
    public int mPreviousItemLayout;
    public SimLabelViewModel2 mPreviousItemViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with bit 4 alone
     * before any bind runs.
     */
    public long mDirtyFlags = -1L;
    public final ExtLinearLayout container;
    public final TextView title;
    public final ExtListContainer listContainer;
    public final ExtButton actionButton;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns the four tagged views at indices 0 to 3, which
        // the next constructor casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots, ids 0 to 2, that executeBindings fills and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 3);
        this.container = (ExtLinearLayout) bindings[0];
        // The binding tag the layout put on each view is cleared once the view has been captured.
        this.container.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.listContainer = (ExtListContainer) bindings[2];
        this.listContainer.setTag(null);
        this.actionButton = (ExtButton) bindings[3];
        this.actionButton.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind, so a fresh binding writes its views without waiting for a
        // setter.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left set counts as pending. The check runs under the same lock the change
        // handlers write under.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 4, which every mask in executeBindings includes, so the next pass
            // refreshes all three views and re-registers all observers. It overwrites instead of
            // ORing because bit 4 already implies every other bit.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelSelectRenameTitle((MutableLiveData) object, fieldId);
            }
            return onChangeViewModelSims((ObservableField) object, fieldId);
        }
        return onChangeViewModelRenameTitle((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 10 is the view model; any other id is left unhandled and reported with
        // false.
        if (10 == variableId) {
            setViewModel((SimLabelViewModel2) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public final boolean onChangeViewModelRenameTitle(MutableLiveData viewModelRenameTitle, int fieldId) {
        // fieldId 0 marks a change of the whole value, which is what LiveData and ObservableField
        // report. Other property ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSims(ObservableField viewModelSims, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSelectRenameTitle(MutableLiveData viewModelSelectRenameTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public void setViewModel(SimLabelViewModel2 ViewModel) {
        // The view model goes into the inherited model field, which executeBindings reads. The new
        // instance's sources are observed only once that pass re-registers them.
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on variable 10 are told of the new value before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once into a local, so the whole pass works against one instance even if
        // setViewModel runs meanwhile.
        SimLabelViewModel2 viewModel = model;
        String viewModelSelectRenameTitleGetValue;
        List viewModelSims;
        ObservableTrigger viewModelPickerCallback;
        String viewModelRenameTitleGetValue;

        // 0x1f covers bits 0 to 4. With none of them set the pass reads nothing, and because every
        // later mask lies inside it, no view is written.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 is bits 0, 3 and 4: the rename title changed, the view model was replaced, or a
            // full refresh was requested. For example, setViewModel sets 0x8, and 0x8 & 0x19 is
            // 0x8, so the title is read again.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData viewModelRenameTitle;
                if (viewModel != null) {
                    viewModelRenameTitle = viewModel.getRenameTitle();
                } else {
                    viewModelRenameTitle = null;
                }
                // Slot 0 moves to the current LiveData, or is emptied when that LiveData is null,
                // so a replaced view model's old LiveData stops triggering this binding.
                updateLiveDataRegistration(0, viewModelRenameTitle);
                if (viewModelRenameTitle != null) {
                    viewModelRenameTitleGetValue = (String) viewModelRenameTitle.getValue();
                } else {
                    viewModelRenameTitleGetValue = null;
                }
            } else {
                viewModelRenameTitleGetValue = null;
            }
            // The picker callback is not observed, so only a model swap or a full refresh (0x18,
            // bits 3 and 4) reads it again.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                viewModelPickerCallback = viewModel.getPickerCallback();
            } else {
                viewModelPickerCallback = null;
            }
            // 0x1a is bits 1, 3 and 4. The SIM list is an ObservableField, so it uses
            // updateRegistration instead of the LiveData variant.
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField viewModelSimsField;
                if (viewModel != null) {
                    viewModelSimsField = viewModel.getSims();
                } else {
                    viewModelSimsField = null;
                }
                updateRegistration(1, viewModelSimsField);
                if (viewModelSimsField != null) {
                    viewModelSims = (List) viewModelSimsField.get();
                } else {
                    viewModelSims = null;
                }
            } else {
                viewModelSims = null;
            }
            // 0x1c is bits 2, 3 and 4, for the select-rename title that is shown in the title
            // view.
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData viewModelSelectRenameTitle;
                if (viewModel != null) {
                    viewModelSelectRenameTitle = viewModel.getSelectRenameTitle();
                } else {
                    viewModelSelectRenameTitle = null;
                }
                updateLiveDataRegistration(2, viewModelSelectRenameTitle);
                if (viewModelSelectRenameTitle != null) {
                    viewModelSelectRenameTitleGetValue = (String) viewModelSelectRenameTitle.getValue();
                } else {
                    viewModelSelectRenameTitleGetValue = null;
                }
            } else {
                viewModelSelectRenameTitleGetValue = null;
            }
        } else {
            viewModelSelectRenameTitleGetValue = null;
            viewModelSims = null;
            viewModelPickerCallback = null;
            viewModelRenameTitleGetValue = null;
        }

        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.title, viewModelSelectRenameTitleGetValue);
        }
        long simsDirty = dirtyFlags & 0x1aL;
        if (simsDirty != 0L) {
            // The list container receives the items, layout and view model it was last given
            // alongside the new ones. With no view model the new list is null.
            ExtListContainer.bindItems(this.listContainer, mPreviousItems, mPreviousItemLayout, null, mPreviousItemViewModel,
                    false, viewModelSims, LayoutIds.o2theme_udp_sim_label_sim_picker_item, null, viewModel, false);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // The action button shows the rename title, unlike the title view, which shows the
            // select-rename title.
            TextViewBindingAdapter.setText(this.actionButton, viewModelRenameTitleGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // Attaches the picker callback as the button's command; a null callback is passed when
            // there is no view model.
            CommandBinder.bindLinkCommand(this.actionButton, viewModelPickerCallback, null, null, null);
        }
        if (simsDirty != 0L) {
            // Recorded after binding so the next list bind compares against what was just shown.
            mPreviousItems = viewModelSims;
            mPreviousItemLayout = LayoutIds.o2theme_udp_sim_label_sim_picker_item;
            mPreviousItemViewModel = viewModel;
        }
    }
}
