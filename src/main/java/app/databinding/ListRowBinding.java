/*
 * Binds a list row's views to a CallbackContactViewModel item. The item's title, appetizer and
 * slot LiveData values fill the texts, decide whether the detail or the badge view is shown, and
 * pick the chevron drawable. The item's FAQ click trigger is attached to the row container.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later snapshots those bits, clears them, and updates only the views whose bits
 * are set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.elvovik.CallbackContactViewModel;
import app.hotline.viewmodel.ContactReasonViewModel;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import app.ui.binding.CommandBinder;
import action.model.ObservableTrigger;
import quadalia.myo2.utils.StringUtils;
import androidx.core.content.ContextCompat;

public class ListRowBinding extends TwoImageBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id that has no binding expression to its index in the bindings array. The single
     * entry places the dead-end icon at index 6, which the constructor hands to the superclass as
     * the second image.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits are 1 title LiveData, 2 subtitle LiveData, 4 detail LiveData, 8 chevron LiveData,
     * 16 item and 64 full invalidation. Every mask in executeBindings includes 16 and 64, so a new
     * item or invalidateAll refreshes every view.
     */
    public long mDirtyFlags;
    @NonNull
    public final TextView badge;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView detail;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.callback_dead_end_icon, 6);
    }

    public ListRowBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the 7 tagged views of the row layout into an array; the other constructor reads
        // views from it by fixed index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ListRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this class registers, ids 0 to 3 in onFieldChange.
        // bindings[5] and bindings[6] are the two ImageViews.
        super(bindingComponent, root, 4, (ImageView) bindings[5], (ImageView) bindings[6]);
        // -1 marks every bit dirty, but invalidateAll at the end of the constructor replaces it
        // with 64.
        this.mDirtyFlags = -1L;
        this.chevronIcon.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.subtitle = (TextView) bindings[1];
        this.subtitle.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.detail = (TextView) bindings[3];
        this.detail.setTag(null);
        this.badge = (TextView) bindings[4];
        this.badge.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has been recorded but not yet applied to the views.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 64 alone matches every mask in executeBindings, so
            // one pass rebinds all views.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // title, 1 subtitle, 2 detail, 3 chevron. Returning true tells the base binding to
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((MutableLiveData) object, fieldId);
            case 1:
                return onChangeSubtitle((MutableLiveData) object, fieldId);
            case 2:
                return onChangeDetail((MutableLiveData) object, fieldId);
            case 3:
                return onChangeChevron((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 selects the row item and 29 the contact reason view model; any other id returns
        // false.
        if (10 == variableId) {
            setItem((CallbackContactViewModel) variable);
        } else if (29 != variableId) {
            return false;
        } else {
            setViewModel((ContactReasonViewModel) variable);
        }
        return true;
    }

    private boolean onChangeTitle(MutableLiveData ViewModelJVMTitle, int fieldId) {
        // Only a whole-value change (field id 0) marks a bit. Any other id returns false and
        // schedules nothing; the other three handlers follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeSubtitle(MutableLiveData ViewModelJVMSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeDetail(MutableLiveData ViewModelJVMDetail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeChevron(MutableLiveData ViewModelJVMChevron, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    public void setItem(@Nullable CallbackContactViewModel item) {
        // The item is stored before the bit is set, so the next executeBindings, which reads mItem
        // after clearing flags, sees it.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int detailVisibility;
        String title;
        String subtitle;
        String badge;
        int badgeVisibility;
        Drawable chevron;
        ObservableTrigger trigger;
        long dirtyFlags;
        LiveData ViewModelJVMChevron;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CallbackContactViewModel item = this.mItem;
        // 95 covers every source bit. When none is set, nothing is read and the else branch
        // supplies defaults.
        if ((95 & dirtyFlags) != 0) {
            if ((81 & dirtyFlags) != 0) {
                ViewModelJVMChevron = item != null ? item.getTitleLive() : null;
                // Registering in slot 0 replaces the observer on a previous item's title LiveData;
                // passing null leaves the slot unobserved.
                updateLiveDataRegistration(0, ViewModelJVMChevron);
                title = ViewModelJVMChevron != null ? (String) ViewModelJVMChevron.getValue() : null;
            } else {
                title = null;
            }
            if ((82 & dirtyFlags) != 0) {
                ViewModelJVMChevron = item != null ? item.getAppetizerLive() : null;
                updateLiveDataRegistration(1, ViewModelJVMChevron);
                subtitle = ViewModelJVMChevron != null ? (String) ViewModelJVMChevron.getValue() : null;
            } else {
                subtitle = null;
            }
            if ((84 & dirtyFlags) != 0) {
                ViewModelJVMChevron = item != null ? item.getSlotLive() : null;
                updateLiveDataRegistration(2, ViewModelJVMChevron);
                badge = ViewModelJVMChevron != null ? (String) ViewModelJVMChevron.getValue() : null;
                // For example, if isEmpty is true for the slot text, detail and title become GONE
                // (8) and the badge VISIBLE (0). Otherwise detail and title are VISIBLE and the
                // badge is GONE.
                boolean isBadgeEmpty = StringUtils.isEmpty(badge);
                boolean isBadgeNotEmpty = StringUtils.isNotEmpty(badge);
                if ((84 & dirtyFlags) != 0) {
                    dirtyFlags |= isBadgeEmpty ? 256 : 128;
                }
                if ((84 & dirtyFlags) != 0) {
                    dirtyFlags |= isBadgeNotEmpty ? 1024 : 512;
                }
                detailVisibility = isBadgeNotEmpty ? 0 : 8;
                badgeVisibility = isBadgeEmpty ? 0 : 8;
            } else {
                badge = null;
                detailVisibility = 0;
                badgeVisibility = 0;
            }
            if ((88 & dirtyFlags) != 0) {
                // The chevron reads the same slot LiveData, but registers it in slot 3 so its
                // changes set bit 8 instead of 4.
                ViewModelJVMChevron = item != null ? item.getSlotLive() : null;
                updateLiveDataRegistration(3, ViewModelJVMChevron);
                String chevronState = ViewModelJVMChevron != null ? (String) ViewModelJVMChevron.getValue() : null;
                boolean isChevronEmpty = StringUtils.isEmpty(chevronState);
                if ((88 & dirtyFlags) != 0) {
                    dirtyFlags |= isChevronEmpty ? 4096 : 2048;
                }
                // A non-empty slot keeps the default chevron, while an empty one switches to the
                // gray drawable, resolved from the icon's own context.
                int chevronRes = DrawableIds.chevron_right_default_32;
                if (isChevronEmpty) {
                    chevronRes = DrawableIds.chevron_right__gray_32;
                }
                chevron = ContextCompat.getDrawable(this.chevronIcon.getContext(), chevronRes);
            } else {
                chevron = null;
            }
            // The click trigger comes from no LiveData, so only a new item or a full invalidation
            // (mask 80) rebinds it.
            if ((dirtyFlags & 80) != 0) {
                trigger = item != null ? item.getFaqClick() : null;
            } else {
                trigger = null;
            }
        } else {
            // These defaults are never written to views, because each apply mask below lies within
            // 95.
            trigger = null;
            chevron = null;
            subtitle = null;
            title = null;
            badge = null;
            badgeVisibility = 0;
            detailVisibility = 0;
        }
        // Views are written only when their mask matched, so a change to bit 2 alone updates just
        // the subtitle text.
        if ((88 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.chevronIcon, chevron);
        }
        if ((80 & dirtyFlags) != 0) {
            CommandBinder.bindLinkCommand(this.container, trigger, null, null, null);
        }
        if ((82 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
        if ((81 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
        // Detail text and the title, detail and badge visibility all follow the slot value, so
        // they change together under mask 84.
        if ((dirtyFlags & 84) != 0) {
            this.title.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.detail, badge);
            this.detail.setVisibility(detailVisibility);
            this.badge.setVisibility(badgeVisibility);
        }
    }

    /**
     * Only stores the view model: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable ContactReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
}
