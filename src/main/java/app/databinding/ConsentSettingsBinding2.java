/*
 * Binds a consent settings screen to a ConsentSettingsViewModel. It drives a switch that shows the
 * inverse of the view model's revoke flag, a header, top and bottom markup texts from the group
 * details, a list of the group's non-deprecated items, and a save button command. Changes come in
 * through setViewModel, through two observed LiveData values (the revoke flag as local field 0,
 * the group data as local field 1) and through invalidateAll. Each of these only ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose mask overlaps them, while switchListener writes user
 * toggles back to the revoke flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources.LayoutIds;

import app.consent4.ConsentDetails;
import app.consent4.ConsentGroup;
import app.consent4.ConsentItem;
import app.consents.MarkupFormatter;

import app.ui.binding.CommandBinder;

import quadalia.myo2.arch.view.list.ExtListContainer;

import consentsettings.ConsentSettingsViewModel;

import velsalix.MarkupView;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import subclasses.ExtSwitch;
import subclasses.HeaderLayout;

import action.model.ObservableTrigger;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConsentSettingsBinding2 extends SwitchBinding2 {
    /**
     * Both are set to null in the static block, so mapBindings gets no included layouts and no
     * extra id-only views to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ExtButton saveButton;
    public final ExtScrollView scrollView;

    public final HeaderLayout headerLayout;
    public final MarkupView markupTop;

    public final ExtListContainer listContainer;
    public final ExtLinearLayout footerLayout;

    public final MarkupView markupBottom;

    /**
     * This is the write-back side of the switch binding and is attached in executeBindings only on
     * a full invalidation. It reads the switch's new state and stores the negation in the revoke
     * LiveData, e.g. turning the switch on stores false. It does nothing while the view model or
     * its LiveData is null.
     */
    public InverseBindingListener
            switchListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverted logic
            // Revoke != Switch State
            boolean isChecked = switchView.isChecked();

            ConsentSettingsViewModel viewModel = mViewModel;
            if(viewModel != null) {
                MutableLiveData<Boolean> revokeData = viewModel.getRevokeLiveData();
                if(revokeData != null) {
                    // setValue requires the main thread. The observer registered as field 0 then
                    // reports the new value through onFieldChange, which sets dirty bit 1 and so
                    // re-applies the switch state.
                    revokeData.setValue(!isChecked);
                }
            }
        }
    };
    /**
     * Pending-change bits: 1 means the revoke LiveData changed, 2 the group LiveData changed, 4
     * the view model was replaced, 8 a full invalidation. The masks in executeBindings combine
     * them, e.g. 13 = 1|4|8 updates the switch state and 14 = 2|4|8 the group views.
     */
    public long dirtyFlags;

    /**
     * These hold the values last handed to ExtListContainer.bindItems so the next pass can pass
     * old and new values together; they stay null and 0 until the first group pass.
     */
    public int itemLayout;
    public ConsentGroup itemData;
    public List items;

    public ConsentSettingsBinding2(DataBindingComponent bindings, View root) {
        // Maps the eight tagged views of the root into an array; the indices read by the other
        // constructor must match that order.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }

    public ConsentSettingsBinding2(DataBindingComponent bindings, View root, Object[] bindings1) {
        // Two local fields are observed (the revoke flag and the group data). The switch at index
        // 6 goes to the superclass constructor and is reached here as switchView.
        super(bindings, root, 2, (ExtSwitch) bindings1[6]);
        // This value is overwritten at once by invalidateAll below, which leaves only bit 8 set so
        // that the first executeBindings binds every view.
        dirtyFlags = -1L;
        switchView.setTag(null);
        scrollView = (ExtScrollView) bindings1[0];
        scrollView.setTag(null);
        headerLayout = (HeaderLayout) bindings1[1];
        headerLayout.setTag(null);
        markupTop = (MarkupView) bindings1[2];
        markupTop.setTag(null);
        listContainer = (ExtListContainer) bindings1[3];
        listContainer.setTag(null);
        footerLayout = (ExtLinearLayout) bindings1[4];
        footerLayout.setTag(null);
        markupBottom = (MarkupView) bindings1[5];
        markupBottom.setTag(null);
        saveButton = (ExtButton) bindings1[7];
        saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial bit 8, means a rebind is still owed.
            if (dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 is part of every mask, so one pass refreshes all
            // views.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids follow the updateLiveDataRegistration calls in executeBindings: 0 is the
        // revoke LiveData and 1 the group LiveData. Any other id reports no change.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onDetailsChanged((LiveData<ConsentGroup>)obj, i2);
        } else {
            return onSwitchChanged((MutableLiveData<Boolean>)obj, i2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean b = true;
        // Only variable id 10, the view model, is accepted; other ids return false.
        if (10 == variableId) {
            setViewModel((ConsentSettingsViewModel) value);
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Only change code 0 marks bit 2 and reports true; any other code is ignored.
     */
    public final boolean onDetailsChanged(LiveData<ConsentGroup> consentGroupLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onDetailsChanged, but it marks bit 1, which only the switch mask 13 reads.
     */
    public final boolean onSwitchChanged(MutableLiveData<Boolean> booleanMutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(ConsentSettingsViewModel consentSettingsViewModel) {
        mViewModel = consentSettingsViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // Notifies listeners of property 10 and then asks for a rebind; the new view model's
        // getters are read in the next executeBindings, not here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long l;
        boolean _isChecked = false;
        LiveData<ConsentGroup> detailsData = null;
        ConsentGroup group = null;
        List<ConsentItem> items = null;
        int groupVisibility = View.VISIBLE;
        int topVisibility = View.VISIBLE;
        String textBottom = null;
        String textTop = null;
        ConsentDetails details = null;
        String text = null;
        String topText = null;
        String name = null;
        ObservableTrigger saveCommand = null;
        String consentId = null;
        boolean hasText;

        // Snapshotting and clearing under the lock means a change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        ConsentSettingsViewModel viewModel = mViewModel;

        // 15 covers every bit; when none is set the locals keep their defaults and none of the
        // view updates below run.
        if ((15L & l) != 0L) {
            if ((13L & l) != 0L) {
                LiveData<Boolean> isChecked = null;
                if (viewModel != null) {
                    isChecked = viewModel.getRevokeLiveData();
                }
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData; passing null drops the observation.
                updateLiveDataRegistration(0, isChecked);
                Boolean afterNot = null;
                if(isChecked != null) {
                    afterNot = isChecked.getValue();
                }

                // A null LiveData or null value unboxes to false, so the switch shows checked; a
                // revoke value of true shows it unchecked.
                boolean after = ViewDataBinding.safeUnbox(afterNot);
                _isChecked = ViewDataBinding.safeUnbox(!after);
            }
            if ((12L & l) != 0L) {
                if (viewModel != null) {
                    name = viewModel.getGroupName();
                    saveCommand = viewModel.getToggleHandler();
                    consentId = viewModel.getSubscriptionId();
                }
            }
            if ((14L & l) != 0L) {
                if (viewModel != null) {
                    detailsData = viewModel.getGroupData();
                }
                updateLiveDataRegistration(1, detailsData);

                // A null group makes groupVisibility GONE, which hides the header, and leaves
                // items and details null.
                group = detailsData != null ? detailsData.getValue() : null;
                if(group != null) {
                    items = group.getNotDeprecatedItems();
                    details = group.getDetails();
                }
                boolean emptyGroup = group == null;
                if ((14L & l) != 0L) {
                    if (emptyGroup) {
                        l |= 32L;
                    } else {
                        l |= 16L;
                    }
                }
                if (emptyGroup) {
                    groupVisibility = View.GONE;
                } else {
                    groupVisibility = View.VISIBLE;
                }
                if(details != null) {
                    text = details.getFooter();
                    topText = details.getText();
                }
                textBottom = MarkupFormatter.markup(text);

                // Only the top text decides a visibility (GONE when the details text is null); the
                // bottom markup view's visibility is never changed here.
                hasText = topText != null;
                textTop = MarkupFormatter.markup(topText);

                if ((14L & l) != 0L) {
                    if (hasText) {
                        l |= 128L;
                    } else {
                        l |= 64L;
                    }
                }
                if (hasText) {
                    topVisibility = View.VISIBLE;
                } else {
                    topVisibility = View.GONE;
                }
            }
        }

        if ((13L & l) != 0L) {
            // Inverted logic
            // Revoke != Switch State
            CompoundButtonBindingAdapter.setChecked(switchView, _isChecked);
        }
        if ((12L & l) != 0L) {
            // The switch carries the group name as its own label text.
            TextViewBindingAdapter.setText(switchView, name);

            headerLayout.setText(consentId);
            CommandBinder.bindLinkCommand(saveButton, saveCommand, null, null, null);
        }
        // The listener never changes, so it is set only on a full invalidation; it reads
        // mViewModel when it fires, not when it is attached.
        if ((8L & l) != 0L) {
            CompoundButtonBindingAdapter.setListeners(switchView, null,
                    switchListener);
        }
        if ((14L & l) != 0L) {
            headerLayout.setVisibility(groupVisibility);
            markupTop.setVisibility(topVisibility);
            markupTop.setText(textTop);

            // Passes the previously bound values along with the new ones
            ExtListContainer.bindItems(listContainer, this.items, this.itemLayout,
                    null, this.itemData, false, items,
                    LayoutIds.o2theme_consent_settings_editor_item,
                    null, group, false);

            markupBottom.setText(textBottom);
        }
        if ((14L & l) != 0L) {
            // These are stored after bindItems so the next pass passes them as the old values;
            // moving them before the call would make old and new identical.
            this.items = items;
            this.itemLayout = LayoutIds.o2theme_consent_settings_editor_item;
            this.itemData = group;
        }
    }
}
