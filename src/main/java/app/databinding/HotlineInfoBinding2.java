/*
 * Binds a call-hotline view model to a panel of texts, two icons and an action button. It observes
 * nine LiveData values plus the view model reference itself. executeBindings registers each
 * LiveData under local field id 0 to 8, and a change on id n sets dirty bit 1<<n. setViewModel
 * sets 0x200 and invalidateAll sets 0x400. On each pass, every LiveData whose own bit, 0x200 or
 * 0x400 is set gets re-registered and read, and only the views that depend on it are written. A
 * Boolean LiveData chooses between the closed-hotline views and the action button.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.databinding.adapters.ImageViewBindingAdapter;
import app.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.help.zalvara.fragments.CallHotlineViewModel;
import androidx.core.content.ContextCompat;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import subclasses.ExtButton;
import app.util.resources.ResourceUtils;

public class HotlineInfoBinding2 extends ZalvaRaBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Holds two layout ids that carry no data but are handed to the base constructor; the static
     * block maps them to binding slots 10 and 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ExtButton actionButton;

    public final TextView costText;

    // Bits 0x1..0x100: one per observed LiveData, 0x200: the view model itself
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public final TextView infoText;

    public final ImageView iconLeft;

    public final TextView openingWeekdaysText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView openingWeekendText;

    public final ImageView iconRight;

    static {
        sViewsWithIds.put(ResourceIds.hotline_info_ll, 10);
        sViewsWithIds.put(ResourceIds.hotline_opening_hours_ll, 11);
    }

    public HotlineInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve slots are mapped: indexes 0 to 9 are the bound views, and 10 and 11 are the two
        // layouts registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public HotlineInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local observable fields, one for each registration id 0 to 8 used
        // in executeBindings.
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[10], (LinearLayout) bindings[11]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.iconLeft = (ImageView) bindings[3];
        this.iconLeft.setTag(null);
        this.iconRight = (ImageView) bindings[4];
        this.iconRight.setTag(null);
        this.infoText = (TextView) bindings[5];
        this.infoText.setTag(null);
        this.actionButton = (ExtButton) bindings[6];
        this.actionButton.setTag(null);
        this.openingWeekdaysText = (TextView) bindings[7];
        this.openingWeekdaysText.setTag(null);
        this.openingWeekendText = (TextView) bindings[8];
        this.openingWeekendText.setTag(null);
        this.costText = (TextView) bindings[9];
        this.costText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x400, which every LiveData mask in executeBindings includes, so the first
        // pass registers and reads all nine LiveData.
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
            // 1024 is 0x400. Assigning it drops other pending bits, which is harmless because
            // 0x400 alone selects every branch.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration. Each
        // case sets the bit that executeBindings tests for that LiveData together with 0x600. For
        // example, id 2, the closed flag, sets 0x4, which matches mask 0x604.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeOpen((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeCost((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeHours((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeWeekdays((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeWeekend((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeIcon((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfo(MutableLiveData InfoLiveData, int fieldId) {
        // fieldId 0 is a whole-value change reported by a LiveData, and returning true asks for a
        // rebind. Local field 0 is the title LiveData, so bit 0x1 feeds mask 0x601.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(MutableLiveData subtitleLiveData, int fieldId) {
        // Local field 1 is the dial URI LiveData shown in infoText; bit 0x2 feeds mask 0x602.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(MutableLiveData titleLiveData, int fieldId) {
        // Local field 2 is the hotline closed flag; bit 0x4 drives the visibility and drawable
        // group under mask 0x604.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOpen(MutableLiveData hotlineClosedLiveData, int fieldId) {
        // Local field 3 is the cost LiveData written to costText, under mask 0x608.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCost(MutableLiveData costLiveData, int fieldId) {
        // Local field 4 is the dial event text shown on the action button, under mask 0x610.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHours(MutableLiveData hoursLiveData, int fieldId) {
        // Local field 5 is the hotline number shown in subtitleText, under mask 0x620.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWeekdays(MutableLiveData hotlineNumberLiveData, int fieldId) {
        // Local field 6 is the call error text written to openingWeekdaysText, under mask 0x640.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWeekend(MutableLiveData detailLiveData, int fieldId) {
        // Local field 7 is the detail HTML written to openingWeekendText, under mask 0x680.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIcon(MutableLiveData dialUriLiveData, int fieldId) {
        // Local field 8 is the Integer used to pick the iconLeft drawable, under mask 0x700.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is routed to setViewModel; other ids return false.
        if (42 == variableId) {
            setViewModel((CallHotlineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CallHotlineViewModel ViewModel) {
        // The view model is stored in the inherited fragment field. Bit 0x200 then makes every
        // LiveData be fetched again from it.
        this.fragment = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock lets LiveData callbacks that arrive during
            // this pass set new bits for a later pass.
            mDirtyFlags = 0;
        }
        CallHotlineViewModel viewModel = fragment;
        String titleValue;
        String dialUriValue;
        int actionButtonVisibility;
        int closedViewsVisibility;
        Drawable hotlineStateDrawable;
        String costValue;
        String dialEventValue;
        ObservableTrigger dialListener;
        String hotlineNumberValue;
        String callErrorValue;
        String detailValue;
        Drawable iconDrawable;

        // 0x7ff covers the nine LiveData bits plus 0x200 and 0x400. If none of them is set, every
        // value falls back to null or 0 and no view is written.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                // Registering on every pass moves the observer to whatever LiveData the current
                // view model returns. With a null view model the slot is registered with null and
                // the value stays null.
                LiveData titleLiveData = viewModel != null ? viewModel.getTitleLiveDate() : null;
                updateLiveDataRegistration(0, titleLiveData);
                titleValue = titleLiveData != null ? (String) titleLiveData.getValue() : null;
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData dialUriLiveData = viewModel != null ? viewModel.getDialUriLiveData() : null;
                updateLiveDataRegistration(1, dialUriLiveData);
                dialUriValue = dialUriLiveData != null ? (String) dialUriLiveData.getValue() : null;
            } else {
                dialUriValue = null;
            }
            long closedFlags = dirtyFlags & 0x604L;
            if (closedFlags != 0) {
                LiveData hotlineClosedLiveData = viewModel != null ? viewModel.getHotlineExtinctLiveData() : null;
                updateLiveDataRegistration(2, hotlineClosedLiveData);
                // safeUnbox turns a null Boolean into false, so an unset value counts as open: the
                // action button shows and the closed views hide.
                boolean hotlineClosed = ViewDataBinding.safeUnbox(hotlineClosedLiveData != null ? (Boolean) hotlineClosedLiveData.getValue() : null);
                if (closedFlags != 0) {
                    dirtyFlags |= hotlineClosed ? 86016L : 43008L;
                }
                // Example: when hotlineClosed is true, the action button is GONE, titleText and
                // iconLeft are VISIBLE, and iconRight gets the closed drawable. When it is false,
                // the visibilities reverse and iconRight gets the load drawable.
                actionButtonVisibility = hotlineClosed ? View.GONE : View.VISIBLE;
                closedViewsVisibility = hotlineClosed ? View.VISIBLE : View.GONE;
                // The drawable is resolved through iconRight's context because iconRight is the
                // view it is bound to below.
                Context context = iconRight.getContext();
                int drawableId = hotlineClosed ? DrawableIds.o2theme_hotline_closed : DrawableIds.o2theme_hotline_load_low_middle;
                hotlineStateDrawable = ContextCompat.getDrawable(context, drawableId);
            } else {
                actionButtonVisibility = 0;
                hotlineStateDrawable = null;
                closedViewsVisibility = 0;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData costLiveData = viewModel != null ? viewModel.getCostLiveData() : null;
                updateLiveDataRegistration(3, costLiveData);
                costValue = costLiveData != null ? (String) costLiveData.getValue() : null;
            } else {
                costValue = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData dialEventLiveData = viewModel != null ? viewModel.getDialEventLiveData() : null;
                updateLiveDataRegistration(4, dialEventLiveData);
                dialEventValue = dialEventLiveData != null ? (String) dialEventLiveData.getValue() : null;
            } else {
                dialEventValue = null;
            }
            // The dial trigger is not a LiveData, so it is read again only when the view model is
            // set or everything is invalidated.
            dialListener = (dirtyFlags & 0x600L) != 0 && viewModel != null ? viewModel.getDialTrigger() : null;
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData hotlineNumberLiveData = viewModel != null ? viewModel.getHotlineNumberLiveData() : null;
                updateLiveDataRegistration(5, hotlineNumberLiveData);
                hotlineNumberValue = hotlineNumberLiveData != null ? (String) hotlineNumberLiveData.getValue() : null;
            } else {
                hotlineNumberValue = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData callErrorLiveData = viewModel != null ? viewModel.getCallErrorLiveData() : null;
                updateLiveDataRegistration(6, callErrorLiveData);
                callErrorValue = callErrorLiveData != null ? (String) callErrorLiveData.getValue() : null;
            } else {
                callErrorValue = null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData detailLiveData = viewModel != null ? viewModel.getDetailLiveDate() : null;
                updateLiveDataRegistration(7, detailLiveData);
                detailValue = detailLiveData != null ? (String) detailLiveData.getValue() : null;
            } else {
                detailValue = null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData iconLiveData = viewModel != null ? viewModel.getClosedSignUriLiveData() : null;
                updateLiveDataRegistration(8, iconLiveData);
                // A null Integer unboxes to 0 before ResourceUtils.getDrawable is called; what
                // that lookup returns for 0 is decided there.
                iconDrawable = ResourceUtils.getDrawable(ViewDataBinding.safeUnbox(iconLiveData != null ? (Integer) iconLiveData.getValue() : null));
            } else {
                iconDrawable = null;
            }
        } else {
            iconDrawable = null;
            callErrorValue = null;
            detailValue = null;
            titleValue = null;
            dialUriValue = null;
            actionButtonVisibility = 0;
            hotlineStateDrawable = null;
            closedViewsVisibility = 0;
            costValue = null;
            dialEventValue = null;
            dialListener = null;
            hotlineNumberValue = null;
        }
        // Each write below uses the same mask as the matching read above. A view is touched only
        // when its own source changed, the view model changed, or everything was invalidated.
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The closed flag drives titleText and iconLeft together with the action button, so
            // the title is visible only while the hotline is closed.
            this.titleText.setVisibility(closedViewsVisibility);
            this.iconLeft.setVisibility(closedViewsVisibility);
            ImageViewBindingAdapter.bindImageDrawable(this.iconRight, hotlineStateDrawable);
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.subtitleText, hotlineNumberValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // iconLeft takes its visibility from the closed flag and its image from field 8, so a
            // change to either one updates only that part.
            ImageViewBindingAdapter.bindImageDrawable(this.iconLeft, iconDrawable);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBindings.setHtmlTextWithLinks(this.infoText, dialUriValue, false);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.actionButton, dialEventValue);
        }
        // The command is rebound only on 0x200 or 0x400, so a different trigger inside the same
        // view model is not picked up until one of those bits is set.
        if ((dirtyFlags & 0x600L) != 0) {
            CommandBinder.bindLinkCommand(this.actionButton, dialListener, null, null, null);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.openingWeekdaysText, callErrorValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ViewBindings.setHtmlTextWithLinks(this.openingWeekendText, detailValue, false);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.costText, costValue);
        }
    }
}
