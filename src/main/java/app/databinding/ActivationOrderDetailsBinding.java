/*
 * Binds an order-details screen to an OrderDetailsViewModel by means of a bitmask of dirty flags.
 * Each of eight LiveData values is observed in its own slot. A change calls onFieldChange, which
 * sets that slot's bit, and the base class then schedules executeBindings. executeBindings takes
 * the mask and clears it under the lock, re-reads and re-registers only the LiveData whose masks
 * match, and then writes text, visibility, click commands and a validation state to the matching
 * views. Setting a new view model or calling invalidateAll sets a bit that every mask contains, so
 * the next pass refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import action.model.ObservableTrigger;
import app.orders.model.Order;
import orders.details.OrderDetailsViewModel;
import app.resources.ResourceIds;
import button.model.ValidationState;

import subclasses.ExtScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bits 0x1 to 0x80 of dirtyFlags mark slots 0 to 7, 0x100 marks a new view model and 0x400 marks a
 * full invalidation. Every refresh mask contains 0x500, so either of the last two redraws all
 * bound views.
 */
public class ActivationOrderDetailsBinding extends BaseLayoutBinding2 {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this root.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views that carry no binding tag are found by resource id instead; the value is the index
     * they get in the bindings array.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Only its tag is reset; executeBindings binds nothing to it.
     */
    public final ExtScrollView scrollView;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(ResourceIds.activation_order_details_status_status_image, 12);
        viewIdMap.put(ResourceIds.faq_link, 13);
    }


    /**
     * mapBindings walks the view tree under root and fills a 14-entry array, indexed 0 to 13,
     * which the second constructor splits into fields.
     */
    public ActivationOrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }
    public ActivationOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange; indexes 12
        // and 13 come from viewIdMap.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (subclasses.ExtLinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (velsalix.ExtTextLink) bindings[13]
                , (android.widget.LinearLayout) bindings[2]
                );
        // The tags mapBindings used to locate these views are cleared, leaving the tag slot free
        // for other code.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerLayout.setTag(null);
        this.labelText.setTag(null);
        this.labelContainer.setTag(null);
        this.valueText.setTag(null);
        this.container.setTag(null);
        this.priceText.setTag(null);
        this.priceContainer.setTag(null);
        this.actionRow.setTag(null);
        // scrollView is a field of this class, so it can only be assigned after the super call has
        // run.
        this.scrollView = (subclasses.ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.buttonRow.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x400 and schedules the first pass, which
        // gives every bound view its initial value.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the change handlers use to write, so a bit set on another
        // thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment drops any earlier bits, which loses nothing because 0x400 is
                // part of every refresh mask.
                dirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of binding right away, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in slot n sets bit 1 << n. For example, slot 3, registered with getEntryDateText, sets
        // 0x8, which refreshes titleText.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagF((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeFlagC((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeFlagE((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeFlagD((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeFlagA((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeFlagH((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeFlagG((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeFlagB((MutableLiveData) object, fieldId);
        }
        // An unknown slot sets no bit and returns false, so no rebind is requested.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 10 goes to setViewModel and id 28 goes to setHandler; any other id returns
        // false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((OrderDetailsViewModel) variable);
        }
        else if (28 == variableId) {
            setHandler((Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Slot 0, the tracking-number visibility LiveData. Only fieldId 0 sets bit 0x1 and returns
     * true; any other id leaves the flags untouched.
     */
    public final boolean onChangeFlagF(MutableLiveData flagBettId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the tracking-number text; sets 0x2.
     */
    public final boolean onChangeFlagC(MutableLiveData flagBhasTrackingLink, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the has-entry-date flag; sets 0x4.
     */
    public final boolean onChangeFlagE(MutableLiveData flagFHasEntryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the entry-date text; sets 0x8.
     */
    public final boolean onChangeFlagD(MutableLiveData flagGentryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the order-id text; sets 0x10.
     */
    public final boolean onChangeFlagA(MutableLiveData flagChiddenAuthHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the product name; sets 0x20.
     */
    public final boolean onChangeFlagH(MutableLiveData flagIiiMail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the has-logistics-id flag; sets 0x40.
     */
    public final boolean onChangeFlagG(MutableLiveData flagHhasLogisticsId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the state name; sets 0x80.
     */
    public final boolean onChangeFlagB(MutableLiveData flagJmyEmailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null view model, every slot is re-registered with null, which drops its
        // observation, and every text is set to null.
        OrderDetailsViewModel viewModel = this.settingsViewModel;
        int priceContainerVisibility;
        String viewModelPriceGetValue;
        String viewModelSubtitleGetValue;
        String viewModelDescriptionGetValue;
        String viewModelValueTextGetValue;
        ObservableTrigger viewModelSecondaryAction;
        ObservableTrigger viewModelFooterAction;
        ValidationState viewModelValidationResult;
        String viewModelTitleGetValue;
        int buttonRowVisibility;
        int actionRowVisibility;

        // 0x5ff is the union of all masks below; when it does not match, no value is read and no
        // view is touched.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // 0x501 matches when slot 0 changed, the view model was replaced or everything was
            // invalidated. For example, a new view model sets 0x100, and 0x100 & 0x501 is nonzero.
            if ((dirtyFlags & 0x501L) != 0) {
                LiveData viewModelPriceVisible = viewModel != null ? viewModel.getTrackingNumberVisible() : null;
                // Ties slot 0 to this LiveData, so a later change to it calls onFieldChange with
                // 0.
                updateLiveDataRegistration(0, viewModelPriceVisible);
                boolean priceVisible = ViewBindings.unboxBoolean(
                        viewModelPriceVisible != null ? (Boolean) viewModelPriceVisible.getValue() : null);
                // bits above 0x7ff record which branch was taken
                dirtyFlags |= priceVisible ? 0x1000L : 0x800L;
                // True shows the row and false removes it from layout with GONE.
                priceContainerVisibility = priceVisible ? View.VISIBLE : View.GONE;
            } else {
                // This default is never applied, because the write below is guarded by the same
                // 0x501 mask.
                priceContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x502L) != 0) {
                LiveData viewModelPrice = viewModel != null ? viewModel.getTrackingNumberText() : null;
                updateLiveDataRegistration(1, viewModelPrice);
                viewModelPriceGetValue = viewModelPrice != null ? (String) viewModelPrice.getValue() : null;
            } else {
                viewModelPriceGetValue = null;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                LiveData viewModelButtonRowVisible = viewModel != null ? viewModel.getHasEntryDate() : null;
                updateLiveDataRegistration(2, viewModelButtonRowVisible);
                boolean buttonRowVisible = ViewBindings.unboxBoolean(
                        viewModelButtonRowVisible != null ? (Boolean) viewModelButtonRowVisible.getValue() : null);
                dirtyFlags |= buttonRowVisible ? 0x4000L : 0x2000L;
                buttonRowVisibility = buttonRowVisible ? View.VISIBLE : View.GONE;
            } else {
                buttonRowVisibility = 0;
            }
            if ((dirtyFlags & 0x508L) != 0) {
                LiveData viewModelTitle = viewModel != null ? viewModel.getEntryDateText() : null;
                updateLiveDataRegistration(3, viewModelTitle);
                viewModelTitleGetValue = viewModelTitle != null ? (String) viewModelTitle.getValue() : null;
            } else {
                viewModelTitleGetValue = null;
            }
            // These three are plain getters with no slot, so they are re-read only when bit 0x100
            // or 0x400 is set.
            if ((dirtyFlags & 0x500L) != 0 && viewModel != null) {
                viewModelSecondaryAction = viewModel.getShipmentTrackingAction();
                viewModelFooterAction = viewModel.getDeliveryDocumentsAction();
                viewModelValidationResult = viewModel.getValidationResult2();
            } else {
                viewModelSecondaryAction = null;
                viewModelFooterAction = null;
                viewModelValidationResult = null;
            }
            if ((dirtyFlags & 0x510L) != 0) {
                LiveData viewModelSubtitle = viewModel != null ? viewModel.getOrderIdText() : null;
                updateLiveDataRegistration(4, viewModelSubtitle);
                viewModelSubtitleGetValue = viewModelSubtitle != null ? (String) viewModelSubtitle.getValue() : null;
            } else {
                viewModelSubtitleGetValue = null;
            }
            if ((dirtyFlags & 0x520L) != 0) {
                LiveData viewModelDescription = viewModel != null ? viewModel.getProductName() : null;
                updateLiveDataRegistration(5, viewModelDescription);
                viewModelDescriptionGetValue = viewModelDescription != null
                        ? (String) viewModelDescription.getValue() : null;
            } else {
                viewModelDescriptionGetValue = null;
            }
            if ((dirtyFlags & 0x540L) != 0) {
                LiveData viewModelActionRowVisible = viewModel != null ? viewModel.getHasLogisticsId() : null;
                updateLiveDataRegistration(6, viewModelActionRowVisible);
                boolean actionRowVisible = ViewBindings.unboxBoolean(
                        viewModelActionRowVisible != null ? (Boolean) viewModelActionRowVisible.getValue() : null);
                dirtyFlags |= actionRowVisible ? 0x10000L : 0x8000L;
                actionRowVisibility = actionRowVisible ? View.VISIBLE : View.GONE;
            } else {
                actionRowVisibility = 0;
            }
            if ((dirtyFlags & 0x580L) != 0) {
                LiveData viewModelValueText = viewModel != null ? viewModel.getStateName() : null;
                updateLiveDataRegistration(7, viewModelValueText);
                viewModelValueTextGetValue = viewModelValueText != null
                        ? (String) viewModelValueText.getValue() : null;
            } else {
                viewModelValueTextGetValue = null;
            }
        } else {
            // Defaults satisfy Java's definite assignment; none is applied, because every write
            // mask is a subset of 0x5ff, which did not match.
            viewModelValueTextGetValue = null;
            priceContainerVisibility = 0;
            viewModelPriceGetValue = null;
            actionRowVisibility = 0;
            buttonRowVisibility = 0;
            viewModelTitleGetValue = null;
            viewModelSecondaryAction = null;
            viewModelFooterAction = null;
            viewModelSubtitleGetValue = null;
            viewModelDescriptionGetValue = null;
            viewModelValidationResult = null;
        }
        // Each write is guarded by the same mask as the read that produced its value, so a view
        // changes only when its source was refreshed.
        if ((dirtyFlags & 0x508L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // The delivery-documents action is bound to container and the shipment-tracking action
            // to labelContainer, both with null for the three extra arguments.
            CommandBinder.bindLinkCommand(this.container, viewModelFooterAction, null, null, null);
            this.priceContainer.setValidationResult(viewModelValidationResult);
            CommandBinder.bindLinkCommand(this.labelContainer, viewModelSecondaryAction, null, null, null);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelValueTextGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // buttonRow takes the visibility computed from the tracking-number flag in slot 0.
            this.buttonRow.setVisibility(priceContainerVisibility);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            this.actionRow.setVisibility(actionRowVisibility);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // footerLayout takes the visibility computed from the has-entry-date flag in slot 2.
            this.footerLayout.setVisibility(buttonRowVisibility);
        }
    }

    /**
     * Sets bit 0x100, which every mask contains, so the next pass re-registers all eight slots
     * against the new model. It also notifies listeners of property 10 and schedules that pass.
     */
    public void setViewModel(OrderDetailsViewModel viewModel) {
        this.settingsViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setHandler(Order handler) {
        this.accountViewModel = handler;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
