/*
 * Binds a hotline card to a HotlineCallViewModel. Six LiveData values from the model drive the
 * texts, the right-hand icon and the visibility of several views, while the commands are read
 * directly from the model. Each LiveData is observed under its own local field id, and a change
 * sets one dirty bit, 0x1 through 0x20 in id order. Setting the model sets 0x40 and invalidateAll
 * sets 0x80. executeBindings snapshots and clears the bits, re-reads only the LiveData whose bits
 * are present, and updates only the views that depend on them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import action.model.ObservableTrigger;
import app.hotline.call.HotlineCallViewModel;
import app.ui.binding.CommandBinder;
import app.util.resources.ResourceUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import quadalia.myo2.help.hotline.CurrentHotlineLoad;
import velsalix.FaqButton;

import subclasses.ExtButton;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HotlineFaqBinding extends CartItemBindingBase  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView bodyView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView captionView;
    public final LinearLayout actionRow;
    public final FaqButton faqButton;
    public final ExtButton primaryButton;
    public final ExtButton secondaryButton;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so the next pass re-reads all six
                // LiveData values and rebinds every view.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration in executeBindings:
        // 0 is error data, 1 number data, 2 callback data, 3 call-enabled data, 4 loading data and
        // 5 call-button data. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBody((LiveData) object, fieldId);
            case 1 :
                return onChangeTitle((LiveData) object, fieldId);
            case 2 :
                return onChangeFaq((LiveData) object, fieldId);
            case 3 :
                return onChangeCallbackVisibility((LiveData) object, fieldId);
            case 4 :
                return onChangeCaption((LiveData) object, fieldId);
            case 5 :
                return onChangeHotlineVisibility((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 2, the callback-data LiveData; its bit 0x4 drives the primary button's
     * visibility.
     */
    public final boolean onChangeFaq(LiveData LiveData, int fieldId) {
        // A LiveData change arrives with field id 0, and returning true is what makes the runtime
        // schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 3, the call-enabled LiveData; bit 0x8 drives the right icon, the action
     * row and the secondary button.
     */
    private boolean onChangeCallbackVisibility(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 5, the call-button LiveData; bit 0x20 drives the left icon's visibility.
     */
    public final boolean onChangeHotlineVisibility(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 0, the error-data LiveData; bit 0x1 rebinds the title view's text.
     */
    public final boolean onChangeBody(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, the number-data LiveData; bit 0x2 rebinds the caption view's text.
     */
    public final boolean onChangeTitle(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 4, the loading-data LiveData; bit 0x10 rebinds the body view's text.
     */
    public final boolean onChangeCaption(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 must carry a HotlineCallViewModel or null; any other type fails the cast
        // with a ClassCastException.
        if (10 == variableId) {
            setCartItem((HotlineCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setCartItem(HotlineCallViewModel CartItem) {
        // The model goes into the inherited viewModel field that executeBindings reads. Bit 0x40
        // is in every mask, so a new model, or null, causes a full rebind.
        this.viewModel = CartItem;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // The bits are copied and zeroed under the lock. A LiveData change that arrives during
        // this pass therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each computed visibility is written to a view only under the same mask that guards its
        // computation, so the integer defaults here never stand in for a real result. Object
        // locals stay null when the model is null.
        int itemCallbackVisibility = 0;
        HotlineCallViewModel item = this.viewModel;
        ObservableTrigger itemCallbackCommand = null;
        Spanned itemLoadingData = null;
        int itemCallButtonDataGetValueBooleanInt8 = 0;
        Spanned itemErrorData = null;
        ObservableTrigger itemHotlineCommand = null;
        int itemCallEnabledDataIconJavaLangObjectNullBooleanInt0 = 0;
        Spanned itemNumberData = null;
        int itemCallEnabledDataShowCallbackJavaLangObjectNullBoolean = 0;
        Drawable itemCallEnabledDataIconGetDrawable = null;

        // 0xff covers every bit a change can set; with none of them set, nothing is read or
        // written.
        if ((dirtyFlags & 0xffL) != 0) {

                // The commands come from plain getters, not LiveData, so they are re-read only
                // when the model is replaced or everything is invalidated (0x40 or 0x80).
                if (((dirtyFlags & 0xc0L) != 0) && (item != null)) {
                    itemHotlineCommand = item.getHotlineCommand();
                    itemCallbackCommand = item.getCallbackCommand();
                    item.getRetryCommand();
                }
                // Mask 0xc1 is the error-data bit plus the two full-rebind bits. Each of the six
                // LiveData blocks follows the same pattern: 0xc0 plus one bit.
                if (((dirtyFlags & 0xc1L) != 0)) {
                        LiveData itemErrorDataLiveData = null;
                        if (item != null) {
                            itemErrorDataLiveData = item.getErrorData();
                        }
                        // Registering again on every pass moves the observer for local field 0
                        // onto the current model's LiveData. With a null model the slot is
                        // registered with null.
                        updateLiveDataRegistration(0, itemErrorDataLiveData);

                        if (itemErrorDataLiveData != null) {
                            itemErrorData = (Spanned) itemErrorDataLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0xc2L) != 0)) {
                        LiveData itemNumberDataLiveData = null;
                        if (item != null) {
                            itemNumberDataLiveData = item.getNumberData();
                        }
                        updateLiveDataRegistration(1, itemNumberDataLiveData);

                        if (itemNumberDataLiveData != null) {
                            itemNumberData = (Spanned) itemNumberDataLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0xc4L) != 0)) {
                        LiveData itemCallbackData = null;
                        if (item != null) {
                            itemCallbackData = item.getCallbackData();
                        }
                        updateLiveDataRegistration(2, itemCallbackData);

                        // safeUnbox turns a missing LiveData or a null value into false, which
                        // hides the primary button.
                        boolean ItemCallbackDataGetValue = safeUnbox(itemCallbackData != null ? (Boolean) itemCallbackData.getValue() : null);
                        if((dirtyFlags & 0xc4L) != 0) {
                            if(ItemCallbackDataGetValue) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }

                        // true gives VISIBLE and false gives GONE; this value is applied to the
                        // primary button.
                        itemCallbackVisibility = ((ItemCallbackDataGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                if (((dirtyFlags & 0xc8L) != 0)) {
                        LiveData itemCallEnabledDataLiveData = null;
                        if (item != null) {
                            itemCallEnabledDataLiveData = item.getCallEnabledData();
                        }
                        updateLiveDataRegistration(3, itemCallEnabledDataLiveData);

                        CurrentHotlineLoad itemCallEnabledData = null;
                        if (itemCallEnabledDataLiveData != null) {
                            itemCallEnabledData = (CurrentHotlineLoad) itemCallEnabledDataLiveData.getValue();
                        }

                        boolean itemCallEnabledDataShowCallback = false;
                        int itemCallEnabledDataIcon = 0;
                        // With no CurrentHotlineLoad, showCallback is false and the icon id is 0.
                        if (itemCallEnabledData != null) {
                            itemCallEnabledDataShowCallback = itemCallEnabledData.isShowCallBack();
                            itemCallEnabledDataIcon = itemCallEnabledData.getIcon();
                        }
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(itemCallEnabledDataShowCallback) {
                                    dirtyFlags |= 0xa000L;
                            }
                            else {
                                    dirtyFlags |= 0x5000L;
                            }
                        }

                        // When showCallback is true, the secondary button is shown and the action
                        // row hidden; when false, the reverse. For example, a load with
                        // showCallback false gives secondaryButton GONE and actionRow VISIBLE.
                        itemCallEnabledDataIconJavaLangObjectNullBooleanInt0 = ((itemCallEnabledDataShowCallback) ? (View.VISIBLE) : (View.GONE));
                        itemCallEnabledDataShowCallbackJavaLangObjectNullBoolean = ((itemCallEnabledDataShowCallback) ? (View.GONE) : (View.VISIBLE));
                        // The drawable is resolved again every time this block runs, even when the
                        // icon id has not changed.
                        itemCallEnabledDataIconGetDrawable = ResourceUtils.getDrawable(itemCallEnabledDataIcon);
                }
                if (((dirtyFlags & 0xd0L) != 0)) {
                        LiveData itemLoadingDataLiveData = null;
                        if (item != null) {
                            itemLoadingDataLiveData = item.getLoadingData();
                        }
                        updateLiveDataRegistration(4, itemLoadingDataLiveData);

                        if (itemLoadingDataLiveData != null) {
                            itemLoadingData = (Spanned) itemLoadingDataLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0xe0L) != 0)) {
                        LiveData itemCallButtonData = null;
                        if (item != null) {
                            itemCallButtonData = item.getCallButtonData();
                        }
                        updateLiveDataRegistration(5, itemCallButtonData);

                        // A missing or null call-button value unboxes to false, which hides the
                        // left icon.
                        boolean ItemCallButtonDataGetValue = safeUnbox(itemCallButtonData != null ? (Boolean) itemCallButtonData.getValue() : null);
                        if((dirtyFlags & 0xe0L) != 0) {
                            if(ItemCallButtonDataGetValue) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }

                        itemCallButtonDataGetValueBooleanInt8 = ((ItemCallButtonDataGetValue) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Each view is written only when its source bit or a full-rebind bit is set. The error
        // text goes to the title view and the loading text to the body view.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemErrorData);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, itemLoadingData);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.leftIcon.setVisibility(itemCallButtonDataGetValueBooleanInt8);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, itemCallEnabledDataIconGetDrawable);
            this.actionRow.setVisibility(itemCallEnabledDataShowCallbackJavaLangObjectNullBoolean);
            this.secondaryButton.setVisibility(itemCallEnabledDataIconJavaLangObjectNullBooleanInt0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.captionView, itemNumberData);
        }
        // On a new model or a full invalidation, the FAQ button's tag and text are cleared and
        // both buttons are rebound to the model's commands. With a null model, both commands are
        // null.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.faqButton.setFaqTag(null);
            this.faqButton.setText(null);
            CommandBinder.bindLinkCommand(this.primaryButton, itemHotlineCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.secondaryButton, itemCallbackCommand, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The primary button gets its command under 0xc0 and its visibility under 0xc4, so a
            // callback-data change alters its visibility without rebinding the command.
            this.primaryButton.setVisibility(itemCallbackVisibility);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public HotlineFaqBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills ten slots, one per view field, with no id map; slot 0 is the root
        // container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public HotlineFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves local field slots 0 to 5 for the LiveData registrations.
        super(bindingComponent, root, 6
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.bodyView = (TextView) bindings[2];
        this.bodyView.setTag(null);
        this.leftIcon = (ImageView) bindings[3];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[4];
        this.rightIcon.setTag(null);
        this.captionView = (TextView) bindings[5];
        this.captionView.setTag(null);
        this.actionRow = (LinearLayout) bindings[6];
        this.actionRow.setTag(null);
        this.faqButton = (FaqButton) bindings[7];
        this.faqButton.setTag(null);
        this.primaryButton = (ExtButton) bindings[8];
        this.primaryButton.setTag(null);
        this.secondaryButton = (ExtButton) bindings[9];
        this.secondaryButton.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with bit 0x80, so the first pass binds every view from whatever model is set by
        // then.
        invalidateAll();
    }

}
